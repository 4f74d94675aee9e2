// Stand-in for net.minecraft.data.recipes.RecipeProvider: collects the recipes its buildRecipes saves.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    public final List<FinishedRecipe> recipes = new ArrayList<>();

    public RecipeProvider(PackOutput output) {
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run() {
        // Repeated recipe ids are all kept here; the real provider throws on a duplicate id.
        m_245200_(recipes::add);
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + ForgeRegistries.ITEMS.getKey(item.m_5456_()).path();
    }

    // The criterion: the item entered the player's inventory
    protected static String m_125977_(ItemLike item) {
        return "minecraft:inventory_changed " + item.m_5456_();
    }
}
