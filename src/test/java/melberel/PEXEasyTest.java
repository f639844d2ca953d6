package melberel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// Types lines as a player would, to the stand-in server with PEXEasy and the PermissionsEx stand-in
class PEXEasyTest {
	/**
	 * JUnit's default lifecycle makes a fresh instance per case, so each case starts with an empty
	 * list.
	 */
	private final List<String> said = new ArrayList<>();

	// Returns what PermissionsEx printed on the console
	private String type(String line) {
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Autoflush puts text in the buffer as soon as it is printed, and finally restores the
		// real stream even if dispatch throws.
		System.setOut(new PrintStream(console, true));
		try {
			Bukkit.dispatchCommand(said::add, line);
		} finally {
			System.setOut(out);
		}
		// strip drops println's line break, and a call that prints nothing gives the empty string.
		return console.toString().strip();
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
		"pe p add Bob fly | user Bob: permissions [fly] {}",
		"pe p remove Bob fly | user Bob: permissions [] {}",
		"pe p prefix Ann [VIP] | user Ann: permissions [] {prefix=[VIP]}",
		"pe p suffix Cid ! | user Cid: permissions [] {suffix=!}",
		"pe p groupset Dan admin | user Dan: permissions [] {group=admin}",
		"pe g add mods kick | group mods: permissions [kick] {}",
		"pe g remove mods kick | group mods: permissions [] {}",
		"pe g prefix admin [Admin] | group admin: permissions [] {prefix=[Admin]}",
		"pe g suffix vip * | group vip: permissions [] {suffix=*}"})
	void jobReachesPermissionsEx(String line, String effect) {
		assertEquals(effect, type(line));
		assertEquals(List.of(ChatColor.GREEN + "Completed successfully!"), said);
	}

	@Test
	void help() {
		assertEquals("", type("/pe help"));
		// Index 7 is the eighth help message, so this depends on help's order.
		assertEquals(ChatColor.AQUA + "groupset - usage /pe p groupset [playername] [groupname]", said.get(7));
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
		"pe | Error: Sorry! Try /pe help",
		"pe p add Bob | Error: Incorrect syntax try /pe help",
		"pe g add a b c | Error: Incorrect syntax try /pe help",
		"pe p kick a b | Error: Command not found! List of available commands for player: [add/remove/prefix/suffix]",
		"pe g groupset a b | Error: Command not found! List of available commands for group: [add/remove/prefix/suffix]",
		"pe x | Error: SubCommand not found!"})
	void mistakeReachesNothing(String line, String error) {
		assertEquals("", type(line));
		assertEquals(List.of(ChatColor.RED + error), said);
	}
}
