/*
 * Builds six PwdTextView boxes at runtime, adds them to the inflated layout's containerEt row and
 * gives each a text watcher, a key listener and a paste listener. Every listener captures its own
 * box index and reaches neighbouring boxes through the shared boxes array when it fires.
 */
package com.altetro.hydrogenride.widget.VerificationCodeView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.altetro.hydrogenride.databinding.LayoutIdentifyingCodeBinding;

/**
 * 6 位验证码输入框：一格一位，输入后跳到下一格，空格上按删除回到上一格，粘贴 6 位数字时填满全部格子
 */
public class VerificationCodeView extends RelativeLayout {
    private static final int COUNT = 6;
    private PwdTextView[] boxes = new PwdTextView[COUNT];

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutIdentifyingCodeBinding binding = LayoutIdentifyingCodeBinding.inflate(LayoutInflater.from(context), this, true);
        for (int i = 0; i < COUNT; i++) {
            // A final copy of the loop counter, which the listeners capture as this box's
            // position.
            final int index = i;
            PwdTextView box = new PwdTextView(context);
            box.setGravity(Gravity.CENTER);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only non-empty text moves focus on, so clearing a box keeps focus there, and
                    // the last box has no next one.
                    if (s.length() > 0 && index < COUNT - 1) {
                        boxes[index + 1].requestFocus();
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Acting on ACTION_DOWN alone keeps one press from firing twice; on the first box
                // the key falls through to default handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    // Clearing the previous box also fires its watcher, but with empty text that
                    // watcher does not move focus.
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            box.setPasteListener(new PwdTextView.OnPasteListener() {
                @Override
                public void onPaste(char[] text) {
                    // The char array needs at least six entries; each setText also advances focus
                    // through the watchers, so focus ends on the last box.
                    for (int j = 0; j < COUNT; j++) {
                        boxes[j].setText(String.valueOf(text[j]));
                    }
                }

                @Override
                public void onPasteError() {
                }
            });
            boxes[i] = box;
            binding.containerEt.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
