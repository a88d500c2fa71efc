// Minecraft stand-in: a player on the server, with game mode, advancements and the
// messages shown to it.
package net.minecraft.server.level;

import java.util.*;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    /** Stand-in record of the messages shown to the player. */
    public final List<Component> messages = new ArrayList<>();
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, new BlockPos(0, 64, 0), 0.0F, profile);
        this.f_8924_ = server;
    }

    public PlayerAdvancements m_8960_() {
        return advancements;
    }

    /**
     * Always returns true; the game returns false when the player already has that mode.
     */
    public boolean m_143403_(GameType mode) {
        this.gameMode = mode;
        m_150110_().f_35937_ = mode == GameType.CREATIVE;
        m_150110_().f_35934_ = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        return true;
    }

    @Override
    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }

    @Override
    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        // The action-bar flag is ignored; each message just joins the list.
        messages.add(message);
    }
}
