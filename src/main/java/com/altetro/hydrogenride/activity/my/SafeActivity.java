/*
 * Account and security screen. It shows the stored phone number and labels the password row as
 * change or set according to the stored isSetPassword flag, refreshing that label in onResume.
 * Clicks on the four bound views go through OnClick, which either goes back or opens the
 * phone-binding, password or account-cancellation screen.
 */
package com.altetro.hydrogenride.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.UpdatePasswordActivity;
import com.altetro.hydrogenride.activity.account_cancel.AccCancelActivity;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

public class SafeActivity extends BaseActivity {

    /**
     * The bound views have package access because SafeActivity_ViewBinding assigns these fields
     * directly.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvSafePhone)
    TextView tvSafePhone;
    @BindView(R.id.tvPwdUpdate)
    TextView tvPwdUpdate;

    private String phone;
    private String isSetPassword;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_safe, true, -1);

        tvTitle.setText("账号与安全");

        phone = SharePreferenceUtils.getString(this, "phone");

        // When no phone number is stored, tvSafePhone keeps the text from the layout.
        if (!TextUtils.isEmpty(phone)) tvSafePhone.setText(phone);


        isSetPassword = SharePreferenceUtils.getString(this, "isSetPassword");


        isSetPassword = SharePreferenceUtils.getString(this, "isSetPassword");
        GlobalKt.log("", "isSetPassword---->" + isSetPassword + "  是否设置过密码：" + isSetPassword);
        // Only the exact string "true" counts as a password being set. A missing flag, or any
        // other value, gets the set-password label.
        if ("true".equals(isSetPassword)) {
            tvPwdUpdate.setText("更改密码");
        } else {
            tvPwdUpdate.setText("设置密码");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read again here so that the label reflects any change made on the password screen once
        // the user comes back.
        isSetPassword = SharePreferenceUtils.getString(this, "isSetPassword");
        if ("true".equals(isSetPassword)) {
            tvPwdUpdate.setText("更改密码");
        } else {
            tvPwdUpdate.setText("设置密码");
        }
    }

    @OnClick({R.id.iv_back, R.id.relPhone, R.id.relUpdatePwd, R.id.tv_acc_cancel})
    public void OnClick(View view) {
        Intent intent = new Intent(this, UpdatePasswordActivity.class);
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;

            case R.id.relPhone://跳转修改手机号页面
                Intent intent3 = new Intent(this, BandPhoneActivity.class);
                intent3.putExtra("phone", phone);
                startActivity(intent3);
                break;

            case R.id.relUpdatePwd://修改密码
                // CreatPwd is the inverse of the last flag read: false when a password is set and
                // true otherwise. Both branches also pass the phone number.
                if ("true".equals(isSetPassword)) {
                    intent.putExtra("CreatPwd", false);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                } else {
                    intent.putExtra("CreatPwd", true);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }
                break;
            case R.id.tv_acc_cancel://注销账号
                startActivity(AccCancelActivity.class);
                break;
        }
    }

}
