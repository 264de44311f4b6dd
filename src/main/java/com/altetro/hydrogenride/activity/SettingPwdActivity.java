/*
 * Lets a user set a password once their phone number has been verified, either as a first-time
 * setup or as a reset arriving from the forgot-password flow. The phone number and code come from
 * static fields of Constant, and the mode comes from the intent extras "forget" and "state". The
 * submit button is enabled only while the field has text; a click checks the trimmed length and
 * posts the password to the change-password endpoint. On success, forgot mode posts
 * SetPasswordSuccessClose and closes, state 2 logs in through doLogin, and any other case opens
 * MainActivity. The skip link either logs in with the code alone or goes straight to MainActivity.
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.login.LoginActivity;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.LoginSuccessEvent;
import com.altetro.hydrogenride.bean.SetPasswordSuccessClose;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.KeyboardUtils;
import com.altetro.hydrogenride.utils.LoginApiUtils;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingPwdActivity extends BaseActivity {
    /**
     * Used as the log tag and as the prefix of each request's label.
     */
    private final String TAG=SettingPwdActivity.class.getSimpleName();
    @BindView(R.id.setpwdRl)
    RelativeLayout setpwdRl;
    @BindView(R.id.btn_SettingTrue)
    TextView btnSettingTrue;
    @BindView(R.id.tvOrpwd)
    TextView tvOrpwd;
    @BindView(R.id.imgLeftForget)
    ImageView imgLeftForget;
    @BindView(R.id.tvJump)
    TextView tvJump;
    /**
     * Looked up by hand in setContentView rather than bound, so it is null until that method runs.
     */
    private EditText ed_pwd;

    private String strPhone;//电话号码
    private String vCode;//验证码

    /**
     * Only the value "1" selects forgot mode; null or any other value is treated as first-time
     * setup by the back key, the back icon and the success handler.
     */
    private String forget;//是否忘记密码
    private String strParams;
    /**
     * Defaults to -1 when the extra is absent; only 2 is checked, and it makes both skip and a
     * successful submit log in through doLogin instead of opening MainActivity directly.
     */
    private int state=-1; //是否登录
    @Override
    protected void setContentView() {
        setView(R.layout.activity_setting_password, true, -1);
        // EventBus throws when the same subscriber registers twice, so the guard keeps a repeated
        // call here from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts disabled because the field starts empty; the watcher below turns it back on.
        btnSettingTrue.setEnabled(false);//默认不可点击
        ed_pwd = findViewById(R.id.ed_pwd);
        // Taken from shared static fields rather than from the intent, so they must already hold
        // the verified phone number and code.
        strPhone= Constant.phone;
        vCode=Constant.vCode;
        GlobalKt.log(TAG,"SettingPwdActivity----手机号>"+strPhone+"验证码："+vCode);
        final Intent intent=getIntent();
        forget = intent.getStringExtra("forget");
        state=intent.getIntExtra("state",-1);
        // Forgot mode changes the title, shows the back icon and hides the skip link.
        if ("1".equals(forget)) {
            GlobalKt.log(TAG,"forget 1------代表忘记密码过来==="+forget);
            tvOrpwd.setText("设置新密码");
            imgLeftForget.setVisibility(View.VISIBLE);
            tvJump.setVisibility(View.GONE);
        }
        ed_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables the button, even spaces only; the real length rule
                // runs on click after trimming, so "   " enables the button but then fails the
                // check.
                if (s.length() > 0) {
                    btnSettingTrue.setBackgroundResource(R.drawable.shape_login_able);
                    btnSettingTrue.setEnabled(true);//可点击
                    btnSettingTrue.setTextColor(ContextCompat.getColor(SettingPwdActivity.this, R.color.color_191919));
                } else {
                    btnSettingTrue.setBackgroundResource(R.drawable.shape_login_unable);
                    btnSettingTrue.setEnabled(false);//不可点击
                    btnSettingTrue.setTextColor(ContextCompat.getColor(SettingPwdActivity.this, R.color.color_66191919));
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the back icon. Forgot mode returns to LoginActivity with CLEAR_TOP
        // and consumes the event; otherwise it opens MainActivity, finishes, and still passes the
        // key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("1".equals(forget)) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清空栈顶
                startActivity(intent);
                finish();
                return true;
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.btn_SettingTrue, R.id.imgLeftForget, R.id.tvJump})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.btn_SettingTrue:
                //点击提交
                KeyboardUtils.hideSoftKeyboard(this);
                // Only the trimmed length is checked, 6 to 18 inclusive: "abc12" (5) is rejected
                // and "abc123" (6) is sent.
                if (ed_pwd.getText().toString().trim().length()<6||ed_pwd.getText().toString().trim().length()>18){
                    ToastUtils.showToasts("密码格式不正确，仅支持6-18位英文、数字");
                }else {
                    setPwdSubmit(ed_pwd.getText().toString().trim(), strPhone, vCode);//提交密码
                }

                break;
            case R.id.imgLeftForget:
                if ("1".equals(forget)) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清空栈顶
                    startActivity(intent);
                    finish();
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }

                break;
            case R.id.tvJump:
                // With state 2 the user is logged in with an empty password and the verification
                // code; otherwise MainActivity opens without any server call.
                if(state==2){
                    doLogin(strPhone,"",vCode);
                }else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                break;
        }
    }

    /**
     * Adds password, phone and code to the base parameters from LoginApiUtils. Callers leave one
     * of them empty: skip passes "" as the password, and a successful submit passes "" as the
     * code.
     */
    private void doLogin(String userPhone, String password, String vCode) {
    JSONObject jsonObject = LoginApiUtils.makeLoginApiParams();
    try {
        jsonObject.put("password", password);
        jsonObject.put("phoneNumber", userPhone);
        jsonObject.put("vCode", vCode);

        Http.httpPostString("https://app-gateway.example/api/membership/login", jsonObject, TAG+" 密码登录", mActivity, new HttpCallback() {
            @Override
            public void onBefore(int tag) {
                super.onBefore(tag);
                // The dialog is shown here and dismissed both in onAfter and in onResponse.
                showProgressDialog();
            }

            @Override
            public void onAfter(int tag) {
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int tag) {
                Log.e(TAG, "onResponse:  \n" + response.length());
                // If the activity was destroyed before the reply arrived, the response is dropped
                // with no UI or storage changes.
                if (isDestroyed()) {
                    return;
                }

                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String ret = jsonObject.optString("ret");
                    // Only ret "0" counts as success; any other value shows the server message, or
                    // a default toast when the message is empty.
                    if ("0".equals(ret)) {
                        final JSONObject dataObject = jsonObject.optJSONObject("data");

                        // The same data object is stored three times: by saveUserInfo, by
                        // LoginApiUtils, and by the token block below, which overwrites nickname,
                        // introduce, photoFile and linkmanTel.
                        saveUserInfo(dataObject);//保存请求来的用户信息
                        SharePreferenceUtils.setString(mContext, "phone", userPhone);
                        LoginApiUtils.saveUserInfoFromServerJSON(getActivity(), dataObject);

                        try {
                            // getJSONObject, getString and getLong throw when a key is missing.
                            // The catch below then shows a toast and returns, so no
                            // LoginSuccessEvent is posted and no navigation happens.
                            JSONObject tokenInfo = dataObject.getJSONObject("tokenInfo");
                            if (Judge.p(tokenInfo)) {
                                String accessToken = tokenInfo.getString("accessToken");
                                String refreshToken = tokenInfo.getString("refreshToken");
                                String nickname = dataObject.getString("nickname");
                                String introduce = dataObject.getString("introduce");
                                String photoFile = dataObject.getString("photoFile");
                                String linkmanTel = dataObject.getString("linkmanTel");
                                String zcpCustId = dataObject.getString("zcpCustId");
                                long expiredTime = tokenInfo.getLong("expiredTime");
                                if (Judge.n(accessToken)) {
                                    showToast("获取用户信息失败");
                                    return;
                                } else {
                                    SharePreferenceUtils.setBoolean(mContext, "refreshcarlist", true);
                                    if (Judge.p(refreshToken)) {
                                        SharePreferenceUtils.setString(mContext, "refreshToken", refreshToken);
                                    }
                                    SharePreferenceUtils.setString(mContext, "nickname", nickname);
                                    SharePreferenceUtils.setString(mContext, "introduce", introduce);
                                    SharePreferenceUtils.setString(mContext, "photoFile", photoFile);
                                    SharePreferenceUtils.setString(mContext, "token", accessToken);
                                    SharePreferenceUtils.setString(mContext, "linkmanTel", linkmanTel);
                                    SharePreferenceUtils.setString(mContext, "zcpCustId", zcpCustId);
                                    // Stores the current time in epoch seconds minus 10800 (3 ×
                                    // 3600); for example, now = 1,000,000 stores 989,200. The next
                                    // line stores the same value.
                                    SharePreferenceUtils.setlong(mContext, "accessTokenDate", System.currentTimeMillis() / 1000 - (3 * 3600));// 提前3h
                                    SharePreferenceUtils.setlong(mContext, "refreshTokenDate", System.currentTimeMillis() / 1000 - (3 * 3600));// 提前3h
                                    // Stored exactly as the server sent it, with no unit
                                    // conversion.
                                    SharePreferenceUtils.setlong(mContext, "accessTokenExpires", expiredTime);
                                    GlobalKt.log(TAG, "accessToken----->saved");
                                    GlobalKt.log(TAG, "refreshToken----->saved");
                                }
                            }
                        } catch (Exception e) {
                            showToast("获取用户信息失败");
                            return;
                        }
                        // Runs only on full success: it notifies subscribers, opens MainActivity
                        // and closes this screen.
                        EventBus.getDefault().post(new LoginSuccessEvent());
                        Intent intent1 = new Intent(SettingPwdActivity.this, MainActivity.class);
                        startActivity(intent1);
                        finish();
                    }
                    else {
                        String message=jsonObject.optString("message");
                        if (!TextUtils.isEmpty(message)){
                            ToastUtils.showToasts(message);
                        }else{
                            ToastUtils.showToasts("账号或密码不正确，请重新输入");
                        }
                    }
                }  catch (JSONException e) {
                    // A reply that is not valid JSON is reported with the same toast as wrong
                    // credentials.
                    e.printStackTrace();
                    ToastUtils.showToasts("账号或密码不正确，请重新输入");
                }

            }
        });
    }catch (Exception e){
        // Catches failures while building the parameters or while starting the request; the user
        // sees nothing.
        e.printStackTrace();
    }
}

    /**
     * Uses optString and optInt, so a missing key is stored as "" or 0 instead of failing.
     */
    private void saveUserInfo(JSONObject jsonObject) {
        String status = jsonObject.optString("status");//状态
        Log.e(TAG, "onResponse: status" + status);
        String userName = jsonObject.optString("userName");
        String password = jsonObject.optString("password");
        String isSetPassword = jsonObject.optString("isSetPassword");
        GlobalKt.log("", "RegistCodeActivity---用户是否设置过密码:" + isSetPassword);
        String id = jsonObject.optString("id");

        int gender = jsonObject.optInt("gender");
        String introduce = jsonObject.optString("introduce");//个性签名
        String linkmanTel = jsonObject.optString("linkmanTel");
        String linkmanName = jsonObject.optString("linkmanName");
        String photoFile = jsonObject.optString("photoFile");
        String nickname = jsonObject.optString("nickname");//昵称
        String proName = jsonObject.optString("proName");//省
        String cityName = jsonObject.optString("cityName");//市
        String address = jsonObject.optString("address");//地址
        String birthday = jsonObject.optString("birthday");//生日
        // optString returns "null" for a JSON null, and that string is stored unchanged. Otherwise
        // every 'T' is removed and the first 10 characters are kept: "1990-05-12T00:00:00" becomes
        // "1990-05-1200:00:00" and then "1990-05-12". An empty value stays "".
        if (birthday != null && !birthday.equals("null")){
            birthday = birthday.replace("T","");
            if (birthday.length()>9){
                birthday=birthday.substring(0,10);
            }
        }
        GlobalKt.log(TAG, "linkmanName-->" + linkmanName + "  photoFile-->" + photoFile + "  nickname-->" + nickname + "  proname-->" + proName + "  cityName-->" + cityName + "  address-->" + address+"birthday:"+birthday);
        SharePreferenceUtils.setString(mContext, "linkmanTel", linkmanTel);//紧急联系人
        SharePreferenceUtils.setString(mContext, "isSetPassword", isSetPassword);//是否设置密码
        SharePreferenceUtils.setString(mContext, "linkmanName", linkmanName);//紧急联系人姓名
        SharePreferenceUtils.setString(mContext, "photoFile", photoFile);//头像
        SharePreferenceUtils.setString(mContext, "nickname", nickname);//昵称
        SharePreferenceUtils.setInt(mContext, "gender", gender);//性别
        SharePreferenceUtils.setString(mContext, "introduce", introduce);//个性签名
        SharePreferenceUtils.setString(mContext, "proName", proName);//省
        SharePreferenceUtils.setString(mContext, "cityName", cityName);//市
        SharePreferenceUtils.setString(mContext, "address", address);//地址
        SharePreferenceUtils.setString(mContext, "birthday", birthday);//生日
        SharePreferenceUtils.setString(mContext, "id", id);
        SharePreferenceUtils.setString(mContext, "username", userName);//用户名
        SharePreferenceUtils.setString(mContext, "password", password);

    }

    /**
     * 提交新密码
     *
     */
    private void setPwdSubmit(String pwd, String phone, String vCode) {
        // Unlike doLogin, there is no onBefore override; the dialog is shown here and dismissed in
        // onAfter and in onResponse.
        showProgressDialog();
        // The request body comes from commit, which carries the trimmed password, phone and code.
        Http.httpPostString("https://app-gateway.example/api/membership/changepwd", commit(pwd, phone, vCode),TAG+" 设置密码", mActivity, new HttpCallback() {
            @Override
            public void onAfter(int tag) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String code, String e, int tag) {
                super.onError(code, e, tag);
            }

            @Override
            public void onResponse(final String result, int tag) {
                // Responses that arrive after the activity is destroyed are ignored.
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
                try {
                    JSONObject JObject = new JSONObject(result);
                    final String ret = JObject.optString("ret");
                    final String message = JObject.optString("message");
                    // ret and message are read before this point and captured as finals, so the
                    // branch runs on the UI thread with the parsed values.
                    runOnUiThread(() -> {
                        if ("0".equals(ret)) {
                            ToastUtils.showToasts("设置成功！");
                            // Marks the account as having a password before choosing where to go,
                            // so every success path records it.
                            SharePreferenceUtils.setString(SettingPwdActivity.this, "isSetPassword", "true");//是否设置密码
                            if ("1".equals(forget)) {
                                // Forgot mode does not log in; it posts the close event and
                                // finishes, which returns to the screen below.
                                EventBus.getDefault().post(new SetPasswordSuccessClose());
                                finish();
                            } else {
                                if(state==2){
                                    // Logs in with the new password and an empty code, using the
                                    // same phone number that was submitted.
                                    doLogin(phone,pwd,"");
                                }else {
                                    SharePreferenceUtils.setString(SettingPwdActivity.this, "isSetPassword", "true");//是否设置密码
                                    Intent intent1 = new Intent(SettingPwdActivity.this, MainActivity.class);
                                    startActivity(intent1);
                                    finish();
                                }

                            }

                        } else {
                            // Any non-"0" ret shows the server message, which is "" when the reply
                            // has none.
                            ToastUtils.showToasts(message);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToasts("设置失败，请重试");
                }
            }
        });

    }

    /**
     * Builds the three-field change-password body; if a put fails, the partly filled object is
     * still returned.
     */
    public JSONObject commit(String pwd, String phone, String vCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", pwd);
            jsonObject.put("phoneNumber", phone);
            jsonObject.put("vCode", vCode);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jsonObject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to super; layout and EventBus registration happen in setContentView.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setContentView.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object bean) {

    }
}
