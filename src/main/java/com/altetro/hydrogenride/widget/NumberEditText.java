/*
 * Wraps the EditText and two counters from LayoutNumberEdittextBinding in a frame. One
 * TextWatcher, added in the constructor, updates the current count after every change and reports
 * to the empty and text listeners. The five-argument setText sets the limit, hint and listeners;
 * until it is called the count still updates but nothing is reported.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.altetro.hydrogenride.databinding.LayoutNumberEdittextBinding;

/**
 * 带字数统计的输入框：输入框下方显示“当前字数/最大字数”
 */
public class NumberEditText extends FrameLayout {
    /**
     * Inflated with attachToRoot true, so the bound views are children of this frame.
     */
    private LayoutNumberEdittextBinding binding;
    private OnEmptyLsn emptyLsn;
    private OnTextChangeLsn textChangeLsn;

    public NumberEditText(Context context) {
        this(context, null);
    }

    public NumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutNumberEdittextBinding.inflate(LayoutInflater.from(context), this, true);
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 chars, the same unit LengthFilter limits.
                binding.tvCur.setText(String.valueOf(s.length()));
                if (emptyLsn != null) {
                    emptyLsn.onEmpty(TextUtils.isEmpty(s));
                }
                if (textChangeLsn != null) {
                    textChangeLsn.onTextChange(s.toString());
                }
            }
        });
    }

    /**
     * Sets hint and limit, then the text; setting the text already reports to both listeners,
     * so a null text tells the empty listener true at once.
     */
    public void setText(String text, String hint, int maxLength, OnEmptyLsn emptyLsn, OnTextChangeLsn textChangeLsn) {
        // Passing null for either listener turns off its reports.
        this.emptyLsn = emptyLsn;
        this.textChangeLsn = textChangeLsn;
        binding.et.setHint(hint);
        // Replaces any filters set in the layout with just this length limit.
        binding.et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.tvMax.setText("/" + maxLength);
        binding.et.setText(text);
    }

    public void setText(String text) {
        // Keeps the hint, limit and listeners, and still reports through the watcher.
        binding.et.setText(text);
    }

    public String getText() {
        // Returns "" when the field is empty.
        return binding.et.getText().toString();
    }

    public interface OnEmptyLsn {
        void onEmpty(boolean isEmpty);
    }

    public interface OnTextChangeLsn {
        void onTextChange(String str);
    }
}
