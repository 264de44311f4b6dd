/*
 * Drives the password sign-in screen: on open it clears stored login data and prefills the last
 * saved phone number, and it keeps the submit button enabled only while both fields hold text.
 * Submitting runs a chain of requests: a check of whether the account was deregistered, with an
 * optional cancellation request, then a check that the phone number is registered, then the login
 * request. On success the user info is saved, the page closes and a sticky LoginSuccessEvent is
 * posted. A LoginFinishEvent received from elsewhere also closes the page. When the user is not
 * logged in, leaving with Back needs a second press within two seconds.
 */
package com.altetro.hydrogenride.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.ProtocolsWebviewActivity;
import com.altetro.hydrogenride.api.login.LoginApiUtils;
import com.altetro.hydrogenride.api.login.LogoutApiUtils;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.LoginSuccessEvent;
import com.altetro.hydrogenride.bean.event.LoginFinishEvent;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.KeyboardUtils;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.view.ClearEditText;
import com.altetro.hydrogenride.widget.dialog.AgreementDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "LoginActivity";

    @BindView(R.id.ed_Loginname)
    ClearEditText ed_Loginname;
    /**
     * Not annotated for binding; initView assigns it with findViewById, so it stays null until
     * initView has run.
     */
    ClearEditText ed_Loginpwd;

    @BindView(R.id.tvForget)
    TextView tvForget;


    @BindView(R.id.ivOk)
    ImageView ivOk;
    @BindView(R.id.tvOk)
    TextView tvOk;

    @BindView(R.id.btn_LoginCommit)
    RelativeLayout btn_LoginCommit;
    @BindView(R.id.login_rl)
    RelativeLayout loginRl;

    @BindView(R.id.tvFuwu)
    TextView tvFuwu;

    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;

    /**
     * Also assigned only in initView, not by the binding class.
     */
    TextView tvCodeLogin;

    @BindView(R.id.cb_agree)
    CheckBox cb_agree;

    private String strParams;
    private String jsonstr;
    private String jsonstr2;
    /**
     * Time in milliseconds of the last Back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long exitTime;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_login, true, R.id.login_rl);
        // Needed for onEvent to receive LoginFinishEvent; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        // Must run before initEdittext and initListener, because both use ed_Loginpwd and
        // tvCodeLogin, which only initView assigns.
        initView();
        loginRl.setBackgroundResource(R.drawable.bg_login);
        // Starts disabled; only the text watchers set up in initEdittext enable it.
        btn_LoginCommit.setEnabled(false);
        tvForget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvFuwu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        String phone = SharePreferenceUtils.getString(mContext, "phone");
        // Clears any stored login data each time the screen is set up, before a field is filled.
        initUnLoginData();
        initEdittext();
        initListener();
        // The watchers are attached before this setText, so prefilling the phone runs the name
        // watcher; the button stays disabled because the password field is still empty.
        if (!StringUtil.isEmpty(phone)) {
            ed_Loginname.setText(phone);
            ed_Loginpwd.requestFocus();
            // The keyboard call is posted with a 200 ms delay instead of made at once, so it runs
            // after the current setup pass has finished.
            ed_Loginpwd.postDelayed(new Runnable() {
                public void run() {
                    KeyboardUtils.showKeyboard(ed_Loginpwd);
                }
            }, 200);
        }
    }

    private void initListener() {
        tvForget.setOnClickListener(this);
        btn_LoginCommit.setOnClickListener(this);
        tvFuwu.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        tvCodeLogin.setOnClickListener(this);
    }

    private void initView() {
        ed_Loginpwd = findViewById(R.id.ed_Loginpwd);
        tvCodeLogin = findViewById(R.id.tvCodeLogin);
    }

    private void initUnLoginData() {
        LogoutApiUtils.logoutClearData(this);
    }

    private void initEdittext() {
        // 第一个EditText  设置不让输入空格
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Drops an insert only when the inserted text is exactly one space: returning ""
                // discards it and null keeps the input as typed, so pasted text with spaces inside
                // passes.
                if (" ".contentEquals(source)) {
                    return "";
                }
                return null;
            }
        };
        ed_Loginname.setFilters(new InputFilter[]{filter});

        ed_Loginname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replacing text inside afterTextChanged runs this watcher again, so a longer
                // paste is cut one character per pass: 13 characters become 12, then 11, where the
                // check stops.
                if (s.length() > 11) {
                    s.replace(11, 12, "");
                }
                // The button is enabled only when both fields have text, and the password is
                // trimmed for this test; the name watcher and the password watcher apply the same
                // rule so that it holds whichever field changes.
                if (s.length() > 0 && ed_Loginpwd.getText().toString().trim().length() > 0) {
                    ivOk.setImageResource(R.drawable.bg_submit_button_check);
                    tvOk.setTextColor(getResources().getColor(R.color.white));
                    btn_LoginCommit.setEnabled(true);
                } else {
                    ivOk.setImageResource(R.drawable.bg_submit_button_uncheck);
                    tvOk.setTextColor(getResources().getColor(R.color.white_shadow_40));
                    btn_LoginCommit.setEnabled(false);
                }
            }
        });

        ed_Loginpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && ed_Loginname.getText().toString().trim().length() > 0) {
                    ivOk.setImageResource(R.drawable.bg_submit_button_check);
                    tvOk.setTextColor(getResources().getColor(R.color.white));
                    btn_LoginCommit.setEnabled(true);
                } else {
                    ivOk.setImageResource(R.drawable.bg_submit_button_uncheck);
                    tvOk.setTextColor(getResources().getColor(R.color.white_shadow_40));
                    btn_LoginCommit.setEnabled(false);
                }
            }
        });
    }

    /**
     * 返回上级页面
     */
    private void gotoBack() {
        // After a successful login, MainActivity is brought forward on its first page; in every
        // case this screen closes.
        if (isLogin()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("showPage", 0);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 检查账号是否已注销
     */
    private void isLogout(final int loginType) {
        // The phone is read once and captured, so the deregistration dialog and the cancellation
        // request use this value even if the field is edited meanwhile.
        final String loginPhone = ed_Loginname.getText().toString().trim();
        LogoutApiUtils.isLogin(this, loginPhone, TAG, new HttpCallback() {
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
                JSONObject json = new JSONObject(response);
                // A deregistered account shows the dialog first; the login only proceeds through
                // cancelLogout.
                if (json.optBoolean("isLogout")) {
                    String logoutAt = json.optString("logoutAt");
                    LogoutApiUtils.handleLogoutDialog(LoginActivity.this, logoutAt, loginPhone, "", new ResultListener() {
                        @Override
                        public void onResult(boolean flag) {
                            // Any result passed to this listener leads to the cancellation request
                            // and then the login.
                            cancelLogout(loginPhone, loginType, "", "");
                        }
                    });
                } else {
                    // Only type 1, password login, continues; any other value ends the flow here.
                    if (loginType == 1) {
                        //密码登录
                        getLogin();
                    }
                }
            }

            @Override
            public void onError(String error, String errorMsg, int id) {
                super.onError(error, errorMsg, id);
                // A failed check starts no login; apart from the base handling, the user is left
                // on the form.
                if (isDestroyed()) {
                    return;
                }
            }
        });
    }

    private void cancelLogout(String phone, final int loginType, final String loginWay, final String deviceId) {
        LogoutApiUtils.cancelLogout(LoginActivity.this, phone, TAG, new HttpCallback() {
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
                // The login runs only after the cancellation request succeeds, and again only for
                // type 1.
                if (loginType == 1) {
                    //密码登录
                    LoginActivity.this.getLogin();
                }
            }

            @Override
            public void onError(String error, String errorMsg, int id) {
                super.onError(error, errorMsg, id);
                if (isDestroyed()) {
                    return;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields; ed_Loginpwd and tvCodeLogin are not among them.
        ButterKnife.bind(this);
    }

    /**
     * 登陆
     */
    public void getLogin() {
        // The progress dialog shown here is dismissed by the callbacks of verifyPhoneNumber.
        showProgressDialog();
        String strPhone = ed_Loginname.getText().toString().trim();
        String strPwd = ed_Loginpwd.getText().toString().trim();
        verifyPhoneNumber(strPhone, strPwd);// 去完成登录验证
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginFinishEvent event) {
        GlobalKt.log(TAG, "登录页关闭");
        // Closes this page, and opens MainActivity first if isLogin() is true.
        gotoBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setContentView, so a closed page no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_LoginCommit:
                // A rapid repeat tap is ignored, so the request chain does not start twice.
                if (CommonUtil.isFastClick()) return;
                KeyboardUtils.hideKeyboard(btn_LoginCommit);
                if (!StringUtil.isMobileNO(ed_Loginname.getText().toString().trim())) {
                    ToastUtils.showToasts(getResources().getString(R.string.correct_mobile_hint));
                    return;
                }
                // When the box is unchecked, the dialog decides: result 1 checks the box and
                // continues the login, and any other result leaves it unchecked and sends nothing.
                if (cb_agree != null && !cb_agree.isChecked()) {
                    new AgreementDialog(this, result -> {
                        if (result == 1) {
                            cb_agree.setChecked(true);
                            isLogout(1);
                        }
                    }).show();
                    return;
                }
                isLogout(1);
                break;
            case R.id.tvForget:
                Intent intent2 = new Intent(this, ForgetActivity.class);
                // The "forget" extra with value "1" is passed as given to ForgetActivity.
                intent2.putExtra("forget", "1");
                startActivity(intent2);
                break;
            case R.id.tvCodeLogin:
                startActivity(LoginRegisterCodeActivity.class);
                break;
            case R.id.tvFuwu:
                Intent intentFw = new Intent(mContext, ProtocolsWebviewActivity.class);
                intentFw.putExtra("title", getResources().getString(R.string.service_agreement));
                startActivity(intentFw);
                break;
            case R.id.tvPrivacyPolicy:
                Intent intent = new Intent(mContext, ProtocolsWebviewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.privacy_policy));
                startActivity(intent);
                break;
        }
    }

    private void verifyPhoneNumber(final String strPhone, final String pwd) {
        LoginApiUtils.verifyPhoneNumberNew(getActivity(), strPhone, TAG, new HttpCallback() {
            @Override
            public void onError(String error, String errorMsg, int id) {
                super.onError(error, errorMsg, id);
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    int ret = json.optInt("ret");
                    // ret 0 means the request was handled; otherwise the server message is shown
                    // through Judge.p.
                    if (ret == 0) {
                        Integer data = json.optInt("data");// 0未注册；1是注册
                        if (data != null) {
                            // Only data 1 continues to the login request; any other value shows
                            // the unregistered-number toast.
                            if (data == 1) {
                                doLogin(strPhone, pwd, "");
                            } else {
                                ToastUtils.showToasts(getResources().getString(R.string.mobile_unregistered));
                            }
                        } else {
                            String message = json.optString("message");
                            ToastUtils.showToasts(Judge.p(message) ? json.optString("message") : "");
                        }
                    } else {
                        String message = json.optString("message");
                        ToastUtils.showToasts(Judge.p(message) ? json.optString("message") : "");
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void doLogin(String phone, String pwdOrCode, final String openId) {
        try {
            // The openId argument is the empty string on this path, and the constant 3 is passed
            // as is.
            LoginApiUtils.doLogin(getActivity(), phone, pwdOrCode, openId, 3, TAG, new HttpCallback() {
                @Override
                public void onBefore(int id) {
                    super.onBefore(id);
                    showProgressDialog();
                }

                @Override
                public void onError(String error, String errorMsg, int id) {
                    super.onError(error, errorMsg, id);
                    if (isDestroyed()) {
                        return;
                    }
                    dismissProgressDialog();
                    ToastUtils.showToasts(error);
                }

                @Override
                public void onResponse(String response, int id) {
                    if (isDestroyed()) {
                        return;
                    }
                    dismissProgressDialog();
                    try {
                        JSONObject json = new JSONObject(response);
                        // ret is compared as a string, so optString gives "0" whether the server
                        // sends it as a number or as a string.
                        if ("0".equals(json.optString("ret"))) {
                            JSONObject data = json.optJSONObject("data");
                            // The phone saved is read from the field when the response arrives,
                            // not taken from the phone argument.
                            LoginApiUtils.saveUserInfoFromServerJSON(LoginActivity.this, ed_Loginname.getText().toString().trim(), data, TAG);
                            // The page is closed before the sticky event is posted; being sticky,
                            // the event still reaches subscribers that register later.
                            gotoBack();
                            EventBus.getDefault().postSticky(new LoginSuccessEvent());
                        } else {
                            String message = json.optString("message");
                            if (!TextUtils.isEmpty(message)) {
                                // Two server messages are mapped to one localized wrong phone or
                                // password text, and an empty message gets the same text.
                                if ("invalid_grant-invalid_username_or_password".equals(message)) {
                                    ToastUtils.showToasts(getResources().getString(R.string.mobile_or_password_error));
                                } else if ("invalid_username_or_password".equals(message)) {
                                    ToastUtils.showToasts(getResources().getString(R.string.mobile_or_password_error));
                                } else {
                                    ToastUtils.showToasts(message);
                                }
                            } else {
                                ToastUtils.showToasts(getResources().getString(R.string.mobile_or_password_error));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        GlobalKt.log(TAG, "登录数据解析异常");
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isLogin()) {
                finish();
            } else {
                // Example: with exitTime 10000, a press at 11500 is 1500 ms later and closes the
                // page; a press at 13000 is 3000 ms later and only shows the toast again.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    exitTime = System.currentTimeMillis();
                    ToastUtils.showToasts("再按一次退出");
                    return true;
                }
                finish();
            }
        }
        // Other keys, and Back after finish(), return false and are left to default handling.
        return false;
    }
}
