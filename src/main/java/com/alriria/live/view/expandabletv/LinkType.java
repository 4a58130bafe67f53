package com.alriria.live.view.expandabletv;

/**
 * Kinds of link in an ExpandableTextView.
 */
public enum LinkType {
    /** "@user name" at the start of a reply. */
    MENTION_TYPE
}
