/*
 * Shows a fixed confirmation screen titled 实名认证 whose only actions close it.
 */
package com.altetro.hydrogenride.activity.my;

import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.databinding.ActivitySuccessMyinfoBinding;

/**
 * Shown after MyInformationActivity has submitted the real-name authentication; back and confirm
 * both close it.
 */
public class MyInformationSucessActivity extends BaseActivity {
    private ActivitySuccessMyinfoBinding binding;

    @Override
    protected void setContentView() {
        binding = ActivitySuccessMyinfoBinding.inflate(getLayoutInflater());
        setStatusBarPadding(binding);
        setContentView(binding.getRoot());
        binding.tvTitle.setText("实名认证");
        // Back and confirm do the same thing; nothing is sent, and no result is set for the
        // caller.
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvConfirm.setOnClickListener(view -> finish());
    }
}
