/*
 * Binds device rows for a vehicle detail list. Each row shows the type name, SIM number, device
 * number and store name as text, plus a device picture and an online or offline indicator. The
 * picture is looked up by device type id in a JSON object saved under the devicePic preference
 * key, falling back to default_device. Rows are filled only by the three-argument bindDatas; the
 * payload overload leaves the row untouched.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.CarBeviceListResponse;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CarDetailAdapter extends BaseRecyclerAdapter<CarBeviceListResponse.DataBean> {

    private Context mContext;

    public CarDetailAdapter(Context context, int mLayoutResId) {
        super(context, mLayoutResId);
        mContext = context;
    }

    @Override
    protected void bindDatas(BaseViewHolder holder, CarBeviceListResponse.DataBean item, int position) {
        // A SIM number rejected by Judge.p shows 暂无数据 instead.
        holder.bindTextView(R.id.tv_deviceName, item.getDeviceTypeName())
                .bindTextView(R.id.tv_deviceSIM, Judge.p(item.getSimNumber()) ? item.getSimNumber() : "暂无数据")
                .bindTextView(R.id.tv_deviceNum, item.getDeviceNumber())
                .bindTextView(R.id.tv_deviceStoreName, item.getStoreName());
        ImageView iv_deviceImg = holder.getView(R.id.iv_deviceImg);
        // The default image is set first, so a recycled row does not keep another device's picture
        // when the lookup below is skipped or fails.
        iv_deviceImg.setImageResource(R.mipmap.default_device);
        // The lookup runs only when Judge.p accepts both the stored JSON string and the row's type
        // id.
        if (Judge.p(SharePreferenceUtils.getString(mContext, "devicePic")) && Judge.p(item.getDeviceTypeId())) {
            String deviceTypeId = item.getDeviceTypeId();
            GlobalKt.log("TAG", "设备号" + deviceTypeId);
            String devicePic = SharePreferenceUtils.getString(mContext, "devicePic");
            try {
                JSONObject jsonObject = new JSONObject(devicePic);
                // getString throws when the id has no entry. The exception is logged, and the
                // default image is shown.
                String picture = jsonObject.getString(deviceTypeId);
                GlideUtils.showImageCorners(mContext, iv_deviceImg, picture, 3, R.mipmap.default_device, R.mipmap.default_device);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ImageView iv_deviceState = holder.getView(R.id.iv_deviceState);
        ImageView iv_deviceState_fail = holder.getView(R.id.iv_deviceState_fail);
        String deviceState = item.getDeviceState();
        // A null state is mapped to an empty string because switching on a null String throws; it
        // then falls to the default branch. State 1 shows ic_offline, and 2 or 3 show ic_online.
        // Any other value hides the status icon and shows the failure image instead.
        switch (deviceState == null ? "" : deviceState) {
            case "1":
                iv_deviceState.setImageResource(R.mipmap.ic_offline);
                iv_deviceState.setVisibility(View.VISIBLE);
                iv_deviceState_fail.setVisibility(View.GONE);
                break;
            case "2":
            case "3":

                iv_deviceState.setImageResource(R.mipmap.ic_online);
                iv_deviceState.setVisibility(View.VISIBLE);
                iv_deviceState_fail.setVisibility(View.GONE);
                break;
            default:
                iv_deviceState.setVisibility(View.GONE);
                iv_deviceState_fail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindDatas(BaseViewHolder holder, CarBeviceListResponse.DataBean item, int position, List<Object> payloads) {

    }
}
