/*
 * Launch screen: flags that preloading ran, starts loading a shared interstitial, then opens the
 * menu after one second.
 */
package good.storyapps.invisible_face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Start screen: loads the interstitial, then goes on to the menu.
 */
public class Preloader extends Activity {
	/**
	 * Static, so it outlives this activity; null before onCreate first runs.
	 */
	static InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainParams.a_preload = 1;
		interstitial = new InterstitialAd(this);
		interstitial.loadAd(new AdRequest.Builder().build());
		new Handler().postDelayed(new Runnable() {
			public void run() {
				startActivity(new Intent(Preloader.this, Menu.class));
			}
		}, 1000);
	}
	
	public void showInterstitial() {
		if(interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
			MainParams.ads_was_show = 1;
			// Loading again right after showing prepares an ad for the next call.
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}
}
