package com.fenridex.land;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Pen colour picker: the current colour on top, then twelve hues in light, full and dark shades
 * and a row of greys. Tapping a swatch hands its colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	private OnColorChangedListener mListener;
	private int mInitialColor;

	public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
		super(context);
		mListener = listener;
		mInitialColor = initialColor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("색 고르기 / Pick a color");

		// 28 dp in pixels. At density 2 each palette row is 56 px high and the current-colour bar
		// is 112 px.
		int size = (int) (28 * getContext().getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(swatch(mInitialColor), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size * 2));

		// 채도, 명도: 밝은색, 원색, 어두운색 / 마지막 줄은 회색
		float[][] shades = { { 0.4f, 1f }, { 1f, 1f }, { 1f, 0.6f }, { 0f, 0f } };
		for (float[] shade : shades) {
			LinearLayout row = new LinearLayout(getContext());
			for (int i = 0; i < 12; i++) {
				// A saturation of zero marks the grey row, where value i/11 runs from black at i=0
				// to white at i=11. The other rows step the hue by 30 degrees, from 0 to 330.
				int color = shade[0] == 0f ? Color.HSVToColor(new float[] { 0f, 0f, i / 11f })
						: Color.HSVToColor(new float[] { i * 30f, shade[0], shade[1] });
				// Zero width with weight 1 shares the row equally among the twelve swatches.
				row.addView(swatch(color), new LinearLayout.LayoutParams(0, size, 1f));
			}
			layout.addView(row);
		}
		setContentView(layout);
	}

	private View swatch(final int color) {
		View v = new View(getContext());
		v.setBackgroundColor(color);
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				mListener.colorChanged(color);
				dismiss();
			}
		});
		return v;
	}
}
