/*
 * Loads the mod as Forge would on the client, then prints to standard output what loading
 * produced: the mod's ids in each registry with their count, each creative tab's title, icon and
 * built contents, the default attributes and spawn placement of every entry in one registry, every
 * composter chance, the model layer roots and the entity renderers. SetupTest runs main through
 * reflection and searches this text for fixed fragments, so rewording any printed line can break
 * that test.
 */
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import tn.nightbeam.christmasgingerhouse.ChristmasGingerHouseMod;
import tn.nightbeam.christmasgingerhouse.Constants;

/** The start: does Forge's part (loads the mod on the client) and prints what the mod registered. */
public final class ExampleStart {
    public static void main(String[] args) {
        // Loading comes first because every loop below reads registries, tabs, attributes,
        // composter chances and client renderers that the loading stages fill.
        ModLoader.load(ChristmasGingerHouseMod.class, Dist.CLIENT);
        for (Registry<?> registry : BuiltInRegistries.LOAD_ORDER) {
            // Only ids whose m_135827_ equals the mod id are kept, so the number in parentheses is
            // the mod's share of that registry; SetupTest expects, for example, "minecraft:block
            // (25)".
            var ids = registry.m_6566_().stream().filter(id -> id.m_135827_().equals(Constants.MOD_ID)).toList();
            System.out.println(registry.m_123023_().location() + " (" + ids.size() + "): " + ids);
        }
        for (CreativeModeTab tab : BuiltInRegistries.f_279662_) {
            // buildContents runs before m_261235_ is read, the same order SetupTest uses, so the
            // printed list holds the tab's items.
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            System.out.println("tab " + tab.m_40786_().getString() + ", icon " + tab.m_40787_() + ": " + tab.m_261235_());
        }
        for (var type : BuiltInRegistries.f_256780_) {
            var attributes = DefaultAttributes.m_22297_(type);
            // A null lookup prints "none", and SetupTest fails if ": none" appears anywhere in the
            // output, so every entry iterated here needs both attributes and a spawn placement.
            System.out.println("attributes of " + type + ": " + (attributes == null ? "none" : attributes.values()));
            SpawnPlacements.Data spawn = SpawnPlacements.DATA.get(type);
            System.out.println("spawn placement of " + type + ": " + (spawn == null ? "none" : spawn.placement() + ", " + spawn.heightmap()));
        }
        for (Map.Entry<?, Float> chance : ComposterBlock.f_51914_.entrySet()) {
            System.out.println("composter chance of " + chance.getKey() + ": " + chance.getValue());
        }
        // Only the keys of roots are printed; SetupTest expects
        // christmas_ginger_house:santa_hat#main among them.
        System.out.println("layers: " + Minecraft.m_91087_().m_167973_().roots.keySet());
        // Only the renderer's simple class name is printed, which SetupTest matches as "reindeer:
        // ReindeerRenderer".
        Minecraft.m_91087_().m_91290_().renderers.forEach((type, renderer) ->
                System.out.println("renderer of " + type + ": " + renderer.getClass().getSimpleName()));
    }
}
