/*
 * Gives subclasses group data and counts from one list, plus helpers to inflate layouts and look
 * up child views. Child data and both view builders are left to the subclasses.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

/**
 * 两级列表 Adapter 基类：组为 list 的各项，子项由子类给出（getChild、getChildrenCount）。
 */
public abstract class BasedExpandableListAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mLayoutInflater;
    private List<?> mList;

    public BasedExpandableListAdapter(List<?> list, Context c) {
        mLayoutInflater = LayoutInflater.from(c);
        mList = list;
    }

    /**
     * Gets the child view, caching it in the tag of the convert view.
     */
    protected <T extends View> T get(View convertView, int id) {
        return BasedAdapter.get(convertView, id);
    }

    protected View inflate(int layoutId) {
        // A null parent means the inflated root's layout_width and layout_height attributes are
        // not applied.
        return mLayoutInflater.inflate(layoutId, null);
    }

    protected List<?> getList() {
        return mList;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as no groups.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are bare positions and hasStableIds is false, so the list view cannot rely on them
        // across data changes, and child ids repeat between groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
