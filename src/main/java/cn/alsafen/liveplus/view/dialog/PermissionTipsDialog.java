/*
 * Shows a title and body text supplied through PermissionTipsDialogBuilder in a window that slides
 * in from the top. The dialog has no buttons; the constructor that create() uses lets an outside
 * tap cancel it.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

public class PermissionTipsDialog extends BuilderDialog {

    public PermissionTipsDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    public PermissionTipsDialog(Context context, int theme, DialogBuilder builder) {
        super(context, theme, builder);
    }


    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.cba_dialog_permission_tips, null);
        TextView title = builder.customView.findViewById(R.id.title);
        TextView content = builder.customView.findViewById(R.id.content);
        // A null or empty value leaves the layout's default text in place instead of blanking the
        // view; the content text below follows the same rule.
        if (!TextUtils.isEmpty(getBuilder().title)) {
            title.setText(getBuilder().title);
        }
        if (!TextUtils.isEmpty(getBuilder().content)) {
            content.setText(getBuilder().content);
        }
        return builder.customView;
    }

    public static class PermissionTipsDialogBuilder extends DialogBuilder {

        String title, content;

        public PermissionTipsDialogBuilder(Context context) {
            super(context);
            // Every dialog from this builder slides in from the top.
            setWindowAnimations(R.style.WindowSlideTopAnim);
        }

        @Override
        public PermissionTipsDialog create() {
            return new PermissionTipsDialog(context, this);
        }

        public PermissionTipsDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public PermissionTipsDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    /**
     * The cast holds because create() passes this builder type into the constructor, as createView
     * relies on.
     */
    private PermissionTipsDialogBuilder getBuilder() {
        return (PermissionTipsDialogBuilder) builder;
    }

}
