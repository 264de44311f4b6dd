/*
 * A bottom-anchored, full-width dialog with one wired button that only dismisses it. The
 * constructor stores the context first, because initWindow reads it for the width. initalize then
 * sets the layout, window and cancel rules and hooks the button to onClick.
 */
package com.altetro.hydrogenride.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.altetro.hydrogenride.R;

public class DestroyAccountDialog extends Dialog implements View.OnClickListener {
    private Context context;

    public DestroyAccountDialog(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    private void initalize() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_destroy_account);
        TextView tvYes = findViewById(R.id.tvYes);
        initWindow();
        // Outside touches are ignored, but the back key still cancels.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        tvYes.setOnClickListener(this);
    }

    private void initWindow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }


    @Override
    public void onClick(View v) {
        // Only tvYes has this listener, so the switch has one case, and nothing is reported back
        // to the caller.
        switch (v.getId()) {
            case R.id.tvYes:
                dismiss();
                break;
        }
    }
}
