/*
 * Holds one talk group's own int and String fields plus a list of its users. The outer class is a
 * plain holder, while the nested user type can be written into an Android Parcel and rebuilt from
 * one. Only the outer class lacks Parcelable, so in this code single users cross a Parcel, not
 * whole groups.
 */
package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TalkUserGroupBean {
	/**
	 * ctime is an int, not a long, so it cannot hold values beyond the int range.
	 */
	private int ctime;
	private String id;
	/**
	 * list is null until set, and getList returns the stored list itself rather than a copy made
	 * here.
	 */
	private List<TalkUser> list;
	private int power;
	private int status;
	private int talkId;
	private String userId;
	public int getCtime() {
		return ctime;
	}
	public String getId() {
		return id;
	}
	public List<TalkUser> getList() {
		return list;
	}
	public int getPower() {
		return power;
	}
	public int getStatus() {
		return status;
	}
	public int getTalkId() {
		return talkId;
	}
	public String getUserId() {
		return userId;
	}
	public void setCtime(int ctime) {
		this.ctime = ctime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setList(List<TalkUser> list) {
		this.list = list;
	}
	public void setPower(int power) {
		this.power = power;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTalkId(int talkId) {
		this.talkId = talkId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * One user's display data: five Strings and four ints, carried through a Parcel by the
	 * constructor and writeToParcel below.
	 */
	public static class TalkUser implements Parcelable{
		private String userName;
		private String roomNum;
		private String userHeadImg;
		private String authInfo;
		private int memType;
		private int wealthLevel;
		private int richLevel;
		private int isAuth;
		private String pendant;
		public String getAuthInfo() {
			return authInfo;
		}
		public int getIsAuth() {
			return isAuth;
		}
		public int getMemType() {
			return memType;
		}
		public String getPendant() {
			return pendant;
		}
		public int getRichLevel() {
			return richLevel;
		}
		public String getRoomNum() {
			return roomNum;
		}
		public String getUserHeadImg() {
			return userHeadImg;
		}
		public String getUserName() {
			return userName;
		}
		public int getWealthLevel() {
			return wealthLevel;
		}
		public void setAuthInfo(String authInfo) {
			this.authInfo = authInfo;
		}
		public void setIsAuth(int isAuth) {
			this.isAuth = isAuth;
		}
		public void setMemType(int memType) {
			this.memType = memType;
		}
		public void setPendant(String pendant) {
			this.pendant = pendant;
		}
		public void setRichLevel(int richLevel) {
			this.richLevel = richLevel;
		}
		public void setRoomNum(String roomNum) {
			this.roomNum = roomNum;
		}
		public void setUserHeadImg(String userHeadImg) {
			this.userHeadImg = userHeadImg;
		}
		public void setUserName(String userName) {
			this.userName = userName;
		}
		public void setWealthLevel(int wealthLevel) {
			this.wealthLevel = wealthLevel;
		}
		
		
		/**
		 * Reads four Strings, four ints, then pendant, exactly as writeToParcel writes them.
		 * Reordering one side alone puts later values into the wrong fields, for example an int
		 * read where a String was written.
		 */
		protected TalkUser(Parcel in) {
			userName = in.readString();
			roomNum = in.readString();
			userHeadImg = in.readString();
			authInfo = in.readString();
			memType = in.readInt();
			wealthLevel = in.readInt();
			richLevel = in.readInt();
			isAuth = in.readInt();
			pendant = in.readString();
		}

		/**
		 * Parcel readers use this static field to rebuild a single TalkUser or allocate an array
		 * of them.
		 */
		public static final Creator<TalkUser> CREATOR = new Creator<TalkUser>() {
			@Override
			public TalkUser createFromParcel(Parcel in) {
				return new TalkUser(in);
			}

			@Override
			public TalkUser[] newArray(int size) {
				return new TalkUser[size];
			}
		};

		@Override
		public int describeContents() {
			// 0 means the contents carry no file descriptors.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// This write order is the contract the Parcel constructor depends on. A new field must
			// be written and read at the same position on both sides.
			dest.writeString(userName);
			dest.writeString(roomNum);
			dest.writeString(userHeadImg);
			dest.writeString(authInfo);
			dest.writeInt(memType);
			dest.writeInt(wealthLevel);
			dest.writeInt(richLevel);
			dest.writeInt(isAuth);
			dest.writeString(pendant);
		}
	}
}
