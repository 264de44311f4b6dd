/*
 * Lets the user choose a password either after registering or, when the launching intent's extra
 * "forget" is "1", after a forgotten-password flow. setContentView reads the phone number and
 * verification code from shared preferences and adjusts the header and the skip link for the
 * forgot case. Two text watchers enable the submit button only while both fields hold text; a
 * click checks both fields with StringUtil.isPassword and for equality, then posts to one of two
 * endpoints chosen by forget. On success the register path marks the user logged in and posts
 * sticky login events before finishing, while the forget path closes ForgetActivity and finishes.
 */
package com.altetro.hydrogenride.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.LoginSuccessEvent;
import com.altetro.hydrogenride.bean.event.LoginFinishEvent;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 设置密码
 */
public class SettingPwdActivity extends BaseActivity  {
    /**
     * Used as the log tag and as the request tag handed to Http.
     */
    private final String TAG =  "SettingPwdActivity";
    @BindView(R.id.setpwdRl)
    RelativeLayout setpwdRl;
    @BindView(R.id.setpwd_ivOk)
    ImageView setpwdIvOk;
    @BindView(R.id.tohome)
    TextView tohome;
    @BindView(R.id.btn_SettingTrue)
    RelativeLayout btnSettingTrue;
    @BindView(R.id.tvOrpwd)
    TextView tvOrpwd;
    @BindView(R.id.imgLeftForget)
    ImageView imgLeftForget;
    @BindView(R.id.tvJump)
    TextView tvJump;
    /**
     * Not annotated for binding; initView fetches them with findViewById.
     */
    private EditText edPwd, edConfirmpwd;
    private OkHttpClient mOkHttpClient = new OkHttpClient();
    /**
     * "1" means the user arrived from the forgotten-password flow; any other value, including null
     * when the extra is absent, is treated as the after-registration case.
     */
    private String forget;
    /**
     * Read from preferences in setContentView; each is the empty string when its key is missing.
     */
    private String strPhone, vCode;
    private String strParams;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_settingpwd, true, -1);
        initView();
        // Missing keys yield empty strings, and those are sent to the server unchanged.
        strPhone = SharePreferenceUtils.getString(mContext, "TagPhone", "");
        vCode = SharePreferenceUtils.getString(mContext, "TagVcode", "");
        GlobalKt.log(TAG, "SettingPwdActivity----手机号>"+strPhone);
        forget = getIntent().getStringExtra("forget");
        //1-------忘记密码--过来
        if("1".equals(forget)){
            GlobalKt.log(TAG,"forget 1------代表忘记密码过来===" +forget);
            // In the forget case the title changes, the back arrow is shown and the skip link is
            // hidden, so the user cannot skip to a logged-in state.
            tvOrpwd.setText(getResources().getString(R.string.set_new_password));
            imgLeftForget.setVisibility(View.VISIBLE);
            tvJump.setVisibility(View.GONE);
        }
        // Runs after initView, because the watchers dereference edPwd and edConfirmpwd.
        initLinsener();
    }

    /**
     * 重复密码和密码监听
     */

    private void initLinsener() {
        // Each watcher passes its own new text and the other field's trimmed text, so the button
        // state is recomputed whenever either field changes.
        edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updataSubmitBtnUI(s, edConfirmpwd.getText().toString().trim());
            }
        });
        edConfirmpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updataSubmitBtnUI(s, edPwd.getText().toString().trim());
            }
        });
    }

    /**
     * s is the edited field's raw text and string is the other field already trimmed; the button
     * is enabled only when both have at least one character.
     */
    private void updataSubmitBtnUI(Editable s, String string) {
        if (s.length() > 0 && string.length() > 0) {
            setpwdIvOk.setImageResource(R.drawable.bg_submit_button_check);
            tohome.setTextColor(getResources().getColor(R.color.white));
            btnSettingTrue.setEnabled(true);
        } else {
            setpwdIvOk.setImageResource(R.drawable.bg_submit_button_uncheck);
            tohome.setTextColor(getResources().getColor(R.color.white_shadow_40));
            btnSettingTrue.setEnabled(false);
        }
    }

    private void initView() {
        setpwdRl.setBackgroundResource(R.drawable.bg_login);

        // Starts disabled until both watchers have seen text.
        btnSettingTrue.setEnabled(false);
        edPwd = (EditText) findViewById(R.id.edPwd);
        edConfirmpwd = (EditText) findViewById(R.id.edConfirmpwd);
    }

    //返回键处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In the forget case back only closes this screen and consumes the key; otherwise
        // loginFinish posts the login events and finishes, and the key still goes on to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if("1".equals(forget)){
                finish();
                return true;
            }else{
                loginFinish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reached through the binding's debounced click listeners for the submit button, the back
     * arrow and the skip link.
     */
    @OnClick({R.id.btn_SettingTrue, R.id.imgLeftForget, R.id.tvJump})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_SettingTrue:
                // Format and equality are checked on the untrimmed text, but the trimmed text of
                // edPwd is what gets sent.
                Boolean isPwd1 = StringUtil.isPassword(edPwd.getText().toString());
                Boolean isPwd2 = StringUtil.isPassword(edConfirmpwd.getText().toString());
                if (isPwd1 && isPwd2) {
                    if (edConfirmpwd.getText().toString() != null && edPwd.getText().toString().equals(edConfirmpwd.getText().toString())) {
                        String strPwd = edPwd.getText().toString().trim();
                        // The same forget flag picks the endpoint: the forget path also sends the
                        // verification code, the register path does not.
                        if ("1".equals(forget)) {
                            setPwdSubmitByForget(strPwd, strPhone, vCode);
                        } else {
                            setPwdSubmitByRegister(strPwd, strPhone);
                        }
                    } else {
                        ToastUtils.showToasts(getResources().getString(R.string.two_passwords_disaccord));
                    }
                } else {
                    ToastUtils.showToasts(getResources().getString(R.string.password_format_incorrect));
                }
                break;
            case R.id.imgLeftForget:
                // The back arrow behaves like the back key: plain finish in the forget case,
                // loginFinish otherwise.
                if (!"1".equals(forget)) {
                    loginFinish();
                } else {
                    finish();
                }
                break;
            // Skipping leaves the password unset but still finishes as a completed login.
            case R.id.tvJump:
                loginFinish();
                break;
        }
    }

    /**
     * Sticky posts stay stored in EventBus, so subscribers that register after this activity has
     * finished still receive both events.
     */
    private void loginFinish() {
        EventBus.getDefault().postSticky(new LoginSuccessEvent());
        EventBus.getDefault().postSticky(new LoginFinishEvent());
        finish();
    }

    //设置密码
    private void setPwdSubmitByForget(String strPwd, String strPhone, String vCode) {
        // The dialog is dismissed in both callbacks unless the activity was already destroyed.
        showProgressDialog();
        final JSONObject params = commit(strPwd, strPhone, vCode);
        Http.httpPostString("https://api-gateway.example/api/membership/changepwd", params, "" + TAG, getActivity(), new HttpCallback() {
            @Override
            public void onError(String errorMsg, String errorObj, int erroeCode) {
                super.onError(errorMsg, errorObj, erroeCode);
                // A response can arrive after the activity is gone; returning early avoids
                // touching its dialog and resources.
                if (SettingPwdActivity.this.isDestroyed()){
                    return;
                }
                dismissProgressDialog();
                ToastUtils.showToasts(errorMsg);
            }

            @Override
            public void onResponse(String obj, int id) throws JSONException {
                super.onResponse(obj, id);
                if (SettingPwdActivity.this.isDestroyed()){
                    return;
                }
                dismissProgressDialog();
                try {
                    JSONObject mJSONObject = new JSONObject(obj);
                    String ret = mJSONObject.optString("ret");
                    String message = mJSONObject.optString("message");
                    // Only ret "0" counts as success; any other value shows the server's message.
                    // A body that is not JSON dismisses the dialog and shows the parse error.
                    if ("0".equals(ret)) {
                        ToastUtils.showToasts(getResources().getString(R.string.set_success));
                        // The flag is stored as the string "true", not as a boolean.
                        SharePreferenceUtils.setString(SettingPwdActivity.this, "isSetPassword", "true");
                        // Closes the forgot-password screen by its registered name, so both
                        // screens of that flow end on success.
                        AppContext.destroyActivity("ForgetActivity");
                        finish();
                    } else {
                        ToastUtils.showToasts(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToasts(e.getMessage());
                }
            }
        });
    }

    /**
     * 注册后设置密码，使用 POST 接口
     *
     * @param strPwd
     * @param strPhone
     */
    private void setPwdSubmitByRegister(String strPwd, String strPhone) {
        // The body carries only phone number and password.
        showProgressDialog();
        JSONObject object = new JSONObject();
        try {
            object.put("phoneNumber", strPhone);
            object.put("password", strPwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPost("https://api-gateway.example/api/v3/user/changePassword", object, "" + TAG, getActivity(), new HttpCallback() {
            @Override
            public void onError(String errorMsg, String errorObj, int erroeCode) {
                super.onError(errorMsg, errorObj, erroeCode);
                if (SettingPwdActivity.this.isDestroyed()){
                    return;
                }
                dismissProgressDialog();
                ToastUtils.showToasts(errorMsg);
            }

            @Override
            public void onResponse(String obj, int id) throws JSONException {
                super.onResponse(obj, id);
                if (SettingPwdActivity.this.isDestroyed()){
                    return;
                }
                dismissProgressDialog();
                try {
                    // A non-zero ret is a refused change; the Http helper has already shown its
                    // message, and the password stays unset.
                    if (new JSONObject(obj).optInt("ret") != 0) return;
                    ToastUtils.showToasts(getResources().getString(R.string.set_success));
                    SharePreferenceUtils.setString(SettingPwdActivity.this, "isSetPassword", "true");
                    //保存登录状态
                    SharePreferenceUtils.setBoolean(SettingPwdActivity.this, "isLogin", true);
                    //跳转
                    loginFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the forget-path body with keys password, phoneNumber and vCode; a JSONException is
     * logged and the partly filled object is still returned.
     */
    public JSONObject commit(String strPwd, String strPhone, String vCode) {
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("password", strPwd);
            mJSONObject.put("phoneNumber", strPhone);
            mJSONObject.put("vCode", vCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mJSONObject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click handler; findRequiredView throws if an
        // id is missing from the layout.
        ButterKnife.bind(SettingPwdActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
