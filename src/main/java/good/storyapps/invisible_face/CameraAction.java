/*
 * Runs the camera screen. On resume it opens camera 0 and inserts a live CameraPreview under the
 * layout's other views. On pause it stops and releases the camera, so the camera is held only
 * while the screen is visible. On creation it starts the capture animation almost at once and
 * schedules the category picture to appear after BeforeCamera.time_seconds seconds. Both back
 * paths start BeforeCamera again.
 */
package good.storyapps.invisible_face;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CameraAction extends Activity {
	
	Intent intent;
	Camera mCamera;
	CameraPreview preview;
	FrameLayout mFrame;
	Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera_action);
		show_pic_after_delay();
		start_capture_anim();
		intent = getIntent();
		mContext = this;
	}
	
	private void start_capture_anim() {
		// Posting with a 1 ms delay moves start() to after onCreate returns; capture1 must be an
		// AnimationDrawable or the cast throws.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				ImageView iv_capture = findViewById(R.id.imageView2);
				iv_capture.setImageResource(R.drawable.capture1);
				((AnimationDrawable) iv_capture.getDrawable()).start();
			}
		}, 1);
	}
	
	private void show_pic_after_delay() {
		// The delay is time_seconds times 1000 ms, e.g. 5 seconds gives 5000 ms.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				ImageView iv = findViewById(R.id.imageView1);
				// Uses the same category-to-drawable mapping as BeforeCamera; an unmatched value
				// leaves imageView1 unchanged.
				switch(Menu.category) {
				case 0:
					iv.setImageResource(R.drawable.i1);
					break;
				case 1:
					iv.setImageResource(R.drawable.i2);
					break;
				case 2:
					iv.setImageResource(R.drawable.i3);
					break;
				case 3:
					iv.setImageResource(R.drawable.i4);
					break;
				}
			}
		}, BeforeCamera.time_seconds*1000);
	}
    private Camera openCamera() {
        // Stays null when the device reports no camera feature or no cameras, or when Camera.open
        // throws; callers must check for null.
        Camera c = null;
        // first check if Android device supports camera
        if (getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // also check if camera (uh, number 0) is available
            if (Camera.getNumberOfCameras() > 0) {
                try {
                    c = Camera.open(0);
                } catch (Exception e) {
                    // camera could not be opened; null is returned
                }
            }
        }
        return c;
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mCamera != null) {
            // stop drawing the images captured by the camera
            mCamera.stopPreview();
            // free up the camera for use by other apps
            mCamera.release();
            // Removing the view and clearing both fields lets onResume build a fresh preview for
            // the newly opened camera.
            mFrame.removeView(preview);
            mCamera = null;
            preview = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If opening fails, no preview is added, and onPause skips cleanup because mCamera stays
        // null.
        mCamera = openCamera();
        if (mCamera != null) {
            preview = new CameraPreview(this, mCamera);
            mFrame = findViewById(R.id.layout);
            // Index 0 puts the preview first in the FrameLayout, so the frame's other children are
            // drawn on top of it.
            mFrame.addView(preview, 0);
        }
    }
    
    @Override
    public void onBackPressed() {
    	Intent go_back = new Intent(this,BeforeCamera.class);
    	this.startActivity(go_back);
    }
    
    public void back(View v) {
    	Intent go_back = new Intent(this,BeforeCamera.class);
    	this.startActivity(go_back);
    }
	
}
