package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request (the real one is not served): built by its Builder,
 * it carries nothing.
 */
public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
