// Stand-in of brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new LiteralCommandNode<>("", null, s -> true);

    public CommandNode<S> getRoot() { return root; }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> node = parse(root, new StringReader(input), source, args);
        return node.getCommand().run(new CommandContext<>(source, input, args));
    }

    // Finds the node to run; tries literals before arguments and backtracks on failure.
    private CommandNode<S> parse(CommandNode<S> node, StringReader r, S src, Map<String, Object> args) throws CommandSyntaxException {
        if (!r.canRead() && node.getCommand() != null) return node;
        int start = r.getCursor();
        CommandSyntaxException error = null;
        for (int pass = 0; pass < 2 && r.canRead(); pass++) {
            for (CommandNode<S> child : node.getChildren()) {
                String name = child.getName();
                if ((child instanceof LiteralCommandNode) != (pass == 0) || !child.canUse(src)) continue;
                try {
                    if (child instanceof ArgumentCommandNode<S, ?> a) args.put(name, a.getType().parse(r));
                    else if (r.getRemaining().startsWith(name)) r.setCursor(start + name.length());
                    else continue;
                    if (!r.canRead() || r.peek() == ' ') {
                        // Skips every following space, where brigadier skips just one separator.
                        r.skipWhitespace();
                        return parse(child, r, src, args);
                    }
                } catch (CommandSyntaxException e) {
                    if (error == null) error = e;
                }
                args.remove(name);
                r.setCursor(start);
            }
        }
        if (error != null) throw error;
        throw new CommandSyntaxException(new LiteralMessage("Unknown or incomplete command"), r);
    }
}
