/*
 * Drives the plug-in through the stub server: run feeds lines to Server.main on a redirected
 * standard input and returns what was printed. Each call is a whole enable, command and disable
 * cycle. The data folder persists across calls within one test, so edits to config.yml carry into
 * the next run.
 */
package me.PrivaFen.GiveAllCP;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.junit.Test;

public class mainTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh folder under target.
	 */
	private final String folder = "target/" + UUID.randomUUID();

	private String run(String lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		Server.main(new String[] { folder });
		return printed.toString();
	}

	@Test
	public void enableAndDisable() throws Exception {
		List<String> log = new ArrayList<>();
		Logger logger = Logger.getLogger("GiveAllCP");
		// The filter returns the result of add, which is true, so records are still logged while
		// they are collected.
		logger.setFilter(record -> log.add(record.getMessage()));
		Path config = Paths.get(folder, "config.yml");
		run("");
		// The empty run only creates config.yml; with fr set, the test expects the English reply.
		Files.write(config, new String(Files.readAllBytes(config)).replace(": en", ": fr").getBytes());
		assertTrue(run("/giveall hand").contains("Players only."));
		String yml = new String(Files.readAllBytes(config));
		Files.write(config, yml.replace(": en", ": de").getBytes());
		// yml is read after the fr run, so its language: en check expects the plug-in to have set
		// fr back to en.
		assertTrue(run("/giveall hand").contains("Nur Spieler.") && yml.contains("language: en"));
		assertTrue(log.contains("| GiveAllCP has been enabled! |") && log.contains("| GiveAllCP has been disabled! |"));
		logger.setFilter(null);
	}

	@Test
	public void join() throws Exception {
		assertEquals("[to Admin] [GiveAllCP] please help me by filling out my google\n[to Admin] [GiveAllCP] Form.  http://forms.example/giveallcp\n"
				+ "[to ExampleAuthor] Dieser Server benutzt GiveAllCP\n[to Admin] [GiveAllCP]'s Author is now Online\n", run("join Admin op\njoin ExampleAuthor"));
	}

	@Test
	public void giveAllHand() throws Exception {
		String out = run("join Alex op\njoin Sam\nAlex /giveall hand\nhold Alex DIAMOND\nAlex /giveall hand\ninv Sam\nSam /giveall hand\nAlex /giveall\nAlex /giveall head");
		String version = "[GiveAllCP] v. 1.0 by [ExampleAuthor]\n", given = " [GiveAllCP] \u00a7aAlex \u00a77(Alex) gave everyone an item.\n";
		// endsWith skips the join lines; the broadcast follows join order, Alex then Sam.
		assertTrue(out.endsWith("Hold an item.\n[to Alex]" + given + "[to Sam]" + given + "[to Alex] [GiveAllCP] Given to all.\nSam holds [DIAMOND]\n"
				+ "[to Sam] [GiveAllCP] No permission.\n[to Sam] " + version + "[to Alex] [GiveAllCP] Use /giveall hand\n[to Alex] " + version + "[to Alex] [GiveAllCP] Use /giveall hand\n"));
	}
}
