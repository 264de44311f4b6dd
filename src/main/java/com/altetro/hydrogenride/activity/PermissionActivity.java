/*
 * Shows the grant state of four permission groups (location, phone call, storage, camera) and
 * sends any tap to the app's system permission settings page through XXPermissions. setContentView
 * maps each bound status TextView to its permission array, attaches the click handlers and paints
 * the first state. onResume paints the state again, so changes made on the settings page appear
 * when the user returns.
 */
package com.altetro.hydrogenride.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明:系统权限中心
 */
public class PermissionActivity extends BaseActivity {

    @BindView(R.id.tv_address_permission)
    TextView tvAddressPermission;
    @BindView(R.id.tv_call_permission)
    TextView tvCallPermission;
    @BindView(R.id.tv_file_permission)
    TextView tvFilePermission;
    @BindView(R.id.tv_camera_permission)
    TextView tvCameraPermission;


    /**
     * Keys are the bound status views and values are each view's String[] of permissions;
     * getPermissionState reads it, so it must be filled in setContentView before any refresh.
     */
    private Map<TextView, Object> viewMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
    }

    @Override
    protected void setContentView() {
        setView( R.layout.activity_permission,true,-1);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("系统权限管理");
        // Location maps to both fine and coarse permissions, so its label reflects the whole pair.
        viewMap = new HashMap<>();
        viewMap.put(tvAddressPermission,new String[]{Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION});
        viewMap.put(tvCallPermission,new String[]{Permission.CALL_PHONE});
        viewMap.put(tvFilePermission, Permission.Group.STORAGE);
        viewMap.put(tvCameraPermission,new String[]{Permission.CAMERA});
        setClickListener();
        getPermissionState();
        setBackLinstener();
    }

    private void getPermissionState(){
        for (TextView view : viewMap.keySet()){
            // The value is cast back to String[] because the map is typed Object; each row's full
            // array goes to isGranted in one call.
            setTvEnable(XXPermissions.isGranted(this,(String[])viewMap.get(view)),view);
        }
    }

    /**
     * Only two states exist: granted shows "已授权" in one colour, and anything else shows "未授权" in
     * the other.
     */
    private void setTvEnable(boolean granted ,TextView tvEnable){
        if (granted){
            tvEnable.setTextColor(Color.parseColor("#80000000"));
            tvEnable.setText("已授权");
        } else {
            tvEnable.setTextColor(Color.parseColor("#008CF5"));
            tvEnable.setText("未授权");
        }
    }

    private void setClickListener(){
        for (TextView view : viewMap.keySet()){
            // Every row opens the same settings page instead of requesting its own permission, and
            // the outcome is picked up by onResume.
            view.setOnClickListener(v -> XXPermissions.startPermissionActivity(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repaints the labels after returning from settings, where grants may have changed.
        getPermissionState();
    }
}
