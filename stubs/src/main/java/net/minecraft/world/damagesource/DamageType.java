// Stand-in for net.minecraft.world.damagesource.DamageType: only the type its keys name.
package net.minecraft.world.damagesource;

public class DamageType {
}
