// Stand-in for Android-PickerView's wheel (com.contrarywind, not served): a vertical list of items drawn around the current one; a drag or a tap above/below moves the current index and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic = true;
    private int dividerColor = 0xFFD5D5D5;
    private OnItemSelectedListener listener;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Moves to the index without reporting it; out-of-range indexes are ignored. */
    public void setCurrentItem(int index) {
        if (index >= 0 && index < count()) {
            currentItem = index;
            invalidate();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    /** The index that lies the given number of rows away, wrapped when cyclic, else -1 past the ends. */
    private int indexAt(int rows) {
        int n = count(), i = currentItem + rows;
        if (cyclic) {
            return Math.floorMod(i, n);
        }
        return i >= 0 && i < n ? i : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    /**
     * Rows are drawn flat and all at one size; the library's wheel scales each row by its angle so
     * the list looks curved.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        if (count() == 0) {
            return;
        }
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        for (int row = -VISIBLE_ITEMS / 2; row <= VISIBLE_ITEMS / 2; row++) {
            int i = indexAt(row);
            if (i < 0) {
                continue;
            }
            paint.setColor(row == 0 ? 0xFF2A2A2A : 0xFFA8A8A8);
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, cy + row * h + baseline, paint);
        }
    }

    /**
     * A release jumps at once by whole rows and reports the new index right away; the library's
     * wheel scrolls with fling inertia and reports the index only after the scroll has settled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && count() > 0) {
            float h = itemHeight();
            int rows = Math.round((downY - event.getY()) / h);
            if (rows == 0) {
                rows = Math.round((event.getY() - getHeight() / 2f) / h);
            }
            int i = cyclic ? indexAt(rows) : Math.max(0, Math.min(count() - 1, currentItem + rows));
            if (i != currentItem) {
                currentItem = i;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(i);
                }
            }
        }
        return true;
    }
}
