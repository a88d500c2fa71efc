// Forge stand-in: the mods the loader found.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    final Set<String> mods = new LinkedHashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return mods.contains(modId);
    }
}
