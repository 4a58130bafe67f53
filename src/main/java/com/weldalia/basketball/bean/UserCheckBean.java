/*
 * Reports the review state of a user's head image and user name, along with the user's sex. Each
 * of the two reviewed items carries its value, an int status and a text name for that status, and
 * all of them are set and read separately.
 */
package com.weldalia.basketball.bean;

public class UserCheckBean {

  private String userHeadImg;
  /**
   * The int statuses default to 0 when never set. Nothing here keeps them in step with the
   * matching status name strings.
   */
  private int userHeadImgCheckStatus;
  private String userHeadImgStatusName;
  private String userName;
  private int userNameCheckStatus;
  private String userNameStatusName;
  /**
   * userSex is a String here, while the UserInfoBean nested in CommentNewBean keeps userSex as an
   * int.
   */
  private String userSex;

  public String getUserHeadImg() {
    return userHeadImg;
  }

  public int getUserHeadImgCheckStatus() {
    return userHeadImgCheckStatus;
  }

  public String getUserHeadImgStatusName() {
    return userHeadImgStatusName;
  }

  public String getUserName() {
    return userName;
  }

  public int getUserNameCheckStatus() {
    return userNameCheckStatus;
  }

  public String getUserNameStatusName() {
    return userNameStatusName;
  }

  public String getUserSex() {
    return userSex;
  }

  public void setUserHeadImg(String userHeadImg) {
    this.userHeadImg = userHeadImg;
  }

  public void setUserHeadImgCheckStatus(int userHeadImgCheckStatus) {
    this.userHeadImgCheckStatus = userHeadImgCheckStatus;
  }

  public void setUserHeadImgStatusName(String userHeadImgStatusName) {
    this.userHeadImgStatusName = userHeadImgStatusName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserNameCheckStatus(int userNameCheckStatus) {
    this.userNameCheckStatus = userNameCheckStatus;
  }

  public void setUserNameStatusName(String userNameStatusName) {
    this.userNameStatusName = userNameStatusName;
  }

  public void setUserSex(String userSex) {
    this.userSex = userSex;
  }
}
