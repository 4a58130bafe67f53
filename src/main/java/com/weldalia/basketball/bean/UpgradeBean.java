/*
 * Describes an available app upgrade: the file, a description, the platform, the way to upgrade
 * and the version as both code and name, plus a spare field. All seven values are strings kept as
 * given.
 */
package com.weldalia.basketball.bean;

public class UpgradeBean {

  private String apkfile;
  private String desc;
  private String platform;
  private String spare;
  private String upgradeWay;
  /**
   * versionCode is a String, so comparing it with an installed version needs a numeric parse
   * first. A plain string comparison would rank "10" below "9".
   */
  private String versionCode;
  private String versionName;

  public String getApkfile() {
    return apkfile;
  }

  public String getDesc() {
    return desc;
  }

  public String getPlatform() {
    return platform;
  }

  public String getSpare() {
    return spare;
  }

  public String getUpgradeWay() {
    return upgradeWay;
  }

  public String getVersionCode() {
    return versionCode;
  }

  public String getVersionName() {
    return versionName;
  }

  public void setApkfile(String apkfile) {
    this.apkfile = apkfile;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setSpare(String spare) {
    this.spare = spare;
  }

  public void setUpgradeWay(String upgradeWay) {
    this.upgradeWay = upgradeWay;
  }

  public void setVersionCode(String versionCode) {
    this.versionCode = versionCode;
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }
}
