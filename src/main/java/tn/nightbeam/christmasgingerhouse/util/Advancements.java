/*
 * Grants a player the matching criterion of one of this mod's advancements.
 */
package tn.nightbeam.christmasgingerhouse.util;

import net.minecraft.server.level.ServerPlayer;

import tn.nightbeam.christmasgingerhouse.Constants;

/** Awards the criterion named like the advancement itself. */
public final class Advancements {
    private Advancements() {}

    public static void award(ServerPlayer player, String name) {
        var adv = player.f_8924_.m_129889_().m_136041_(Constants.id(name));
        // A name with no matching advancement is ignored, so callers need not check that it
        // exists.
        if (adv != null) player.m_8960_().m_135988_(adv, name);
    }
}
