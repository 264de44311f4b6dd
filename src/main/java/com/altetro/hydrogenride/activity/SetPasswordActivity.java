/*
 * Lets the signed-in user set a password in two steps: request an SMS code, then submit that code
 * with a new password. The phone number comes from shared preferences. The send button starts a
 * worker thread that disables the button through the handler and calls getYzm, which starts a
 * 60-second countdown and posts the SMS request; the countdown's finish re-enables the button. The
 * submit area checks the input and asks the server to verify the code. Only when that returns ret
 * "0" does it call setPwdSubmit, which posts the change and, on success, records a flag and closes
 * the screen.
 */
package com.altetro.hydrogenride.activity;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPasswordActivity extends BaseActivity {
    private final String TAG = "SetPasswordActivity";
    @BindView(R.id.tvUpdatePhone)
    TextView tvUpdatePhone;
    @BindView(R.id.btnBandSecondYzm)
    Button btnBandSecondYzm;
    @BindView(R.id.edBandSecondYzm)
    EditText edBandSecondYzm;
    /**
     * Set when submit is clicked and read later in the check-code callback, so a second submit
     * before the reply replaces the value passed to setPwdSubmit.
     */
    private String vCode;
    @BindView(R.id.relTrue)
    RelativeLayout relTrue;
    /**
     * Looked up by hand in setContentView rather than bound, so it stays null until that method
     * runs.
     */
    private EditText edUpdatePwd;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private CountDownTimer countDownTimer;
    private String phone;
    private String jsonstr;
    @BindView(R.id.tvPwdOrSetting)
    TextView tvPwdOrSetting;
    @Override
    protected void setContentView() {
        // The @BindView fields are read just below (tvUpdatePhone among them), so they must
        // already be filled when setView returns.
        setView(R.layout.activity_setpassword,false,-1);
        edUpdatePwd = findViewById(R.id.edUpdatePwd);
        edUpdatePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // setAlpha takes 0–255, so 12 leaves these two backgrounds nearly transparent.
        findViewById(R.id.viewas).getBackground().setAlpha(12);
        findViewById(R.id.viewas2).getBackground().setAlpha(12);
        // phone may be null or empty. If so, the send button does nothing. Submit stops at its
        // phone check only when phone is null.
        phone = SharePreferenceUtils.getString(this, "phone");
        if (!TextUtils.isEmpty(phone)) {
            tvUpdatePhone.setText(phone);
        }
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        relTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: first a code shorter than 6
                // characters, then a password outside 6–18 characters (5 fails, 18 passes, 19
                // fails). Only length is tested here, not which characters are used.
                if (edBandSecondYzm.getText().toString().length()<6) {
                    showToast("请输入6位数验证码");
                    return;
                }else if(edUpdatePwd.getText().toString().length()<6||edUpdatePwd.getText().toString().length()>18){
                    ToastUtils.showToasts("密码格式不正确，仅支持6-18位英文、数字");
                    return;
                }else if (edBandSecondYzm.length()<6) {
                    return;
                }else if (phone==null) {
                    return;
                }

                // The stored code is untrimmed, while the check request below sends the trimmed
                // text.
                vCode = edBandSecondYzm.getText().toString();
                Map<String, String> headMap = new HashMap<>();
                headMap.put("Content-Type", "application/json");
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("vCode", edBandSecondYzm.getText().toString().trim());
                paramsMap.put("phoneNumber", phone);
                // functionType "0" is the same value commitCode sends with the SMS request.
                paramsMap.put("functionType", "0");
                // Verifies the code before anything changes; the password change is sent only from
                // the success branch below. The progress dialog spans this request, from onBefore
                // to onAfter.
                Http.httpGet("https://app-gw.example/api/common/checkvcode", new JSONObject(paramsMap), TAG, getActivity(), new HttpCallback() {
                    @Override
                    public void onBefore(int requestCode) {
                        showProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int requestCode) throws JSONException {
                        // Responses that arrive after the screen is destroyed are dropped, so no
                        // toast or follow-up request runs on a dead activity.
                        if (isDestroyed()) {
                            return;
                        }
                        GlobalKt.log(TAG, "UpdatePasswordActivity---response--->" + response);
                        JSONObject object = new JSONObject(response);
                        String ret = object.optString("ret");
                        String message = object.optString("message");
                        if ("0".equals(ret)) {
                            GlobalKt.log(TAG, "获取验证码成功了----->");
                            String password = edUpdatePwd.getText().toString();
                            // Reads the field rather than the text box, so a code edited after the
                            // click is not the one sent.
                            if (vCode.length() < 6) return;
                            setPwdSubmit(password, phone, vCode);
                        } else {
                            showToast(message);
                        }
                    }
                    @Override
                    public void onAfter(int requestCode) {
                        dismissProgressDialog();
                    }
                });

            }
        });
        btnBandSecondYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored phone the click does nothing, and the countdown never starts.
                if (!TextUtils.isEmpty(phone)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Message 1 is handled on the handler's thread and disables the button
                            // before the request goes out.
                            handler.sendEmptyMessage(1);
                            getYzm(phone);
                        }
                    }).start();
                }
            }
        });
        // Runs for 60 s and ticks every second. onTick shows whole seconds by integer division, so
        // 42500 ms shows "42s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnBandSecondYzm.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Message 2 falls into the handler's else branch, which re-enables the button.
                handler.sendEmptyMessage(2);
                btnBandSecondYzm.setText("重新发送");
            }
        };
        edBandSecondYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.length();
            }
        });
    }

    /**
     * Builds the body as a string in commitPwd and parses it back. If that parse failed, the empty
     * object created first would be posted instead.
     */
    private void setPwdSubmit(String password, String phoneNumber, String vCode) {
        String json = commitPwd(phoneNumber, password, vCode);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://app-gw.example/api/membership/changepwd", jsonObject, TAG + " 修改密码", getActivity(), new HttpCallback() {
            @Override
            public void onResponse(String response, int requestCode) throws JSONException {
                if (isDestroyed()) {
                    return;
                }
                GlobalKt.log(TAG, "网络成功并且进来了");
                jsonstr = response;
                // Parsing and UI work are posted to the main thread. The response is kept in
                // jsonstr so the Runnable can read it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(jsonstr);
                            String ret = object.optString("ret");
                            String message = object.optString("message");
                            if (ret.equals("0")) {
                                showToast("密码设置成功");
                                // Records in preferences that a password now exists, then closes
                                // the screen.
                                SharePreferenceUtils.setString(SetPasswordActivity.this,"isSetPassword","true");
                                finish();
                            } else {
                                //修改失败
                                showToast(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    /**
     * Created as a field with the activity, so it uses the looper of the thread that builds the
     * activity, and the worker thread's messages are handled there. A what of 1 disables the send
     * button; any other value enables it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                //60秒内不能点击
                btnBandSecondYzm.setEnabled(false);

            } else {
                //可点击
                btnBandSecondYzm.setEnabled(true);
            }
        }
    };

    /**
     * Runs on the worker thread started by the send button. The countdown starts before the
     * request, so the button stays locked for the full 60 s whether or not the send succeeds.
     */
    private void getYzm(String phoneNumber) {
        countDownTimer.start();
        String json = commitCode(phoneNumber);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://app-gw.example/api/common/sendsms", jsonObject, TAG + " 获取验证码", getActivity(), new HttpCallback() {
            @Override
            public void onResponse(final String response, int requestCode) throws JSONException {
                if (isDestroyed()) {
                    return;
                }
                GlobalKt.log(TAG, "网络连接成功" + response.toString());
                GlobalKt.log(TAG, "网络成功并且进来了---获取验证码成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success is shown only for ret "0"; otherwise the server message is shown.
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("0".equals(object.optString("ret"))) {
                                ToastUtils.showToasts("获取验证码成功");
                            } else {
                                showToast(object.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private String commitCode(String phoneNumber) {
        JSONObject object = new JSONObject();
        try {
            object.put("phoneNumber", phoneNumber);
            object.put("functionType", "0");
            // channelType is sent as a number, while functionType is sent as the string "0".
            object.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    private String commitPwd(String phoneNumber, String password, String vCode) {
        JSONObject object = new JSONObject();
        try {
            object.put("phoneNumber", phoneNumber);
            object.put("password", password);
            object.put("vCode", vCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
    /**
     * Cancels the countdown so that its onTick and onFinish stop touching the button after
     * destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
