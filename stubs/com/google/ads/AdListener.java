// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: it serves no ad.
package com.google.ads;

/** Hears what becomes of an ad. */
public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
