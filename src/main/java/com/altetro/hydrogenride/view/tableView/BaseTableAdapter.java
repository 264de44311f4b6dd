/*
 * Implements the observer part of TableAdapter with one DataSetObservable and leaves the table
 * content to subclasses.
 */
package com.altetro.hydrogenride.view.tableView;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * TableAdapter 基类：管理数据变化的观察者，表格内容由子类给出。
 */
public abstract class BaseTableAdapter implements TableAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Registering the same observer twice throws IllegalStateException, as does unregistering
        // one that was never registered.
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /**
     * Tells the registered observers that the data changed.
     */
    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
