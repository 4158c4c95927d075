/*
 * Checks the plug-in's block and world rules. Placed fire and cobwebs vanish after set times, only
 * ops in creative may place other blocks, and cobwebs cannot replace water. Igniting, burning and
 * spreading are cancelled, food never drops and landed arrows disappear. Console lines such as
 * "place A FIRE" and "wait 70" act and pass ticks, and the stub prints each block change and event
 * outcome.
 */
package me.melbetix;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;

import org.junit.Test;

public class WorldTest {

	@Test
	public void fireBurnsThreeSecondsAndWebsTen() throws Exception {
		// At 20 ticks a second, fire lasts 60 ticks and a web 200. After wait 70 the fire is AIR
		// but the web stays, and 140 more ticks pass the 200.
		String out = new Server().run("join A", "join B", "kill A B", "move A 1 64 1", "place A FIRE", "show A", "move A 2 64 2",
				"place A WEB", "wait 70", "show B", "wait 140");
		assertThat(out, containsString("[block 1,64,1] FIRE\n[event] BlockPlaceEvent allowed"));
		assertThat(out, containsString("[show A] slot 8: FLINT_AND_STEEL x1 durability 64 enchantments {} name Empty Flint and Steel"));
		String[] times = out.split("\\[show B\\]");
		assertThat(times[0], containsString("[block 1,64,1] AIR"));
		assertThat(times[0], not(containsString("[block 2,64,2] AIR")));
		assertThat(times[times.length - 1], containsString("[block 2,64,2] AIR"));
	}

	@Test
	public void otherBlocksAreForOpsInCreativeAndWebsNotOverWater() throws Exception {
		String out = new Server().run("join A", "place A WEB WATER", "place A STONE", "op A", "place A STONE",
				"gamemode A CREATIVE", "place A STONE");
		// A web over water is cancelled and the water comes back. Stone is cancelled for a non-op
		// and for an op in survival, and allowed only once A is op and in creative.
		assertThat(out, containsString("[block 0,64,0] WEB\n[event] BlockPlaceEvent cancelled\n[block 0,64,0] WATER"));
		assertThat(out, containsString("[block 0,64,0] STONE\n[event] BlockPlaceEvent cancelled\n[block 0,64,0] AIR\n"
				+ "[block 0,64,0] STONE\n[event] BlockPlaceEvent cancelled\n[block 0,64,0] AIR\n"
				+ "[block 0,64,0] STONE\n[event] BlockPlaceEvent allowed"));
	}

	@Test
	public void burningSpreadingAndTheEmptyFlintAndSteelAreRefused() throws Exception {
		// A has no kill, so the held flint and steel in slot 8 is still empty and the ignite is
		// refused with a message.
		String out = new Server().run("join A", "hold A 8", "ignite A", "ignite A SPREAD", "burn A", "spread A");
		assertThat(out, containsString("[A] §eYour Flint and Steel is empty! Charge it by killing someone.\n"
				+ "[event] BlockIgniteEvent cancelled\n[event] BlockIgniteEvent cancelled"));
		assertThat(out, containsString("[event] BlockBurnEvent cancelled"));
		assertThat(out, containsString("[event] BlockSpreadEvent cancelled"));
	}

	@Test
	public void foodNeverDrops() throws Exception {
		String out = new Server().run("join A", "hunger A 3", "show A");
		assertThat(out, containsString("[event] FoodLevelChangeEvent cancelled"));
		assertThat(out, containsString("food 20"));
	}

	@Test
	public void landedArrowIsRemoved() throws Exception {
		assertThat(new Server().run("join A", "shoot A"), containsString("the arrow is gone"));
	}
}
