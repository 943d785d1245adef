/*
 * Stand-in for the ad service's AdRequest: the real ad SDK is not on this project's registries.
 * It carries nothing; AdView.loadAd only needs an instance to accept.
 */
package com.google.ads;

public class AdRequest {
	public AdRequest() {
	}
}
