/*
 * A TextView whose text is drawn in the Barlow ExtraBold Italic font loaded from the app's assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBarlowExtraBoldItalic extends TextView {

	public TextViewBarlowExtraBoldItalic(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowExtraBoldItalic(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowExtraBoldItalic(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Runs after super in each constructor, so this typeface overrides any set by XML attributes;
	 * skipped when isInEditMode is true, so layout editor previews show the default font.
	 */
	private void init(Context context) {
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/Barlow-ExtraBoldItalic.ttf");
			setTypeface(faceThin);
		}
	}	
}
