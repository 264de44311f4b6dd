/*
 * Lists car brands in a ListView. Each row shows the brand name, a logo loaded from the item's
 * image path with http: prepended, and a letter header above the first brand of each letter group.
 * Header placement relies on getSectionForPosition and getPositionForSection, so rows must be
 * grouped by sort letter.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.CarInfoBean;
import com.altetro.hydrogenride.utils.ImageLoaderUtils;

import java.util.List;

/*
 * @description   : 车辆品牌列表适配器
 */
public class CarAdapter extends BasedAdapter implements SectionIndexer {
	public CarAdapter(Context mContext, List<? extends Object> mList) {
		super(mContext, mList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		CarInfoBean car=(CarInfoBean)getList().get(position);
		if(convertView==null){
			convertView=inflate(R.layout.item_carlist);
		}
		((TextView)get(convertView, R.id.tv_carName)).setText(car.getName());
		ImageView carLogo=(ImageView) get(convertView, R.id.item_car_logo);
		// ic_car_default serves as both the placeholder and the error image.
		ImageLoaderUtils.showImage(carLogo, "http:"+car.getImageUrl(), R.mipmap.ic_car_default, R.mipmap.ic_car_default);
		TextView tv_selectBrand_catalog=(TextView)get(convertView, R.id.tv_selectBrand_catalog);
		// The section is the char code of the upper-cased first sort letter. The catalog header shows only on
		// the first row holding that letter.
		int section = getSectionForPosition(position);
		if (position == getPositionForSection(section)) {
			tv_selectBrand_catalog.setVisibility(View.VISIBLE);
			tv_selectBrand_catalog.setText(car.getSortLetters());
		}else {
			tv_selectBrand_catalog.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	public int getSectionForPosition(int position) {
		// Every item needs a non-empty sort string, since its first character is read.
		CarInfoBean car=(CarInfoBean)getList().get(position);
		return car.getSortLetters().toUpperCase().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int section) {
		// Scans linearly and returns the first index whose upper-cased first letter matches, or
		// -1. For example, with sort letters a, A, B, index 1 gives section 65, and this scan
		// returns index 0 for it, so index 1 shows no header.
		for (int i = 0; i < getCount(); i++) {
			CarInfoBean car=(CarInfoBean)getList().get(i);
			String sortStr = car.getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

}
