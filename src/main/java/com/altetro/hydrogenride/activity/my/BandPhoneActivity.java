/*
 * Sends an SMS code to the phone passed in, checks the typed code with the server, and opens
 * BandPhoneSecondActivity when the code matches. One params builder serves both requests, and
 * after a successful send a 60-second countdown on the send label blocks resending. Replies after
 * destroy are ignored, and onDestroy cancels the timer.
 */
package com.altetro.hydrogenride.activity.my;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.databinding.ActivityCancelPhoneBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SimpleTextWatcher;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step 1 of changing the bound phone: an SMS code to the current phone ("phone" extra) proves
 * ownership, then BandPhoneSecondActivity takes the new number.
 */
public class BandPhoneActivity extends BaseActivity {
    private final String TAG = "BandPhoneActivity";
    private ActivityCancelPhoneBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * The current phone from the "phone" extra; it is shown on screen and sent in both requests.
     */
    private String phone;

    @Override
    protected void setContentView() {
        binding = ActivityCancelPhoneBinding.inflate(getLayoutInflater());
        setStatusBarPadding(binding);
        setContentView(binding.getRoot());
        phone = getIntent().getStringExtra("phone");
        binding.tvBandPhone.setText(phone);
        // Next stays disabled until the code field has text.
        binding.bandphoneRelNext.setEnabled(false);
        binding.imgLeft.setOnClickListener(v -> finish());
        binding.tvBandYzm.setOnClickListener(v -> sendSms());
        binding.bandphoneRelNext.setOnClickListener(v -> checkCode());
        binding.edBandYzm.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked here; the format check runs on tap in checkCode.
                boolean ok = s.length() > 0;
                binding.bandphoneRelNext.setEnabled(ok);
                binding.bandphoneIvOk.setImageResource(ok ? R.drawable.bg_submit_button_check : R.drawable.bg_submit_button_uncheck);
                binding.tvCommit.setTextColor(getResources().getColor(ok ? R.color.white : R.color.white_shadow_40));
            }
        });
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, so 30400 ms shows "30s".
                binding.tvBandYzm.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The label stays disabled from the send until this point.
                binding.tvBandYzm.setEnabled(true);
                binding.tvBandYzm.setText(getResources().getString(R.string.resend));
            }
        };
    }

    /**
     * A null vCode builds the sendsms body with channelType; a code builds the checkvcode query
     * with vCode instead. Both carry the phone and functionType "0".
     */
    private JSONObject params(String vCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("phoneNumber", phone);
            json.put("functionType", "0");
            if (vCode == null) json.put("channelType", 136);
            else json.put("vCode", vCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private void sendSms() {
        // Disabled before the request so taps during it cannot send twice. A failed reply or an
        // error re-enables it, and a success leaves it to the timer.
        binding.tvBandYzm.setEnabled(false);
        Http.httpPostString("https://app-gateway.example/api/common/sendsms", params(null), TAG + " 获取验证码", getActivity(), new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                // A reply after destroy must not touch the views.
                if (isDestroyed()) return;
                if ("0".equals(new JSONObject(response).optString("ret"))) {
                    countDownTimer.start();
                    ToastUtils.showToasts(getResources().getString(R.string.code_has_sent));
                } else {
                    binding.tvBandYzm.setEnabled(true);
                }
            }

            @Override
            public void onError(String error, String message, int id) {
                if (!isDestroyed()) binding.tvBandYzm.setEnabled(true);
            }
        });
    }

    private void checkCode() {
        String vCode = binding.edBandYzm.getText().toString().trim();
        // Rejects a code that fails StringUtil.isNumber6 without calling the server.
        if (!StringUtil.isNumber6(vCode)) {
            ToastUtils.showToasts(getResources().getString(R.string.correct_code_hint));
            return;
        }
        // Sent as a GET; params(vCode) supplies the phone and the code.
        Http.httpGet("https://app-gateway.example/api/common/checkvcode", params(vCode), TAG + " 验证码", getActivity(), new HttpCallback() {
            @Override
            public void onBefore(int id) {
                // The progress dialog spans the whole request, and onAfter closes it.
                showProgressDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) throws JSONException {
                if (isDestroyed()) return;
                // A wrong code is toasted by Http.
                if ("0".equals(new JSONObject(response).optString("ret"))) {
                    // This screen stays open under the next one, so back returns here.
                    startActivity(new Intent(BandPhoneActivity.this, BandPhoneSecondActivity.class));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks do not write to the label after destroy.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
