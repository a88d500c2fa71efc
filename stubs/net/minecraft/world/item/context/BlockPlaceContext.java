// Minecraft stand-in: a click that places a block beside the clicked one.
package net.minecraft.world.item.context;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        // Only air counts here; Minecraft asks whether the clicked state can be replaced, so tall
        // grass or a snow layer is replaced too.
        this.replaceClicked = level.m_8055_(hit.m_82425_()).m_60795_();
    }

    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.hitResult());
    }

    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : super.m_8083_().m_121945_(m_43719_());
    }

    public boolean m_7059_() {
        return m_43725_().m_8055_(m_8083_()).m_60795_();
    }

    /** Directions by how closely the placer looks along them; toward the clicked block first. */
    public Direction[] m_6232_() {
        List<Direction> directions = new ArrayList<>(List.of(m_43723_() == null ? Direction.values() : Direction.m_122382_(m_43723_())));
        if (!replaceClicked) {
            directions.remove(m_43719_().m_122424_());
            directions.add(0, m_43719_().m_122424_());
        }
        return directions.toArray(new Direction[0]);
    }
}
