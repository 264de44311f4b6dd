/*
 * Adds no behavior to ViewPager beyond its two constructors and one nested listener interface.
 */
package com.altetro.hydrogenride.view.vp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 不预加载相邻页的 ViewPager。ViewPager 至少保留左右各一页（setOffscreenPageLimit(0) 按 1 算），
 * 所以“只加载当前页”由适配器做：CheckCarPageAdapter 只让当前页的 Fragment 进入 resumed。
 */
public class NoPreloadViewPager extends ViewPager {

    public NoPreloadViewPager(@NonNull Context context) {
        super(context);
    }

    public NoPreloadViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Declares no methods of its own, so any ViewPager.OnPageChangeListener implementation
     * satisfies it just by naming it.
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
