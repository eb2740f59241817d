// Replacement for Brigadier's CommandDispatcher: holds the registered commands and parses and runs a typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
		return command;
	}

	/**
	 * Walks the line from the registered literals down: a literal takes its word, an argument (a
	 * greedy string) the rest of the line. The node where the line ends runs its command.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Collection<ArgumentBuilder<S, ?>> nodes = roots;
		String rest = input;
		while (true) {
			ArgumentBuilder<S, ?> node = null;
			int taken = 0;
			for (ArgumentBuilder<S, ?> candidate : nodes) {
				// Any argument child takes the whole rest, whatever its type; in Brigadier the
				// type reads its own value.
				taken = candidate instanceof LiteralArgumentBuilder<?> literal ? matchLiteral(literal.getLiteral(), rest) : rest.length();
				if (taken > 0 && candidate.getRequirement().test(source)) {
					node = candidate;
					break;
				}
			}
			if (node == null)
				throw new CommandSyntaxException("Unknown or incomplete command at: " + rest);
			rest = rest.substring(taken);
			if (rest.isEmpty()) {
				if (node.getCommand() == null)
					throw new CommandSyntaxException("Incomplete command: " + input);
				return node.getCommand().run(new CommandContext<>(source, input));
			}
			rest = rest.substring(1);
			nodes = node.getArguments();
		}
	}

	private static int matchLiteral(String literal, String rest) {
		return rest.equals(literal) || rest.startsWith(literal + " ") ? literal.length() : 0;
	}
}
