package com.altetro.hydrogenride.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 轮播图的线形指示器：灰色底线上一段蓝色，长度为 1/count，随翻页滑动。
 */
public class MyViewPagerIndicator extends View {

    private int count;
    private boolean isLoop;
    /** The real page under the scroll plus the scroll offset, from 0 to count. */
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public MyViewPagerIndicator(Context context) {
        this(context, null);
    }

    public MyViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * count is the number of real pages. isLoop: the pager is a looping banner, whose page 0 is a
     * copy of the last page and page count + 1 a copy of the first, so page p shows real page p - 1.
     */
    public void setViewPager(ViewPager2 viewPager, int count, boolean isLoop) {
        this.count = count;
        this.isLoop = isLoop;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                progress = realPosition(position) + positionOffset;
                invalidate();
            }
        });
        progress = realPosition(viewPager.getCurrentItem());
        invalidate();
    }

    private int realPosition(int position) {
        return isLoop ? (position - 1 + count) % count : position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (3 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float h = getHeight(), segment = (float) getWidth() / count;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        rect.set(progress * segment, 0, (progress + 1) * segment, h);
        paint.setColor(Color.parseColor("#008CF5"));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
    }
}
