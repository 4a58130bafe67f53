/*
 * Holds one system message as six strings: title, description, type, id, send date and a read
 * marker, each stored and returned unchanged.
 */
package com.weldalia.basketball.bean;

public class SystemMsgBean {

  private String desc;
  /**
   * isRead is a String, not a boolean, so callers decide which text means read. An unset field
   * reads as null.
   */
  private String isRead;
  private String messageId;
  private String msgType;
  private String sendDate;
  private String title;

  public String getDesc() {
    return desc;
  }

  public String getIsRead() {
    return isRead;
  }

  public String getMessageId() {
    return messageId;
  }

  public String getMsgType() {
    return msgType;
  }

  public String getSendDate() {
    return sendDate;
  }

  public String getTitle() {
    return title;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setIsRead(String isRead) {
    this.isRead = isRead;
  }

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public void setMsgType(String msgType) {
    this.msgType = msgType;
  }

  public void setSendDate(String sendDate) {
    this.sendDate = sendDate;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
