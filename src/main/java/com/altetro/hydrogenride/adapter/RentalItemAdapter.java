/*
 * Lists rentable products and passes the tapped product to an OnItemClickListener. Each row shows
 * the product name, a rounded-corner picture, a deposit text, the standard price and a per-month
 * or per-day unit. Every bind sets all text views, the image and a fresh click listener, so a
 * recycled row never keeps another product's data or click target.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.RentalItemBean;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.GlideUtils;

import java.util.List;

public class RentalItemAdapter extends RecyclerView.Adapter<RentalItemAdapter.RentalItemViewHolder> {
    private Activity activity;
    private LayoutInflater layoutInflater;
    private List<RentalItemBean> list;
    /**
     * Null until setOnItemCLickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener lickListener;

    public RentalItemAdapter(Activity activity, List<RentalItemBean> list) {
        this.layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RentalItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflater = layoutInflater.inflate(R.layout.item_rental_list, viewGroup,false);
        return new RentalItemViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(RentalItemViewHolder rentalViewHolder, int i) {
        RentalItemBean itemBean = list.get(i);
        rentalViewHolder.tv_goods_name.setText(itemBean.getRentalSkuName());
        String leaseUnit = itemBean.getLeaseUnit();//租赁方式  month 月  day日
        GlideUtils.showImageCorners(activity, rentalViewHolder.iv_head, itemBean.getRentalMainPicture(), 12, R.mipmap.ic_car_default, R.mipmap.ic_car_default);
        double deposit = itemBean.getDeposit();//押金
        // The comparison is exact, so only a deposit of exactly zero shows 免押金; 0.001 is shown as
        // a rounded deposit amount instead.
        if (deposit==0) {
            rentalViewHolder.tv_goods_pay_type.setText("免押金");
        }else{
            rentalViewHolder.tv_goods_pay_type.setText("押金：¥ "+BigDecimalUtils.round(""+deposit,2));
        }
        rentalViewHolder.tv_goods_price.setText("¥"+BigDecimalUtils.round(""+itemBean.getStandardPrice(),2));
        //根据租赁方式  月租 日租进行单位显示
        if ("month".equals(leaseUnit)) {
            rentalViewHolder.tv_standard.setText("/月");
        }else {
            // Any leaseUnit other than month, null included, shows the per-day unit.
            rentalViewHolder.tv_standard.setText("/日");
        }
        // The lambda captures this bind's bean, so a tap reports the product the row showed when
        // it was last bound.
        rentalViewHolder.itemView.setOnClickListener(v -> {
            if (lickListener != null) {
                lickListener.onItemCLick(itemBean);
            }
        });
    }

    public void setOnItemCLickListener(OnItemClickListener onItemCLickListener) {
        this.lickListener = onItemCLickListener;
    }

    @Override
    public int getItemCount() {
        // list must be non-null; unlike the record adapter, there is no null check here.
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemCLick(RentalItemBean optional);
    }

    class RentalItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_goods_pay_type)
        TextView tv_goods_pay_type;
        @BindView(R.id.tv_standard)
        TextView tv_standard;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;

        public RentalItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
