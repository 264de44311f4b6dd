package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter基类
 */
public abstract class BasedAdapter extends BaseAdapter {

    /** The context. */
    private Context mContext;

    /** The layout inflater. */
    private LayoutInflater mLayoutInflater;

    /** The m list. */
    public List<Object> mList;

    /** The m count. */
    private int mCount;

    /**
     * Sets the list count.
     *
     * @param count the new list count
     */
    public void setCount(int count) {
        // Only read by getCount when mList is null; a negative value makes getCount throw.
        mCount = count;
    }

    /**
     * Replaces the list and refreshes the view.
     *
     * @param list the list
     */
    public void updateListView(List<?> list) {
        // Unlike setList, this refreshes the view. Both keep the caller's list by reference.
        mList = (List<Object>) list;
        notifyDataSetChanged();
    }

    /**
     * Sets the list.
     *
     * @param list the list
     */
    public void setList(List<?> list) {
        // Does not notify; call notifyDataSetChanged afterwards for the change to show.
        mList = (List<Object>) list;
    }

    /**
     * Instantiates a new based adapter.
     *
     * @param c the context
     * @param list the list
     */
    public BasedAdapter(Context c, List<?> list) {
        mContext = c;
        mLayoutInflater = LayoutInflater.from(mContext);
        mList = (List<Object>) list;
    }

    /**
     * Gets the child view, caching it in the tag of the convert view.
     *
     * @param <T> the generic type
     * @param convertView the convert view
     * @param id the id
     * @return the t
     */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T get(View convertView, int id) {
        // Child views are cached in a SparseArray stored as the convert view's tag, so that tag
        // must hold nothing else or this cast fails.
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = convertView.findViewById(id);
            // A missing id caches null, so findViewById runs again on every call for that id.
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

    /**
     * Copies the array into a new list; a null or empty array gives an empty list.
     */
    public BasedAdapter(Context c, Object[] objects) {
        mContext = c;
        mLayoutInflater = LayoutInflater.from(mContext);
        mList = new ArrayList<Object>();
        if (null != objects && objects.length > 0) {
            for (int i = 0; i < objects.length; i++) {
                mList.add(objects[i]);
            }
        }
    }

    protected Resources getResources() {
        return mContext.getResources();
    }

    protected void startActivity(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        mContext.startActivity(intent);
    }

    protected void startActivity(Class<?> cls, String key, Serializable serializable) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(key, serializable);
        getContext().startActivity(intent);
    }

    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Gets the string.
     *
     * @param id the id
     * @return the string
     */
    protected String getString(int id) {
        return mContext.getString(id);
    }

    /**
     * Gets the layout inflater.
     *
     * @return the layout inflater
     */
    protected LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    /**
     * Inflate.
     *
     * @param layoutId the layout id
     * @return the view
     */
    protected View inflate(int layoutId) {
        // With a null parent, the root's layout_ attributes are ignored.
        return mLayoutInflater.inflate(layoutId, null);
    }

    /**
     * Gets the context.
     *
     * @return the context
     */
    protected Context getContext() {
        return mContext;
    }

    /**
     * Gets the list.
     *
     * @return the list
     */
    protected List<?> getList() {
        return mList;
    }

    @Override
    public int getCount() {
        // mCount defaults to 0, so with no list and no setCount call the adapter shows no rows.
        if (null != mList) {
            return mList.size();
        } else {
            if (mCount >= 0) {
                return mCount;
            } else {
                throw new RuntimeException("Please set the count of the items first!");
            }
        }
    }

    public void clear() {
        // Does not notify the view.
        mList.clear();
    }

    @Override
    public Object getItem(int position) {
        if (null != mList) {
            return mList.get(position);
        } else {
            // With no list, every position returns a fresh Object instead of throwing.
            return new Object();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves.
        return position;
    }
}
