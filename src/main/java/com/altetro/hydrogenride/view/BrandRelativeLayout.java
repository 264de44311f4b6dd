/*
 * A RelativeLayout subclass that adds no behaviour; its three constructors pass straight to the
 * parent, so it can be built in code or inflated from XML, with or without a style attribute.
 */
package com.altetro.hydrogenride.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 车型页的品牌面板（二、三级列表的容器）
 */
public class BrandRelativeLayout extends RelativeLayout {

    public BrandRelativeLayout(Context context) {
        super(context);
    }

    public BrandRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrandRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
