/*
 * A TextView whose text is drawn in the Barlow Regular font loaded from the app's assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBarlowRegular extends TextView {

	public TextViewBarlowRegular(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowRegular(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowRegular(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Runs after super in all constructors, so this typeface overrides any set by XML attributes;
	 * nothing is loaded in layout editor previews, where isInEditMode is true.
	 */
	private void init(Context context) {
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/Barlow-Regular.ttf");
			setTypeface(faceThin);
		}
	}	
}
