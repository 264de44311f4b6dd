/*
 * Runs the screen that sets or changes the password for the phone number passed in the launching
 * Intent, proven by an SMS code. Tapping the code button first asks the server whether the number
 * is registered. Only when it is does it build a 60-second countdown and call getYzm, which starts
 * the countdown and requests the SMS. Text watchers enable the submit button once both fields have
 * text, and check the code with the server once it reaches six characters. Submit validates phone,
 * code and password locally, then setPwdSubmit posts all three; on success it stores a preference
 * flag and closes the screen.
 */
package com.altetro.hydrogenride.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.KeyboardUtils;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.view.ClearEditText;

import java.util.HashMap;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.updatepwd_edPhone)
    ClearEditText updatepwdEdPhone;
    @BindView(R.id.updatepwd_relCode)
    TextView relCode;
    @BindView(R.id.updatepwd_phoneLL)
    LinearLayout updatepwdPhoneLL;
    @BindView(R.id.updatepwd_bandphoneRL)
    RelativeLayout updatepwdBandphoneRL;
    @BindView(R.id.updatepwd_yzm)
    EditText updatepwdYzm;
    @BindView(R.id.updatepwd_yanzhengmaLL)
    LinearLayout updatepwdYanzhengmaLL;
    @BindView(R.id.updatepwd_relCodeLL)
    LinearLayout relCodeLL;
    @BindView(R.id.updatepass_updatePwd)
    EditText updatepassUpdatePwd;
    @BindView(R.id.updatepass_relTrue)
    RelativeLayout updatepassRelTrue;
    @BindView(R.id.updatepass_updatePhone)
    TextView updatepassUpdatePhone;
    @BindView(R.id.updatepass_ivOk)
    ImageView updatepassIvOk;
    @BindView(R.id.tvIvOk)
    TextView tvIvOk;
    @BindView(R.id.updatepwd_viewline)
    View updatepwd_viewline;
    @BindView(R.id.updatepwd_passSign)
    TextView updatepwdPassSign;
    @BindView(R.id.img_left)
    ImageView updatepassImgLeft;
    @BindView(R.id.updatepass_tv_title)
    TextView updatepassTitle;
    @BindView(R.id.tvyzmConfirm)
    TextView tvyzmConfirm;
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Phone number taken from the "phone" extra; it is the only number validated and sent, because
     * the editable phone row is hidden.
     */
    private String forgetPhone;
    /**
     * True when launched with the "CreatPwd" extra; it chooses between the set and change wording
     * for the title, field label and success toast.
     */
    private boolean creatPwd;
    private String strParams;
    /**
     * Holds the password-change response so the Runnable posted to the UI thread can read it.
     */
    private String jsonstr;
    /**
     * Built only after the registration check returns state "1"; getYzm starts it and onDestroy
     * cancels it, so it stays null until a successful check.
     */
    private CountDownTimer countDownTimer;
    private final String TAG = "UpdatePasswordActivity";

    @Override
    protected void setContentView() {
        // Every view field is dereferenced from the next line on, so this call must come before
        // any of them.
        setView(R.layout.activity_update_password, true, -1);
        updatepassUpdatePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        forgetPhone = getIntent().getStringExtra("phone");
        creatPwd = getIntent().getBooleanExtra("CreatPwd", false);

        // Shows the read-only phone row and hides the editable one and its divider, so the number
        // can only come from the Intent.
        updatepwdBandphoneRL.setVisibility(View.VISIBLE);
        updatepwdPhoneLL.setVisibility(View.GONE);
        updatepwd_viewline.setVisibility(View.GONE);

        if (creatPwd) {
            updatepassTitle.setText("设置密码");
            updatepwdPassSign.setText("密码");
        } else {
            updatepassTitle.setText("更改密码");
            updatepwdPassSign.setText("新密码");
        }

        // Starts disabled; NewTextWatcher enables it once the code and password fields both
        // contain text.
        updatepassRelTrue.setEnabled(false);

        // An empty or missing phone leaves the label as it is; the submit and code handlers then
        // reject it.
        if (!TextUtils.isEmpty(forgetPhone)) {
            updatepassUpdatePhone.setText(forgetPhone);
        }

        //标题栏返回
        updatepassImgLeft.setOnClickListener(v -> finish());

        //修改密码
        updatepassRelTrue.setOnClickListener(v -> {
            KeyboardUtils.hideSoftKeyboard(this);

            // Checks run in order and stop at the first failure: phone present, mobile format,
            // code present, code length, password length.
            if (TextUtils.isEmpty(forgetPhone)) {
                ToastUtils.showToasts("请填写手机号");
            } else {
                if (!StringUtil.isMobileNO(forgetPhone)) {
                    ToastUtils.showToasts("请输入正确的手机号!");
                } else {
                    String code = updatepwdYzm.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showToasts("请填写验证码");
                    } else {
                        // The empty case is handled just above, so this rejects codes of 1 to 5
                        // characters; e.g. "12345" is refused while "123456" or longer passes.
                        if (code.length() < 6 && code.length() > 0) {
                            ToastUtils.showToasts("请填写正确验证码");
                        } else {
                            // Only the length is checked here, 6 to 18 inclusive; e.g. "abc123"
                            // passes and a 19-character password is refused.
                            if (updatepassUpdatePwd.getText().toString().length() >= 6 && updatepassUpdatePwd.getText().toString().length() <= 18) {
                                String password = updatepassUpdatePwd.getText().toString();
                                setPwdSubmit(password, forgetPhone, code);
                            } else {
                                ToastUtils.showToasts("密码格式不正确，仅支持6-18位英文、数字");
                            }
                        }
                    }
                }
            }
        });

        updatepwdYzm.addTextChangedListener(new NewTextWatcher(updatepwdYzm));
        updatepassUpdatePwd.addTextChangedListener(new NewTextWatcher(updatepassUpdatePwd));
        // The code button makes two requests in sequence: a registration check here, then getYzm
        // for the SMS itself.
        relCodeLL.setOnClickListener(view -> {

            GlobalKt.log(TAG,"sssss" + forgetPhone);

            if (!StringUtil.isMobileNO(forgetPhone)) {
                ToastUtils.showToasts("请输入正确的手机号!");
            } else {
                JSONObject jsonParams = new JSONObject();
                try {
                    jsonParams.put("phoneNumber", forgetPhone);
                    jsonParams.put("ChannelType", 136);
                    Http.httpGet("https://gateway.example/api/v1/User/verifyregisterV2", jsonParams, TAG + " 发送短信验证码", mActivity, new HttpCallback() {

                        @Override
                        public void onResponse(String response, int id) {
                            // The reply can arrive after the screen is closed; returning early
                            // avoids touching views or the dialog of a destroyed activity.
                            if (isDestroyed()) {
                                return;
                            }
                            dismissProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int returnCode = jsonObject.optInt("ret");
                                // A ret of 0 means the check succeeded; any other value only shows
                                // a network-status toast.
                                if (returnCode == 0) {
                                    JSONObject object = jsonObject.getJSONObject("data");
                                    if (object != null) {
                                        // Only state "1" goes on to the countdown and SMS request;
                                        // any other state shows the not-registered toast.
                                        if ("1".equals(object.getString("state"))) {
                                            // Counts 60 s in 1 s ticks, e.g. 59000 ms remaining
                                            // shows "59s". Each tick sends message 1 to disable
                                            // the button, and finishing sends message 2 to
                                            // re-enable it and show the resend text.
                                            countDownTimer = new CountDownTimer(60000, 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    handler.sendEmptyMessage(1);
                                                    relCode.setText(millisUntilFinished / 1000 + "s");
                                                }

                                                @Override
                                                public void onFinish() {
                                                    handler.sendEmptyMessage(2);
                                                    relCode.setText("重新发送");
                                                }
                                            };
                                            /*获取验证码*/
                                            Constant.phone = forgetPhone;
                                            // getYzm starts countDownTimer, so it must be called
                                            // only after the timer is assigned above.
                                            getYzm(Constant.phone);
                                        } else {
                                            ToastUtils.showToasts(" 您的手机号还没有注册，请点击立即注册 ");
                                        }
                                        Log.e(TAG, "验证手机号是否注册 onResponse: isRegister ：" + object.toString());
                                    }
                                } else {
                                    ToastUtils.showToasts("请查看网络状态，稍后再试");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onBefore(int id) {
                            super.onBefore(id);
                            // The dialog shown here is dismissed by onResponse or onError.
                            showProgressDialog();
                        }

                        @Override
                        public void onError(String url, String message, int id) {
                            super.onError(url, message, id);
                            if (isDestroyed()) {
                                return;
                            }
                            dismissProgressDialog();
                        }
                    });
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the phone, new password and code as JSON built by commitPwd, and finishes the screen
     * when the server answers with ret "0".
     */
    private void setPwdSubmit(String password, String phone, String code) {
        // The dialog is dismissed in onResponse, after the result handling has been queued, or in
        // onError.
        showProgressDialog();
        //输入的新密码提交服务器并校验
        String json = commitPwd(phone, password, code);

        // If the string cannot be parsed, the empty object stays and the request is still sent.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams = new JSONObject(json);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        Http.httpPostString("https://gateway.example/api/membership/changepwd", jsonParams, TAG + " ", getActivity(), new HttpCallback() {

            @Override
            public void onResponse(String response, int id) throws JSONException {
                if (isDestroyed()) {
                    return;
                }
                jsonstr = response;
                GlobalKt.log(TAG,"网络成功并且进来了");
                // The result handling is posted with runOnUiThread, so the toasts and finish() run
                // on the main thread whichever thread delivers this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(jsonstr);
                            String code = jsonObject.optString("ret");
                            String message = jsonObject.optString("message");
                            // ret "0" means success: show the toast for the current mode, record
                            // the flag, and close; otherwise show the server's message.
                            if (code.equals("0")) {
                                if (creatPwd) {
                                    showToast("密码设置成功");
                                } else {
                                    showToast("密码更改成功");
                                }
                                // Stores "true" under "isSetPassword" so other code reading this
                                // preference knows a password now exists.
                                SharePreferenceUtils.setString(UpdatePasswordActivity.this, "isSetPassword", "true");
                                finish();
                            } else {
                                showToast(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                dismissProgressDialog();
            }

            @Override
            public void onError(String url, String message, int id) {
                super.onError(url, message, id);
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * Builds the body for the password change; if a put fails, the exception is printed and
     * whatever was already added is returned.
     */
    private String commitPwd(String phone, String password, String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            /**用户的 phone 登录*/
            jsonObject.put("phoneNumber", phone);
            /**用户的 password 登录密码*/
            jsonObject.put("password", password);
            /**用户的 vCode 获取短信验证码*/
            jsonObject.put("vCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful registration check; cancelling stops further
        // ticks from writing to relCode after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    //验证码
    private void getYzm(String phone) {
        // Started before the request, so the button is disabled for 60 s whether or not the SMS
        // request succeeds.
        countDownTimer.start();
        String json = commitCode(phone);
        System.out.println("UpdatePasswordActivity---sssss--->" + json);
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams = new JSONObject(json);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // This callback does not override onBefore or onError, so no progress dialog is shown for
        // the SMS request.
        Http.httpPostString("https://gateway.example/api/common/sendsms", jsonParams, TAG + " 获取验证码", getActivity(), new HttpCallback() {

            @Override
            public void onResponse(String response, int id) throws JSONException {
                if (isDestroyed()) {
                    return;
                }
                GlobalKt.log(TAG,"网络连接成功" + response.toString());
                GlobalKt.log(TAG,"网络成功并且进来了---获取验证码成功");
                // A malformed body throws out of onResponse, which declares JSONException.
                JSONObject resJson = new JSONObject(response);
                String strRet = resJson.optString("ret");
                String strMsg = resJson.optString("message");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("0".equals(strRet)) {
                            ToastUtils.showToasts("获取验证码成功");
                        } else {
                            ToastUtils.showToasts(strMsg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the SMS request body with functionType "0" and channelType 136, keeps a copy in
     * strParams, and returns it.
     */
    public String commitCode(String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber", phone);
            jsonObject.put("functionType", "0");
            jsonObject.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        strParams = jsonObject.toString();
        return strParams;
    }

    /**
     * Only delegates to BaseActivity; all screen setup lives in setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Message 1 (sent on each timer tick) disables the code button; any other value, sent on
     * finish, re-enables it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                relCodeLL.setEnabled(false);
            } else {
                relCodeLL.setEnabled(true);
            }
        }
    };

    /**
     * One instance is attached to each input; it remembers its own field so afterTextChanged can
     * tell whether the code field changed.
     */
    class NewTextWatcher implements TextWatcher {

        private EditText editText;

        public NewTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            editText.getText().toString();
        }


        @Override
        public void afterTextChanged(Editable s) {
            //验证码和密码都已填写时才可提交
            if (updatepwdYzm.getText().toString().length() > 0 && updatepassUpdatePwd.getText().toString().length() > 0) {
                updatepassIvOk.setImageResource(R.drawable.bg_submit_button_check);
                tvIvOk.setTextColor(getResources().getColor(R.color.white));
                updatepassRelTrue.setEnabled(true);
            } else {
                updatepassRelTrue.setEnabled(false);
                updatepassIvOk.setImageResource(R.drawable.bg_submit_button_uncheck);
                tvIvOk.setTextColor(getResources().getColor(R.color.white_shadow_40));
            }
            //验证码
            if (editText == updatepwdYzm && s.length() >= 6) {
                if (updatepwdYzm.length() >= 6) {
                    // A null phone skips the check; an empty one still sends it.
                    if (forgetPhone != null) {
                        String code = updatepwdYzm.getText().toString();
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        HashMap<String, String> map = new HashMap<>();
                        map.put("vCode", code);
                        map.put("phoneNumber", forgetPhone);
                        map.put("functionType", "0");
                        // Sent with the code, the phone and the same functionType "0" used when
                        // the SMS was requested.
                        JSONObject jsonParams = new JSONObject(map);
                        Http.httpGet("https://gateway.example/api/common/checkvcode", jsonParams, TAG + " 验证码", getActivity(), new HttpCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.optString("ret");
                                    String message = jsonObject.optString("message");
                                    if ("0".equals(code)) {
                                        ToastUtils.showToasts("验证码输入成功！");
                                    } else {
                                        showToast(message);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onBefore(int id) {
                                // The progress dialog stays visible from before the request until
                                // onAfter.
                                showProgressDialog();
                            }

                            @Override
                            public void onAfter(int id) {
                                dismissProgressDialog();
                            }
                        });
                    }
                }
            }
        }
    }
}
