/*
 * Drives FinishAppMgm on a Robolectric MainActivity against the local TestServer, which answers
 * the exit-apps request. finishDialog primes that answer, clears the static linkMarket, builds the
 * manager, runs the main looper until linkMarket changes, then shows the exit dialog and returns
 * the latest one. The tests check the request's code, the hot-game button's visibility and target,
 * and what OK and Cancel do to the dialog and the activity.
 */
package vn.veltelix.finishapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import evvabex.com.counterstrike.R;
import vn.veltelix.TestServer;

@RunWith(RobolectricTestRunner.class)
public class FinishAppMgmTest {
	/**
	 * A class rule, so one server on port 80 serves every test here; each test sets its own answer
	 * before building the manager.
	 */
	@ClassRule
	public static final TestServer server = new TestServer();
	Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The dialog, once the request for the "game hot" link has come back. */
	Dialog finishDialog(String answer) {
		server.answer("/ads/exit-apps", answer);
		// Cleared first so the wait below ends only once this manager's request has set it, to a
		// link or to null.
		FinishAppMgm.linkMarket = "";
		FinishAppMgm finish = new FinishAppMgm(activity, "Dot Kich", 93139, "interstitial");
		TestServer.waitFor(() -> !"".equals(FinishAppMgm.linkMarket));
		finish.showFinishDialog();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void theDialogOffersTheGameHotLinkThatCame() {
		Dialog dialog = finishDialog("{\"link\": \"market://details?id=hot.game\"}");
		assertEquals("GET /ads/exit-apps?code=93139", server.request("GET /ads/exit-apps"));
		assertEquals("Dot Kich", ((TextView) dialog.findViewById(R.id.id_app_name)).getText());
		View gameHot = dialog.findViewById(R.id.id_btn_game_hot);
		assertEquals(View.VISIBLE, gameHot.getVisibility());
		gameHot.performClick();
		assertEquals("market://details?id=hot.game",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void withoutALinkOnlyOkAndCancelShow() {
		Dialog dialog = finishDialog("{}");
		// An answer without a link leaves linkMarket null, which also ends the wait in
		// finishDialog, and the hot-game button stays GONE.
		assertNull(FinishAppMgm.linkMarket);
		assertEquals(View.GONE, dialog.findViewById(R.id.id_btn_game_hot).getVisibility());
		dialog.findViewById(R.id.id_btn_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void okFinishesWhenNoAdIsReady() {
		Dialog dialog = finishDialog("{}");
		// The stub interstitial is never ready, so OK takes the path that finishes the activity.
		dialog.findViewById(R.id.id_btn_ok).performClick();
		assertTrue(activity.isFinishing());
	}
}
