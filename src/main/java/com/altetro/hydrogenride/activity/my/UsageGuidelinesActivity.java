/*
 * Usage-guide screen that shows a fixed title and a back arrow that finishes the activity.
 */
package com.altetro.hydrogenride.activity.my;

import android.view.View;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.databinding.ActivityUsageGuideBinding;

/**
 * 氢快出行使用指南
 */
public class UsageGuidelinesActivity extends BaseActivity {

    private ActivityUsageGuideBinding binding;
    @Override
    protected void setContentView() {
        setView(R.layout.activity_usage_guide, false, -1);
        // The binding's root replaces the layout set by setView and gets top padding equal to the
        // status bar height, so the header is drawn below the status bar.
        binding = ActivityUsageGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);
        binding.layoutTop.imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	finish();
            }
        });
        binding.layoutTop.titleTv.setText("氢快出行使用指南");
    }
}
