/*
 * Lists rental cost items and reports a cost total to an OnCostChangeListener. With type 1 each
 * item shows a fixed price, and binding the last position sums all effect prices and reports that
 * sum with a null item list. With any other type each price is a checkbox: checking or unchecking
 * adds or subtracts its price from serviceCost, updates selectedList and reports both. Totals are
 * reported only while a listener is set.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.RentalCostBean;
import com.altetro.hydrogenride.utils.BigDecimalUtils;

import java.util.ArrayList;

public class RentalConfirmAdapter extends RecyclerView.Adapter<RentalConfirmAdapter.RentalViewHolder> {
    private final Activity activity;
    private ArrayList<RentalCostBean> dataList;
    private final int type;
    private final LayoutInflater layoutInflater;
    private OnCostChangeListener changeListener;

    /**
     * Items currently checked; rebinding reads it to restore each checkbox, and the listener
     * receives this same list object.
     */
    private ArrayList<RentalCostBean> selectedList = new ArrayList<>();
    /**
     * Sum for the fixed-price mode, recomputed from zero whenever the last position binds.
     */
    private float baseCost = 0;
    /**
     * Running sum for checkbox mode, changed only by each check toggle and never recomputed from
     * selectedList.
     */
    private float serviceCost = 0;

    public RentalConfirmAdapter(Activity activity, int type, ArrayList<RentalCostBean> dataList) {
        this.activity = activity;
        this.type = type;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RentalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.item_rental_cost, parent, false);
        return new RentalViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RentalViewHolder holder, int position) {
        RentalCostBean costBean = dataList.get(position);
        holder.tvCostName.setText(costBean.getSkuName());
        if (type==1) {
            holder.cbCost.setVisibility(View.GONE);
            holder.tvCost.setVisibility(View.VISIBLE);
            String effectPrice = ""+costBean.getEffectPrice();
            holder.tvCost.setText("¥  "+BigDecimalUtils.round(effectPrice,2));
            // The sum of all prices is reported once the last position is bound, with no item list.
            if (position==dataList.size()-1){
                // Reset first so repeated binds of the last row, as when scrolling, do not
                // accumulate: prices 100.0 and 50.0 report 150.0 every time.
                baseCost=0;
                for (RentalCostBean bean : dataList) {
                    baseCost=(float) (baseCost+bean.getEffectPrice());
                }
                if (changeListener!=null) {
                    changeListener.onCostChange(baseCost,null);
                }
            }
        }else {
            holder.cbCost.setVisibility(View.VISIBLE);
            holder.tvCost.setVisibility(View.GONE);
            String effectPrice = ""+costBean.getEffectPrice();
            holder.cbCost.setText("¥  "+BigDecimalUtils.round(effectPrice,2));
            // The check listener below reads the price back from this tag and casts it to double.
            holder.cbCost.setTag(costBean.getEffectPrice());
            // Detaching the old listener first stops the state restore on a recycled row from
            // firing it and changing serviceCost for the wrong item.
            holder.cbCost.setOnCheckedChangeListener(null);
            // Checked state follows selectedList membership, so a row scrolled back into view
            // shows its earlier choice.
            holder.cbCost.setChecked(selectedList.contains(costBean));
            holder.cbCost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        serviceCost+=(double)buttonView.getTag();
                        selectedList.add(costBean);
                    }else {
                        // Clearing the default flag keeps the default check below from re-checking
                        // this item on its next bind.
                        costBean.setDefaultSelected(false);
                        serviceCost-=(double)buttonView.getTag();
                        selectedList.remove(costBean);
                    }
                    if (changeListener!=null) {
                        changeListener.onCostChange(serviceCost,selectedList);
                    }
                }
            });

            // Runs after the new listener is attached, so a default item not yet checked gets its
            // price added and reported; if it is already checked, setChecked(true) changes nothing
            // and fires no callback.
            if (costBean.isDefaultSelected()) {
                holder.cbCost.setChecked(true);
            }
        }
    }

    public void setOnCostChangeListener(OnCostChangeListener changeListener) {
        this.changeListener=changeListener;
    }

    class RentalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cost_name)
        TextView tvCostName;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.cb_cost)
        CheckBox cbCost;

        public RentalViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * currentCost is baseCost with a null list in fixed-price mode, or serviceCost with the live
     * selectedList in checkbox mode.
     */
    public interface OnCostChangeListener {
        void onCostChange(float currentCost,ArrayList<RentalCostBean> checkedDataList);
    }
}
