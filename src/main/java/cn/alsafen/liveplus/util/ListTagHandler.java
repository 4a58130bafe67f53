/*
 * Handles tags passed to an Html.TagHandler: ul, ol and dd lists, li items, code and center.
 * Opening list tags push onto two parallel stacks, the tag name and the enclosing list's count, so
 * nesting depth sets the indent and each ordered list numbers from 1. Closing li decorates the
 * line just finished. code and center work in two steps: the opening tag places a zero-length
 * marker span at the current end, and the closing tag finds that marker and replaces it with a
 * monospace or centered span over the text written in between.
 */
package cn.alsafen.liveplus.util;

import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.TypefaceSpan;

import java.util.Vector;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {
    /**
     * Number given to the most recent li of the current ordered list.
     */
    private int listCounter = 0;

    // <ul>, <ol> or <dd> list
    private final Vector<String> listStack = new Vector<>();
    /**
     * Parallel to listStack: entry i holds the enclosing list's counter at the moment listStack
     * entry i was opened.
     */
    private final Vector<Integer> counterStack = new Vector<>();

    // <code> and <center> handler
    private static class CodeMark {}
    /**
     * Empty marker types; they exist only so getSpans can find the opening position by class.
     */
    private static class CenterMark {}

    /**
     * Spans from the marker's position to the current end, e.g. marker at 5 and length 12 give
     * 5..12, or 5..13 when paragraphStyle appends a newline so alignment covers a whole paragraph.
     * When nothing was written since the opening tag, the marker is removed and no span is set.
     */
    private void applyRangeSpan(Editable output, Class kind, Object repl, boolean paragraphStyle) {
        Object mark = findMarkSpan(output, kind);
        int where = output.getSpanStart(mark);
        int count = output.length();

        output.removeSpan(mark);

        if (where != count) {
            if(paragraphStyle) {
                output.append("\n");
                count = count + 1;
            }

            output.setSpan(repl, where, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    // Find the most inner mark by the given type
    private Object findMarkSpan(Editable text, Class kind) {
        // Walks the array from its last element down and returns the first span whose flags are
        // exactly SPAN_MARK_MARK; returns null when none match.
        Object[] objs = text.getSpans(0, text.length(), kind);
        if (objs.length == 0) return null;

        for (int i = objs.length; i > 0; i--) {
            int flags = text.getSpanFlags(objs[i - 1]);
            //compare Spanned.SPAN_MARK_MARK == 17
            if (flags == Spanned.SPAN_MARK_MARK) {
                return objs[i - 1];
            }
        }

        return null;
    }

    /**
     * After appending a newline, start points at the first character of the finished line:
     * "x\nitem" becomes "x\nitem\n" (length 7), split drops the trailing empty part and leaves
     * "item", so start = 7 - 4 - 1 = 2. Indent is 15 per nesting level. An li inside a dd list
     * gets no decoration, and an li closed outside any list makes lastElement() throw
     * NoSuchElementException.
     */
    private void appendListItem(Editable output) {
        if (listStack.lastElement().equals("ul")) {
            output.append("\n");

            String[] split = output.toString().split("\n");
            int start = output.length() - split[split.length - 1].length() - 1;

            output.setSpan(new BulletSpan(15 * listStack.size()), start, output.length(), 0);
        } else if (listStack.lastElement().equals("ol")) {
            listCounter++;

            output.append("\n");

            String[] split = output.toString().split("\n");
            int start = output.length() - split[split.length - 1].length() - 1;
            String numberString = listCounter + ". ";
            // Inserting "N. " at start shifts the line right, so the margin span is set afterwards
            // over the numbered text.
            output.insert(start, numberString);

            output.setSpan(new LeadingMarginSpan.Standard(15 * listStack.size()), start, output.length(), 0);
        }
    }

    /**
     * A zero-length SPAN_MARK_MARK span at the end stays at the opening position while later text
     * is appended after it.
     */
    private void placeMark(Editable output, Object mark) {
        int len = output.length();
        output.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK);
    }

    /**
     * <ol>: The containing tag of ordered list
     * <ul>: The containing tag of unordered list
     * <dd>: The description of list
     * <li>: Each item of list.
     * <code>: The containing tag of code.
     * <center>: The containing tag of center.
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol") || tag.equalsIgnoreCase("dd")) {
                listStack.add(tag);
                counterStack.add(listCounter);
                // Numbering restarts when a list tag opens and resumes the outer count when it closes.
                listCounter = 0;
            } else if (tag.equalsIgnoreCase("code")) {
                placeMark(output, new CodeMark());
            } else if (tag.equalsIgnoreCase("center")) {
                placeMark(output, new CenterMark());
            }
        } else {
            if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol") || tag.equalsIgnoreCase("dd")) {
                // Removes the last open list with this name, together with its saved counter at
                // the same index, so a mismatched closing tag still keeps both stacks aligned; a
                // closing tag with no open match is ignored.
                int index = listStack.lastIndexOf(tag);
                if (index >= 0) {
                    listStack.remove(index);
                    listCounter = counterStack.remove(index);
                }
            } else if (tag.equalsIgnoreCase("li")) {
                appendListItem(output);
            } else if (tag.equalsIgnoreCase("code")) {
                applyRangeSpan(output, CodeMark.class, new TypefaceSpan("monospace"), false);
            } else if (tag.equalsIgnoreCase("center")) {
                applyRangeSpan(output, CenterMark.class, new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), true);
            }
        }
    }

}
