package com.weldalia.basketball.bean.comment;

/**
 * The row shown in a comment list that has no comments.
 */
public class CommentEmptyBean {
}
