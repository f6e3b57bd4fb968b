// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: it serves no ad.
package com.google.ads;

/** The size of a banner. */
public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
