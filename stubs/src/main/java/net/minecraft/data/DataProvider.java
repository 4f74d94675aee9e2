// Stand-in for net.minecraft.data.DataProvider: one producer of generated data.
package net.minecraft.data;

public interface DataProvider {
    void run();
}
