/*
 * A TextView whose text is drawn in the Barlow Bold Italic font loaded from the app's assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBarlowBoldItalic extends TextView {

	public TextViewBarlowBoldItalic(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowBoldItalic(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowBoldItalic(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Runs after super in each constructor, so this typeface overrides any chosen by XML
	 * attributes; layout editor previews, where isInEditMode is true, keep the default font.
	 */
	private void init(Context context) {
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/Barlow-BoldItalic.ttf");
			setTypeface(faceThin);
		}
	}	
}
