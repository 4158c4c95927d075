package me.melbetix;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Scanner;

/**
 * A server folder whose plugins/ holds target/FFA.jar and whose MySQL.yml points at the test
 * database; run starts the stand-in console (stubs/) in it, as the README does.
 */
public class Server {

	public static final String PREFIX = "§8§l┃ §6FFA §8▶ ";
	private final Path folder;

	/** A new folder, and the plug-in's tables dropped. */
	public Server() throws Exception {
		folder = Files.createTempDirectory(Paths.get("target"), "server");
		Files.createDirectories(folder.resolve("plugins/FFA"));
		Files.copy(Paths.get("target/FFA.jar"), folder.resolve("plugins/FFA.jar"));
		Files.write(folder.resolve("plugins/FFA/MySQL.yml"), ("host: localhost\nport: 3306\nuser: ffa\npassword: ffa\n"
				+ "database: ffa\ntablename: FFA\n").getBytes(StandardCharsets.UTF_8));
		try (Connection db = database()) {
			db.createStatement().executeUpdate("DROP TABLE IF EXISTS FFA, SavedInventoriesFFA, Tokens");
		}
	}

	public static Connection database() throws Exception {
		return DriverManager.getConnection("jdbc:mysql://localhost:3306/ffa", "ffa", "ffa");
	}

	public Path file(String name) {
		return folder.resolve(name);
	}

	/** Types the lines into the console, then stop, and returns what it printed. */
	public String run(String... lines) throws Exception {
		String java = System.getProperty("java.home") + "/bin/java";
		Process server = new ProcessBuilder(java, "-jar", new File("stubs/target/server.jar").getAbsolutePath())
				.directory(folder.toFile()).redirectErrorStream(true).start();
		try (Writer in = new OutputStreamWriter(server.getOutputStream(), StandardCharsets.UTF_8)) {
			for (String line : lines) {
				in.write(line + "\n");
			}
		}
		try (Scanner out = new Scanner(server.getInputStream(), "UTF-8")) {
			return out.useDelimiter("\\A").next();
		}
	}
}
