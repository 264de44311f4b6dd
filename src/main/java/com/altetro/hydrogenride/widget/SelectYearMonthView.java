/*
 * A stepper that moves back from a starting year or month over a window of max values and forward
 * again up to the start. It shows the value in tvContent and reports each step through
 * ItemClickLisener. setParameters must be called first: it stores the type and start value and
 * calls init, which builds the child views. Year mode counts down plainly. Month mode shows
 * "year-MM" with the current calendar year. When the start month is below 6, the window wraps into
 * the previous year, and value keeps plain month numbers 1 to 12.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.common.GlobalKt;

import java.util.Calendar;

/**
 * 选择年、月
 */
public class SelectYearMonthView extends LinearLayout {

    private Context mContext;
    private String tag = "SelectYearMonthView";
    private ItemClickLisener mLisener;
    /**
     * Window size; the earliest reachable value is defaultValue - max + 1, e.g. a start of 10
     * allows 5 to 10.
     */
    private final int max = 6;

    /**
     * The type values only need to differ; they are compared with ==.
     */
    public static final int TYPE_YEAR = 9161049;
    public static final int TYPE_MONTH = 9161050;
    private int mType = TYPE_YEAR;
    /**
     * Currently shown value; it starts at defaultValue, which is also the upper bound for forward
     * steps.
     */
    private int value =0;
    private int defaultValue = 0;
    private TextView tvContent;

    public SelectYearMonthView(Context context) {
        this(context, null);
    }

