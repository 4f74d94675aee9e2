// Stand-in for the game's start (net.minecraft.client.main.Main): a client with its integrated server, or a data run with "data".
package net.minecraft.client.main;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the real client entry point, which parses launch options and opens the game, this prints
 * the mod's registrations and, given "data", the recipes, loot tables and datapack entries it
 * generates.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        String modId = ModLoader.load(Dist.CLIENT);
        ForgeRegistries.ALL.forEach(registry -> registry.getEntries().forEach((id, value) -> {
            if (id.namespace().equals(modId)) {
                System.out.println("Registered " + registry.getRegistryKey().location() + " " + id);
            }
        }));
        if (args.length > 0 && args[0].equals("data")) {
            DataGenerator generator = ModLoader.runData(Path.of("src/generated/resources"));
            for (DataProvider provider : generator.providers) {
                if (provider instanceof RecipeProvider recipes) {
                    recipes.recipes.forEach(r -> System.out.println("Recipe " + r));
                } else if (provider instanceof LootTableProvider loot) {
                    loot.tables.forEach((id, table) -> System.out.println("Loot table " + id + " " + table));
                } else if (provider instanceof DatapackBuiltinEntriesProvider entries) {
                    entries.entries.forEach((key, value) -> System.out.println(key.registry() + " " + key.location() + " " + value));
                }
            }
            return;
        }
        Minecraft.start().join("Dev");
    }
}
