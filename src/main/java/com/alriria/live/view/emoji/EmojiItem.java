package com.alriria.live.view.emoji;

/**
 * One cell of the emoji panel. type 0 is an emoji, 2 the delete key and 4 a blank; an emoji has
 * its image file and the code that stands for it in text, and text is what it puts into an input.
 */
public class EmojiItem {
    public int type;
    public String fileName;
    public String code;
    public String text;
}
