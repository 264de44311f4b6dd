/*
 * Draws one arc that grows as a tick counter rises, forming a circular progress ring. Each tick of
 * currentTime adds minSpeed (6) degrees, so with during at 60 the arc covers the full 360 degrees
 * on the last tick. The count is either set from outside through setCurrentTime or advanced by the
 * handler loop that timerStart begins, which reposts itself with a 1 ms delay. Reaching during
 * clears the arc and notifies the CircleFinish callback. timerStop cancels pending ticks and
 * clears the arc without notifying.
 */
package com.altetro.hydrogenride.view.tableView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private Paint  paint;
    private long currentTime=0;
    private long during = 60;
    private float startAngle=0,sweepAngle=0,minSpeed=6,strokenWidth=8;
    private CircleFinish circleRun;
    private RectF rectF= new RectF();

    /**
     * For example, setCurrentTime(15) gives a 90 degree quarter ring. Any value of 60 or more
     * redraws and then calls onFinish, which zeroes the arc again.
     */
    public void setCurrentTime(long currentTime)
    {
        this.currentTime=currentTime;
        sweepAngle=minSpeed*currentTime;
        invalidate();
        if(currentTime>=during)
            onFinish();
    }
    public void setCircleRun(CircleFinish run)
    {
        this.circleRun= run;
    }
    /**
     * The Handler is created without a Looper argument, so it binds to the thread that constructs
     * the view, and ticks run there, where invalidate can be called.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0)
            {
                if (currentTime>=during)
                    onFinish();
                else {
                    // The next tick is queued before the increment, so the loop keeps going until
                    // a tick finds currentTime at during and calls onFinish instead of reposting.
                    handler.sendEmptyMessageDelayed(0, 1);
                    currentTime++;
                    sweepAngle=minSpeed*currentTime;
                    invalidate();
                }
            }
        }
    };
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void reset()
    {
        currentTime=0;
        sweepAngle=0;
        invalidate();
    }
    public void onFinish()
    {
        startAngle=0;
        currentTime=0;
        sweepAngle=0;
        invalidate();
        if(circleRun!=null)
            circleRun.onFinish();
    }
    public void timerStart()
    {
        handler.sendEmptyMessageDelayed(0,1);
    }
    public void timerStop()
    {
        if(handler!=null)
        {
            // Removing the pending what==0 messages breaks the self-reposting loop.
            handler.removeMessages(0);
            startAngle=0;
            currentTime=0;
            sweepAngle=0;
            invalidate();
        }
    }
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setCircleAttr();  //设置空心圆
        setPaint();  //画笔
        // Canvas angle 0 is at three o'clock and the sweep runs clockwise. With useCenter set to
        // false, only the outline arc is drawn.
        canvas.drawArc(rectF,startAngle,sweepAngle,false,paint);
    }
    // 设置空心圆坐标
    private void setCircleAttr()
    {
        float width = getWidth();  //宽
        float height = getHeight(); //高
        // Insetting by half the stroke keeps the 8 px stroke inside the view: a 100x100 view gives
        // an oval from 4 to 96.
        rectF.left = strokenWidth/2;  // 左上角x
        rectF.top = strokenWidth/2; // 左上角y
        rectF.right = width - strokenWidth/2; // 右下角x
        rectF.bottom = height - strokenWidth/2; // 右下角y
    }
    // 设置画笔
    private void setPaint()
    {
        paint = new Paint();
        paint.setColor(Color.parseColor("#ff664a"));
        paint.setStyle(Paint.Style.STROKE);  //空心圆
        paint.setAntiAlias(true); // 抗锯齿
        paint.setStrokeWidth(strokenWidth); //设置画笔粗细

    }
    public interface CircleFinish
    {
        public void onFinish();
    }
}
