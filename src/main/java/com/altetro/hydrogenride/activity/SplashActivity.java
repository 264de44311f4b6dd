/*
 * Chooses at launch between the consent dialog and the ad page, based on a stored preference. The
 * dialog can open either agreement in ProtocolsWebviewActivity without closing, and only its two
 * buttons end it.
 */
package com.altetro.hydrogenride.activity;

import android.app.Dialog;
import android.content.Intent;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.PrivacyAgreeEvent;
import com.altetro.hydrogenride.databinding.ActivitySplBinding;
import com.altetro.hydrogenride.databinding.LayoutPrivacyBinding;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The launcher: on the first start it asks for consent to the service agreement and the privacy
 * policy; agreeing records the consent and goes on to the ad countdown, declining leaves the app.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(ActivitySplBinding.inflate(getLayoutInflater()).getRoot());
        // Judge.p gets the value saved by the agree button, or null if none was saved. Only when
        // it accepts is the dialog skipped.
        if (Judge.p(SharePreferenceUtils.getString(this, "showAgreementAllow", null))) {
            goToAd();
        } else {
            showPrivacy();
        }
    }

    private void showPrivacy() {
        LayoutPrivacyBinding privacy = LayoutPrivacyBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(privacy.getRoot());
        // The dialog is not cancelable: back or a tap outside cannot dismiss it, so the user must
        // agree or decline.
        dialog.setCancelable(false);
        privacy.tvService.setOnClickListener(v -> openProtocol(R.string.service_agreement));
        privacy.tvPrivacy.setOnClickListener(v -> openProtocol(R.string.privacy_policy));
        privacy.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        privacy.tvAgree.setOnClickListener(v -> {
            // Consent is written before the event is posted, so a subscriber reacting to
            // PrivacyAgreeEvent already sees the stored flags.
            SharePreferenceUtils.setString(this, "showAgreementAllow", "1");
            SharePreferenceUtils.setInt(this, "submitAgreementAllow", 1);
            EventBus.getDefault().post(new PrivacyAgreeEvent());
            dialog.dismiss();
            goToAd();
        });
        dialog.show();
    }

    private void openProtocol(int title) {
        startActivity(new Intent(this, ProtocolsWebviewActivity.class).putExtra("title", getString(title)));
    }

    private void goToAd() {
        startActivity(AdPageActivity.class);
        // Finishing the splash keeps back from returning to it from the ad page.
        finish();
    }
}
