/*
 * Shows a number countdown animation as soon as the layout is set. Before starting it, it removes
 * the saved cycleId, cycleDistance and cycleTime preference values. The animation callbacks are
 * empty, so this class does nothing when the countdown starts, repeats or ends.
 */
package com.altetro.hydrogenride.activity;

import android.os.Bundle;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.utils.CountTimerUtil;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedSemiBoldItalic;

public class CountdownTimerActivity extends BaseActivity {
    /**
     * Looked up in setContentView and handed to CountTimerUtil, which animates its text.
     */
    private TextViewBarlowCondensedSemiBoldItalic tvNumberAnim;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentView() {
        setView(R.layout.activity_countdown_timer, true);
        tvNumberAnim = findViewById(R.id.tv_number_anim);
        // Removed before startCountDown runs, so the keys are already gone while the animation
        // plays.
        SharePreferenceUtils.remove(mContext, "cycleId");
        SharePreferenceUtils.remove(mContext, "cycleDistance");
        SharePreferenceUtils.remove(mContext, "cycleTime");
        startCountDown();
    }

    private void startCountDown() {
        CountTimerUtil.start(tvNumberAnim, new CountTimerUtil.AnimationState() {
            @Override
            public void start() {

            }

            @Override
            public void end() {

            }

            @Override
            public void repeat() {

            }
        });
    }

}
