/*
 * Shows the chosen category's picture and lets the user set a delay of 1 to 99 seconds before
 * opening the camera screen. The delay is kept in a static field, so it survives new instances of
 * this screen, and CameraAction reads it as its wait time. On creation the screen either starts
 * Preloader, when MainParams.a_preload is 0, or calls the shared preloader's showInterstitial,
 * unless MainParams.ads_was_show is set, in which case that flag is cleared instead.
 */
package good.storyapps.invisible_face;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BeforeCamera extends Activity {
	/**
	 * Static so the value persists between visits and CameraAction can read it; plus_sec and
	 * minus_sec keep it within 1..99.
	 */
	public static Integer time_seconds = 1;
	public static Preloader preloader = new Preloader();
	ImageView img_prestart;
	TextView text_view_sec;
	Intent play_game;
	private AdView mAdView;
	Intent go_gp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.before_camera);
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
		play_game = new Intent(this,CameraAction.class);
		go_gp = new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:GoodStoryApps"));
		img_prestart = findViewById(R.id.img_prestart);
		text_view_sec = findViewById(R.id.text_view_sec);
		text_view_sec.setText("01");
		
		// Pads single digits to two characters, e.g. 7 shows as "07" while 12 shows as "12".
		if(time_seconds < 10) {
			text_view_sec.setText("0" + time_seconds);
		} else {
			text_view_sec.setText("" + time_seconds);
		}
		set_pic_and_params();
		
		mAdView = findViewById(R.id.adView);
        mAdView.setAdListener(new ToastAdListener(this));
        mAdView.loadAd(new AdRequest.Builder().build());
	}
	
	private void set_pic_and_params() {
		// Menu.choose_cat sets the category to 0..3; any other value leaves the layout's default
		// image in place.
		switch(Menu.category) {
		case 0:
			img_prestart.setImageResource(R.drawable.i1);
			break;
		case 1:
			img_prestart.setImageResource(R.drawable.i2);
			break;
		case 2:
			img_prestart.setImageResource(R.drawable.i3);
			break;
		case 3:
			img_prestart.setImageResource(R.drawable.i4);
			break;
		}
	}
	
	public void plus_sec(View v) {
		time_seconds++;
		// Caps the value at 99 so the display never needs three digits.
		if(time_seconds >= 99) {
			time_seconds = 99;
		}
		if(time_seconds < 10) {
			text_view_sec.setText("0" + time_seconds);
		} else {
			text_view_sec.setText("" + time_seconds);
		}
	}
	
	public void minus_sec(View v) {
		time_seconds--;
		// Going below one, e.g. from 1 to 0, resets the value to 1, so the delay is never zero.
		if(time_seconds <= 0) {
			time_seconds = 1;
		}
		if(time_seconds < 10) {
			text_view_sec.setText("0" + time_seconds);
		} else {
			text_view_sec.setText("" + time_seconds);
		}
	}
	
	public void play_game(View v) {
		startActivity(play_game);
	}
	
	public void more_games(View v) {
		startActivity(go_gp);
	}
	
	public void back_menu(View v) {
		startActivity(new Intent(this,Menu.class));
	}
	
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this,Menu.class));
	}
}
