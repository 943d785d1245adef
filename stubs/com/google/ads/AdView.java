/*
 * Stand-in for the ad service's banner AdView: the real ad SDK is not on this project's
 * registries. It makes no network call; it only shows a plain placeholder banner in the place the
 * layouts keep for the ad, and, not being clickable, lets touches reach the views under it.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFF37474F);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		setText("AD");
	}

	/**
	 * Only changes the label; the real loadAd requests an ad.
	 */
	public void loadAd(AdRequest request) {
		setText("AD (placeholder)");
	}

	/** The placeholder loads nothing, so there is nothing to free. */
	public void destroy() {
	}
}
