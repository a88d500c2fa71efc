// Forge stand-in: whether the game was launched as a production game; this stand-in
// runs from the build, a development launch.
package net.minecraftforge.fml.loading;

public final class FMLLoader {
    static boolean production;

    private FMLLoader() {
    }

    public static boolean isProduction() {
        return production;
    }
}
