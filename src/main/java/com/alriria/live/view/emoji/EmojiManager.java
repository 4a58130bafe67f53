/*
 * Builds the emoji groups once on a background thread from fixed "file,code" tables, pages each
 * group's items for the picker grid, and turns every code found in a text into an image span.
 * loadGroups fills the shared static groups list that the input box and the picker layout read;
 * until loading finishes, the list is empty and those readers find no emojis. splitPages is called
 * again by the picker each time it binds a group, so its result depends only on the group's items,
 * columns, rows and hasBackspace.
 */
package com.alriria.live.view.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.view.IconSpan;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EmojiManager {
	/**
	 * 组集合
	 */
	public static List<EmojiGroup> groups = new CopyOnWriteArrayList<EmojiGroup>();

	/**
	 * Set while the loader thread runs, so a second loadGroups call in that window returns without
	 * starting another thread.
	 */
	public static boolean loading;

	/**
	 * Each entry is "fileName,code"; parseItems splits on the comma and skips any entry that
	 * doesn't give exactly two parts, so a code containing a comma is dropped.
	 */
	public static String[] faceEntries = new String[] {
			"0.png,/狂笑", "1.png,/大笑", "2.png,/惊讶", "3.png,/害羞", "4.png,/窃笑", "5.png,/发怒",
			"6.png,/大哭", "7.png,/色色", "8.png,/坏笑", "9.png,/火大", "10.png,/汗",
			"11.png,/奸笑", "12.png,/欢迎", "13.png,/再见", "14.png,/白眼", "15.png,/挖鼻",
			"16.png,/顶", "17.png,/胜利", "18.png,/欧耶", "19.png,/抱拳", "20.png,/囧",
			"21.png,/淡定", "22.png,/美女", "23.png,/靓仔", "24.png,/神马", "25.png,/开心",
			"26.png,/给力", "27.png,/飞吻", "28.png,/眨眼", "29.png,/V5", "30.png,/来吧",
			"31.png,/围观", "32.png,/飘过", "33.png,/地雷", "34.png,/菜刀", "35.png,/帅",
			"36.png,/审视", "37.png,/无语", "38.png,/无奈", "39.png,/亲亲", "40.png,/勾引",
			"41.png,/后后", "42.png,/吐血", "43.png,/媚眼", "44.png,/愁人", "45.png,/肿么了",
			"46.png,/调戏", "47.png,/抽", "48.png,/哼哼", "49.png,/bs", "50.png,/鸡冻",
			"51.png,/眼馋", "52.png,/热汗", "53.png,/输", "54.png,/石化", "55.png,/蔑视",
			"56.png,/哭", "57.png,/骂", "58.png,/狂哭", "59.png,/狂汗"
	};
	
	public static String[] shEntries = new String[] {
			"0.png,/求包养", "1.png,/用香蕉", "2.png,/欠打", "3.png,/吓老子", "4.png,/hi~你好！", "5.png,/捏脸",
			"6.png,/泪牛满枕", "7.png,/我会武功", "8.png,/泪如雨下"
	};

	public static String[] vipEntries = new String[] {
			"0.png,/真好听", "1.png,/嗨起来", "2.png,/霸气", "3.png,/红包刷起来", "4.png,/太漂亮了！", "5.png,/马上投票", 
			"6.png,/玫瑰在哪里", "7.png,/土豪来啦！", "8.png,/爱死你了", "9.png,/啵一个", "10.png,/新货求关注",
			"11.png,/要抱抱", "12.png,/冒个泡", "13.png,/有黑幕！", "14.png,/爱你1314", "15.png,/好甜呀~",
			"16.png,/坑", "17.png,/女汉子", "18.png,/鼓掌", "19.png,/加油", "20.png,/天然呆", "21.png,/赞"
	};

	public static void loadGroups() {
		// Once any group has been added, later calls do nothing, so the groups are not rebuilt.
		if(loading || !groups.isEmpty()) {
			return;
		}
		loading = true;
		new Thread() {
			public void run() {
				try {
					// 表情
					EmojiGroup group = new EmojiGroup();
					group.visible = true;
					group.hasBackspace = true;
					// columns*rows is the page size: 3*7 = 21 cells, the last one the backspace,
					// so 20 faces per page and the 60 face entries make 3 pages.
					group.columns = 3;
					group.rows = 7;
					group.basePath = "assets/face/";
					group.items = parseItems(faceEntries);
					group.pages = splitPages(group);
					groups.add(group);
					group = new EmojiGroup();
					group.visible = true;
					group.hasBackspace = true;
					group.columns = 3;
					group.rows = 7;
					group.basePath = "assets/sh/";
					// The 9 entries here fit on one page: 9 items, 11 blanks, then the backspace.
					group.items = parseItems(shEntries);
					group.pages = splitPages(group);
					groups.add(group);
					// vip
					group = new EmojiGroup();
					group.visible = true;
					group.hasBackspace = true;
					group.columns = 3;
					// 3*3 = 9 cells leave 8 items per page, so the 22 entries make pages of 8, 8
					// and 6, the last padded with two blanks before the backspace.
					group.rows = 3;
					group.basePath = "assets/vip/";
					group.items = parseItems(vipEntries);
					group.pages = splitPages(group);
					groups.add(group);
				}
				catch(Exception ex) {
				}
				finally {
					// Cleared whether or not building succeeded; a failure keeps the groups added
					// before it, and a non-empty list then stops loadGroups from trying again.
					loading = false;
				}
			};
		}.start();
	}

	private static List<EmojiItem> parseItems(final String[] arr) {
		// A null or empty table gives null items, which splitPages and the span code treat as a
		// group with nothing in it.
		if(arr == null || arr.length == 0) {
			return null;
		}
		List<EmojiItem> list = new ArrayList<EmojiItem>();
		for(String s : arr) {
			String[] ss = s == null ? null : s.split(",");
			if(ss != null && ss.length == 2) {
				EmojiItem item = new EmojiItem();
				item.fileName = ss[0];
				item.code = ss[1];
				// What a tap on the emoji puts into an input: its code, which EmojiEditText shows as
				// the image.
				item.text = item.code;
				list.add(item);
			}
		}
		return list;
	}

	/**
	 * With hasBackspace, each page takes size-1 items, pads with the blank item and ends with the
	 * delete item, so every page is exactly size long; otherwise pages are plain slices and the
	 * last one may be short. Example: 5 items and size 4 with backspace give [i0,i1,i2,del] and
	 * [i3,i4,blank,del].
	 */
	public static List<List<EmojiItem>> splitPages(EmojiGroup group) {
		if(group == null || group.getItems() == null) {
			return null;
		}
		List<EmojiItem> items = group.getItems();
		List<List<EmojiItem>> pages = new ArrayList<List<EmojiItem>>();
		int size = group.columns * group.rows;
		int len = items.size();
		// 删除按钮
		EmojiItem delBtn = new EmojiItem();
		// One delete item and one blank item are shared by every page from this call; types 2 and
		// 4 are the values EmojiGridAdapter switches on.
		delBtn.type = 2;
		// 空白占位
		EmojiItem blank = new EmojiItem();
		blank.type = 4;
		if(group.hasBackspace) {
			// 每页最后一格留给删除按钮
			int end;
			for(int i = 0; i < len; i = end) {
				end = i + size - 1;
				// Clamps the last slice to the end of the list.
				if(end > len) {
					end = len;
				}
				List<EmojiItem> page = items.subList(i, end);
				// Copies the subList view, so the padding added below doesn't write into the
				// group's own items.
				page = new ArrayList<EmojiItem>(page);
				while(page.size() < size - 1) {
					page.add(blank);
				}
				page.add(delBtn);
				pages.add(page);
			}
		}
		else {
			for(int i = 0; i < len; i += size) {
				int end = i + size;
				if(end > len) {
					end = len;
				}
				List<EmojiItem> page = items.subList(i, end);
				page = new ArrayList<EmojiItem>(page);
				pages.add(page);
			}
		}
		return pages;
	}

	/**
	 * Puts an image span on ssb over every occurrence of each item's code in text, scaled to the
	 * given height. Positions come from text, so ssb must hold the same characters. If the groups
	 * have not loaded yet, no spans are added.
	 */
	public static void addEmojiSpans(final Context context, final String text, final int height,
			final SpannableStringBuilder ssb) {
		if(text == null || text.length() == 0 || ssb == null || groups == null) {
			return;
		}
		for(EmojiGroup group : groups) {
			List<EmojiItem> items = group.getItems();
			if(items != null) {
				for(EmojiItem item : items) {
					// The search resumes at the end of each match, so each occurrence is marked
					// once and overlapping repeats of the same code are skipped.
					for(int pos = 0; (pos = text.indexOf(item.code, pos)) >= 0;) {
						// The bitmap is decoded again for every match; a null result leaves that
						// occurrence as plain text.
						Bitmap bm = ImageLoader.getInstance().decodeFileOrAsset(LiveApp.getInstance(), group.resolvePath(item.fileName));
						int end = pos + item.code.length();
						if(bm != null) {
							Drawable img = new BitmapDrawable(bm);
							// Width keeps the aspect ratio: a 60x40 image at height 30 gives
							// 30/40*60 = 45.
							int w = (int)(height * 1.0f / img.getIntrinsicHeight() * img.getIntrinsicWidth());
							img.setBounds(0, 0, w, height);
							IconSpan span = new IconSpan(context, img, 1);
							ssb.setSpan(span, pos, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						}
						pos = end;
					}
				}
			}
		}
	}
}
