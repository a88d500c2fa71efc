// Minecraft stand-in: the player's break path.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    /** The block is told a player breaks it, then removed; no drops of its own here. */
    public boolean m_9280_(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        state.m_60734_().m_5707_(level, pos, state, player);
        return level.m_7471_(pos, false);
    }
}
