/*
 * Shows a three-second countdown on the skip button, then opens MainActivity, or opens it at once
 * when the button is tapped. setContentView starts a Timer that ticks every second on its own
 * thread and posts messages to CountHandler. The handler updates the button text or calls
 * finishCount. finishCount is the only exit: it cancels the timer, starts MainActivity and
 * finishes this screen.
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class AdPageActivity extends BaseActivity {

    @BindView(R.id.btn_skip_ad_count)
    Button btn_skip;
    /**
     * Created in startTimeCount with the no-argument constructor, so it is bound to the looper of
     * the thread that runs setContentView, and handleMessage runs there.
     */
    private CountHandler handler;
    private boolean isCountDownFinished = false;
    private Timer countTimer;
    private static final int COUNT_NEXT = 17;
    private static final int COUNT_DONE = 34;
    private int timeSeconds = 3;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_ad_page,true,-1);
        startTimeCount();
    }

    private void startTimeCount() {
        handler = new CountHandler(new WeakReference<>(this));
        countTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer thread, which alone reads and decrements timeSeconds; the
                // value to show travels in the message. With timeSeconds = 3, the ticks at 0, 1 and
                // 2 s show 3, 2 and 1, and the tick at 3 s posts COUNT_DONE.
                if (timeSeconds > 0) {
                    handler.obtainMessage(COUNT_NEXT, timeSeconds--, 0).sendToTarget();
                } else {
                    handler.sendEmptyMessage(COUNT_DONE);
                }
            }
        };
        // Delay 0 makes the first tick, and so the first label, appear immediately; ticks then
        // repeat every 1000 ms until the timer is cancelled.
        countTimer.schedule(task, 0, 1000);
    }

    private void finishCount() {
        // The skip click and COUNT_DONE both reach here, and a COUNT_DONE queued before cancel can
        // still arrive after a tap; this flag stops MainActivity from being started twice.
        if (isCountDownFinished) {
            return;
        }
        countTimer.cancel();
        goToMain();
        isCountDownFinished = true;
    }
    private void goToMain(){
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @OnClick({R.id.btn_skip_ad_count})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_skip_ad_count:
                finishCount();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back sends the whole task to the background instead of finishing; the timer is
                // not cancelled here, so the countdown keeps running in the background.
                moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static class CountHandler extends Handler {
        /**
         * Holds the activity weakly so queued messages do not keep it alive; handleMessage drops
         * messages once the activity is gone or finishing.
         */
        private WeakReference<AdPageActivity> weakReference;

        CountHandler(WeakReference<AdPageActivity> reference) {
            weakReference = reference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference != null && weakReference.get() != null && !weakReference.get().isFinishing()) {
                switch (msg.what) {
                    case COUNT_NEXT:
                        weakReference.get().btn_skip.setText(String.format("跳过 %s", msg.arg1));
                        break;
                    case COUNT_DONE:
                        weakReference.get().finishCount();
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // countTimer is null if startTimeCount never ran; cancelling stops further ticks, and so
        // any later COUNT_DONE, once the screen is destroyed.
        if (countTimer != null) {
            countTimer.cancel();
        }
        super.onDestroy();
    }
}
