/*
 * Drives the code-login screen. A shared text watcher enables or disables the send and login
 * buttons, sendSms posts the phone and starts a 60-second countdown on success, and doLogin
 * submits phone and code, stores the user, then either hands over to password setup or announces
 * the login. The counting flag links the watcher and the timer, so typing does not re-enable the
 * send button during a countdown. Server replies are ignored once the activity is destroyed, and
 * onDestroy cancels the timer.
 */
package com.altetro.hydrogenride.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.ProtocolsWebviewActivity;
import com.altetro.hydrogenride.api.login.LoginApiUtils;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.LoginSuccessEvent;
import com.altetro.hydrogenride.bean.event.LoginFinishEvent;
import com.altetro.hydrogenride.databinding.ActivityPhoneNumCodeBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.SimpleTextWatcher;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.widget.dialog.AgreementDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login with phone + SMS code; the server registers an unknown phone, which then goes on to set a
 * password (login/SettingPwdActivity, register branch).
 */
public class LoginRegisterCodeActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "LoginRegisterCodeActivity";
    private ActivityPhoneNumCodeBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * True from a successful send until the countdown ends; while it is set, the watcher leaves
     * the send button alone.
     */
    private boolean counting;

    @Override
    protected void setContentView() {
        binding = ActivityPhoneNumCodeBinding.inflate(getLayoutInflater());
        setStatusBarPadding(binding);
        setContentView(binding.getRoot());
        binding.registerLoginRl.setBackgroundResource(R.drawable.bg_login);
        // Both buttons start disabled until the watcher sees input.
        binding.tvSendCode.setEnabled(false);
        binding.rlCode.setEnabled(false);
        binding.imgLeft.setOnClickListener(this);
        binding.tvPwdLogin.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);
        binding.rlCode.setOnClickListener(this);
        binding.tvFuwu.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Caps the phone at 11 characters by deleting the 12th, so a digit typed after
                // 13800138000 is removed again. The edit re-runs this watcher, which then sees 11
                // characters.
                if (binding.edPhone.length() > 11) binding.edPhone.getText().replace(11, 12, "");
                boolean hasPhone = binding.edPhone.length() > 0;
                if (!counting) {
                    binding.tvSendCode.setEnabled(hasPhone);
                    binding.tvSendCode.setTextColor(getResources().getColor(hasPhone ? R.color.color_0086EB : R.color.color_99008CF5));
                }
                // Login needs both fields non-empty; the format checks wait for the click.
                boolean ok = hasPhone && binding.edCode.length() > 0;
                binding.rlCode.setEnabled(ok);
                binding.ivCodeOk.setImageResource(ok ? R.drawable.bg_submit_button_check : R.drawable.bg_submit_button_uncheck);
                binding.tvCodeOk.setTextColor(getResources().getColor(ok ? R.color.white : R.color.white_shadow_40));
            }
        };
        // One watcher on both fields means either edit recomputes both buttons.
        binding.edPhone.addTextChangedListener(watcher);
        binding.edCode.addTextChangedListener(watcher);
        // Runs 60000 ms in 1000 ms steps. The label shows whole seconds left, so 42700 ms reads
        // "42s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Cleared before re-enabling, so the next edit may again drive the send button.
                counting = false;
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getString(R.string.resend));
                binding.tvSendCode.setTextColor(getResources().getColor(R.color.color_0086EB));
            }
        };
    }

    @Override
    public void onClick(View view) {
        // Read and trimmed on every click; the cases that do not use it ignore it.
        String phone = binding.edPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.imgLeft:
            // Both the back arrow and tvPwdLogin only finish this screen.
            case R.id.tvPwdLogin:
                finish();
                break;
            case R.id.tvSendCode:
                // CommonUtil.isFastClick drops repeated taps before any request starts.
                if (CommonUtil.isFastClick()) return;
                if (!StringUtil.isMobileNO(phone)) {
                    ToastUtils.showToasts(getResources().getString(R.string.correct_mobile_hint));
                    return;
                }
                // Only the phone has to pass StringUtil.isMobileNO; the code field is not needed
                // to send.
                sendSms(phone);
                break;
            case R.id.rlCode:
                if (CommonUtil.isFastClick()) return;
                String vCode = binding.edCode.getText().toString().trim();
                // Checks run phone, then code, then consent, and only the first failure is
                // toasted.
                if (!StringUtil.isMobileNO(phone)) {
                    ToastUtils.showToasts(getResources().getString(R.string.correct_mobile_hint));
                } else if (!StringUtil.isNumber6(vCode)) {
                    ToastUtils.showToasts(getResources().getString(R.string.correct_code_hint));
                } else if (!binding.cbAgree.isChecked()) {
                    // If the checkbox is not ticked, AgreementDialog asks for consent. Result 1
                    // ticks the box and logs in with the values read at click time; any other
                    // result does nothing.
                    new AgreementDialog(this, result -> {
                        if (result == 1) {
                            binding.cbAgree.setChecked(true);
                            doLogin(phone, vCode);
                        }
                    }).show();
                } else {
                    doLogin(phone, vCode);
                }
                break;
            case R.id.tvFuwu:
            case R.id.tvPrivacyPolicy:
                Intent intent = new Intent(mContext, ProtocolsWebviewActivity.class);
                // Both links open ProtocolsWebviewActivity, which matches this title text to pick
                // the agreement file.
                intent.putExtra("title", getResources().getString(view.getId() == R.id.tvFuwu ? R.string.service_agreement : R.string.privacy_policy));
                startActivity(intent);
                break;
        }
    }

    private void sendSms(String phone) {
        JSONObject params = new JSONObject();
        try {
            params.put("phoneNumber", phone);
            // Uses the same functionType and channelType as the SMS request in BandPhoneActivity.
            params.put("functionType", "0");
            params.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Disabled for the request's lifetime so a second tap cannot send twice. A failed reply or
        // an error turns it back on.
        binding.tvSendCode.setEnabled(false);
        Http.httpPostString("https://api-gateway.example/api/common/sendsms", params, TAG + "获取验证码", getActivity(), new HttpCallback() {
            @Override
            public void onResponse(String result, int id) throws JSONException {
                // A reply that arrives after the activity is gone must not touch its views.
                if (isDestroyed()) return;
                // "ret" of "0" means the code was sent. The flag blocks the watcher, the button
                // greys, the countdown begins, and the button stays disabled until onFinish.
                if ("0".equals(new JSONObject(result).optString("ret"))) {
                    counting = true;
                    binding.tvSendCode.setTextColor(getResources().getColor(R.color.color_99008CF5));
                    countDownTimer.start();
                    ToastUtils.showToasts(getResources().getString(R.string.code_has_sent));
                } else {
                    binding.tvSendCode.setEnabled(true);
                }
            }

            @Override
            public void onError(String error, String message, int id) {
                if (!isDestroyed()) binding.tvSendCode.setEnabled(true);
            }
        });
    }

    /**
     * loginType 2: code login (3 is the password login of LoginActivity).
     */
    private void doLogin(String phone, String vCode) {
        LoginApiUtils.doLogin(getActivity(), phone, vCode, "", 2, TAG, new HttpCallback() {
            @Override
            public void onBefore(int id) {
                showProgressDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) throws JSONException {
                if (isDestroyed()) return;
                JSONObject json = new JSONObject(response);
                // A failed login is toasted by Http.
                if (!"0".equals(json.optString("ret"))) return;
                JSONObject data = json.optJSONObject("data");
                // Runs before either branch, so whatever it stores is in place before the next
                // screen opens or the events go out.
                LoginApiUtils.saveUserInfoFromServerJSON(LoginRegisterCodeActivity.this, phone, data, TAG);
                // Only the string "false" means no password is set; a missing field takes the
                // login-complete path.
                if ("false".equals(data.optString("isSetPassword"))) {
                    // New account: SettingPwdActivity (register branch) reads the phone from TagPhone
                    // and posts the login events itself.
                    SharePreferenceUtils.setString(mContext, "TagPhone", phone);
                    startActivity(SettingPwdActivity.class);
                } else {
                    // Sticky posts stay on the bus, so subscribers that register later still
                    // receive them.
                    EventBus.getDefault().postSticky(new LoginSuccessEvent());
                    EventBus.getDefault().postSticky(new LoginFinishEvent());
                }
                // Finishes in both branches; a failed reply has already returned and leaves the
                // screen open.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep writing to tvSendCode after destroy.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
