/*
 * Reads text from the system clipboard through one lazily cached ClipboardManager, and in
 * handleClipboard turns share codes into page launches. handleClipboard tests the text against the
 * NumberUtils code checks, splits it on "::" to get ids, hands them to the matching PageJumper
 * method and then clears the clipboard. The label methods read only a clip whose description label
 * matches, and relabelClipboard combines that read with setClipboard to store the same text under
 * a new label.
 */
package com.weldalia.basketball.util;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import cn.alsafen.liveplus.LiveApp;

public class ClipboardUtils {
	/**
	 * Cached on first use by getClipboardManager and shared by every method here; it comes from
	 * the application instance, so no caller's Context is kept.
	 */
	private static ClipboardManager clipboardManager;
	public static final String BOX_CODE_UNUSED = "box code unuse";
	public static final String BOX_CODE_USED = "box code used";

	/**
	 * 处理剪贴板
     */
	public static void handleClipboard(Context context) {
		// Never null: an absent clip or one without text gives "", which ends the method before
		// any parsing or clearing.
		String clipboardText = getClipboardText();
		if (TextUtils.isEmpty(clipboardText)) {
			return;
		}
		// The checks run in this order and only the first match acts. Each split assumes the text
		// has enough "::" parts; a short one throws ArrayIndexOutOfBoundsException, which is
		// caught here, so the clipboard is still cleared.
		try {
			// 检查剪贴板内容，让其跳转到对应的页面
			if (NumberUtils.isArticleCode(clipboardText)) {
				// For text like "X::123" the part after the first "::" is the id, here "123"; any
				// later parts are ignored.
				String newsId = clipboardText.split("::")[1];
				PageJumper.openArticle(context, newsId);
			} else if (NumberUtils.isSmallVideoCode(clipboardText)) {
				String id = clipboardText.split("::")[1];
				PageJumper.openSmallVideo(context, id);
			} else if (NumberUtils.isVideoCode(clipboardText)) {
				String id = clipboardText.split("::")[1];
				PageJumper.openVideo(context, id);
			} else if (NumberUtils.isAtlasCode(clipboardText)) {
				String id = clipboardText.split("::")[1];
				PageJumper.openAtlas(context, id);
			} else if (NumberUtils.isWebPageCode(clipboardText)) {
				// Web page codes carry two fields: index 1 is the title bar flag and index 2 the
				// url, so "X::1::u" opens u with the title bar shown.
				String[] strings = clipboardText.split("::");
				String titleBar = strings[1];
				String url = strings[2];
				PageJumper.openWebPage(context, titleBar, url);
			} else if (NumberUtils.isAlbumCode(clipboardText)) {
				String id = clipboardText.split("::")[1];
				PageJumper.openAlbum(context, id);
			} else if (NumberUtils.isScheduleCode(clipboardText)) {
				String id = clipboardText.split("::")[1];
				PageJumper.openScheduleDetail(context, id);
			} else if (NumberUtils.isFansReviewsCode(clipboardText)) {
				// The player id comes before the game id in the text, which is also the order
				// openFansReviewsDetail takes them.
				String[] strings = clipboardText.split("::");
				String playerId = strings[1];
				String gameId = strings[2];
				PageJumper.openFansReviewsDetail(context, playerId, gameId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 清除剪贴板
		clearClipboard();
	}

	/**
	 * 清除剪贴板内容
	 */
	public static void clearClipboard() {
		// Called at the end of handleClipboard whether or not a code matched; any exception from
		// the clipboard service is swallowed.
		if (getClipboardManager() != null) {
			try {
				ClipData clipData = getClipboardManager().getPrimaryClip();
				getClipboardManager().setPrimaryClip(clipData);
				getClipboardManager().setText(null);
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Get clipboard content.
	 * 
	 * @return Clipboard content
	 */
	public static String getClipboardText() {
		ClipboardManager clipboardManager = getClipboardManager();
		// Only the first item's text is read; a non-text item gives "".
		if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
			ClipData clip = clipboardManager.getPrimaryClip();
			if (clip != null && clip.getItemCount() > 0) {
				CharSequence csText = clip.getItemAt(0).getText();
				if (csText == null) {
					return "";
				}
				String text = String.valueOf(csText);
				if (!TextUtils.isEmpty(text)) {
					return text;
				}
			}
		}
		return "";
	}

	/**
	 * Get clipBoard data
	 */
	public static String getClipboardData() {
		return getClipboardTextByLabel("");
	}
	/**
	 * Get clipboard content from the clipboard with specified label.
	 * 
	 * @param label
	 *            Label.
	 * @return Clipboard content.
	 */
	public static String getClipboardTextByLabel(String label) {
		// label must be non-null when the clip has a non-empty label, because equals is called on
		// it; getClipboardData passes "", so it reads only clips whose label is empty or missing.
		if (!getClipboardManager().hasPrimaryClip()) {
			return "";
		}
		ClipDescription description = getClipboardManager().getPrimaryClipDescription();
		if(description == null){
			return "";
		}
		
		// 一些rom的ClipDescription label返回的为null, 此时不比较label
		if(!TextUtils.isEmpty(description.getLabel())){
			if (!label.equals(description.getLabel()))
				return "";
		}

		// Clipboard may include several items with different mime types. Currently we only support text item;
		ClipData cdText = getClipboardManager().getPrimaryClip();
		// Only the first item is read, and its text is returned as is, even when empty.
		if (cdText != null && cdText.getItemCount() > 0) {
			ClipData.Item item = cdText.getItemAt(0);
			if (item == null) {
				return "";
			}
			CharSequence csText = item.getText();
			if (csText == null) {
				return "";
			} else {
				return csText.toString();
			}
		}
		return "";
	}

	/**
	 * Fetches the service once on first call, which needs LiveApp's instance to exist by then.
	 */
	private static ClipboardManager getClipboardManager() {
		if (clipboardManager == null) {
			clipboardManager = (ClipboardManager) LiveApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);

		}
		return clipboardManager;
	}

	/**
	 * Returns the text between the first and last ':': "a:b:c" gives "b"; a single ':' or none
	 * gives "".
	 */
	private static String extractPayload(String cbText) {
		if (!TextUtils.isEmpty(cbText)) {
			if (cbText.contains(":")) {
				int index1 = cbText.indexOf(':');
				int index2 = cbText.lastIndexOf(':');
				if (index1 == index2) {
					return "";
				}
				return cbText.substring(index1 + 1, index2);
			}
		}
		return "";
	}

	/**
	 * Rewrites the current clip under newLabel only if its label matches oriLabel (or it has none)
	 * and it holds text; the content itself is unchanged.
	 */
	public static void relabelClipboard(String oriLabel, String newLabel){
		String content = getClipboardTextByLabel(oriLabel);
		if(TextUtils.isEmpty(content)) return;
		setClipboard(newLabel, content);
	}
	
	/**
	 * Null or empty text is ignored, leaving the clipboard as it was.
	 */
	public static void setClipboard(String label,String text){
		if(TextUtils.isEmpty(text)) return;
		ClipData clip = ClipData.newPlainText(label, text);
		getClipboardManager().setPrimaryClip(clip);
	}
	
}
