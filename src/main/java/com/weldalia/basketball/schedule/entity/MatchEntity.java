/*
 * Holds one competition's descriptive strings and moves them between Android components as a
 * Parcelable. writeToParcel flattens the seven fields in a fixed order, and CREATOR rebuilds an
 * object through the protected Parcel constructor, which reads them back in that same order. The
 * public constructor fills only the name and an empty id; the setters fill the rest.
 */
package com.weldalia.basketball.schedule.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 赛事信息
 *
 */
public class MatchEntity implements Parcelable{

	/**
	 * Android finds this static field by the name CREATOR to unparcel the class; createFromParcel
	 * hands the Parcel to the protected constructor.
	 */
	public static final Creator<MatchEntity> CREATOR = new Creator<MatchEntity>() {
		@Override
		public MatchEntity createFromParcel(Parcel source) {
			return new MatchEntity(source);
		}

		@Override
		public MatchEntity[] newArray(int size) {
			return new MatchEntity[size];
		}
	};
	/** 赛事ID */
	private String matchTypeId;
	/** 赛事名称 */
	private String matchTypeName;
	/** 赛事code */
	private String matchTypeCode;
	/** 赛事类型 */
	private String eventType;
	/** 父级ID */
	private String parentId;
	/** 模板类型 */
	private String templateType;
	/** 背景图 */
	private String backgroundImg;
	
	/**
	 * Sets the id to an empty string rather than null; every field other than the name stays null
	 * until its setter runs.
	 */
	public MatchEntity(String matchTypeName) {
		this.matchTypeName = matchTypeName;
		this.matchTypeId = "";
	}

	public String getBackgroundImg() {
		return backgroundImg;
	}

	public String getEventType() {
		return eventType;
	}

	public String getMatchTypeCode() {
		return matchTypeCode;
	}

	public String getMatchTypeId() {
		return matchTypeId;
	}

	public String getMatchTypeName() {
		return matchTypeName;
	}

	public String getParentId() {
		return parentId;
	}

	public String getTemplateType() {
		return templateType;
	}

	public void setBackgroundImg(String backgroundImg) {
		this.backgroundImg = backgroundImg;
	}
	
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	
	public void setMatchTypeCode(String matchTypeCode) {
		this.matchTypeCode = matchTypeCode;
	}

	public void setMatchTypeId(String matchTypeId) {
		this.matchTypeId = matchTypeId;
	}

	public void setMatchTypeName(String matchTypeName) {
		this.matchTypeName = matchTypeName;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the format: the Parcel constructor reads the strings back by
		// position, so adding, removing or reordering a field here needs the same change there.
		dest.writeString(matchTypeId);
		dest.writeString(matchTypeName);
		dest.writeString(matchTypeCode);
		dest.writeString(eventType);
		dest.writeString(parentId);
		dest.writeString(templateType);
		dest.writeString(backgroundImg);
	}
	
	/**
	 * Reads in exactly the order writeToParcel wrote; a null written by writeString comes back as
	 * null.
	 */
	protected MatchEntity(Parcel s) {
		matchTypeId = s.readString();
		matchTypeName = s.readString();
		matchTypeCode = s.readString();
		eventType = s.readString();
		parentId = s.readString();
		templateType = s.readString();
		backgroundImg = s.readString();
	}
}
