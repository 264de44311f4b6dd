/*
 * Banner pages, one per store (NetPointBean), showing name, address, opening period, distance,
 * stock count and picture. Their styling switches on whether the store is operating.
 * onBindViewHolder maps the banner position to a data index and does the full bind only when there
 * are no payloads, but it always refreshes the count. A payload update therefore changes only the
 * number. Taps on the card, distance area and phone icon reach the listener with types 1, 2 and 3
 * and the data index. A tap on the picture opens it in a full-image dialog.
 */
package com.altetro.hydrogenride.adapter.cans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.cans.CansUtils;
import com.altetro.hydrogenride.widget.ninepicture.NinePictureDetailDialog;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 氢气详情滚动视图
 */
public class CansDetailsBannerAdapter extends BannerAdapter<NetPointBean, CustomBannerLayoutHolder> {
    /**
     * Used for image loading, color lookups and the picture dialog.
     */
    private Context mContext;

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CansDetailsBannerAdapter(Context mContext, List<NetPointBean> mDatas) {
        super(mDatas);
        this.mContext = mContext;
    }

    /**
     * Left empty; all binding happens in the onBindViewHolder override below.
     */
    @Override
    public void onBindView(CustomBannerLayoutHolder holder, NetPointBean data, int position, int size) {
    }

    @Override
    public CustomBannerLayoutHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cans_detail, parent, false);
        // Makes each page fill the banner in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new CustomBannerLayoutHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomBannerLayoutHolder holder, int position, List<Object> payloads) {

        super.onBindViewHolder(holder, position, payloads);

        // A looping banner adds boundary pages, so the adapter position maps to a store first.
        int realPosition = getRealPosition(position);
        NetPointBean netPointBean = mDatas.get(realPosition);
        if (payloads.isEmpty()) {
            bindView(holder, netPointBean, realPosition);
        }


        // Runs on every bind, with or without payloads, so the count is always current.
        holder.tvNum.setText(String.valueOf(netPointBean.getCansNum()));
    }

    private void bindView(CustomBannerLayoutHolder holder, NetPointBean data, int position) {

        // Prefers the short name, then the full name, else an empty string, with Judge.p as the
        // presence test.
        String storeName = Judge.p(data.getStoreShortName()) ? data.getStoreShortName() : (Judge.p(data.getStoreName()) ? data.getStoreName() : "");
        holder.tvStoreName.setText(storeName);
        String address = Judge.p(data.getAddress()) ? data.getAddress() : "";
        holder.tvAddress.setText(address);
        String openClose = CansUtils.getPeriod(data.getBusinessPeriodResult());
        String businessTime = "";
        // With begin 08:00 and end 20:00 this gives "08:00-20:00". Begin alone gives just the
        // begin time, and end alone gives "-20:00".
        businessTime += Judge.p(data.getBusinessBegin()) ? data.getBusinessBegin() : "";
        businessTime += Judge.p(data.getBusinessEnd()) ? ("-" + data.getBusinessEnd()) : "";
        holder.tvStoreTime.setText(openClose + " " + businessTime);
        String disStr = "";
        // A missing distance counts as 0 and is shown as "0m".
        Double distance = Judge.p(data.getDistance()) ? Double.valueOf(data.getDistance()) : 0.0d;

        // At 1000 or more the value is divided by 1000 and rounded to one decimal; for example,
        // 2500 gives "2.5km". Smaller values are rounded to one decimal and shown in m.
        if (distance == 0) {
            disStr = "0m";
        } else if (distance >= 1000) {

            String dis = BigDecimalUtils.round(distance / 1000 + "", 1);
            disStr = dis + "km";
        } else {
            String dis = BigDecimalUtils.round(distance + "", 1);
            disStr = dis + "m";
        }
        holder.icStoreDistance.setText(disStr);
        GlideUtils.showImageCorner(mContext, holder.ivStoreImg, data.getStorePicture(), 2, true, R.mipmap.ic_store_default);
        // Status 0 selects the closed styling and prefixes 已打烊 to the time text; any other value
        // gets the open styling.
        if (data.getOperatingStatus() == 0) {
            holder.tvStoreTime.setText("已打烊" + " | " + openClose + " " + businessTime);
            holder.icJob.setVisibility(View.GONE);
            holder.ivStoreStop.setVisibility(View.VISIBLE);
            holder.ivLoc.setImageResource(R.mipmap.ic_grey_loc);
            holder.ivPhone.setImageResource(R.mipmap.ic_cans_phone_close);
            holder.llDistance.setBackgroundResource(R.drawable.bg_fafafa_235_corner);
            holder.icStoreDistance.setTextColor(mContext.getResources().getColor(R.color.color_979BA3));
            holder.tvStoreName.setTextColor(mContext.getResources().getColor(R.color.color_979BA3));
            holder.tvStoreTime.setTextColor(mContext.getResources().getColor(R.color.color_979BA3));
            holder.tvAddress.setTextColor(mContext.getResources().getColor(R.color.color_979BA3));
        } else {
            holder.tvStoreTime.setText(openClose + " " + businessTime);
            holder.icJob.setVisibility(View.VISIBLE);
            holder.ivStoreStop.setVisibility(View.GONE);
            holder.ivLoc.setImageResource(R.mipmap.ic_white_loc);
            holder.ivPhone.setImageResource(R.mipmap.ic_cans_phone);
            holder.llDistance.setBackgroundResource(R.drawable.bg_submit_button_check);
            holder.llNum.setBackgroundResource(R.drawable.bg_gradient_5_corner);
            holder.icStoreDistance.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvStoreName.setTextColor(mContext.getResources().getColor(R.color.color_031A2C));
            holder.tvStoreTime.setTextColor(mContext.getResources().getColor(R.color.color_444D5E));
            holder.tvAddress.setTextColor(mContext.getResources().getColor(R.color.color_0C1E38));
        }


        if (Judge.p(data.getStorePicture())) {
            String finalUrl = data.getStorePicture();
            if (!data.getStorePicture().startsWith("http")) {
                finalUrl = "http:" + data.getStorePicture();
            }
            // An effectively final copy, so the anonymous listener can capture it.
            String url = finalUrl;
            holder.ivStoreImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new NinePictureDetailDialog(mContext).show(new ArrayList<String>() {
                        {
                            add(url);
                        }
                    }, 0, false, null, false);
                }
            });
        }
        // The position sent to the listener is the real data index, not the banner position.
        holder.llDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v, 2, position, false);
                }
            }
        });

        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v, 3, position, false);
                }
            }
        });
        holder.llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v, 1, position, false);
                }
            }
        });
    }

    /**
     * Callback for taps on a page; this adapter always passes false for hasFocus.
     */
    public interface OnClickListener {
        /**
         * 1、cardView  2、locView  3、phoneView
         */
        void onClick(View v, int type, int pos, boolean hasFocus);
    }


}
