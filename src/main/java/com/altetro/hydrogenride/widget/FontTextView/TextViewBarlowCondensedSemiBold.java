/*
 * A TextView whose text is drawn in the Barlow Condensed SemiBold font loaded from the app's
 * assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBarlowCondensedSemiBold extends TextView {

	public TextViewBarlowCondensedSemiBold(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowCondensedSemiBold(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowCondensedSemiBold(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Called after super by every constructor, so this typeface replaces any chosen by XML
	 * attributes; nothing is loaded while isInEditMode is true, as in layout editor previews.
	 */
	private void init(Context context) {
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/BarlowCondensed-SemiBold.ttf");
			setTypeface(faceThin);
		}
	}	
}
