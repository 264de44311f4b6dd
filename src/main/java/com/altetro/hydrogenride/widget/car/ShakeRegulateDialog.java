/*
 * A full-width, untitled confirmation dialog whose two buttons report the user's choice to a
 * listener handed to show(). init builds the window first and then lets ButterKnife bind the click
 * handlers. Each click forwards true or false to that listener without dismissing the dialog.
 */
package com.altetro.hydrogenride.widget.car;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altetro.hydrogenride.R;

public class ShakeRegulateDialog extends Dialog {
    private static final String TAG = "ShakeRegulateDialog";
    private Context context;
    private OnSelectListener lsn;

    public ShakeRegulateDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Stored before initWindow runs, because initWindow reads it to size the window to the
        // screen width.
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_shake_regulate);
        initWindow();
        // Touching outside does not close the dialog, while the back key still does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        ButterKnife.bind(this);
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

    @OnClick({R.id.tvOk, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOk: {
                // Clicks rely on show(listener) having set lsn first; neither branch dismisses, so
                // closing the dialog is left to the listener.
                lsn.onSelect(true);
            }
            break;
            case R.id.tv_cancel: {
                lsn.onSelect(false);
            }
            break;
        }
    }

    public void show(OnSelectListener listener) {
        lsn = listener;
        super.show();
    }

    public interface OnSelectListener {
        void onSelect(boolean confirm);
    }
}
