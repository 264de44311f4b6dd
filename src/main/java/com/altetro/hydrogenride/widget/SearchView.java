/*
 * A search box built from layout_search_view: an EditText plus a delete icon that clears it. Every
 * text change passes the whole current text to the registered OnTextChangeLsn. The icon is shown
 * only while the input is non-empty. The inflated layout is not attached at once; init sends a
 * message that adds it to this LinearLayout 300 ms later through handler.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altetro.hydrogenride.R;

/**
 * 自定义的搜索框
 */
public class SearchView extends LinearLayout {
    private EditText et;
    private OnTextChangeLsn lsn;
    private ImageView ivDel;

    public SearchView(Context context) {
        super(context);
        init(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With a null root, the layout params of the XML root are not applied when the view is
        // added.
        view = LayoutInflater.from(context).inflate(R.layout.layout_search_view, null, false);
        et = view.findViewById(R.id.et);
        ivDel = view.findViewById(R.id.ivDel);
        // Clearing goes through afterTextChanged, so the listener receives "" and the icon hides.
        ivDel.setOnClickListener((v) -> {
            et.setText("");
        });
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //监听输入
                if (lsn != null) {
                    lsn.onTextChange(et.getText().toString());
                }
                // Runs on every change, including the clear from ivDel, keeping the icon in step
                // with the text.
                ivDel.setVisibility(et.getText().toString().length() > 0 ? VISIBLE : GONE);
            }
        });
        // Until this message is handled the inflated view is not a child, though et can already be
        // read through getText.
        handler.sendEmptyMessageDelayed(0, 300);
    }

    /**
     * Created without a Looper argument, so it posts to the looper of the constructing thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            addView(view);
        }
    };
    /**
     * Assigned in init before the delayed message can reach handleMessage.
     */
    private View view;

    /**
     * 监听内容改变
     */
    public interface OnTextChangeLsn {
        void onTextChange(String txt);
    }


    /**
     * Only one listener is held; a later call replaces it and null stops callbacks.
     */
    public void setLsn(OnTextChangeLsn lsn) {
        this.lsn = lsn;

    }

    public String getText() {
        return et.getText().toString();
    }


}
