// Stand-in for net.minecraftforge.common.crafting.conditions.IConditionBuilder: none of its helpers are called.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
