/*
 * Row holder that forwards clicks and long clicks on the whole item view to optional adapter
 * callbacks, along with the holder's current adapter position. It also caches child-view lookups
 * by id.
 */
package com.altetro.hydrogenride.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.adapter.BaseRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private Map<Integer, View> cacheMap = new HashMap<>();
    private View itemView;

    public BaseViewHolder(View view, BaseRecyclerAdapter.OnClickListener onClickListener, BaseRecyclerAdapter.OnLongClickListener onLongClickListener) {
        super(view);
        itemView = view;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v, getAdapterPosition());
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(v, getAdapterPosition());
                }
                // Returns true even with no listener, so every long press is consumed and does not
                // also fire a click.
                return true;
            }
        });
    }


    /**
     * The first lookup of an id runs findViewById and caches the result, null included for a
     * missing id. Later calls return the cached entry.
     */
    public View getView(int id) {
        View view = null;
        if (cacheMap.containsKey(id)) {
            view = cacheMap.get(id);
        } else {
            view = itemView.findViewById(id);
            cacheMap.put(id, view);
        }
        return view;
    }

}
