/*
 * A centered prompt with an optional title and message whose two buttons report true or false to a
 * listener and then dismiss. A static flag lets only one instance show at a time: show() refuses
 * while it is set. The instance that set the flag clears it on a button press, or on dismissal
 * through the dismiss listener. holdsShowingFlag marks that owning instance, so dismissing a
 * dialog that was refused does not clear the flag held by the visible one.
 */
package com.altetro.hydrogenride.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altetro.hydrogenride.R;

public class PermissionDialog extends Dialog {
    private static final String TAG = "PermissionDialog";
    private Context context;
    private OnSelectListener lsn;
    private TextView tvTitle;
    private TextView tvContent;

    /**
     * Static, so every PermissionDialog shares it; with dialog A showing, B.show returns at once
     * without setting B's listener.
     */
    private static boolean isNowShowing = false;
    private boolean holdsShowingFlag = false;

    public PermissionDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_permission);
        // Looked up directly because ButterKnife binds only the two click handlers here.
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        initWindow();
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        ButterKnife.bind(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (holdsShowingFlag) {
                    holdsShowingFlag = false;
                    isNowShowing = false;
                }
            }
        });
    }

    private void initWindow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok: {
                // Clearing both flags before the callback lets a listener open another
                // PermissionDialog from inside onSelect. The following dismiss then sees
                // holdsShowingFlag false and leaves alone the flag the new dialog set.
                isNowShowing = false;
                holdsShowingFlag = false;
                lsn.onSelect(true);
                dismiss();
            }
            break;
            case R.id.tv_cancel: {
                isNowShowing = false;
                holdsShowingFlag = false;
                lsn.onSelect(false);
                dismiss();
            }
            break;
        }
    }

    public void show(String title, OnSelectListener listener) {
        if (isNowShowing) {
            return;
        }
        lsn = listener;
        isNowShowing = true;
        holdsShowingFlag = true;
        // A null or empty title hides the title view; otherwise it is made visible again, since
        // the same instance may be shown more than once.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        super.show();
    }

    public void show(String title, String tip, OnSelectListener listener) {
        if (isNowShowing) {
            return;
        }
        lsn = listener;
        isNowShowing = true;
        holdsShowingFlag = true;
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        // The message view follows the same rule, while the two-argument show leaves it as it was
        // last set.
        if (TextUtils.isEmpty(tip)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(tip);
        }
        super.show();
    }

    public void show(String title, Object tip, Object listener) {
    }


    public interface OnSelectListener {
        void onSelect(boolean confirm);
    }
}
