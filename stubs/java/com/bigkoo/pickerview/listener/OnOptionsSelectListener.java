/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: hears the
 * options chosen when the picker is confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
