// Stand-in for Google Mobile Ads, which no reachable registry serves: no ad ever loads, so
// onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

}
