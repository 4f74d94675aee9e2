// Stand-in for net.minecraft.world.entity.EquipmentSlot: the two hand slots.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;

/**
 * Only the two hands here; Minecraft also has four armor slots.
 */
public enum EquipmentSlot {
    MAINHAND(InteractionHand.MAIN_HAND), OFFHAND(InteractionHand.OFF_HAND);

    public final InteractionHand hand;

    EquipmentSlot(InteractionHand hand) {
        this.hand = hand;
    }
}
