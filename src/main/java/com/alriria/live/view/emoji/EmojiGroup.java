/*
 * Holds one emoji set: its items, the grid shape used to page them, and a base path that is put
 * before each item's file name to form the image path.
 */
package com.alriria.live.view.emoji;

import java.util.List;

public class EmojiGroup {
	public boolean hasBackspace;
	public int columns;
	public int rows;
	protected boolean visible;
	protected String basePath;
	protected String icon;
	public List<List<EmojiItem>> pages;
	protected List<EmojiItem> items;

	public String getIcon() {
		// With no icon of its own, the group uses its first item's image path; a null item list
		// gives null.
		if(icon == null || icon.length() == 0) {
			EmojiItem item = items == null ? null : items.get(0);
			if(item != null) {
				return basePath + item.fileName;
			}
			else {
				return null;
			}
		}
		else {
			return icon;
		}
	}
	
	public List<EmojiItem> getItems() {
		return items;
	}
	
	public String findItemPath(String desc) {
		if(desc != null && items != null) {
			for(EmojiItem item : items) {
				if(desc.equals(item.code)) {
					return basePath + item.fileName;
				}
			}
		}
		return null;
	}
	
	public String resolvePath(String name) {
		return basePath + name;
	}
}
