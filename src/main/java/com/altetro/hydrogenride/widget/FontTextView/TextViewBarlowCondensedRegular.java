/*
 * A TextView whose text is drawn in the Barlow Condensed Regular font loaded from the app's
 * assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBarlowCondensedRegular extends TextView {

	public TextViewBarlowCondensedRegular(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowCondensedRegular(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowCondensedRegular(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Runs after super in all three constructors, so this typeface overrides any from XML
	 * attributes; skipped in layout editor previews, where isInEditMode is true.
	 */
	private void init(Context context) {
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/BarlowCondensed-Regular.ttf");
			setTypeface(faceThin);
		}
	}	
}
