/*
 * A TextView whose text is drawn with the YouSheBiaoTiHei.ttf font loaded from the app's font
 * assets.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouSheBiaoTiHei extends TextView {

    public YouSheBiaoTiHei(Context context) {
        super(context);
        init(context);
    }

    public YouSheBiaoTiHei(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public YouSheBiaoTiHei(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs after super in each of the three constructors, so this typeface replaces any set by XML
     * attributes; skipped when isInEditMode is true, so layout editor previews keep the default
     * font.
     */
    private void init(Context context) {
        if (!isInEditMode()) {
            Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
                    "font/YouSheBiaoTiHei.ttf");
            setTypeface(faceThin);
        }
    }
}
