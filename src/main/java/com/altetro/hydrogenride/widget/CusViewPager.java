/*
 * A ViewPager that catches IllegalArgumentException and ArrayIndexOutOfBoundsException thrown
 * while the superclass decides whether to intercept a touch. Each caught exception is logged, and
 * the event is passed on instead of crashing.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CusViewPager extends ViewPager {

    private final String TAG = "widget.CusViewPager";

    public CusViewPager(@NonNull Context context) {
        super(context);
    }

    public CusViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        try {
            //重点在这个方法里面处理
            return super.onInterceptTouchEvent(ev);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Log.e(TAG,"onInterceptTouchEvent:photo异常 ",e);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            Log.e(TAG,"onInterceptTouchEvent:photo异常 ",e);
        }

        // Reached only after a caught exception: false means the pager does not intercept this
        // event, so it still goes to the child views.
        return false;

    }
}
