/*
 * Bottom-sliding action sheet for a single comment, offering reply, delete and optional share rows
 * plus a cancel row. CommentOpBuilder carries the action listener and the share flag. createView
 * inflates the layout, caches the rows and routes their clicks through one listener that maps view
 * ids to the ACTION constants. Callers then call setComment to fill the detail text and can switch
 * to setDeleteConfirmMode; cancelling runs resetToDefault, which brings back the reply row and the
 * delete label. setComment and the mode methods touch views that exist only after createView has
 * run.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CommentBean;
import cn.alsafen.liveplus.bean.SmallVideoCommentBean;

public class CommentOpDialog extends BuilderDialog {
    /**
     * Action codes passed to OnCommentActionListener.onAction.
     */
    public static final int ACTION_REPLY = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_SHARE = 2;

    private TextView detailView;
    private TextView deleteTextView;
    private View replyLayout, deleteLayout, shareLayout;
    private View lineView;
    /**
     * This flag is separate from the builder's showShare: setComment reads only this one, and
     * createView reads only the builder's.
     */
    private boolean showShare = true;
    private Context textContext;

    public CommentOpDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        // Only this constructor sets textContext, and setComment and setDeleteConfirmMode depend on
        // it.
        textContext = context;
        setCanceledOnTouchOutside(true);
    }

    public CommentOpDialog(Context context, int themeResId, DialogBuilder builder) {
        super(context, themeResId, builder);
    }

    @Override
    public View createView() {
        // The view is stored on the builder so that setComment can look up share_line_view later.
        builder.customView = LayoutInflater.from(context).inflate(R.layout.comment_op_layout, null);

        CommentOpBuilder commentBuilder = (CommentOpBuilder) builder;
        detailView = builder.customView.findViewById(R.id.comment_det_textView);
        deleteTextView = builder.customView.findViewById(R.id.delete_textView);
        replyLayout = builder.customView.findViewById(R.id.reply_layout);
        replyLayout.setOnClickListener(actionClickListener);

        deleteLayout = builder.customView.findViewById(R.id.del_layout);
        deleteLayout.setOnClickListener(actionClickListener);

        shareLayout = builder.customView.findViewById(R.id.share_layout);
        // When sharing is off, the row is hidden and never gets the click listener, so
        // ACTION_SHARE cannot be sent.
        if (!((CommentOpBuilder) builder).showShare) {
            shareLayout.setVisibility(View.GONE);
        } else {
            shareLayout.setOnClickListener(actionClickListener);
        }

        lineView = builder.customView.findViewById(R.id.line_view);

        View cancelView = builder.customView.findViewById(R.id.cancel_view);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        // 设置取消监听，恢复原始状态
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Undoes setDeleteConfirmMode, but the detail text is not restored here, so
                // setComment must run again before the dialog is reused.
                resetToDefault();
            }
        });

        return builder.customView;
    }

    /**
     * Reply is hidden in delete-confirm mode, so this tells a caller which of the two states the
     * sheet is in.
     */
    public boolean isReplyVisible() {
        return replyLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Sets the delete label to the literal text rather than to the del_comment resource used in
     * confirm mode.
     */
    public void resetToDefault() {
        replyLayout.setVisibility(View.VISIBLE);
        deleteTextView.setText("删除");
    }

    public void setComment(Object comment) {
        // With no logged-in user the divider is hidden, and for short-video comments the reply row
        // and the share divider are hidden as well; only reply comes back, through resetToDefault.
        if (LiveApp.getInstance().getUserInfo() == null) {
            lineView.setVisibility(View.GONE);
            if (comment instanceof SmallVideoCommentBean) {
                replyLayout.setVisibility(View.GONE);
                View shareLineView = builder.customView.findViewById(R.id.share_line_view);
                shareLineView.setVisibility(View.GONE);
            }
        }
        // Both values default to empty, so an object of any other type fills the detail template
        // with an empty name and an empty message.
        String userName = "";
        String commentMsg = "";
        if (comment instanceof CommentBean) {
            CommentBean commentBean = (CommentBean) comment;
            // A CommentBean with no author, or a SmallVideoCommentBean with an empty name, shows
            // the app name in place of the user name.
            if (commentBean.getUserInfo() != null) {
                userName = commentBean.getUserInfo().getUserName();
            } else {
                userName = textContext.getResources().getString(R.string.app_name);
            }
            commentMsg = commentBean.getCommentMessage();
        } else if (comment instanceof SmallVideoCommentBean) {
            SmallVideoCommentBean smallVideoCommentBean = (SmallVideoCommentBean) comment;
            if (!TextUtils.isEmpty(smallVideoCommentBean.getUname())) {
                userName = smallVideoCommentBean.getUname();
            } else {
                userName = textContext.getResources().getString(R.string.app_name);
            }
            commentMsg = smallVideoCommentBean.getMsg();
        }

        if (!showShare) {
            shareLayout.setVisibility(View.GONE);
        }
        // comment_detail is formatted with the name as the first argument and the message as the
        // second.
        detailView.setText(textContext.getResources().getString(R.string.comment_detail, userName, commentMsg));
    }

    // 分发操作动作的点击监听器
    private View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is read from the builder at click time, so a null listener turns every
            // row into a no-op. The dialog itself is passed so the handler can switch mode or
            // dismiss it.
            CommentOpDialog.OnCommentActionListener listener = ((CommentOpBuilder) builder).actionListener;
            if (listener == null) return;

            int viewId = v.getId();
            if (viewId == R.id.reply_layout) {
                listener.onAction(ACTION_REPLY, CommentOpDialog.this);
            } else if (viewId == R.id.del_layout) {
                listener.onAction(ACTION_DELETE, CommentOpDialog.this);
            } else if (viewId == R.id.share_layout) {
                listener.onAction(ACTION_SHARE, CommentOpDialog.this);
            }
        }
    };

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    /**
     * Turns the sheet into a delete confirmation: reply is hidden, the detail text is replaced by
     * a prompt and the delete row is relabelled. A click on the delete row still sends
     * ACTION_DELETE, and isReplyVisible now returns false.
     */
    public void setDeleteConfirmMode() {
        replyLayout.setVisibility(View.GONE);
        detailView.setText(textContext.getResources().getString(R.string.del_comment_tip));
        deleteTextView.setText(textContext.getResources().getString(R.string.del_comment));
    }

    public static class CommentOpBuilder extends DialogBuilder {
        public CommentOpDialog.OnCommentActionListener actionListener;
        /**
         * Defaults to false, so share stays hidden unless setShowShare(true) is called on the
         * builder.
         */
        public boolean showShare;

        public CommentOpBuilder(Context context) {
            super(context);
            setWindowAnimations(R.style.WindowSlideBottomAnim);
        }

        @Override
        public CommentOpDialog create() {
            // Uses the two-argument constructor, which is the one that sets textContext.
            return new CommentOpDialog(context, this);
        }

        public CommentOpBuilder setActionListener(CommentOpDialog.OnCommentActionListener listener) {
            actionListener = listener;
            return this;
        }

        public CommentOpBuilder setShowShare(boolean showShare) {
            this.showShare = showShare;
            return this;
        }
    }

    public interface OnCommentActionListener {
        void onAction(int action, CommentOpDialog dialog);
    }
}
