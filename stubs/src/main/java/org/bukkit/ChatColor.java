// Stand-in for the Bukkit API's ChatColor: joined to a String, a colour gives its colour code.
package org.bukkit;

public enum ChatColor {
	RED('c'), GREEN('a'), AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
