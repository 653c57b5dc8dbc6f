package good.storyapps.invisible_face;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * An AdListener for AdMob banners.
 */
public class ToastAdListener extends AdListener {
    /**
     * Holds the context only; no AdListener callback is overridden here.
     */
    private Context mContext;

    /**
     * Creates a new ToastAdListener.
     * @param context             The context the listener belongs to.
     */
    public ToastAdListener(Context context) {
        mContext = context;
    }
}
