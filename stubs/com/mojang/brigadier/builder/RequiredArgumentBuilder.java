// Replacement for Brigadier's RequiredArgumentBuilder: an argument node; with greedy strings alone, it takes the rest of the line.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
		// Name and type are dropped, unlike in Brigadier.
		return new RequiredArgumentBuilder<>();
	}

	@Override
	protected RequiredArgumentBuilder<S, T> getThis() {
		return this;
	}
}
