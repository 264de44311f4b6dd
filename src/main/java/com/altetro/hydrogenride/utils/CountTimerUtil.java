package com.altetro.hydrogenride.utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * 倒计时动画：3、2、1，每个数字缩小一秒
 */
public class CountTimerUtil {
    private static final int COUNT = 3;

    public interface AnimationState {
        void start();

        void end();

        void repeat();
    }

    /**
     * Shows 3, 2, 1 in textView, one number a second, each shrinking towards the centre.
     * state gets start at the beginning, repeat at each new number and end after the last one.
     */
    public static void start(TextView textView, AnimationState state) {
        final int[] number = {COUNT};
        textView.setText(String.valueOf(number[0]));
        ScaleAnimation animation = new ScaleAnimation(1.5f, 0.5f, 1.5f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(COUNT - 1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                state.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                state.end();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                number[0]--;
                textView.setText(String.valueOf(number[0]));
                state.repeat();
            }
        });
        textView.startAnimation(animation);
    }
}
