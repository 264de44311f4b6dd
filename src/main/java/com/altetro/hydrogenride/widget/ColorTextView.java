/*
 * A TextView that builds its text with SpannableBuilder, colouring chosen substrings and routing
 * taps on them to listeners. The first setData colours each keyword white and each bean's text
 * with the bean's own colour, then resolves a tap by matching the clicked text, checking beans
 * before keywords. The second setData colours a key one way and the pieces of content around it
 * another way, sending taps to keyLsn or contentLsn. Each call ends with build(), which applies
 * the result to this view.
 */
package com.altetro.hydrogenride.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dc.spannablehelper.ChangeItem;
import com.dc.spannablehelper.SpannableBuilder;
import com.altetro.hydrogenride.bean.ColorTextViewDataBean;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;

import java.util.List;

@SuppressLint("AppCompatCustomView")
public class ColorTextView extends TextView {
    public ColorTextView(Context context) {
        super(context);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<ColorTextViewDataBean> colorTextViewDataBeanList, List<String> keywordList, OnClickListener lsn, String content) {
        String s = StringUtil.ifEmp(content);
        SpannableBuilder builder = new SpannableBuilder()
                .setTextView(ColorTextView.this)
                .setContent(s);
        if (Judge.p(keywordList)) {
            for (String s2 : keywordList) {
                if (Judge.p(s2)) {
                    // Keywords are marked clickable only when lsn is non-null. Keywords that pass
                    // Judge.p are all coloured white, whatever the beans specify.
                    builder.addChangeItem(new ChangeItem(s2, ChangeItem.Type.COLOR, Color.parseColor("#FFFFFF"), lsn == null ? false : true));
                }
            }
        }
        if (Judge.p(colorTextViewDataBeanList)) {
            for (ColorTextViewDataBean bean : colorTextViewDataBeanList) {
                if (Judge.p(bean.getTxt()) && Judge.p(bean.getTxtColor())) {
                    // Color.parseColor throws IllegalArgumentException on a malformed string, so
                    // each bean's txtColor must be a parseable colour such as "#RRGGBB".
                    builder.addChangeItem(new ChangeItem(bean.getTxt(), ChangeItem.Type.COLOR, Color.parseColor(bean.getTxtColor()), bean.getClickLsn() == null ? false : true));
                }
            }
        }
        builder.setTextClickListener(clickedText -> {
            // Beans are matched first, and the first bean with a click listener whose text equals
            // the clicked text handles the click. Keywords are checked only when no bean matches.
            if (Judge.p(colorTextViewDataBeanList)) {
                for (ColorTextViewDataBean bean : colorTextViewDataBeanList) {
                    if (clickedText.equals(bean.getTxt()) && bean.getClickLsn() != null) {
                        bean.getClickLsn().onClick(ColorTextView.this);
                        return;
                    }
                }
            }
            // Keyword taps require both a keyword list and a listener. The first keyword equal to
            // the clicked text fires lsn once.
            if (Judge.p(keywordList) && Judge.p(lsn)) {
                for (String keyword : keywordList) {
                    if (clickedText.equals(keyword)) {
                        lsn.onClick(ColorTextView.this);
                        return;
                    }
                }
            }
        });
        builder.build();
    }

    public void setData(String content, String contentColor, OnClickListener contentLsn, String key, String keyColor, OnClickListener keyLsn) {
        SpannableBuilder builder = new SpannableBuilder()
                .setTextView(ColorTextView.this)
                .setContent(content);
        // content and key must be non-null here, because contains would throw otherwise.
        if (content.contains(key)) {
            builder.addChangeItem(new ChangeItem(key, ChangeItem.Type.COLOR, Color.parseColor(keyColor), keyLsn == null ? false : true));
            // split takes a regular expression, so a key with regex metacharacters is matched as a
            // pattern. "abcKEYdefKEY" split on "KEY" gives ["abc","def"], and "KEYabc" gives
            // ["","abc"], whose empty piece is skipped below.
            String[] split = content.split(key);
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    builder.addChangeItem(new ChangeItem(s, ChangeItem.Type.COLOR, Color.parseColor(contentColor), contentLsn == null ? false : true));
                }
            }
        } else {
            // Without the key, the whole content is a single coloured item.
            builder.addChangeItem(new ChangeItem(content, ChangeItem.Type.COLOR, Color.parseColor(contentColor), contentLsn == null ? false : true));
        }
        builder.setTextClickListener(clickedText -> {
            // A key tap goes only to keyLsn. Any other tap falls through to the content check
            // below.
            if (keyLsn != null && clickedText.equals(key)) {
                keyLsn.onClick(ColorTextView.this);
            } else {
                if (contentLsn != null) {
                    // When the key is present, contentLsn fires only if the clicked text equals
                    // one of the split pieces. When the key is absent, every non-key tap fires it.
                    if (content.contains(key)) {
                        String[] split = content.split(key);
                        if (split != null) {
                            for (String s : split) {
                                if (clickedText.equals(s)) {
                                    contentLsn.onClick(ColorTextView.this);
                                    return;
                                }
                            }
                        }
                    } else {
                        contentLsn.onClick(ColorTextView.this);
                    }
                }
            }
        });
        builder.build();
    }

}
