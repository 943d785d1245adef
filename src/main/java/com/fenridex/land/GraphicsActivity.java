package com.fenridex.land;

import android.app.Activity;

/**
 * Base activity of the drawing screen.
 */
public class GraphicsActivity extends Activity {
}
