// Stand-in for Forge's mod loader (net.minecraftforge.fml.ModLoader): finds the mod by its mods.toml and @Mod, builds and sets it up.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static IEventBus modEventBus;

    // Loads the mod whose META-INF/mods.toml is on the classpath; returns its id
    public static String load(Dist dist) throws Exception {
        FMLEnvironment.dist = dist;
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        Matcher matcher = MOD_ID.matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!matcher.find()) {
            throw new IllegalStateException("No modId in " + toml);
        }
        String modId = matcher.group(1);
        List<Class<?>> classes = scan(toml.toURI());

        modEventBus = new EventBus();
        ModLoadingContext context = new FMLJavaModLoadingContext(modEventBus);
        ModLoadingContext.current = context;
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getDeclaredConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
                    && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }

        ForgeRegistries.ALL.forEach(registry -> modEventBus.post(new RegisterEvent(registry)));
        // Specs are marked loaded without reading any file, so every value keeps its default,
        // unlike Forge, which loads them from config files.
        context.configs.values().forEach(spec -> spec.markLoaded());
        Language.load(modId);
        // Posted on this thread, and work queued through enqueueWork runs at once; Forge
        // dispatches these events to mods in parallel and runs queued work after.
        modEventBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modEventBus.post(new RegisterKeyMappingsEvent(Minecraft.KEY_MAPPINGS));
            modEventBus.post(new FMLClientSetupEvent());
        } else {
            modEventBus.post(new FMLDedicatedServerSetupEvent());
        }
        return modId;
    }

    // Forge's data run: every provider the mod adds on GatherDataEvent, run in turn
    public static DataGenerator runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        modEventBus.post(new GatherDataEvent(generator, true));
        generator.run();
        return generator;
    }

    private static List<Class<?>> scan(URI tomlUri) throws IOException {
        if ("jar".equals(tomlUri.getScheme())) {
            try {
                FileSystems.newFileSystem(tomlUri, Map.of());
            } catch (FileSystemAlreadyExistsException e) {
                // already open
            }
        }
        Path root = Path.of(tomlUri).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString()).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.')).map(ModLoader::classFor).toList();
        }
    }

    private static Class<?> classFor(String name) {
        try {
            return Class.forName(name, false, ModLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
