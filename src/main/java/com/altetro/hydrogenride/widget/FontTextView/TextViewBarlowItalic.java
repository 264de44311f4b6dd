/*
 * A TextView whose text is drawn in the Barlow Italic font loaded from the app's assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBarlowItalic extends TextView {

	public TextViewBarlowItalic(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowItalic(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowItalic(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Called after super in every constructor, so this typeface replaces any from XML attributes;
	 * skipped in layout editor previews, where isInEditMode is true.
	 */
	private void init(Context context) {
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/Barlow-Italic.ttf");
			setTypeface(faceThin);
		}
	}	
}
