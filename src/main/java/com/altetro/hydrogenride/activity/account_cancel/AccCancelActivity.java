/*
 * Shows the account cancellation notice: it fills in the title and the stored phone number,
 * underlines the cancellation-terms link, and ties the confirm button's look to an agreement
 * checkbox. Clicking back closes the screen and the link opens a DestroyAccountDialog. Confirm
 * opens AccCancelPostActivity only while the box is checked; otherwise it shows a toast asking the
 * user to agree.
 */
package com.altetro.hydrogenride.activity.account_cancel;

import android.graphics.Paint;
import android.view.View;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.databinding.ActivityCancellationBinding;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.widget.dialog.DestroyAccountDialog;

//账户注销
public class AccCancelActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCancellationBinding binding;
    @Override
    protected void setContentView() {
        setView(R.layout.activity_cancellation,false, -1);
        binding = ActivityCancellationBinding.inflate(getLayoutInflater());
        setStatusBarPadding(binding);
        setContentView(binding.getRoot());
        binding.tvTitle.setText(getResources().getString(R.string.account_ancellation));
        // The label is the prefix string with the saved "phone" preference appended directly, with
        // no separator.
        binding.tvAccountCancel.setText(getResources().getString(R.string.curr_account)+ SharePreferenceUtils.getString(mContext, "phone"));
        // Paint.setFlags replaces every paint flag with underline alone, which clears
        // anti-aliasing, so the next line turns it back on.
        binding.tvLogoutService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvLogoutService.getPaint().setAntiAlias(true);
        binding.ivBack.setOnClickListener(this);
        binding.tvLogoutService.setOnClickListener(this);
        binding.rlOk.setOnClickListener(this);

        // The checkbox only restyles the confirm button; the button stays clickable, so its click
        // handler checks isChecked again.
        binding.cbCancel.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.ivOk.setImageResource(R.drawable.bg_submit_button_check);
                binding.tvOk.setTextColor(getResources().getColor(R.color.white));
            }else{
                binding.ivOk.setImageResource(R.drawable.bg_submit_button_uncheck);
                binding.tvOk.setTextColor(getResources().getColor(R.color.white_shadow_40));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_logout_Service:  //注销服务
                new DestroyAccountDialog(mActivity).show();
                break;
            case R.id.rl_ok:
                if (binding.cbCancel.isChecked()) {
                    startActivity(AccCancelPostActivity.class);
                }else{
                    ToastUtils.showToasts(getResources().getString(R.string.read_and_agree_the_account_ancellation));
                }
                break;
        }
    }
}
