// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

/**
 * Empty; Minecraft's RuleTest tests block states.
 */
public interface RuleTest {
}
