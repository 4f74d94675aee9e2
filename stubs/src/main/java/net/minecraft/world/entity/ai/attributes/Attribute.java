// Stand-in for net.minecraft.world.entity.ai.attributes.Attribute: a named value with a base.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue) {
}
