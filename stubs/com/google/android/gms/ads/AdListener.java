// Stand-in for the AdMob SDK's ad listener (the ad SDK is not served by any registry here): no ad events are sent.
package com.google.android.gms.ads;

public abstract class AdListener {
}
