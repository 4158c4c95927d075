/*
 * Covers what a join does to a player and which kit it gives, saving an inventory for one life or
 * across joins, the kit preview, and the vanish and fix commands. Each test works through console
 * lines such as "show A", which prints a player's world, position, health, food, level, game mode,
 * hidden players and slots.
 */
package me.melbetix;

import static me.melbetix.Server.PREFIX;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;

import org.junit.Test;

public class PlayerTest {

	/**
	 * The charged flint and steel as "show" prints it; a kill leaves this FIRE item in slot 8.
	 */
	private static final String FIRE = "FIRE x1 durability 0 enchantments {} name Flint and Steel lore [§aCharges, if you kill someone.]";

	@Test
	public void joinResetsThePlayerGivesTheKitAndCreatesItsRows() throws Exception {
		// P holds FFA.Premiumkit and so gets diamond and iron armour. A reaches level 1 by the
		// kill and is then put in creative, so rejoining must reset A to level 0 in survival.
		String out = new Server().run("perm P FFA.Premiumkit", "join P", "join A", "kill A P", "wait 15", "gamemode A CREATIVE",
				"quit A", "join A", "show A", "show P", "/stats P", "/tokens P");
		assertThat(out, containsString("[A] " + PREFIX + "§3Welcome to FFA!"));
		assertThat(out, containsString("level 0 SURVIVAL"));
		assertThat(out, not(containsString("level 1")));
		for (String slot : new String[] { "0: IRON_SWORD", "1: FISHING_ROD", "2: BOW", "4: ARROW x6", "8: FLINT_AND_STEEL" }) {
			assertThat(out, containsString("[show A] slot " + slot));
		}
		assertThat(out, containsString("[show A] armour 3: IRON_HELMET"));
		assertThat(out, containsString("[show P] armour 3: DIAMOND_HELMET"));
		assertThat(out, containsString("[show P] armour 2: IRON_CHESTPLATE"));
		assertThat(out, containsString("[show P] armour 0: DIAMOND_BOOTS"));
		assertThat(out, containsString("[console] " + PREFIX + "§3Points: §e100"));
		assertThat(out, containsString("[console] " + PREFIX + "§3Tokens of §eP§3: §e0"));
	}

	@Test
	public void temporarySaveComesBackNextLifeAndIsDroppedOnQuit() throws Exception {
		// A saves after a kill, while still holding the charged FIRE. The next life restores it,
		// but the quit drops the temporary save, so the rejoin gets the plain kit.
		String out = new Server().run("join A", "join B", "kill A B", "A /save", "die A", "wait 15", "show A", "quit A", "join A",
				"show A");
		assertThat(out, containsString("[A] " + PREFIX + "§eYour inventory has been (temporarily) saved."));
		// Everything after the last welcome belongs to the rejoin, which separates the life after
		// /save from the fresh join.
		int rejoin = out.lastIndexOf("Welcome to FFA!");
		assertThat(out.substring(0, rejoin), containsString("[show A] slot 8: " + FIRE));
		assertThat(out.substring(rejoin), containsString("[show A] slot 8: FLINT_AND_STEEL"));
	}

	@Test
	public void permanentSaveComesBackAtTheNextJoinAndItsFireStillWorks() throws Exception {
		String out = new Server().run("perm A FFA.Permasave", "join A", "join B", "kill A B", "A /save", "quit A", "join A",
				"show A", "place A FIRE", "show A");
		assertThat(out, containsString("[A] " + PREFIX + "§eYour inventory has been (permanently) saved."));
		assertThat(out, containsString("[A] " + PREFIX + "§eYour saved inventory has been loaded."));
		assertThat(out, containsString("[show A] slot 8: " + FIRE));
		// The restored arrows keep an enchantment level far above the normal maximum, which the
		// serializer's unrestricted addEnchant preserves.
		assertThat(out, containsString("[show A] slot 4: ARROW x8 durability 0 enchantments {DURABILITY=999999}"));
		assertThat(out, containsString("[show A] slot 8: FLINT_AND_STEEL x1 durability 64 enchantments {} name Empty Flint and Steel"));
	}

	@Test
	public void kitPreviewIsForPermasaveHolders() throws Exception {
		// /kit opens a preview titled "Your inventory", B without FFA.Permasave is refused, and
		// the console is no player.
		String out = new Server().run("perm A FFA.Permasave", "join A", "join B", "A /kit", "show A", "B /kits", "/kit");
		assertThat(out, containsString("[show A] open §eYour inventory slot 0: IRON_SWORD"));
		assertThat(out, containsString("[show A] open §eYour inventory slot 8: FLINT_AND_STEEL"));
		assertThat(out, containsString("[B] " + PREFIX + "§cYou do not have acces to this."));
		assertThat(out, containsString("[console] §cYou have to be a Player."));
	}

	@Test
	public void vanishHidesFromEveryoneAndShowsAgain() throws Exception {
		String out = new Server().run("perm V FFA.vanish", "join V", "join A", "V /vanish", "join C", "show A", "show C", "V /v",
				"show A", "A /vanish", "/v");
		assertThat(out, containsString("[V] " + PREFIX + "§3You are now §evanished§3."));
		assertThat(out, containsString("[show A] world 0.0,64.0,0.0 0.0,0.0 health 20.0 food 20 level 0 SURVIVAL can't see [V]"));
		assertThat(out, containsString("[show C] world 0.0,64.0,0.0 0.0,0.0 health 20.0 food 20 level 0 SURVIVAL can't see [V]"));
		// Everything after the "visible" message comes after V unvanished, so A must by then see
		// everyone again.
		assertThat(out.split("§3You are §evisible")[1], containsString("SURVIVAL can't see []"));
		assertThat(out, containsString("[A] " + PREFIX + "§cYou are not allowed to use this."));
		assertThat(out, containsString("[console] §cYou have to be a Player."));
	}

	@Test
	public void fixShowsTheOthersAgain() throws Exception {
		// B quits vanished, so A still doesn't see B after B comes back.
		String out = new Server().run("perm B FFA.vanish", "join A", "join B", "B /vanish", "quit B", "join B", "show A",
				"A /fix", "wait 3", "show A", "/fix");
		// fix[1] comes after the message and the 3-tick wait, which is longer than the 1-tick
		// delay before Fix_Command shows the others again.
		String[] fix = out.split("§3You can see the other players again.");
		assertThat(fix[0], containsString("can't see [B]"));
		assertThat(fix[1], containsString("can't see []"));
		assertThat(out, containsString("[console] §cYou have to be a Player."));
	}
}
