/*
 * A title-less dialog with a text field for a device number, a scan icon and two text buttons,
 * reporting each press to the caller through OnSelectListener. The constructor builds the view and
 * configures the window once. show(listener) stores the listener before displaying the dialog, and
 * onClick passes a type code plus the trimmed field text: 3 for ivScanDevice, 1 for tvNo and 2 for
 * tvYes. The dialog never dismisses itself on a press, so the listener decides what happens next.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;

public class AddDeviceDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private EditText edDeviceNum;
    private ImageView ivScanDevice;
    private TextView tvNo, tvYes;
    private OnSelectListener lsn;

    public AddDeviceDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {

        this.context = context;
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_add_device);
        edDeviceNum = findViewById(R.id.edDeviceNum);
        ivScanDevice = findViewById(R.id.ivScanDevice);
        // These two ids come from the orcameralib library's R class, so the inflated layout must
        // declare its buttons with those ids or findViewById returns null here.
        tvNo = findViewById(com.gamerole.orcameralib.R.id.tvNo);
        tvYes = findViewById(com.gamerole.orcameralib.R.id.tvYes);
        initWindow();
        // Outside touches are ignored, but setCancelable(true) still lets the back key cancel the
        // dialog.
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
        this.edDeviceNum.setText(str);
    }

    private void initListener() {
        ivScanDevice.setOnClickListener(this);
        tvNo.setOnClickListener(this);
        tvYes.setOnClickListener(this);
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // The keyboard stays hidden when the dialog opens, and the window pans rather than
            // resizes when it appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is set to the full screen width in pixels, centred, replacing the default
            // dialog width.
            params.width = context.getResources().getDisplayMetrics().widthPixels;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    /**
     * lsn is only assigned here, so this overload must be used instead of the inherited show()
     * before any button can be pressed.
     */
    public void show(OnSelectListener selectListener) {
        this.lsn = selectListener;
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivScanDevice: {
                lsn.onSelect(3, edDeviceNum.getText().toString().trim());
            }
            break;
            case com.gamerole.orcameralib.R.id.tvNo: {
                lsn.onSelect(1, edDeviceNum.getText().toString().trim());
            }
            break;
            case com.gamerole.orcameralib.R.id.tvYes: {
                lsn.onSelect(2, edDeviceNum.getText().toString().trim());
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
