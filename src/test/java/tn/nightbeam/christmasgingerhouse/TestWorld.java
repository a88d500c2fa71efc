package tn.nightbeam.christmasgingerhouse;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** A server world with the mod loaded the way Forge loads it (on the client side, so the client stages run too). */
public class TestWorld {
    static {
        ModLoader.load(ChristmasGingerHouseMod.class, Dist.CLIENT);
    }

    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = server.m_129783_();

    public ServerPlayer player(String name) {
        ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), name));
        level.m_7967_(player);
        return player;
    }

    /** The player clicks the given face of the block at clicked with the stack, as the game places a block. */
    public InteractionResult place(ServerPlayer player, ItemStack stack, BlockPos clicked, Direction face) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(clicked), face, clicked, false);
        return ((BlockItem) stack.m_41720_()).m_40576_(
                new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, stack, hit));
    }
}
