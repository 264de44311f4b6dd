/*
 * Shows or hides the soft keyboard through the InputMethodManager of a view's context.
 * hideSoftKeyboard uses the focused view, or the window's decor view when nothing has focus, as
 * the source of the window token.
 */
package com.altetro.hydrogenride.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示、隐藏
 */
public class KeyboardUtils {

    public static void showKeyboard(View view) {
        // Focus is requested first because showSoftInput targets the view that should receive
        // input.
        view.requestFocus();
        getImm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        getImm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still provides the window token that
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    private static InputMethodManager getImm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
