/*
 * Callback interface that hands a View over through onViewReady.
 */
package com.weldalia.basketball.schedule.util;

import android.view.View;

public interface ViewCallback {
    void onViewReady(View view);
}
