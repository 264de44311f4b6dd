/*
 * Callback passing a search flag together with a result string.
 */
package com.altetro.hydrogenride.listener;

public interface ResultSearchListener {
    void onResult(boolean isSearch, String result);
}
