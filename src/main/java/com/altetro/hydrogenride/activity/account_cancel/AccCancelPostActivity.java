/*
 * Runs the second cancellation step: the user asks for an SMS code for the stored phone number,
 * types a six-character code and submits. Submitting sends a validate GET and, when its
 * validateMessage passes Judge.n, a logout PUT with the phone and code; success clears local data
 * through LogoutApiUtils, opens LoginActivity and closes this screen. One HttpCallback receives
 * every response and picks the branch by the integer tag each request passes. A 60-second
 * CountDownTimer shows the wait on the resend label and, when done, posts a message that MyHandler
 * uses to re-enable it; onDestroy cancels the timer.
 */
package com.altetro.hydrogenride.activity.account_cancel;

import android.content.Intent;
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

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.login.LoginActivity;
import com.altetro.hydrogenride.api.login.LogoutApiUtils;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

//提交账户注销
public class AccCancelPostActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "AccCancelPostActivity";
    /**
     * Request tags: each call to Http passes one and onResponse switches on it, so the three
     * values must stay distinct.
     */
    private static final int LOGOUT = 256;
    /**
     * Read once in initView and sent as phoneNumber in all three request bodies.
     */
    private String phone;
    private static final int SENDSMS = 152;
    private RelativeLayout bandNext;
    private ImageView imgLeft,ivOk;
    private TextView tvTitle, tvCommit, tvBandPhone, tvBandYzm;
    private Handler handler = new MyHandler(this);
    private EditText edBandYzm;
    private CountDownTimer countDownTimer; //倒计时界面
    private static final int VALIDATELOGOUT = 153;
    @Override
    protected void setContentView() {
        setView(R.layout.activity_cancel_phone,true,-1);
        initView();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tvPhoneTitle);
        imgLeft =  findViewById(R.id.img_left);
        tvBandPhone = (TextView) findViewById(R.id.tvBandPhone);
        edBandYzm = (EditText) findViewById(R.id.edBandYzm);
        tvBandYzm = (TextView) findViewById(R.id.tvBandYzm);
        bandNext = (RelativeLayout) findViewById(R.id.bandphone_relNext);
        tvCommit = (TextView) findViewById(R.id.tvCommit);
        ivOk = findViewById(R.id.bandphone_ivOk);

        tvTitle.setText(getResources().getString(R.string.account_ancellation));
        tvCommit.setText(getResources().getString(R.string.submit_account_cancellation));
        // Start in the unchecked style since the code field is empty; afterTextChanged switches it
        // from here on.
        ivOk.setImageResource(R.drawable.bg_submit_button_uncheck);
        tvCommit.setTextColor(getResources().getColor(R.color.white_shadow_40));
        phone = SharePreferenceUtils.getString(this, "phone");
        // With no stored phone the label keeps its layout text, but phone is still used as-is in
        // the requests.
        if (!TextUtils.isEmpty(phone)) {
            tvBandPhone.setText(phone);
        }
        imgLeft.setOnClickListener(this);
        tvBandYzm.setOnClickListener(this);
        bandNext.setOnClickListener(this);
        // Runs 60 s with 1 s ticks; onTick shows whole seconds left by integer division, so 59,990
        // ms remaining displays as 59s.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvBandYzm.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Message 2 reaches MyHandler's default branch, which restores the label's colour
                // and re-enables it.
                handler.sendEmptyMessage(2);
                tvBandYzm.setText(getResources().getString(R.string.resend));
            }
        };
        edBandYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly six characters enables the submit area; five or seven disables it again
                // and dims its text. The count includes spaces, while the click handler trims
                // before checking.
                if (s.length() == 6) {
                    ivOk.setImageResource(R.drawable.bg_submit_button_check);
                    tvCommit.setTextColor(getResources().getColor(R.color.white));
                    bandNext.setEnabled(true);
                }else{
                    ivOk.setImageResource(R.drawable.bg_submit_button_uncheck);
                    tvCommit.setTextColor(getResources().getColor(R.color.white_shadow_40));
                    bandNext.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:  //返回
                finish();
                break;
            case R.id.tvBandYzm: //发送验证码
                // Message 1 disables and dims the label; it stays disabled until the timer's
                // onFinish posts message 2, whatever the SMS request returns.
                handler.sendEmptyMessage(1);
                sendSms();
                break;
            case R.id.bandphone_relNext:
                if(Judge.p(edBandYzm.getText().toString().trim())){//检验验证码
                    // The progress dialog stays up across validation and the following logout
                    // request; onError, a rejected validation or logout success dismisses it.
                    showProgressDialog();
                    validateLogout();
                }else{
                    ToastUtils.showToasts( getResources().getString(R.string.code_hint));
                }
                break;
        }
    }

    /**
     * Message what 1 disables and dims the resend label; any other value restores its colour and
     * enables it. Messages that arrive after the referenced activity has been collected are
     * dropped.
     */
    public class MyHandler extends Handler {
        private WeakReference<AccCancelPostActivity> reference;

        public MyHandler(AccCancelPostActivity context) {
            this.reference = new WeakReference<AccCancelPostActivity>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (reference == null || reference.get() == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    tvBandYzm.setEnabled(false);
                    tvBandYzm.setTextColor(getResources().getColor(R.color.color_99008CF5));
                    break;
                default:
                    tvBandYzm.setTextColor(getResources().getColor(R.color.color_0086EB));
                    tvBandYzm.setEnabled(true);
                    break;
            }
        }
    }



    private HttpCallback mHttpCallback = new HttpCallback() {
        @Override
        public void onResponse(String response, int tag) throws JSONException {
            super.onResponse(response, tag);
            // Responses that arrive after the activity is destroyed are ignored, so no views or
            // dialogs are touched.
            if (isDestroyed()) return;
            switch (tag){
                case VALIDATELOGOUT: //验证通过后提交注销
                    // A non-JSON body makes this constructor throw JSONException out of
                    // onResponse, which is declared to throw it. optString gives an empty string
                    // when validateMessage is absent.
                    JSONObject object = new JSONObject(response);
                    String validateMessage = object.optString("validateMessage");
                    if (Judge.n(validateMessage)) {
                        Logout();
                    }else{
                        dismissProgressDialog();
                        ToastUtils.showToasts(validateMessage);
                    }
                    break;
                case SENDSMS:
                    ToastUtils.showToasts(getResources().getString(R.string.get_code_success));
                    break;
                case LOGOUT:
                    // Local data is cleared before LoginActivity starts, and finish removes this
                    // screen from the back stack.
                    LogoutApiUtils.logoutClearData(AccCancelPostActivity.this);
                    dismissProgressDialog();
                    ToastUtils.showToasts("已提交注销请求");
                    Intent intent = new Intent(AccCancelPostActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(String data, String tag, int errorCode) {
            super.onError(data, tag, errorCode);
            if (isDestroyed()) return;
            // Errors from any of the three requests end the same way: the dialog is dismissed and
            // the error data is shown as a toast.
            dismissProgressDialog();
            ToastUtils.showToasts(data);
        }
    };

    //验证账户是否可以注销
    private void validateLogout(){
        JSONObject bodyJson = new JSONObject();
        try {
            // Validation sends only the phone; the typed code is not part of this request.
            bodyJson.put("phoneNumber", phone);
        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
        Http.httpGet("https://app-gw.example/api/v3/user/validateLogout", bodyJson, VALIDATELOGOUT, TAG + "验证注销", getActivity(), mHttpCallback);
    }
    //验证码获取
    private void sendSms() {
        // The countdown starts before the request is built, so it runs even if the request fails.
        countDownTimer.start();
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("phoneNumber", phone);
            bodyJson.put("functionType", "0");
            bodyJson.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://app-gw.example/api/common/sendsms", bodyJson, SENDSMS, TAG + "获取验证码", getActivity(), mHttpCallback);
    }
    //提交注销
    private void Logout(){
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("phoneNumber", phone);
            // The code is read from the field when the validation response arrives, trimmed, so
            // edits made while waiting are what gets sent.
            bodyJson.put("VCode",edBandYzm.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
        Http.httpPut("https://app-gw.example/api/v3/user/logout", bodyJson, LOGOUT, TAG + "注销", getActivity(), mHttpCallback);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating the label and posting to the handler
        // after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
