/*
 * A TextView whose text is drawn in the Barlow Bold font loaded from the app's assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBarlowBold extends TextView {

	public TextViewBarlowBold(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowBold(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowBold(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Called after super in every constructor, so this typeface replaces any set by XML
	 * attributes; skipped in layout editor previews, where isInEditMode is true.
	 */
	private void init(Context context) {
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/Barlow-Bold.ttf");
			setTypeface(faceThin);
		}
	}	
}
