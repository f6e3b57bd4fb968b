// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: an empty banner.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/** A banner that shows no ad. */
public class AdView extends View implements Ad {
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
