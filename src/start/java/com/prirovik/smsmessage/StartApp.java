/*
 * Builds the launcher activity through its full lifecycle in Robolectric and prints the heading
 * and each category row's name and count. It then measures, lays out and draws the whole window
 * into a 480 by 800 bitmap and writes it as a PNG.
 */
package com.prirovik.smsmessage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host here, Robolectric: launches the launcher activity, prints what the
 * screen shows and saves it as target/screen.png. Not a test; run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
		System.out.println("== " + ((TextView) activity.findViewById(R.id.txtcountcat)).getText());
		ListView list = (ListView) activity.findViewById(R.id.catlist);
		// getView with a null convertView inflates a fresh row for every adapter position,
		// including rows the list would not have on screen.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.textVsecitemnew)).getText() + "  "
					+ ((TextView) row.findViewById(R.id.txtcountcat)).getText());
		}
		View root = activity.getWindow().getDecorView();
		// Exact specs fix the picture at 480 by 800 pixels, and draw paints only what has been
		// measured and laid out.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist
		// or the stream throws.
		FileOutputStream out = new FileOutputStream("target/screen.png");
		// PNG is lossless, so the quality value 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screen saved to target/screen.png");
	}
}
