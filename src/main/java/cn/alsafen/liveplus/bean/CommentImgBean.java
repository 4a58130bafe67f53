package cn.alsafen.liveplus.bean;

import com.weldalia.basketball.bean.comment.CommentNewBean;

/**
 * The image of a comment: url, width and height, as CommentNewBean.ImgBean.
 */
public class CommentImgBean extends CommentNewBean.ImgBean {
}
