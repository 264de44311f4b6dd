/*
 * A ViewSwitcher that pages through a list of strings two at a time, each page being an inflated
 * layout with tv1 and tv2, and slides pages in and out with a vertical translation. startScroll
 * resets curIndex and posts runnable. Each run fills the hidden view through setText, switches to
 * it, and reposts itself after delayedTime only while the list has more than two entries. curIndex
 * is shared by setText and the click listeners, which map a tap on tv1 or tv2 back to a list index
 * for ItemClickLisener. setParameters supplies the data and must come before startScroll.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.altetro.hydrogenride.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动滚动的文字切换控件
 */
public class AutoScrollView extends ViewSwitcher implements ViewSwitcher.ViewFactory {

    private Context mContext;
    private Rotate3dAnimation mInUp;
    private Rotate3dAnimation mOutUp;
    private List<String> list = new ArrayList<>();
    /**
     * Index of the entry shown on tv2 of the current page, or -1 before the first page. With one
     * entry it stays -1.
     */
    private int curIndex = -1;
    /**
     * Pause between pages in milliseconds. startScroll(int) overwrites it, and later calls to
     * startScroll() keep that value.
     */
    private int delayedTime = 3000;
    private Handler handler;
    private Runnable runnable;
    private ItemClickLisener lisener;

