/*
 * Checks MenuScreen, ShopScreen, PlayScreen and PassScreen rules through their static methods and
 * a PlayScreen's update, fire and bomb, with nothing drawn. setUp resets the player's statics
 * through GameTestSupport.newGame and clears MenuScreen's two back flags, since statics persist
 * from test to test. calls records which Request methods the game invoked and shown the last
 * screen it went to; the tests assert on both to see which dialogs were asked for and whether a
 * level was won or lost.
 */
package vn.veltelix.screen;

import static org.junit.Assert.*;
import static vn.veltelix.dotkich.GameTestSupport.calls;
import static vn.veltelix.dotkich.GameTestSupport.shown;

import com.badlogic.gdx.audio.Music;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

import vn.veltelix.dotkich.DotKich;
import vn.veltelix.dotkich.GameTestSupport;
import vn.veltelix.dotkich.Solider2;
import vn.veltelix.dotkich.core.Assets;

/** The menu's, the shop's and the level's rules, without drawing. */
public class GameRulesTest {
	@Before
	public void setUp() {
		GameTestSupport.newGame();
		// These flags are static and set by back and pauseLevel, so one left true would block the
		// dialog in the next test.
		MenuScreen.checkback = false;
		MenuScreen.checkbackmenu = false;
	}

	@Test
	public void backAsksToExitOnceUntilTheDialogAnswers() {
		MenuScreen.back();
		// The second back is ignored while checkback is still true from the first, so showExit is
		// recorded once.
		MenuScreen.back();
		assertEquals(Arrays.asList("showExit"), calls);
		MenuScreen.checkback = false; // the dialog's No
		MenuScreen.back();
		assertEquals(2, calls.size());
	}

	@Test
	public void theSoundButtonTogglesSoundAndTheMenuMusic() {
		List<String> music = new ArrayList<>();
		// A proxy Music records each call with its arguments, so the test sees looping set before
		// play and stop on the second toggle.
		Assets.music_bg_menu = (Music) Proxy.newProxyInstance(Music.class.getClassLoader(),
				new Class<?>[] { Music.class }, (proxy, method, args) -> {
					music.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
					return null;
				});
		MenuScreen.toggleSound();
		assertTrue(DotKich.soundEnable);
		assertEquals(Arrays.asList("setLooping[true]", "play"), music);
		MenuScreen.toggleSound();
		assertFalse(DotKich.soundEnable);
		assertEquals("stop", music.get(2));
	}

	@Test
	public void theShopSellsForCoinsOneBuyADialog() {
		// With 0 coins the buy fails: buysuccess becomes 2, bomb stays 1 and no Request call is
		// made.
		ShopScreen.buy(ShopScreen.BOMB);
		assertEquals(2, DotKich.buysuccess); // not enough coins
		assertEquals(1, DotKich.bomb);

		DotKich.coins = 1000;
		// buysuccess is still 2 from the failed buy, so this buy only asks for the dialog and
		// changes nothing.
		ShopScreen.buy(2);
		assertEquals(Arrays.asList("showDialog"), calls); // no buy while the dialog shows
		DotKich.buysuccess = 0;
		ShopScreen.buy(2);
		assertEquals(3, DotKich.typegun);
		assertEquals(1000 - ShopScreen.PRICES[2], DotKich.coins);
		assertEquals(1, DotKich.buysuccess);

		DotKich.blood = 5;
		// buysuccess is cleared before each buy, since any buy leaves it nonzero and that would
		// turn the next buy into a dialog request.
		DotKich.buysuccess = 0;
		ShopScreen.buy(ShopScreen.BLOOD);
		DotKich.buysuccess = 0;
		ShopScreen.buy(ShopScreen.GIAP);
		DotKich.buysuccess = 0;
		ShopScreen.buy(ShopScreen.BULLET);
		DotKich.buysuccess = 0;
		ShopScreen.buy(ShopScreen.BOMB);
		assertEquals(DotKich.FULL, DotKich.blood);
		assertEquals(DotKich.FULL, DotKich.giap);
		assertEquals(100 + ShopScreen.BULLETS_BOUGHT, DotKich.bullet);
		assertEquals(2, DotKich.bomb);
		// One call from the dialog plus one from each of the five successful buys gives 1 + 5 = 6.
		assertEquals(6, calls.size());
	}

