/*
 * Builds the app's notice and confirmation dialogs from one CommonDialog builder chain, plus one
 * InputDialog for text entry. Each method sets the texts, button styling, listeners, centered
 * content and center gravity, and turns off cancelling, so the user must press a button to leave.
 * The left and right listeners belong to the first and second button texts; single-button dialogs
 * pass an empty second text. The built dialog is returned to the caller.
 */
package com.weldalia.basketball.util;

import android.content.Context;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.dialog.CommonDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.InputDialog;
import cn.alsafen.liveplus.view.dialog.LGravity;

public class DialogFactory {

	/**
	 * 身份信息已存在对话框
	 */
	public static CommonDialog showIdentityExistsDialog(Context context, String content, DialogButtonListener leftListen, DialogButtonListener rightListen) {
		// Single button reading "Got it" (我知道了); the right listener is still passed although its
		// button text is empty. The title says the identity information already exists.
		return (CommonDialog) new CommonDialog.CommonDialogBuilder(context)
				.setButtonFilled(true, false)
				.setButtonTexts("我知道了", "")
				.setTitle("身份信息已存在").setVerticalMargin(true)
				.setContent(content)
				.setContentCentered(true)
				.setButtonListeners(leftListen, rightListen)
				.setCancelableFlag(false)
				.setGravity(LGravity.CENTER)
				.create();
	}

	/**
	 * 提交成功对话框
	 */
	public static CommonDialog showSubmitSuccessDialog(Context context, String content, DialogButtonListener leftListen, DialogButtonListener rightListen) {
		// Same layout as showIdentityExistsDialog, but with setSingleButtonMode(true) and a title
		// saying the submission succeeded.
		return (CommonDialog) new CommonDialog.CommonDialogBuilder(context)
				.setButtonFilled(true, false)
				.setButtonTexts("我知道了", "")
				.setTitle("提交成功").setVerticalMargin(true).setSingleButtonMode(true)
				.setContent(content)
				.setContentCentered(true)
				.setButtonListeners(leftListen, rightListen)
				.setCancelableFlag(false)
				.setGravity(LGravity.CENTER)
				.create();
	}

	/**
	 * 清除浏览历史提醒对话框
	 */
	public static CommonDialog showClearHistoryDialog(Context context, DialogButtonListener leftListener, DialogButtonListener rightListener) {
		// Cancel and Confirm pair (取消, 确定) asking whether to clear all browsing history; the right
		// listener is the confirm action.
		return (CommonDialog) new CommonDialog.CommonDialogBuilder(context)
				.setButtonFilled(true, false)
				.setButtonTexts("取消", "确定")
				.setTitle("清除确认")
				.setContent("确定要清除所有浏览历史吗？")
				.setContentCentered(true)
				.setButtonListeners(leftListener, rightListener)
				.setCancelableFlag(false)
				.setGravity(LGravity.CENTER)
				.create();

	}

	/**
	 * 删除评论提醒对话框
	 */
	public static CommonDialog showDeleteCommentDialog(Context context, DialogButtonListener leftListener, DialogButtonListener rightListener) {
		// Same two-button confirm as showClearHistoryDialog, asking whether to delete this
		// comment.
		return (CommonDialog) new CommonDialog.CommonDialogBuilder(context)
				.setButtonFilled(true, false)
				.setButtonTexts("取消", "确定")
				.setTitle("删除评论")
				.setContent("确定要删除此评论吗？")
				.setContentCentered(true)
				.setButtonListeners(leftListener, rightListener)
				.setCancelableFlag(false)
				.setGravity(LGravity.CENTER)
				.create();

	}

	/**
	 * 清楚缓存提醒对话框
	 */
	public static CommonDialog showClearCacheDialog(Context context, DialogButtonListener leftListener, DialogButtonListener rightListener) {
		// Unlike the other two-button dialogs, setButtonFilled(false, true) fills the right
		// (confirm) button instead of the left one.
		return (CommonDialog) new CommonDialog.CommonDialogBuilder(context)
				.setButtonFilled(false, true)
				.setButtonTexts("取消", "确定")
				.setTitle("清除缓存提示")
				.setContent("确定要清除缓存吗？")
				.setContentCentered(true)
				.setButtonListeners(leftListener, rightListener)
				.setCancelableFlag(false)
				.setGravity(LGravity.CENTER)
				.create();
	}

	/**
	 * 注销提醒对话框
	 */
	public static CommonDialog showLogoutDialog(Context context, DialogButtonListener leftListener, DialogButtonListener rightListener) {
		// The only CommonDialog here without a title; the content asks whether to log out.
		return (CommonDialog) new CommonDialog.CommonDialogBuilder(context)
				.setButtonFilled(true, false)
				.setButtonTexts("取消", "确定")
				.setContent("您确定退出登录吗？")
				.setContentCentered(true)
				.setButtonListeners(leftListener, rightListener)
				.setCancelableFlag(false)
				.setGravity(LGravity.CENTER)
				.create();
	}

	/**
	 * 服务器维护提醒对话框
	 */
	public static CommonDialog showMaintenanceDialog(Context context, String content, DialogButtonListener leftListener) {
		// The title comes from the l_maintained_hint_title string resource, so it follows the
		// app's language; the single button reads "Exit" (退出) and the right listener is null.
		return (CommonDialog) new CommonDialog.CommonDialogBuilder(context)
				.setButtonFilled(true, false)
				.setButtonTexts("退出", "")
				.setTitle(context.getString(R.string.l_maintained_hint_title))
				.setContent(content)
				.setContentCentered(true)
				.setButtonListeners(leftListener, null)
				.setCancelableFlag(false)
				.setGravity(LGravity.CENTER)
				.create();
	}

	/**
	 * 提示输入弹窗
	 */
	public static InputDialog showHintDialog(Context context, String hint, DialogButtonListener listener) {
		// Text input prompt showing the given hint; the one listener receives its button events.
		return (InputDialog) new InputDialog.InputBuilder(context)
				.setListener(listener)
				.setHint(hint)
				.setCancelable(false)
				.setGravity(LGravity.CENTER)
				.create();
	}


}
