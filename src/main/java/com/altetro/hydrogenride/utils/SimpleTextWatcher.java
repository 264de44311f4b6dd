/*
 * Implements the two TextWatcher callbacks before and during a change as no-ops, leaving only
 * afterTextChanged abstract, as the watcher in ClearEditText uses it.
 */
package com.altetro.hydrogenride.utils;

import android.text.TextWatcher;

/**
 * TextWatcher 只需实现 afterTextChanged
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
