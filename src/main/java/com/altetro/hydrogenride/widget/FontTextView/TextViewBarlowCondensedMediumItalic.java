/*
 * A TextView whose text is drawn in the Barlow Condensed Medium Italic font loaded from the app's
 * assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBarlowCondensedMediumItalic extends TextView {

	public TextViewBarlowCondensedMediumItalic(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowCondensedMediumItalic(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowCondensedMediumItalic(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Called after super by every constructor, so this typeface replaces any set through XML
	 * attributes; skipped while isInEditMode is true, so layout editor previews use the default
	 * font.
	 */
	private void init(Context context) {
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/BarlowCondensed-MediumItalic.ttf");
			setTypeface(faceThin);
		}
	}	
}
