/*
 * Drives a Bluetooth key screen for one vehicle. It loads the key records stored on the server for
 * the device number, reads and sets the vehicle's hands-free (无感) switch and its three range
 * levels through sendBluetoothOrder, and adds or removes this phone as the key. Adding runs as a
 * chain across callbacks: sendBT sends SetBT and sets isBTConnect, onEvent answers the next
 * connect event by starting createBond, mBondStateListener sees the bond finish and calls
 * del(false) or saveDeviceItem, and the save re-queries the list. Removing runs closeBLe → SetBle
 * off → del(true) → delResult, which also unpairs. The flags isBTConnect, isBonding and isBleClose
 * carry progress between these callbacks, and Bluetooth turning off or an unhandled disconnect
 * ends the screen through goBack.
 */
package com.altetro.hydrogenride.activity.bluetooth;

import static com.altetro.hydrogenride.common.GlobalKt.log;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.BluetoothKeyAdapter;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.BlueToothEvent;
import com.altetro.hydrogenride.bean.blue.BlueKeyDeviceBean;
import com.altetro.hydrogenride.bean.blue.BlueStateEvent;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.databinding.ActivityBluetoothKeyBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.ClientManager;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.bluetooth.BlueResultListener;
import com.altetro.hydrogenride.utils.bluetooth.BluetoothUtil;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subscribes to EventBus while alive and holds listeners registered on the shared ClientManager
 * client, so both are released in onDestroy.
 */
