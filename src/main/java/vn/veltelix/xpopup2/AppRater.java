package vn.veltelix.xpopup2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app on the store.
 */
public class AppRater {

	/**
	 * Rate opens the store page of PopupManager.APP_PNAME and keeps "rated" through the editor, so
	 * that createPopup asks no more; Later closes.
	 */
	public static void showRateDialog(final Activity activity, final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(activity).setTitle("Rate this app")
				.setMessage("If you enjoy this app, please take a moment to rate it.")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						editor.putBoolean("rated", true);
						editor.commit();
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + PopupManager.APP_PNAME)));
					}
				}).setNegativeButton("Later", null).show();
	}
}
