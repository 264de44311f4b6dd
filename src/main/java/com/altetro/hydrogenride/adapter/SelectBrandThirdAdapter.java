/*
 * Single-level list of car models, each a ChildCarBean whose name fills a row inflated from
 * item_third_child.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.ChildCarBean;

import java.util.List;

/**
 * 二、三级车品牌 车型列表
 */
public class SelectBrandThirdAdapter extends BasedAdapter {

    public SelectBrandThirdAdapter(Context context, List<? extends Object> list) {
        super(context, list);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list has no recycled view to reuse.
        if (convertView == null) {
            convertView = inflate(R.layout.item_third_child);
        }
        TextView tv_third_child_name = get(convertView, R.id.tv_third_child_name);
        TextView tv_third_year = get(convertView, R.id.tv_third_year);

        // Items must be ChildCarBean, or this cast throws.
        ChildCarBean bean = (ChildCarBean) getList().get(position);
        tv_third_child_name.setText(bean.getName());

        return convertView;
    }
}
