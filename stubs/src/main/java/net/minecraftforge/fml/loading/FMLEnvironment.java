// Stand-in for net.minecraftforge.fml.loading.FMLEnvironment: the side the loader runs on.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Null until assigned, unlike Forge's final field.
     */
    public static Dist dist;
}
