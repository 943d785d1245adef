/*
 * Shows a grid of 28 picture thumbnails and opens the drawing screen for the tapped one. The
 * tapped position becomes the namenum extra, which FingerDrawTActivity uses as an index into its
 * own 28-entry image list when group is 0, so the thumbnail order has to match that list. The
 * group comes from this activity's own "menu" extra.
 */
package com.fenridex.land;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class GridMenu extends Activity {

	/**
	 * One-stream pool for the tap sound, released in onDestroy.
	 */
	SoundPool soundpool_menubox;
	int menu = 0;
	int menuboxsound = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridmenu);

        soundpool_menubox = new SoundPool(1, AudioManager.STREAM_MUSIC,0);
		menuboxsound = soundpool_menubox.load(this, R.raw.buttonsound, 1);

        GridView gridview = findViewById(R.id.gridview);
        gridview.setAdapter(new ImageAdapter(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            	Intent intent = getIntent();
            	// Re-read on each tap. An absent extra gives 0, the group whose pictures follow
            	// the grid position.
            	menu = intent.getIntExtra("menu", 0);

            	soundpool_menubox.play(menuboxsound, 1, 1, 0, 0, 1);

    	    	Intent i = new Intent(GridMenu.this, FingerDrawTActivity.class);
    	    	i.putExtra("group", menu);
    	    	// position runs from 0 to 27, the index range that FingerDrawTActivity keeps
    	    	// namenum within.
    	    	i.putExtra("namenum", position);
    	    	startActivity(i);
    	    	overridePendingTransition(R.anim.fade_in, R.anim.hold);
            }
        });
    }

    @Override
    protected void onDestroy() {
        soundpool_menubox.release();
        super.onDestroy();
    }

    public class ImageAdapter extends BaseAdapter {

        public ImageAdapter(Context c) {
            mContext = c;
        }

        /**
         * The count comes from mThumbIds, so an entry added here without a matching one in
         * FingerDrawTActivity's bg_image0 would index past that array.
         */
        public int getCount() {
            return mThumbIds.length;
        }

        /**
         * Clicks use only the position, so no item or id is supplied.
         */
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // Only newly created views are sized: one fifth of display width by one sixth of
            // display height, so 480x800 gives 96x133 cells. Recycled views keep their size and
            // just get a new image.
            if (convertView == null) {
                imageView = new ImageView(mContext);

                Display display = getWindowManager().getDefaultDisplay();
        		int displayWidth = display.getWidth();
        		int displayHeight = display.getHeight();

                imageView.setLayoutParams(new AbsListView.LayoutParams(displayWidth/5, displayHeight/6));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(8, 8, 8, 8);
            } else {
                imageView = (ImageView) convertView;
            }

            imageView.setImageResource(mThumbIds[position]);
            return imageView;
        }

        private Context mContext;

        private Integer[] mThumbIds = { R.drawable.balla01, R.drawable.balla02,
                R.drawable.balla03, R.drawable.balla04, R.drawable.balla05,
                R.drawable.balla06, R.drawable.balla07, R.drawable.balla08, R.drawable.balla09,
                R.drawable.balla10, R.drawable.balla11, R.drawable.balla12, R.drawable.balla13,
                R.drawable.balla14, R.drawable.balla15, R.drawable.balla16, R.drawable.balla17,
                R.drawable.balla18, R.drawable.balla19, R.drawable.balla20, R.drawable.balla21,
                R.drawable.balla22, R.drawable.balla23, R.drawable.balla24, R.drawable.balla25,
                R.drawable.balla26, R.drawable.balla27, R.drawable.balla28 };
    }
}
