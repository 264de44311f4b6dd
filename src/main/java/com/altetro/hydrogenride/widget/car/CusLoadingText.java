/*
 * A compound view that inflates a row holding a progress spinner and a title, and switches it
 * between a loading look, an open look and a closed look. The attribute constructors inflate the
 * row, apply the optional title and add the row as this layout's child. Callers then call start()
 * while waiting and setIsOpen() or setIsClose() once the result is known. The isOpen flag is
 * shared by these three calls and keeps start() from turning an open row back to the loading look.
 */
package com.altetro.hydrogenride.widget.car;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.utils.StringUtil;

public class CusLoadingText extends LinearLayout {
    private boolean isOpen = false;
    private View view;

    private Context context;

    private ProgressBar ivLoading;
    private LinearLayout rootView;
    private TextView tvTitle;

    /**
     * Built this way, nothing is inflated and the child fields stay null, so the null checks in
     * the three state methods make them change no views.
     */
    public CusLoadingText(Context context) {
        super(context);
    }

    public CusLoadingText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusLoadingText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Passing false keeps inflate from attaching the row; it joins this layout only through
        // the addView call at the end of this method.
        view = LayoutInflater.from(context)
                .inflate(R.layout.cus_item_loading_text, (ViewGroup) getRootView(), false);
        ivLoading = view.findViewById(R.id.iv_loading);
        rootView = view.findViewById(R.id.root_view);
        tvTitle = view.findViewById(R.id.tvTitle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CusLoadingText);
        // first attribute of the CusLoadingText styleable is the title text
        String title = ta.getString(0);
        ta.recycle();
        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(title);
        }

        addView(view);
    }

    public void start() {
        // An open row stays open here; only setIsClose clears the flag, after which start can show
        // the spinner again.
        if (isOpen) {
            return;
        }
        if (context != null && ivLoading != null) {
            ivLoading.setVisibility(VISIBLE);
            if (rootView != null) {
                rootView.setBackground(getResources().getDrawable(R.drawable.bg_vibrate_uncheck));
            }
        }
    }

    public void setIsOpen() {
        if (context != null && ivLoading != null) {
            ivLoading.setVisibility(GONE);
        }
        if (rootView != null) {
            isOpen = true;
            rootView.setBackground(getResources().getDrawable(R.drawable.bg_vibrate_check));
        }
    }

    public void setIsClose() {
        if (context != null && ivLoading != null) {
            ivLoading.setVisibility(GONE);
        }
        if (rootView != null) {
            isOpen = false;
            rootView.setBackground(getResources().getDrawable(R.drawable.bg_vibrate_uncheck));
        }
    }
}
