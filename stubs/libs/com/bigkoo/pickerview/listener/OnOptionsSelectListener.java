// Stand-in for Android-PickerView, written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the chosen index of each column when the options picker is confirmed. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
