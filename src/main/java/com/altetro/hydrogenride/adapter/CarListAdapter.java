/*
 * Binds the user's car rows: brand picture, a rent badge, plate text and a brand-series-model
 * name. Clicks on the repair view go to the OnViewClickListener with the row position. The payload
 * overload is empty, so rows are filled only by the three-argument bindDatas.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.CarInfo;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;

import java.util.List;

public class CarListAdapter extends BaseRecyclerAdapter<CarInfo> {
    private OnViewClickListener lsn;
    private int selectedIndex = -1;//当前选中
    private Context mContext;

    public CarListAdapter(Context context, int mLayoutResId) {
        super(context, mLayoutResId);
        mContext = context;
    }

    public interface OnViewClickListener {
        void onClick(View v, int position);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.lsn = listener;
    }

    @Override
    protected void bindDatas(BaseViewHolder holder, CarInfo item, int position) {
        ImageView ivCarImg = holder.getView(R.id.iv_logo_my_car);
        ImageView ivRent = holder.getView(R.id.ivRent);
        TextView tvCarNumberPlate = holder.getView(R.id.tvCarNumberPlate);
        TextView tvCarName = holder.getView(R.id.tv_car_type);
        TextView tvRepair = holder.getView(R.id.tvRepair);
        String carBrandPicture = item.getCarBrandPicture();
        item.getId();
        GlobalKt.log("", "-----------picture:" + carBrandPicture);
        if (!StringUtil.isEmpty(carBrandPicture)) {
            if (item.getCarBrandPicture().startsWith("http")) {
                GlideUtils.showImageCorner(mContext, ivCarImg, "" + item.getCarBrandPicture(), 2, true, R.mipmap.ic_car_default);
            } else {
                GlideUtils.showImageCorner(mContext, ivCarImg, "http:" + item.getCarBrandPicture(), 2, true, R.mipmap.ic_car_default);
            }
        } else {
            GlideUtils.showImageLocalCorner(mContext, R.mipmap.ic_car_default, ivCarImg, 2);
        }
        // Relation type 2 shows the rent badge. Every other type hides it, which also resets
        // recycled rows.
        if (item.getCarRelationType() == 2) {
            ivRent.setVisibility(View.VISIBLE);
        } else ivRent.setVisibility(View.GONE);
        tvCarNumberPlate.setText(getCarText(item));
        // The parts are joined with hyphens, so brand A, series B and model C give A-B-C.
        tvCarName.setText(item.getCarBrandName() + "-" + item.getCarSeriesName() + "-" + item.getCarModelName());

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        tvRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lsn != null) {
                    lsn.onClick(v, position);
                }
            }
        });

    }

    private String getCarText(CarInfo data) {
        // Returns an empty string when Judge.n accepts the item. An empty plate number shows 暂未上牌.
        if (Judge.n(data)) {
            return "";
        }
        return TextUtils.isEmpty(data.getPlateNumber()) ? "暂未上牌" : data.getPlateNumber();
    }

    @Override
    protected void bindDatas(BaseViewHolder holder, CarInfo meal, int position, List<Object> payloads) {

    }
}
