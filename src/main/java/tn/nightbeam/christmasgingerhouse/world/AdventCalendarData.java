/*
 * Tracks, for each player UUID, the last advent door opened and the day it was opened, stored in
 * the server's saved data under a fixed name. Callers get the shared instance through get and then
 * call tryOpen with a day number. load and the overridden save method convert the map to and from
 * a list of compound tags.
 */
package tn.nightbeam.christmasgingerhouse.world;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/** Persistent per-player advent calendar progress. */
public class AdventCalendarData extends SavedData {
    public static final int DOORS = 24;
    private static final String NAME = "christmas_ginger_house_advent";
    private final Map<UUID, Progress> players = new HashMap<>();

    public record Progress(int doorsOpened, long lastDay) {}
    public record Attempt(boolean opened, int door) {}

    public static AdventCalendarData get(MinecraftServer server) {
        return server.m_129783_().m_8895_().m_164861_(AdventCalendarData::load, AdventCalendarData::new, NAME);
    }

    /** Opens at most one door per day; after the last door it starts again at the first. */
    public Attempt tryOpen(UUID player, long day) {
        // A player with no entry starts at zero doors and day -1, so a first call on any other day
        // opens door 1.
        var p = players.getOrDefault(player, new Progress(0, -1));
        // A second call on the same day changes nothing and reports the door that opens next, not
        // the one already opened.
        if (p.lastDay() == day) return new Attempt(false, p.doorsOpened() % DOORS + 1);
        // doorsOpened holds the last door number, so 23 gives 24 and 24 gives 24 % 24 + 1 = 1.
        int next = p.doorsOpened() % DOORS + 1;
        players.put(player, new Progress(next, day));
        m_77762_();
        return new Attempt(true, next);
    }

    public static AdventCalendarData load(CompoundTag tag) {
        var data = new AdventCalendarData();
        // 10 is the NBT compound tag type, so only compound entries are read.
        var list = tag.m_128437_("Players", 10);
        for (int i = 0; i < list.size(); i++) {
            var entry = list.m_128728_(i);
            data.players.put(entry.m_128342_("Id"), new Progress(entry.m_128451_("Doors"), entry.m_128454_("LastDay")));
        }
        return data;
    }

    /**
     * Uses the same Id, Doors and LastDay keys that load reads back.
     */
    @Override public CompoundTag m_7176_(CompoundTag tag) {
        var list = new ListTag();
        players.forEach((id, p) -> {
            var entry = new CompoundTag();
            entry.m_128362_("Id", id);
            entry.m_128405_("Doors", p.doorsOpened());
            entry.m_128356_("LastDay", p.lastDay());
            list.add(entry);
        });
        tag.m_128365_("Players", list);
        return tag;
    }
}
