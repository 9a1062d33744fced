// Stand-in for Google Mobile Ads, which no reachable registry serves: a request with nothing in it.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

	public static class Builder {

		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}

	}

}
