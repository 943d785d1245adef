package com.fenridex.land;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start in its host, run only by the README's start command (not a test):
 * mvn -B -q test -Dtest=Launch [-Dapp.locale=ko]
 * Resolves the launcher activity from the manifest, shows it, saves the window as
 * target/launch.png and prints the views it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		// Empty by default, which keeps the host's locale. The leading + adds the qualifier to the
		// current ones instead of replacing them.
		String locale = System.getProperty("app.locale", "");
		if (!locale.isEmpty())
			RuntimeEnvironment.setQualifiers("+" + locale);

		Activity activity = MainMenuTest.launch();

		View root = activity.getWindow().getDecorView();
		// A relative path, so the file lands in target under the directory mvn runs in.
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			DrawingTest.render(root).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + activity.getClass().getName() + ", saved target/launch.png");
		print(root, "");
	}

	/**
	 * Prints the tree depth-first, two more spaces per level, with id, text and label where
	 * present.
	 */
	private static void print(View v, String indent) {
		String id = v.getId() == View.NO_ID ? "" : " id=" + v.getResources().getResourceEntryName(v.getId());
		String text = v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "";
		String label = v.getContentDescription() == null ? "" : " label=\"" + v.getContentDescription() + "\"";
		System.out.println(indent + v.getClass().getSimpleName() + id + text + label);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
