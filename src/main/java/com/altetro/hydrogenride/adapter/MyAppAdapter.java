/*
 * Fills each item_grid cell of a CommonAdapter grid with an ItemBean's name and default icon
 * resource. The base class holds the list and drives binding through convert, and datalist keeps a
 * second reference to the same list.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.ItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MyAppAdapter extends CommonAdapter<ItemBean> {

    private List<ItemBean> datalist;

    public MyAppAdapter(Context context, List<ItemBean> listData) {
        super(context, R.layout.item_grid, listData);
        this.datalist = listData;
    }

    @Override
    protected void convert(ViewHolder viewHolder, ItemBean item, int position) {
        ImageView iv_flag = viewHolder.getView(R.id.iv_flag);
        // The flag image is hidden on every convert, so no cell ever shows it, including reused
        // cells.
        iv_flag.setVisibility(View.GONE);
        viewHolder.setText(R.id.tv_name, item.getName());
        viewHolder.setImageResource(R.id.iv_icon, item.getDefaultIcon());
    }
}
