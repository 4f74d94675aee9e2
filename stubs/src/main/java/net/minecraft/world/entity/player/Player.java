// Stand-in for net.minecraft.world.entity.player.Player: experience points, messages shown, attacks and ticks.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    public int f_36079_;
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level, String name) {
        super(level, name);
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.eyeHeight = 1.62;
    }

    public void m_6756_(int points) {
        // Only clamps the total at zero; Minecraft also updates level and progress.
        f_36079_ = Math.max(0, f_36079_ + points);
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    // A melee hit: the target takes the attack damage, then the held item is told of the hit
    public void attack(LivingEntity target) {
        // Unlike Minecraft, posts no attack event and adds no critical, enchantment or cooldown
        // scaling.
        ItemStack stack = m_21205_();
        float damage = (float) getAttributeValue(Attributes.f_22281_);
        if (target.m_6469_(m_269291_().playerAttack(this), damage) && stack.m_41720_() != null) {
            stack.m_41720_().m_7579_(stack, target, this);
        }
    }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
