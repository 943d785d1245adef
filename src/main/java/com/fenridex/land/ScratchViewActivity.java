/*
 * Hosts the scratch screen. It reads a picture index from the launching intent into the static
 * namenum, which ScratchView reads when it loads its pictures. It then builds the layout, loads
 * two short sounds and sets a guide text by device language. setLayout lays an ad layout and a
 * bottom menu over the scmain content and adds a full-size ScratchView to the root RelativeLayout.
 * gotoFingerDraw closes this screen and opens the drawing activity with the same index; the sound
 * pools made in onCreate are released in onDestroy.
 */
package com.fenridex.land;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class ScratchViewActivity extends Activity{

	/**
	 * Static so that ScratchView can read it without a reference to the activity; it must be a
	 * valid index into the two 28-entry arrays below.
	 */
	static int namenum = 0;

	/**
	 * Pictures revealed by scratching, indexed by namenum.
	 */
	static int bg_imagecalls[]={
		    R.drawable.calls01, R.drawable.calls02, R.drawable.calls03, R.drawable.calls04, R.drawable.calls05, R.drawable.calls06, R.drawable.calls07, R.drawable.calls08, R.drawable.calls09,
		    R.drawable.calls10, R.drawable.calls11, R.drawable.calls12, R.drawable.calls13, R.drawable.calls14, R.drawable.calls15, R.drawable.calls16, R.drawable.calls17, R.drawable.calls18,
		    R.drawable.calls19, R.drawable.calls20, R.drawable.calls21, R.drawable.calls22, R.drawable.calls23, R.drawable.calls24, R.drawable.calls25, R.drawable.calls26, R.drawable.calls27, 
		    R.drawable.calls28};
	 /**
	  * Cover pictures shown first; this array must be as long as the reveal array, since both are
	  * indexed by the same namenum.
	  */
	 static int bg_imagedalls[]={
                R.drawable.balls01, R.drawable.balls02, R.drawable.balls03, R.drawable.balls04, R.drawable.balls05, R.drawable.balls06, R.drawable.balls07, R.drawable.balls08, R.drawable.balls09,
                R.drawable.balls10, R.drawable.balls11, R.drawable.balls12, R.drawable.balls13, R.drawable.balls14, R.drawable.balls15, R.drawable.balls16, R.drawable.balls17, R.drawable.balls18,
                R.drawable.balls19, R.drawable.balls20, R.drawable.balls21, R.drawable.balls22, R.drawable.balls23, R.drawable.balls24, R.drawable.balls25, R.drawable.balls26, R.drawable.balls27, 
                R.drawable.balls28};
	static int bg_imagec[]={
		    R.drawable.calls01};
	
	static int bg_imaged[]={
	 R.drawable.dalls01};
	   
	SoundPool soundpool_menubox, soundpool_menupen;
    int menuboxsound=0, menupensound=0;
    TextView tv;
  
	@Override   
    public void onCreate(Bundle savedInstanceState) {   
        super.onCreate(savedInstanceState);   
        setContentView(R.layout.scmain);  
        // Falls back to 0 when the extra is missing, and is set before setLayout creates the
        // ScratchView, which reads it when it first gains focus.
        namenum = getIntent().getIntExtra("namenum", 0);
        setLayout();
        
        // Each pool plays one stream at a time; load works asynchronously, so a play call made
        // before loading ends may stay silent.
        soundpool_menubox = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        menuboxsound = soundpool_menubox.load(this, R.raw.beforenext, 1);
        
        soundpool_menupen = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        menupensound = soundpool_menupen.load(this, R.raw.drip2, 1);
        
    	Locale locale = getBaseContext().getResources().getConfiguration().locale;
	    String lancode = locale.getLanguage();
	    
	    tv= findViewById(R.id.guidemenu);    
	    // Only Korean gets the Korean text; every other language gets English.
	    if(lancode.equals("ko")){
	    tv.setText(" 터치하는 부분이 자동으로 색칠됩니다.");
	    }
	    else{
	    	tv.setText(" If you touch the picture automatically fills the color");
	    }
    }  

	@Override
	protected void onDestroy() {
		// Both pools are released before super.onDestroy, and neither is used after this.
		soundpool_menubox.release();
		soundpool_menupen.release();
		super.onDestroy();
	}
   
	public void setLayout() {
		View v;
		LayoutInflater li;
	
		// 광고
		li = LayoutInflater.from(this);
		v = li.inflate(R.layout.admob_ad, null);
		// Each addContentView call lays its inflated layout over the whole existing content.
		addContentView(v, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

		
		// 하단메뉴(2)
		li = LayoutInflater.from(this);
		v = li.inflate(R.layout.eng_bottommenu2, null);
		addContentView(v, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

		// 리스트, 그림 보여주는 View
		EngBottomMenu2.setBottomMenu(this, v,0);
		// The ScratchView is added last, filling the root RelativeLayout from scmain; v, the
		// bottom-menu view, has just been passed to EngBottomMenu2.setBottomMenu with this
		// activity.
		ScratchView sv=new ScratchView(this);   
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		lp.setMargins(0, 0, 0, 0);
		
		final RelativeLayout rl = findViewById(R.id.root);
		rl.addView(sv,lp);
	}
	
	
	public void playPenSound(){
		// Plays at full volume on both channels, priority 0, with no loop and at normal rate.
		soundpool_menupen.play(menupensound, 1, 1, 0, 0, 1);
	}
	
	public void gotoFingerDraw() {
		// finish comes first, yet the following calls still run, so the sound plays and the
		// drawing activity starts with the current namenum.
		this.finish();
		playPenSound();
		Intent i = new Intent(this,FingerDrawTActivity.class);
		i.putExtra("namenum", namenum);
		startActivity(i);
		overridePendingTransition(R.anim.fade_in, R.anim.hold);
	}
}
