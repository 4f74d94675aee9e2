// Stand-in for net.minecraft.data.recipes.FinishedRecipe: a shaped recipe as saved.
package net.minecraft.data.recipes;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record FinishedRecipe(ResourceLocation id, RecipeCategory category, Item result, List<String> pattern,
        Map<Character, Item> key, Map<String, String> criteria) {
}
