/*
 * Checks the scratch screen, where a touch reveals the coloured version of the picture around the
 * finger. Each test opens it on a picture index, sends a touch down and a move at one point
 * through the window, renders the first child of R.id.root, and compares pixels with the coloured
 * resource scaled to that view's size.
 */
package com.fenridex.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTest {

	private ScratchViewActivity activity;
	private View scratch;

	private void open(int namenum) {
		Intent i = new Intent().putExtra("namenum", namenum);
		// Window focus is delivered after setup, so whatever the activity does on gaining focus
		// has run before the test looks.
		activity = Robolectric.buildActivity(ScratchViewActivity.class, i).setup().windowFocusChanged(true).get();
		scratch = ((ViewGroup) activity.findViewById(R.id.root)).getChildAt(0);
	}

	private void move(float x, float y) {
		long t = SystemClock.uptimeMillis();
		// A down and a move at the same point are sent, so only one spot is revealed.
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
	}

	private Bitmap shown() {
		return DrawingTest.render(scratch);
	}

	private Bitmap picture(int id) {
		return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(activity.getResources(), id),
				scratch.getWidth(), scratch.getHeight(), true);
	}

	@Test
	public void moveRevealsColouredPictureInDiscAndBackReturnsToDrawing() {
		// Index 5 is expected to pair with the coloured resource named 06; the hint text is
		// compared after trimming its padding.
		open(5);
		assertEquals("If you touch the picture automatically fills the color",
				((TextView) activity.findViewById(R.id.guidemenu)).getText().toString().trim());
		Bitmap before = shown();
		Bitmap coloured = picture(R.drawable.calls06);
		move(160, 240);
		Bitmap after = shown();
		assertEquals(coloured.getPixel(160, 240), after.getPixel(160, 240));
		assertTrue(before.getPixel(160, 240) != coloured.getPixel(160, 240));
		// corners of the 120-pixel square keep the old picture
		assertEquals(before.getPixel(101, 181), after.getPixel(101, 181));
		// Both corners lie 58 to 59 pixels from the touch on each axis, about 82 to 83 pixels
		// away, beyond a radius of 60, so only a disc inside the square is revealed.
		assertEquals(before.getPixel(218, 298), after.getPixel(218, 298));

		// Going back is expected to finish this screen and reopen the drawing screen on the same
		// index.
		activity.findViewById(R.id.btnGGG32).performClick();
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(FingerDrawTActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(5, next.getIntExtra("namenum", -1));
	}

	@Test
	@Config(qualifiers = "ko")
	public void koreanHint() {
		open(0);
		assertEquals("터치하는 부분이 자동으로 색칠됩니다.",
				((TextView) activity.findViewById(R.id.guidemenu)).getText().toString().trim());
	}

	@Test
	public void scratchSquareIsClampedAtTheEdges() {
		open(2);
		Bitmap coloured = picture(R.drawable.calls03);
		int w = scratch.getWidth(), h = scratch.getHeight();
		// A disc of radius 60 centred at (3, 3) would not reach (60, 60), about 81 pixels away, so
		// a match there shows the revealed area is moved inward to fit inside the view; the
		// opposite corner is checked the same way.
		move(3, 3);
		move(w - 2, h - 2);
		Bitmap after = shown();
		assertEquals(coloured.getPixel(60, 60), after.getPixel(60, 60));
		assertEquals(coloured.getPixel(w - 60, h - 60), after.getPixel(w - 60, h - 60));
	}
}
