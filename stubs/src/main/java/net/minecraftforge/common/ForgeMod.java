// Stand-in for net.minecraftforge.common.ForgeMod: Forge's reach attributes.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_REACH = new RegistryObject<>(
            new ResourceLocation("forge", "entity_reach"), new Attribute("forge.entity_reach", 3.0));
    public static final RegistryObject<Attribute> BLOCK_REACH = new RegistryObject<>(
            new ResourceLocation("forge", "block_reach"), new Attribute("forge.block_reach", 4.5));
}
