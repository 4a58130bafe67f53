package cn.alsafen.liveplus.bean;

import com.weldalia.basketball.bean.comment.CommentNewBean;

/**
 * A comment as it comes inside an article or a post: the same fields as CommentNewBean.
 */
public class CommentBean extends CommentNewBean {
}
