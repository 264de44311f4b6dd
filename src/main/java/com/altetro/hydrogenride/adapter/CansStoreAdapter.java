/*
 * Binds store rows for a RecyclerView list. Each row shows the store name, address, opening days
 * and hours, distance, picture, open or closed styling, and a count from getCansNum. Rows are
 * filled by the payload-aware bindDatas. With an empty payload list it runs bindView for the whole
 * row, and in every case it then sets the count text, so a partial refresh changes only that
 * number. Clicks on the distance area go to the OnViewClickListener with the row position.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.cans.CansUtils;

import java.util.List;

public class CansStoreAdapter extends BaseRecyclerAdapter<NetPointBean> {

    private Context mContext;
    /**
     * Set to the current row's count view at the start of each payload bind. bindView reads it to
     * color the count, so it must be assigned before bindView runs.
     */
    private TextView tvNum;

    public CansStoreAdapter(Context context, int mLayoutResId) {
        super(context, mLayoutResId);
        mContext = context;
    }

    private boolean showCloseTips = false;
    private OnViewClickListener listener;

    /**
     * Receives the distance-area click, with the adapter position captured when the row was last
     * fully bound.
     */
    public interface OnViewClickListener {
        void onClick(View v, int position);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindDatas(BaseViewHolder holder, NetPointBean meal, int position) {
    }

    @Override
    protected void bindDatas(BaseViewHolder holder, NetPointBean item, int position, List<Object> payloads) {
        // A null item leaves the row's views exactly as a previous bind left them.
        if (item == null) {
            return;
        }
        tvNum = holder.getView(R.id.tvNum);
        if (payloads.isEmpty()) {
            bindView(holder, item, position);
        }
        tvNum.setText(String.valueOf(item.getCansNum()));
    }

    private void bindView(BaseViewHolder holder, NetPointBean item, int position) {
        TextView tvClose = holder.getView(R.id.tvClose);
        RelativeLayout rlCard = holder.getView(R.id.rlCard);
        // A row flagged by isShowCloseTips shows only the close notice, hides the store card and
        // skips all other binding.
        if (item.isShowCloseTips()) {
            tvClose.setVisibility(View.VISIBLE);
            rlCard.setVisibility(View.GONE);
            return;
        } else {
            tvClose.setVisibility(View.GONE);
            rlCard.setVisibility(View.VISIBLE);
        }
        ImageView ivStoreImg = holder.getView(R.id.ivStoreImg);//门店图片
        ImageView icJob = holder.getView(R.id.icJob);//营业状态
        ImageView ivStoreImgStop = holder.getView(R.id.ivStoreImgStop);//停业状态
        ImageView ivLoc = holder.getView(R.id.ivLoc);//图标
        LinearLayout llDistance = holder.getView(R.id.llDistance);//距离背景
        LinearLayout llNum = holder.getView(R.id.llNum);//气罐数量背景
        TextView tvStoreName = holder.getView(R.id.tvStoreName);//门店名称
        TextView tvNumUnit = holder.getView(R.id.tvNumUnit);//罐数单位
        TextView tvStoreAddress = holder.getView(R.id.tvStoreAddress);//门店地址
        TextView tvStoreTime = holder.getView(R.id.tvStoreTime);//门店时间
        TextView icStoreDistance = holder.getView(R.id.icStoreDistance);//门店距离
        // The short name is preferred. When Judge.p rejects it, the full name is tried, then an
        // empty string.
        tvStoreName.setText(Judge.p(item.getStoreShortName()) ? item.getStoreShortName() : Judge.p(item.getStoreName()) ? item.getStoreName() : "");
        tvStoreAddress.setText(Judge.p(item.getAddress()) ? item.getAddress() : "");
        String businessPeriodResult = CansUtils.getPeriod(item.getBusinessPeriodResult());//周几
        String storeTime = Judge.p(item.getBusinessBegin()) ? item.getBusinessBegin() : "";
        if (Judge.p(item.getBusinessEnd())) {
            storeTime += "-" + item.getBusinessEnd();
        }
        tvStoreTime.setText(businessPeriodResult + " " + storeTime);
        // Distance is in metres, read from a string field. For example, 1534 becomes 1534/1000 =
        // 1.534, which is passed with scale 1 to BigDecimalUtils.round and suffixed km. 850 stays
        // in m. Zero, or a value rejected by Judge.p, prints 0m.
        Double distance = Judge.p(item.getDistance()) ? Double.valueOf(item.getDistance()) : 0;
        String unit = distance == 0 ? "0m" :
                distance >= 1000 ? BigDecimalUtils.round("" + Double.valueOf(distance / 1000), 1) + "km" :
                        BigDecimalUtils.round("" + distance, 1) + "m";
        icStoreDistance.setText(unit);
        GlideUtils.showImageCorner(mContext, ivStoreImg, item.getStorePicture(), 2, true, R.mipmap.ic_store_default);
        // Operating status 0 greys the row: the closed overlay shows, the icon and backgrounds
        // turn grey, and every text uses color_979BA3. Any other status uses the open styling
        // below, which also resets recycled rows.
        if (item.getOperatingStatus() == 0) {//未营业
            icJob.setVisibility(View.GONE);
            ivStoreImgStop.setVisibility(View.VISIBLE);
            ivLoc.setImageResource(R.mipmap.ic_grey_loc);
            llDistance.setBackgroundResource(R.drawable.bg_fafafa_235_corner);
            llNum.setBackgroundResource(R.drawable.bg_179a9a9a_5_corner);
            icStoreDistance.setTextColor(mContext.getResources().getColor(R.color.color_979BA3));
            tvNum.setTextColor(mContext.getResources().getColor(R.color.color_979BA3));
            tvNumUnit.setTextColor(mContext.getResources().getColor(R.color.color_979BA3));
            tvStoreName.setTextColor(mContext.getResources().getColor(R.color.color_979BA3));
            tvStoreTime.setTextColor(mContext.getResources().getColor(R.color.color_979BA3));
            tvStoreAddress.setTextColor(mContext.getResources().getColor(R.color.color_979BA3));
        } else {
            icJob.setVisibility(View.VISIBLE);
            ivStoreImgStop.setVisibility(View.GONE);
            ivLoc.setImageResource(R.mipmap.ic_white_loc);
            llDistance.setBackgroundResource(R.drawable.bg_submit_button_check);
            llNum.setBackgroundResource(R.drawable.bg_gradient_5_corner);
            icStoreDistance.setTextColor(mContext.getResources().getColor(R.color.white));
            tvNum.setTextColor(mContext.getResources().getColor(R.color.color_009C51));
            tvNumUnit.setTextColor(mContext.getResources().getColor(R.color.color_009C51));
            tvStoreName.setTextColor(mContext.getResources().getColor(R.color.color_001524));
            tvStoreTime.setTextColor(mContext.getResources().getColor(R.color.color_444D5E));
            tvStoreAddress.setTextColor(mContext.getResources().getColor(R.color.color_444D5E));
        }
        // A new listener is set on each full bind so the callback carries this row's position. The
        // null check lets rows be clicked before setOnViewClickListener is called.
        llDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v, position);
                }
            }
        });
    }
}
