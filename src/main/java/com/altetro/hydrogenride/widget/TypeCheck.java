/*
 * A two-option switch: an image slides between the left and right halves over labels tv1 and tv2.
 * Each accepted click flips isCheck, notifies OnCheckListener and recolors the labels so the
 * selected side is dark. The slider size and animations depend on the measured width, so they are
 * rebuilt on each window focus change. onClick builds the animations if none exist yet. A click
 * within 500 ms of the last accepted one is ignored.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altetro.hydrogenride.R;

/**
 * 类型选择
 */
public class TypeCheck extends RelativeLayout implements View.OnClickListener {
    private ImageView ivCheck;
    /**
     * true means the slider is at its start position and tv1 is dark. Being public, it can be set
     * without animation or recolor.
     */
    public boolean isCheck = true;
    private TranslateAnimation animationLeft,animationRight;
    private OnCheckListener listener;
    private TextView tv1,tv2;
    /**
     * Time of the last accepted click, used for the 500 ms filter.
     */
    private long lastTime = 0;
    private Context context;
    public TypeCheck(Context context) {
        this(context,null);
    }
    public TypeCheck(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TypeCheck(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init(context);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        ivCheck.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        // The slider covers half the width and the full height, matching the half-width slide
        // distance.
        ivCheck.getLayoutParams().width = (int) (getMeasuredWidth()*0.5);
        initAniamtion();
    }

    void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.widget_old_vertion_check, null);
        ivCheck = view.findViewById(R.id.iv_check);
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        addView(view);
        setOnClickListener(this);
    }
    private void initAniamtion(){
        // fillAfter keeps the image at its end position, because TranslateAnimation only moves its
        // drawing, not the view.
        animationLeft = new TranslateAnimation(0, getMeasuredWidth()/2, 0, 0);
        animationLeft.setFillAfter(true);
        animationLeft.setDuration(300);

        animationRight = new TranslateAnimation(getMeasuredWidth()/2, 0, 0, 0);
        animationRight.setFillAfter(true);
        animationRight.setDuration(300);
    }

    @Override
    public void onClick(View v) {
        // The animations use the current measured width, whatever it is at this moment.
        if (animationLeft == null || animationRight == null){
            initAniamtion();
        }
        // Example: a click at 1000 ms and another at 1300 ms; the second is ignored and lastTime
        // stays at 1000.
        if (System.currentTimeMillis() - lastTime < 500){
            return;
        }
        lastTime = System.currentTimeMillis();
        if(isCheck){
            isCheck = false;
            if(listener != null){
                // The listener receives the new state, not the old one.
                listener.checked(false);
            }
            if (animationLeft != null) {
                ivCheck.startAnimation(animationLeft);
            }
        }else{
            isCheck = true;
            if(listener != null){
                listener.checked(true);
            }
            if (animationRight != null){
                ivCheck.startAnimation(animationRight);

            }
        }
        // Recoloring follows the new state; when isCheck is true tv1 gets color_191919 and tv2
        // color_677587.
        changeView(isCheck);
    }

    private void changeView(boolean b) {
        if (b){
           tv1.setTextColor(getResources().getColor(R.color.color_191919));
           tv2.setTextColor(getResources().getColor(R.color.color_677587));
        }else {
            tv1.setTextColor(getResources().getColor(R.color.color_677587));
            tv2.setTextColor(getResources().getColor(R.color.color_191919));
        }
    }

    public void setOnCheckListener(OnCheckListener listener){
        this.listener = listener;
    }
    public interface OnCheckListener{
        void checked(boolean newType);
    }
}
