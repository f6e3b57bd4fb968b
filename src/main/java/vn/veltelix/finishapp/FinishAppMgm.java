/*
 * Sets up the exit flow: the constructor publishes the activity and app name in static fields that
 * DialogFinish reads, starts a background fetch of the link shown by its extra button, and creates
 * and loads the interstitial it shows. showFinishDialog then opens that dialog; checkConnection is
 * a separate network test.
 */
package vn.veltelix.finishapp;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import vn.veltelix.xpopup2.RestServiceJsonReader;

public class FinishAppMgm {
	private int codeVeltelix;
	private String interstitialId;
	public static Activity mActivity;
	public static String linkMarket;
	public static String appName; 
	public static InterstitialAd interstitial;
	
	public FinishAppMgm(Activity ac, String nameApp, int code, String interstitialId) {
		// These statics are shared by every instance, so a later constructor call replaces what
		// the dialog uses.
		this.mActivity = ac;
		this.appName = nameApp;
		this.codeVeltelix = code;
		this.interstitialId = interstitialId;
		//Request get link game hot
		new RequestGetLink().execute();
		//Khoi tao va request ads
		this.interstitial = new InterstitialAd(mActivity, interstitialId);
		this.interstitial.loadAd(new AdRequest());
	}

	private String getLinkMarket() {
		JSONObject result = RestServiceJsonReader.requestWebService(getUrl());
		String link = null;
		// Any failure, including a null result or a missing link key, leaves link null, which
		// hides the dialog's extra button.
		try {
			link = result.getString("link");
		} catch (Exception e) {
		}
		return link;
	}

	/**
	 * Appends the url-encoded code parameter, so code 42 adds code=42 after the question mark.
	 */
	private String getUrl() {
		String url = "http://system.ads-host.example/ads/exit-apps?";
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		params.add(new BasicNameValuePair("code", String.valueOf(codeVeltelix)));
		// format the parameters
		String prmsString = URLEncodedUtils.format(params, "utf-8");
		// add params to the url
		url = url + prmsString;
		return url;
	}
	
	// Goi popup ket thuc application
	public void showFinishDialog() {
		DialogFinish dlg = new DialogFinish(mActivity);
		dlg.show();
	}
	
	// check connection
	public boolean checkConnection(Context ctx) {
		ConnectivityManager conMgr = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo i = conMgr.getActiveNetworkInfo();
		// Returns true only when an active network exists, is connected and is available.
		if (i == null)
			return false;
		if (!i.isConnected())
			return false;
		if (!i.isAvailable())
			return false;
		return true;
	}
	
	// Class request lay link
	class RequestGetLink extends AsyncTask<Void, Void, Void>{
		String url = null; 
		/**
		 * The request runs off the UI thread; onPostExecute runs on the UI thread and publishes
		 * the result to the static linkMarket.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			url = getLinkMarket();
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			linkMarket = url;
		}
		
		
	}
}
