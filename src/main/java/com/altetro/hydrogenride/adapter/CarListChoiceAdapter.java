/*
 * Supplies rows for a car choice ListView backed by a list of CarInfo. New rows inflate
 * item_addcarlist and recycled rows are reused, and each call logs the position, selection index
 * and list size. getCarText formats a car label: relation type 2 gives 爱车 followed by
 * StringUtil.getAfter of the VIN with 6, otherwise the remark or 暂无名称.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.CarInfo;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;

import java.util.List;

/**
 * @description   : 车辆条目控件
 */
public class CarListChoiceAdapter extends BasedAdapter {
    /**
     * 选中的item索引
     */
    private int selectedIndex = -1;
    private boolean isCommonCar = false;
    public int mPosition = -1;
    private List<CarInfo> mList;
    private Context mContext;
    OnSelectClickListener onItemSelectClick;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onItemSelectClick = onSelectClickListener;
    }

    /**
     * 条目点击回调
     */
    public interface OnSelectClickListener {
        public void onItemClick(int position, View v, ViewGroup parent, int state);
    }

    public CarListChoiceAdapter(Context context, List<?> mList) {
        super(context, mList);
        mContext = context;
        // Keeps the same list the base adapter receives, cast to CarInfo so its size and items can
        // be read directly.
        this.mList = (List<CarInfo>) mList;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            view = inflate(R.layout.item_addcarlist);
        }
        GlobalKt.log("", "adapter---->" + position + "   " + selectedIndex+"mList---->有几条:"+mList.size());

        return view;
    }

    private String getCarText(CarInfo data) {
        if (Judge.n(data)) {
            return "";
        }
        return data.getCarRelationType() == 2 ? "爱车" + StringUtil.getAfter(data.getVinNumber(), 6) : TextUtils.isEmpty(data.getRemark()) ? "暂无名称" : data.getRemark();
    }
}
