/*
 * Shows a search result as colored text in which the search term is highlighted in green and
 * clickable, cut down to about two lines around the match. setText removes line breaks and skips
 * work when both the content and the term equal the previous call. It then defers the layout math
 * with post so the view width is known. Width divided by text size estimates the characters per
 * line. When the content is longer than two such lines, a window that keeps the term visible is
 * cut and framed with "...". That text goes to the inherited setData with segments built by
 * KotlinMethodKt.getTxtList.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.altetro.hydrogenride.bean.ColorTextViewDataBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.common.KotlinMethodKt;
import com.altetro.hydrogenride.utils.Judge;

import java.util.ArrayList;
import java.util.List;

public class SearchResultTextView extends ColorTextView {


    /**
     * Term to highlight; compared together with mContent to decide whether a call can be skipped.
     */
    private String mSpecialTxt;
    private String mContent;
    private View.OnClickListener mTxtLsn;
    private List<ColorTextViewDataBean> mDataList;
    private final String tag = "SearchResultTextView";
    private final int lineNum = 2;
    /**
     * Estimated characters per line, recomputed each time the posted task runs.
     */
    private int wordNum;

    public SearchResultTextView(Context context) {
        super(context);
    }

    public SearchResultTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchResultTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 设置文本
     */
    public void setText(String content, String specialTxt, View.OnClickListener txtLsn) {
        // mContent is reset to "", so the next non-empty call never matches it and always renders.
        if (Judge.n(content)) {
            mContent = "";
            setText("");
            return;
        }
        content = content.replace("\n", "").replace("\r", "");
        specialTxt = specialTxt.replace("\n", "").replace("\r", "");
        // The listener is not part of the comparison, so a new listener with the same text and
        // term is ignored.
        boolean same = content.equals(mContent) && specialTxt.equals(mSpecialTxt);
        if (same) {
            GlobalKt.log(tag, "相同数据，不刷新");
            return;
        }
        mContent = content;
        mSpecialTxt = specialTxt;
        mTxtLsn = txtLsn;
        // A fresh list holding one bean, the term in #23ED7D, is built on every accepted call.
        mDataList = new ArrayList<>();

        mDataList.add(new ColorTextViewDataBean(mSpecialTxt, "#23ED7D", mTxtLsn));

        // Posting runs after layout, so getWidth returns the measured width instead of 0.
        post(()->{
            // Integer division already floors the result. Example: width 720 and text size 40 give
            // 18 characters per line, so two lines hold 36.
            wordNum = (int) Math.floor(getWidth() / getTextSize());
            GlobalKt.log(tag, "wordNum=" + wordNum);
            //如果文本长度超过2行，则舍弃部分文本
            if (wordNum > 2 && mContent.length() > lineNum * wordNum) {
                int offset = 5;//左右偏移量
                int specialPos = mContent.indexOf(mSpecialTxt);

                if (specialPos < lineNum * wordNum) {//搜索字眼在2行内，直接显示
                    // With 36 characters the first 33 plus "..." fill exactly two estimated lines.
                    String newContent = mContent.substring(0, lineNum * wordNum - 3) + "...";
                    setData(mDataList, KotlinMethodKt.getTxtList(newContent, mDataList), mTxtLsn, newContent);

                }else {//搜索字眼不在前2行
                    String newContent="";
                    // Example: length 100, term at 60: 100-60+5=45 > 36, so 33 characters from 55
                    // to 88 are taken between ellipses. With the term at 80, 25 <= 36, so the tail
                    // from 75 is shown instead.
                    if ((mContent.length()  - specialPos + offset) > (lineNum * wordNum)) {//搜索字眼+偏移量 不到结尾，截取中间的一段
                        newContent = "..." + mContent.substring(specialPos-offset, specialPos-offset + lineNum * wordNum - 3) + "...";
                    }else{//搜索字眼+偏移量 到达结尾，截取最后2行
                        newContent = "..." + mContent.substring(specialPos-offset);

                    }
                    setData(mDataList, KotlinMethodKt.getTxtList(newContent, mDataList), mTxtLsn, newContent);

                }
            }else{
                setData(mDataList, KotlinMethodKt.getTxtList(mContent, mDataList), mTxtLsn, mContent);
            }

        });

    }

}
