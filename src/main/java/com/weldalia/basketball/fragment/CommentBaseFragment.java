/*
 * Shared base for fragments that show the comments on one piece of content. Through CommentApi it
 * likes, sends and deletes comments for contentId and contentType, and it can also open a
 * commenter's home page, start an image picker and show a small menu for one comment. Successful
 * actions reach the outside only through notifyPraised, notifyCommentSent and
 * notifyCommentDeleted, which call the single CommentActionListener given to setActionListener.
 * Sending depends on setInputLayout having been called, because that is where a CommentInputView
 * gets its send and gallery listener. The same applies to setFakeInput, whose click opens that
 * layout's keyboard.
 */
package com.weldalia.basketball.fragment;

import android.Manifest;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.WeakCallbackHandler;
import cn.alsafen.liveplus.view.CommentInputView;
import cn.alsafen.liveplus.view.FakeInputView;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.HintDialog;
import cn.alsafen.liveplus.view.dialog.PrizeDialog;
import cn.alsafen.liveplus.view.input.InputLayoutParent;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.weldalia.basketball.api.ApiActionCallback;
import com.weldalia.basketball.api.CommentApi;
import com.weldalia.basketball.bean.comment.CommentNewBean;
import com.lib.basic.utils.ClickThrottle;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.window.BubbleConfig;
import com.lib.common.view.window.IndicatorDrawer;
import com.lib.common.view.window.PopupHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class CommentBaseFragment extends BaseFragment implements Handler.Callback {
    /**
     * contentId and contentType identify the content that every CommentApi call in this class
     * targets, so a subclass must fill them before any like, send or delete runs.
     */
    public String contentId,
            parentId = "0",
            contentType;
    public FakeInputView fakeInputView;
    public CommentInputView commentInputView;
    public InputLayoutParent inputLayout;
    /**
     * 提示文字
     */
    protected String hintText = LiveApp.getInstance().getResources().getString(R.string.l_find_comment_hint);
    /**
     * All callbacks and messages still pending on this handler are removed in onDestroyView.
     * handleMessage here returns false for every message.
     */
    protected Handler handler = new WeakCallbackHandler<>(this);
    /**
     * showCommentMenu replaces this with a new PopupHelper on every call, and the delete item
     * dismisses whichever one is current.
     */
    protected PopupHelper popupWindow;
    protected FrameLayout frame;
    /**
     * Only one listener is kept and a later call replaces it. With none set, the notify methods do
     * nothing.
     */
    private CommentActionListener actionListener;
    private PrizeDialog dialog;

    /**
     * Receives the comment once the server callback reports action 1 for a like, a send or a
     * delete.
     */
    public static interface CommentActionListener {
        void onPraised(CommentNewBean comment);

        void onCommentSent(CommentNewBean comment);

        void onCommentDeleted(CommentNewBean comment);
    }


    /**
     * Dispatches on the id of the clicked child view. The praise view likes the comment on the
     * server, the avatar or nickname opens the author's home page, and any other view is ignored.
     * bean is null-checked only on the profile branch, because the praise branch reads
     * bean.getCommentId().
     */
    public void onCommentClick(final CommentNewBean bean, View view) {
        if (view.getId() == R.id.prised) {
            // Returns early when passThrough(true) is false. The same check also guards sending,
            // picking an image and opening the keyboard.
            if (!passThrough(true)) {
                return;
            }

            CommentApi.likeComment(contentId, contentType, bean.getCommentId(), new ApiActionCallback() {
                @Override
                public void onAction(int actionId, Object data, Object extra) {
                    // Actions 4 and 3 switch the fragment's status and loading views, and action 2
                    // carries an optional message in extra that is toasted only when it is
                    // non-empty. Only action 1 reports the like to the listener.
                    switch (actionId) {
                        case 4:
                            onStatusShown();
                            break;
                        case 3:
                            onLoadingStarted();
                            break;
                        case 2:
                            String msg = (String) extra;
                            if (!TextUtils.isEmpty(msg)) {
                                showToastMessage(msg);
                            }
                            break;
                        case 1:
                            notifyPraised(bean);
                            break;
                    }
                }
            });

        } else if (view.getId() == R.id.avatar || view.getId() == R.id.nickname) {
            // Without user info there is no user id to open, so the click is dropped.
            if (bean == null || bean.getUserInfo()==null){
                return;
            }
            BasketballHomePageActivity.launch(activity, bean.getUserInfo().getUserId());
        }
    }

    /**
     * Forwards to the listener only if one is set. notifyCommentSent and notifyCommentDeleted
     * follow the same pattern.
     */
    protected void notifyPraised(CommentNewBean comment) {
        if (actionListener != null) {
            actionListener.onPraised(comment);
        }

    }

    protected void notifyCommentSent(CommentNewBean comment) {
        if (actionListener != null) {
            actionListener.onCommentSent(comment);
        }
    }

    protected void notifyCommentDeleted(CommentNewBean comment) {
        if (actionListener != null) {
            actionListener.onCommentDeleted(comment);
        }
    }

    /**
     * Wires the input only when the layout's bottom view is a CommentInputView. Otherwise
     * commentInputView keeps its old value and nothing here can trigger a send. The hint is copied
     * at this moment, so setHintText has to run before this method to change what the input shows.
     */
    public void setInputLayout(InputLayoutParent layout) {
        inputLayout = layout;
        if (inputLayout.getBottomView() instanceof CommentInputView) {
            commentInputView = (CommentInputView) inputLayout.getBottomView();
            commentInputView.getEditText().setHint(hintText);
            commentInputView.setBtnClickListener(new CommentInputView.CommentActionListener() {
                @Override
                public void onSend(View v, String content) {
                    // The checks run in this order: the passThrough gate, a logged-in user, the
                    // fast-click throttle, then an existing input view. A rejected double tap
                    // therefore never reaches the network.
                    if (!passThrough(true)) {
                        return;
                    }
                    if (LiveApp.getInstance().getUserInfo() == null) {
                        return;
                    }

                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    // The text is read again from the edit text held by the fragment, not from the
                    // content argument passed to onSend.
                    CommentInputView commentInputView = CommentBaseFragment.this.commentInputView;
                    if (commentInputView == null) {
                        return;
                    }
                    String inputText = commentInputView.getEditText().getEditableText().toString();
                    // An empty box shows a toast instead of sending. Text made only of spaces has
                    // a non-zero length, so it is sent.
                    if (TextUtils.isEmpty(inputText)) {
                        showToastMessage(getResources().getString(R.string.cba_common_content_is_null));
                        return;
                    }

                    sendComment(inputText);
                }

                @Override
                public void onGallery(View v) {
                    pickImage();
                }
            });
        }
    }

    /**
     * Works only when the host activity is a BaseFragmentActivity, which first requests the
     * storage write permission. In any other activity the call does nothing.
     */
    private void pickImage() {
        if (!passThrough(true)) {
            return;
        }
        // 选择图片
        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).requestPermissions((BaseFragmentActivity) activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BaseFragmentActivity.PermissionListener() {
                @Override
                public void onGranted() {
                    // Opens a gallery for exactly one image, three per row, with no GIFs, the
                    // camera allowed and no compression. The request code 188 identifies the
                    // result in the host's activity-result handling.
                    PictureSelector.create(CommentBaseFragment.this.activity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageSpanCount(3)
                            .isGif(false)
                            .theme(R.style.ucrop_picture_default_style)
                            .maxSelectNum(1)     //最大图片选择数量
                            .minSelectNum(1)
                            .selectionMode(1)     //单选
                            .previewImage(true)
                            .isCamera(true)
                            .compress(false)                     //是否压缩
                            .synOrAsy(true)                      //同步true异步false
                            .glideOverride(320, 320)             //压缩图片大小
                            .minimumCompressSize(100)            //小于100kb的图片不压缩
                            .forResult(188);       //回调onActivityResult code

                    // Closes the input panel once the picker has been launched. nothing here
                    // checks inputLayout for null.
                    inputLayout.dismissInput();
                }

                @Override
                public void onDenied(String[] deniedPermission) {
                    showToastMessage("相关权限未开启无法使用此功能!");
                }
            });
        }
    }

    private void doNothing() {

    }

    /**
     * The fake input only stands in for the real one. Its click passes the gate and then shows the
     * keyboard of inputLayout, and it does nothing if setInputLayout has not been called yet.
     */
    public void setFakeInput(FakeInputView fakeInputView, FakeInputView.InteractionListener callback) {
        this.fakeInputView = fakeInputView;
        fakeInputView.setCallback(callback);
        this.fakeInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!passThrough(true)) {
                    return;
                }

                InputLayoutParent layout = inputLayout;
                if (layout != null) {
                    layout.showKeyboard();
                }
            }
        });
    }


    /**
     * Asks for confirmation before deleting. The first listener cancels the dialog and then
     * deletes on the server, notifying the listener when action 1 arrives. The second listener
     * only cancels.
     */
    private void showDeleteConfirm(final CommentNewBean bean) {
        new HintDialog.HintDialogBuilder(activity).setHint("确定删除这条评论吗?")
                .setButtonListeners(new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View view) {
                        dialog.cancel();
                        CommentApi.deleteComment(contentId, contentType, bean.getCommentId(), new ApiActionCallback() {
                            @Override
                            public void onAction(int actionId, Object data, Object extra) {
                                switch (actionId) {
                                    case 4:
                                        onStatusShown();
                                        break;
                                    case 3:
                                        onLoadingStarted();
                                        break;
                                    case 2:
                                        String msg = (String) extra;
                                        if (!TextUtils.isEmpty(msg)) {
                                            showToastMessage(msg);
                                        }
                                        break;
                                    case 1:
                                        notifyCommentDeleted(bean);
                                        break;
                                }
                            }
                        });
                    }
                }, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View view) {
                        dialog.cancel();
                    }
                }).create().show();
    }

    /**
     * The lock only serializes starting the request, not its later callback. On success, the
     * comment object from data is passed on only after the input is closed and its text is
     * cleared, so a failed send keeps the typed text for another try.
     */
    protected synchronized void sendComment(String content) {
        CommentApi.sendComment(contentId, contentType, content, new ApiActionCallback() {
            @Override
            public void onAction(int actionId, Object data, Object extra) {
                switch (actionId) {
                    case 4:
                        onStatusShown();
                        break;
                    case 3:
                        onLoadingStarted();
                        break;
                    case 2:
                        String msg = (String) extra;
                        if (!TextUtils.isEmpty(msg)) {
                            showToastMessage(msg);
                        }
                        break;
                    case 1:
                        CommentNewBean comment = (CommentNewBean) data;

                        if (inputLayout != null) {
                            inputLayout.dismissInput();
                        }
                        if (commentInputView != null) {
                            commentInputView.getEditText().getEditableText().clear();
                        }

                        notifyCommentSent(comment);
                        break;
                }
            }
        });

    }

    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setHintText(int stringId) {
        this.hintText = getResources().getString(stringId);
    }


    @Override
    public boolean handleMessage(@NonNull Message msg) {
        return false;
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Builds a horizontal row of text items for one comment. getIsAdmin() equal to 1 adds delete,
     * and getEnableReport() equal to 1 adds report. An admin with reporting enabled therefore gets
     * four items, while a user with neither flag gets only reply and share.
     */
    public void showCommentMenu(CommentNewBean bean, final View view) {
        String[] items;
        if (bean.getIsAdmin() == 1) {
            if (bean.getEnableReport() == 1) {
                items = new String[]{"回复", "分享", "举报", "删除"};
            } else {
                items = new String[]{"回复", "分享", "删除"};
            }
        } else {
            if (bean.getEnableReport() == 1) {
                items = new String[]{"回复", "分享", "举报"};
            } else {
                items = new String[]{"回复", "分享"};
            }
        }
        int count = items.length;
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < count; i++) {
            TextView textView = new TextView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setPadding(ScreenUtils2.dip2px(15), ScreenUtils2.dip2px(12),
                    ScreenUtils2.dip2px(15), ScreenUtils2.dip2px(12));
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLayoutParams(layoutParams);
            textView.setText(items[i]);
            linearLayout.addView(textView);
            // The plain tag holds the label so the listener can recognize the delete item. The
            // tag_key tag carries the comment into the listener without capturing loop variables.
            textView.setTag(items[i]);
            textView.setTag(R.id.tag_key, bean);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the delete label triggers an action, and the menu closes before the
                    // confirmation dialog opens.
                    if ("删除".equals(v.getTag())) {
                        popupWindow.dismiss();
                        showDeleteConfirm((CommentNewBean) v.getTag(R.id.tag_key));
                    }
                }
            });

            // A white divider 1 px wide and 20 dp tall goes only between neighbouring items, so
            // four items get three dividers.
            if (i + 1 < count) {
                View v = new View(activity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(1,
                        ScreenUtils2.dip2px(20));
                v.setBackgroundColor(Color.WHITE);
                v.setLayoutParams(lp);
                linearLayout.addView(v);
            }
        }

        popupWindow = new PopupHelper(this.activity);
        // The bubble background is drawn by IndicatorDrawer with a 10 dp inset, a 20 dp width, a 5
        // dp corner radius and a -1 dp gap.
        popupWindow.attach(linearLayout, new IndicatorDrawer(new BubbleConfig().setInset(ScreenUtils2.dip2px(10)).setWidth(ScreenUtils2.dip2px(20)).setDirection(2).setRadius(ScreenUtils2.dip2px(5)).setGap(ScreenUtils2.dip2px(-1)).setColor(-436207616)));
        // The anchor view is tinted light gray while the menu is open. It goes back to transparent
        // on any dismissal, including the one done by the delete item.
        view.setBackgroundColor(Color.parseColor("#ffd8d8d8"));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        if (!popupWindow.isShowing()) {
            popupWindow.show(view);
        }
    }
}
