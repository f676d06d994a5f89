/*
 * Registers the mod's two items, both plushy blocks, their block items and the shared block entity
 * type, then adds an operator command that grants the Scizor or its vouchers. Registration happens
 * in the static field initializers, so field order matters. Each block is registered before the
 * item that places it, and both blocks before the block entity type that lists them. Grants build
 * command strings and run them through the server's dispatcher; executeServerCommand reports a
 * syntax error as 0, and callers treat any result of 0 or less as a failure to count or report.
 */
package com.ixbenia.radiantomen;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RadiantOmenScizorMod implements ModInitializer {
    public static final String MOD_ID = "ixbenia_radiant_omen";
    /**
     * Used when the give command omits a level, and for every Summer Raid Soul redemption.
     */
    public static final int DEFAULT_LEVEL = 20;
    public static final Logger LOGGER = LoggerFactory.getLogger("Sample Network Radiant Omen Scizor");
    public static final class_1792 RADIANT_OMEN_SCIZOR_VOUCHER = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(MOD_ID, "radiant_omen_scizor_voucher"),
            new RadiantOmenVoucherItem(new class_1792.class_1793().method_7889(64))
    );

    public static final class_1792 SUMMER_RAID_SOUL = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(MOD_ID, "summer_raid_soul"),
            new SummerRaidSoulItem(new class_1792.class_1793().method_7889(64))
    );

    public static final class_2248 SCIZOR_PLUSHY = class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655(MOD_ID, "scizor_plushy_radiantomen"),
            new PlushyBlock(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9634())
    );

    /**
     * Same settings as the regular plushy. Only the id and the separate block instance differ, and
     * that instance is what isGiant compares against.
     */
    public static final class_2248 GIANT_SCIZOR_PLUSHY = class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655(MOD_ID, "scizor_giant_plushy_radiantomen"),
            new PlushyBlock(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9634())
    );

    public static final class_1792 SCIZOR_PLUSHY_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(MOD_ID, "scizor_plushy_radiantomen"),
            new TieredPlushyBlockItem(SCIZOR_PLUSHY, new class_1792.class_1793().method_7889(64), "Legendary", 16733525)
    );

    public static final class_1792 GIANT_SCIZOR_PLUSHY_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(MOD_ID, "scizor_giant_plushy_radiantomen"),
            new TieredPlushyBlockItem(GIANT_SCIZOR_PLUSHY, new class_1792.class_1793().method_7889(64), "Mythical", new int[]{8255999, 9425919, 11115775, 13733119, 16748504, 16761064, 16773301, 11075568})
    );

    /**
     * Registered after both blocks, which it lists as valid hosts. PlushyBlockEntity reads this
     * field in its constructor, so it must be set before any plushy entity is created.
     */
    public static final class_2591<PlushyBlockEntity> PLUSHY_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655(MOD_ID, "scizor_plushy"),
            FabricBlockEntityTypeBuilder.create(PlushyBlockEntity::new, SCIZOR_PLUSHY, GIANT_SCIZOR_PLUSHY).build()
    );

    @Override
    public void onInitialize() {
        // Command tree: radiantscizor give <targets> [level 1-100] and radiantscizor voucher
        // <targets> [amount 1-64], all needing permission level 2. An omitted level falls back to
        // DEFAULT_LEVEL, and an omitted amount to 1.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                class_2170.method_9247("radiantscizor")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9247("give")
                                .then(class_2170.method_9244("targets", class_2186.method_9308())
                                        .executes(context -> givePokemon(context.getSource(), class_2186.method_9312(context, "targets"), DEFAULT_LEVEL))
                                        .then(class_2170.method_9244("level", IntegerArgumentType.integer(1, 100))
                                                .executes(context -> givePokemon(context.getSource(), class_2186.method_9312(context, "targets"), IntegerArgumentType.getInteger(context, "level"))))))
                        .then(class_2170.method_9247("voucher")
                                .then(class_2170.method_9244("targets", class_2186.method_9308())
                                        .executes(context -> giveVouchers(context.getSource(), class_2186.method_9312(context, "targets"), 1))
                                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 64))
                                                .executes(context -> giveVouchers(context.getSource(), class_2186.method_9312(context, "targets"), IntegerArgumentType.getInteger(context, "amount"))))))));

        LOGGER.info("Registered exclusive Radiant Omen Scizor assets, commands, items, and placeable plushies.");
    }

    /**
     * Grants to each target in turn and returns how many succeeded as the command result; one
     * player's failure does not stop the rest.
     */
    private static int givePokemon(class_2168 source, Collection<class_3222> players, int level) {
        int granted = 0;
        for (class_3222 player : players) {
            if (grantPokemon(player, level, true)) {
                granted++;
            }
        }
        // Copied into an effectively final local because the feedback lambda cannot capture the
        // changing counter.
        int finalGranted = granted;
        // Passing true also relays the message to operators. For example, if two of three targets
        // succeed, it reads "to 2 player(s)".
        source.method_9226(() -> class_2561.method_43470("Granted Radiant Omen Scizor to " + finalGranted + " player(s).").method_27692(class_124.field_1065), true);
        return granted;
    }

    private static int giveVouchers(class_2168 source, Collection<class_3222> players, int amount) {
        int granted = 0;
        for (class_3222 player : players) {
            // Hands out vouchers through the vanilla give command, by player name and the item's
            // full namespaced id; the argument has already limited the amount to 1-64.
            String command = "give " + player.method_7334().getName() + " ixbenia_radiant_omen:radiant_omen_scizor_voucher " + amount;
            // Runs from the server's own command source rather than the caller's, and counts the
            // player only on a positive result.
            if (executeServerCommand(source.method_9211().method_3739().method_9217(), command) > 0) {
                granted++;
            }
        }
        int finalGranted = granted;
        source.method_9226(() -> class_2561.method_43470("Granted Radiant Omen Scizor voucher(s) to " + finalGranted + " player(s).").method_27692(class_124.field_1065), true);
        return granted;
    }

    /**
     * Grants one Scizor by running givepokemonother with a fixed aspect, ability, IV floor, move
     * set and flag. It is shared by the give command, which passes announce as true, and the
     * Summer Raid Soul item, which passes false and sends its own message. Returns true only for a
     * positive command result.
     */
    public static boolean grantPokemon(class_3222 player, int level, boolean announce) {
        String playerName = player.method_7334().getName();
        // The level goes in unchecked here; only the command argument limits it to 1-100.
        String command = "givepokemonother " + playerName
                + " scizor level=" + level
                + " aspect=radiant_omen"
                + " ability=technician"
                + " min_perfect_ivs=6"
                + " moves=omenedgeveilrend,bulletpunch,swordsdance,uturn"
                + " neutered=true";
        // Executed through the server's command source, not the player's own.
        int result = executeServerCommand(player.method_5682().method_3739().method_9217(), command);
        if (result > 0 && announce) {
            player.method_7353(class_2561.method_43470("You received an exclusive Radiant Omen Scizor!").method_27695(class_124.field_1065, class_124.field_1067), false);
        }
        // A failure is only logged here; each caller decides what to tell the player.
        if (result <= 0) {
            LOGGER.error("Cobblemon rejected the Radiant Omen Scizor grant command for {}", playerName);
        }
        return result > 0;
    }

    /**
     * Returns the dispatcher's result, or 0 when the string fails to parse, so callers can treat
     * anything above 0 as success.
     */
    private static int executeServerCommand(class_2168 source, String command) {
        try {
            return source.method_9211().method_3734().method_9235().execute(command, source);
        } catch (CommandSyntaxException exception) {
            LOGGER.error("Command failed: {}", command, exception);
            return 0;
        }
    }
}
