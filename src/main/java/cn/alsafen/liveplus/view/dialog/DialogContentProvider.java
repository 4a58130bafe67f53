/*
 * Declares the one hook a dialog implements to build its content view.
 */
package cn.alsafen.liveplus.view.dialog;

import android.view.View;

public interface DialogContentProvider {
    View createView();
}