	@Test
	public void fightPlaysTheMapOfTagretmap() {
		// playScreen maps tagretmap 1, 10, 20, 30, 40 and 50 to the six level classes in this
		// order.
		int[] maps = { 1, 10, 20, 30, 40, 50 };
		Class<?>[] screens = { PlayScreen.class, PlayScreen_2.class, PlayScreen_3.class,
				PlayScreen_4.class, PlayScreen_5.class, PlayScreen_6.class };
		for (int i = 0; i < maps.length; i++) {
			assertSame(screens[i], ShopScreen.playScreen(maps[i]).getClass());
		}
	}

	@Test
	public void aShotCostsABulletAndHitsTheSoliderUnderIt() {
		DotKich.countsoliderdie = 4;
		PlayScreen level = new PlayScreen();
		// Building the level resets countsoliderdie from 4 to 0.
		assertEquals(0, DotKich.countsoliderdie);
		level.update(0.5f);
		Solider2 first = level.soliders[0];
		float x = first.getX() + 10, y = first.getY() + 10;
		// After 0.5 s only the first soldier has come; the second still waits off the field beyond
		// x 1000.
		assertTrue(level.soliders[1].getX() > 1000); // not come yet

		// Each shot costs one bullet; two hits leave the soldier alive and the third kills it for
		// 10 coins, matching health 3 on map 1 with gun 0.
		level.fire(x, y);
		level.fire(x, y);
		assertEquals(98, DotKich.bullet);
		assertEquals(first.NORMAL, first.state);
		level.fire(x, y);
		assertEquals(first.DIE, first.state);
		assertEquals(10, DotKich.coins);

		DotKich.bullet = 0;
		level.fire(level.soliders[0].getX() + 10, y);
		// With no bullets, firing spends nothing and the count stays at 0.
		assertEquals(0, DotKich.bullet);
	}

	@Test
	public void aBombBringsDownTheSolidersOnTheField() {
		PlayScreen level = new PlayScreen();
		level.update(PlayScreen.SPAWN_INTERVAL + 0.1f); // two have come
		level.bomb();
		// Bombs go from 1 to 0 and two soldiers die for 10 coins each; the third, not yet come,
		// stays NORMAL.
		level.bomb();
		assertEquals(0, DotKich.bomb);
		assertEquals(2, DotKich.countsoliderdie);
		assertEquals(20, DotKich.coins);
		assertEquals(level.soliders[2].NORMAL, level.soliders[2].state);
	}

	@Test
	public void pauseStopsTheLevelUntilTheDialogAnswers() {
		PlayScreen level = new PlayScreen();
		PlayScreen.pauseLevel();
		PlayScreen.pauseLevel();
		// A second pause while paused asks for no second dialog; with the two flags set, update
		// leaves time at 0 and fire spends no bullet.
		assertEquals(Arrays.asList("showBackMenu"), calls);
		assertTrue(PlayScreen_3.checkpause);
		assertTrue(MenuScreen.checkback);
		level.update(5);
		level.fire(100, 100);
		assertEquals(0, level.time, 0);
		assertEquals(100, DotKich.bullet);
	}

	@Test
	public void aLevelIsWonWhenAllAreDownAndLostWithoutHealth() {
		PlayScreen won = new PlayScreen();
		// Every soldier in DIE makes the next update go to a PassScreen with win true.
		for (Solider2 solider : won.soliders) {
			solider.state = solider.DIE;
		}
		won.update(0.1f);
		assertTrue(((PassScreen) shown).win);

		GameTestSupport.shown = null;
		DotKich.blood = 10; // two hurts
		PlayScreen lost = new PlayScreen();
		// At 1.1 s health is not yet gone, so no screen is shown; after another SPAWN_INTERVAL
		// blood is 0 and a PassScreen with win false follows.
		lost.update(1.1f);
		assertNull(shown);
		lost.update(PlayScreen.SPAWN_INTERVAL);
		assertEquals(0, DotKich.blood);
		assertFalse(((PassScreen) shown).win);
	}

	@Test
	public void nextGoesThroughTheSixMaps() {
		// nextMap steps tagretmap from 1 through 10, 20, 30 and 40 to 50, the values playScreen
		// knows.
		int[] maps = { 10, 20, 30, 40, 50 };
		for (int map : maps) {
			PassScreen.nextMap();
			assertEquals(map, DotKich.tagretmap);
		}
	}
}
