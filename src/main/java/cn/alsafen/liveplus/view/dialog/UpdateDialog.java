/*
 * Shows an app-update prompt with a change-log list, an update button handled by a caller
 * listener, and a close icon. UpdateBuilder collects the listener, log lines, version and force
 * flag. createView() copies the force flag into the dialog, where onKeyUp also reads it. In forced
 * mode the close icon is hidden and outside touches are ignored. Back presses are consumed and
 * passed to a double-back exit check that can quit the app.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.ExitHelper;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.base.ToastManager;

import java.util.List;

public class UpdateDialog extends BuilderDialog {

    /**
     * False until createView copies it from the builder, so the back key is not intercepted before
     * the view is built.
     */
    private boolean forceUpdate = false;

    public UpdateDialog(Context context, DialogBuilder builder) {
        super(context, builder);
    }

    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.cba_dialog_version_layout, null);
        ImageView closeIv = (ImageView) builder.customView.findViewById(R.id.close);
        TextView btnUpdate = (TextView) builder.customView.findViewById(R.id.update);
        forceUpdate = ((UpdateBuilder) builder).forceUpdate;
        // The flag is only known once the builder is read, so outside-touch cancelling is set here
        // rather than in the constructor.
        setCanceledOnTouchOutside(!forceUpdate);
        if (forceUpdate) {
            closeIv.setVisibility(View.GONE);
            // The fixed update reminder toast appears each time the forced view is built.
            ToastManager.getInstance().showToastWithoutDuration("为了您的正常使用,请更新到最新版本!");
        } else {
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // Without a listener the button has no click handler; the listener receives the dialog and
        // the button, and nothing here dismisses the dialog.
        if (((UpdateBuilder) builder).listener != null) {
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((UpdateBuilder) builder).listener.onButtonClick(UpdateDialog.this, btnUpdate);
                }
            });
        }

        // The list is filled only for a non-null change log; the bold header appears only with a
        // non-empty version, and it shows a fixed title rather than the version string.
        if (null != (((UpdateBuilder) builder).changeLog)) {
            TextView header = null;
            if (!TextUtils.isEmpty(((UpdateBuilder) builder).version)) {
                header = new TextView(getContext());
                header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                header.setTextColor(Color.parseColor("#222222"));
                header.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                header.setGravity(Gravity.CENTER);
                header.setPadding(ScreenUtils2.dip2px(20), 0, ScreenUtils2.dip2px(20), ScreenUtils2.dip2px(10));
                header.setTypeface(header.getTypeface(), Typeface.BOLD);
                header.setText("发现新版本");
            }

            ListView listView = (ListView) builder.customView.findViewById(R.id.list_view);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.cba_list_item_upgrade,
                    R.id.upgrade_list_item_text, ((UpdateBuilder) builder).changeLog);
            if (header != null) {
                // The header goes in before setAdapter, because older ListView versions throw if a
                // header is added after an adapter is set.
                listView.addHeaderView(header);
            }
            // Assign adapter to ListView
            listView.setAdapter(arrayAdapter);
        }
        return builder.customView;
    }

    /**
     * Only back in forced mode is intercepted, and it needs the dialog's context to be a
     * BaseFragmentActivity; returning true consumes the key whatever the exit check says, so back
     * never closes a forced dialog.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (forceUpdate) {
                if (ExitHelper.exitOnDoubleBack((BaseFragmentActivity) context)) {
                    //退出应用
                    LiveApp.getInstance().exitApp(null);
                }
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    public UpdateDialog(Context context, int theme, DialogBuilder builder) {
        super(context, theme, builder);
    }

    public static class UpdateBuilder extends DialogBuilder {

        protected DialogButtonListener listener;
        protected List<String> changeLog;
        /**
         * Defaults to a dismissible dialog.
         */
        protected boolean forceUpdate = false;
        protected String version;

        public UpdateBuilder(Context context) {
            super(context);
        }

        @Override
        public UpdateDialog create() {
            return new UpdateDialog(context, this);
        }

        public UpdateBuilder setListener(DialogButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public UpdateBuilder setChangeLog(List<String> changeLog) {
            this.changeLog = changeLog;
            return this;
        }

        public UpdateBuilder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public UpdateBuilder setVersion(String version) {
            this.version = version;
            return this;
        }
    }
}
