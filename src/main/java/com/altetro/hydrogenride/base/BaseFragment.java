/*
 * The framework's onCreateView resets isViewDestroy, calls the subclass's onCreateView(ViewGroup)
 * and returns the rootView that setView stored. onDestroyView sets the flag and dismisses the
 * progress dialog. The context fields are set in onAttach, so helpers that use mActivity, such as
 * showProgressDialog and startActivity, need the fragment to be attached.
 */
package com.altetro.hydrogenride.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;

import java.io.Serializable;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: each one builds its view in onCreateView(ViewGroup) through setView,
 * which binds the ButterKnife fields. isViewDestroy tells late callbacks that the view is gone.
 */
public abstract class BaseFragment extends Fragment {
    public Context mContext;
    public Activity mActivity;
    public boolean isViewDestroy;
    /**
     * Null until the first setView call, and kept across view recreation until setView runs again.
     */
    private View rootView;
    private ProgressDialog progressDialog;

    public abstract void onCreateView(ViewGroup container);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isViewDestroy = false;
        // The subclass must call setView here; if it does not, the previous rootView is returned,
        // or null on the first pass.
        onCreateView(container);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        isViewDestroy = true;
        // Dismissed together with the view so the dialog does not stay up over a screen whose
        // views are gone.
        dismissProgressDialog();
        super.onDestroyView();
    }

    public View setView(int layoutId, ViewGroup container, boolean attachToRoot) {
        return setView(layoutId, container, attachToRoot, false);
    }

    /** statusBarPadding: the view starts below the status bar (the main tabs). */
    public View setView(int layoutId, ViewGroup container, boolean attachToRoot, boolean statusBarPadding) {
        View view = getLayoutInflater().inflate(layoutId, container, attachToRoot);
        if (statusBarPadding) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Replaces all padding with a top inset equal to the status bar height, or 0 when the
            // platform dimen is missing.
            view.setPadding(0, id > 0 ? getResources().getDimensionPixelSize(id) : 0, 0, 0);
        }
        setView(view);
        return view;
    }

    public void setView(View view) {
        rootView = view;
        // Binds this fragment's annotated fields to views inside the given root.
        ButterKnife.bind(this, view);
    }

    public boolean isLogin() {
        return Judge.p(SharePreferenceUtils.getString(mContext, "token"));
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            // Built on the host activity taken in onAttach and reused; unlike the activity
            // version, the message is fixed and there is no finishing check.
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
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
        startActivity(new Intent(mActivity, cls));
    }

    public void startActivity(Class<?> cls, String key, int value) {
        startActivity(new Intent(mActivity, cls).putExtra(key, value));
    }

    public void startActivity(Class<?> cls, String key, Serializable value) {
        startActivity(new Intent(mActivity, cls).putExtra(key, value));
    }
}
