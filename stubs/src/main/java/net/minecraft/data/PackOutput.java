// Stand-in for net.minecraft.data.PackOutput: the folder generated data goes to.
package net.minecraft.data;

import java.nio.file.Path;

public record PackOutput(Path outputFolder) {
}
