// Minecraft stand-in: literal or translated text with a style. Translations come
// from assets/<namespace>/lang/en_us.json on the classpath, the namespace being the key's second part.
package net.minecraft.network.chat;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.*;

import net.minecraft.ChatFormatting;
import net.minecraft.util.GsonHelper;

/**
 * Replaces any earlier formatting here; the game adds the formatting onto the current style.
 */
public class MutableComponent implements Component {
    private static final Map<String, JsonObject> LANGUAGES = new ConcurrentHashMap<>();

    private final String key;
    private final String text;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String key, String text, Object... args) {
        this.key = key;
        this.text = text;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting formatting) {
        this.style = formatting;
        return this;
    }

    public String getKey() {
        return key;
    }

    /** The translation of the key, or null when no language file has it. */
    public static String translation(String key) {
        String[] parts = key.split("\\.");
        String namespace = parts.length > 1 ? parts[1] : "minecraft";
        JsonObject lang = LANGUAGES.computeIfAbsent(namespace, ns -> {
            JsonObject file = GsonHelper.readResource("assets/" + ns + "/lang/en_us.json");
            return file == null ? new JsonObject() : file;
        });
        JsonElement value = lang.get(key);
        return value == null ? null : value.getAsString();
    }

    @Override
    public String getString() {
        if (key == null) {
            return text;
        }
        String pattern = translation(key);
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        // String.format fills in the arguments here; the game's translations accept only %s and
        // numbered %n$s placeholders.
        return pattern == null ? key : String.format(pattern, shown);
    }

    @Override
    public String toString() {
        return getString();
    }
}
