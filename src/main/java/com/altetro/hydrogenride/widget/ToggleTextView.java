/*
 * Shows colored, clickable text segments that fold to about five lines, with a "全文"/"收起" toggle.
 * setText removes line breaks and skips the refresh when the content and every segment text match
 * the previous call. Otherwise it renders the full text in ctv; after layout, text longer than
 * five lines is folded by cutting the content to an estimated five lines. The toggle switches
 * between full and folded text. refreshLayout keeps the button's visibility and label in step with
 * foldenable and isFolded.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.ColorTextViewDataBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.common.KotlinMethodKt;
import com.altetro.hydrogenride.utils.Judge;

import java.util.List;

/**
 * 可以折叠显示的TextView
 */
public class ToggleTextView extends LinearLayout {

    private final String tag = "ToggleTextView";
    private ColorTextView ctv;
    private TextView tvToggle;
    private boolean isFolded = true;//是否为折叠状态
    private boolean foldenable = true;//可以折叠

    private View.OnClickListener mTxtLsn;
    private List<ColorTextViewDataBean> mDataList;
    private String mContent;
    private List<String> mTxtList;
    private final int lineNum = 5;
    /**
     * Characters given up for the "..." ending in folded text.
     */
    private final int offset = 3;
    /**
     * Estimated characters per line, taken from this layout's width and ctv's text size.
     */
    private int wordNum;
    private Context context;

    public ToggleTextView(Context context) {
        super(context);
        init(context);
    }

    public ToggleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToggleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toggle_textview, null, false);
        ctv = view.findViewById(R.id.ctv);
        tvToggle = view.findViewById(R.id.tvToggle);
        addView(view);

        tvToggle.setOnClickListener((v)->{
            if(isFolded){
                // Unfolding reuses the cached full segment list mTxtList rather than rebuilding
                // it.
                ctv.setData(mDataList, mTxtList, mTxtLsn, mContent);
            }else{
                showFold();
            }
            // Flipped before refreshLayout so the label reflects the new state.
            isFolded = !isFolded;

            refreshLayout();
        });

    }


    public void setText(List<ColorTextViewDataBean> dataList, String content, View.OnClickListener mTxtLsn) {
        if (Judge.n(content)) {
            // The shown text is left untouched, but the null makes the next non-empty call always
            // render.
            mContent = null;
            return;
        }
        content = content.replace("\n", "").replace("\r", "");

        // The caller's beans are changed in place, so their texts lose line breaks too.
        for (ColorTextViewDataBean bean : dataList) {
            if (Judge.p(bean.getTxt())){
                bean.setTxt(bean.getTxt().replace("\n", "").replace("\r", ""));
                }
        }

        boolean same = content.equals(mContent);
        if(same){
            // Segment texts are compared pair by pair; any difference forces a refresh. The
            // listener is never compared.
            if(Judge.p(mDataList)&& mDataList.size() == dataList.size()) {
                for (int i = 0; i < mDataList.size(); i++) {
                    if (!mDataList.get(i).getTxt().equals(dataList.get(i).getTxt())) {
                        same = false;
                    }
                }
            } else if (mDataList == null || mDataList.size() != dataList.size()) {
                same = false;
            }
        }

        if (same) {
            GlobalKt.log(tag, "相同数据，不刷新");
            return;
        }
        // The caller's list itself is kept, not a copy.
        mDataList = dataList;
        mContent = content;
        this.mTxtLsn = mTxtLsn;
        mTxtList = KotlinMethodKt.getTxtList(mContent, mDataList);

        ctv.setData(mDataList, mTxtList, mTxtLsn, mContent);
        ctv.post(() -> {//手动设置文字后，必须通过post来获取，不能直接getLineCount（否则获取的是旧数据）

            //如果文本不超过5行，则不显示“全文、收起”
            foldenable = (ctv.getLineCount() > lineNum?true:false);
            // Text longer than five lines starts folded.
            isFolded = foldenable;
            // Example: width 700 and text size 35 give 20 characters per line, so folding keeps
            // the first 97 characters plus "...".
            wordNum = (int) Math.floor(getWidth() / ctv.getTextSize());

            if (foldenable) {//当页面仅显示5行时，加上省略号
                showFold();
            }
            refreshLayout();
        });

    }

    /**
     * 仅显示5行内容
     */
    private void showFold(){
        // If the content fits in the estimate, nothing is cut and the full text stays even while
        // isFolded is set.
        if(mContent.length() > lineNum * wordNum){
            String newContent = mContent.substring(0,lineNum* wordNum - offset) + "...";
            ctv.setData(mDataList, KotlinMethodKt.getTxtList(newContent, mDataList), mTxtLsn, newContent);
        }
    }

    /**
     * 刷新布局
     */
    private void refreshLayout() {
        tvToggle.setVisibility(foldenable ? VISIBLE : GONE);
        tvToggle.setText(isFolded ? "全文" : "收起");

    }


}
