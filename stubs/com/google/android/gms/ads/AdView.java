// Stand-in for the AdMob SDK's banner view (the ad SDK is not served by any registry here).
// It holds its place in a layout and takes a listener and a request; no ad network is reached, no ad event is sent and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
	}
}
