// Stand-in for net.minecraft.world.item.SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final float attackDamage;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(properties);
        this.attackDamage = attackDamageModifier;
    }

    public float m_43299_() {
        return attackDamage;
    }
}
