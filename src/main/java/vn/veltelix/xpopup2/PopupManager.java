/*
 * Drives an ad popup flow for the host activity. createPopup checks connectivity and then starts
 * LoadUpdate, which asks the update endpoint whether to force an update. If an update is found, a
 * blocking dialog sends the user to the update link. Otherwise showPopup either shows the rating
 * prompt on its chosen weekday or runs AppRequest, which fetches the app list and then shows a
 * Popup or an interstitial ad depending on the returned status. The constructor fills the static
 * CODE, pref and APP_PNAME, so it must run before getUrl or showPopup, which read them.
 */
package vn.veltelix.xpopup2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopupManager {

	/**
	 * Static, so each new instance overwrites it. It is sent as "code" in every query built by
	 * getUrl.
	 */
	public static int CODE = 0;
	public static SharedPreferences pref = null;
	public static String APP_PNAME = "com.studio.downloadvideo";
	AppRequest appRequest;
	Popup popup;
	/**
	 * Ends with '?' because getUrl appends the query string directly.
	 */
	private String url = "http://system.popupads.example/my-ads/get-pupup-new?";
	/**
	 * Written by getAppList on the background thread and read in AppRequest.onPostExecute. The
	 * default 0 matches neither the popup branch nor the ad branch.
	 */
	private int mStatus = 0;
	private InterstitialAd interstitial;
	Activity activity;

	public PopupManager(Activity activity, int code, String interstitialId) {
		this.activity = activity;
		String packageName = activity.getPackageName();
		PopupManager.pref = activity.getSharedPreferences(packageName, Activity.MODE_PRIVATE);
		PopupManager.APP_PNAME = packageName;
		CODE = code;

		interstitial = new InterstitialAd(activity, interstitialId);
	}

	/**
	 * Performs network I/O on the calling thread. If the response is null or lacks "status" or
	 * "pupup", the exception is caught and whatever has been collected so far is returned, which
	 * may be an empty list.
	 */
	public ArrayList<XApp> getAppList() {
		ArrayList<XApp> appList = new ArrayList<XApp>();
		JSONObject jsonObject;
		String url = getUrl(this.url);
		jsonObject = RestServiceJsonReader.requestWebService(url);
		try {
			// Status is read before the array, so it is kept even when "pupup" is missing.
			mStatus = jsonObject.getInt("status");
			JSONObject item;
			JSONArray items = jsonObject.getJSONArray("pupup");
			int n = items.length();
			int added = 0;
			for (int i = 0; i < n; i++) {
				// A per-item catch makes a malformed entry skip only that entry.
				try {
					item = items.getJSONObject(i);
					String name = item.getString("name");
					String description = item.getString("description");
					String image_link = item.getString("icon_pupup");
					String link = item.getString("link");
					String packageName = item.getString("packet");

					// Apps already installed on the device are never offered.
					if (!PopupManager.isInstalled(activity, packageName)) {

						int code = item.getInt("code");
						int priority = item.getInt("priority");

						// An entry whose icon cannot be downloaded is dropped, so every app in the
						// list carries a bitmap.
						Bitmap bi = getBitmapFromURL(image_link);
						if (bi != null) {
							XApp app = new XApp(name, description, image_link,
									link, code, priority, packageName, bi);
							appList.add(app);
							// stop after five apps
							if (++added > 4) {
								return appList;
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();

				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		return appList;
	}

	public boolean checkConnection(Context ctx) {
		ConnectivityManager conMgr = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The method returns false when there is no active network, or when that network is not
		// connected or not available.
		NetworkInfo i = conMgr.getActiveNetworkInfo();
		if (i == null)
			return false;
		if (!i.isConnected())
			return false;
		if (!i.isAvailable())
			return false;
		return true;
	}

	class LoadUpdate extends AsyncTask<Void, Void, Boolean> {

		boolean update;
		String link, toast;
		/**
		 * This field hides the outer url, and getUrl is given this value.
		 */
		String url = "http://system.popupads.example/my-ads/update?";
		String title, message;

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				String url = getUrl(this.url);
				JSONObject obj = RestServiceJsonReader.requestWebService(url);

				// A missing "update" key throws JSONException, which gives false, the same as no
				// update; onPostExecute then shows the popup.
				if (obj.getBoolean("update") == false)
					return false;
				link = obj.getString("link_update");
				toast = obj.getString("toat");
				title = obj.getString("title");
				message = obj.getString("message");

			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			} catch (NullPointerException e) {
				e.printStackTrace();
				return false;
			}

			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// The update dialog and the popup are exclusive: the popup only comes from the false
			// branch.
			if (result) {
				AlertDialog dialog = new AlertDialog.Builder(activity)
						.setMessage(message).setTitle(title)
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								Uri inUri = Uri.parse(link);

								Intent in = new Intent();
								in.setAction(Intent.ACTION_VIEW);
								in.setData(inUri);

								activity.startActivity(in);
								activity.finish();
							}
						}).create();
				// The key listener consumes every key and only toasts on back, and outside touches
				// are ignored. The dialog therefore stays until Yes, which opens the link and
				// finishes the activity.
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							Toast myToast = Toast.makeText(activity, toast,
									Toast.LENGTH_LONG);
							myToast.show();
						}
						return true;
					}
				});
				super.onPostExecute(result);
			} else {
				showPopup();
			}
		}

	}

	public class AppRequest extends
			AsyncTask<Void, Void, ArrayList<XApp>> {

		ArrayList<XApp> appList;
		ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setMessage("Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			// Dismissing the progress dialog during loading cancels appRequest, the outer field
			// set by showPopup. A cancelled AsyncTask skips onPostExecute, so nothing is shown.
			progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					appRequest.cancel(true);

				}
			});
			progressDialog.show();

			super.onPreExecute();
		}

		@Override
		protected ArrayList<XApp> doInBackground(Void... params) {
			appList = getAppList();
			return appList;

		}

		@Override
		protected void onPostExecute(ArrayList<XApp> result) {
			super.onPostExecute(result);

			// Status 1 shows the popup even when the list is empty. Status -1 loads an
			// interstitial. Any other value only closes the progress dialog.
			if (mStatus == 1) {
				if (appList != null) {
					popup = new Popup(activity, appList);
					popup.getWindow().setBackgroundDrawableResource(
							android.R.color.transparent);
					popup.show();
				}
			} else if (mStatus == -1) {
				Handler handler = new Handler();
				// The ad listener is attached after loadAd is called. It shows the ad only when
				// the received ad is this manager's interstitial.
				handler.post(new Runnable() {

					@Override
					public void run() {

						interstitial.loadAd(new AdRequest());
						interstitial.setAdListener(new AdListener() {

							@Override
							public void onFailedToReceiveAd(Ad ad,
									AdRequest.ErrorCode errorCode) {

							}

							@Override
							public void onLeaveApplication(Ad ad) {

							}

							@Override
							public void onPresentScreen(Ad ad) {

							}

							@Override
							public void onDismissScreen(Ad ad) {

							}

							@Override
							public void onReceiveAd(Ad ad) {
								if (ad == interstitial) {
									interstitial.show();
								}
							}
						});
					}
				});
			}

			progressDialog.dismiss();
		}
	}

	public void createPopup() {
		// Without a connection, nothing is started at all.
		if (checkConnection(activity)) {
			loadUpdate();
		}
	}

	// with no update: the rating prompt, else the app list
	@SuppressLint("CommitPrefEdits")
	void showPopup() {
		boolean rate = false;
		SharedPreferences.Editor editor = pref.edit();
		// Date.getDay gives the weekday from 0 (Sunday) to 6, so the stored value is a weekday,
		// not a calendar date.
		int date = (new Date()).getDay();

		// On the first call the weekday is only stored, and the app request runs.
		if (pref.getInt("date_setup_popup", -1) == -1) {

			editor.putInt("date_setup_popup", date);
			editor.commit();
		} else {

			// ask for a rating two weekdays after the stored day
			if (!pref.getBoolean("rated", false)) {
				// If the stored weekday is 5, then (5+2)%7 = 0, so the prompt comes on Sundays. It
				// recurs every week until "rated" is true.
				if (date % 7 == (pref.getInt("date_setup_popup", -1) + 2) % 7)
					rate = true;
				else
					rate = false;
			}

		}
		if (rate) {
			// The editor is passed uncommitted, and its commit is left to the rating dialog.
			AppRater.showRateDialog(activity, editor);
		} else {
			appRequest = new AppRequest();
			appRequest.execute();
		}
	}

	// checks for an update in the background; LoadUpdate goes on from there
	private void loadUpdate() {
		new LoadUpdate().execute();
	}

	@SuppressLint("SimpleDateFormat")
	public String getUrl(String url) {

		List<NameValuePair> params = new LinkedList<NameValuePair>();

		params.add(new BasicNameValuePair("code", String.valueOf(CODE)));

		// "00" marks a first run. The first call stores today's date as year-month-day and then
		// sends that same date on every later request.
		String dateString = pref.getString("date_setup", "00");
		if (dateString.equals("00")) {
			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			dateString = sdf.format(date);
			SharedPreferences.Editor edit = pref.edit();
			edit.putString("date_setup", dateString);
			edit.commit();
		}

		params.add(new BasicNameValuePair("date", dateString));

		// With CODE 12, this yields "code=12&date=" followed by the stored date. The date's
		// hyphens are left unescaped.
		String prmsString = URLEncodedUtils.format(params, "utf-8");
		return url + prmsString;
	}

	public static boolean isInstalled(Context context, String packageName) {
		PackageManager packageManager = context.getPackageManager();
		boolean app_installed = false;
		try {
			// Lookup by package name: NameNotFoundException means the package is not installed.
			packageManager.getPackageInfo(
					packageName, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	/**
	 * Returns null when the URL is malformed, the connection fails, or the stream cannot be
	 * decoded as an image.
	 */
	public static Bitmap getBitmapFromURL(String src) {
		Bitmap bitmap = null;
		HttpURLConnection connection = null;
		try {
			URL url = new URL(src);
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setDoInput(true);
			connection.connect();
			InputStream input = connection.getInputStream();
			bitmap = BitmapFactory.decodeStream(input);
		} catch (IOException e) {

			e.printStackTrace();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return bitmap;
	}

}
