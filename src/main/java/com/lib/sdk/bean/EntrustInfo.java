/*
 * Plain data holder for a signing record: eleven string fields, each with one getter and one
 * setter. Nothing is validated or converted, so every field stays null until it is set.
 */
package com.lib.sdk.bean;

//签约信息
public class EntrustInfo {
	/**
	 * Accessor names keep the field names exactly, underscores included; for example,
	 * contract_code pairs with getContract_code and setContract_code.
	 */
	private String appid;
	private String contract_code;
	private String contract_display_account;
	private String mch_id;
	private String notify_url;
	private String plan_id;
	private String request_serial;
	/**
	 * sign and timestamp are kept as raw strings; nothing here computes, parses or checks them.
	 */
	private String sign;
	private String timestamp;
	private String url;
	private String version;

	public String getAppid() {
		return appid;
	}

	public String getContract_code() {
		return contract_code;
	}

	public String getContract_display_account() {
		return contract_display_account;
	}

	public String getMch_id() {
		return mch_id;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public String getPlan_id() {
		return plan_id;
	}

	public String getRequest_serial() {
		return request_serial;
	}

	public String getSign() {
		return sign;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getUrl() {
		return url;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Each setter assigns the given value directly, null included, and overwrites any earlier
	 * value.
	 */
	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setContract_code(String contract_code) {
		this.contract_code = contract_code;
	}

	public void setContract_display_account(String contract_display_account) {
		this.contract_display_account = contract_display_account;
	}

	public void setMch_id(String mch_id) {
		this.mch_id = mch_id;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public void setPlan_id(String plan_id) {
		this.plan_id = plan_id;
	}

	public void setRequest_serial(String request_serial) {
		this.request_serial = request_serial;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
