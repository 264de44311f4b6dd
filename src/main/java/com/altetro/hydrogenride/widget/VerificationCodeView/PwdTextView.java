/*
 * A one-character numeric input cell for a code-entry widget. It can hide its content by painting
 * a black dot over it. drawPwd turns the dot on and clearPwd turns it off. On a context-menu paste
 * it reads the clipboard text and checks it with DataUtil.Companion.isNum6. It hands the
 * characters to the paste listener, or reports a paste error, before the normal paste runs.
 */
package com.altetro.hydrogenride.widget.VerificationCodeView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.altetro.hydrogenride.utils.DataUtil;

public class PwdTextView extends AppCompatEditText {
    public static final String TAG = PwdTextView.class.getSimpleName();

    /**
     * When true, onDraw paints a filled circle centred on the cell, on top of the normal text.
     */
    private boolean hasPwd;
    private float radius;
    private OnPasteListener onPasteListener;

    public PwdTextView(Context context) {
        this(context, null);
    }

    public PwdTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter also limits what the default paste inserts, so at most one character
        // lands in this cell.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
    }


    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (hasPwd) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(Color.BLACK);
            p.setStyle(Paint.Style.FILL);
            // Integer division puts the centre on whole pixels, so a width of 101 gives 50.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, p);
        }
    }

    public void clearPwd() {
        hasPwd = false;
        invalidate();
    }

    public void drawPwd(float radius) {
        hasPwd = true;
        // A radius of 0 means a quarter of the width, so width 100 gives 25. Before layout the
        // width is 0, so the dot also gets radius 0.
        if (radius == 0)
            this.radius = getWidth() / 4;
        else
            this.radius = radius;
        invalidate();
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            // 获取剪切板管理器
            ClipboardManager cmb = (ClipboardManager) getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // Without a listener the clipboard is never read, and the paste goes straight to the
            // default handling.
            if (null != onPasteListener) {
                ClipData clip = cmb.getPrimaryClip();
                // 读取剪切板中的文本
                CharSequence cs = clip.getItemAt(0).getText();
                // A clip item with no text fires neither callback.
                if (cs != null) {
                    if (DataUtil.Companion.isNum6(cs.toString())) {
                        Log.e(TAG, "onTextContextMenuItem: if" );
                        char[] text = cs.toString().toCharArray();
                        onPasteListener.onPaste(text);
                    } else {
                        Log.e(TAG, "onTextContextMenuItem: else" );
                        onPasteListener.onPasteError();
                    }
                }
            }
        }
        // The default paste still runs after the callbacks.
        return super.onTextContextMenuItem(id);
    }

    public interface OnPasteListener {
        void onPaste(char[] text);
        void onPasteError();
    }

    public void setPasteListener(OnPasteListener onPasteListener) {
        this.onPasteListener = onPasteListener;
    }

}
