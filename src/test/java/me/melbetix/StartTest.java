/*
 * Starts the plug-in on a fresh stubbed server and checks that it connects to MySQL, creates its
 * three tables, registers every command and shuts down. It also checks that the MySQL helper
 * leaves no statement open. A last pair of tests checks that a spawn set with /ffa setspawn is
 * written to Spawn.yml and used for joins and respawns after a restart.
 */
package me.melbetix;

import static me.melbetix.Server.PREFIX;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.hamcrest.MatcherAssert.assertThat;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;

import me.melbetix.MySQL.MySQL;

import org.junit.Test;

import com.mysql.cj.jdbc.JdbcConnection;

public class StartTest {

	@Test
	public void enablesWithTablesAndCommandsAndDisables() throws Exception {
		Server server = new Server();
		// Every alias is typed once from the console, and none may come back as unknown, which
		// shows that each one is registered.
		String out = server.run("/fix", "/stats", "/records", "/top", "/save", "/ffa", "/clearchat", "/cc", "/tokens",
				"/gmute", "/globalmute", "/vanish", "/v", "/kit", "/kits");
		assertThat(out, containsString("[console] " + PREFIX + "§aSuccesfully connected to the §5MySQL §abackend."));
		assertThat(out, containsString("FFA activated"));
		assertThat(out, containsString("FFA deactivated"));
		assertThat(out, not(containsString("Unknown command")));
		try (Connection db = Server.database()) {
			ResultSet tables = db.createStatement().executeQuery("SHOW TABLES");
			String names = "";
			while (tables.next()) {
				names += tables.getString(1) + " ";
			}
			// The Server constructor dropped these tables, so the plug-in itself must have created
			// all three.
			assertEquals("FFA SavedInventoriesFFA Tokens ", names);
		}
	}

	@Test
	public void queriesLeaveNoStatementOpen() throws Exception {
		// Called only for its side effect: the constructor drops the tables, so the CREATE below
		// cannot collide with an existing one.
		new Server();
		MySQL.conn = Server.database();
		MySQL.update("CREATE TABLE Tokens(UUID VARCHAR(100), Tokens int)");
		MySQL.update("INSERT INTO Tokens VALUES(?, ?)", "u", 5);
		ResultSet rs = MySQL.getResult("SELECT * FROM Tokens");
		assertTrue(rs.next());
		assertEquals(5, rs.getInt("Tokens"));
		// The ResultSet was still readable above, yet no statement stays active, so the helper
		// closes statements without losing the result.
		assertEquals(0, MySQL.conn.unwrap(JdbcConnection.class).getActiveStatementCount());
		// MySQL.conn is static, so it is closed and cleared to keep it out of later tests.
		MySQL.close();
		MySQL.conn = null;
	}

	@Test
	public void setspawnIsStoredAndJoinsLandThereAfterARestart() throws Exception {
		Server server = new Server();
		// The console is refused and A without FFA.use lacks permission. With FFA.use, a bare /ffa
		// prints the usage, and setspawn stores A's moved position.
		String out = server.run("/ffa setspawn", "join A", "A /ffa setspawn", "perm A FFA.use", "A /ffa",
				"move A 10 70 -5 90 0", "A /ffa setspawn");
		assertThat(out, containsString("[console] §cYou have to be a player to use this."));
		assertThat(out, containsString("[A] §cYou don't have enough permissions!"));
		assertThat(out, containsString("[A] " + PREFIX + "§cThe spawn hasn't been set yet."));
		assertThat(out, containsString("[A] " + PREFIX + "§3Usage: §e/ffa setspawn"));
		assertThat(out, containsString("[A] " + PREFIX + "§3You succesfully set the §eSpawn"));
		assertThat(new String(Files.readAllBytes(server.file("plugins/FFA/Spawn.yml")), "UTF-8"), containsString("X: 10.0"));
		// A second run on the same folder acts as a restart, so B landing at 10,70,-5 with yaw 90
		// shows that the spawn was read back from Spawn.yml.
		out = server.run("join B", "show B");
		assertThat(out, containsString("[show B] world 10.0,70.0,-5.0 90.0,0.0"));
		assertThat(out, not(containsString("The spawn hasn't been set yet.")));
	}

	@Test
	public void respawnIsAtTheSpawnWithTheKit() throws Exception {
		Server server = new Server();
		// op lets A set the spawn at 5,65,5 in this first run.
		server.run("op A", "join A", "move A 5 65 5", "A /ffa setspawn");
		// A is moved far away before dying, so being back at 5,65,5 with the kit after the wait
		// shows that both came from the respawn handling.
		String out = server.run("join A", "join B", "move A 100 64 100", "kill B A", "wait 15", "show A");
		assertThat(out, containsString("[show A] world 5.0,65.0,5.0 0.0,0.0 health 20.0"));
		assertThat(out, containsString("[show A] slot 0: IRON_SWORD"));
		assertThat(out, containsString("[show A] armour 3: IRON_HELMET"));
	}
}
