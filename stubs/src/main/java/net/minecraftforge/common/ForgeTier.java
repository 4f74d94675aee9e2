// Stand-in for net.minecraftforge.common.ForgeTier: a tool tier made by a mod.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public record ForgeTier(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue,
        TagKey<Block> tag, Supplier<Ingredient> repairIngredient) implements Tier {
}
