/*
 * Drives the drawing screen the way a user would, under Robolectric with native graphics, so
 * pixels read back from the picture view reflect real rendering. Most tests open the activity on a
 * picture index, act through taps, pen touches or strokes sent to the window, and then check the
 * paint state, button backgrounds or rendered pixels. Pen colour, stroke width and mask filter are
 * read from the static FingerDrawTActivity.mPaint. The pen index in the static
 * BottomMenu.penNumber is reset before each test, and saved images are removed from the pictures
 * folder after each one.
 */
package com.fenridex.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

	/**
	 * Folder the save button is expected to write to; the save test reads it and removeSaved
	 * cleans it.
	 */
	private static final File SAVED = new File("/sdcard/DCIM/MyPictures");
	private FingerDrawTActivity activity;

	@Before
	public void resetPalette() {
		// penNumber is static, so a pen chosen in one test could otherwise carry over into the
		// next test run in the same process.
		BottomMenu.penNumber = 2;
	}

	@After
	public void removeSaved() {
		// listFiles gives null when the folder does not exist or is not a directory, hence the
		// guard before the loop.
		File[] files = SAVED.listFiles();
		if (files != null)
			for (File f : files)
				if (f.getName().startsWith("Draw_image_"))
					f.delete();
	}

	private void open(int namenum) {
		// Starts the drawing activity directly with the extras the grid sends, group 0 and the
		// picture index, and runs it through setup so it is resumed and laid out.
		Intent i = new Intent().putExtra("group", 0).putExtra("namenum", namenum);
		activity = Robolectric.buildActivity(FingerDrawTActivity.class, i).setup().get();
	}

	private View picture() {
		// The first child of the content frame is taken as the drawing view whose pixels the tests
		// compare.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** What a view shows, drawn into a bitmap of its size. */
	static Bitmap render(View v) {
		// Uses the view's current size, so it only works after layout; a zero width or height
		// makes createBitmap throw.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	private Bitmap shown() {
		return render(picture());
	}

	/** A finger stroke across the middle of the picture, sent through the window like a real touch. */
	private void stroke() {
		// Events go to the decor view so they pass through the window's normal dispatch. The
		// stroke runs along y = 200 from x = 80 to 240 (one down, sixteen moves, one up, all with
		// the same timestamp), so the sample point (160, 200) lies on its path.
		View decor = activity.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 80, 200, 0));
		for (int x = 90; x <= 240; x += 10)
			decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 200, 0));
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 240, 200, 0));
	}

	private void tap(int id) {
		activity.findViewById(id).performClick();
		// Idling the main looper runs whatever the click posted, such as a dialog or toast, before
		// the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void touchPen(int id) {
		// Pens are pressed with a down and an up touch event rather than performClick.
		MainMenuTest.touch(activity.findViewById(id), MotionEvent.ACTION_DOWN);
		MainMenuTest.touch(activity.findViewById(id), MotionEvent.ACTION_UP);
	}

	private static void assertColour(int expected, int actual) {
		// Red, green and blue may each differ by up to 49 and alpha is ignored; for example
		// expected FF0000 and actual E01010 pass with differences 31, 16 and 16. This lets
		// anti-aliased edges and JPEG-decoded pixels match.
		assertTrue(String.format("%08X vs %08X", expected, actual),
				Math.abs(Color.red(expected) - Color.red(actual)) < 50 && Math.abs(Color.green(expected) - Color.green(actual)) < 50
						&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 50);
	}

	@Test
	public void gridShowsThumbnailsAndOpensTappedPicture() throws Exception {
		// Reaches the grid the way the user does, through the launcher menu's start button, and
		// builds it from the intent the menu started.
		Activity menu = MainMenuTest.launch();
		menu.findViewById(R.id.btStart).performClick();
		Intent toGrid = shadowOf(menu).getNextStartedActivity();
		Activity grid = Robolectric.buildActivity(GridMenu.class, toGrid).setup().get();
		GridView view = grid.findViewById(R.id.gridview);
		// 28 pictures are expected in group 0, so indexes run 0 to 27, the range the previous/next
		// test checks at both ends.
		assertEquals(28, view.getAdapter().getCount());
		ImageView first = (ImageView) view.getChildAt(0);
		assertEquals(R.drawable.balla01, shadowOf(first.getDrawable()).getCreatedFromResId());

		view.performItemClick(view.getChildAt(6), 6, 0);
		Intent toDrawing = shadowOf(grid).getNextStartedActivity();
		assertEquals(FingerDrawTActivity.class.getName(), toDrawing.getComponent().getClassName());
		assertEquals(0, toDrawing.getIntExtra("group", -1));
		assertEquals(6, toDrawing.getIntExtra("namenum", -1));

		activity = Robolectric.buildActivity(FingerDrawTActivity.class, toDrawing).setup().get();
		// Position 6 is expected to show the outline named 07, scaled to the activity's display
		// size over a white background; sameAs then needs an exact pixel match.
		Bitmap outline = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.balls07),
				activity.mDisWidth, activity.mDisHeight, true);
		Bitmap expected = Bitmap.createBitmap(picture().getWidth(), picture().getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(expected);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(outline, 0, 0, null);
		canvas.drawBitmap(outline, 0, 0, null);
		assertTrue(shown().sameAs(expected));
		assertEquals(6, activity.namenum);
	}

	@Test
	public void strokePaintsInPenColour() {
		open(0);
		// The sample point starts plain white and after a stroke must be close to the colour of
		// the pen selected at start.
		assertEquals(Color.WHITE, shown().getPixel(160, 200));
		stroke();
		assertColour(0xFFFFE3A9, shown().getPixel(160, 200));
	}

	@Test
	public void penPickerAndEraser() {
		open(0);
		touchPen(R.id.pen05);
		assertEquals(0xFFBFFF00, FingerDrawTActivity.mPaint.getColor());
		// Choosing pen 5 is expected to give it its large icon while pen 2, selected before, and
		// the picker button keep small ones.
		assertEquals(R.drawable.lp05, MainMenuTest.background(activity.findViewById(R.id.pen05)));
		assertEquals(R.drawable.sp02, MainMenuTest.background(activity.findViewById(R.id.pen02)));
		assertEquals(R.drawable.sp25, MainMenuTest.background(activity.findViewById(R.id.btnAAA3)));

		// Both colours are swatches of ColorPickerDialog, so click finds an exact match: hue 240
		// is index 8 (8 × 30) of the full row, and hue 120 at value 0.6 is index 4 of the dark
		// row.
		for (int colour : new int[] { Color.HSVToColor(new float[] { 240f, 1f, 1f }), Color.HSVToColor(new float[] { 120f, 1f, 0.6f }) }) {
			tap(R.id.btnAAA3);
			assertEquals(R.drawable.lp25, MainMenuTest.background(activity.findViewById(R.id.btnAAA3)));
			Dialog picker = ShadowDialog.getLatestDialog();
			assertTrue(picker instanceof ColorPickerDialog && picker.isShowing());
			click(picker.getWindow().getDecorView(), colour);
			assertFalse(picker.isShowing());
			stroke();
			assertColour(colour, shown().getPixel(160, 200));
		}

		tap(R.id.btnEEE3);
		assertEquals(R.drawable.lp26, MainMenuTest.background(activity.findViewById(R.id.btnEEE3)));
		// The eraser stroke follows the same path, so it must turn the colour just drawn back to
		// white.
		stroke();
		assertColour(Color.WHITE, shown().getPixel(160, 200));
	}

	/**
	 * Depth-first search for the first clickable view whose ColorDrawable background equals the
	 * colour exactly; it clicks that view and reports true, or false when none matches. The
	 * current-colour bar at the top would be matched first if it held the same colour.
	 */
	private static boolean click(View v, int colour) {
		if (v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getColor() == colour && v.hasOnClickListeners())
			return v.performClick();
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				if (click(((ViewGroup) v).getChildAt(i), colour))
					return true;
		return false;
	}

	@Test
	public void strokeWidthAndEffectCycleWithTheirIcons() {
		open(0);
		// Four taps are expected to give 5, 30, 15 and 5, so the width cycles through three values
		// and wraps.
		int[] widths = { 5, 30, 15, 5 };
		int[] strokeIcons = { R.drawable.strock0, R.drawable.strock2, R.drawable.strock1, R.drawable.strock0 };
		for (int i = 0; i < widths.length; i++) {
			tap(R.id.btnBBB3);
			assertEquals(widths[i], FingerDrawTActivity.mPaint.getStrokeWidth(), 0f);
			assertEquals(strokeIcons[i], MainMenuTest.background(activity.findViewById(R.id.btnBBB3)));
		}
		// Five taps cycle through four effects and wrap; assertSame checks that the paint holds
		// the activity's own filter objects, or none.
		Object[] filters = { activity.mAlpha, null, activity.mEmboss, activity.mBlur, activity.mAlpha };
		int[] effectIcons = { R.drawable.eftline3, R.drawable.eftline0, R.drawable.eftline1, R.drawable.eftline2, R.drawable.eftline3 };
		for (int i = 0; i < filters.length; i++) {
			tap(R.id.btnCCC3);
			assertSame(filters[i], FingerDrawTActivity.mPaint.getMaskFilter());
			assertEquals(effectIcons[i], MainMenuTest.background(activity.findViewById(R.id.btnCCC3)));
		}
	}

	@Test
	public void effectButtonRestoresHighlightOfPickerAndEraser() {
		open(3);
		int[][] slots = { { R.id.btnAAA3, R.drawable.lp25 }, { R.id.btnEEE3, R.drawable.lp26 } };
		for (int[] slot : slots) {
			tap(slot[0]);
			// Closes the picker that btnAAA3 leaves open before moving to the next picture.
			if (ShadowDialog.getLatestDialog() != null)
				ShadowDialog.getLatestDialog().dismiss();
			tap(R.id.btnGoright); // rebuilds the menus with their normal looks
			assertNotEquals(slot[1], MainMenuTest.background(activity.findViewById(slot[0])));
			tap(R.id.btnCCC3);
			// After the rebuild, the effect button is expected to restore the highlight of
			// whichever of the two was chosen.
			assertEquals(slot[1], MainMenuTest.background(activity.findViewById(slot[0])));
		}
	}

	@Test
	public void saveWritesJpegOfWhatTheScreenShows() throws Exception {
		open(0);
		touchPen(R.id.pen01);
		stroke();
		tap(R.id.btnDDD3);
		// Exactly one image is expected, as full display width, red on the stroke and white at
		// (160, 300), off its path.
		File[] saved = SAVED.listFiles((dir, name) -> name.startsWith("Draw_image_") && name.endsWith(".jpg"));
		assertEquals(1, saved.length);
		Bitmap jpeg = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
		assertEquals(activity.mDisWidth, jpeg.getWidth());
		assertColour(0xFFFF0000, jpeg.getPixel(160, 200));
		assertColour(Color.WHITE, jpeg.getPixel(160, 300));
		// A successful save shows two toasts, the later one naming the folder.
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedToast("Coloring book has been saved. ^0^"));
		assertEquals("The image is saved in MyPictures folder.", ShadowToast.getTextOfLatestToast());

		// A file where the folder should be: nothing is written, and the user is told so.
		removeSaved();
		// An ordinary file at the folder's path makes the save fail; finally restores the folder
		// even when an assertion fails, so later tests find it.
		File aside = new File(SAVED.getPath() + ".aside");
		assertTrue(SAVED.renameTo(aside));
		try {
			assertTrue(SAVED.createNewFile());
			ShadowToast.reset();
			tap(R.id.btnDDD3);
			assertEquals(1, ShadowToast.shownToastCount());
			assertEquals("SD card is not..", ShadowToast.getTextOfLatestToast());
		} finally {
			SAVED.delete();
			aside.renameTo(SAVED);
		}
	}

	@Test
	public void previousAndNextChangeThePictureWithinTheList() {
		open(0);
		Bitmap first = shown();
		tap(R.id.btnGoleft);
		// Going left from index 0 stays at 0 with a toast; right then left must redraw the first
		// picture exactly.
		assertEquals(0, activity.namenum);
		assertEquals("This is the first Image in the list.", ShadowToast.getTextOfLatestToast());
		tap(R.id.btnGoright);
		assertEquals(1, activity.namenum);
		assertFalse(first.sameAs(shown()));
		tap(R.id.btnGoleft);
		assertEquals(0, activity.namenum);
		assertTrue(first.sameAs(shown()));

		// 27 is the last of the 28 indexes, so going right stays put and shows the end message.
		open(27);
		tap(R.id.btnGoright);
		assertEquals(27, activity.namenum);
		assertEquals("The end", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void listButtonClosesAndAutoColourAsksFirst() {
		open(9);
		// The auto colour button asks first: the negative answer leaves the screen as it is, the
		// positive one finishes it and opens the scratch screen on the same index 9.
		tap(R.id.btnGGG3);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("\t\t\t Auto color mode", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());

		tap(R.id.btnGGG3);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ScratchViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(9, next.getIntExtra("namenum", -1));

		// A fresh activity is used because the previous one is already finishing.
		open(9);
		tap(R.id.btngolist);
		assertTrue(activity.isFinishing());
	}
}
