/*
 * Shows coloured text segments through a ColorTextView in an inflated layout. When the text wraps
 * past two lines, it cuts the text to about two lines ending in "...". setText strips line breaks
 * and skips redraws for unchanged data. It then hands the segments to ctv and posts a task that
 * measures the result and calls showFold. The toggle view stays hidden.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.ColorTextViewDataBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.common.KotlinMethodKt;
import com.altetro.hydrogenride.utils.Judge;

import java.util.List;

public class LinesColorTextView extends LinearLayout {

    private final String tag = "LinesColorTextView";

    private Context context;
    //是否显示折叠按钮
    private boolean foldenable = true;
    //行数，固定两行
    private final int lineNum = 2;
    //文字长度计算偏移，中文省略号、中文和英语混合
    private final int offset = 3;

    private TextView tvToggle;
    private String mContent;
    private List<ColorTextViewDataBean> mDataList;
    private List<String> mTxtList;
    private View.OnClickListener mTxtLsn;
    /**
     * Estimated characters per line, measured after layout in the posted task.
     */
    private int wordNum;
    private ColorTextView ctv;

    public LinesColorTextView(Context context) {
        super(context);
        init(context);
    }

    public LinesColorTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinesColorTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        this.context = context;

        // The layout is inflated with no parent and then attached through addView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toggle_textview, null, false);

        ctv = view.findViewById(R.id.ctv);
        tvToggle = view.findViewById(R.id.tvToggle);

        tvToggle.setVisibility(GONE);

        addView(view);
    }

    public void setText(List<ColorTextViewDataBean> dataList, String str, View.OnClickListener txtClick) {

        // Clearing mContent makes the next non-empty call redraw, even with the earlier text.
        if (Judge.n(str)) {
            mContent = null;
            return;
        }

        final String con = str.replace("\n", "").replace("\r", "");

        // Edits the caller's beans in place, so segment texts lose their line breaks just as the
        // content does.
        for (ColorTextViewDataBean data : dataList) {
            if (Judge.p(data.getTxt())) {
                data.setTxt(data.getTxt().replace("\n", "").replace("\r", ""));
            }
        }

        boolean update = true;
        // Identical content skips the redraw unless the segment count changes or a segment text
        // differs at the same position.
        if (con.equals(mContent)) {
            update = false;
            //先循环 判断mDataList结构是否变化
            if (mDataList == null || mDataList.size() != dataList.size()) {
                update = true;
            } else {
                for (int i = 0; i < mDataList.size(); i++) {
                    // Only segment texts are compared; other bean fields never trigger a redraw.
                    if (!mDataList.get(i).getTxt().equals(dataList.get(i).getTxt())) {
                        update = true;
                    }
                }
            }
        }

        if (!update) {
            GlobalKt.log(tag, "相同数据，不刷新");
            return;
        }

        mDataList = dataList;
        mContent = con;
        mTxtLsn = txtClick;
        // The segment text list is derived from the cleaned content and the beans.
        mTxtList = KotlinMethodKt.getTxtList(con, mDataList);

        ctv.setData(mDataList, mTxtList, mTxtLsn, mContent);

        // Posting defers the measurement until after layout, when the line count and width are
        // valid.
        ctv.post(() -> {
            int lines = ctv.getLineCount();
            foldenable = lines > 2;

            // Example: width 1000 and text size 40 give 25 characters per line.
            wordNum = (int) Math.floor(LinesColorTextView.this.getWidth() / ctv.getTextSize());
            if (foldenable) showFold();
        });

    }


    private void showFold() {
        // With 25 per line the limit is 50, so longer content is cut to its first 47 characters
        // plus "...", keeping the full-width ellipsis within two lines.
        if (mContent.length() > wordNum * 2) {
            String showTxt = mContent.substring(0, wordNum * 2 - offset);
            showTxt += "...";

            ctv.setData(mDataList, KotlinMethodKt.getTxtList(showTxt, mDataList), mTxtLsn, showTxt);
        }
    }
}
