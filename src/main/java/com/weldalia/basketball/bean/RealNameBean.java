/*
 * Adds profile details to the fields inherited from CBAUserInfo: real name, ID number, mobile,
 * photo, register time and three counters. Each getter returns exactly what its setter stored,
 * with no validation or formatting.
 */
package com.weldalia.basketball.bean;

import cn.alsafen.liveplus.bean.CBAUserInfo;

public class RealNameBean extends CBAUserInfo {

  /**
   * The counters fansCount, likeCount and publishCount are Strings, so arithmetic or sorting on
   * them needs parsing first. An unset counter reads as null rather than 0.
   */
  private String fansCount;
  private String idNumber;
  private String likeCount;
  private String memberPhoto;
  private String publishCount;
  private String realName;
  /**
   * registerTime is kept as raw text; nothing here parses it into a date.
   */
  private String registerTime;
  private String userMobile;

  public String getFansCount() {
    return fansCount;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public String getLikeCount() {
    return likeCount;
  }

  public String getMemberPhoto() {
    return memberPhoto;
  }

  public String getPublishCount() {
    return publishCount;
  }

  public String getRealName() {
    return realName;
  }

  public String getRegisterTime() {
    return registerTime;
  }

  public String getUserMobile() {
    return userMobile;
  }

  public void setFansCount(String fansCount) {
    this.fansCount = fansCount;
  }

  public void setIdNumber(String idNumber) {
    this.idNumber = idNumber;
  }

  public void setLikeCount(String likeCount) {
    this.likeCount = likeCount;
  }

  public void setMemberPhoto(String memberPhoto) {
    this.memberPhoto = memberPhoto;
  }

  public void setPublishCount(String publishCount) {
    this.publishCount = publishCount;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public void setRegisterTime(String registerTime) {
    this.registerTime = registerTime;
  }

  public void setUserMobile(String userMobile) {
    this.userMobile = userMobile;
  }
}
