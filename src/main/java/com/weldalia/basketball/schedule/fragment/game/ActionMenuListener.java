/*
 * Handles the bottom button of a comment's action menu. It closes the menu, then opens a delete
 * confirmation when the comment is the user's own, or the report dialog otherwise. It reads the
 * fragment's isOwnComment flag, which showCommentMenu sets just before building this menu.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.view.View;

import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.DeleteDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.LGravity;

import com.weldalia.basketball.schedule.entity.FansCommentListEntity;

class ActionMenuListener implements DialogButtonListener {

    final FansReviewsDetailFragment outer;
    final FansCommentListEntity.FansCommentData entry;

    ActionMenuListener(final FansReviewsDetailFragment outer,
                       final FansCommentListEntity.FansCommentData entry) {

        this.outer = outer;
        this.entry = entry;
    }

    @Override
    public void onButtonClick(BaseDialog dialog, View view) {
        dialog.dismiss();
        if (outer.isOwnComment) {
            // The dialog is stored on the fragment so that DeleteConfirmListener and onDestroy can
            // dismiss it later.
            outer.deleteDialog = (DeleteDialog) new DeleteDialog.DeleteBuilder(outer.getActivity())
                    .setListener(new DeleteConfirmListener(this))
                    .setTitle("确定删除该评论吗？").setType(3)
                    .setCancelable(true).setGravity(LGravity.BOTTOM)
                    .create();
            outer.deleteDialog.show();
        } else {
            if (outer.passThrough(true)) {
                outer.showReportDialog(entry);
            }
        }
    }
}
