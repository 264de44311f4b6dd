/*
 * Lets a signed-in user replace the phone number on their account in three network steps: request
 * an SMS code for the new number, check that code, then submit the change together with the stored
 * user id. Clicks on the back arrow, the confirm area and the send-code label all go to OnClick,
 * which validates input before calling getYzm or yzmTrue. yzmTrue moves on to
 * yzmTrueOrPhoneTrueNext only when the check returns ret "0". A text watcher on both fields
 * enables the confirm area only when neither field is empty. A 60-second CountDownTimer plus a
 * Handler keep the send-code label disabled and counting down between requests.
 */
package com.altetro.hydrogenride.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class BandPhoneSecondActivity extends BaseActivity {
    @BindView(R.id.bandtel_BandSecondPhone)
    EditText edBandSecondPhone;
    @BindView(R.id.bandtel_edBandSecondYzm)
    EditText edBandSecondYzm;
    @BindView(R.id.bandtel_imgLeft)
    ImageView imgLeft;
    @BindView(R.id.bandtel_relTrue)
    RelativeLayout relTrue;
    @BindView(R.id.bandtel_ivOk)
    ImageView bandtelIvOk;
    @BindView(R.id.tvIvOk)
    TextView tvIvOk;
    @BindView(R.id.bandtel_btnSecondYzm)
    TextView btnBandSecondYzm;

    /**
     * Runs for 60 s after each code request; it is created in setContentView and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Account id read from shared preferences under "id" and sent as sUserId in the change
     * request.
     */
    private String sUserId;
    /**
     * Trimmed new number captured when the confirm area is tapped; yzmTrue and
     * yzmTrueOrPhoneTrueNext both read it, so it must be set before either runs.
     */
    private String strPhone;
    private final String TAG = "BandPhoneSecondActivity";
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Toggles the send-code label: what == 1 disables it while a countdown runs, and any other
     * value (the timer sends 2) re-enables it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                btnBandSecondYzm.setEnabled(false);
            } else {
                btnBandSecondYzm.setEnabled(true);
            }
        }
    };

    @Override
    protected void setContentView() {
        // The bound views are used right below, so they must be populated by the time setView
        // returns.
        setView(R.layout.activity_bandphone_second, true, -1);
        sUserId = SharePreferenceUtils.getString(this, "id");
        // Confirm starts disabled; only NewTextWatcher turns it on, once both fields hold text.
        relTrue.setEnabled(false);
        edBandSecondPhone.addTextChangedListener(new NewTextWatcher(edBandSecondPhone));
        edBandSecondYzm.addTextChangedListener(new NewTextWatcher(edBandSecondYzm));

        // 60000 ms in 1000 ms steps; the label shows whole seconds remaining, e.g. 42500 ms left
        // shows "42s" because the division truncates.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnBandSecondYzm.setText(millisUntilFinished / 1000 + "s");

            }

            @Override
            public void onFinish() {
                // Re-enables the label through the handler and replaces the countdown text with a
                // resend prompt.
                handler.sendEmptyMessage(2);
                btnBandSecondYzm.setText("重新发送");

            }
        };
    }


    //获取验证码的接口
    private void getYzm(String strPhone) {
        // The countdown starts before the request is sent, so the label stays locked for 60 s even
        // if the request fails.
        countDownTimer.start();
        // The body is built as a string and parsed back into a JSONObject; if that parse threw,
        // the request would go out with an empty object.
        String strCommitCode = commitCode(strPhone);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(strCommitCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://app-gateway.example/api/common/sendsms", jsonObject, TAG + " 获取验证码", getActivity(), new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                // Drops the reply if the activity was destroyed while the request was in flight,
                // so no toast appears for a closed screen.
                if (isDestroyed()) {
                    return;
                }
                GlobalKt.log(TAG, "网络连接成功" + response.toString());
                GlobalKt.log(TAG, "网络成功并且进来了---获取验证码成功");
                JSONObject resJson = new JSONObject(response);
                String strRet = resJson.optString("ret");
                String strMsg = resJson.optString("message");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // ret "0" means success; any other value shows the server's message text
                        // as is.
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

    private void yzmTrue() {
        // Does nothing unless the code has at least 6 characters and the stored number at least
        // 11; OnClick has already checked the code length and the number format before calling.
        if (edBandSecondYzm.length() >= 6 && strPhone.length() >= 11) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            Map<String, String> uriParams = new HashMap<>();
            // Code, number and functionType "0" go as query parameters of the check request;
            // commitCode sends the same functionType when the code is requested.
            uriParams.put("vCode", edBandSecondYzm.getText().toString());
            uriParams.put("phoneNumber", strPhone);
            uriParams.put("functionType", "0");
            Http.httpGet("https://app-gateway.example/api/common/checkvcode", new JSONObject(uriParams), TAG + " 验证码", getActivity(), new HttpCallback() {
                @Override
                public void onBefore(int id) {
                    // The progress dialog wraps the check request, and onAfter dismisses it
                    // whatever the outcome.
                    showProgressDialog();
                }

                @Override
                public void onAfter(int id) {
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(String response, int id) throws JSONException {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("ret").equals("0")) {
                        // Only a successful check leads on to the actual number change, which
                        // opens its own progress dialog.
                        yzmTrueOrPhoneTrueNext();
                    } else {
                        showToast("验证码错误");
                        dismissProgressDialog();
                    }
                }
            });
        }
    }

    private String commitCode(String strPhone) {
        JSONObject json = new JSONObject();
        try {
            json.put("phoneNumber", strPhone);
            json.put("functionType", "0");
            // channelType is sent only with the code request, not with the check or the change.
            json.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    private void yzmTrueOrPhoneTrueNext() {
        showProgressDialog();
        // Sends the number saved at confirm time, the user id from preferences and the trimmed
        // code.
        String strCommitPhones = commitPhones(strPhone, sUserId, edBandSecondYzm.getText().toString().trim());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(strCommitPhones);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://app-gateway.example/api/membership/changephone", jsonObject, TAG + " 修改手机号", getActivity(), new HttpCallback() {
            @Override
            public void onError(String call, String e, int id) {
                super.onError(call, e, id);
                dismissProgressDialog();
                GlobalKt.log(TAG, "网络连接错误" + call);
                runOnUiThread(() -> ToastUtils.showToasts("服务器出现错误，请稍后重试"));
            }

            @Override
            public void onResponse(String response, int id) throws JSONException {
                GlobalKt.log(TAG, "网络连接成功--修改手机号成功--->" + response.toString());
                dismissProgressDialog();
                runOnUiThread(() -> {
                    GlobalKt.log(TAG, "网络成功并且进来了");
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String strRet = jsonObject.optString("ret");
                        String strMsg = jsonObject.optString("message");
                        // On success the new number is cached under "phone" in shared preferences.
                        // SafeActivity is then brought back with FLAG_ACTIVITY_CLEAR_TOP, which
                        // removes activities stacked above an existing SafeActivity, and this
                        // screen finishes.
                        if ("0".equals(strRet)) {
                            ToastUtils.showToasts("手机号更换成功");
                            SharePreferenceUtils.setString(BandPhoneSecondActivity.this, "phone", edBandSecondPhone.getText().toString().trim());
                            Intent intent = new Intent(BandPhoneSecondActivity.this, SafeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showToasts(strMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * One watcher per field, but afterTextChanged checks both fields each time, so it does not
     * matter which one changed.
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
            String nickString = editText.getText().toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only emptiness is checked here; the 6-character code and the mobile-format rules are
            // enforced when confirm is tapped. For example, phone "1" with code "2" already
            // enables the button.
            if (edBandSecondPhone.getText().toString().length() > 0 && edBandSecondYzm.getText().toString().length() > 0) {
                updateBtn(true);
            } else {
                updateBtn(false);
            }
        }
    }

    /**
     * Keeps the enabled state, the button background and the label colour in step: white when
     * clickable, white_shadow_40 otherwise.
     */
    private void updateBtn(boolean clickable) {
        if (clickable) {
            relTrue.setEnabled(true);
            bandtelIvOk.setImageResource(R.drawable.bg_submit_button_check);
            tvIvOk.setTextColor(getResources().getColor(R.color.white));
        } else {
            relTrue.setEnabled(false);
            bandtelIvOk.setImageResource(R.drawable.bg_submit_button_uncheck);
            tvIvOk.setTextColor(getResources().getColor(R.color.white_shadow_40));
        }
    }

    @OnClick({R.id.bandtel_imgLeft, R.id.bandtel_relTrue, R.id.bandtel_btnSecondYzm})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.bandtel_imgLeft:
                finish();
                break;
            case R.id.bandtel_relTrue:
                //校验验证码
                if (edBandSecondYzm.getText().toString().length() < 6) {
                    ToastUtils.showToasts("请输入6位数字验证码");
                } else {
                    // Stored in the field rather than a local because yzmTrue and the change
                    // request read it later.
                    strPhone = edBandSecondPhone.getText().toString().trim();
                    if (!StringUtil.isMobileNO(strPhone)) {
                        ToastUtils.showToasts("请输入正确的手机号!");
                    } else {
                        yzmTrue();
                    }
                }
                break;
            case R.id.bandtel_btnSecondYzm:
                //获取验证码
                String strPhone = edBandSecondPhone.getText().toString();
                // Numbers shorter than 11 characters are rejected first; e.g. a 10-digit entry
                // only shows the error toast.
                if (strPhone.length() < 11) {
                    ToastUtils.showToasts("请输入正确的手机号");
                } else {
                    if (!TextUtils.isEmpty(strPhone)) {
                        if (!StringUtil.isMobileNO(strPhone)) {
                            ToastUtils.showToasts("请输入正确的手机号!");
                        } else {
                            // The label is disabled before the request, and the countdown starts
                            // inside getYzm; the timer's onFinish re-enables it.
                            handler.sendEmptyMessage(1);
                            getYzm(strPhone);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Body of the change request; on JSONException only the keys added so far are kept.
     */
    private String commitPhones(String strPhone, String sUserId, String strYzm) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sUserId", sUserId);
            jsonObject.put("newPhoneNumber", strPhone);
            jsonObject.put("vCode", strYzm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer before the handler is cleared stops onFinish from later posting to
        // a null handler.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Drops any pending enable/disable messages so none run against this destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
