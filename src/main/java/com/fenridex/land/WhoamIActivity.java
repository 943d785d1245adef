package com.fenridex.land;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.Locale;

/* 메인 메뉴 액티비티 
 */
public class WhoamIActivity extends Activity { 
	//버튼 사운드
	SoundPool soundpool_button;
	int buttonsound = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        Context mContext = getBaseContext();
        Configuration current_config = mContext.getResources().getConfiguration();
        Locale locale = current_config.locale;
        String strLanguage = locale.getLanguage();
	     // Only a "ko" language code picks the Korean layout; every other locale, including
	     // unrecognised ones, falls back to the English layout. Both layouts must define adView,
	     // btStart, btHelp, bgStart and bgHelp, or the lookups below return null.
	     if (strLanguage.equals("ko") )
				setContentView(R.layout.main);
			else setContentView(R.layout.eng_main);
	     
	     // button sounds
		soundpool_button = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// The load is asynchronous; a play call made before loading completes produces no sound
		// rather than failing. The pool allows one stream at a time, so a new tap cuts off a sound
		// still playing.
		buttonsound = soundpool_button.load(this, R.raw.buttonsound, 1);
		
		//adMob
		AdView adView = this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
		//화면 방향 세로로 고정 
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    

	    final ImageButton btnStart = findViewById(R.id.btStart);
	    final ImageButton btnHelp = findViewById(R.id.btHelp);
	    
	    final LinearLayout bgStart = findViewById(R.id.bgStart);
	    final LinearLayout bgHelp = findViewById(R.id.bgHelp);
	    
	    
	    //버튼의 터치 상태에 따라 이미지를 변화시킨다.
	    btnStart.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction()==MotionEvent.ACTION_DOWN)
			{
					bgStart.setBackgroundResource(R.drawable.mainbg_start_sel);	
			}
		
			else if(event.getAction()==MotionEvent.ACTION_UP)
			{
				bgStart.setBackgroundResource(R.drawable.mainbg_start_non);		
			}
			// Returning false leaves the event unconsumed, so the button's own click handling
			// still runs; returning true here would stop the start click listener from firing.
			// ACTION_CANCEL is not handled, so a drag off the button can leave the pressed
			// background showing.
			return false;
		}
	    });
	    btnHelp.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction()==MotionEvent.ACTION_DOWN)
			{
					bgHelp.setBackgroundResource(R.drawable.mainbg_helf_sel);	
			}
		
			else if(event.getAction()==MotionEvent.ACTION_UP)
			{
				bgHelp.setBackgroundResource(R.drawable.mainbg_helf_non);		
			}
			// Returning false keeps the click listener below working; the background is only reset
			// on ACTION_UP, not on cancel.
			return false;
		}
	    });
	    
	    //게임 시작하기 
	    btnStart.setOnClickListener(new OnClickListener() {
	    	public void onClick(View v) {
	    		soundpool_button.play(buttonsound, 1, 1, 0, 0, 1);
	    		Intent intent = new Intent(WhoamIActivity.this, GridMenu.class);
	    		// GridMenu reads the "menu" extra; 0 is the value sent from the start button.
	    		intent.putExtra("menu", 0);
	    		startActivity(intent);
	    		overridePendingTransition(R.anim.fade_in, R.anim.hold);		
	    	}
		});
	    //다른 앱 실행 또는 마켓으로 이동
	    btnHelp.setOnClickListener(new OnClickListener() {
	    	//해당 패키지 이름의 앱이 설치되어 있는지 검사하는 메소드
	    	private boolean isInstalledApplication(String packageName){
	    		
	    		
	    		PackageManager pm = getPackageManager();
	    		boolean installed = false;

	    		try {
	    			// Only existence matters here; the returned info is discarded, and
	    			// NameNotFoundException is the not-installed signal.
	    			pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);

	    			installed = true;
	    		} catch (NameNotFoundException e) {
	    			e.printStackTrace();
	    			installed = false;
	    		}
	    		
	    		return installed;
	    		
	    		
	    	}
			public void onClick(View v) {
				soundpool_button.play(buttonsound, 1, 1, 0, 0, 1);
				
				//인자로 해당 paclage의 이름을 집어넣어 주면 된다.
				boolean isApp = isInstalledApplication("com.fish.land");
				
				
				Intent i;
				if(isApp){//만일 다운받으려는 애플리케이션이 설치되어 있다면
					// getLaunchIntentForPackage can return null for an installed package with no
					// launcher activity, and startActivity would then throw.
					i = getPackageManager().getLaunchIntentForPackage("com.fish.land");//애플리케이션의 패키지의 이름을 인자로 넣어주면 해당 application을 실행시켜준다.
				}else{//애플리케이션이 설치가 안되어 있다면 안드로이드 market app으로 가서 설치하게끔 해준다.
					// The market scheme needs a store app to handle it; without one, startActivity
					// throws ActivityNotFoundException.
					Uri marketLaunch = Uri.parse("market://details?id=com.fish.land");
					i = new Intent(Intent.ACTION_VIEW, marketLaunch);
				}
				startActivity(i);
				
				// This activity finishes after handing off, so returning from the other app or the
				// store does not come back to this menu.
				finish();
			}
		});	    
	}

	@Override
	protected void onDestroy() {
		soundpool_button.release();
		((AdView)findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
	 /**
	  * Back never leaves directly; the confirm dialog decides, and setCancelable(false) means only
	  * its buttons can dismiss it.
	  */
	 public void onBackPressed() {
		 exitDialog();
	}
	
	//종료 확인 다이얼로그
	@SuppressWarnings("deprecation")
	private void exitDialog()
	{
		Context mContext = getBaseContext();
        Configuration current_config = mContext.getResources().getConfiguration();
        Locale locale = current_config.locale;
        String strLanguage = locale.getLanguage();
	    // The same language check as onCreate, so dialog text matches the layout chosen there.
	    if (strLanguage.equals("ko") ){
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(WhoamIActivity.this);// 종료 확인 다이얼로그
			alt_bld.setMessage("\t\t\t 프로그램을 종료합니다.")
			.setCancelable(false)
			.setPositiveButton("네", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			//if this button is clicked, close
			//current activity
		finish();
			}
			})
			.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			//if this button is clicked, just close
			//the dialog box and do nothing
			dialog.cancel();
			}
			});

			AlertDialog alert = alt_bld.create();
			// Title for AlertDialog
			alert.setTitle("공주색칠나라");
			// Icon for AlertDialog
			alert.setIcon(R.drawable.icon);
			alert.show();
	}else	{
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(WhoamIActivity.this);// 종료 확인 다이얼로그
				alt_bld.setMessage("\t\t\t PROGRAM EXIT?")
				.setCancelable(false)
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				//if this button is clicked, close
				//current activity
				finish();
				}
				})
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				//if this button is clicked, just close
				//the dialog box and do nothing
				dialog.cancel();
				}
				});

				AlertDialog alert = alt_bld.create();
				// Title for AlertDialog
				alert.setTitle("Princess Coloring Land");
				// Icon for AlertDialog
				alert.setIcon(R.drawable.icon);
				alert.show();			}}
}
