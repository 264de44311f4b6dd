/*
 * ListView adapter for brands grouped by the first character of each brand code. It implements
 * SectionIndexer with that character's char value as the section number. getView shows the brand
 * name and phone number, and it shows the code as a header only on the first row of each section,
 * which relies on rows with the same first character being next to each other.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.BrandBean;

import java.util.List;

/**
 * brand adapter
 */
public class SelectBrandAdapter extends BasedAdapter implements SectionIndexer {

    private List<BrandBean> mList;

    public SelectBrandAdapter(Context context, List<? extends Object> list) {
        super(context, list);
        // This is an unchecked cast, so the list must hold only BrandBean items, or reading a row
        // throws ClassCastException.
        mList = (List<BrandBean>) list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflate(R.layout.item_brand);

        TextView tv_auto_brand = get(convertView, R.id.tv_auto_brand);
        TextView tv_auto_number = get(convertView, R.id.tv_auto_number);
        TextView tv_navigation = get(convertView, R.id.tv_navigation);

        BrandBean brand = mList.get(position);
        tv_auto_brand.setText(brand.getName());
        tv_auto_number.setText(brand.getPhoneNumber() + "   ");
        // For example, with codes A, A, B, position 1 has section 65 ('A'). The first position for
        // 65 is 0, so the header is hidden on that row.
        int i = getSectionForPosition(position);
        if (position == getPositionForSection(i)) {
            tv_navigation.setText(brand.getCode());
            tv_navigation.setVisibility(View.VISIBLE);
        } else {
            tv_navigation.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        // This is a linear scan run on every getView call, and it returns -1 when no code starts
        // with that character. Each code must be non-empty, or charAt(0) throws.
        for (int i = 0; i < getCount(); i++) {
            if (section == ((BrandBean) getList().get(i)).getCode().charAt(0))
                return i;
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The char is widened to int, so 'A' gives 65.
        return ((BrandBean) getList().get(position)).getCode().charAt(0);
    }

}
