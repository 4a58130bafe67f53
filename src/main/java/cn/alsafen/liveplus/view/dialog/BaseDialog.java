/*
 * An abstract base for the app's dialogs. It keeps the construction context in a public field,
 * uses the dim theme when no theme is given, and turns off cancel-on-outside-touch. From onCreate
 * it calls the subclass's initContent, so content is built when the dialog is first created rather
 * than in the constructor.
 */
package cn.alsafen.liveplus.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.alsafen.liveplus.R;

public abstract class BaseDialog extends Dialog {

    public Context context;

    public BaseDialog(Context context) {
        this(context, R.style.LPDialogDimTheme);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent();
    }

    public abstract void initContent();

    private boolean busy = false;


    @Override
    public void show() {
        super.show();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


}
