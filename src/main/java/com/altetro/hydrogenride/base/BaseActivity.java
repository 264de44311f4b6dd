/*
 * Gives every screen shared setup and helpers. onCreate stores the context fields and then calls
 * the subclass's setContentView(), which is expected to call a setView overload. Every overload
 * ends in the five-argument form, which sets the layout, configures the status bar through
 * ImmersionBar and then looks up views in that layout. The class also keeps one lazily made
 * progress dialog per screen, dismissed on destroy, plus shortcuts for login checks, toasts,
 * navigation and logging.
 */
package com.altetro.hydrogenride.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: each one lays itself out in setContentView() through setView, which
 * sets the status bar, binds the ButterKnife fields and wires the back arrow.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;
    public Activity mActivity;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before setContentView() so subclass setup code can already use them.
        mContext = this;
        mActivity = this;
        setContentView();
    }

    protected abstract void setContentView();

    public void setView(int layoutId) {
        // Defaults: dark status bar text, no padded view, fitsSystemWindows false and a
        // transparent status bar.
        setView(layoutId, true);
    }

    public void setView(int layoutId, boolean darkFont) {
        setView(layoutId, darkFont, -1);
    }

    /** paddingViewId: a view that gets the status bar's height as top padding, or -1. */
    public void setView(int layoutId, boolean darkFont, int paddingViewId) {
        setView(layoutId, darkFont, paddingViewId, false, android.R.color.transparent);
    }

    public void setView(int layoutId, boolean darkFont, boolean fitsSystemWindows, int statusBarColor) {
        setView(layoutId, darkFont, -1, fitsSystemWindows, statusBarColor);
    }

    public void setView(int layoutId, boolean darkFont, int paddingViewId, boolean fitsSystemWindows, int statusBarColor) {
        // Must come first: findViewById, ButterKnife.bind and setBackLinstener below all search
        // this layout.
        setContentView(layoutId);
        ImmersionBar.with(this).statusBarColor(statusBarColor).statusBarDarkFont(darkFont)
                .fitsSystemWindows(fitsSystemWindows).init();
        if (paddingViewId != -1) {
            View view = findViewById(paddingViewId);
            // Adds the status bar height to the view's own top padding, so 8 px of padding with a
            // 24 px status bar becomes 32 px.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
        // Runs before setBackLinstener, so an @OnClick bound on iv_back is already set when that
        // method checks for listeners.
        ButterKnife.bind(this);
        setBackLinstener();
    }

    public void setStatusBarPadding(ViewBinding binding) {
        setStatusBarPadding(binding, true);
    }

    public void setStatusBarPadding(ViewBinding binding, boolean darkFont) {
        ImmersionBar.with(this).statusBarDarkFont(darkFont).init();
        // Replaces all of the root's padding with just a top inset equal to the status bar height.
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public int getStatusBarHeight() {
        // status_bar_height is a platform dimen looked up by name; 0 is returned when it is not
        // found.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** The back arrow of the title bar (layout_top) closes the screen; so does layout_header_top's where the screen gives it nothing else to do. */
    protected void setBackLinstener() {
        // image_left always gets finish, replacing any listener set earlier, while iv_back keeps
        // one it already has.
        View back = findViewById(R.id.image_left);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        View arrow = findViewById(R.id.iv_back);
        if (arrow != null && !arrow.hasOnClickListeners()) {
            arrow.setOnClickListener(v -> finish());
        }
    }

    public void setPageTitle(String title) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            tvTitle = findViewById(R.id.tv_title); // the header of layout_header_top
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public Activity getActivity() {
        return this;
    }

    public boolean isLogin() {
        // Login state is judged only from the stored token string; no server call is made.
        return Judge.p(SharePreferenceUtils.getString(this, "token"));
    }

    public void showProgressDialog() {
        showProgressDialog("加载中...");
    }

    public void showProgressDialog(String text) {
        // One dialog is created on first use and reused; its message is reset on every call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(text);
        // Skipped while the activity is finishing, since showing a dialog on a closing window can
        // throw.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void setProgressDialogTxt(String text) {
        // Has no effect before the dialog has first been created.
        if (progressDialog != null) {
            progressDialog.setMessage(text);
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showToasts(msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        startActivity(new Intent(this, cls).putExtras(extras));
    }

    public void startActivity(Class<?> cls, String key, int value) {
        startActivity(new Intent(this, cls).putExtra(key, value));
    }

    public void startActivity(Class<?> cls, String key, Serializable value) {
        startActivity(new Intent(this, cls).putExtra(key, value));
    }

    public static void log(String tag, String msg) {
        GlobalKt.log(tag, msg);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        dismissProgressDialog();
        super.onDestroy();
    }
}
