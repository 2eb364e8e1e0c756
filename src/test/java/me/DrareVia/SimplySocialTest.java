/*
 * Tests the plug-in end to end by enabling it on a StandInServer over a temporary plugins folder,
 * typing commands and comparing the printed lines. Each call of type builds a new server, so the
 * plug-in is enabled again and rereads config.yml. That lets a test rewrite the file between calls
 * and see the effect.
 */
package me.DrareVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimplySocialTest {

	/**
	 * Each test gets a new empty folder, which serves as the server's plugins folder.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private Path config() {
		// The data folder is plugins/<name from plugin.yml>, so this path holds only while that
		// name is SimplySocial.
		return plugins.getRoot().toPath().resolve("SimplySocial/config.yml");
	}

	// Enables the plug-in as the stand-in server does, types each line and returns what was received.
	private List<String> type(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer server = new StandInServer(plugins.getRoot(), new PrintStream(out, true, StandardCharsets.UTF_8));
		for (String line : lines) {
			server.type(line);
		}
		return List.of(out.toString(StandardCharsets.UTF_8).split("\\R"));
	}

	@Test
	public void enableSavesTheBundledConfigOnlyWhenNoneIsThere() throws Exception {
		// With no lines typed, this only enables the plug-in, which copies the bundled config
		// because the folder is still empty.
		type();
		String bundled = new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(bundled, Files.readString(config()));
		String admin = "discord: https://discord.example\n";
		Files.writeString(config(), admin);
		// The second enable finds the file already there and keeps it, so the link comes from the
		// admin's text.
		assertEquals(List.of("Player: [SimplySocial] Click here to go to our Discord. (OPEN_URL https://discord.example)"), type("/discord"));
		assertEquals(admin, Files.readString(config()));
	}

	@Test
	public void linkCommandsAnswerWithTheLinkNoneOrAnArgumentError() throws Exception {
		type();
		String[] commands = {"discord", "twitter", "facebook", "fb", "website", "web", "vote"};
		// The aliases fb and web read the facebook and website keys, and the usage reply names the
		// key, not the alias.
		String[] keys = {"discord", "twitter", "facebook", "facebook", "website", "website", "vote"};
		for (int i = 0; i < commands.length; i++) {
			Files.writeString(config(), keys[i] + ": https://" + keys[i] + ".example\n");
			String link = type("/" + commands[i]).get(0);
			assertTrue(link, link.endsWith(" (OPEN_URL https://" + keys[i] + ".example)"));
			Files.writeString(config(), keys[i] + ": None\n");
			// Both lines go to one server, so the replies arrive in this order.
			List<String> replies = type("/" + commands[i], "/" + commands[i] + " extra");
			assertTrue(replies.get(0), replies.get(0).startsWith("Player: [SimplySocial] We don't use"));
			assertEquals("Player: [SimplySocial] Incorrect arguments use: /" + keys[i] + ".", replies.get(1));
		}
	}

	@Test
	public void socialShowsTheInfoBlockOrAHint() throws Exception {
		// The line "/social" alone comes from the server, because the executor returned false.
		assertEquals(List.of("Player: --------[SimplySocial]--------", "Player: Version: 1.0",
				"Player: Author: ExampleDevs (OPEN_URL https://devteam.example/plugins/simply-social)",
				"Player: Download: Click to download (OPEN_URL https://shortlinks.example/social-download)",
				"Player: Support: Click to get support (OPEN_URL https://shortlinks.example/support)",
				"Player: [SimplySocial] Please use correct arguments.", "Player: /social",
				"Player: [SimplySocial] Please use correct arguments.",
				"Player: [SimplySocial] Incorrect arguments use: /social info."),
				type("/social info", "/social", "/social other", "/social info extra"));
	}

	@Test
	public void consoleIsRefused() throws Exception {
		// Without a leading "/", the line is sent by the console.
		assertEquals(List.of("Console: [SimplySocial] This command can only be executed by Players."), type("discord"));
	}
}
