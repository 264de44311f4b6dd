/*
 * Supplies the views for an indexed city list built on IndexableAdapter. The library requests
 * title rows, each bound with an index string, and content rows, each bound with a CityEntity.
 * This adapter inflates a layout for each kind and fills its single text view.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.CityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityPickerAdapter extends IndexableAdapter<CityEntity> {
    private LayoutInflater mInflater;

    public CityPickerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.layout_citypicker_item_index, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_city, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast assumes the library passes back holders made by onCreateTitleViewHolder.
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        ContentVH vh = (ContentVH) holder;
        // Only the entity's label is shown. No other CityEntity field is used for display.
        vh.tvName.setText(entity.getLabel());
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        public TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            // Each holder looks up its text view once in the constructor with findViewById rather
            // than on every bind.
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
