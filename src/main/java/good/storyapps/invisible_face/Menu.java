/*
 * Each category card sets the static category index that BeforeCamera and CameraAction use to pick
 * a picture, then opens BeforeCamera. On creation the menu runs the same Preloader and
 * interstitial check as BeforeCamera. Both back paths start Preloader and then call
 * showInterstitial, unless MainParams.ads_was_show is set, in which case they clear it instead.
 */
package good.storyapps.invisible_face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Main menu with choose category cards and etc.
 */
public class Menu extends Activity {
	public static Preloader preloader = new Preloader();
	private AdView mAdView;
	/**
	 * Stays null until a card is chosen; values 0..3 match cards q1..q4.
	 */
	public static Integer category;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		if(MainParams.a_preload == 0) {
			Intent go_back = new Intent(this,Preloader.class);
        	this.startActivity(go_back);
		} else {
			if(MainParams.ads_was_show == 0) {
				preloader.showInterstitial();
			} else {
				MainParams.ads_was_show = 0;
			}
		}
		mAdView = findViewById(R.id.adView);
        mAdView.setAdListener(new ToastAdListener(this));
        mAdView.loadAd(new AdRequest.Builder().build());
	}
	
	public void choose_cat(View v) {
		// A view whose id matches no card leaves category unchanged, but BeforeCamera still opens.
		switch(v.getId()) {
		case R.id.q1:
			category = 0;
			break;
		case R.id.q2:
			category = 1;
			break;
		case R.id.q3:
			category = 2;
			break;
		case R.id.q4:
			category = 3;
			break;
		}
		go_play();
	}
	
	public void go_play() {
		Intent go_before_camera = new Intent(this,BeforeCamera.class);
		this.startActivity(go_before_camera);
	}
	
	public void on_back(View v) {
		Intent go_back = new Intent(this,Preloader.class);
    	this.startActivity(go_back);
    	if(MainParams.ads_was_show == 0) {
			preloader.showInterstitial();
		} else {
			MainParams.ads_was_show = 0;
		}
	}
	
	@Override
	public void onBackPressed() {
		Intent go_back = new Intent(this,Preloader.class);
    	this.startActivity(go_back);
    	if(MainParams.ads_was_show == 0) {
			preloader.showInterstitial();
		} else {
			MainParams.ads_was_show = 0;
		}
	}
}
