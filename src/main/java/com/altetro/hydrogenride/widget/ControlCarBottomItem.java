/*
 * Inflates a bottom-bar item for the car-control page and switches it between loading, on, off and
 * disabled looks. The item has a rotating ring image behind an icon, a title and an overlay view.
 * initView reads the icons, title and mode from XML, adds the inflated layout as a child and
 * starts the ring spinning at once. Callers then use start() to spin again, stop(boolean) to halt
 * the spin and pick the on or off look through setIsOpen, and setClickable to dim or restore the
 * item. The mode in bgColor is read by both start and setIsOpen.
 */
package com.altetro.hydrogenride.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altetro.hydrogenride.R;

/**
 * 控车页底部自定义控件:0--背景白色，1--蓝色开电版，2--蓝色关电版
 */
@SuppressLint("AppCompatCustomView")
public class ControlCarBottomItem extends LinearLayout {

    /**
     * Normal icon, shown by start in mode 1 and after a failed result.
     */
    private Drawable iconDraw;
    /**
     * Icon for a successful result; if none is set, setIsOpen falls back to iconDraw.
     */
    private Drawable iconDrawWrite;
    private Context context;
    /**
     * Look mode from the class comment; start tests only for 1 and setIsOpen only for 2, so 0 and
     * any other value behave the same.
     */
    private int bgColor;
    private ImageView ivImg;
    private TextView tvTitle;
    /**
     * One rotation object shared by initView and every start call.
     */
    private RotateAnimation rotate;
    private ImageView ivImgBg;
    private boolean powerIsOpen;
    private View topView;

    public ControlCarBottomItem(Context context) {
        // Does not call initView, so no layout is inflated and the child views stay null; the null
        // checks in the setters and getTvTitle cover this case, but setIsOpen needs a view built
        // by the other constructors.
        super(context, null);
    }

    public ControlCarBottomItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ControlCarBottomItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflated with no parent, so the layout root's own layout params are dropped; addView at
        // the end attaches it with default params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_control_car_bottom, null, false);
        ivImg = (ImageView) inflate.findViewById(R.id.iv_img);
        ivImgBg = (ImageView) inflate.findViewById(R.id.iv_img_bg);
        tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        topView = (View) inflate.findViewById(R.id.view_top);
        // Attributes are read by position in R.styleable.ControlCarBottomItem: 0 is the mode, 1
        // and 2 the icons, 5 the title. A missing mode gives 0 and a missing title gives null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ControlCarBottomItem);
        bgColor = typedArray.getInt(0, 0);
        iconDraw = typedArray.getDrawable(1);
        iconDrawWrite = typedArray.getDrawable(2);
        String title = typedArray.getString(5);
        typedArray.getBoolean(3, false);
        typedArray.recycle();
        //初始化动画，参数分别是：起始角度，终止角度，参照物X轴坐标类型，X轴坐标类型，参照物Y轴坐标类型，Y轴坐标值
        rotate = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();//设置插值器
        rotate.setInterpolator(lin);
        rotate.setDuration(2000);//设置动画持续周期
        rotate.setRepeatCount(-1);//设置重复次数
        rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        rotate.setStartOffset(10);//执行前的等待时间
        ivImgBg.setAnimation(rotate);
        ivImgBg.startAnimation(rotate);
        tvTitle.setText(title);
        ivImg.setImageDrawable(this.iconDraw);
        addView(inflate);
    }

    public void setTvTitle(String tvTitle) {
        if (this.tvTitle != null)
            this.tvTitle.setText(tvTitle);
    }

    public void setIcon(Drawable iconDraw) {
        // Kept in the field so setIsOpen(false) and start in mode 1 show this icon later as well.
        this.iconDraw = iconDraw;
        if (ivImg != null)
            this.ivImg.setImageDrawable(iconDraw);
    }

    public void setWhiteIcon(Drawable iconDrawWrite) {
        // Only stored; it is shown at the next setIsOpen(true).
        this.iconDrawWrite = iconDrawWrite;
    }

    public String getTvTitle() {
        if (this.tvTitle != null)
            return this.tvTitle.getText().toString();
        // Empty string when no layout was inflated, as after the one-argument constructor.
        return "";
    }

    public void setBgColor(int bgColor) {
        // Only stored; the look changes at the next start or setIsOpen call.
        this.bgColor = bgColor;
    }

    @SuppressLint({"ResourceAsColor", "NewApi"})
    @Override
    public void setClickable(boolean isClickable) {
        super.setClickable(isClickable);
        // Sets the clickable flag and the disabled look; the look does nothing while topView is null. On API 23 and
        // up, a 60% white foreground dims the icon and title and the overlay stays transparent.
        // Below API 23, views have no foreground, so the overlay carries the tint. Enabling clears
        // both and hides the overlay.
        if (topView != null && !isClickable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ColorDrawable gray = new ColorDrawable(Color.parseColor("#99ffffff"));
                ColorDrawable cd = new ColorDrawable(Color.parseColor("#99ffffff"));
                ivImg.setForeground(gray);
                tvTitle.setForeground(cd);

                topView.setBackgroundColor(Color.parseColor("#00ffffff"));
            } else {
                topView.setBackgroundColor(Color.parseColor("#99ffffff"));
            }
            topView.setVisibility(VISIBLE);
        } else if (topView != null && isClickable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ColorDrawable gray = new ColorDrawable(Color.parseColor("#00ffffff"));
                ColorDrawable cd = new ColorDrawable(Color.parseColor("#00ffffff"));
                ivImg.setForeground(gray);
                tvTitle.setForeground(cd);
            }
            topView.setVisibility(GONE);
        }
    }

    /**
     * 启用旋转动画
     */
    public void start() {
        // Does nothing when no layout was inflated.
        if (ivImgBg != null) {
            // Mode 1 restores the normal icon and shows the loading ring before spinning; other
            // modes only spin.
            if (bgColor == 1) {
                if (iconDraw != null)
                    ivImg.setImageDrawable(iconDraw);
                ivImgBg.setBackground(getResources().getDrawable(R.drawable.bg_control_bottom_item_loading));
            }
            // Restarts the shared rotation, which also resumes it after stop cleared it.
            ivImgBg.startAnimation(rotate);
        }
    }

    public ImageView getIvImgBg() {
        return ivImgBg;
    }

    /**
     * 终止旋转动画
     *
     * @param draw 控制bg背景图片，失败时需要传入false
     */
    public void stop(boolean draw) {
        if (ivImgBg != null) {
            // The spin is cleared first so the ring is at rest when setIsOpen swaps its background
            // and icon.
            ivImgBg.clearAnimation();
            setIsOpen(draw);
        }
    }

    /**
     * 适配状态图片
     */
    public void setIsOpen(boolean isOpen) {
        // The layout must be inflated, because ivImgBg and ivImg are used without checks. The
        // fallback is stored in the field, so a later setIcon does not change the success icon.
        if (iconDrawWrite == null)
            iconDrawWrite = iconDraw;
        // Both results reset the ring to its normal background, replacing the loading one set by
        // start in mode 1.
        ivImgBg.setBackground(getResources().getDrawable(R.drawable.bg_control_bottom_item_normal));
        if (isOpen) {//点击成功
            ivImg.setImageDrawable(iconDrawWrite);
            if (tvTitle != null)
                tvTitle.setTextColor(getResources().getColor(R.color.color_008CF5));
        } else {//点击失败
            ivImg.setImageDrawable(iconDraw);
            if (tvTitle != null)
                tvTitle.setTextColor(getResources().getColor(R.color.color_444D5E));
            if (bgColor == 2)
                powerIsOpen = false;
        }
    }
}