public class BluetoothKeyActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "BluetoothKeyActivity";

    /**
     * Vehicle identifier from the launching intent; used by the query and create calls for key
     * records of item type 4.
     */
    private String deviceNumber;
    private BluetoothKeyAdapter keyAdapter;
    private ActivityBluetoothKeyBinding keyBinding;
    /**
     * Backing list handed to the adapter. It holds at most the one record chosen in
     * queryDeviceItem, and its size tells mBondStateListener whether old records must be deleted
     * before this phone is saved.
     */
    private List<BlueKeyDeviceBean> keyDeviceBeans = new ArrayList<>();
    /**
     * Written only by getMobilePhoneInfo's permission callbacks.
     */
    private boolean isPermissions = false;
    /**
     * Identifier of this phone from DeviceUtils. saveDeviceItem stores it as phoneUuid and
     * compareAndroidID matches against it, so it must be set before a query response arrives.
     */
    private String uniqueDeviceId;
    /**
     * True when the shown key record was created by this phone (same model and same identifier);
     * updateLayout hides the add button while it is set.
     */
    private boolean isCurPhone = false;
    /**
     * Set by a successful SetBT reply in sendBT and cleared at the end of onEvent's connected
     * branch or by delResult(true). While set, the next connect event starts bonding and a
     * disconnect triggers a reconnect.
     */
    private boolean isBTConnect = false;          //BT功能是否已开启
    /**
     * Raised when the user confirms closing in closeBLe and cleared in delResult; onEvent reads it
     * so that a disconnect during closing still finishes the deletion.
     */
    private boolean isBleClose = false;          //是否正在关闭蓝牙无感功能
    /**
     * Set just before createBond in onEvent. It is cleared when the bond completes, when onEvent
     * finds bonding abandoned, or by delResult(true); a disconnect while it is set reconnects
     * instead of leaving.
     */
    private boolean isBonding = false;                   //是否配对中
    /**
     * Runs sendBT 600 ms after a confirm dialog closes.
     */
    private Handler sendhandler = new Handler();
    /**
     * Selected range level from 1 to 3, as last reported or set. 0 means no level is known yet, so
     * any range button press sends a command.
     */
    private int curBLERange = 0;                          //当前距离
    private BluetoothDevice device;
    /**
     * Posted by sendBT with a 5000 ms delay and removed by any command reply, so it fires only
     * when no reply arrives in time.
     */
    private final int STOP = 10101;                         //指令超时消息
    /**
     * Vehicle MAC from the intent. onEvent may replace it with the MAC saved in preferences on
     * reconnect, and every listener compares incoming events against it.
     */
    private String deviceMac;
    /**
     * Connection state from the last matching BlueStateEvent; written only in onEvent.
     */
    private boolean mConnected;
    /**
     * Passed to every command. It comes from the intent and is refreshed from preferences on
     * reconnect.
     */
    private String curBluToken;                              //当前Token
    /**
     * Reused list of record ids sent to the delete endpoint.
     */
    private List<String> delArray;                           //删除id
    /**
     * Every key record returned by the last query; del deletes all of them, not only the one
     * shown.
     */
    private List<BlueKeyDeviceBean> blueKeyDeviceBeans;      //蓝牙钥匙bean
    /**
     * Last record of blueKeyDeviceBeans, the one shown and compared with this phone.
     * delResult(true) sets it to null when the key is removed with the feature off.
     */
    private BlueKeyDeviceBean blueKeyDeviceBean;
    /**
     * Main-thread handler for the command timeout: when STOP fires it reports that the command
     * failed and hides the progress dialog.
     */
    private final Handler orderHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == STOP) {
                ToastUtils.showToasts("指令下发失败");
                dismissProgressDialog();
                orderHandler.removeMessages(STOP);
            }
        }
    };

    /**
     * Builds the screen and starts the first loads. initView runs before queryDeviceItem because
     * it creates keyAdapter, which the query notifies at once, and because it reads deviceNumber
     * from the intent. uniqueDeviceId is filled before the query so that compareAndroidID has a
     * value to match.
     */
    @Override
    protected void setContentView() {
        setView(R.layout.activity_bluetooth_key, true, -1);
        keyBinding = ActivityBluetoothKeyBinding.inflate(getLayoutInflater());
        setContentView(keyBinding.getRoot());

        // Needed for onEvent to receive BlueStateEvent; undone in onDestroy.
        EventBus.getDefault().register(this);

        keyBinding.tvBlueKeyTitle.setText("蓝牙钥匙");
        initView();
        //设置监听
        initlisener();
        uniqueDeviceId = this.getUniqueDeviceId();
        // The query's response or error callback dismisses this dialog.
        showProgressDialog();
        queryDeviceItem();

        // The Bluetooth listeners and the BluetoothDevice are set up only when a MAC is present.
        // Otherwise device stays null, and connectDeviceIfNeeded, createBond and unpairing all
        // read it.
        if (Judge.isNotEmpty(deviceMac)) {
            ClientManager.getClient().registerBluetoothStateListener(stateListener);
            ClientManager.getClient().registerBluetoothBondListener(mBondStateListener);
            int state = ClientManager.getClient().getConnectStatus(deviceMac);
            device = BluetoothUtils.getRemoteDevice(deviceMac);
            // Only when the client reports status 2 and the global deviceConnected flag is set
            // does getBlueState start the QueryBle → QueryBLERange chain, which sets the switch
            // and highlights a range button.
            if (state == 2) {
                if (Constant.deviceConnected) {
                    //获取无感功能状态
                    log(TAG, "钥匙连接");
                    getBlueState();
                }
            }
        }

        keyBinding.switchBle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 只响应用户手动点击
            if (!buttonView.isPressed()) {
                return;
            }
            // A second tap that comes too fast is undone by flipping the switch back, and no
            // command is sent.
            if (CommonUtil.isFastClick()) {
                keyBinding.switchBle.setChecked(!isChecked);
                return;
            }
            log(TAG, "走3=" + buttonView.isChecked());
            // Turning the switch off goes through closeBLe's confirmation; turning it on sends
            // SetBle on directly.
            if (!isChecked) {
                closeBLe();
            } else {
                //打开发送指令
                showProgressDialog();
                // sendBluetoothOrder already sets the switch and queries the range on success, so
                // this listener only handles the dialog.
                sendBluetoothOrder(Constant.SetBle, true, "0", new BlueResultListener() {
                    @Override
                    public void onResult(boolean isSuccess, String result) {
                        dismissProgressDialog();
                        if (!isSuccess) {
                            return;
                        }
                        // Once the feature is on, the user may add this phone as the key right
                        // away. Confirming runs sendBT 600 ms later, and sendBT shows its own
                        // progress dialog.
                        new InfoDialog(mActivity).show("无感功能已开启", "是否立即将本机添加为蓝牙钥匙？", "取消", "确认", false,
                                () -> {
                                    sendhandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendBT();
                                        }
                                    }, 600);
                                    return null;
                                }, () -> {
                                    log(TAG, "取消=");
                                    dismissProgressDialog();
                                    return null;
                                });
                    }
                });
            }
        });
    }

    /**
     * Registers the activity as click handler for back and the three range buttons; btnAddKey is
     * registered in initView.
     */
    private void initlisener() {
        keyBinding.ivBack.setOnClickListener(this);
        keyBinding.btn1.setOnClickListener(this);
        keyBinding.btn2.setOnClickListener(this);
        keyBinding.btn3.setOnClickListener(this);
    }

    //连接
    private void connectDeviceIfNeeded() {
        // Only shows a progress text and posts a BlueToothEvent carrying the MAC and device name;
        // device must be non-null here.
        showProgressDialog("蓝牙重新连接");
        EventBus.getDefault().post(new BlueToothEvent(deviceMac, device.getName()));
    }

    /**
     * 获取蓝牙当前开关状态
     */
    private void getBlueState() {
        showProgressDialog();
        sendBluetoothOrder(Constant.QueryBle, false, "0", null);
    }

    /**
     * 发送蓝牙指令
     */
    private void sendBluetoothOrder(int fun, boolean funState, String value, BlueResultListener lsn) {
        // Each reply first clears the STOP timeout and runs the caller's listener, then applies
        // the per-command UI update below. A caller that changes the switch in its listener
        // therefore runs before the SetBle case does. fun, funState and value are captured so the
        // reply handler knows what was asked.
        log(TAG, "蓝牙-发送指令");
        //参数:上下文,车型,mac,token,功能点,开关控制,控制方式,监听
        BluetoothUtil.ControlCarOrder(this, Constant.deviceType, deviceMac, curBluToken, fun, funState, value, new BlueResultListener() {
            @Override
            public void onResult(boolean success, String t) {
                //移除指令超时的消息
                orderHandler.removeMessages(STOP);
                if (lsn != null) {
                    lsn.onResult(success, t);
                }
                log(TAG, "蓝牙-钥匙接收指令=" + success);
                // fun selects how the reply text t is read.
                switch (fun) {
                    case Constant.QueryBle:
                        //获取无感状态信息
                        if (success) {
                            // Reply "0" means off and any other value means on; on success the
                            // range is queried next so the buttons follow the switch.
                            if (t.equals("0")) {
                                keyBinding.switchBle.setChecked(false);
                            } else {
                                keyBinding.switchBle.setChecked(true);
                            }
                            sendBluetoothOrder(Constant.QueryBLERange, false, "0", null);
                        }
                        break;
                    case Constant.SetBle:
                        //操作无感指令回复
                        if (success) {
                            // On failure the switch is set to the opposite of the request, which
                            // undoes the user's toggle. On success the range is refetched only
                            // when turning on.
                            keyBinding.switchBle.setChecked(funState);
                            if (funState) {
                                sendBluetoothOrder(Constant.QueryBLERange, false, "0", null);
                            }
                        } else {
                            keyBinding.switchBle.setChecked(!funState);
                        }
                        break;
                    // SetBT replies are handled only by sendBT's listener.
                    case Constant.SetBT:
                        break;
                    case Constant.SetBLERange:
                        //设置远中近的回复
                        dismissProgressDialog();
                        if (success) {
                            resetOther();
                            // value is what was sent, not the reply. "0"/"1"/"2" map to
                            // curBLERange 1/2/3 and btn1..btn3, so btn3 sends "2" and success
                            // highlights btn3.
                            if ("2".equals(value)) {
                                curBLERange = 3;
                                keyBinding.btn3.setBackgroundResource(R.drawable.bg_green_18_corner);
                                keyBinding.btn3.setTextColor(getResources().getColor(R.color.warm_tab_checked));
                            } else if ("1".equals(value)) {
                                curBLERange = 2;
                                keyBinding.btn2.setBackgroundResource(R.drawable.bg_green_18_corner);
                                keyBinding.btn2.setTextColor(getResources().getColor(R.color.warm_tab_checked));
                            } else {
                                curBLERange = 1;
                                keyBinding.btn1.setBackgroundResource(R.drawable.bg_green_18_corner);
                                keyBinding.btn1.setTextColor(getResources().getColor(R.color.warm_tab_checked));
                            }
                        }
                        break;
                    case Constant.QueryBLERange:
                        //获取远中近
                        log(TAG, "蓝牙-远中近=" + t);
                        if (success) {
                            resetOther();
                            // Here the level comes from the reply t. For example, t = "1" sets
                            // curBLERange to 2 and highlights btn2, and any value other than "1"
                            // or "2" falls to level 1.
                            if (t.equals("2")) {
                                curBLERange = 3;
                                keyBinding.btn3.setBackgroundResource(R.drawable.bg_green_18_corner);
                                keyBinding.btn3.setTextColor(getResources().getColor(R.color.warm_tab_checked));
                            } else if (t.equals("1")) {
                                curBLERange = 2;
                                keyBinding.btn2.setBackgroundResource(R.drawable.bg_green_18_corner);
                                keyBinding.btn2.setTextColor(getResources().getColor(R.color.warm_tab_checked));
                            } else {
                                curBLERange = 1;
                                keyBinding.btn1.setBackgroundResource(R.drawable.bg_green_18_corner);
                                keyBinding.btn1.setTextColor(getResources().getColor(R.color.warm_tab_checked));
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 蓝牙钥匙情况
     */
    private void queryDeviceItem() {
        // Clearing first shows an empty list while the request runs, and a failed request leaves
        // the list empty.
        keyDeviceBeans.clear();
        keyAdapter.notifyDataSetChanged();
        //查询设备附属信息
        JSONObject object = new JSONObject();
        try {
            object.put("DeviceNumber", deviceNumber);
            // Item type 4 is the same type that saveDeviceItem creates.
            object.put("ItemType", 4);
            Http.httpGet("https://app-gateway.example/api/v1/DeviceItem/QueryDeviceItem", object, TAG + " 查询设备附属信息", BluetoothKeyActivity.this, new HttpCallback() {
                @Override
                public void onResponse(String response, int id) throws JSONException {
                    super.onResponse(response, id);
                    // The activity may have closed while the request ran; in that case no views
                    // are touched.
                    if (isDestroyed()) {
                        return;
                    }
                    log(TAG, "[]:" + response);
                    if (Judge.isNotEmpty(response)) {

                        blueKeyDeviceBeans = JsonUtil.json2List(response, BlueKeyDeviceBean.class);
                        if (Judge.isNotEmpty(blueKeyDeviceBeans) && blueKeyDeviceBeans.size() > 0) {
                            // Only the last record is kept and shown, so the list and the key
                            // count never exceed one; with three records, only the third is shown.
                            blueKeyDeviceBean = blueKeyDeviceBeans.get(blueKeyDeviceBeans.size() - 1);
                            keyDeviceBeans.add(blueKeyDeviceBean);
                        }
                        //进行array数组和本地手机数据对比
                        compareAndroidID();
                    } else {
                        isCurPhone = false;
                    }

                    updateLayout();
                    keyAdapter.notifyDataSetChanged();
                    dismissProgressDialog();
                }

                @Override
                public void onError(String msg, String response, int id) {
                    super.onError(msg, response, id);
                    dismissProgressDialog();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存当前手机
     */
    private void saveDeviceItem() {
        // Registers this phone as the vehicle's key record. dataContent holds a JSON string of the
        // form {"phoneName":model,"phoneUuid":identifier}, which compareAndroidID later parses to
        // recognise this phone.
        JSONObject object = new JSONObject();
        try {
            object.put("deviceNumber", deviceNumber);
            String uid = SharePreferenceUtils.getString(this, "id");
            object.put("userId", uid);
            object.put("itemType", 4);
            JSONObject objects = new JSONObject();//当前手机的信息
            objects.put("phoneName", Build.MODEL);//手机型号
            objects.put("phoneUuid", uniqueDeviceId);
            object.put("dataContent", objects.toString());
            object.put("userCenterId", SharePreferenceUtils.getString(this, "userCenterId"));
            Http.httpPostString("https://app-gateway.example/api/v1/DeviceItem/CreateDeviceItem", object,
                    TAG + " 新增设备信息", this, new HttpCallback() {
                        @Override
                        public void onResponse(String response, int id) throws JSONException {
                            super.onResponse(response, id);
                            if (isDestroyed()) {
                                return;
                            }
                            //新增成功，查询信息
                            queryDeviceItem();
                        }

                        @Override
                        public void onError(String msg, String response, int id) {
                            super.onError(msg, response, id);
                            // On error the dialog is hidden and the list is not refreshed.
                            dismissProgressDialog();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether the shown record belongs to this phone: both the model and the stored
     * identifier must match, so the same model with a different phoneUuid gives false. Missing
     * keys read as empty strings and also give false. A match stores bondState = true in
     * preferences, and a mismatch does not reset that flag here. Malformed dataContent is only
     * logged and leaves isCurPhone unchanged.
     */
    private void compareAndroidID() {
        try {
            if (blueKeyDeviceBean != null) {
                String dataContent = blueKeyDeviceBean.getDataContent();
                JSONObject jsons = new JSONObject(dataContent);
                //手机型号
                final String naPhoneName = jsons.optString("phoneName");
                //UUID
                final String naPhoneUuid = jsons.optString("phoneUuid");

                blueKeyDeviceBean.setPhoneName(naPhoneName);
                blueKeyDeviceBean.setUuid(naPhoneUuid);

                if (Judge.isNotEmpty(naPhoneName) && naPhoneName.equals(Build.MODEL)) {
                    if (uniqueDeviceId.equals(naPhoneUuid)) {
                        isCurPhone = true;
                    } else {

                        isCurPhone = false;
                    }
                } else {
                    isCurPhone = false;
                }
                blueKeyDeviceBean.setCurMobile(isCurPhone);
                if (isCurPhone) {
                    //绑定了
                    SharePreferenceUtils.setBoolean(this, "bondState", true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one record can be shown, so the count is "1" or "0"; the add button is hidden when this
     * phone already is the key.
     */
    private void updateLayout() {
        keyBinding.tvKeyNum.setText(blueKeyDeviceBean != null ? "1" : "0");
        keyBinding.btnAddKey.setVisibility(isCurPhone ? View.GONE : View.VISIBLE);
        keyBinding.tvBluetoothKeyEmpty.setVisibility(blueKeyDeviceBean == null ? View.VISIBLE : View.GONE);
    }

    private void initView() {

        keyBinding.rvBluetoothKey.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a record deletes the key. With the feature on, closeBLe turns it off and deletes
        // after its confirmation; with it off, del(true) deletes and unpairs directly.
        keyAdapter = new BluetoothKeyAdapter(this, keyDeviceBeans, R.layout.item_bluekey, new BluetoothKeyAdapter.OnAdapteItemClickListener() {
            @Override
            public void onItemClick(BlueKeyDeviceBean blueKeyDeviceBean, int position, boolean isCurphone) {
                //删除钥匙
                if (CommonUtil.isFastClick())
                    return;
                if (keyBinding.switchBle.isChecked()) {
                    //如果蓝牙开关是开
                    closeBLe();
                } else {
                    //如果蓝牙开关是关，说明无感功能是关的，走删除
                    del(true);
                }
            }
        });
        keyBinding.rvBluetoothKey.setAdapter(keyAdapter);

        // Intent extras, any of which may be null; an empty deviceMac skips all Bluetooth setup in
        // setContentView.
        deviceNumber = getIntent().getStringExtra("deviceNumber");
        deviceMac = getIntent().getStringExtra("deviceMac");
        curBluToken = getIntent().getStringExtra("curBluToken");
        keyBinding.btnAddKey.setOnClickListener(this);
    }

    /**
     * The progress dialog stays up while the confirmation is open. Confirming sets isBleClose
     * before sending SetBle off, so a disconnect during the command still completes the deletion
     * in onEvent.
     */
    private void closeBLe() {
        //关闭，发送指令
        showProgressDialog();
        new InfoDialog(mActivity).show("您要关闭本功能吗？", "本功能关闭时，您的钥匙将被删除。您可随时打开本功能，再次添加钥匙。", "取消", "确认关闭",
                false,
                () -> {
                    isBleClose = true;
                    sendBluetoothOrder(Constant.SetBle, false, "0", new BlueResultListener() {
                        @Override
                        public void onResult(boolean isSuccess, String result) {
                            log(TAG, "关闭Ble" + isSuccess);
                            if (!isSuccess) {
                                dismissProgressDialog();
                                ToastUtils.showToasts("无感功能关闭失败");
                                // The feature stays on after a failure, so the switch is restored
                                // to on.
                                keyBinding.switchBle.setChecked(true);
                                return;
                            }
                            keyBinding.switchBle.setChecked(false);
                            // isBleClose is true here, so del removes the server records and
                            // delResult then unpairs.
                            del(isBleClose);
                        }
                    });
                    return null;
                }, () -> {
                    // Cancelling keeps the feature on, so the switch the user turned off is put
                    // back.
                    keyBinding.switchBle.setChecked(true);
                    dismissProgressDialog();
                    return null;
                });
    }

    /**
     * 删除钥匙，取消配对
     */
    private void del(boolean isBleClose) {
        if (Judge.isNotEmpty(blueKeyDeviceBeans) && blueKeyDeviceBeans.size() > 0) {
            if (delArray == null) {
                delArray = new ArrayList<>();
            } else {
                delArray.clear();
            }
            for (BlueKeyDeviceBean blueKeyDeviceBean : blueKeyDeviceBeans) {
                delArray.add(blueKeyDeviceBean.getId());
            }
        }

        // With no ids there is nothing to delete on the server, so the follow-up runs at once.
        if (Judge.isEmpty2(delArray) || delArray.size() == 0) {
            //没有钥匙取消配对
            delResult(isBleClose);
            return;
        }
        JSONObject object1 = new JSONObject();
        JSONArray jsonArray1 = null;
        try {
            // The request body is {"ids": [...]} with every collected id.
            jsonArray1 = new JSONArray(delArray);
            object1.put("ids", jsonArray1);

            Http.httpDeleteString("https://app-gateway.example/api/v1/DeviceItem/DeleteDeviceItem", object1, 0, TAG + " 删除设备信息",
                    BluetoothKeyActivity.this, 1, new HttpCallback() {
                        @Override
                        public void onBefore(int id) {
                            super.onBefore(id);
                            //添加等待
                            showProgressDialog();
                        }

                        @Override
                        public void onError(String msg, String response, int id) {
                            super.onError(msg, response, id);
                            dismissProgressDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) throws JSONException {
                            super.onResponse(response, id);
                            if (isDestroyed()) {
                                return;
                            }

                            delResult(isBleClose);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param isBleClose true,蓝牙关闭的，需取消配对
     */
    private void delResult(boolean isBleClose) {
        // The field is cleared first so that later disconnects in onEvent no longer take the
        // closing path.
        this.isBleClose = false;
        // false comes from mBondStateListener after a new bond: the old records are gone, so this
        // phone is saved, and that save's response re-queries the list.
        if (!isBleClose) {
            keyDeviceBeans.clear();
            saveDeviceItem();
        } else {
            // true means the feature was switched off, so all local key state is reset and the
            // screen shows no key.
            keyDeviceBeans.clear();
            keyAdapter.notifyDataSetChanged();
            this.isBleClose = false;
            isBonding = false;
            isBTConnect = false;
            keyBinding.switchBle.setChecked(false);
            blueKeyDeviceBean = null;
            isCurPhone = false;
            updateLayout();
            // Unpairs only when the client still reports this vehicle as bonded.
            if (ClientManager.getClient().getBondState(deviceMac) == BluetoothDevice.BOND_BONDED) {
                BluetoothUtil.unpairDevice(BluetoothKeyActivity.this, device);
            }
        }
        // Runs on both paths, including while the save request is still in flight.
        dismissProgressDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btnAddKey:
                //添加钥匙
                if (CommonUtil.isFastClick())
                    return;

                // Adding a key needs the feature on.
                if (!keyBinding.switchBle.isChecked()) {
                    ToastUtils.showToasts("请先开启蓝牙无感解锁功能");
                    return;
                }
                //判断是否已经添加手机页
                if (blueKeyDeviceBean == null) {
                    // With no key yet, adding starts at once. Otherwise the user must confirm the
                    // replacement; the old records are removed later, when the bond completes and
                    // del(false) runs.
                    sendBT();
                } else {
                    new InfoDialog(mActivity).show("温馨提示", "添加新的钥匙，已有的蓝牙钥匙将被自动删除。", "取消", "确认添加", false,
                            () -> {
                                sendhandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendBT();
                                    }
                                }, 600);
                                return null;
                            }, () -> {
                                return null;
                            });
                }
                break;
            case R.id.btn1:
                // The range buttons send "0", "1" or "2" for levels 1, 2 and 3, and pressing the
                // level already selected sends nothing.
                if (curBLERange == 1) {
                    return;
                }
                showProgressDialog();
                sendBluetoothOrder(Constant.SetBLERange, false, "0", null);
                break;
            case R.id.btn2:
                if (curBLERange == 2) {
                    return;
                }
                showProgressDialog();
                sendBluetoothOrder(Constant.SetBLERange, false, "1", null);
                break;
            case R.id.btn3:
                if (curBLERange == 3) {
                    return;
                }
                showProgressDialog();
                sendBluetoothOrder(Constant.SetBLERange, false, "2", null);
                break;
        }
    }

    /**
     * Greys all three range buttons so that exactly one is highlighted after a range reply.
     */
    private void resetOther() {
        keyBinding.btn1.setBackgroundResource(R.drawable.bg_grey_18_corner);
        keyBinding.btn1.setTextColor(getResources().getColor(R.color.color_444D5E));
        keyBinding.btn2.setBackgroundResource(R.drawable.bg_grey_18_corner);
        keyBinding.btn2.setTextColor(getResources().getColor(R.color.color_444D5E));
        keyBinding.btn3.setBackgroundResource(R.drawable.bg_grey_18_corner);
        keyBinding.btn3.setTextColor(getResources().getColor(R.color.color_444D5E));
    }

    /**
     * Starts the add-key flow by asking the vehicle to enable BT, with a 5000 ms timeout. Success
     * only sets isBTConnect: onEvent starts the bonding on the next connection event, so the
     * progress dialog stays up.
     */
    private void sendBT() {
        //弹出对话
        showProgressDialog();
        orderHandler.sendEmptyMessageDelayed(STOP, 5000);
        sendBluetoothOrder(Constant.SetBT, true, "0", new BlueResultListener() {
            @Override
            public void onResult(boolean isSuccess, String result) {
                // Also removed in sendBluetoothOrder; removing a message that is not pending does
                // nothing.
                orderHandler.removeMessages(STOP);
                if (!isSuccess) {
                    ToastUtils.showToasts("BT功能开启失败");
                    dismissProgressDialog();
                    return;
                }
                // The state is only logged and does not steer the flow.
                int state = ClientManager.getClient().getConnectStatus(deviceMac);
                log(TAG, "连接状态=" + state + "=Constant.deviceConnected=" + Constant.deviceConnected);
                isBTConnect = true;
            }
        });
    }

    //通知上一页面蓝牙已关闭并退出
    private void goBack() {
        Intent intent = new Intent();
        intent.putExtra("CloseBlue", 1);
        // setResult comes before finish so that the caller receives the CloseBlue extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //配对状态改变的监听
    private final BluetoothBondListener mBondStateListener = new BluetoothBondListener() {
        @Override
        public void onBondStateChanged(String mac, int bondState) {
            log(TAG, "蓝牙-配对=" + bondState + "=mac=" + mac);
            if (!deviceMac.equalsIgnoreCase(mac)) {
                return;
            }
            // A finished bond completes adding this phone. If a key record is shown, it is deleted
            // first and delResult(false) then saves this phone; otherwise this phone is saved
            // directly.
            if (bondState == BluetoothDevice.BOND_BONDED) {
                isBonding = false;
                if (keyDeviceBeans.size() > 0) {
                    //第二步再次绑定的时候，删除服务器手机信息
                    del(false);
                } else {
                    //当前手机和蓝牙配对成功，上传钥匙，服务器新增数据
                    saveDeviceItem();
                }
            }
            // BOND_NONE while bonding means pairing was cancelled or failed. Only the progress
            // text changes, and isBonding stays set until onEvent sees a connection without a
            // bond.
            if (bondState == BluetoothDevice.BOND_NONE) {
                if (isBonding) {
                    setProgressDialogTxt("取消配对");
                    log(TAG, "取消配对了");
                }}
        }
    };

    /**
     * Receives adapter on/off changes; turning Bluetooth off ends the screen with the CloseBlue
     * result.
     */
    public BluetoothStateListener stateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean bt) {
            // 蓝牙开关状态判断
            log(TAG, "蓝牙是否开启=" + bt);
            if (!bt) {
                ToastUtils.showToasts("蓝牙已关闭");
                goBack();
            }
        }
    };

    /**
     * Handles connection changes delivered on the main thread. Events with an empty MAC or a
     * different one (a case-sensitive match here) are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BlueStateEvent event) {
        try {
            //只处理当前设备的连接状态
            if (Judge.isNotEmpty(event.getMac())) {

                if (!event.getMac().equals(deviceMac)) {
                    return;
                }
                //16为已连接
                this.mConnected = event.getStatus() == 16;
                log(TAG, "重新连接" + isBTConnect + "=isDelBond==isBonding=" + isBonding);
                log(TAG, "重新连接=mConnected=" + mConnected);
                if (mConnected) {
                    // Preferences hold a JSON string with the currently connected MAC and token.
                    // When it is missing, an empty object leaves deviceMac as it is and counts as
                    // having no token.
                    String uid = SharePreferenceUtils.getString(mContext, "curConnBluetooth-uuid");
                    JSONObject json;
                    if (Judge.isNotEmpty(uid)) {
                        json = new JSONObject(uid);
                    } else {
                        json = new JSONObject();
                    }
                    deviceMac = json.optString("curConnBluetooth-mac", deviceMac);
                    log(TAG, "蓝牙-令牌=token=" + (Judge.isNotEmpty(json.optString("curConnBluetooth-token")) ? "***" : ""));
                    // A token means the link can be used: it replaces curBluToken, and if sendBT
                    // has just enabled BT, the system bond is started now.
                    if (Judge.isNotEmpty(json.optString("curConnBluetooth-token"))) {
                        mConnected = true;
                        curBluToken = json.optString("curConnBluetooth-token");
                        if (isBTConnect) {
                            isBonding = true;
                            // createBond returns false when bonding cannot start, and any existing
                            // pairing is then removed. When it starts, the outcome arrives later
                            // in mBondStateListener.
                            boolean bondStarted = device.createBond();

                            if (!bondStarted) {
                                //发起配对失败，解除配对
                                BluetoothUtil.unpairDevice(this, device);
                                log(TAG, "蓝牙-配对=失败");
                            } else {
                                log(TAG, "蓝牙-配对=成功");
                            }
                            setProgressDialogTxt("开始配对");
                        } else {
                            //配对中但未配对成功，视为取消配对
                            int bondState = ClientManager.getClient().getBondState(deviceMac);
                            if (isBonding && bondState == BluetoothDevice.BOND_NONE) {
                                log(TAG, "取消配对-蓝牙连上了");
                                isBonding = false;
                                dismissProgressDialog();
                            }
                        }
                    } else {
                        log(TAG, "重新连接=取消配对-mConnected = false");
                        mConnected = false;
                        //发送断开事件，32为已断开
                        EventBus.getDefault().post(new BlueStateEvent(Constants.STATUS_DISCONNECTED, deviceMac));
                    }
                    // Cleared on every connected event, so the bonding step runs at most once per
                    // successful sendBT.
                    isBTConnect = false;
                    log(TAG, "重新连接=取消配对-isBTConnect = false");
                } else {
                    // On a disconnect, the vehicle is reconnected after sendBT so bonding can
                    // start, and the deletion completes while closing. While bonding the link is
                    // reconnected again; in any other case the screen closes.
                    if (isBTConnect) {
                        //再次连接蓝牙
                        connectDeviceIfNeeded();
                    } else if (isBleClose) {
                        del(true);
                    } else {

                        if (isBonding) {
                            log(TAG, "重新连接=取消配对-蓝牙断开");
                            connectDeviceIfNeeded();
                        } else
                            goBack();
                    }
                }
            }
        } catch (JSONException e) {
            // Bad JSON in preferences leaves the link treated as not connected.
            e.printStackTrace();
            mConnected = false;
        }
    }

    /**
     * Releases the EventBus subscription and the two client listeners before the base teardown.
     */
    @Override
    protected void onDestroy() {
        log(TAG, "onDestroy");
        //解绑
        EventBus.getDefault().unregister(this);
        ClientManager.getClient().unregisterBluetoothStateListener(stateListener);
        ClientManager.getClient().unregisterBluetoothBondListener(mBondStateListener);
        super.onDestroy();
    }

    /**
     * 获取设备的唯一标识，deviceId
     */
    public String getUniqueDeviceId() {
        // This identifier is stored with the key record and compared in compareAndroidID; if it
        // changes, this phone is no longer recognised as the key.
        String id = DeviceUtils.getUniqueDeviceId();

        log(TAG, id);
        return id;
    }

    //动态获取phone权限
    private void getMobilePhoneInfo() {
        XXPermissions.with(this)
                .permission("android.permission.READ_PHONE_STATE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        log(TAG, "==" + all);
                        if (all) {
                            isPermissions = true;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        isPermissions = false;
                        if (never) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= 9) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= 8) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Builds a UUID from three identifiers read from the phone. The most significant 64 bits are
     * the hash of the ANDROID_ID string, and the least significant bits combine the device-id hash
     * shifted into the upper half with the SIM serial hash. Each value passes through + "", so a
     * null becomes the text "null" before hashing, and the same inputs always give the same UUID.
     */
    public static String getUniqueID(Context mContext) {

        String deviceId;
        String androidId;
        ActivityCompat.checkSelfPermission(mContext, "android.permission.READ_PHONE_STATE");
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        deviceId = tm.getDeviceId() + "";
        String iccid = tm.getSimSerialNumber() + "";
        DeviceUtils.getAndroidID();

        androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID) + "";

        long androidIdHash = androidId.hashCode();
        long deviceIdHash = deviceId.hashCode();
        long iccidHash = iccid.hashCode();
        long leastBits = (deviceIdHash << 32) | iccidHash;
        UUID uuid = new UUID(androidIdHash, leastBits);
        log(TAG, uuid.toString());
        return uuid.toString();
    }
}
