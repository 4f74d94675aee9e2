/*
 * Generates the mod's crafting recipe data during data generation. Its hook writes one shaped
 * recipe in which two evolving stones stacked above a stick make the wooden evolving sword. The
 * recipe is unlocked through an evolving-stone criterion and saved under
 * pelrinex:evolving_sword_wood.
 */
package com.pelrinex.datagen;

import com.pelrinex.item.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput output) {
        super(output);
    }
    
    /**
     * Each recipe passed to pWriter becomes one generated recipe file, so new recipes are added as
     * further builder chains in this method.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Recipe for the wooden evolving sword
        // E = Evolving Stone, S = Stick
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.EVOLVING_SWORD_WOOD.get())
            .m_126130_(" E ")
            .m_126130_(" E ")
            .m_126130_(" S ")
            .m_126127_('E', ModItems.EVOLVING_STONE.get())
            .m_126127_('S', Items.f_42398_)
            .m_126132_(m_176602_(ModItems.EVOLVING_STONE.get()), m_125977_(ModItems.EVOLVING_STONE.get()))
            .m_126140_(pWriter, new ResourceLocation("pelrinex", "evolving_sword_wood"));
    }
}
