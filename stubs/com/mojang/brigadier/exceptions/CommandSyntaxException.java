// Replacement for Brigadier's CommandSyntaxException: a typed line that no registered command takes.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
