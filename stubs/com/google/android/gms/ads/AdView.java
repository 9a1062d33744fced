// Stand-in for Google Mobile Ads, which no reachable registry serves: an empty banner frame that a
// layout can hold; offline no ad loads, so it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores the request; the library's loadAd fetches an ad.
	 */
	public void loadAd(AdRequest request) {
	}

}
