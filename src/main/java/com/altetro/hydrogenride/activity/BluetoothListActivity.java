/*
 * Scans for nearby BLE devices whose names pass a filter, lists them, lets the user pick one, and
 * returns the connected device to the caller. setContentView registers on EventBus, checks the
 * location permission and reads the current device from the extras. A granted permission leads to
 * initBluetooth, which fetches the adapter; every scan is guarded by that adapter being present
 * and enabled. mSearchResponse fills mSearchDevices for the adapter. A click posts a
 * BlueToothEvent, and the BlueStateEvent that comes back updates mConnected and the clicked item
 * through connStateListener. goback puts the device in the result only while mConnected is true.
 */
package com.altetro.hydrogenride.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.DeviceListAdapter;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.BlueToothEvent;
import com.altetro.hydrogenride.bean.blue.BlueStateEvent;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.ClientManager;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.PermissionUtils;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.bluetooth.AesEntryDetry;
import com.altetro.hydrogenride.view.PullRefreshListView;
import com.altetro.hydrogenride.view.PullToRefreshFrameLayout;
import com.altetro.hydrogenride.widget.GpsPermissinDialog;
import com.altetro.hydrogenride.widget.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BluetoothListActivity extends BaseActivity {
    private final static String TAG = "BluetoothListActivity";
    private PullToRefreshFrameLayout mRefreshLayout;
    /**
     * The list handed to the adapter; it is cleared at each search start, and connResult is
     * re-added first.
     */
    private List<SearchResult> mSearchDevices;
    /**
     * Request code for the system enable-Bluetooth dialog; onActivityResult reacts only to this
     * code.
     */
    private final static int REQUEST_ENABLE_BT = 1;
    /**
     * Copied from the last item click; when true and the device is already connected,
     * connectDeviceIfNeeded also closes the screen.
     */
    public boolean isClick = false;
    private PullRefreshListView mListView;
    private DeviceListAdapter mAdapter;
    private BluetoothDevice mDevice;
    /**
     * Set true when a search starts with connResult present, or by a BlueStateEvent for
     * mDeviceMac; reset to false when a different device is clicked.
     */
    public boolean mConnected;
    /**
     * Empty until an item is clicked; onEvent ignores events whose MAC differs from it.
     */
    private String mDeviceMac = "";
    private String mDeviceName;
    /**
     * Stays null until initBluetooth or onActivityResult sets it, so until then onResume, onPause
     * and searchDevice skip scanning.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Built from the curDevice extra with curImei as its number; it is shown as connected at the
     * top of each new search.
     */
    private SearchResult connResult;
    @BindView(R.id.pulllayout)
    PullToRefreshFrameLayout pulllayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_search)
    TextView tv_search;
    private String curImei;
    /**
     * Taken from the last clicked item; it is told about connection changes and cleared in
     * onDestroy.
     */
    private DeviceListAdapter.ConnStateListener connStateListener;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_bluetooth_list, false, -1);
        // Registration must stay paired with the unregister in onDestroy; it is done before any
        // connection event can be posted.
        EventBus.getDefault().register(this);
        TextView title = findViewById(R.id.tv_title);
        title.setText("设备列表");
        showLocationAllow();
        mSearchDevices = new ArrayList<>();
        // A failure while reading the extras is only logged, leaving mDevice and connResult null.
        try {
            Bundle intent = getIntent().getExtras();
            if (null != intent) {
                BluetoothDevice device = intent.getParcelable("curDevice");
                curImei = intent.getString("curImei");
                GlobalKt.log(TAG, "设备号：" + curImei);
                if (null != device) {
                    mDevice = device;
                    connResult = new SearchResult(device);
                    connResult.setDeviceNumber(curImei);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRefreshLayout = findViewById(R.id.pulllayout);
        mListView = mRefreshLayout.getPullToRefreshListView();
        // The adapter gets the passed-in device's address, or an empty string when none was
        // passed.
        mAdapter = new DeviceListAdapter(this, mDevice != null ? mDevice.getAddress() : "");
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(new PullRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchDevice();
            }

        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_empty.setVisibility(View.GONE);
                pulllayout.setVisibility(View.VISIBLE);
                searchDevice();
            }
        });

        mAdapter.setOnItemClickListener(new DeviceListAdapter.OnItemClickListener() {
            @Override
            public void onClick(boolean isClick, SearchResult result, DeviceListAdapter.ConnStateListener listener) {
                // A click while Bluetooth is off only asks to enable it; the click is dropped and
                // must be repeated.
                if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                    return;
                }
                mDeviceMac = result.getAddress();
                mDeviceName = result.getName();
                BluetoothListActivity.this.isClick = isClick;
                connStateListener = listener;
                // An empty MAC stops here, after the fields above have already been overwritten.
                if (Judge.isEmpty2(mDeviceMac)) {
                    return;
                }
                // Switching to another device clears mConnected so connectDeviceIfNeeded requests
                // a new connection; clicking the same device keeps its state.
                if (mDevice == null || !mDeviceMac.equals(mDevice.getAddress())) {
                    mConnected = false;
                }
                // mDevice now follows the clicked MAC, so goback returns that device.
                mDevice = BluetoothUtils.getRemoteDevice(mDeviceMac);
                GlobalKt.log(TAG, "蓝牙-开始连接1=" + result.getDeviceNumber());
                GlobalKt.log(TAG, "蓝牙-开始连接2=" + curImei);
                if (Constant.deviceType != 1) {
                    // The static AesEntryDetry.password is set before each connection request.
                    AesEntryDetry.password = "YOUR_DEVICE_AES_KEY";
                    connectDeviceIfNeeded();
                } else {
                    if (Constant.deviceType == 1) {
                        AesEntryDetry.password = "YOUR_DEVICE_AES_KEY";
                        connectDeviceIfNeeded();
                    }
                }
            }
        });
        findViewById(R.id.iv_bluetoothBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goback();
            }
        });
    }


    private void searchDevice() {
        // With Bluetooth off or no adapter, the enable dialog is shown instead, and
        // onActivityResult starts the scan once it is on.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            SearchRequest request = new SearchRequest.Builder()
                    .searchBluetoothLeDevice(5000, 2).build();
            ClientManager.getClient().search(request, mSearchResponse);
        } else {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            // The scan pauses with the screen; onResume starts a fresh one, which clears and
            // rebuilds the list.
            ClientManager.getClient().stopSearch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            searchDevice();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_ENABLE_BT == requestCode) {
            // The adapter may still be null if the permission path never reached initBluetooth, so
            // it is fetched here.
            if (mBluetoothAdapter == null) {
                mBluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            }
            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                searchDevice();
            } else {
                // If the user refuses or there is no adapter, the clicked item is told it is not
                // connected, and the screen closes.
                if (null != connStateListener) {
                    connStateListener.connStateChange(false);
                }
                goback();
            }
        }
    }

    private void initBluetooth() {
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // On hardware without Bluetooth it returns quietly; the null adapter then makes every scan
        // guard fail.
        if (mBluetoothAdapter == null) {
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }
    }


    /**
     * 搜索蓝牙
     */
    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            GlobalKt.log(TAG, "蓝牙-开始搜索");
            // Ends the pull-to-refresh indicator and shows a progress dialog until the first
            // matching device arrives or the scan stops.
            mListView.onRefreshComplete(true);
            mRefreshLayout.showState(0);
            showProgressDialog();
            mSearchDevices.clear();
            // The passed-in device is treated as connected at every search start, which sets
            // mConnected even though no new connection was made.
            if (connResult != null && mDevice != null) {
                connResult.setConn(true);
                mConnected = true;
                mSearchDevices.add(connResult);
                mAdapter.setDataList(mSearchDevices);
            }
        }

        @Override
        public void onDeviceFounded(final SearchResult device) {
            // Skips duplicates and devices whose name is the literal string NULL.
            if (!mSearchDevices.contains(device) && !TextUtils.equals(device.getName(), "NULL")) {
                //蓝牙过滤，
                if (device.getName().contains("zr") || device.getName().contains("ZR") || device.getName().contains("G55") || device.getName().contains("G26") || device.getName().contains("G16")) {
                    dismissProgressDialog();
                    if (device.getName().contains("G55") || device.getName().contains("G26") || device.getName().contains("ZR") || device.getName().contains("G16")) {
                        byte[] deerScanRecord = device.getScanRecord();
                        Beacon beacon = new Beacon(deerScanRecord);
                        // A device with no beacon bytes is left out, although the progress dialog
                        // has already been dismissed.
                        if (Judge.isNotEmpty(beacon.mBytes)) {
                            device.setDeviceNumber(ByteUtils.byteToString(beacon.mBytes));
                            GlobalKt.log(TAG, "蓝牙 搜索到的设备号=" + device.getDeviceNumber());
                            mSearchDevices.add(device);
                        }
                    } else {
                        if (device.getName().contains("zr")) {
                            String number = device.getName().substring(2);
                            GlobalKt.log(TAG, "蓝牙 搜索到的设备号06=" + number);
                            device.setDeviceNumber(number);
                            mSearchDevices.add(device);
                        }
                    }
                    // The whole list is handed to the adapter again for each device whose name
                    // passes the filter.
                    mAdapter.setDataList(mSearchDevices);
                    GlobalKt.log(TAG, "蓝牙 搜索设备 完毕");
                }
            }
            if (mSearchDevices.size() > 0) {
                mRefreshLayout.showState(0);
            }
        }

        @Override
        public void onSearchStopped() {
            dismissProgressDialog();
            BluetoothLog.w("MainActivity.onSearchStopped");
            mListView.onRefreshComplete(true);
            mRefreshLayout.showState(0);
            // An empty result swaps in the empty view, whose search button hides it again and
            // rescans.
            if (mSearchDevices.isEmpty()) {
                pulllayout.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                pulllayout.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }

        }

        @Override
        public void onSearchCanceled() {
            // Unlike a stop, a cancel does not switch between the list and the empty view.
            BluetoothLog.w("MainActivity.onSearchCanceled");
            mListView.onRefreshComplete(true);
            mRefreshLayout.showState(0);
        }
    };

    private void showLocationAllow() {
        int permissionLocation = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            // Without fine location, a dialog asks first; agreeing requests fine and coarse
            // location, and declining shows the empty view.
            new PermissionDialog(getActivity()).show("开启位置权限", new PermissionDialog.OnSelectListener() {
                @Override
                public void onSelect(boolean agreed) {
                    if (agreed && getActivity() != null) {
                        XXPermissions.with(getActivity())
                                .permission(Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            // When location services are off, both dialog choices
                                            // store showLocationAllow as 1, and only the first
                                            // opens location settings. initBluetooth is not called
                                            // on this path, so the adapter stays null until an
                                            // enable request returns through onActivityResult.
                                            if (!isLocationEnabled()) {
                                                //定位服务没启用
                                                new GpsPermissinDialog(getActivity()).show(
                                                        () -> {
                                                            SharePreferenceUtils.setString(getActivity(), "showLocationAllow", "1");
                                                            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                            startActivity(myIntent);
                                                            return null;
                                                        },
                                                        () -> {
                                                            SharePreferenceUtils.setString(getActivity(), "showLocationAllow", "1");
                                                            return null;
                                                        }
                                                );
                                            } else {
                                                initBluetooth();
                                            }
                                        } else {
                                            // A partial grant only shows a toast; initBluetooth is
                                            // not called.
                                            ToastUtils.showToasts("获取权限成功，部分权限未正常授予");
                                        }
                                    }
                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // never means the user asked not to be asked again, so the
                                        // only way left is the app's details page in system
                                        // settings.
                                        if (never) {
                                            Intent intent = new Intent();
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                                intent.setData(uri);
                                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                                intent.setAction(Intent.ACTION_VIEW);
                                                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                                                intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
                                            }
                                            getActivity().startActivity(intent);
                                        } else {
                                            // A plain denial shows the denial popup from
                                            // PermissionUtils, on API 23 and above only.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                PermissionUtils.popPermissionDenied(getActivity(), "位置");
                                            }
                                        }
                                    }

                                });
                    } else {
                        pulllayout.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            initBluetooth();
        }
    }

    private boolean isLocationEnabled() {
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            // A missing LOCATION_MODE setting counts as location turned off.
            locationMode = Settings.Secure.getInt(mActivity.getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * Delivered on the main thread; events with an empty MAC, or a MAC other than the last clicked
     * one, change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BlueStateEvent event) {
        //接收蓝牙广播回调
        if (Judge.isNotEmpty(event.getMac())) {
            if (!event.getMac().equals(mDeviceMac)) {
                return;
            }
            // status 16 means connected
            mConnected = event.getStatus() == 16;
            GlobalKt.log(TAG, "蓝牙-是否连接-" + mConnected);
            if (null != connStateListener) {//根据连接状态，修改列表item的文字及状态
                GlobalKt.log(TAG, "蓝牙-是否连接----" + mConnected);
                connStateListener.connStateChange(mConnected);
                return;
            }
        }
    }

    private void connectDeviceIfNeeded() {
        //连接蓝牙
        if (!mConnected) {
            // Not connected: it posts the MAC and name and waits; the outcome arrives later as a
            // BlueStateEvent in onEvent, which updates the item but does not close the screen.
            EventBus.getDefault().post(new BlueToothEvent(mDeviceMac, mDeviceName));
        } else {
            if (null != connStateListener) {
                // Already connected: the item shows connected at once, and a real click also
                // returns the device and closes the screen.
                connStateListener.connStateChange(true);
                if (isClick && !isFinishing() && !isDestroyed()) {
                    goback();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always goes through goback so a connected device is returned; every key then
            // returns false without calling super.
            goback();
        }
        return false;
    }

    private void goback() {
        try {
            if (mConnected) {
                // The incoming intent is reused, so its extras go back along with curBluDevice;
                // when not connected, no result is set before finish.
                Intent intent = getIntent();
                intent.putExtra("curBluDevice", mDevice);
                setResult(RESULT_OK, intent);
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is dropped and discovery cancelled before unregistering, so later
        // BlueStateEvents no longer reach this screen.
        connStateListener = null;
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothAdapter = null;
        }
        EventBus.getDefault().unregister(this);
    }

}
