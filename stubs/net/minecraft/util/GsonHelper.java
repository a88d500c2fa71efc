// Minecraft stand-in: reads a JSON file of the data or resource packs, here the
// classpath, the way the game reads its packs.
package net.minecraft.util;

import java.io.*;
import java.nio.charset.StandardCharsets;

import com.google.gson.*;

public final class GsonHelper {
    private GsonHelper() {
    }

    /** The JSON object at that path, or null when no pack has the file. */
    public static JsonObject readResource(String path) {
        try (InputStream in = GsonHelper.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Can't read " + path, e);
        }
    }
}
