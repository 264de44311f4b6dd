/*
 * A TextView whose text is drawn in the Barlow Condensed Medium font loaded from the app's assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBarlowCondensedMedium extends TextView {

	public TextViewBarlowCondensedMedium(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowCondensedMedium(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowCondensedMedium(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Runs after super in every constructor, so this typeface wins over any set by XML attributes;
	 * in layout editor previews, where isInEditMode is true, nothing is loaded.
	 */
	private void init(Context context) {
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/BarlowCondensed-Medium.ttf");
			setTypeface(faceThin);
		}
	}	
}
