/*
 * Fills regulation list rows in a ListView-style adapter, showing each PlaceBean's num and act
 * values in two text views and reusing the row view passed in when there is one.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.PlaceBean;

import java.util.List;

public class RegulationAdapter extends BasedAdapter {
    public RegulationAdapter(Context context, List<PlaceBean> words) {
        super(context, words);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView inflates a new item_regulation layout; both text views are
        // rewritten below either way, so a reused row keeps no old values.
        if (convertView == null) {
            convertView = inflate(R.layout.item_regulation);
        }

        PlaceBean placeBean = (PlaceBean) getList().get(position);

        TextView tvPerson = (TextView) get(convertView, R.id.tvItemPerson);
        TextView tvType = (TextView) get(convertView, R.id.tvItemType);

        tvPerson.setText(placeBean.getNum());
        tvType.setText(placeBean.getAct());

        return convertView;
    }
}
