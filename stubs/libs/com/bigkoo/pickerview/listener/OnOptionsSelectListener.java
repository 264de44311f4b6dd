// Stand-in for Android-PickerView (com.bigkoo, not served): told the option indexes confirmed in an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
