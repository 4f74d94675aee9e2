// Stand-in for net.minecraft.data.recipes.ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Item> key = new LinkedHashMap<>();
    private final Map<String, String> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.m_5456_();
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        key.put(symbol, item.m_5456_());
        return this;
    }

    public ShapedRecipeBuilder m_126132_(String name, String criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Saves unchecked; the real builder throws for no criteria, an undefined or unused symbol, or
     * rows of unequal width.
     */
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        writer.accept(new FinishedRecipe(id, category, result, List.copyOf(rows), key, criteria));
    }
}
