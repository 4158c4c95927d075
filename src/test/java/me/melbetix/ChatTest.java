/*
 * Drives the plug-in's chat handling through the stubbed server's console, where each printed line
 * is tagged with the player who received it. It checks that IP addresses, domains and swear words
 * are blocked for ordinary players while FFA.Bypass lets them through. It also checks that
 * FFA.chatcolor turns & codes into colours, and that globalmute and clearchat respect their
 * permissions.
 */
package me.melbetix;

import static me.melbetix.Server.PREFIX;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChatTest {

	@Test
	public void filtersStopMessagesAndCleanOnesReachEveryone() throws Exception {
		// A has neither permission, so its "&a" stays literal. B's message passes every filter,
		// and its "&a" becomes "§a".
		String out = new Server().run("join A", "perm B FFA.Bypass", "perm B FFA.chatcolor", "join B", "chat A 1.2.3.4",
				"chat A join 1.2.3.4 now", "chat A see web.de", "chat A noob", "chat A hi &aall", "chat B web.de noob &ahi");
		assertThat(out, containsString("[A] " + PREFIX + "§cPlease don't write iP's."));
		assertThat(out, containsString("[A] " + PREFIX + "§cPlease don't write Domains."));
		assertThat(out, containsString("[A] " + PREFIX + "§cPlease don't swear."));
		assertThat(out, not(containsString("1.2.3.4")));
		assertThat(out, not(containsString("§fsee web.de")));
		assertThat(out, not(containsString("§fnoob")));
		assertThat(out, containsString("[B] §7A §8» §fhi &aall"));
		assertThat(out, containsString("[A] §7B §8» §fweb.de noob §ahi"));
	}

	@Test
	public void globalMuteBlocksOthersAndTellsStaff() throws Exception {
		String out = new Server().run("perm S FFA.Gmute", "join S", "join A", "A /gmute", "S /gmute", "chat A hi", "chat S hello",
				"S /globalmute", "chat A back");
		assertThat(out, containsString("[A] " + PREFIX + "§cYou are not allowed to use this."));
		assertThat(out, containsString("[S] " + PREFIX + "§3You activated Globalmute."));
		assertThat(out, containsString("[S] §7[S §7has activated Globalmute]"));
		// The staff notice goes only to holders of FFA.Gmute, so A never receives S's line.
		assertThat(out, not(containsString("[A] §7[S")));
		assertThat(out, containsString("[A] " + PREFIX + "§cThe chat is currently deactivated."));
		assertThat(out, not(containsString("§fhi")));
		assertThat(out, containsString("[A] §7S §8» §fhello"));
		assertThat(out, containsString("[S] §7[S §7has deactivated Globalmute]"));
		assertThat(out, containsString("[S] §7A §8» §fback"));
	}

	@Test
	public void clearchatFloodsEveryonesChat() throws Exception {
		String out = new Server().run("join A", "perm B FFA.cc", "join B", "A /cc", "B /clearchat");
		assertThat(out, containsString("[A] §cYou are not allowed to use this!"));
		assertThat(out, containsString("[A] " + PREFIX + "§3The chat has been cleared by §eB§3."));
		// Each blank line A receives adds one split piece, so more than 200 pieces means the clear
		// flooded A's chat.
		assertTrue(out.split("\\[A\\] \n").length > 200);
	}
}
