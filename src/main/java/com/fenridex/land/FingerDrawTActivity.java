/*
 * Runs a finger-painting screen over one picture. The intent's group and namenum pick a drawable,
 * and MyView scales it to the display twice: once into a paintable layer (mBitmap) that touch
 * strokes are committed into, and once into an overlay (bm2). Menu handlers change the shared
 * static mPaint (colour, width cycle, mask-filter cycle, pen or eraser) and play a sound. The
 * previous and next handlers move namenum and then rebuild in the same order onCreate uses: a new
 * MyView, setLayout to re-add the ad and menu layers, then setPaint to reset the brush. saveImage
 * flattens white, layer and overlay into a JPEG on external storage.
 */
package com.fenridex.land;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Implements the colour picker's callback, so the dialog opened by pickColor reports the chosen
 * colour back through colorChanged.
 */
public class FingerDrawTActivity extends GraphicsActivity implements
    ColorPickerDialog.OnColorChangedListener {

	int deviceWidth, deviceHeight;
	/**
	 * Display size read in onCreate. MyView scales both bitmaps to it, and saveImage creates its
	 * output at the same size, so layer, overlay and saved file line up pixel for pixel.
	 */
	int mDisWidth, mDisHeight;
	float dpi;

	/**
	 * Two pools, each allowing one stream: the menubox pool plays the previous/next sound, and the
	 * menupen pool plays the sound for every brush action. Both are released in onDestroy.
	 */
	SoundPool soundpool_menubox;
	SoundPool soundpool_menupen;

	int menuboxsound = 0;
	int menupensound = 0;

	/**
	 * Read from the launching intent. When group is 0, namenum indexes bg_image0 (0 to 27); any
	 * other group leaves the picture at bg_image[0].
	 */
	int group = 0;
	int namenum = 0;

    /**
     * Static and replaced wholesale by setPaint, so every rebuild discards the chosen colour,
     * width, effect and eraser mode.
     */
    static Paint mPaint;
    /**
     * Built in setPaint; nextEffect switches mPaint between these three filters and no filter.
     */
    MaskFilter  mEmboss;
    MaskFilter  mBlur;
    MaskFilter mAlpha;
    /**
     * bm is the decoded source. bm2 is a scaled copy drawn over everything. mBitmap is a second
     * scaled copy that strokes are drawn into, so painting also covers the picture's own pixels.
     */
    private Bitmap bm;
    private Bitmap bm2;
    private Bitmap mBitmap;
    /**
     * Starts at 2 to match the blur mask that setPaint installs; nextEffect advances it
     * 3 -> 0 -> 1 -> 2.
     */
    static int effect = 2;
    /**
     * Index into the stroke-width cycle used by nextStrokeWidth: 0 = 15px, 1 = 5px, 2 = 30px.
     */
    static int setStroke = 0;
    /**
     * Single slot read by MyView. For group 0 the constructor overwrites it with
     * bg_image0[namenum], so it keeps the last chosen picture across rebuilds.
     */
    int[] bg_image = { R.drawable.balla01};
    /**
     * 28 entries, indices 0 to 27, which is why the paging methods clamp namenum at 27.
     */
    int[] bg_image0 = { R.drawable.balls01, R.drawable.balls02, R.drawable.balls03, R.drawable.balls04, R.drawable.balls05, R.drawable.balls06, R.drawable.balls07,
			R.drawable.balls08, R.drawable.balls09, R.drawable.balls10, R.drawable.balls11, R.drawable.balls12, R.drawable.balls13, R.drawable.balls14,
			R.drawable.balls15, R.drawable.balls16, R.drawable.balls17, R.drawable.balls18, R.drawable.balls19, R.drawable.balls20,
			R.drawable.balls21, R.drawable.balls22, R.drawable.balls23, R.drawable.balls24, R.drawable.balls25, R.drawable.balls26,
			R.drawable.balls27, R.drawable.balls28};



    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The display size must be known before MyView is built, because its constructor scales
        // the bitmaps to it.
        Display dis = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        mDisWidth = dis.getWidth();
        mDisHeight = dis.getHeight();

        // group and namenum default to 0 when the extras are absent, which gives the first picture
        // of group 0.
        Intent i = getIntent();
		group = i.getIntExtra("group", 0);
		namenum = i.getIntExtra("namenum", 0);

        // MyView becomes the content and setLayout stacks the menu layouts over it. setPaint
        // builds the brush, which is first used when the view draws or is touched.
        setContentView(new MyView(this));
    	setLayout();
    	setPaint();

        soundpool_menubox = new SoundPool(1, AudioManager.STREAM_MUSIC,0);
		// load is asynchronous and returns the sound id that play uses later.
		menuboxsound = soundpool_menubox.load(this, R.raw.beforenext, 1);

	    soundpool_menupen = new SoundPool(1, AudioManager.STREAM_MUSIC,0);
		menupensound = soundpool_menupen.load(this, R.raw.drip2, 1);
    }

    @Override protected void onDestroy() {
        soundpool_menubox.release();
        soundpool_menupen.release();
        super.onDestroy();
    }

    /**
     * Plays at full volume in both channels, with priority 0, no loop and normal rate; every brush
     * handler ends with this call.
     */
    public void playPenSound()
    {
    	soundpool_menupen.play(menupensound, 1, 1, 0, 0, 1);
    }

    /**
     * Adds three full-screen layers over the drawing view, in order: the ad layout, the top menu,
     * then a bottom menu chosen by language. setContentView clears views added this way, so this
     * must run again after every new MyView.
     */
    public void setLayout()
    {
    	/* admob layout */
    	View v2 = LayoutInflater.from(this).inflate(R.layout.admob_ad, null);
		addContentView(v2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

    	View v = LayoutInflater.from(this).inflate(R.layout.topmenu, null);
    	addContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
    	TopMenu.setTopMenu(this, v, 0);

    	// Korean
    	Locale locale = getBaseContext().getResources().getConfiguration().locale;
		// Only the language code "ko" gets the Korean bottom-menu layout; every other locale gets
		// the English one. Both are wired by the same BottomMenu call.
		if(locale.getLanguage().equals("ko"))
		{
	    	View v3 = LayoutInflater.from(this).inflate(R.layout.bottommenu, null);
	    	addContentView(v3, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	    	BottomMenu.setBottomMenu(this, v3, 0);
		}
		else
		{	// English
			View v3 = LayoutInflater.from(this).inflate(R.layout.eng_bottommenu, null);
	    	addContentView(v3, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	    	BottomMenu.setBottomMenu(this, v3, 0);
		}

    }

    /**
     * Default brush: opaque colour, 15px rounded stroke and normal blur. These match state 0 of
     * the width cycle and state 2 of the effect cycle.
     */
    public void setPaint()
    {
    	 mPaint = new Paint();
         mPaint.setAntiAlias(true);
         mPaint.setDither(true);
         mPaint.setColor(0xFFFFE3A9);
         mPaint.setStyle(Paint.Style.STROKE);
         mPaint.setStrokeJoin(Paint.Join.ROUND);
         mPaint.setStrokeCap(Paint.Cap.ROUND);
         mPaint.setStrokeWidth(15);
         // Emboss lit from direction (1,1,1) with ambient 0.4, specular 6 and blur radius 3.5.
         // mAlpha uses OUTER blur, which draws only the halo outside the stroke.
         mEmboss = new EmbossMaskFilter(new float[] { 1, 1, 1 },0.4f, 6, 3.5f);
         mBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
         mAlpha =new BlurMaskFilter(8, BlurMaskFilter.Blur.OUTER);
         mPaint.setMaskFilter(mBlur);
         // The width and effect cycles start over with the paint, as the rebuilt menu's icons do.
         setStroke = 0;
         effect = 2;
    }

    /**
     * Restores pen mode first, so a colour picked while erasing takes effect as paint. The dialog
     * starts at the current colour and answers through colorChanged.
     */
    public void pickColor()
    {
    	mPaint.setXfermode(null);	// Clear PorterDuffXfermode
        mPaint.setAlpha(0xFF);

        new ColorPickerDialog(this, this, mPaint.getColor()).show();

        playPenSound();
    }

    public void nextStrokeWidth()
    {
    	mPaint.setXfermode(null);	// Clear PorterDuffXfermode
        mPaint.setAlpha(0xFF);

        // Advances by one and wraps after 2. Starting from 0, successive taps give 5px, 30px,
        // 15px, 5px and so on.
        if(setStroke >= 2)
        	setStroke = 0;
        else
        	++setStroke;

        switch(setStroke)
        {
        case 0:
        	mPaint.setStrokeWidth(15);
        	break;
        case 1:
        	mPaint.setStrokeWidth(5);
        	break;
        case 2:
        	mPaint.setStrokeWidth(30);
        	break;
        }

        playPenSound();
    }

    public void nextEffect()
    {
    	mPaint.setXfermode(null);	// Clear PorterDuffXfermode
        mPaint.setAlpha(0xFF);

        // Wraps after 3. From the initial 2, the first tap selects the outer blur (mAlpha) and the
        // next removes all filtering.
        if(effect >= 3)
        	effect = 0;
        else
        	++effect;

        switch(effect)
        {
        case 0:
        	mPaint.setMaskFilter(null);
        	break;
        case 1:
        	mPaint.setMaskFilter(mEmboss);
        	break;
        case 2:
        	mPaint.setMaskFilter(mBlur);
        	break;
        case 3:
        	mPaint.setMaskFilter(mAlpha);
        	break;
        }

        playPenSound();
    }

    /**
     * Pen mode is just the absence of an xfermode, so clearing it undoes useEraser without
     * changing colour, width or effect.
     */
    public void usePen()
    {
    	mPaint.setXfermode(null);	// Clear PorterDuffXfermode
        mPaint.setAlpha(0xFF);

    	playPenSound();
    }

    public void useEraser()
    {
    	mPaint.setXfermode(null);
        mPaint.setAlpha(0xFF);

        // With CLEAR, the committed stroke sets mBitmap pixels to transparent. This removes both
        // paint and picture there, so onDraw's white background shows through; the overlay bm2 is
        // not touched.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        playPenSound();
    }

    /**
     * Saves the composite the user sees: white, painted layer, then outline. A write failure shows
     * the no-SD-card toast instead of the saved toasts.
     */
    public void saveImage()
    {
    	mPaint.setXfermode(null);	// Clear PorterDuffXfermode
        mPaint.setAlpha(0xFF);

    	// Uses mBitmap's config and the display size, so the layer and overlay draw at 0,0 without
    	// scaling.
    	Bitmap resultBmp = Bitmap.createBitmap(mDisWidth, mDisHeight, mBitmap.getConfig());
    	Canvas canvas = new Canvas(resultBmp);
    	canvas.drawColor(Color.WHITE);
    	canvas.drawBitmap(mBitmap, 0, 0, null);
    	canvas.drawBitmap(bm2, 0, 0, null);

    	File path = new File("/sdcard/DCIM/MyPictures");
		// The result of mkdirs is not checked. If the folder can't be created, opening the stream
		// fails and saved stays false.
		if (!path.isDirectory()){
			path.mkdirs();
		}
		// The millisecond timestamp gives each save its own file name.
		long fn_time = System.currentTimeMillis();
		FileOutputStream fos = null;
		boolean saved = false;
		// Any exception here is swallowed. saved becomes true only when compress reports success,
		// writing JPEG at quality 100.
		try {
		    fos = new FileOutputStream( "/sdcard/DCIM/MyPictures/"+ "Draw_image_"+fn_time+".jpg");
		    if (fos != null) {
		        saved = resultBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		        fos.close();
		    }
		}
		catch(Exception e) {
		}

		// Korean
		Locale locale = getBaseContext().getResources().getConfiguration().locale;
		if(locale.getLanguage().equals("ko"))
		{
			try {
				// Throwing routes a failed write into this branch's catch, the same one a
				// broadcast failure reaches, which also logs the message under tag camera.
				if (!saved) throw new IOException("Draw_image_"+fn_time+".jpg not written");
				// Broadcasts the media-mounted action for the external storage root, which prompts
				// a media rescan so the new file can appear in the gallery.
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
						Uri.parse("file://" + Environment.getExternalStorageDirectory())));

				Toast.makeText(getApplication(), "그림 잘~ 저장했어요 ^0^", Toast.LENGTH_SHORT).show();
				Toast.makeText(getApplication(), "갤러리 MyPictures폴더에 담았어요", Toast.LENGTH_LONG).show();
			}
			catch (Exception e)
			{
				Toast.makeText(getApplication(), "SD카드가 없습니다", Toast.LENGTH_LONG).show();
				Log.d("camera", e.getMessage());
			}
		}
		else	// English
		{
			try {
				if (!saved) throw new IOException("Draw_image_"+fn_time+".jpg not written");
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
						Uri.parse("file://" + Environment.getExternalStorageDirectory())));

				Toast.makeText(getApplication(), "Coloring book has been saved. ^0^", Toast.LENGTH_SHORT).show();
				Toast.makeText(getApplication(), "The image is saved in MyPictures folder.", Toast.LENGTH_LONG).show();
			}
			catch (Exception e)
			{
				Toast.makeText(getApplication(), "SD card is not..", Toast.LENGTH_LONG).show();
				Log.d("camera", e.getMessage());
			}
		}

    	playPenSound();
    }

    public void gotoList()
    {
		// Only finishes, returning to the screen that started this one, such as the grid in
		// GridMenu.
		finish();
    }


    public void askAutoColor()
	{
		changeDialog();
		// The sound plays as the dialog opens, not when an answer is chosen.
		playPenSound();
	}

    /**
     * Holds the touch state and an off-screen canvas over mBitmap. The constructor replaces the
     * activity's bitmaps, so a new MyView discards every stroke.
     */
    public class MyView extends View {
        public MyView(Context c) {
            super(c);
            // For any other group, bg_image[0] keeps its previous value.
            if(group == 0)
            	bg_image[0] = bg_image0[namenum];

            bm = BitmapFactory.decodeResource(getResources(), bg_image[0]);
            bm2 = Bitmap.createScaledBitmap(bm, mDisWidth, mDisHeight, true);
            mBitmap = Bitmap.createScaledBitmap(bm, mDisWidth, mDisHeight, true);

            // mCanvas draws into mBitmap, so touch_up's drawPath changes the layer that onDraw and
            // saveImage read.
            mCanvas = new Canvas(mBitmap);
            mPath = new Path();
            mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Nothing is resized here; the bitmaps keep the display size set in the constructor.
            super.onSizeChanged(w, h, oldw, oldh);
        }

        @Override
        protected void onDraw(Canvas canvas) {
        	// Layer order matches saveImage: white, painted layer, the stroke still in progress,
        	// then the overlay last so it stays above every stroke.
        	canvas.drawColor(Color.WHITE);
            canvas.drawBitmap( mBitmap, 0, 0, mBitmapPaint);
            canvas.drawPath(mPath, mPaint);
            canvas.drawBitmap(bm2, 0, 0, mBitmapPaint);
        }

        private Canvas  mCanvas;
        private Path    mPath;
        private Paint   mBitmapPaint;

        private float mX, mY;
        /**
         * A move shorter than 4px on both axes is ignored, so no tiny segments are added.
         */
        private static final float TOUCH_TOLERANCE = 4;

        private void touch_start(float x, float y) {
            mPath.reset();
            mPath.moveTo(x, y);
            mX = x;
            mY = y;
        }
        /**
         * Curves to the midpoint between the last accepted point and the new one, using the last
         * point as the control. Example: last (0,0), new (10,2): dx is 10, at least 4, so quadTo
         * uses control (0,0) and ends at (5,1), and (10,2) becomes the last point. A move to (2,3)
         * instead would be skipped and leave the last point unchanged.
         */
        private void touch_move(float x, float y) {
            float dx = Math.abs(x - mX);
            float dy = Math.abs(y - mY);
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
                mX = x;
                mY = y;
            }
        }
        private void touch_up() {
            // Closes the path from the curve's midpoint end to the last accepted point; the
            // coordinates of the UP event are not added.
            mPath.lineTo(mX, mY);
            // commit the path to our offscreen
            mCanvas.drawPath(mPath, mPaint);
            // kill this so we don't double draw
            mPath.reset();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touch_start(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    touch_up();
                    invalidate();
                    break;
            }
            // Returning true for every event claims the gesture, so MOVE and UP keep arriving
            // after DOWN.
            return true;
        }
    }

    public void gotoScratch()
    {
    	// Passes only namenum; group is not forwarded to the scratch screen.
    	Intent i = new Intent(this, ScratchViewActivity.class);
    	i.putExtra("namenum", namenum);
    	startActivity(i);
    	overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }



    /**
     * Both language versions behave the same. YES finishes this screen and opens the scratch
     * screen for the same picture; NO just closes the dialog. setCancelable(false) means back or
     * an outside tap can't dismiss it.
     */
    private void changeDialog() {
    	// Korean
    	Locale locale = getBaseContext().getResources().getConfiguration().locale;
		if(locale.getLanguage().equals("ko"))
		{
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
	        alt_bld.setMessage("\t\t\t 자동색칠 모드")
	                .setCancelable(false)
	                .setPositiveButton("네", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                    	finish();
	                        gotoScratch();
	                    }

	                })
	                .setNegativeButton("아니오", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                        dialog.cancel();
	                    }
	            });
	            AlertDialog alert = alt_bld.create();
	            alert.setTitle("공주색칠나라");
	            alert.setIcon(R.drawable.icon);
	            alert.show();
		}
		else
		{	// English
	        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
	        alt_bld.setMessage("\t\t\t Auto color mode")
	                .setCancelable(false)
	                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                    	finish();
	                        gotoScratch();
	                    }
	                })
	                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                        dialog.cancel();
	                    }
	            });
	            AlertDialog alert = alt_bld.create();
	            alert.setTitle("Princess Coloring Land");
	            alert.setIcon(R.drawable.icon);
	            alert.show();
		}

      }



    @Override
	public void colorChanged(int color) {
		// The alpha of the picked colour is applied with it. Pen mode was already restored when
		// pickColor opened the dialog.
		mPaint.setColor(color);
		playPenSound();
	}

  	 @Override
  	 public void onBackPressed() {
  	  // Back leaves without saving.
  	  finish();
  	 }

  	/**
  	 * At 0 it shows a toast and stays; above 27 it clamps to 27; otherwise it steps back one, for
  	 * example 5 to 4. group isn't checked, so for other groups the rebuilt view shows the same
  	 * picture. The rebuild always discards unsaved strokes.
  	 */
  	public void newImageShowBefore()
	{
		 soundpool_menubox.play(menuboxsound, 1, 1, 0, 0, 1);

		 if(namenum == 0)
		 {
			Locale locale = getBaseContext().getResources().getConfiguration().locale;
			if(locale.getLanguage().equals("ko"))
			{
			 Toast.makeText(getApplication(), "시작 그림입니다.", Toast.LENGTH_SHORT).show();
			}
			else	// English
			{
				Toast.makeText(getApplication(), "This is the first Image in the list."
						, Toast.LENGTH_SHORT).show();
			}
			namenum = 0;
		}
		else if(namenum > 27)
		{
			namenum = 27;
		}
		else
		{
			--namenum;
		}

		// Same order as onCreate: new view, then re-add the menus that setContentView cleared,
		// then reset the brush.
		setContentView(new MyView(this));
    	setLayout();
    	setPaint();

	}

	public void newImageShowAfter()
	{
		 soundpool_menubox.play(menuboxsound, 1, 1, 0, 0, 1);

		 // Only group 0 moves. At 27 it shows a toast and stays; from 0 to 26 it steps forward,
		 // for example 26 to 27. A negative namenum is left as it is. The view is rebuilt in every
		 // case.
		 if(group == 0)
		 {
			 if(namenum == 27)
			 {
				Locale locale = getBaseContext().getResources().getConfiguration().locale;
				if(locale.getLanguage().equals("ko"))
				{
				 Toast.makeText(getApplication(), "끝 그림입니다.", Toast.LENGTH_SHORT).show();
				}
				else	// English
				{
					Toast.makeText(getApplication(), "The end"
							, Toast.LENGTH_SHORT).show();
				}
				 namenum = 27;
			 }
			 else if(namenum >= 0)
				++namenum;
		 }

		setContentView(new MyView(this));
    	setLayout();
    	setPaint();

	}


    // 종료 전 저장 여부를 묻는 AlertDialog 표시
    private void alertThreeButton() {
		// Positive saves, then finishes; neutral finishes without saving; negative only dismisses
		// the dialog and drawing continues.
		new AlertDialog.Builder(this)
				.setTitle("목록으로 이동\nNavigate to the list")
				.setIcon(R.drawable.icon)
				.setMessage("그림을 폰에 저장합니다. \nDo U want save this picture?")
				.setPositiveButton("예(Y)",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								saveImage();
								finish();
							}
						})
				.setNegativeButton("취소(C)",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// 취소 버튼
								dialog.dismiss();
							}
						})
				.setNeutralButton("아니오(N)",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								finish();
							}
						}).show();

	}

}
