/*
 * A centered agreement dialog with links to two documents plus accept and cancel buttons. The
 * constructor stores the listener and runs init, which inflates a view-binding layout, routes all
 * four views to this dialog's onClick, underlines the two link texts and sizes the window. onClick
 * opens the protocol web page with a matching title for each link. It reports acceptance to the
 * listener before dismissing, and dismisses without a callback on cancel.
 */
package com.altetro.hydrogenride.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.ProtocolsWebviewActivity;
import com.altetro.hydrogenride.databinding.LayoutAgreementDialogBinding;

public class AgreementDialog extends Dialog implements View.OnClickListener {
    private LayoutAgreementDialogBinding binding;
    private Context context;
    private OnClickListener onClickListener;

    public AgreementDialog(Context context, OnClickListener clickListener) {
        super(context);
        if (context == null) {
            return;
        }
        onClickListener = clickListener;
        init(context);
    }

    private void init(Context context) {
        // Set before initWindow, which needs it for the screen width, and kept for starting
        // activities from onClick.
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        binding = LayoutAgreementDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvFuwuDialog.setOnClickListener(this);
        binding.tvPrivacyPolicyDialog.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        // The underline flag is added to the paint's existing flags on these two views.
        binding.tvFuwuDialog.getPaint().setFlags(binding.tvFuwuDialog.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvPrivacyPolicyDialog.getPaint().setFlags(binding.tvPrivacyPolicyDialog.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams params = window.getAttributes();
        // Window width becomes the screen width in pixels, for example 1080 on a display 1080
        // pixels wide.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tvFuwuDialog:
                intent = new Intent(context, ProtocolsWebviewActivity.class);
                // Only this title extra differs between the two link branches; both open the same
                // activity.
                intent.putExtra("title", context.getResources().getString(R.string.service_agreement));
                context.startActivity(intent);
                break;
            case R.id.tvPrivacyPolicyDialog:
                intent = new Intent(context, ProtocolsWebviewActivity.class);
                intent.putExtra("title", context.getResources().getString(R.string.privacy_policy));
                context.startActivity(intent);
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvOk:
                // Accepting is the only path that calls the listener, and it always passes 1;
                // cancel and the back key close the dialog without it.
                if (onClickListener != null) {
                    onClickListener.onItemClick(1);
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void onItemClick(int which);
    }
}
