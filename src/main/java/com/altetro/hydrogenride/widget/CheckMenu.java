/*
 * A TextView that toggles between a checked and an unchecked look on each tap: blue text with a
 * blue border background when checked, grey text on grey otherwise. status holds the current
 * state, and statusOld holds the last state that the tap handler reported. A tap flips status,
 * notifies OnChangeListener with the view's text and new state, then restyles. setChecked changes
 * the state and style without notifying, and syncs statusOld.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.altetro.hydrogenride.R;

public class CheckMenu extends TextView {
    private static final String TAG = "CheckMenu";
    /**
     * Only these two values are ever assigned to status.
     */
    private static final int STATUS_ChECKED = 0x01;
    private static final int STATUS_UNChECKED = 0x02;
    private Context context;
    private int status = STATUS_UNChECKED;//当前状态
    private int statusOld = STATUS_UNChECKED;//上一个状态

    private OnChangeListener changeListener;

    public CheckMenu(Context context) {
        super(context);
        init(context);
    }

    public CheckMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setFocusable(true);
        setClickable(true);
        this.setGravity(Gravity.CENTER);
        // clickListener is a field initializer, so it is already set when init runs after the
        // super constructor. Calling setOnClickListener from outside would replace it and stop the
        // toggling.
        this.setOnClickListener(clickListener);
        status = STATUS_UNChECKED;
        refreshLayout();
    }

    private void refreshLayout() {
        if (STATUS_ChECKED == status) {
            // parseColor accepts "#RRGGBB", and these literals are in that form.
            setTextColor(Color.parseColor("#2A67FF"));
            setBackgroundResource(R.drawable.bg_btn_border_corner_little_blue_solid);
        } else if (STATUS_UNChECKED == status) {
            setTextColor(Color.parseColor("#333333"));
            setBackgroundResource(R.drawable.bg_btn_corner_little_grey_solid);
        }
    }

    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every tap flips status between the two values, so the change check below passes on
            // each tap.
            if (STATUS_ChECKED == status) {
                status = STATUS_UNChECKED;
            } else if (STATUS_UNChECKED == status) {
                status = STATUS_ChECKED;
            }
            if (statusOld != status) {
                if (null != changeListener) {
                    // isChecked reads the flipped status, so the listener receives the new state
                    // together with the menu's text.
                    changeListener.onChange(getText().toString(), isChecked());
                }
                statusOld = status;
            }
            refreshLayout();
        }
    };

    public void setChecked(boolean checked) {
        if (checked) {
            status = STATUS_ChECKED;
        } else {
            status = STATUS_UNChECKED;
        }
        // statusOld is synced without calling the listener, so changes made in code never reach
        // OnChangeListener, and the next tap is compared against this state.
        if (statusOld != status) {
            statusOld = status;
        }
        refreshLayout();
    }

    public boolean isChecked() {
        return STATUS_ChECKED == status;
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface OnChangeListener {
        public void onChange(String menuName, Boolean isChecked);
    }
}
