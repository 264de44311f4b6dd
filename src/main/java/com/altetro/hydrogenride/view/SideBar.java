/*
 * Paints the 27 index labels in one column, splitting the view's height into equal cells, one per
 * label. It only draws and has no touch handling.
 */
package com.altetro.hydrogenride.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 车型页右侧的字母索引条：A 到 Z 与 #，自上而下等高排列
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp, so the size follows the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a height of 540px gives 20px cells.
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits one descent above each cell's bottom, so glyphs stay inside their
            // cell; x is the center because the paint is set to Align.CENTER.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * (i + 1) - paint.descent(), paint);
        }
    }
}
