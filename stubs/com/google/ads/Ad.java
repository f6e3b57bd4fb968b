// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: it serves no ad.
package com.google.ads;

/** An ad unit: an InterstitialAd or an AdView. */
public interface Ad {
}
