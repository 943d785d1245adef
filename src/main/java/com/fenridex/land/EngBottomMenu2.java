/*
 * Wires the btnGGG32 image in a given menu view so that a tap calls gotoFingerDraw on the
 * activity, which must be a ScratchViewActivity.
 */
package com.fenridex.land;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public class EngBottomMenu2 {
	static int penNumber = 3;


	public static void setBottomMenu(Activity ac, View v, int i) {

		ImageView btnGGG32 = v.findViewById(R.id.btnGGG32);

		btnGGG32.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((ScratchViewActivity) ac).gotoFingerDraw();
			}
		});
	}
}
