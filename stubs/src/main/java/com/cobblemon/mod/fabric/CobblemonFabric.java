// Stand-in of Cobblemon's Fabric entrypoint CobblemonFabric: its givepokemonother command.
package com.cobblemon.mod.fabric;

import com.cobblemon.mod.common.api.moves.Moves;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.*;
import com.cobblemon.mod.common.util.PlayerExtensionsKt;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import java.util.Collection;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public final class CobblemonFabric implements ModInitializer {
    private static final DynamicCommandExceptionType UNKNOWN_SPECIES = new DynamicCommandExceptionType(name -> new LiteralMessage("Unknown species: " + name));

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(class_2170.method_9247("givepokemonother").requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("player", class_2186.method_9308()).then(class_2170.method_9244("properties", StringArgumentType.greedyString()).executes(c -> {
                    String[] properties = StringArgumentType.getString(c, "properties").trim().split(" +");
                    // Only the first word names the species here, while Cobblemon's property
                    // parser finds the species among any of the tokens.
                    Species species = PokemonSpecies.getByName(properties[0]);
                    if (species == null) throw UNKNOWN_SPECIES.create(properties[0]);
                    Collection<class_3222> players = class_2186.method_9312(c, "player");
                    for (class_3222 player : players) PlayerExtensionsKt.party(player).add(create(species, properties));
                    return players.size();
                })))));
    }

    /** Reads level=, aspect=, ability=, min_perfect_ivs=, moves= and neutered= into a new Pokémon. */
    private static Pokemon create(Species species, String[] properties) {
        Pokemon pokemon = new Pokemon(species);
        for (String property : properties) {
            String[] pair = property.split("=", 2);
            String value = pair[pair.length - 1];
            // Reads just these six keys and drops the rest, where Cobblemon's properties
            // understand many more.
            switch (pair[0]) {
                case "level" -> pokemon.level = Integer.parseInt(value);
                case "aspect" -> pokemon.getAspects().add(value);
                case "ability" -> pokemon.ability = value;
                case "min_perfect_ivs" -> pokemon.perfectIvs = Integer.parseInt(value);
                case "neutered" -> pokemon.neutered = Boolean.parseBoolean(value);
                case "moves" -> {
                    int slot = 0;
                    for (String name : value.split(",")) if (Moves.getByName(name) != null && slot < 4) pokemon.getMoveSet().setMove(slot++, Moves.getByName(name).create());
                }
                default -> {}
            }
        }
        return pokemon;
    }
}
