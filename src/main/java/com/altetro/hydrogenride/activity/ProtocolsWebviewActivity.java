/*
 * Picks an asset HTML file by comparing the title extra with the known agreement names, then shows
 * that file in the web view.
 */
package com.altetro.hydrogenride.activity;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.databinding.ActivityProtocolsWebviewBinding;

/**
 * Shows the agreement named by the "title" extra from the app's assets.
 */
public class ProtocolsWebviewActivity extends BaseActivity {
    private ActivityProtocolsWebviewBinding binding;

    @Override
    protected void setContentView() {
        binding = ActivityProtocolsWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Top padding equal to the status bar height keeps the header out from under the status
        // bar.
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);
        String title = getIntent().getStringExtra("title");
        binding.tvProtocolsTitleName.setText(title);
        binding.ivProtocolsBack.setOnClickListener(v -> finish());
        String file = null;
        // The first two titles are compared with the same string resources that callers such as
        // SplashActivity put into the extra, so a changed resource text still matches.
        if (getString(R.string.service_agreement).equals(title)) {
            file = Constant.ServiceAgreementProtocolName;
        } else if (getString(R.string.privacy_policy).equals(title)) {
            file = Constant.PrivacyPolicyProtocolName;
        } else if ("个人信息收集清单".equals(title)) {
            file = Constant.PersonalAgreementProtocolName;
        } else if ("第三方信息共享清单".equals(title)) {
            file = Constant.SdkAgreementProtocolName;
        } else if (Constant.NoDutyGREEMENT.equals(title)) {
            file = "NoDuty.html";
        }
        // An unknown or missing title loads nothing and leaves the web view blank under the title.
        if (file != null) {
            binding.webviewProtocols.loadUrl("file:///android_asset/" + file);
        }
    }
}
