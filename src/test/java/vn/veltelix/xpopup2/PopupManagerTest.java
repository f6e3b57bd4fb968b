/*
 * Drives PopupManager on a Robolectric Main activity against a fresh TestServer per test,
 * answering the update, app-list, icon and click-count paths. createPopup must return without
 * waiting on the network; a test can hold every answer with the server's latch, then run the main
 * looper through TestServer.waitFor until the expected dialog appears. The tests cover the update
 * dialog, the app list's filtering and click reporting, a list status of -1, and the rating prompt
 * driven by the stored setup weekday.
 */
package vn.veltelix.xpopup2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.veltelix.TestServer;

@RunWith(RobolectricTestRunner.class)
public class PopupManagerTest {
	static final String NO_UPDATE = "{\"update\": false}";
	/**
	 * A per-test rule, so each test's answers and recorded requests start empty.
	 */
	@Rule
	public final TestServer server = new TestServer();
	Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Main.class).setup().get();
	}

	/**
	 * Builds one app entry as JSON; name, package, icon and code vary, and priority is always 1.
	 */
	static String app(String name, String packet, String icon, int code) {
		return "{\"name\": \"" + name + "\", \"description\": \"About " + name
				+ "\", \"icon_pupup\": \"http://system.popupads.example/" + icon
				+ "\", \"link\": \"market://details?id=" + packet + "\", \"packet\": \"" + packet
				+ "\", \"code\": " + code + ", \"priority\": 1}";
	}

	@Test
	public void anUpdateAsksToUpdateAndBackSaysWhy() {
		server.answer("/my-ads/update", "{\"update\": true, \"link_update\": \"market://details?id=new\","
				+ " \"toat\": \"Please update\", \"title\": \"Update\", \"message\": \"A new version\"}");
		// The latch holds every answer until it is counted down, so the check below that under 2 s
		// passed shows createPopup returned before the server replied.
		server.hold = new CountDownLatch(1);
		long start = System.currentTimeMillis();
		new PopupManager(activity, 7, "interstitial").createPopup();
		assertTrue(System.currentTimeMillis() - start < 2000); // the main thread does not wait for the server
		server.hold.countDown();
		TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Update", shadowOf(dialog).getTitle().toString());

		// Back on the update dialog only shows the toast text and leaves the dialog up; the
		// positive button opens the update link and finishes the activity.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("Please update", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=new", shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theAppListShowsFiveAppsNotInstalledWhoseIconLoads() throws Exception {
		server.answer("/my-ads/update", NO_UPDATE);
		server.answer("/icon.png", Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher.png")));
		// Eight apps: the first has this app's own package and the second an icon the server
		// answers with 404, so the list drops both and keeps at most five, starting at Good 3.
		StringBuilder apps = new StringBuilder(app("Installed", activity.getPackageName(), "icon.png", 1)
				+ ", " + app("No icon", "no.icon", "missing.png", 2));
		for (int i = 3; i <= 8; i++) {
			apps.append(", ").append(app("Good " + i, "good.app" + i, "icon.png", i));
		}
		server.answer("/my-ads/get-pupup-new", "{\"status\": 1, \"pupup\": [" + apps + "]}");
		new PopupManager(activity, 7, "interstitial").createPopup();
		TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Popup);
		// The list request carries code 7 and a date whose value varies from run to run, so only
		// its start is checked.
		assertTrue(server.request("GET /my-ads/get-pupup-new").startsWith("GET /my-ads/get-pupup-new?code=7&date="));

		Popup popup = (Popup) ShadowDialog.getLatestDialog();
		ListView list = popup.findViewById(R.id.popup_listview);
		assertEquals(5, list.getAdapter().getCount()); // five at most
		android.view.View item = list.getAdapter().getView(0, null, list);
		assertEquals("Good 3", ((TextView) item.findViewById(R.id.popup_app_name)).getText());
		// A click opens the app's store page and posts its code to count-click as a form body.
		list.performItemClick(item, 0, 0);
		assertEquals("market://details?id=good.app3",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals("POST /my-ads/count-click code=3", server.request("POST /my-ads/count-click"));

		popup.findViewById(R.id.popup_btn_close).performClick();
		assertFalse(popup.isShowing());
	}

	@Test
	public void statusMinusOneShowsNoList() {
		server.answer("/my-ads/update", NO_UPDATE);
		server.answer("/my-ads/get-pupup-new", "{\"status\": -1, \"pupup\": []}");
		new PopupManager(activity, 7, "interstitial").createPopup();
		server.request("GET /my-ads/get-pupup-new");
		TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the progress dialog
		// With status -1 the progress dialog closes and no Popup follows it.
		assertFalse(ShadowDialog.getLatestDialog() instanceof Popup);
	}

	@SuppressWarnings("deprecation")
	@Test
	public void twoWeekdaysAfterTheFirstRunItAsksForARating() {
		server.answer("/my-ads/update", NO_UPDATE);
		PopupManager manager = new PopupManager(activity, 7, "interstitial");
		// Stores a setup weekday five days on, mod 7, which is two weekdays before today: for a
		// Tuesday, 2, it stores 0, a Sunday.
		PopupManager.pref.edit().putInt("date_setup_popup", (new Date().getDay() + 5) % 7).commit();
		manager.createPopup();
		TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Accepting opens this app's own store page and stores rated as true.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=" + activity.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(PopupManager.pref.getBoolean("rated", false));
	}
}
