/*
 * Shows a text field and a confirm button. On confirm it stores the field text in the button's tag
 * under R.id.tag_key and passes the dialog and the button to the builder's DialogButtonListener.
 * The listener can read the text from that tag. The dialog never closes itself on confirm, so
 * closing is up to the listener.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

public class InputDialog extends BuilderDialog
{
    public InputDialog(Context context, DialogBuilder builder)
    {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    public InputDialog(Context context, int themeResId, DialogBuilder builder)
    {
        // This constructor does not enable outside-touch cancelling.
        super(context, themeResId, builder);
    }

    private InputBuilder getBuilder()
    {
        return (InputBuilder)builder;
    }

    @Override
    public View createView()
    {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.cba_dialog_private_input, null);

        final EditText passwordView = (EditText)builder.customView.findViewById(R.id.password);
        final TextView confirmView = (TextView)builder.customView.findViewById(R.id.btn);

        // A null or empty hint keeps the layout's own hint.
        if (!TextUtils.isEmpty(getBuilder().hint)) {
            passwordView.setHint(getBuilder().hint);
        }
        confirmView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Without a listener, the text is not copied and the click does nothing.
                if(getBuilder().listener != null) {
                    // The text is captured at click time as a String and may be empty.
                    v.setTag(R.id.tag_key, passwordView.getText().toString());
                    getBuilder().listener.onButtonClick(InputDialog.this, v);
                }
            }
        });

        return builder.customView;
    }

    public static class InputBuilder extends DialogBuilder
    {
        DialogButtonListener listener;
        String hint;

        public InputBuilder(Context context)
        {
            super(context);
            setWindowAnimations(R.style.PopupWindowAnim);
        }

        @Override
        public InputDialog create()
        {
            return new InputDialog(context, this);
        }

        public InputBuilder setListener(DialogButtonListener listener)
        {
            this.listener = listener;
            return this;
        }

        public InputBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }
    }
}
