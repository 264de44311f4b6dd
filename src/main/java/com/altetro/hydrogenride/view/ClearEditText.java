/*
 * Holds a clear icon in the right compound-drawable slot and shows or hides it through
 * setClearIconVisible, on two triggers: text changes and focus changes. onTouchEvent empties the
 * text when a tap is released over the icon. The drawable is captured once in the constructor and
 * is only moved in and out of the slot afterward.
 */
package com.altetro.hydrogenride.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.altetro.hydrogenride.utils.SimpleTextWatcher;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点它清空内容。
 * 图标取布局里的 drawableRight，没有时用系统的关闭图标。
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the look of a plain EditText when inflated without a style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right slot; it is read before setClearIconVisible(false) empties it, or
        // the layout's icon would be lost.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables uses the drawable's own bounds, so without these the icon would
        // draw at zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Text set while the field has no focus, such as a setText from code, leaves the
                // icon hidden.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    /**
     * A tap released on the icon (between the right padding and the text area) clears the text.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The slot is checked rather than mClearDrawable, so taps in that area do nothing while
        // the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit zone lies between the inner edge of the icon area and the right padding:
            // with width 500, right padding 10 and a 40 px icon, getTotalPaddingRight is 50, so x
            // between 450 and 490 clears.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
            }
        }
        // The event always reaches super, so focus, cursor placement and clicks work as in a
        // normal EditText.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged; only the right slot
        // changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
