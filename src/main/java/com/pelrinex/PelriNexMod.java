/*
 * Mod entry point. Its constructor, run by Forge because of the @Mod annotation, attaches deferred
 * registers for blocks, items, a mob effect and a creative tab to the mod event bus, registers the
 * config, and adds three lifecycle listeners. The registers hand entries over when Forge fires
 * registry events, so the RegistryObject fields here resolve only after that. Common setup queues
 * network message registration, advancement trigger registration and a compatibility debug print,
 * in that order. The other two setups only log.
 */
package com.pelrinex;

import com.pelrinex.advancement.ModAdvancementTriggers;
import com.pelrinex.block.ModBlocks;
import com.pelrinex.effect.BleedingEffect;
import com.pelrinex.item.ModItems;
import com.pelrinex.network.NetworkHandler;
import com.pelrinex.util.ServerCompatibilityChecker;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The annotation value equals MODID. The registers and the config registration all work under this
 * mod id.
 */
@Mod("pelrinex")
public class PelriNexMod
{
    public static final String MODID = "pelrinex";
    /**
     * Shared logger named by the mod id.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);
    
    /**
     * Silences deprecation warnings for this field's initializer only.
     */
    @SuppressWarnings("deprecation")
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MODID);
    /**
     * BleedingEffect::new runs when the effect registry event fires, not at class load. BLEEDING
     * holds no value before then.
     */
    public static final RegistryObject<MobEffect> BLEEDING = EFFECTS.register("bleeding", BleedingEffect::new);
    
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, MODID);
    /**
     * The builder lambda runs when the tab is registered. The suppliers inside it call get() on
     * items and blocks lazily, when they are invoked. Contents appear in the order of the output
     * calls: the evolving stone item, the two ores, then the swords.
     */
    public static final RegistryObject<CreativeModeTab> EVOLVING_TAB = TABS.register("pelrinex_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.pelrinex"))
                    .m_257737_(() -> new ItemStack(ModItems.EVOLVING_SWORD_ENDER.get()))
                    .m_257501_((parameters, output) -> {
                        // Items
                        output.m_246326_(ModItems.EVOLVING_STONE.get());
                        // Blocks
                        output.m_246326_(ModBlocks.EVOLVING_STONE_ORE.get());
                        output.m_246326_(ModBlocks.DEEPSLATE_EVOLVING_STONE_ORE.get());
                        // Swords
                        output.m_246326_(ModItems.EVOLVING_SWORD_WOOD.get());
                        output.m_246326_(ModItems.EVOLVING_SWORD_STONE.get());
                        output.m_246326_(ModItems.EVOLVING_SWORD_IRON.get());
                        output.m_246326_(ModItems.EVOLVING_SWORD_GOLD.get());
                        output.m_246326_(ModItems.EVOLVING_SWORD_DIAMOND.get());
                        output.m_246326_(ModItems.EVOLVING_SWORD_NETHERITE.get());
                        output.m_246326_(ModItems.EVOLVING_SWORD_ENDER.get());
                    })
                    .m_257652_());

    /**
     * Everything here runs once, during mod construction. Deferred registers and listeners must be
     * attached now, before Forge fires registry and setup events.
     */
    public PelriNexMod()
    {
        // Deferred registers and lifecycle listeners go on this mod bus. Game events use
        // MinecraftForge.EVENT_BUS instead.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        LOGGER.info("Initializing Evolving Sword Mod...");

        // Проверяем сторону
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // The side check only changes the log text; both branches continue identically.
            LOGGER.info("Running on CLIENT side");
        } else {
            LOGGER.info("Running on SERVER side");
        }

        // Регистрация блоков и предметов
        ModBlocks.register(modEventBus);
        // Items are registered through their DeferredRegister directly, while blocks go through
        // ModBlocks.register.
        ModItems.ITEMS.register(modEventBus);
        
        // Регистрация эффектов
        EFFECTS.register(modEventBus);
        
        // Регистрация вкладок
        TABS.register(modEventBus);

        // Регистрация конфигурации
        Config.register();

        // Регистрация Forge event bus
        MinecraftForge.EVENT_BUS.register(this);

        // Регистрация mod event bus listeners
        modEventBus.addListener(this::commonSetup);
        // Forge fires the client setup event only on a physical client.
        modEventBus.addListener(this::clientSetup);
        // Forge fires the dedicated-server setup event only on a dedicated server. Common setup
        // runs on both sides.
        modEventBus.addListener(this::serverSetup);

        LOGGER.info("Evolving Sword Mod initialized successfully!");
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
        LOGGER.info("Common setup starting...");

        // enqueueWork defers the block until after parallel event dispatch and runs it on the main
        // thread.
        event.enqueueWork(() -> {
            // Инициализация сетевых пакетов
            try {
                // All three steps share one try block. If registerMessages throws, the triggers
                // and the debug print are skipped, the error is logged and loading continues.
                NetworkHandler.registerMessages();
                
                // Регистрация триггеров достижений
                ModAdvancementTriggers.register();
                
                // Выводим информацию о системе совместимости
                ServerCompatibilityChecker.printDebugInfo();
                
                LOGGER.info("Common setup completed successfully!");
            } catch (Exception e) {
                LOGGER.error("Error during common setup: {}", e.getMessage(), e);
            }
        });
    }

    private void clientSetup(final FMLClientSetupEvent event)
    {
        // Guards the log and the queued work so they run only on the client distribution.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            LOGGER.info("Client-side setup starting...");

            // The queued work only logs completion.
            event.enqueueWork(() -> {
                try {
                    LOGGER.info("Client-side setup completed successfully!");
                } catch (Exception e) {
                    LOGGER.error("Error during client setup: {}", e.getMessage(), e);
                }
            });
        }
    }
    
    /**
     * Настройка серверной части
     */
    private void serverSetup(final FMLDedicatedServerSetupEvent event)
    {
        LOGGER.info("Server-side setup starting...");

        // The queued work only logs completion.
        event.enqueueWork(() -> {
            try {
                // Сетевые пакеты уже зарегистрированы в commonSetup
                LOGGER.info("Server-side setup completed successfully!");
            } catch (Exception e) {
                LOGGER.error("Error during server setup: {}", e.getMessage(), e);
            }
        });
    }
}
