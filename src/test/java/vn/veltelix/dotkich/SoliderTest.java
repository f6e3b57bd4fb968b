/*
 * Checks Solider2's rules against the static game state that GameTestSupport.newGame resets before
 * each test: health by map and gun, the pay for a kill, harm to the player with armour taken
 * first, walking between two ends, and Animation's key frames. Each test builds fresh soldiers
 * through solider() and changes DotKich's statics between calls, so the order of assignments and
 * calls within a test matters.
 */
package vn.veltelix.dotkich;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import vn.veltelix.dotkich.core.Animation;
import vn.veltelix.dotkich.core.Assets;

public class SoliderTest {
	@Before
	public void setUp() {
		GameTestSupport.newGame();
	}

	/**
	 * The image and constructor arguments are the same each time, so two soldiers in one test
	 * differ only through DotKich's statics at the moment each is built.
	 */
	static Solider2 solider() {
		return new Solider2(Assets.solider_1, 0, 0, 0, 0, 5, 1);
	}

	@Test
	public void healthComesFromTheMapLessTheGun() {
		// Health is fixed when the soldier is built: map 1 with gun 0 gives 3, map 20 with gun 3
		// gives 2, map 50 with gun 5 gives 15, and map 60 with gun 5 gives 0, so a changed static
		// only shows in soldiers built after it.
		assertEquals(3, solider().bloodcurrent);
		DotKich.tagretmap = 20;
		DotKich.typegun = 3;
		assertEquals(2, solider().bloodcurrent);
		DotKich.tagretmap = 50;
		DotKich.typegun = 5;
		assertEquals(15, solider().bloodcurrent);
		DotKich.tagretmap = 60;
		assertEquals(0, solider().bloodcurrent);
	}

	@Test
	public void aKillAtZeroPaysOnce() {
		Solider2 solider = solider();
		solider.update(0, 100, 200, 600, true); // at 200, 100, 100 x 156
		// While bloodcurrent is above zero, a hit inside the soldier leaves it NORMAL.
		solider.checkOverlap(250, 150);
		assertEquals(solider.NORMAL, solider.state);

		solider.bloodcurrent = 0;
		solider.checkOverlap(50, 150); // beside it
		assertEquals(solider.NORMAL, solider.state);
		// Two hits at zero health still pay 10 coins and count one death, so a hit on a soldier
		// already in DIE pays nothing more.
		solider.checkOverlap(250, 150);
		solider.checkOverlap(250, 150);
		assertEquals(solider.DIE, solider.state);
		assertEquals(10, DotKich.coins);
		assertEquals(1, DotKich.countsoliderdie);
	}

	@Test
	public void aSoliderHurtsOnceAndArmourGoesFirst() {
		DotKich.giap = 20;
		Solider2 first = solider();
		first.checkblood(0.5f, 0); // map 1 hurts after 1 s
		assertEquals(20, DotKich.giap);
		// The hurt at 1 s takes armour from 20 to 0 while blood stays at 100, and the call at 5 s
		// changes nothing more, since a soldier hurts once.
		first.checkblood(1, 0);
		first.checkblood(5, 0);
		assertEquals(0, DotKich.giap);
		assertEquals(100, DotKich.blood);

		// With no armour left, a fresh soldier's hurt at 1 s takes 5 from blood, 100 to 95.
		solider().checkblood(1, 0);
		assertEquals(95, DotKich.blood);

		Solider2 dead = solider();
		// A soldier in DIE must not hurt, so blood stays at 95.
		dead.state = dead.DIE;
		dead.checkblood(1, 0);
		assertEquals(95, DotKich.blood);
	}

	@Test
	public void aSoliderWalksBetweenItsEnds() {
		Solider2 right = solider(); // from posstart, to the right
		right.update(10, 80, 0, 20, true);
		// For both directions x is 10 after the first update and again after the later ones, so
		// the walk comes back to the same spot within its ends.
		assertEquals(10, right.getX(), 0);
		assertEquals(80, right.getY(), 0);
		right.update(10, 80, 0, 20, true);
		right.update(10, 80, 0, 20, true);
		assertEquals(10, right.getX(), 0);

		Solider2 left = solider(); // from posend, to the left
		left.update(10, 80, 0, 20, false);
		assertEquals(10, left.getX(), 0);
		left.update(10, 80, 0, 20, false);
		left.update(10, 80, 0, 20, false);
		left.update(10, 80, 0, 20, false);
		assertEquals(10, left.getX(), 0);

		// A soldier in DIE does not move on update.
		left.state = left.DIE;
		left.update(10, 80, 0, 20, false);
		assertEquals(10, left.getX(), 0);
	}

	@Test
	public void anAnimationLoopsOrHoldsItsLastFrame() {
		// Two frames of 0.5 s: in mode 0 time wraps, so 1.2 s shows the 0.2 s frame; in mode 1
		// time past the end keeps the second frame, as at 0.7 s.
		Animation animation = new Animation(0.5f, GameTestSupport.region(), GameTestSupport.region());
		assertSame(animation.getKeyFrame(0.2f, 0), animation.getKeyFrame(1.2f, 0));
		assertNotSame(animation.getKeyFrame(0.2f, 0), animation.getKeyFrame(0.7f, 0));
		assertSame(animation.getKeyFrame(0.7f, 1), animation.getKeyFrame(9, 1));
		assertNotSame(animation.getKeyFrame(0.2f, 1), animation.getKeyFrame(9, 1));
	}
}
