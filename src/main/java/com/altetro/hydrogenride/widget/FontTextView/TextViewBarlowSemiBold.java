/*
 * A TextView whose text is drawn in the Barlow SemiBold font loaded from the app's assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBarlowSemiBold extends TextView {

	public TextViewBarlowSemiBold(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowSemiBold(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowSemiBold(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Called after super by every constructor, so this typeface replaces any set through XML
	 * attributes; skipped while isInEditMode is true, as in layout editor previews.
	 */
	private void init(Context context) {
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/Barlow-SemiBold.ttf");
			setTypeface(faceThin);
		}
	}	
}
