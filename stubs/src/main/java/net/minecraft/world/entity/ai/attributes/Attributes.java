// Stand-in for net.minecraft.world.entity.ai.attributes.Attributes: with a player's base values.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 1.0);
    public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed", 4.0);
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.1);
}
