/*
 * Click callback shared by CommonDialog and InputDialog, handing over the dialog and the clicked
 * view.
 */
package cn.alsafen.liveplus.view.dialog;

import android.view.View;

public interface DialogButtonListener
{
    public void onButtonClick(BaseDialog dialog, View v);
}
