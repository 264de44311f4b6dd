/*
 * Adds an index argument to RecyclerView.Adapter's create and bind callbacks: subclasses implement
 * the three-argument forms, and the standard two-argument overrides forward to them with index 0.
 */
package com.altetro.hydrogenride.widget.ninepicture;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecycleAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T>{

    public abstract T onCreateViewHolder(ViewGroup parent, int viewType, int index);

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType, 0);
    }

    public abstract void onBindViewHolder(T holder, final int position, final int index);

    @Override
    public void onBindViewHolder(T holder, int position) {
        onBindViewHolder(holder, position, 0);
    }
}
