/*
 * Base class for channel list items, holding the channel id, an item id, a raw type string and a
 * GoodsIntroBean. getType maps the raw string to one of the int constants, which lets subclasses
 * such as the video bean share the list type logic.
 */
package cn.alsafen.liveplus.bean;

/**
 * 
 * 频道列表item基类
 *
 */
public class AtlasBaseBean {
	public static final int TYPE_PIC = 0x40; // 64
	public static final int TYPE_VIDEO = 0x41; // 65
	public static final int TYPE_LIVE = 0x42; // 66

	/**
	 * Protected so subclasses can read and set it directly.
	 */
	protected String channelId;

	private String fid;

	private String type;

	private GoodsIntroBean deliveryInfo;

	public String getChannelId() {
		return channelId;
	}

	public GoodsIntroBean getDeliveryInfo() {
		return deliveryInfo;
	}

	public String getFid() {
		return fid;
	}

	public int getType() {
		// Only the exact string "1" maps to TYPE_VIDEO; null, empty or any other value gives
		// TYPE_PIC, and TYPE_LIVE is never returned here.
		if ("1".equals(type)) {
			return TYPE_VIDEO;
		} else {
			return TYPE_PIC;
		}
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setDeliveryInfo(GoodsIntroBean deliveryInfo) {
		this.deliveryInfo = deliveryInfo;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public void setType(String type) {
		this.type = type;
	}

}
