/*
 * A title-less dialog with one text field for a key number and two text buttons, reporting presses
 * to the caller through its own OnSelectListener. The constructor builds the view and window once.
 * show(listener) stores the listener and displays the dialog. A press on tvNo passes type 1 and a
 * press on tvYes passes type 2, each with the trimmed field text.
 */
package com.altetro.hydrogenride.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;

public class AddKeyDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private EditText edKeyNum;
    private TextView tvNo, tvYes;
    private AddKeyDialog.OnSelectListener lsn;

    public AddKeyDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {

        this.context = context;
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_add_key);
        edKeyNum = findViewById(R.id.edKeyNum);
        // The button ids are resolved from the orcameralib R class, so the layout must declare
        // them under those ids.
        tvNo = findViewById(com.gamerole.orcameralib.R.id.tvNo);
        tvYes = findViewById(com.gamerole.orcameralib.R.id.tvYes);
        initWindow();
        // Touches outside are ignored, while the back key can still cancel.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        ButterKnife.bind(this);
        initListener();
    }

    /**
     * 设置默认显示文字
     *
     * @param str
     */
    public void setEditText(String str) {
        this.edKeyNum.setText(str);
    }

    /**
     * Only the two buttons get this dialog as their click listener, so only their ids can reach
     * onClick.
     */
    private void initListener() {
        tvNo.setOnClickListener(this);
        tvYes.setOnClickListener(this);
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show through.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            WindowManager.LayoutParams params = window.getAttributes();
            // The window spans the full screen width in pixels and is centred.
            params.width = context.getResources().getDisplayMetrics().widthPixels;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    /**
     * Stores the listener that onClick calls without a null check, so the dialog must be opened
     * through this method.
     */
    public void show(AddKeyDialog.OnSelectListener selectListener) {
        this.lsn = selectListener;
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivScanDevice: {
                lsn.onSelect(3, edKeyNum.getText().toString().trim());
            }
            break;
            case com.gamerole.orcameralib.R.id.tvNo: {
                lsn.onSelect(1, edKeyNum.getText().toString().trim());
            }
            break;
            case com.gamerole.orcameralib.R.id.tvYes: {
                lsn.onSelect(2, edKeyNum.getText().toString().trim());
            }
            break;
            default:
                break;
        }
    }

    public interface OnSelectListener {

        void onSelect(int type, String str);
    }
}
