// Stand-in for Android-PickerView (com.bigkoo, not served): one wheel of options under a cancel / title / confirm bar; confirm reports the current index.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    public static final int BUTTON_SUBMIT = 0;
    public static final int BUTTON_CANCEL = 1;

    /** Told which bar button was pressed: BUTTON_SUBMIT or BUTTON_CANCEL. */
    public interface OnBtnClickListener {
        void onClick(int button);
    }

    private final WheelView wheel;
    private final TextView title;
    private OnBtnClickListener btnClickListener;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText, int textSize,
                             int cancelColor, int submitColor) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消", cancelColor);
        title = button(titleText, 0xFF000000);
        TextView submit = button("确定", submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setTextSize(textSize);
        root.addView(bar);
        root.addView(wheel);
        // Shown in a bottom Dialog here; the library by default adds the picker to the activity's
        // decor view and uses a dialog only when asked.
        setContentView(root);
        cancel.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.onClick(BUTTON_CANCEL);
            }
            dismiss();
        });
        submit.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.onClick(BUTTON_SUBMIT);
            }
            if (listener != null && wheel.getAdapter() != null && wheel.getAdapter().getItemsCount() > 0) {
                listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
            }
            dismiss();
        });
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setPicker(List<?> items) {
        // One wheel only; the library's setPicker also takes second and third lists for linked
        // wheels.
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
    }

    public void setSelectOptions(int option) {
        wheel.setCurrentItem(option);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        btnClickListener = listener;
    }
}
