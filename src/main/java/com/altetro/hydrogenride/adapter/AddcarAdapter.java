/*
 * Binds device records to the rows of a list built on BaseRecyclerAdapter. Each row shows the
 * device name, SIM number, device number and store name, and picks which store panels are visible.
 * It also loads a picture whose URL is looked up by device type id in a JSON map kept in shared
 * preferences under "devicePic". Taps reach one listener as a flag plus the row position: 1 from
 * the tv_device_del view, 2 from the ll_device_store row. The listener is called without a null
 * check, so it must be set before rows can be tapped.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.CarBeviceListResponse;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddcarAdapter extends BaseRecyclerAdapter<CarBeviceListResponse.DataBean> {
    private Context mContext;
    private final String TAG = "AddcarAdapter";

    public AddcarAdapter(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;
    }


    private OnItemClickListener lsn;

    public void setOnItemClickListener(OnItemClickListener lsn) {
        this.lsn = lsn;
    }

    @Override
    protected void bindDatas(final BaseViewHolder holder, final CarBeviceListResponse.DataBean data, final int position) {

        // When Judge.p rejects the value, the SIM field shows a fixed placeholder and the store
        // field an empty string.
        holder.bindTextView(R.id.tv_device_name, data.getDeviceTypeName())
                .bindTextView(R.id.tv_device_sim, Judge.p(data.getSimNumber()) ? data.getSimNumber() : "暂无数据")
                .bindTextView(R.id.tv_device_num, data.getDeviceNumber())
                .bindTextView(R.id.tv_device_storeName, Judge.p(data.getStoreName()) ? data.getStoreName() : "");

        // Every branch sets all three store panels, because a recycled row keeps the visibility
        // left by the item bound before it.
        if (Judge.n(data.getId())) {
            if (Judge.p(data.getStoreName())) {
                holder.getView(R.id.ll_switchStore).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_has_store).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_no_store).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.ll_switchStore).setVisibility(View.GONE);
                holder.getView(R.id.ll_no_store).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_has_store).setVisibility(View.GONE);
            }
            ((RelativeLayout) holder.getView(R.id.ll_device_store)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    lsn.onClick(2, position);
                }
            });
        } else {
            holder.getView(R.id.ll_has_store).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_no_store).setVisibility(View.GONE);
            holder.getView(R.id.ll_switchStore).setVisibility(View.GONE);
            // Clearing the listener keeps a recycled row from carrying the store click of an
            // earlier item.
            holder.getView(R.id.ll_device_store).setOnClickListener(null);
        }
        ImageView imgview = (ImageView) holder.getView(R.id.iv_device_img);
        // Reset to the default first, so a recycled row does not show the earlier item's picture
        // when no lookup happens or the lookup fails.
        imgview.setImageResource(R.mipmap.default_device);
        // Device pictures are stored as a JSON map keyed by device type id
        if (Judge.p(data.getDeviceTypeId()) && Judge.p(SharePreferenceUtils.getString(mContext, "devicePic"))) {
            String deviceTypeId = data.getDeviceTypeId();
            String deviceJson = SharePreferenceUtils.getString(mContext, "devicePic");
            try {
                JSONObject jsonObject = new JSONObject(deviceJson);
                // getString throws JSONException when the type id is not a key. The image then
                // keeps the default picture and the error is only printed.
                String url = jsonObject.getString(deviceTypeId);
                // The default picture serves as both the placeholder and the error image.
                GlideUtils.showImageCorners(mContext, imgview, url, 3, R.mipmap.default_device, R.mipmap.default_device);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ((TextView) holder.getView(R.id.tv_device_del)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one captured when this row was bound.
                lsn.onClick(1, position);
            }
        });
    }

    @Override
    protected void bindDatas(final BaseViewHolder holder, final CarBeviceListResponse.DataBean storeOtg, final int position, List<Object> payloads) {

    }

    public interface OnItemClickListener {
        void onClick(int flag, int position);
    }

}
