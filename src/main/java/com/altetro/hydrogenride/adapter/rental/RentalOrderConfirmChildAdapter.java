/*
 * Shows the priced lines of a rental order confirmation in a RecyclerView and reports their costs
 * while binding. Each row's layout follows the item type of its bean: types 1, 3, 5 and unknown
 * types use the car layout, 4 the single-choice hydrogen layout, and 6 the multi-choice service
 * layout. Binding a car row sends rent or deposit through OnCostChangeListener, and binding the
 * selected hydrogen row sends its price and deposit through OnHyCostChangeListener. Toggling a
 * service checkbox sends the running service total. Selection is kept on the beans through
 * setSelect, so taps change the list and then ask for rebinds, and cost callbacks fire again on
 * every rebind; listeners set after rows are bound miss those first values.
 */
package com.altetro.hydrogenride.adapter.rental;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.rental.RentalOrderConfirmBean;
import com.altetro.hydrogenride.bean.rental.SkuServiceListBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.OnItemClickListener;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.Judge;

import java.util.ArrayList;
import java.util.List;

public class RentalOrderConfirmChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag for the hydrogen cost trace in updateHyPrice.
     */
    private static final String TAG = RentalOrderConfirmChildAdapter.class.getSimpleName();

    private LayoutInflater mLayoutInflater;
    /**
     * The same list object the caller passes in; binding and taps change the select flag of its
     * beans.
     */
    private List<RentalOrderConfirmBean.DataBean.SkuListBean> mList;
    private Activity mContext;

    private OnItemClickListener lsn;
    /**
     * Starts at 0. A tap first looks up the selected hydrogen item, so it does not rely on that
     * row having been bound.
     */
    private int mPosition = 0;  // 当前选中的单选项位置

    /**
     * Running sum of the effect prices of checked services, changed only by the checkbox listener
     * adding or subtracting, and never reset here, so it stays in step with selectedServiceList.
     */
    private double totalServicePrice;   // 总增值服务价格（不包括租金）
    /**
     * Overwritten on each bind of a rent row, so it holds the last bound rent row's price times
     * its measure.
     */
    private double carPrice;   // 总租金
    /**
     * Overwritten with the price of the last bound deposit row, not multiplied by the measure.
     */
    private double carDepositPrice;   //总车押金
    /**
     * Both hydrogen totals are reset to 0 at the start of every updateHyPrice call, so they
     * describe only the most recently bound selected hydrogen item, never a sum over rows.
     */
    private double hyPrice;   // 总氢瓶
    private double hyDepositPrice;   //总氢瓶押金

    // 选择的商品列表
    private List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedServiceList = new ArrayList<>();
    /**
     * selectedServiceList matches beans by equals through contains and remove; this list holds at
     * most the last bound rent bean, and the same list object is passed on every rent callback.
     */
    private List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedCarList = new ArrayList<>();

    /**
     * The list may be null; getItemCount then reports 0 until setDatas supplies one.
     */
    public RentalOrderConfirmChildAdapter(Activity mContext, List<RentalOrderConfirmBean.DataBean.SkuListBean> list, OnItemClickListener lsn) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mList = list;
        this.lsn = lsn;
    }

    /**
     * Receives costType 1 with the rent and selectedCarList, 2 with the car deposit and a null
     * list, and 3 with the service total and selectedServiceList. While it is null no cost is
     * reported and selectedCarList is not refreshed.
     */
    private OnCostChangeListener changeListener;

    public void setOnCostChangeListener(OnCostChangeListener listener) {
        this.changeListener = listener;
    }

    // 氫瓶价格变化的监听器
    private OnHyCostChangeListener hyChangeListener;

    public void setOnHyCostChangeListener(OnHyCostChangeListener listener) {
        this.hyChangeListener = listener;
    }

    /**
     * Replaces the list and rebinds every row, which sends car, deposit and selected hydrogen
     * costs again; selectedServiceList and totalServicePrice are left as they are.
     */
    public void setDatas(List<RentalOrderConfirmBean.DataBean.SkuListBean> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }

    /**
     * The type comes from getItemViewType, the bean's item type, so a new item type falls to the
     * car layout unless a branch is added here.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // 汽车布局
        if (type == 1 || type == 3 || type == 5) {
            return new OneViewHolder(mLayoutInflater.inflate(R.layout.item_rental_order_confirm_child_one, viewGroup, false));
        } else if (type == 4) {
            // 氢罐布局（单选）
            return new ThreeViewHolder(mLayoutInflater.inflate(R.layout.item_rental_order_confirm_child_three, viewGroup, false));
        } else if (type == 6) {
            // 增值服务布局（多选）
            return new FourViewHolder(mLayoutInflater.inflate(R.layout.item_rental_order_confirm_child_four, viewGroup, false));
        } else {
            // 其他类型默认使用车辆布局
            return new OneViewHolder(mLayoutInflater.inflate(R.layout.item_rental_order_confirm_child_one, viewGroup, false));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Rows for which Judge.n(bean) holds keep whatever the reused holder showed before.
        RentalOrderConfirmBean.DataBean.SkuListBean bean = mList.get(position);
        if (Judge.n(bean)) {
            return;
        }
        if (viewHolder instanceof OneViewHolder) {
            OneViewHolder oneViewHolder = (OneViewHolder) viewHolder;
            int skuMeasure = bean.getSkuMeasure();
            double price = 0.0d;
            // A measure of 0 switches the base price from skuPrice to effectPrice; bindHyData uses
            // the same rule.
            if (bean.getSkuMeasure() != 0) {
                price = bean.getSkuPrice();
            } else {
                price = bean.getEffectPrice();
            }

            oneViewHolder.tvCarFeeHint.setVisibility(View.VISIBLE);

            // 租车辆押金
            if (bean.getItemType() == 3) {
                // Item type 3 is the car deposit; every other type that reaches the car layout (1,
                // 5 or unknown) is billed as rent in the else branch.
                oneViewHolder.tvCarName.setText("车辆押金费用");
                oneViewHolder.tvCarFeeHint.setVisibility(View.GONE);
                String sumSkuPrice = BigDecimalUtils.round(String.valueOf(price), 2);
                oneViewHolder.tvCarCost.setText("¥" + sumSkuPrice);

                carDepositPrice = price;

                if (changeListener != null) {
                    changeListener.onCostChange(carDepositPrice, 2, null);
                }
            } else {
                oneViewHolder.tvCarName.setText("车辆租赁费用");
                oneViewHolder.tvCarFeeHint.setVisibility(View.VISIBLE);
                // calculatePrice multiplies by the measure with 0 counted as 1, e.g. skuPrice 500
                // and measure 3 give 1500 before BigDecimalUtils.round with 2 places.
                String sumSkuPrice = calculatePrice(skuMeasure, price);
                oneViewHolder.tvCarCost.setText("¥" + sumSkuPrice);

                String priceStr = BigDecimalUtils.round(String.valueOf(price), 2);
                String unit = "月";
                // The hint always says months and prints the measure as stored, so a measure of 0
                // prints 0 while the cost uses 1.
                oneViewHolder.tvCarFeeHint.setText(priceStr + "元/" + unit + "  X  " + skuMeasure + "个" + unit);

                // 车辆租金
                carPrice = price * (skuMeasure == 0 ? 1 : skuMeasure);

                // carPrice repeats the cost shown above as a raw double rather than the formatted
                // string.
                if (changeListener != null) {
                    // Clearing first keeps the list at one bean, however many times rent rows are
                    // rebound.
                    selectedCarList.clear();
                    selectedCarList.add(bean);
                    // costType 1 is the car rent, price × skuMeasure, with a measure of 0 counted as 1.
                    changeListener.onCostChange(carPrice, 1, selectedCarList);
                }
            }
        } else if (viewHolder instanceof TwoViewHolder) {
            // 分期布局无需绑定数据

        } else if (viewHolder instanceof ThreeViewHolder) {
            ThreeViewHolder threeViewHolder = (ThreeViewHolder) viewHolder;
            bindHyData(threeViewHolder, bean, position);

        } else if (viewHolder instanceof FourViewHolder) {
            FourViewHolder fourViewHolder = (FourViewHolder) viewHolder;
            fourViewHolder.tv_added_name.setText(bean.getSkuName());
            // Service rows use effectPrice alone; the measure plays no part in their cost.
            double price = bean.getEffectPrice();

            // The checkbox first shows whether the item is already counted, without any listener.
            fourViewHolder.cb_added_cost.setOnCheckedChangeListener(null);
            // contains compares with equals, so rebinding a counted bean shows it checked without
            // firing the listener attached below.
            fourViewHolder.cb_added_cost.setChecked(selectedServiceList.contains(bean));

            // The listener is attached before setChecked(true) below, so a bound service not yet
            // counted fires it and is counted in totalServicePrice and selectedServiceList. setChecked only fires
            // the listener when the checked state actually changes.
            fourViewHolder.cb_added_cost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each toggle moves the total by this row's price and sends the whole total,
                    // e.g. checking 30 then 20 sends 30 then 50, and unchecking the 30 sends 20.
                    bean.setSelect(isChecked);
                    if (isChecked) {
                        totalServicePrice += price;
                        selectedServiceList.add(bean);
                    } else {
                        totalServicePrice -= price;
                        selectedServiceList.remove(bean);
                    }

                    if (changeListener != null) {
                        changeListener.onCostChange(totalServicePrice, 3, selectedServiceList);
                    }
                }
            });

            // Bound services are forced on and locked; because the checkbox already shows counted
            // beans as checked, setChecked(true) counts a bound service only on its first bind,
            // not again on later rebinds.
            if (bean.isIsBind()) {
                bean.setSelect(true);
                fourViewHolder.cb_added_cost.setClickable(false);
                fourViewHolder.cb_added_cost.setChecked(true);
            } else {
                // For other services the bean flag is rebuilt from membership in
                // selectedServiceList, so it survives rebinds.
                bean.setSelect(selectedServiceList.contains(bean));
                fourViewHolder.cb_added_cost.setClickable(true);
            }

            fourViewHolder.tv_added_cost.setText("¥" + BigDecimalUtils.round(String.valueOf(price), 2));
        }
    }

    /**
     * Fills one hydrogen row; only when the bean's select flag is set does it update mPosition and
     * report the cost, so unselected rows send nothing.
     */
    private void bindHyData(ThreeViewHolder threeViewHolder, RentalOrderConfirmBean.DataBean.SkuListBean bean, int position) {
        threeViewHolder.tv_added_name.setText(bean.getSkuName());

        int skuMeasure = bean.getSkuMeasure();
        double price = 0.0d;
        if (bean.getSkuMeasure() != 0) {
            price = bean.getSkuPrice();
        } else {
            price = bean.getEffectPrice();
        }
        String sumSkuPrice = calculatePrice(skuMeasure, price);
        threeViewHolder.tv_added_cost.setText("¥" + sumSkuPrice);

        String unit = bean.getUnitName();
        // The hint prints the raw double price, e.g. 30.0, rather than the formatted string,
        // together with the bean's own unit name.
        threeViewHolder.tv_added_hint.setText(price + "元/" + unit + "  X  " + bean.getSkuMeasure() + "个" + unit);

        // The badge shows only when the bean is flagged as lowest price.
        if (bean.isIsLowestPrice()) {
            threeViewHolder.ivOptimal.setVisibility(View.VISIBLE);
        } else {
            threeViewHolder.ivOptimal.setVisibility(View.GONE);
        }

        // 更新选中状态
        if (bean.isSelect()) {
            // Each bind of the selected row reports its cost again through updateHyPrice, with a
            // measure of 0 passed as 1.
            mPosition = position;
            threeViewHolder.rb_added_cost.setChecked(true);
            threeViewHolder.tv_added_hint.setVisibility(View.VISIBLE);
            updateHyPrice(bean, price, skuMeasure == 0 ? 1 : skuMeasure, position);   // 更新价格
        } else {
            threeViewHolder.rb_added_cost.setChecked(false);
            threeViewHolder.tv_added_hint.setVisibility(View.GONE);
        }

        // 设置点击事件
        threeViewHolder.rb_added_cost.setOnClickListener(new View.OnClickListener() {
            // A tap first finds the first type-4 bean flagged selected; if none is flagged,
            // mPosition keeps the value from the last selected bind or its initial 0. Tapping the
            // row already selected does nothing.
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mList.size(); i++) {
                    RentalOrderConfirmBean.DataBean.SkuListBean item = mList.get(i);
                    if (item != null && item.getItemType() == 4 && item.isSelect()) {
                        mPosition = i;
                        break;
                    }
                }
                if (mPosition == position) {
                    return;
                }

                if (mPosition != position) {
                    // The flags change at once, while notifyItemChanged is posted to the button's
                    // queue so both rebinds run after this click handler returns; the rebind of
                    // the newly selected row then calls updateHyPrice.
                    mList.get(mPosition).setSelect(false);
                    // 取消先前选中状态
                    threeViewHolder.rb_added_cost.post(new Runnable() {
                        @Override
                        public void run() {
                            RentalOrderConfirmChildAdapter.this.notifyItemChanged(mPosition);
                        }
                    });

                    // 选中当前项
                    mList.get(position).setSelect(true);
                    threeViewHolder.rb_added_cost.post(new Runnable() {
                        @Override
                        public void run() {
                            RentalOrderConfirmChildAdapter.this.notifyItemChanged(position);
                        }
                    });
                }
            }
        });
    }

    /**
     * 更新氫瓶價格
     *
     * @param bean 父商品信息
     */
    private void updateHyPrice(RentalOrderConfirmBean.DataBean.SkuListBean bean, double price, double calculatePrice, int pos) {
        // 押金
        hyDepositPrice = 0;
        // The deposit comes only from the first service entry, effectPrice times skuAmount, e.g.
        // 200 × 2 = 400; a null or empty list gives 0. With price 30 and measure 3, hyPrice
        // becomes 90.
        hyPrice = 0;

        List<SkuServiceListBean> skuServiceList = bean.getSkuServiceList();
        double depositPrice = 0;
        if (skuServiceList != null && skuServiceList.size() > 0) {
            SkuServiceListBean serviceListBean = skuServiceList.get(0);
            depositPrice = serviceListBean.getEffectPrice() * serviceListBean.getSkuAmount();
        }

        // This parameter receives skuMeasure with a measure of 0 counted as 1, as in
        // calculatePrice, so hyPrice matches the price the row shows.
        hyPrice += price * calculatePrice;
        // A negative deposit is dropped, leaving hyDepositPrice at 0.
        if (depositPrice >= 0) {
            hyDepositPrice += depositPrice;
        }

        // Without a listener the totals are still set, but nothing is logged or sent.
        if (hyChangeListener != null) {
            GlobalKt.log(TAG, "氢罐=" + hyPrice + "=" + hyDepositPrice + "=" + bean);
            hyChangeListener.onHyCostChange(hyPrice, hyDepositPrice, bean);
        }

    }

    /**
     * 计算价格
     */
    private String calculatePrice(int measure, double price) {
        // A measure of 0 counts as one unit, so price 45 with measure 0 gives 45, not 0.
        if (measure == 0) {
            measure = 1;
        }
        double sumSkuPrice = price * measure;
        return BigDecimalUtils.round(String.valueOf(sumSkuPrice), 2);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's item type becomes the view type that onCreateViewHolder switches on.
        return mList.get(position).getItemType();
    }

    /**
     * 车辆布局
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        /**
         * Serves both rent and deposit rows; the fee hint is hidden for the deposit.
         */
        private TextView tvCarName;     // 车名
        private TextView tvCarCost;     // 车价格
        private TextView tvCarFeeHint;      // 提示费用信息

        public OneViewHolder(View inflate) {
            super(inflate);

            tvCarName = inflate.findViewById(R.id.tv_car_name);
            tvCarCost = inflate.findViewById(R.id.tv_car_cost);
            tvCarFeeHint = inflate.findViewById(R.id.tv_car_fee_hint);
        }
    }

    /**
     * 车辆分期布局
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are looked up in the constructor; onBindViewHolder sets none of them.
         */
        private TextView tvCarName;         // 车名
        private ImageView ivInstallment;    // 分期勾选
        private TextView tvInstallment;     // 分期文字
        private RelativeLayout rlContentOfPhasedPlan;   // 分期信息包裹布局
        private TextView tvRepaymentDate;   // 还款日期
        private TextView tv_Number_of_installments; // 分期数
        private TextView tv_repayment_instructions; // 还款说明
        private TextView tv_view_installment_details;   // 查看分期详情

        public TwoViewHolder(View inflate) {
            super(inflate);

            tvCarName = inflate.findViewById(R.id.tv_car_name);
            tvInstallment = inflate.findViewById(R.id.tvInstallment);
            ivInstallment = inflate.findViewById(R.id.iv_Installment);
            rlContentOfPhasedPlan = inflate.findViewById(R.id.rl_content_of_phased_plan);
            tvRepaymentDate = inflate.findViewById(R.id.tv_repayment_date);
            tv_Number_of_installments = inflate.findViewById(R.id.tv_Number_of_installments);
            tv_repayment_instructions = inflate.findViewById(R.id.tv_repayment_instructions);
            tv_view_installment_details = inflate.findViewById(R.id.tv_view_installment_details);
        }
    }

    /**
     * 多选布局模板
     */
    public class FourViewHolder extends RecyclerView.ViewHolder {
        /**
         * The checkbox listener is replaced on each bind, so a reused holder updates only the bean
         * it currently shows.
         */
        private TextView tv_added_name;
        private TextView tv_added_cost;
        private CheckBox cb_added_cost;

        public FourViewHolder(View inflate) {
            super(inflate);

            tv_added_name = inflate.findViewById(R.id.tv_added_name);
            tv_added_cost = inflate.findViewById(R.id.tv_added_cost);
            cb_added_cost = inflate.findViewById(R.id.cb_added_cost);
        }
    }

    /**
     * 单选布局模板
     */
    public class ThreeViewHolder extends RecyclerView.ViewHolder {
        /**
         * The radio button's click listener is replaced on every bind and captures that row's
         * position.
         */
        private ImageView ivOptimal;    // 最优
        private TextView tv_added_name;     // 商品名字
        private TextView tv_added_hint;     // 提示费用信息
        private TextView tv_added_cost;     // 商品金额
        private RadioButton rb_added_cost;       // 勾选按钮

        public ThreeViewHolder(View inflate) {
            super(inflate);

            tv_added_name = inflate.findViewById(R.id.tv_added_name);
            tv_added_cost = inflate.findViewById(R.id.tv_added_cost);
            tv_added_hint = inflate.findViewById(R.id.tv_added_hint);
            rb_added_cost = inflate.findViewById(R.id.rb_added_cost);
            ivOptimal = inflate.findViewById(R.id.ivOptimal);
        }
    }

    /**
     * 租押金费用监听
     */
    public interface OnCostChangeListener {
        // 当费用改变时触发的回调
        void onCostChange(double totalServicePrice, int costType, List<RentalOrderConfirmBean.DataBean.SkuListBean> list);
    }

    /**
     * 氢罐费用监听
     */
    public interface OnHyCostChangeListener {
        /**
         * hyCost is price times measure, hyDepositCost the first service entry's deposit, and bean
         * the selected hydrogen item.
         */
        void onHyCostChange(double hyCost, double hyDepositCost, RentalOrderConfirmBean.DataBean.SkuListBean bean);
    }
}
