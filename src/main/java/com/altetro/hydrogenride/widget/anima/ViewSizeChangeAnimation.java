package com.altetro.hydrogenride.widget.anima;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

/**
 * Animates a view's height from its current height to the target height (px).
 */
public class ViewSizeChangeAnimation extends Animation {
    private final RelativeLayout view;
    private final int startHeight;
    private final int targetHeight;

    public ViewSizeChangeAnimation(Activity activity, RelativeLayout view, int targetHeight) {
        this.view = view;
        // Taken when the animation is made, so a cancelled one restarts from where it stopped.
        this.startHeight = view.getHeight();
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        view.getLayoutParams().height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
