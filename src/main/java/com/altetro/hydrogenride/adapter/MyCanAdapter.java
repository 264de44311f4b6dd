/*
 * Shows a list of coupon entries in a RecyclerView, each inflated from item_mycans and filled by
 * bindViewData. Binding goes through the payload overload of onBindViewHolder: an empty payload
 * list rebinds everything, while any payload refreshes only the plate text. A coupon type of 1
 * shows a price and a use button whose taps go to the registered OnViewClickListener. Other types
 * show a select button that starts CansActivity with the item's id, VIN and plate. The effect
 * state then picks the status text and colours, and formatDateString reshapes the validity dates.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.changingcans.CansActivity;
import com.altetro.hydrogenride.bean.MyCanBean;
import com.altetro.hydrogenride.utils.Judge;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyCanAdapter extends RecyclerView.Adapter<MyCanAdapter.MyCanViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Replaced as a whole by updateList. A null list gives zero rows in getItemCount.
     */
    private List<MyCanBean.Data.Data2> mList;
    /**
     * Optional: tvUseCoupon taps are ignored while it is null.
     */
    private OnViewClickListener lsn;

    public MyCanAdapter(Context mContext, List<MyCanBean.Data.Data2> mList) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Keeps the given list reference and forces a full rebind of visible rows. Those rebinds
     * arrive with empty payloads and so run bindViewData.
     */
    public void updateList(List<MyCanBean.Data.Data2> networkData) {
        this.mList = networkData;
        this.notifyDataSetChanged();
    }

    public void setOnViewClickListener(OnViewClickListener lsn) {
        this.lsn = lsn;
    }

    @NonNull
    @Override
    public MyCanViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = this.mLayoutInflater.inflate(R.layout.item_mycans, viewGroup, false);
        return new MyCanViewHolder(view);
    }

    /**
     * Left empty because all binding happens in the payload overload below, whose super call
     * reaches this method.
     */
    @Override
    public void onBindViewHolder(MyCanViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(MyCanViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // A null entry returns early, so the row keeps whatever its previous bind put there.
        MyCanBean.Data.Data2 item = mList.get(position);
        if (item == null) {
            return;
        }

        // A non-empty payload list, as sent by notifyItemChanged with a payload, updates only the
        // plate text and leaves every other view as last bound.
        if (payloads.isEmpty()) {
            bindViewData(holder, item, position);
        } else {
            holder.tvItemPlate.setText(Judge.p(item.getCarPlateNumber()) ? item.getCarPlateNumber() : "暂未上牌");
        }
    }

    private void bindViewData(MyCanViewHolder holder, MyCanBean.Data.Data2 item, int position) {
        Integer couponType = item.getCouponType();
        String couponName = item.getCouponName();

        // Type 1 shows the price, description and use button and hides the plate and select
        // button. Any other type, including 2, does the reverse.
        if (couponType == 1) {
            //优惠券
            holder.llCouponPrice.setVisibility(View.VISIBLE);
            holder.llCouponDes.setVisibility(View.VISIBLE);
            holder.tvUseCoupon.setVisibility(View.VISIBLE);
            holder.tvItemSelectQuan.setVisibility(View.GONE);
            holder.tvItemPlate.setVisibility(View.GONE);

            // Starts as "0" so a missing minus price shows as "¥ 0". Pattern 0.## keeps at most
            // two decimals and drops trailing zeros: 10.50 shows as 10.5, 20 as 20 and 3.456 as
            // 3.46.
            String result = "0";
            if (item.getMinusPrice() != null) {
                BigDecimal bigDecimal = new BigDecimal(item.getMinusPrice());
                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                result = decimalFormat.format(bigDecimal);
            }
            holder.tvCouponPrice.setText("¥ " + result);
        } else {
            //换罐券
            holder.llCouponPrice.setVisibility(View.GONE);
            holder.llCouponDes.setVisibility(View.GONE);
            holder.tvItemSelectQuan.setVisibility(View.VISIBLE);
            holder.tvItemPlate.setVisibility(View.VISIBLE);
            holder.tvUseCoupon.setVisibility(View.GONE);
        }

        holder.couponName.setText(couponName);
        // A full bind shows the plate number, or the placeholder when Judge.p returns false.
        holder.tvItemPlate.setText(Judge.p(item.getCarPlateNumber()) ? item.getCarPlateNumber() : "暂未上牌");

        String effectAt = item.getEffectAt();
        String invalidAt = item.getInvalidAt();
        // Empty or null dates become empty text, so tvDate still shows its separator with blank
        // sides rather than "null".
        if (!TextUtils.isEmpty(effectAt)) {
            effectAt = formatDateString(effectAt);
        } else {
            effectAt = "";
        }
        if (!TextUtils.isEmpty(invalidAt)) {
            invalidAt = formatDateString(invalidAt);
        } else {
            invalidAt = "";
        }
        // The explanation starts collapsed on every full bind, so a recycled row that was left
        // expanded closes again.
        holder.tvItemCouponExplain.setVisibility(View.GONE);
        holder.imageUpOrDown.setImageResource(R.mipmap.icon_down_bg);
        String finalExpirationDate = invalidAt;
        // Toggles the explanation. Its text is set only on opening, from the item captured by this
        // bind.
        holder.imageUpOrDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.tvItemCouponExplain.getVisibility() == View.GONE) {
                    holder.tvItemCouponExplain.setVisibility(View.VISIBLE);
                    holder.tvItemCouponExplain.setText(item.getCouponExplain());
                    holder.imageUpOrDown.setImageResource(R.mipmap.icon_up_bg);
                } else {
                    holder.tvItemCouponExplain.setVisibility(View.GONE);
                    holder.imageUpOrDown.setImageResource(R.mipmap.icon_down_bg);
                }
            }
        });
        // The extras use the keys huanguan_id, vinNumber and plateNumber, so CansActivity has to
        // read these exact names.
        holder.tvItemSelectQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CansActivity.class);
                intent.putExtra("huanguan_id", item.getId());
                intent.putExtra("vinNumber", item.getVinNumber());
                intent.putExtra("plateNumber", item.getCarPlateNumber());
                mContext.startActivity(intent);
            }
        });
        // Reports the position passed to this bind, not a position looked up at tap time.
        holder.tvUseCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lsn != null) {
                    lsn.onClick(v, position);
                }
            }
        });
        holder.tvDate.setText(effectAt + " 至 " + finalExpirationDate);
        // States 2 and 3 set the full colour scheme. States 1 and 4 set only the status text, and
        // any other value leaves the status untouched.
        switch (item.getEffectState()) {
            case 1:
                //待生效
                holder.tvEffectState.setText("待生效");
                break;
            case 2:
                //已生效
                holder.tvEffectState.setText("生效中");
                holder.tvEffectState.setBackgroundResource(R.drawable.rounded_corner_green);
                holder.tvEffectState.setTextColor(Color.parseColor("#00A656"));
                holder.tvDate.setTextColor(Color.parseColor("#444D5E"));
                holder.couponName.setTextColor(Color.parseColor("#001524"));
                holder.tvItemPlate.setTextColor(Color.parseColor("#444D5E"));
                holder.tvItemGz.setTextColor(Color.parseColor("#001524"));
                holder.tvCouponPrice.setTextColor(Color.parseColor("#008CF5"));
                holder.tvCouponDes.setTextColor(Color.parseColor("#444D5E"));
                holder.tvItemCouponExplain.setTextColor(Color.parseColor("#444D5E"));
                break;
            case 3:
                //已失效
                holder.tvEffectState.setBackgroundResource(R.drawable.rounded_corner);
                holder.tvEffectState.setText("已失效");
                holder.tvEffectState.setTextColor(Color.parseColor("#8C444D5E"));
                holder.tvDate.setTextColor(Color.parseColor("#8C444D5E"));
                holder.couponName.setTextColor(Color.parseColor("#8C444D5E"));
                holder.tvItemPlate.setTextColor(Color.parseColor("#8C444D5E"));
                holder.tvItemGz.setTextColor(Color.parseColor("#8C444D5E"));
                holder.tvCouponPrice.setTextColor(Color.parseColor("#8C444D5E"));
                holder.tvCouponDes.setTextColor(Color.parseColor("#8C444D5E"));
                holder.tvItemCouponExplain.setTextColor(Color.parseColor("#8C444D5E"));
                holder.tvItemSelectQuan.setVisibility(View.GONE);
                holder.tvUseCoupon.setVisibility(View.GONE);
                break;
            case 4:
                //已作废
                holder.tvEffectState.setText("已作废");
                break;
            default:
                break;
        }
    }

    /**
     * Turns a yyyy-MM-dd'T'HH:mm:ss string into yyyy-MM-dd HH:mm, dropping the T and the seconds.
     * Text after the seconds is not required by parse, so it is ignored. A string that fails to
     * parse is wrapped, caught by the outer catch, printed and returned unchanged. Both formats
     * are created per call, so no SimpleDateFormat instance is shared.
     */
    private String formatDateString(String input) {
        String output = "";
        try {
            DateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            Date date;
            try {
                date = parseFormat.parse(input);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            output = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            output = input;
        }
        return output;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Receives tvUseCoupon taps with the tapped view and the bound position.
     */
    public interface OnViewClickListener {
        void onClick(View v, int position);
    }


    /**
     * Non-static holder whose annotated fields are filled by the MyCanViewHolder view binding when
     * ButterKnife.bind runs in its constructor.
     */
    public class MyCanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.couponName)
        TextView couponName;
        @BindView(R.id.tvItemPlate)
        TextView tvItemPlate;
        @BindView(R.id.tvItemDate)
        TextView tvDate;
        @BindView(R.id.tv_item_state)
        TextView tvEffectState;
        @BindView(R.id.tvItemCouponExplain)
        TextView tvItemCouponExplain;
        @BindView(R.id.imageUpOrDown)
        ImageView imageUpOrDown;
        @BindView(R.id.tvItemSelectQuan)
        TextView tvItemSelectQuan;

        @BindView(R.id.relBkg)
        RelativeLayout relBkg;

        @BindView(R.id.tvItemGz)
        TextView tvItemGz;


        @BindView(R.id.llCouponDes)
        LinearLayout llCouponDes;
        @BindView(R.id.tvCouponDes)
        TextView tvCouponDes;
        @BindView(R.id.tvUseCoupon)
        TextView tvUseCoupon;

        @BindView(R.id.llCouponPrice)
        LinearLayout llCouponPrice;
        @BindView(R.id.tvCouponPrice)
        TextView tvCouponPrice;

        public MyCanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
