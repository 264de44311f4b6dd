// Stand-in for spannablehelper (not served): colours every occurrence of each item's text in a TextView and reports clicks on clickable ones.
package com.dc.spannablehelper;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpannableBuilder {
    public interface OnTextClickListener {
        void onClick(String text);
    }

    private final List<ChangeItem> items = new ArrayList<>();
    private TextView textView;
    private String content;
    private OnTextClickListener clickListener;

    public SpannableBuilder setTextView(TextView textView) {
        this.textView = textView;
        return this;
    }

    public SpannableBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public SpannableBuilder addChangeItem(ChangeItem item) {
        items.add(item);
        return this;
    }

    public SpannableBuilder setTextClickListener(OnTextClickListener listener) {
        clickListener = listener;
        return this;
    }

    public void build() {
        SpannableString s = new SpannableString(content);
        boolean clickable = false;
        for (ChangeItem item : items) {
            if (item.text.isEmpty()) continue;
            for (int i = content.indexOf(item.text); i >= 0; i = content.indexOf(item.text, i + item.text.length())) {
                int end = i + item.text.length();
                s.setSpan(new ForegroundColorSpan(item.color), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (item.clickable) {
                    clickable = true;
                    s.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (clickListener != null) clickListener.onClick(item.text);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(item.color);
                        }
                    }, i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (clickable) textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(s);
    }
}
