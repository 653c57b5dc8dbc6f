/*
 * Robolectric tests that walk the app as a user would, from the launcher through the menu and a
 * category screen to the camera screen, checking what each click starts and the static state it
 * leaves. Helpers chain the steps: startApp reaches the menu, openCategory clicks a card,
 * playCategory adds a second of delay and presses play.
 */
package good.storyapps.invisible_face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Static fields outlive each test, so this restores their starting values; the tests assume a
	 * 1-second delay and no ad yet shown.
	 */
	@Before
	public void reset() {
		MainParams.a_preload = 0;
		MainParams.ads_was_show = 0;
		Preloader.interstitial = null;
		Menu.category = null;
		BeforeCamera.time_seconds = 1;
	}

	/** Starts the activity that `from` asked for last, checking that it is `type`. */
	private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
		// Each started intent is handed out once, so repeated calls check successive starts; with
		// none pending this fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** The app as a user starts it: the launcher's activity, then the menu once its delay has passed. */
	private static Menu startApp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Reading the launcher from the manifest, rather than naming Preloader, checks that
		// Preloader really is what the device starts.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
		assertTrue(start instanceof Preloader);
		assertEquals(1, MainParams.a_preload);
		// Moving the clock one second lets the Preloader's 1000 ms delayed post run and start the
		// menu.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		return next(start, Menu.class).get();
	}

	private static BeforeCamera openCategory(Menu menu, int cardId) {
		menu.findViewById(cardId).performClick();
		return next(menu, BeforeCamera.class).get();
	}

	@Test
	public void startsFromLauncherAndReachesMenu() throws Exception {
		Menu menu = startApp();
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void interstitialIsNotShownWhenNoneLoaded() {
		// Built with new, the activity never runs onCreate, and reset has left the ad null, so
		// nothing is shown.
		new Preloader().showInterstitial();
		assertEquals(0, MainParams.ads_was_show);
	}

	@Test
	public void menuCardOpensBeforeCameraWithItsPicture() throws Exception {
		BeforeCamera before = openCategory(startApp(), R.id.q3);
		// Card q3 gives category 2 and picture i3.
		assertEquals(Integer.valueOf(2), Menu.category);
		ImageView picture = before.findViewById(R.id.img_prestart);
		assertEquals(R.drawable.i3, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void menuBackOpensPreloader() throws Exception {
		Menu menu = startApp();
		menu.findViewById(R.id.back).performClick();
		next(menu, Preloader.class);
		menu.onBackPressed();
		next(menu, Preloader.class);
	}

	@Test
	public void menuWithoutPreloadSendsToPreloader() {
		// Built without going through the Preloader, a_preload is still 0 from reset and the menu
		// sends the user there.
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		next(menu, Preloader.class);
	}

	@Test
	public void interstitialIsShownThenSkippedOnce() throws Exception {
		Menu menu = startApp();
		// The flag reads 1 on reaching the menu, drops to 0 once a category opens and is 1 again
		// after backing out.
		assertEquals(1, MainParams.ads_was_show);
		BeforeCamera before = openCategory(menu, R.id.q1);
		assertEquals(0, MainParams.ads_was_show);
		before.findViewById(R.id.back).performClick();
		next(before, Menu.class);
		assertEquals(1, MainParams.ads_was_show);
	}

	@Test
	public void delayIsHeldBetweenOneAndNinetyNineInTwoDigits() throws Exception {
		BeforeCamera before = openCategory(startApp(), R.id.q1);
		TextView seconds = before.findViewById(R.id.text_view_sec);
		assertEquals("01", seconds.getText().toString());
		before.findViewById(R.id.minus).performClick();
		assertEquals("01", seconds.getText().toString());
		for (int i = 0; i < 9; i++) {
			before.findViewById(R.id.plus).performClick();
		}
		assertEquals("10", seconds.getText().toString());
		// From 10, 95 more clicks would make 105; the value stops at 99, both on screen and in
		// time_seconds.
		for (int i = 0; i < 95; i++) {
			before.findViewById(R.id.plus).performClick();
		}
		assertEquals("99", seconds.getText().toString());
		assertEquals(Integer.valueOf(99), BeforeCamera.time_seconds);
	}

	@Test
	public void beforeCameraButtonsOpenTheirScreens() throws Exception {
		BeforeCamera before = openCategory(startApp(), R.id.q1);
		before.findViewById(R.id.play).performClick();
		next(before, CameraAction.class);
		before.findViewById(R.id.more).performClick();
		// The more button starts a view intent for a market search rather than an activity of this
		// app.
		Intent market = shadowOf(before).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=pub:GoodStoryApps", market.getDataString());
		before.onBackPressed();
		next(before, Menu.class);
	}

	private ActivityController<CameraAction> playCategory(int cardId) throws Exception {
		BeforeCamera before = openCategory(startApp(), cardId);
		// One plus click raises the delay from 1 to 2 seconds.
		before.findViewById(R.id.plus).performClick();
		before.findViewById(R.id.play).performClick();
		return next(before, CameraAction.class);
	}

	@Test
	public void cameraPreviewsThenShowsPictureAfterDelay() throws Exception {
		// One registered camera and the camera feature let the camera screen open a device; the
		// no-camera test leaves both unset.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		ActivityController<CameraAction> controller = playCategory(R.id.q2);
		CameraAction camera = controller.get();
		FrameLayout layout = camera.findViewById(R.id.layout);
		CameraPreview preview = (CameraPreview) layout.getChildAt(0);
		SurfaceHolder holder = preview.getHolder();
		// Robolectric makes no real surface, so the test fires surfaceCreated on each registered
		// callback, which starts the preview.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		Camera device = camera.mCamera;
		assertTrue(shadowOf(device).isPreviewing());
		assertEquals(holder, shadowOf(device).getPreviewDisplay());

		ImageView picture = camera.findViewById(R.id.imageView1);
		// With the 2-second delay the picture is still absent after one second and appears, i2 for
		// card q2, after the second.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertNull(picture.getDrawable());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(R.drawable.i2, shadowOf(picture.getDrawable()).getCreatedFromResId());
		ImageView capture = camera.findViewById(R.id.imageView2);
		assertTrue(((AnimationDrawable) capture.getDrawable()).isRunning());

		// Pausing must release the camera and take the preview out of the layout.
		controller.pause();
		assertTrue(shadowOf(device).isReleased());
		assertEquals(-1, layout.indexOfChild(preview));
		camera.findViewById(R.id.back).performClick();
		next(camera, BeforeCamera.class);
	}

	@Test
	public void cameraScreenOpensWithoutCamera() throws Exception {
		ActivityController<CameraAction> controller = playCategory(R.id.q4);
		CameraAction camera = controller.get();
		FrameLayout layout = camera.findViewById(R.id.layout);
		// Without a registered camera no preview is added and mCamera stays null, yet pause and
		// back still work.
		assertFalse(layout.getChildAt(0) instanceof CameraPreview);
		assertNull(camera.mCamera);
		controller.pause();
		camera.onBackPressed();
		next(camera, BeforeCamera.class);
	}
}
