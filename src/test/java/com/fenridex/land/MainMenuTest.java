/*
 * Checks the launcher menu and the help page under Robolectric: which activity each button starts,
 * with what extras and flags, whether the screen finishes, and the texts shown in English and
 * Korean. The static helpers launch, touch and background are also used by DrawingTest and by the
 * window-capture runner, so changing them affects those callers as well.
 */
package com.fenridex.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/** Starts the activity that the manifest's launcher filter resolves to, as the home screen does. */
	static Activity launch() throws Exception {
		// Limiting the intent to this app's package makes resolveActivity return the manifest's
		// launcher activity. A missing or renamed launcher fails here with a NullPointerException
		// or ClassNotFoundException instead of starting the wrong screen.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		// The explicit component means the built activity receives the same intent the home screen
		// would send.
		main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main).setup().get();
	}

	static void touch(View v, int action) {
		long t = SystemClock.uptimeMillis();
		// (5, 5) lies inside any view at least 6 pixels wide and high, so the event counts as a
		// touch on the view itself; idling then runs whatever the touch posted.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int background(View v) {
		// Gives the resource id that the current background was created from, so tests can compare
		// it with R.drawable constants.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void englishMenuPressesStartAndOpensGrid() throws Exception {
		Activity menu = launch();
		View start = menu.findViewById(R.id.btStart);
		View bgStart = menu.findViewById(R.id.bgStart);
		assertEquals("Start", start.getContentDescription());
		assertEquals("Help", menu.findViewById(R.id.btHelp).getContentDescription());

		// Pressing is expected to switch the start background to its selected image; releasing
		// restores it and starts GridMenu with menu 0.
		touch(start, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.mainbg_start_sel, background(bgStart));
		touch(start, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.mainbg_start_non, background(bgStart));

		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(GridMenu.class.getName(), next.getComponent().getClassName());
		assertEquals(0, next.getIntExtra("menu", -1));
	}

	@Test
	@Config(qualifiers = "ko")
	public void koreanMenuAndExitDialog() throws Exception {
		Activity menu = launch();
		assertEquals("시작", menu.findViewById(R.id.btStart).getContentDescription());
		assertEquals("도움말", menu.findViewById(R.id.btHelp).getContentDescription());
		// With the ko qualifier, the exit dialog's buttons must use the Korean labels.
		menu.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("네", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("아니오", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void backAsksBeforeClosing() throws Exception {
		Activity menu = launch();
		menu.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("\t\t\t PROGRAM EXIT?", shadowOf(dialog).getMessage().toString());
		// The negative answer only closes the dialog; the positive one, on a second back press,
		// finishes the menu.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		menu.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void helpButtonOpensPartnerAppWhenInstalled() throws Exception {
		// Registers the partner package and a launcher entry for it in the shadow package manager,
		// so the help button's launch lookup for that package resolves to its main activity.
		PackageInfo partner = new PackageInfo();
		partner.packageName = "com.fish.land";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(partner);
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = "com.fish.land";
		launcher.activityInfo.name = "com.fish.land.Main";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.fish.land"), launcher);

		Activity menu = launch();
		menu.findViewById(R.id.btHelp).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals("com.fish.land.Main", next.getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void helpButtonOpensStoreWhenPartnerMissing() throws Exception {
		Activity menu = launch();
		// Without the partner installed, help is expected to send a view intent for the partner's
		// store page and still finish the menu.
		menu.findViewById(R.id.btHelp).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("market://details?id=com.fish.land", next.getDataString());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void helpPageReturnsToMainMenu() {
		Activity help = Robolectric.buildActivity(Help.class, new Intent()).setup().get();
		help.findViewById(R.id.btGoMain).performClick();
		Intent next = shadowOf(help).getNextStartedActivity();
		assertEquals(WhoamIActivity.class.getName(), next.getComponent().getClassName());
		// Masking tests only the clear-top bit, so other flags on the intent do not matter.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(help.isFinishing());

		// A second Help instance checks the back key, because the first one is already finishing.
		help = Robolectric.buildActivity(Help.class, new Intent()).setup().get();
		help.onBackPressed();
		assertEquals(WhoamIActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
		assertTrue(help.isFinishing());
	}
}
