/*
 * Draws a calendar grid of day cells, seven per row. draw() checks its input, sets up the shared
 * paint, and gives each Dd1 the top-left corner of its cell. The abstract drawBlock then paints
 * each cell. The paint-based drawBlock is a helper that centers text vertically in a cell and can
 * add a small pickup or return label.
 */
package com.altetro.hydrogenride.widget.TimePick;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.utils.DisplayUtil;

import java.util.ArrayList;

public abstract class BaseBlock {
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cell side length and grid origin, saved from the last draw call that was not skipped.
     */
    public float size;
    public PointF startIndex;

    public void draw(Canvas canvas, ArrayList<Dd1> bgNumList, float size, PointF start) {

        // A zero size or a null origin skips drawing and leaves the saved fields as they were.
        if (size == 0 || start == null) {
            return ;
        }
        this.size = size;
        this.startIndex = start;
        mPaint.setTextSize(size / 2);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < bgNumList.size(); i++) {
            // Column is i % 7 and row is i / 7, e.g. i = 9 sits at start.x + 2*size, start.y +
            // size.
            drawBlock(start.x + size * (i % 7), start.y + size * (i / 7), canvas, bgNumList.get(i), i);
        }
    }

    public abstract void drawBlock(float x, float y, Canvas canvas, Dd1 str, int tag);

    /**
     * 绘制文字
     */
    public void drawBlock(Paint pt, Canvas canvas, String str, float x, float y, float y2,int tag) {

        pt.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = pt.getFontMetricsInt();
        // Centers the text between y and y2, e.g. top -30, bottom 8, y 0, y2 100 gives (100 - 8 +
        // 30)/2 = 61.
        float baseline = (y + y2 - fontMetrics.bottom - fontMetrics.top) / 2;
        // The main text is raised 6dp so a label can sit 6dp below the baseline.
        canvas.drawText(str, x, baseline - DisplayUtil.dip2px(AppContext.getContext(), 6), pt);
        if (tag == 1) {
            // Tag 1 adds the pickup label and tag 2 the return label; this changes pt's text size
            // for any later use of the paint.
            pt.setTextSize(DisplayUtil.sp2px(AppContext.getContext(), 10));
            canvas.drawText("取车", x, baseline + DisplayUtil.dip2px(AppContext.getContext(), 6), pt);
        }else if (tag == 2){
            pt.setTextSize(DisplayUtil.sp2px(AppContext.getContext(), 10));
            canvas.drawText("还车", x, baseline + DisplayUtil.dip2px(AppContext.getContext(), 6), pt);
        }
    }
}
