package com.altetro.hydrogenride.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面弹出软键盘时，把内容区高度缩到键盘上方，避免输入框被遮挡
 */
public class SoftHideKeyBoardUtil {
    private final View content;
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams layoutParams;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
        layoutParams = (FrameLayout.LayoutParams) content.getLayoutParams();
    }

    /**
     * When the visible height changes by more than a quarter of the root (keyboard shown or
     * hidden), the content is given the visible height, or its full height back.
     */
    private void resize() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom;
        if (usableHeight != usableHeightPrevious) {
            int fullHeight = content.getRootView().getHeight();
            int keyboardHeight = fullHeight - usableHeight;
            if (keyboardHeight > fullHeight / 4) {
                layoutParams.height = usableHeight;
            } else {
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            content.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
}
