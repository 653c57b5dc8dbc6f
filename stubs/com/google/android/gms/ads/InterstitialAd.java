// Stand-in for the AdMob SDK's interstitial (the ad SDK is not served by any registry here).
// loadAd makes it ready at once, with no ad network; show() uses it up and displays nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean mLoaded;

	public InterstitialAd(Context context) {
	}

	public void loadAd(AdRequest adRequest) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		mLoaded = false;
	}
}
