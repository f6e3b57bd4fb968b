// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: it serves no ad.
package com.google.ads;

import android.app.Activity;

/** A full-screen ad that is never ready: each load tells the listener that no ad came. */
public class InterstitialAd implements Ad {
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isReady() {
		return false;
	}

	public void show() {
	}
}
