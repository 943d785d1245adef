/*
 * Links the left and right arrow images in the given view to the drawing activity's previous-image
 * and next-image methods. Both ids must be present in the view, and the activity passed in must be
 * a FingerDrawTActivity, or a click fails on the cast.
 */
package com.fenridex.land;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public class TopMenu {
	
	public static void setTopMenu(final Activity ac, View v, int i) {
		   // 좌, 우
		   ImageView btnGoleft = v.findViewById(R.id.btnGoleft);
		   ImageView btnGoright = v.findViewById(R.id.btnGoright);
		   
		   btnGoleft.setOnClickListener(
				    new View.OnClickListener() {
				     @Override
				     public void onClick(View v) {
				    	 ((FingerDrawTActivity)ac).newImageShowBefore();
				     } 
				    }
		   		);
		   
		   btnGoright.setOnClickListener(
				    new View.OnClickListener() {
				     @Override
				     public void onClick(View v) {
				    	 ((FingerDrawTActivity)ac).newImageShowAfter();
				     } 
				    }
		   		);

	}
}
