/*
 * Two-level expandable list of car brands. Each group is a CarBrandSecChild whose head name fills
 * the group row, and its children are the ChildCarBean entries from getChildCarList, each showing
 * its name. getChild and getChildrenCount read straight from the base class's list.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.CarBrandSecChild;
import com.altetro.hydrogenride.bean.ChildCarBean;

import java.util.List;

/**
 * 二、三级车品牌 两级列表
 */
public class SelectBrandSecExpandAdapter extends BasedExpandableListAdapter {

    public SelectBrandSecExpandAdapter(List<CarBrandSecChild> list, Context context) {
        super(list, context);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflate(R.layout.item_second_headname);
        TextView tv_headName = get(convertView, R.id.tv_headName);
        final CarBrandSecChild carBrand = (CarBrandSecChild) getGroup(groupPosition);
        tv_headName.setText(carBrand.getHeadName());
        // A clickable row handles its own taps, so they are not passed to the list's group click
        // handling.
        convertView.setClickable(true);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflate(R.layout.item_second_child);
        // The cast relies on getChild below, which returns the ChildCarBean entries.
        ChildCarBean child = (ChildCarBean) getChild(groupPosition, childPosition);
        TextView tv_second_child_name = get(convertView, R.id.tv_second_child_name);

        tv_second_child_name.setText(child.getName());
        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // getChildCarList must not be null, and both indexes must be within range.
        return ((CarBrandSecChild) getList().get(groupPosition)).getChildCarList().get(childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child count is read live from its list, so the child views match it as long
        // as the list is not changed without a refresh.
        return ((CarBrandSecChild) getList().get(groupPosition)).getChildCarList().size();
    }

}
