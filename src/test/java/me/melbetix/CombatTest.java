/*
 * Checks kills, deaths, tokens and the stats, top and tokens commands against the MySQL tables,
 * driven by console lines such as "kill A B", where A kills B, and "die A". Token rewards, K/D,
 * points and rankings are read back from the plug-in's messages. One test points the plug-in at a
 * closed port to show that it still answers without a database.
 */
package me.melbetix;

import static me.melbetix.Server.PREFIX;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class CombatTest {

	@Test
	public void killIsStoredAndRewarded() throws Exception {
		// A holds FFA.doppeltokens, so its kill of B pays 20 tokens, while B's kill of C pays the
		// plain 10.
		String out = new Server().run("perm A FFA.doppeltokens", "join A", "join B", "join C", "kill A B", "show A", "kill B C",
				"/stats A", "/stats B", "/tokens A", "/tokens B", "/tokens C");
		assertThat(out, containsString("[B] " + PREFIX + "§cYour enemy §eA §chad §e10.0 §e❤§c Hearts left."));
		assertThat(out, containsString("[B] " + PREFIX + "§e- 10 Tokens"));
		assertThat(out, containsString("[A] " + PREFIX + "§3You killed Player §eB §3with §e10.0 §e❤§3 Hearts."));
		assertThat(out, containsString("[A] " + PREFIX + "§e+ 20 Tokens"));
		assertThat(out, containsString("[B] " + PREFIX + "§e+ 10 Tokens"));
		// After the kill A has level 1 and eight arrows, two more than the six of the join kit,
		// and slot 8 shows the charged FIRE item.
		assertThat(out, containsString("[show A] world 0.0,64.0,0.0 0.0,0.0 health 20.0 food 20 level 1"));
		assertThat(out, containsString("[show A] slot 4: ARROW x8"));
		assertThat(out, containsString("[show A] slot 8: FIRE x1 durability 0 enchantments {} name Flint and Steel"));
		assertThat(out, not(containsString("was slain by")));
		assertThat(out, containsString("§3Kills: §e1\n[console] " + PREFIX + "§3Deaths: §e0"));
		// B has one kill, one death and 110 points. A death-only row shows 100, and two kills give
		// 120, so each kill adds 10 and a death takes nothing.
		assertThat(out, containsString("§3Points: §e110\n[console] " + PREFIX + "§3Kills: §e1\n[console] " + PREFIX + "§3Deaths: §e1"));
		assertThat(out, containsString("Tokens of §eA§3: §e20"));
		assertThat(out, containsString("Tokens of §eB§3: §e10"));
		assertThat(out, containsString("Tokens of §eC§3: §e0"));
	}

	@Test
	public void killerIsTheWholeNameInTheDeathMessage() throws Exception {
		String out = new Server().run("join Ann", "join Anna", "join Bob", "kill Anna Bob");
		assertThat(out, containsString("[Anna] " + PREFIX + "§3You killed Player §eBob"));
		// Ann is a prefix of Anna, so this catches a killer matched by only part of a name.
		assertThat(out, not(containsString("[Ann] " + PREFIX + "§3You killed")));
	}

	@Test
	public void withoutTheDatabaseKillsAndStatsStillAnswer() throws Exception {
		Server server = new Server();
		// Nothing listens on port 1, so the plug-in runs without its database: the kill still
		// prints, stats show 0 and no exception appears.
		Files.write(server.file("plugins/FFA/MySQL.yml"), "host: localhost\nport: 1\n".getBytes(StandardCharsets.UTF_8));
		String out = server.run("join A", "join B", "kill A B", "A /stats", "/top");
		assertThat(out, containsString("[A] " + PREFIX + "§3You killed Player §eB"));
		assertThat(out, containsString("[A] " + PREFIX + "§3Kills: §e0"));
		assertThat(out, not(containsString("Exception")));
	}

	@Test
	public void deathWithoutKillerCountsADeathOnly() throws Exception {
		String out = new Server().run("join A", "die A", "wait 5", "/stats A", "/tokens A");
		assertThat(out, containsString("§3Points: §e100\n[console] " + PREFIX + "§3Kills: §e0\n[console] " + PREFIX + "§3Deaths: §e1"));
		assertThat(out, containsString("Tokens of §eA§3: §e0"));
		assertThat(out, not(containsString("fell from a high place")));
	}

	@Test
	public void everyFifthKillInARowIsAnnounced() throws Exception {
		String out = new Server().run("join A", "join B", "kill A B", "kill A B", "kill A B", "kill A B", "kill A B");
		String streak = PREFIX + "§3Player §eA §3is on a killstreak of 5.";
		assertThat(out, containsString("[A] " + streak));
		assertThat(out, containsString("[B] " + streak));
		// Five kills send the streak line to A, to B and to the console. Splitting on "killstreak"
		// gives one piece more than the matches, so 3 matches means exactly one announcement.
		assertEquals(3, out.split("killstreak").length - 1);
	}

	@Test
	public void statsShowsOwnNamedAndUnregisteredRows() throws Exception {
		// The lower-case "b" must find B, an unknown name gets an unregistered row ranked "-", and
		// the console without a name is refused.
		String out = new Server().run("join A", "join B", "kill A B", "kill A B", "kill B A", "A /stats", "A /records b",
				"/stats Nobody", "/stats");
		assertThat(out, containsString("[A] " + PREFIX + "§3Ranking: §e#1\n[A] " + PREFIX + "§3Points: §e120"));
		// With two kills and one death A's K/D is 2/1 = 2.0. B, with one kill and two deaths, has
		// 1/2 = 0.5.
		assertThat(out, containsString("[A] " + PREFIX + "§3K/D: §e2.0"));
		assertThat(out, containsString("[A] " + PREFIX + "§3Player: §eB\n[A] " + PREFIX + "§3Ranking: §e#2"));
		assertThat(out, containsString("[A] " + PREFIX + "§3K/D: §e0.5"));
		assertThat(out, containsString("[console] " + PREFIX + "§3Player: §eNobody §6(unregistered)\n[console] " + PREFIX
				+ "§3Ranking: §e-"));
		assertThat(out, containsString("[console] §cYou have to be a Player"));
	}

	@Test
	public void topListsByKills() throws Exception {
		String out = new Server().run("join A", "join B", "join C", "kill B A", "kill B C", "kill C A", "/top");
		// B has 2 kills, C has 1 and A has 0, so the list must run B, C, A.
		assertThat(out, containsString("[console] " + PREFIX + "§3#1 §eB §3with §e2 §3Kills\n[console] " + PREFIX
				+ "§3#2 §eC §3with §e1 §3Kills\n[console] " + PREFIX + "§3#3 §eA §3with §e0 §3Kills"));
	}

	@Test
	public void tokensOfOneselfOrANamedPlayer() throws Exception {
		// B's "/tokens a" must find A regardless of case, and A's plain /tokens shows its own
		// balance of 10.
		String out = new Server().run("join A", "join B", "kill A B", "A /tokens", "B /tokens a", "A /tokens Nobody");
		assertThat(out, containsString("[A] " + PREFIX + "§3Your tokens: §e10"));
		assertThat(out, containsString("[B] " + PREFIX + "§3Tokens of §eA§3: §e10"));
		assertThat(out, containsString("[A] " + PREFIX + "§cCouldn't find this player."));
	}
}
