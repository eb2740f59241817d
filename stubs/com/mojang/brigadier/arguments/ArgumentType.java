// Replacement for Brigadier's ArgumentType: the kind of value an argument node reads.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}
