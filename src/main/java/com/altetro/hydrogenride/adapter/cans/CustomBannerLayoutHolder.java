/*
 * Holds the child views of one store banner page. Each is looked up once by id in the constructor,
 * so the adapter can set them directly on every bind. An id missing from the layout leaves its
 * field null. A view of another type makes the cast throw ClassCastException.
 */
package com.altetro.hydrogenride.adapter.cans;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;

/**
 * 自定义的布局
 */
public class CustomBannerLayoutHolder extends RecyclerView.ViewHolder {

    public final ImageView ivStoreImg;
    public final ImageView icJob;
    public final ImageView ivStoreStop;
    public final ImageView ivLoc;
    public final LinearLayout llDistance;
    public final LinearLayout llNum;
    public final TextView tvStoreName;
    public final TextView tvNum;
    public final TextView tvNumUnit;
    public final TextView tvAddress;
    public final TextView tvStoreTime;
    public final TextView icStoreDistance;
    public final ImageView ivPhone;
    public final LinearLayout llCard;

    public CustomBannerLayoutHolder(View view) {
        super(view);
        ivStoreImg = (ImageView) view.findViewById(R.id.ivStoreImg);
        icJob = (ImageView) view.findViewById(R.id.icJob);
        ivStoreStop = (ImageView) view.findViewById(R.id.ivStoreStop);
        ivLoc = (ImageView) view.findViewById(R.id.ivLoc);
        // This field is looked up by the id llCansDetailDistance, whose name differs from the
        // field's.
        llDistance = (LinearLayout) view.findViewById(R.id.llCansDetailDistance);
        llNum = (LinearLayout) view.findViewById(R.id.llNum);
        tvStoreName = (TextView) view.findViewById(R.id.tvStoreName);
        tvNum = (TextView) view.findViewById(R.id.tvNum);
        tvNumUnit = (TextView) view.findViewById(R.id.tvNumUnit);
        tvAddress = (TextView) view.findViewById(R.id.tvAddress);
        tvStoreTime = (TextView) view.findViewById(R.id.tvStoreTime);
        icStoreDistance = (TextView) view.findViewById(R.id.icStoreDistance);
        ivPhone = (ImageView) view.findViewById(R.id.ivPhone);
        // The whole card area, which the adapter uses for the type-1 card tap.
        llCard = (LinearLayout) view.findViewById(R.id.llCard);
    }

}
