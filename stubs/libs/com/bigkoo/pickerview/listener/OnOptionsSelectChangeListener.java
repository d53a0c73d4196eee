// Stand-in for Android-PickerView, written from the app's callers.
package com.bigkoo.pickerview.listener;

/** Told the current index of each column whenever a wheel of the options picker moves. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
