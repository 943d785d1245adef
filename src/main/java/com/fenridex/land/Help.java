package com.fenridex.land;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Help page with a banner ad, fixed to portrait; both exits go back to WhoamIActivity.
 */
public class Help extends Activity {
	// 광고 처리
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    //액션바 가리기 : 최상단 앱의 이름표시 안되게하기
		requestWindowFeature(Window.FEATURE_NO_TITLE);

	    setContentView(R.layout.help);

	    AdView adView = this.findViewById(R.id.adView);
	    adView.loadAd(new AdRequest());

	    //가로보기 하지 않음(세로보기로 고정)
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	    LinearLayout btnGoMain = findViewById(R.id.btGoMain);
	    btnGoMain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent_menu = new Intent(Help.this, WhoamIActivity.class);
	        	// CLEAR_TOP reuses an existing WhoamIActivity in the task rather than stacking
	        	// another copy.
	        	intent_menu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	// 기존의 Activity위에 띄워 태스크를 깨지 않게 함
	            startActivity(intent_menu);
	            overridePendingTransition(R.anim.hold, R.anim.fade_out);
	        	finish();
			}

	    });
	}

	protected void onDestroy() {
		((AdView)findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}

	//뒤로가기 버튼
	public void onBackPressed() {
    	// CLEAR_TOP, as on the button, so back doesn't push a second WhoamIActivity onto the stack.
    	Intent intent_menu = new Intent(this, WhoamIActivity.class);
    	intent_menu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent_menu);
        overridePendingTransition(R.anim.hold, R.anim.fade_out);
    	finish();
    }

}
