// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: it serves no ad.
package com.google.ads;

/** A request for an ad. */
public class AdRequest {
	/** Why no ad came. */
	public enum ErrorCode {
		NO_FILL
	}
}
