/*
 * Runs the forgot-password screen: the user enters a phone number, requests an SMS code, and
 * submits the code for checking before moving on to SettingPwdActivity. A send-code tap starts a
 * chain of callbacks. GetCheckPhone confirms the number is registered, then isLogout asks whether
 * the account is marked as logged out. If it is, a dialog and cancelLogout loop back to
 * GetCheckPhone; if not, sendSms starts a 60-second countdown. Text watchers on both fields enable
 * the send and submit controls, and the countdown toggles the send control through a Handler. The
 * phone number, and the code once it passes the check, are stored in shared preferences under
 * TagPhone and TagVcode.
 */
package com.altetro.hydrogenride.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.api.login.LoginApiUtils;
import com.altetro.hydrogenride.api.login.LogoutApiUtils;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

//忘记密码
public class ForgetActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "ForgetActivity";
    private EditText edForgetPhone;
    /**
     * Built in initListener, started only after a successful sendSms reply, and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    private ImageView imgLeft;
    private boolean hasRegister;
    /**
     * Read from the launching intent and handed on unchanged to SettingPwdActivity.
     */
    private String forget;
    /**
     * Refreshed from the phone field on each send or submit tap; the callback methods take their
     * own strPhone parameter instead of reading this field.
     */
    private String strPhone;
    private OkHttpClient mOkHttpClient = new OkHttpClient();
    private String strParams;
    TextView tvSendCode;
    EditText edForgetCode;
    ImageView ivForgetOk;
    TextView tvForgetOk;
    RelativeLayout relphone;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_forget, true, R.id.rlForget);
        tvSendCode = (TextView) findViewById(R.id.tvSendCode);
        edForgetCode = (EditText) findViewById(R.id.edForgetCode);
        ivForgetOk = (ImageView) findViewById(R.id.ivForgetOk);
        tvForgetOk = (TextView) findViewById(R.id.tvForgetOk);
        relphone = (RelativeLayout) findViewById(R.id.relphone);

        // initView has to run before initListener, because the listeners attach to imgLeft and
        // edForgetPhone, which initView looks up.
        initView();
        forget = getIntent().getStringExtra("forget");
        // Both controls start disabled; the text watchers enable them once the fields hold text.
        relphone.setEnabled(false);
        tvSendCode.setEnabled(false);
        GlobalKt.log(TAG, "forget 1代表忘记密码过来===" + forget);
        initListener();
    }

    private void initView() {
        imgLeft = (ImageView) findViewById(R.id.imgLeft);
        RelativeLayout rlForget = (RelativeLayout) findViewById(R.id.rlForget);
        rlForget.setBackgroundResource(R.drawable.bg_login);
        edForgetPhone = (EditText) findViewById(R.id.edForgetPhone);

    }

    /**
     * A message of 1 disables the send-code control and any other value enables it; onTick posts 1
     * every second and onFinish posts 2.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                tvSendCode.setEnabled(false);
            } else {
                tvSendCode.setEnabled(true);
            }

        }
    };

    private void initListener() {
        imgLeft.setOnClickListener(this);
        tvSendCode.setOnClickListener(this);
        relphone.setOnClickListener(this);
        // 60,000 ms in 1,000 ms steps gives about sixty ticks, during which the send control stays
        // disabled.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                handler.sendEmptyMessage(1);
                tvSendCode.setTextColor(getResources().getColor(R.color.color_99008CF5));
                // Integer division truncates, so 42,980 ms left is shown as "42s".
                tvSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                handler.sendEmptyMessage(2);
                tvSendCode.setText(getResources().getString(R.string.resend));
                tvSendCode.setTextColor(getResources().getColor(R.color.color_0086EB));
            }
        };

        InputFilter noSpaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an insertion that is exactly one space is dropped; spaces inside longer
                // pasted text pass through, and returning null keeps the source as it is.
                if (source.equals(" ")) return "";
                return null;
            }
        };
        edForgetPhone.setFilters(new InputFilter[]{noSpaceFilter});
        //Listener for registered phone numbers and verification codes

        edForgetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the number at 11 characters by deleting the twelfth. Editing the Editable
                // re-enters this watcher, so 13 pasted characters are cut to 12 and then to 11 on
                // the nested call.
                if (s.length() > 11) {
                    s.replace(11, 12, "");
                }
                updataSubmitBtnUI(s, edForgetCode.getText().toString().trim());
                // Any non-empty text enables sending; the number format is checked only when the
                // control is tapped.
                if (s.length() > 0) {
                    tvSendCode.setTextColor(getResources().getColor(R.color.color_0086EB));
                    tvSendCode.setEnabled(true);
                } else {
                    tvSendCode.setTextColor(getResources().getColor(R.color.color_99008CF5));
                    tvSendCode.setEnabled(false);
                }
            }
        });

        edForgetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the edited code first and the trimmed phone second, so the submit control
                // depends on both fields whichever one changed.
                updataSubmitBtnUI(s, edForgetPhone.getText().toString().trim());
            }
        });
    }

    /**
     * Both branches set the same image; only the label colour and whether relphone accepts clicks
     * change, and both fields must be non-empty for it to be enabled.
     */
    private void updataSubmitBtnUI(Editable editedText, String otherText) {
        if (editedText.length() > 0 && otherText.length() > 0) {
            ivForgetOk.setImageResource(R.drawable.bg_submit_button_check);
            tvForgetOk.setTextColor(getResources().getColor(R.color.white));
            relphone.setEnabled(true);
        } else {
            ivForgetOk.setImageResource(R.drawable.bg_submit_button_check);
            tvForgetOk.setTextColor(getResources().getColor(R.color.white_shadow_40));
            relphone.setEnabled(false);
        }
    }


    private void GetCheckPhone(final String strPhone) {
        LoginApiUtils.verifyPhoneNumberNew(getActivity(), strPhone, TAG, new HttpCallback() {
            @Override
            public void onError(String e, String result, int id) {
                super.onError(e, result, id);
                // Returning early once the activity is destroyed keeps the callback from touching
                // views and dialogs that are gone.
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String result, int id) {
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // optInt yields 0 when "ret" is missing or not numeric, so such a reply takes
                    // the success branch.
                    int ret = jsonObject.optInt("ret");

                    if (ret == 0) {
                        // A "data" of 1 means registered; any other value, including 0 for a
                        // missing field, shows the unregistered toast.
                        Integer state = jsonObject.optInt("data");
                        if (state != null) {
                            if (state == 1) {
                                hasRegister = true;
                                // The dialog was dismissed above, so it is shown again to cover
                                // the logout check that follows.
                                showProgressDialog();
                                SharePreferenceUtils.setString(mContext, "TagPhone", strPhone);
                                // The number is saved before the logout check, so TagPhone is
                                // written even if no SMS is sent later.
                                isLogout(strPhone);
                            } else {
                                ToastUtils.showToasts(getResources().getString(R.string.mobile_unregistered));
                            }
                        } else {
                            ToastUtils.showToasts(Judge.isNotEmpty(jsonObject.optString("message")) ? jsonObject.optString("message") : "");
                        }
                    } else {
                        ToastUtils.showToasts(Judge.isNotEmpty(jsonObject.optString("message")) ? jsonObject.optString("message") : "");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });
    }


    /**
     * Sent SMS
     */
    private void sendSms(String phone) {
        // Posts the body from commitCode. An empty reply shows no toast, but the progress dialog
        // is still dismissed at the end.
        Http.httpPostString("https://api-gateway.example/api/common/sendsms", commitCode(phone), TAG + "获取验证码", getActivity(), new HttpCallback() {


            @Override
            public void onResponse(String result, int id) throws JSONException {
                super.onResponse(result, id);
                if (isDestroyed()) {
                    return;
                }
                if (Judge.isNotEmpty(result)) {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("ret");
                    if (code == 0) {
                        // The countdown starts only on ret 0, so a failed send leaves the control
                        // enabled for an immediate retry.
                        countDownTimer.start();
                        ToastUtils.showToasts(getResources().getString(R.string.code_has_sent));
                    } else {
                        String message = jsonObject.optString("message");
                        // When the server gives no message, a fixed fallback text is shown
                        // instead.
                        ToastUtils.showToasts(Judge.isEmpty2(message) ? "发送短信失败" : message);
                    }
                }
                dismissProgressDialog();
            }



            @Override
            public void onError(String e, String result1, int id) {
                super.onError(e, result1, id);
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
            }
        });

    }


    /**
     * 封装需要提交的验证码参数
     */
    public JSONObject commitCode(String phone) {
        // Builds the SMS request body: functionType is sent as the string "0" and channelType as a
        // number. A JSONException is only logged, and whatever fields were already put are
        // returned.
        JSONObject params = new JSONObject();

        try {
            params.put("phoneNumber", phone);
            params.put("functionType", "0");
            params.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, once the base class has had the chance to set up the
        // activity.
        ButterKnife.bind(this);
    }


    private void isLogout(String strPhone) {
        // onBefore and onAfter bracket the request with the progress dialog, so the callbacks
        // below don't manage it themselves.
        LogoutApiUtils.isLogin(this, strPhone, TAG, new HttpCallback() {
            @Override
            public void onBefore(int id) {
                super.onBefore(id);
                showProgressDialog();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                if (isDestroyed()) {
                    return;
                }
                JSONObject object = new JSONObject(response);
                boolean isLogout = object.optBoolean("isLogout");
                if (isLogout) {
                    // The logoutAt text and the number are passed to the shared dialog helper.
                    String logoutTime = object.optString("logoutAt");
                    LogoutApiUtils.handleLogoutDialog(ForgetActivity.this, logoutTime, strPhone, "", new ResultListener() {
                        @Override
                        public void onResult(boolean isToLogin) {
                           // The isToLogin result is ignored; every callback from the dialog goes
                           // on to cancel the logout.
                           cancelLogout(strPhone);
                        }
                    });
                } else {
                    //未注销账户直接发送验证码
                    sendSms(strPhone);
                }

            }
        });
    }

    /**
     * A successful cancel calls GetCheckPhone again, so the whole registration and logout check
     * repeats and reaches sendSms once the account is no longer marked as logged out.
     */
    private void cancelLogout(String strPhone){
        LogoutApiUtils.cancelLogout(this, strPhone, TAG, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                if (isDestroyed()) {
                    return;
                }
                GetCheckPhone(strPhone);
            }

            @Override
            public void onError(String e, String result, int id) {
                super.onError(e, result, id);
                if (isDestroyed()) {
                    return;
                }
                // On failure the chain stops here with the dialog dismissed and no code sent.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.tvSendCode:
                // Repeated taps in quick succession are dropped, so the check chain is not started
                // twice.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // The number is read untrimmed; the input filter has already blocked single typed
                // spaces.
                strPhone = edForgetPhone.getText().toString();
                if (!StringUtil.isMobileNO(strPhone)) {
                    ToastUtils.showToasts(getResources().getString(R.string.correct_mobile_hint));
                    return;
                } else {
                    showProgressDialog();
                    GetCheckPhone(strPhone);
                }
                break;
            case R.id.relphone:
                strPhone = edForgetPhone.getText().toString();
                // The number is validated again on submit, because the field may have changed
                // after the code was sent.
                final boolean isNext = StringUtil.isMobileNO(strPhone);
                final String vCode = edForgetCode.getText().toString().trim();

                if (!isNext) {
                    ToastUtils.showToasts(getResources().getString(R.string.correct_mobile_hint));
                    return;
                }else if (vCode != null && !StringUtil.isNumber6(vCode)) {
                    ToastUtils.showToasts(getResources().getString(R.string.correct_code_hint));
                    return;
                }
                showProgressDialog();

                // The same functionType "0" as the send request is used, with the entered code
                // added.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("vCode", vCode);
                    jsonObject.put("phoneNumber", strPhone);
                    jsonObject.put("functionType", "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Http.httpGet("https://api-gateway.example/api/common/checkvcode", jsonObject, TAG + "验证验证码", getActivity(), new HttpCallback() {

                    @Override
                    public void onResponse(String result, int id) throws JSONException {
                        super.onResponse(result, id);
                        dismissProgressDialog();
                        GlobalKt.log(TAG, "验证验证码" + result);

                        final JSONObject resultJson = new JSONObject(result);
                        // optString turns a numeric 0 into "0", so the check works whether the
                        // server sends ret as a number or a string.
                        String ret = resultJson.optString("ret");
                        String message = resultJson.optString("message");


                        if ("0".equals(ret)) {
                            SharePreferenceUtils.setString(mContext, "TagPhone", strPhone);
                            // Both values are stored for the next screen before it starts.
                            SharePreferenceUtils.setString(mContext, "TagVcode", vCode);

                            Intent intent = new Intent(ForgetActivity.this, SettingPwdActivity.class);
                            intent.putExtra("forget", forget);
                            // The activity is registered with AppContext under "ForgetActivity"
                            // rather than finished here, so it stays behind SettingPwdActivity.
                            AppContext.addDestroyActivity(ForgetActivity.this, "ForgetActivity");
                            startActivity(intent);
                        } else {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onError(String e, String result1, int id) {
                        super.onError(e, result1, id);
                        if (isDestroyed()) {
                            return;
                        }
                        dismissProgressDialog();
                    }

                });
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling and clearing the timer stops onTick and onFinish from updating views after
        // the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
