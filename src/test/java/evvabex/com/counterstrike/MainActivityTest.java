/*
 * Robolectric tests of MainActivity as the game's Request: each test builds the activity with one
 * device account, calls a Request method, answers the dialog it posts, then checks the static
 * flags of DotKich, MenuScreen and PlayScreen, the intents started, the toasts and the web view.
 * One TestServer for the whole class answers and records the HTTP calls. The static flags outlive
 * a test, so each test sets the ones it checks before acting.
 */
package evvabex.com.counterstrike;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.google.ads.AdView;
import java.util.ArrayList;
import java.util.HashMap;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import vn.veltelix.TestServer;
import vn.veltelix.dotkich.DotKich;
import vn.veltelix.screen.MenuScreen;
import vn.veltelix.screen.PlayScreen;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@ClassRule
	public static final TestServer server = new TestServer();
	MainActivity activity;

	@Before
	public void start() {
		// libGDX 0.9.9 has no Arm natives, and the tests need none
		GdxNativesLoader.disableNativesLoading = true;
		// The account must exist before the activity is set up, since the first test finds its
		// name in MainActivity.account right after setup.
		Context context = org.robolectric.RuntimeEnvironment.getApplication();
		shadowOf(AccountManager.get(context)).addAccount(new Account("player@example.com", "com.google"));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	AlertDialog dialog() {
		// Dialogs may be posted to the main looper rather than shown at once, so queued work runs
		// before the latest dialog is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	void click(AlertDialog dialog, int which) {
		// Idling after the click lets work posted by the button finish before the test checks its
		// effects.
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	Intent started() {
		// Each call takes the next started intent off the queue, so two calls see two intents in
		// order.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startsWithTheGameViewAndReadsTheAccount() {
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0);
		// The layout stacks the game view, a hidden web view for high scores, a progress bar and
		// an ad view, in that order.
		assertSame(activity.gameView, layout.getChildAt(0));
		assertEquals(View.INVISIBLE, layout.getChildAt(1).getVisibility());
		assertTrue(layout.getChildAt(1) instanceof WebView);
		assertTrue(layout.getChildAt(2) instanceof ProgressBar);
		assertTrue(layout.getChildAt(3) instanceof AdView);
		assertEquals("player@example.com", MainActivity.account);
		assertSame(activity, DotKich.request);
		assertSame(activity.game, DotKich.game);
	}

	@Test
	public void exitYesQuitsLaterAndNoOpensTheStore() {
		// Set as MenuScreen.back would before asking, to check which answer clears it.
		MenuScreen.checkback = true;
		activity.showExit();
		AlertDialog dialog = dialog();
		assertEquals(activity.getString(R.string.exit_app),
				shadowOf(dialog).getMessage().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		// the quit waits 5 s, which the test does not wait
		assertTrue(MenuScreen.checkback);
		assertFalse(activity.isFinishing());

		activity.showExit();
		click(dialog(), DialogInterface.BUTTON_NEGATIVE);
		// No clears checkback, so BACK on the menu can ask again, and opens the store search.
		assertFalse(MenuScreen.checkback);
		assertEquals("market://search?q=pub:plants vs zoombies", started().getDataString());
	}

	@Test
	public void backToMenuYesLeavesTheLevelAndNoGoesOn() {
		PlayScreen.checkpause = true;
		activity.showBackMenu();
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		// Yes sets checkbackmenu, which the next PlayScreen.render reads to leave the level for
		// the menu.
		assertTrue(MenuScreen.checkbackmenu);
		assertFalse(MenuScreen.checkback);
		assertFalse(PlayScreen.checkpause);

		PlayScreen.checkpause = true;
		activity.showBackMenu();
		click(dialog(), DialogInterface.BUTTON_NEGATIVE);
		// checkbackmenu was true from the Yes above, so No sets it back to false; both answers
		// clear checkpause, letting the level move again.
		assertFalse(MenuScreen.checkbackmenu);
		assertFalse(PlayScreen.checkpause);
	}

	@Test
	public void theShopDialogClearsBuysuccess() {
		// 1 is what ShopScreen.buy leaves after a buy; until the Yes returns it to 0, buy refuses.
		DotKich.buysuccess = 1;
		activity.showDialog("You bought gun 1.");
		AlertDialog dialog = dialog();
		assertEquals("You bought gun 1.", shadowOf(dialog).getMessage().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, DotKich.buysuccess);
	}

	@Test
	public void aboutShowsTheDeveloper() {
		activity.showInfor();
		assertEquals("About Developer Info", shadowOf(dialog()).getTitle().toString());
	}

	@Test
	public void shareOffersAChooser() {
		activity.onShare();
		// Share asks first through a dialog; its Yes starts a chooser wrapping a SEND intent whose
		// text ends with the app's package.
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("evvabex.com.counterstrike"));
	}

	@Test
	public void downloadAndGameHotOpenTheStoreSearch() {
		activity.showDownload();
		assertEquals(Intent.ACTION_VIEW, started().getAction());
		// loadData, the menu's last button, opens the same store search as the exit dialog's No.
		activity.loadData();
		assertEquals("market://search?q=pub:plants vs zoombies", started().getDataString());
	}

	@Test
	public void highScoresLoadForTheAccountAndAFailureIsSaid() {
		activity.showHighScore();
		WebView web = activity.highScore;
		assertEquals(View.VISIBLE, web.getVisibility());
		// The account goes into the query URL-encoded, with @ as %40.
		assertEquals("http://system.publisher.example/ads/gethighscore?code=93139&email=player%40example.com",
				shadowOf(web).getLastLoadedUrl());

		// A link followed inside the page leaves the web view as a started intent with the same
		// URL.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://publisher.example/top");
		assertEquals("http://publisher.example/top", started().getDataString());

		// A load error shows a toast and hides the web view entirely.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "no host", "http://x");
		assertEquals("Lấy điểm cao thất bại", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, web.getVisibility());
	}

	@Test
	public void aScoreWithoutANameIsSentAsNoname() {
		DotKich.coins = 120;
		activity.showDialogInputSendScore();
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		// An empty name is sent as noname, and diem carries the 120 coins as the score.
		assertEquals("POST /ads/sendhighscore code=93139&email=player%40example.com&name=noname&diem=120",
				server.request("POST /ads/sendhighscore"));
		// The toast may come later than the click, so the test polls for it rather than asserting
		// at once.
		TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(" Send High Score Successful !!! !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backShowsTheInterstitialAndLeaves() {
		activity.showPopUpGoogle();
		// After the interstitial is asked for, BACK finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlineTheHighScoresSayTheNetworkIsMissing() {
		ConnectivityManager connectivity = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the high scores stop at a toast and load no URL.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		activity.showHighScore();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(" Network Not Available ", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity.highScore).getLastLoadedUrl());
	}

	@Test
	public void jsonParserListsTheLinkOfEachEntry() {
		server.answer("/my-ads/getpupup",
				"{\"pupup\": [{\"link_market\": \"market://a\"}, {\"link_market\": \"market://b\"}]}");
		ArrayList<HashMap<String, String>> list = new JSONParser(
				"http://system.publisher.example/my-ads/getpupup?code=93139").getList();
		// Entries keep the server's order, and each link_market value is stored under KEY_URL.
		assertEquals(2, list.size());
		assertEquals("market://b", list.get(1).get(JSONParser.KEY_URL));
	}
}