    public AutoScrollView(Context context) {
        this(context, null);
    }

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * 初始化方法
     */
    private void init() {
        // 设置View创建工厂
        setFactory(this);

        // Both animations translate upward, and next() puts back exactly these instances if others
        // were set.
        mInUp = createAnim(true, true);
        mOutUp = createAnim(false, true);

        setInAnimation(mInUp);
        setOutAnimation(mOutUp);

        //清除Handler消息队列
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (list == null || list.isEmpty()) {
                    // With no data, the next view is blanked and shown once without reposting, so
                    // the switcher ends on empty text.
                    LinearLayout layout = (LinearLayout) getNextView();
                    TextView tv1 = layout.findViewById(R.id.tv1);
                    TextView tv2 = layout.findViewById(R.id.tv2);
                    tv1.setText("");
                    tv2.setText("");
                    showNext();
                    return;
                }
                next();
                setText();
                // Up to two entries fit on one page, so scrolling stops after showing them. Longer
                // lists keep reposting until stopScroll.
                if (list.size() <= 2) {
                    return;
                }
                handler.postDelayed(runnable, delayedTime);
            }
        };
    }

    /**
     * 初始化控件内容
     */
    public void setText() {
        // Writes into the hidden view from getNextView, then showNext animates it in. Size 5 from
        // curIndex -1: 1 shows (0,1), 3 shows (2,3), 5 equals the size so it shows (4,0) and sets
        // 0, 2 shows (1,2), 4 is the last index so it resets to 1 and shows (0,1).
        LinearLayout layout = (LinearLayout) getNextView();
        TextView tv1 = layout.findViewById(R.id.tv1);
        TextView tv2 = layout.findViewById(R.id.tv2);
        if (list.size() == 1) {
            tv1.setText(list.get(0));
            tv2.setText("");
        } else {
            // When tv2 last showed the final entry, the next page restarts at (0,1). Size 4 cycles
            // (0,1), (2,3), (0,1).
            if (curIndex == list.size() - 1) {
                curIndex = 1;
            } else {
                curIndex += 2;
            }
            // This runs for odd sizes: the last entry pairs with entry 0, and curIndex becomes 0,
            // which the tv1 listener recognises as the wrap page.
            if (curIndex == list.size()) {
                tv1.setText(list.get(curIndex - 1));
                tv2.setText(list.get(0));
                curIndex = 0;
            } else {
                tv1.setText(list.get(curIndex - 1));
                tv2.setText(list.get(curIndex));
            }
        }
        showNext();
    }

    /**
     * @param isIn      是否是进入动画
     * @param turnUp    翻转方向
     * @return
     */
    private Rotate3dAnimation createAnim(boolean isIn, boolean turnUp) {

        Rotate3dAnimation rotation = new Rotate3dAnimation(isIn, turnUp);
        // 1200 ms with an accelerating curve. This is shorter than the default 3000 ms delay, so a
        // transition finishes before the next is posted.
        rotation.setDuration(1200);
        rotation.setFillAfter(false);
        rotation.setInterpolator(new AccelerateInterpolator());
        return rotation;
    }

    /**
     * 设置相应的数据
     *
     * @param list
     * @param listener
     */
    public void setParameters(List<String> list, ItemClickLisener listener) {
        // A null or empty list is ignored, keeping the previous data and listener.
        if (list != null && !list.isEmpty()) {
            this.list.clear();
            this.list.addAll(list);
            this.lisener = listener;
        }
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        // Removing every pending callback first keeps two self-reposting loops from running at
        // once.
        stopScroll();
        curIndex = -1;
        // The first page is shown immediately, and later pages follow after delayedTime.
        handler.post(runnable);
    }

    /**
     * 开始滚动
     *
     * @param delay 间隔时间
     */
    public void startScroll(int delay) {
        stopScroll();
        delayedTime = delay;
        curIndex = -1;
        handler.post(runnable);
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public View makeView() {

        // ViewSwitcher calls this through setFactory to create its two child views. Both get
        // listeners that read the shared curIndex at tap time, not at creation.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_auto_scroll_item, null, false);
        TextView tv1 = layout.findViewById(R.id.tv1);
        TextView tv2 = layout.findViewById(R.id.tv2);
        tv1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (lisener != null) {
                        // The first line reports curIndex - 1, the last entry on the wrap page, or 0
                        // before any page has set curIndex.
                        if (curIndex - 1 < 0) {
                            lisener.onClick(curIndex == 0 ? list.size() - 1 : 0);
                        } else {
                            lisener.onClick(curIndex - 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        tv2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (lisener != null) {
                        // A negative curIndex means no two-entry page has been set yet. With
                        // exactly two entries, tv2 holds entry 1. For a single entry, tv2 is blank
                        // and nothing is reported.
                        if (curIndex < 0) {
                            if (list.size() == 2) {
                                lisener.onClick(1);
                            }
                        } else {
                            // On the wrap page curIndex is 0, which matches tv2 showing entry 0.
                            lisener.onClick(curIndex);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return layout;
    }

    /**
     * 确保使用向上切换的进出动画
     */
    public void next() {
        if (getInAnimation() != mInUp) {
            setInAnimation(mInUp);
        }
        if (getOutAnimation() != mOutUp) {
            setOutAnimation(mOutUp);
        }
    }

    /**
     * Despite its name, only a Camera translation along Y is applied, with no rotation. The
     * distance is one full view height.
     */
    class Rotate3dAnimation extends Animation {
        private final boolean mTurnIn;
        private final boolean mTurnUp;
        private Camera mCamera;
        private float mCenterX;
        private float mCenterY;

        /**
         * 构造函数
         *
         * @param isTurnIn 进入或推出
         * @param isTurnUp 向上或向下
         */
        public Rotate3dAnimation(boolean isTurnIn, boolean isTurnUp) {
            mTurnIn = isTurnIn;
            mTurnUp = isTurnUp;
        }

        @Override
        public void initialize(int width, int height, int parentWidth,
                               int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            mCamera = new Camera();
            //以控件的宽高作为变换基准
            mCenterY = getHeight();
            mCenterX = getWidth();
        }

        @Override
        protected void applyTransformation(float interpolatedTime,
                                           Transformation t) {
            final float centerY = mCenterY;
            final float centerX = mCenterX;
            final Camera camera = mCamera;
            final int turnUp = mTurnUp ? 1 : -1;
            final Matrix matrix = t.getMatrix();
            camera.save();
            //沿Y轴平移
            if (mTurnIn) {
                // For the incoming view, interpolatedTime 0 gives an offset of minus one height
                // times turnUp, and 1 gives 0, so it ends in place.
                camera.translate(0, turnUp * centerY * (interpolatedTime - 1.0f), 0);
            } else {
                // The outgoing view starts at offset 0 and ends one height away, leaving room for
                // the incoming view.
                camera.translate(0, turnUp * centerY * interpolatedTime, 0);
            }
            //获取matrix,应用界面变换
            camera.getMatrix(matrix);
            // restore undoes save, so the Camera holds no translation into the next frame.
            camera.restore();
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }

    public interface ItemClickLisener {
        void onClick(int i);
    }
}
