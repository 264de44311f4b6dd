/*
 * A full-width bottom sheet that offers three map apps plus cancel. show(lsn) stores the callback
 * and then opens the dialog. onClick puts a permission check in front of the map buttons, then
 * toOpenApp closes the sheet and reports the chosen app as a MapSelect value.
 */
package com.altetro.hydrogenride.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MapSelectDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "MapSelectDialog";

    /**
     * The choice passed to OnSelectListener, one value per map button.
     */
    public enum MapSelect {
        BaiDu,
        GaoDe,
        Tencent
    }

    public interface OnSelectListener {
        void onSelect(MapSelect mapSelect);
    }

    private Context context;
    private OnSelectListener lsn;

    TextView baidu_btn;
    TextView gaode_btn;
    TextView tencent_btn;
    TextView cancel_btn;

    public MapSelectDialog(@NonNull Context context) {
        super(context);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_map_navagation_sheet);
        // Views are looked up after setContentView, which must come first.
        baidu_btn = findViewById(R.id.baidu_btn);
        gaode_btn = findViewById(R.id.gaode_btn);
        tencent_btn = findViewById(R.id.tencent_btn);
        cancel_btn = findViewById(R.id.cancel_btn);
        initWindow();
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        baidu_btn.setOnClickListener(this);
        gaode_btn.setOnClickListener(this);
        tencent_btn.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
    }

    private void initWindow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width, with the window placed at the bottom.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Map clicks call lsn without a null check, so the sheet should be opened through this method.
     */
    public void show(OnSelectListener lsn) {
        this.lsn = lsn;
        super.show();
    }

    @Override
    public void onClick(View v) {
        // Every map button first checks the installed-apps permission; cancel dismisses directly.
        // Without it, an info dialog explains the need before the request, and the click is replayed
        // only when access is granted.
        if (v.getId() != R.id.cancel_btn && !XXPermissions.isGranted(context, "com.android.permission.GET_INSTALLED_APPS")) {
            // The permission request runs only inside the Function0 given to InfoDialog, so no
            // system prompt appears before that callback runs.
            new InfoDialog(context).show("权限申请", "读取已安装的应用信息，用于位置导航", "取消", "确定", new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    XXPermissions.with(context)
                            .permission("com.android.permission.GET_INSTALLED_APPS")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    // Only a grant replays the original click; a denial sends
                                    // nothing to lsn and leaves the sheet open.
                                    toOpenApp(v);
                                }
                            });
                    // Kotlin's Unit-returning function type is satisfied by returning null from
                    // Java.
                    return null;
                }
            }, null);
        } else {
            toOpenApp(v);
        }
    }

    private void toOpenApp(View v) {
        switch (v.getId()) {
            case R.id.baidu_btn:
                // Each branch dismisses before calling the listener, so the listener runs with the
                // sheet already closing.
                dismiss();
                lsn.onSelect(MapSelect.BaiDu);
                break;
            case R.id.gaode_btn:
                dismiss();
                lsn.onSelect(MapSelect.GaoDe);
                break;
            case R.id.tencent_btn:
                dismiss();
                lsn.onSelect(MapSelect.Tencent);
                break;
            // Cancel only closes the sheet; lsn is not called.
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

}
