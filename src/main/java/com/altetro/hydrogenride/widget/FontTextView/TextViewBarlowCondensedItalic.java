/*
 * A TextView whose text is drawn in the Barlow Condensed Italic font loaded from the app's assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBarlowCondensedItalic extends TextView {

	public TextViewBarlowCondensedItalic(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowCondensedItalic(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowCondensedItalic(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Called after super by all three constructors, so this typeface replaces any from XML
	 * attributes; skipped when isInEditMode is true, as in layout editor previews.
	 */
	private void init(Context context) {
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/BarlowCondensed-Italic.ttf");
			setTypeface(faceThin);
		}
	}	
}
