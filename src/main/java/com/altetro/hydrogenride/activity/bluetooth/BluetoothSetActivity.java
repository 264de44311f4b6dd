/*
 * Shows and changes a Bluetooth-linked vehicle's settings through four switches: quake, power-off,
 * fortify and over-speed. The power-off and fortify switches also have a time row that opens a
 * picker. On creation it reads the device MAC and token from the intent. If the client reports
 * status 2 for that MAC, it sends a chain of query commands whose replies set each switch in turn.
 * Switch taps and picker choices all go through sendBluetoothCommand, whose one callback branches
 * on the command code to update switches and time rows and to save chosen times. The times are
 * kept as JSON in shared preferences under per-IMEI keys. Connection events and a result from the
 * key screen can close the activity.
 */
package com.altetro.hydrogenride.activity.bluetooth;

import static com.altetro.hydrogenride.common.GlobalKt.log;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.blue.BlueStateEvent;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.databinding.ActivityBluetoothSetBinding;
import com.altetro.hydrogenride.utils.ClientManager;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.bluetooth.BlueResultListener;
import com.altetro.hydrogenride.utils.bluetooth.BluetoothUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the key row and the two time rows; the four switches get
 * lambdas in setContentView.
 */
public class BluetoothSetActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = BluetoothSetActivity.class.getSimpleName();
    private ActivityBluetoothSetBinding setBinding;
    /**
     * Set only by onEvent: true when the event status equals 16, and otherwise the activity
     * finishes.
     */
    private boolean mConnected = true;
    private TimePickerView pvTime;
    /**
     * Built lazily by initTimePicker on the first selectPop call for its type and reused after
     * that.
     */
    private OptionsPickerView powerOptions;//超时断电时间选择
    private OptionsPickerView fortifyOptions;//自动设防时间选择
    /**
     * Matched in onActivityResult to recognize the result coming back from BluetoothKeyActivity.
     */
    private int StartActivityRequestCode = 4370;
    private String deviceNumber, deviceMac;
    /**
     * Passed with every command; sendBluetoothCommand sends nothing while it is empty, and
     * onResume and onEvent reload it from preferences.
     */
    private String curBluToken;
    /**
     * Zero-based indexes into the option lists that each picker preselects; updateLayout sets them
     * from a time, and the picker callbacks set them from the user's choice.
     */
    private int selectPowerOffOptions, selectFortifyOptions;
    /**
     * Filled in initDatas with labels "3分钟" through "60分钟", 58 entries, so index i holds i + 3
     * minutes.
     */
    private final List<String> options1ItemsPower = new ArrayList<>();
    /**
     * Filled with "30秒" through "90秒", 61 entries, so index i holds i + 30 seconds.
     */
    private final List<String> options1ItemsFortify = new ArrayList<>();
    /**
     * Decimal strings read from the stored JSON; an empty value means no time is saved, so turning
     * the switch on opens the picker instead of sending a command.
     */
    private String localPowerOffTime, localFortifyTime;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_bluetooth_set, true, -1);
        setBinding = DataBindingUtil.setContentView(this, R.layout.activity_bluetooth_set);
        setBinding.tvBlueSetTitle.setText("车辆设置");
        // Must run before the status check below because it sets deviceMac from the intent, and
        // before any picker opens because it fills the option lists.
        initDatas();
        initListner();
        if (Judge.isNotEmpty(deviceMac)) {
            int status = ClientManager.getClient().getConnectStatus(deviceMac);
            log(TAG, "走==" + status);
            // Only status 2 starts the query chain; for any other status the switches keep their
            // layout defaults.
            if (status == 2) {
                getBlueState();
            }
        }

        //震动设防监听
        setBinding.switchQuake.setOnCheckedChangeListener((v, isChecked) -> {
            // Command callbacks call setChecked, which also fires this listener; the isPressed
            // check ignores those calls, so restoring a switch sends no second command. The other
            // three switches use the same guard.
            if (!v.isPressed()) {
                return;
            }
            if (CommonUtil.isFastClick()) {
                // A tap that comes too soon after the last one is undone by flipping the switch
                // back, and nothing is sent.
                setBinding.switchQuake.setChecked(!isChecked);
                return;
            }
            int status = ClientManager.getClient().getConnectStatus(deviceMac);
            // When the status is not 2, the switch keeps the user's new position although no
            // command was sent.
            if (status == 2) {
                log(TAG, "走2" + isChecked);
                showProgressDialog();
                sendBluetoothCommand(Constant.SetQuake, isChecked, "0");
            }
        });

        //设置超时断电
        setBinding.switchPowerOff.setOnCheckedChangeListener((v, isChecked) -> {
            if (!v.isPressed()) {
                return;
            }
            if (CommonUtil.isFastClick()) {
                setBinding.switchPowerOff.setChecked(!isChecked);
                return;
            }
            int status = ClientManager.getClient().getConnectStatus(deviceMac);
            if (status == 2) {
                log(TAG, "设置超时断电==" + isChecked);
                if (isChecked) {
                    // The time row is shown before any command goes out; a later
                    // updateLayout(false, ...) hides it again if the command fails or the picker
                    // is dismissed.
                    setBinding.llBluePowerOffChangeTime.setVisibility(View.VISIBLE);

                    String curConnBluetoothInfo = SharePreferenceUtils.getString(mContext, "curConnBluetooth-uuid");
                    JSONObject curConnBluetoothInfoJso = null;
                    try {
                        curConnBluetoothInfoJso = Judge.isNotEmpty(curConnBluetoothInfo) ? new JSONObject(curConnBluetoothInfo) : new JSONObject();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Times are saved in decimal minutes; a saved value is converted to hex and
                    // sent at once, for example "45" becomes "2d".
                    localPowerOffTime = curConnBluetoothInfoJso.optString("curConnBluetooth-powerOffTime" + Constant.imei);
                    if (localPowerOffTime == null || "".equals(localPowerOffTime)) {
                        // With no saved time the picker opens, and the enable command goes out
                        // only when the user confirms a value.
                        selectPop("PowerOff");
                    } else {
                        String res = intToHex(Integer.parseInt(localPowerOffTime));
                        // Reset here; a successful reply runs updateLayout, which moves the index
                        // to the option that matches the sent time.
                        selectPowerOffOptions = 0;
                        log(TAG, "超时断电=" + (res));
                        showProgressDialog();
                        sendBluetoothCommand(Constant.PowerOff, true, (res));
                    }
                } else {
                    // Disabling sends "0" without opening the progress dialog; the callback still
                    // calls dismiss.
                    sendBluetoothCommand(Constant.PowerOff, false, "0");
                }
            }
        });

        //自动设防监听
        setBinding.switchFortify.setOnCheckedChangeListener((v, isChecked) -> {
            if (!v.isPressed()) {
                return;
            }
            if (CommonUtil.isFastClick()) {
                setBinding.switchFortify.setChecked(!isChecked);
                return;
            }
            int status = ClientManager.getClient().getConnectStatus(deviceMac);
            if (status == 2) {
                log(TAG, "设置自动设防==" + isChecked);
                if (isChecked) {
                    setBinding.llBlueFortifyChangeTime.setVisibility(View.VISIBLE);

                    String curConnBluetoothInfo = SharePreferenceUtils.getString(mContext, "curConnBluetooth-uuid");
                    JSONObject curConnBluetoothInfoJso = null;
                    try {
                        curConnBluetoothInfoJso = Judge.isNotEmpty(curConnBluetoothInfo) ? new JSONObject(curConnBluetoothInfo) : new JSONObject();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Same flow as power-off, except the saved time is in seconds, under the
                    // fortify key.
                    localFortifyTime = curConnBluetoothInfoJso.optString("curConnBluetooth-fortifyTime" + Constant.imei);
                    if (localFortifyTime == null || "".equals(localFortifyTime)) {
                        selectPop("Fortify");
                    } else {
                        String res = intToHex(Integer.parseInt(localFortifyTime));
                        selectFortifyOptions = 0;
                        log(TAG, "自动设防=" + (res));
                        showProgressDialog();
                        sendBluetoothCommand(Constant.AutoFortify, true, (res));
                    }
                } else {
                    sendBluetoothCommand(Constant.AutoFortify, false, "0");
                }
            }
        });

        //设置超速报警
        setBinding.switchOverSpeed.setOnCheckedChangeListener((v, isChecked) -> {
            if (!v.isPressed()) {
                return;
            }
            if (CommonUtil.isFastClick()) {
                setBinding.switchOverSpeed.setChecked(!isChecked);
                return;
            }
            int status = ClientManager.getClient().getConnectStatus(deviceMac);
            if (status == 2) {
                log(TAG, "设置超速报警==" + isChecked);
                showProgressDialog();
                // Over-speed carries its on/off state in funState only; the value is always "0".
                sendBluetoothCommand(Constant.OverSpeed, isChecked, "0");
            }
        });
    }

    private void initDatas() {
        // These extras give the starting device values; onResume overwrites the MAC and token from
        // preferences when they are stored there.
        deviceNumber = getIntent().getStringExtra("deviceNumber");
        deviceMac = getIntent().getStringExtra("deviceMac");
        curBluToken = getIntent().getStringExtra("curBluToken");
        String curConnBluetoothInfo = SharePreferenceUtils.getString(mContext, "curConnBluetooth-uuid");
        JSONObject curConnBluetoothInfoJso;
        try {
            curConnBluetoothInfoJso = Judge.isNotEmpty(curConnBluetoothInfo) ? new JSONObject(curConnBluetoothInfo) : new JSONObject();
        } catch (JSONException e) {
            e.printStackTrace();
            curConnBluetoothInfoJso = null;
        }
        // Both keys end with Constant.imei, so each IMEI keeps its own saved times inside the one
        // shared JSON string.
        localPowerOffTime = curConnBluetoothInfoJso.optString("curConnBluetooth-powerOffTime" + Constant.imei);
        localFortifyTime = curConnBluetoothInfoJso.optString("curConnBluetooth-fortifyTime" + Constant.imei);
        log(TAG, "localPowerOffTime=" + (localPowerOffTime) + "=localFortifyTime=" + (localFortifyTime));
        for (int b = 3; b <= 60; b++) {
            options1ItemsPower.add(b + "分钟");
        }
        for (int b = 30; b <= 90; b++) {
            options1ItemsFortify.add(b + "秒");
        }
    }

    //蓝牙交互状态
    private void getBlueState() {
        // Starts the query chain; each query's reply sends the next query from inside the
        // callback.
        sendBluetoothCommand(Constant.QueryQuake, false, "0");
    }

    //命令交互
    private void sendBluetoothCommand(int function, boolean funState, String value) {
        // Shows a toast and returns before any Bluetooth call when the token is empty.
        if (Judge.isEmpty2(curBluToken)) {
            ToastUtils.showToasts("蓝牙连接参数异常，请退出重新连接");
            return;
        }
        // One anonymous listener handles every command code; it captures function, funState and
        // value from this call, so the reply can be matched to what was sent.
        BluetoothUtil.ControlCarOrder(BluetoothSetActivity.this, (Constant.deviceType), deviceMac, curBluToken, function, funState, value, new BlueResultListener() {
            @Override
            public void onResult(boolean isSuccess, String result) {
                log(TAG, "蓝牙-=结果=" + (isSuccess));
                // Runs first for every reply, so each reply in the query chain closes the dialog
                // even though the queries never opened it.
                dismissProgressDialog();
                // 读取状态的结果依次串联下一条查询：860 -> 881 -> 883 -> 885
                if (function == Constant.QueryQuake) {
                    // For the quake and over-speed queries, a reply of "0" clears the switch and
                    // any other text sets it; a failed query leaves the switch as it was.
                    if (isSuccess) {
                        if (result.equals("0")) {
                            setBinding.switchQuake.setChecked(false);
                        } else {
                            setBinding.switchQuake.setChecked(true);
                        }
                    }
                    // Sent whether or not the previous query succeeded, so one failed query does
                    // not stop the chain.
                    sendBluetoothCommand(Constant.QueryPOWEROFF, false, "0");
                } else if (function == Constant.QueryPOWEROFF) {
                    // For the power-off and fortify queries, the success flag alone sets the
                    // switch, and the reply text is the time in hex: "2d" becomes 45.
                    setBinding.switchPowerOff.setChecked(isSuccess);
                    //有值代表开启超时断电
                    int intPowerOff = isSuccess && Judge.isNotEmpty(result) ? hexToInt(result) : 0;
                    log(TAG, "超时断电=" + isSuccess + "=" + (result) + "=转换后=" + intPowerOff);
                    updateLayout(isSuccess, "PowerOff", intPowerOff);
                    sendBluetoothCommand(Constant.QueryAutoFortify, false, "0");
                } else if (function == Constant.QueryAutoFortify) {
                    setBinding.switchFortify.setChecked(isSuccess);
                    //有值代表开启自动设防
                    int intFortify = isSuccess && Judge.isNotEmpty(result) ? hexToInt(result) : 0;
                    log(TAG, "自动设防=" + isSuccess + "=" + (result) + "=转换后=" + intFortify);
                    updateLayout(isSuccess, "Fortify", intFortify);
                    sendBluetoothCommand(Constant.QueryOverSpeed, false, "0");
                } else if (function == Constant.QueryOverSpeed) {
                    // Last query in the chain; no further command follows it.
                    if (isSuccess) {
                        if (result.equals("0")) {
                            setBinding.switchOverSpeed.setChecked(false);
                        } else {
                            setBinding.switchOverSpeed.setChecked(true);
                        }
                    }
                } else if (function == Constant.SetQuake) {
                    if (isSuccess) {
                        // On failure the switch is set to the opposite of the requested state; the
                        // user's tap had already moved it to the requested state, so this puts it
                        // back.
                        setBinding.switchQuake.setChecked(funState);
                    } else {
                        setBinding.switchQuake.setChecked(!funState);
                    }
                    dismissProgressDialog();
                } else if (function == Constant.PowerOff) {
                    if (isSuccess) {
                        setBinding.switchPowerOff.setChecked(funState);
                    } else {
                        setBinding.switchPowerOff.setChecked(!funState);
                    }
                    // On a successful enable, value is the hex string that was sent. It is parsed
                    // back, for example "2d" to 45, saved in decimal under the IMEI-suffixed key,
                    // and shown by updateLayout. This saved value is what the switch listener
                    // resends the next time the switch is turned on.
                    if (isSuccess && funState) {
                        String curConnBluetoothInfo = SharePreferenceUtils.getString(mContext, "curConnBluetooth-uuid");
                        try {
                            JSONObject curConnBluetoothInfoJso = Judge.isNotEmpty(curConnBluetoothInfo) ? new JSONObject(curConnBluetoothInfo) : new JSONObject();
                            int time = hexToInt(String.valueOf(value));
                            localPowerOffTime = String.valueOf(time);
                            curConnBluetoothInfoJso.put("curConnBluetooth-powerOffTime" + Constant.imei, time);
                            SharePreferenceUtils.setString(mContext, "curConnBluetooth-uuid", curConnBluetoothInfoJso.toString());
                            updateLayout(true, "PowerOff", time);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Disabling hides the time row only when the command succeeded.
                    if (!funState && isSuccess) {
                        updateLayout(false, "PowerOff", 0);
                    }
                    dismissProgressDialog();
                } else if (function == Constant.AutoFortify) {
                    if (isSuccess) {
                        setBinding.switchFortify.setChecked(funState);
                    } else {
                        setBinding.switchFortify.setChecked(!funState);
                    }
                    // Same saving as in the power-off branch, but in seconds, under the fortify
                    // key.
                    if (isSuccess && funState) {
                        String curConnBluetoothInfo = SharePreferenceUtils.getString(mContext, "curConnBluetooth-uuid");
                        try {
                            JSONObject curConnBluetoothInfoJso = Judge.isNotEmpty(curConnBluetoothInfo) ? new JSONObject(curConnBluetoothInfo) : new JSONObject();
                            int time = hexToInt(String.valueOf(value));
                            localFortifyTime = String.valueOf(time);
                            curConnBluetoothInfoJso.put("curConnBluetooth-fortifyTime" + Constant.imei, time);
                            SharePreferenceUtils.setString(mContext, "curConnBluetooth-uuid", curConnBluetoothInfoJso.toString());
                            updateLayout(true, "Fortify", time);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!funState && isSuccess) {
                        updateLayout(false, "Fortify", 0);
                    }
                    dismissProgressDialog();
                } else if (function == Constant.OverSpeed) {
                    if (isSuccess) {
                        setBinding.switchOverSpeed.setChecked(funState);
                    } else {
                        setBinding.switchOverSpeed.setChecked(!funState);
                    }
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * With isSuccess false, it turns the switch off, hides the time row and resets the picker
     * index. With true, it shows the time with its unit and sets the index to the first option
     * whose label contains that time.
     */
    private void updateLayout(boolean isSuccess, String type, int time) {
        if ("PowerOff".equals(type)) {
            if (!isSuccess) {
                setBinding.switchPowerOff.setChecked(false);
                setBinding.llBluePowerOffChangeTime.setVisibility(View.GONE);
                selectPowerOffOptions = 0;
            } else {
                setBinding.tvPowerOffTime.setText((time) + "分钟");
                setBinding.llBluePowerOffChangeTime.setVisibility(View.VISIBLE);
                for (int i = 0; i < options1ItemsPower.size(); i++) {
                    String times = options1ItemsPower.get(i);
                    // The list ascends, so the first match is the exact label: time 5 matches
                    // "5分钟" at index 2 before "15分钟". A time outside 3–60, such as 0, matches
                    // nothing, and the index keeps its previous value.
                    if (times.contains(time + "分钟")) {
                        selectPowerOffOptions = i;
                        return;
                    }
                }
            }
        } else {
            if (!isSuccess) {
                setBinding.switchFortify.setChecked(false);
                setBinding.llBlueFortifyChangeTime.setVisibility(View.GONE);
                selectFortifyOptions = 0;
            } else {
                setBinding.tvFortifyTime.setText((time) + "秒");
                setBinding.llBlueFortifyChangeTime.setVisibility(View.VISIBLE);
                for (int i = 0; i < options1ItemsFortify.size(); i++) {
                    String times = options1ItemsFortify.get(i);
                    // Same search over 30–90 seconds: time 30 gives index 0, and a time outside
                    // that range leaves the index unchanged.
                    if (times.contains(time + "秒")) {
                        selectFortifyOptions = i;
                        return;
                    }
                }
            }
        }
    }

    private void initListner() {
        // These rows are handled in onClick; the switches have their own listeners.
        setBinding.rlBluetoothKey.setOnClickListener(this);
        setBinding.llBluePowerOffChangeTime.setOnClickListener(this);
        setBinding.llBlueFortifyChangeTime.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any parse failure is caught, and the MAC and token keep their current values.
        try {
            String curConnBluetoothInfo = SharePreferenceUtils.getString(this, "curConnBluetooth-uuid");
            JSONObject bluetoothDeviceInfoJsoData = new JSONObject(curConnBluetoothInfo);
            // The MAC falls back to its current value when the key is missing, but the token
            // becomes empty, which blocks commands until onEvent reloads it.
            deviceMac = bluetoothDeviceInfoJsoData.optString("curConnBluetooth-mac", deviceMac);
            curBluToken = bluetoothDeviceInfoJsoData.optString("curConnBluetooth-token");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlBluetoothKey:
                Intent bluetoothKeyIntent = new Intent(BluetoothSetActivity.this, BluetoothKeyActivity.class);
                bluetoothKeyIntent.putExtra("deviceNumber", deviceNumber);
                bluetoothKeyIntent.putExtra("deviceMac", deviceMac);
                bluetoothKeyIntent.putExtra("curBluToken", curBluToken);
                // Passes the same device values on; the reply comes back in onActivityResult under
                // StartActivityRequestCode.
                startActivityForResult(bluetoothKeyIntent, StartActivityRequestCode);
                break;
            case R.id.llBluePowerOffChangeTime:
                selectPop("PowerOff");
                break;
            case R.id.llBlueFortifyChangeTime:
                log(TAG, "点击自动设防");
                selectPop("Fortify");
                break;
        }
    }

    /**
     * The first call builds the picker; later calls reuse it and apply the stored index after
     * show.
     */
    private void selectPop(String type) {
        if ("PowerOff".equals(type)) {
            if (powerOptions == null) {
                initTimePicker(type);
            } else {
                powerOptions.show();
                powerOptions.setSelectOptions(selectPowerOffOptions);
            }
        } else {
            if (fortifyOptions == null) {
                initTimePicker(type);
            } else {
                fortifyOptions.show();
                fortifyOptions.setSelectOptions(selectFortifyOptions);
            }
        }
    }

    /**
     * Lowercase hex with no padding: 45 gives "2d" and 3 gives "3".
     */
    private static String intToHex(int n) {
        return Integer.toHexString(n);
    }

    /**
     * Upper-cases the input, looks up each digit in a table of 0–9 and A–F, and adds digit ×
     * 16^(places from the right). For example, "2d" becomes "2D", which gives 2×16 + 13 = 45. An
     * empty string gives 0.
     */
    public static int hexToInt(String hex) {
        String digital = hex.toUpperCase();
        // 将16进制表示的字符换成字符串数组
        String[] hex2 = new String[digital.length()];
        String[] hex3 = "A,B,C,D,E,F".split(",");

        HashMap hashMap = new HashMap();
        // 初始化Map，便于后面进行查找
        for (int k = 0; k <= 9; k++) {
            hashMap.put(k + "", k);
        }
        for (int k = 10; k <= 15; k++) {
            hashMap.put(hex3[k - 10], k);
        }
        // 转换为字符串数组
        for (int k = 0; k <= digital.length() - 1; k++) {
            hex2[k] = digital.substring(k, k + 1);
        }
        int sum = 0;
        for (int k = 0; k <= hex2.length - 1; k++) {
            // 16进制由低位到高位 是 乘以16的（length-1）次冥
            sum = (int) (sum + (Integer) hashMap.get(hex2[k]) * Math.pow(16, hex2.length - 1 - k));
        }
        return sum;
    }

    private void initTimePicker(String type) {
        if ("PowerOff".equals(type)) {
            powerOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Stored first, so the picker reopens on this choice.
                    selectPowerOffOptions = options1;
                    //返回的分别是三个级别的选中位置
                    String opt1tx = Judge.isNotEmpty(options1ItemsPower) ? options1ItemsPower.get(options1) : "";
                    setBinding.tvPowerOffTime.setText(opt1tx);
                    log(TAG, "超时断电" + (options1) + "=" + (options1ItemsPower.get(options1)));
                    showProgressDialog();
                    // Removes the two-character "分钟" suffix, parses the minutes and sends them as
                    // hex: "45分钟" becomes "45", then "2d".
                    String res = (intToHex(Integer.parseInt(options1ItemsPower.get(options1).substring(0, options1ItemsPower.get(options1).length() - 2))));
                    log(TAG, "超时断电=" + (res));
                    sendBluetoothCommand(Constant.PowerOff, true, (res));
                }
            }).setTitleText("").setContentTextSize(16).setCancelColor(Color.BLACK).setSubmitColor(Color.BLACK).build();
            // When the button callback reports 1 and no time is saved, updateLayout(false, ...)
            // turns the switch off and hides the row that the listener showed without sending
            // anything.
            powerOptions.setOnBtnClickListener(v -> {
                if (v == 1) {
                    if (localPowerOffTime == null || "".equals(localPowerOffTime)) {
                        log(TAG, "取消" + (localPowerOffTime));
                        updateLayout(false, type, 0);
                    }
                }
            });
            // Only the power-off picker turns off back-key cancelling.
            powerOptions.setKeyBackCancelable(false);
            powerOptions.setPicker(options1ItemsPower);//一级选择器
            powerOptions.show();
            powerOptions.setSelectOptions(selectPowerOffOptions);
        } else {
            fortifyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    selectFortifyOptions = options1;
                    //返回的分别是三个级别的选中位置
                    String opt1tx = Judge.isNotEmpty(options1ItemsFortify) ? options1ItemsFortify.get(options1) : "";
                    setBinding.tvFortifyTime.setText(opt1tx);
                    showProgressDialog();
                    // Removes the one-character "秒" suffix: "30秒" becomes "30", then "1e".
                    String res = (intToHex(Integer.parseInt(options1ItemsFortify.get(options1).substring(0, options1ItemsFortify.get(options1).length() - 1))));
                    log(TAG, "超时断电=" + (res));
                    sendBluetoothCommand(Constant.AutoFortify, true, (res));
                }
            }).setTitleText("").setContentTextSize(16).setCancelColor(Color.BLACK).setSubmitColor(Color.BLACK).build();
            // Same handling as the power-off button callback, applied to the fortify switch and
            // row.
            fortifyOptions.setOnBtnClickListener(v -> {
                if (v == 1) {
                    if (localFortifyTime == null || "".equals(localFortifyTime)) {
                        log(TAG, "取消" + (localFortifyTime));
                        updateLayout(false, type, 0);
                    }
                }
            });
            fortifyOptions.setPicker(options1ItemsFortify);//一级选择器
            fortifyOptions.show();
            fortifyOptions.setSelectOptions(selectFortifyOptions);
        }

    }

    /**
     * EventBus delivers this on the main thread; events for other MACs or with no MAC are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BlueStateEvent blueStateEvent) {
        try {
            if (!Judge.isNotEmpty(blueStateEvent.getMac())) {
                return;
            }
            if (!blueStateEvent.getMac().equals(deviceMac)) {
                return;
            }
            // Any status other than 16 closes the screen.
            mConnected = blueStateEvent.getStatus() == 16;
            log(TAG, "蓝牙-是否连接-" + (mConnected));
            if (!mConnected) {
                finish();
            } else {
                // While connected, only the token is refreshed; a JSON parse failure is caught and
                // the old token is kept.
                String curConnBluetoothInfo = SharePreferenceUtils.getString(this, "curConnBluetooth-uuid");
                JSONObject bluetoothDeviceInfoJsoData = new JSONObject(curConnBluetoothInfo);
                curBluToken = bluetoothDeviceInfoJsoData.optString("curConnBluetooth-token");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the key screen returns OK with "CloseBlue" equal to 1, this screen closes as well.
        if (requestCode == StartActivityRequestCode && resultCode == Activity.RESULT_OK) {
            if (data.getExtras().getInt("CloseBlue") == 1) {
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Only calls BaseActivity's onDestroy.
        super.onDestroy();
    }
}
