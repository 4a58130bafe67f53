/*
 * Confirms a comment deletion. On button 0 it asks the fragment to delete the entry held by the
 * ActionMenuListener, then closes the stored delete dialog; other buttons do nothing here.
 */
package com.weldalia.basketball.schedule.fragment.game;

import cn.alsafen.liveplus.view.dialog.DeleteDialog;

class DeleteConfirmListener extends DeleteDialog.DeleteClickListener {
    final ActionMenuListener actionMenu;

    DeleteConfirmListener(final ActionMenuListener actionMenu) {

        this.actionMenu = actionMenu;
    }

    @Override
    public void onButtonClick(int button) {
        if (button == 0) {// 确定删除
            actionMenu.outer.deleteComment(actionMenu.entry.getId());
            if (actionMenu.outer.deleteDialog != null) {
                actionMenu.outer.deleteDialog.dismiss();
            }
        }
    }
}
