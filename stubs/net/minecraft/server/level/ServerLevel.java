// Minecraft stand-in: a level on the server, with its saved-data storage.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
        super(false);
        this.server = server;
        this.dataStorage = dataStorage;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy,
                                                  double dz, double speed) {
        // Keeps no offsets or speed and returns count; the game returns how many players were sent
        // the particles.
        particles.add(new SentParticles(particle, x, y, z, count));
        return count;
    }
}