    /**
     * Inflates nothing; the layout appears only after setParameters calls init.
     */
    public SelectYearMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

    }

    private void init() {
        // Clearing first means repeated setParameters calls replace the layout instead of stacking
        // copies.
        removeAllViews();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_select_year_month, null, false);

        addView(view);
        final LinearLayout llLeft = view.findViewById(R.id.llLeft);
        final LinearLayout llRight = view.findViewById(R.id.llRight);
        tvContent = view.findViewById(R.id.tvContent);
        if (mType == TYPE_YEAR) {
            tvContent.setText(defaultValue + "");
        }else if(mType == TYPE_MONTH){//显示年-月
            // The year always comes from the calendar; in month mode defaultValue is only a month
            // number.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            String yearMonth = year + "-";
            // Months below 10 are zero-padded, so 3 is shown as "-03" after the year.
            if(defaultValue < 10){
                yearMonth += "0" +defaultValue;
            }else{
                yearMonth += defaultValue;
            }
            tvContent.setText(yearMonth);
        }
        // The view starts at the upper bound, so no forward step is offered.
        llRight.setVisibility(INVISIBLE);
        llLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                llRight.setVisibility(VISIBLE);
                //最早可查的值为defaultValue-max+1
                if (mType == TYPE_YEAR) {
                    // At the lower bound the arrow hides and the click returns without notifying
                    // the listener.
                    if (value <= (defaultValue - max + 1)) {
                        llLeft.setVisibility(INVISIBLE);
                        return;
                    } else {
                        llLeft.setVisibility(VISIBLE);

                    }
                    value --;
                    // The arrow hides as soon as the bound is reached, so no extra dead click is
                    // needed.
                    if (value == ( defaultValue - max + 1)) {
                        llLeft.setVisibility(INVISIBLE);
                    }
                    tvContent.setText(value + "");
                }else if(mType == TYPE_MONTH){//**月【只显示最近半年的】
                    // All six months fit in the current year, e.g. a start of 8 allows 3 to 8.
                    if(defaultValue >= max) {
                        if (value <= (defaultValue - max + 1)) {
                            llLeft.setVisibility(INVISIBLE);
                            return;
                        } else {
                            llLeft.setVisibility(VISIBLE);

                        }
                        value--;
                        if (value == (defaultValue - max + 1)) {
                            llLeft.setVisibility(INVISIBLE);
                        }
                        String yearMonth = Calendar.getInstance().get(Calendar.YEAR) + "-";
                        if (value < 10) {
                            yearMonth += "0" + value;
                        } else {
                            yearMonth += value;
                        }
                        tvContent.setText(yearMonth);
                    }else{//显示去年后半年的【比如今年4月，显示去年11，12月 + 今年1、2、3、4】
                        // Example: a start of 4 gives tempMonth -1, so the earliest month is 11
                        // and the order visited is 4, 3, 2, 1, 12, 11.
                        int tempMonth = defaultValue - max + 1;//比较时辅助用的temp月
                        if (value == (tempMonth + 12)) {
                            llLeft.setVisibility(INVISIBLE);
                            return;
                        } else {
                            llLeft.setVisibility(VISIBLE);

                        }
                        if (value == 1) {//为1月时，就变为去年的12月
                            value = 12;
                        }else{
                            value--;
                        }
                        if (value == (tempMonth + 12)) {
                            llLeft.setVisibility(INVISIBLE);
                        }
                        String yearMonth;
                        // Here current-year months are at most 5, while last year's months are at
                        // least defaultValue + 7, so any value above 6 belongs to the previous
                        // year.
                        if(value > max) {
                            yearMonth = (Calendar.getInstance().get(Calendar.YEAR)-1) + "-";
                        }else{
                            yearMonth = Calendar.getInstance().get(Calendar.YEAR) + "-";
                        }
                        if (value < 10) {
                            yearMonth += "0" + value;
                        } else {
                            yearMonth += value;
                        }
                        tvContent.setText(yearMonth);

                    }
                }

                // The listener gets only the number as text (year, or month without year), and it
                // must have been set.
                mLisener.onClick(mType,value+"");
            }
        });
        llRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                llLeft.setVisibility(VISIBLE);
                if (mType == TYPE_YEAR) {
                    if (value >= defaultValue) {
                        llRight.setVisibility(INVISIBLE);
                        return;
                    } else {
                        llRight.setVisibility(VISIBLE);
                    }
                    value++;
                    tvContent.setText(value + "");
                }else if (mType == TYPE_MONTH) {//**月【只显示最近半年的】
                    if (defaultValue >= max) {
                        // Forward steps stop at defaultValue, the starting value.
                        if (value >= defaultValue) {
                            llRight.setVisibility(INVISIBLE);
                            return;
                        } else {
                            llRight.setVisibility(VISIBLE);

                        }
                        value++;
                        String yearMonth = Calendar.getInstance().get(Calendar.YEAR) + "-";
                        if (value < 10) {
                            yearMonth += "0" + value;
                        } else {
                            yearMonth += value;
                        }
                        tvContent.setText(yearMonth);
                    } else {//显示去年后半年的【比如今年4月，显示去年11，12月 + 今年1、2、3、4】
                        if (value == defaultValue) {
                            llRight.setVisibility(INVISIBLE);
                            return;
                        } else {
                            llRight.setVisibility(VISIBLE);
                        }
                        // December wraps to January, back into the current year.
                        if (value == 12) {//为12月时，就变为今年的1月
                            value = 1;
                        } else {
                            value++;
                        }
                        String yearMonth;
                        // A month above the start can only be one of last year's, e.g. start 4,
                        // value 12.
                        if(value > defaultValue){
                            yearMonth = (Calendar.getInstance().get(Calendar.YEAR)-1) + "-";
                        }else{
                            yearMonth = Calendar.getInstance().get(Calendar.YEAR) + "-";

                        }
                        if (value < 10) {
                            yearMonth += "0" + value;
                        } else {
                            yearMonth += value;
                        }
                        tvContent.setText(yearMonth);
                    }
                }
                // The arrow hides once the start is reached again, for every mode.
                if (value == defaultValue) {
                    llRight.setVisibility(INVISIBLE);
                }
                mLisener.onClick(mType,value+"");
            }
        });
    }


    /**
     * 设置参数
     */
    public void setParameters(final int type, final int defaultValue, ItemClickLisener lisener) {
        // Values below 1 are only logged; type, values and views stay as they were.
        if(defaultValue<1){
            try{
                GlobalKt.log(tag, "默认值不能小于1");
            }catch (Exception e){
                e.printStackTrace();
                GlobalKt.log(tag, "默认值不是整数");
            }

            return;
        }
        mType = type;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        mLisener = lisener;
        init();
    }

    public interface ItemClickLisener {
        void onClick(int type,String data);
    }
}
