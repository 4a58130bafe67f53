/*
 * Parcelable holder for the login result: user token, RTMP address, stream key, room and user
 * details, push URL and stream name. writeToParcel and the private Parcel constructor move the ten
 * string fields in the same fixed order, and CREATOR is how the Android Parcel machinery rebuilds
 * an instance from that data. toString prints a subset of the fields.
 */
package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * app登录信息
 *
 */
public class AssLiveLogin implements Parcelable {
	private String user_token;
	private String rtmp;
	private String stream_key;
	private String room_num;
	private String user_id;
	private String room_url;
	private String user_name;
	private String user_img;
	/**
	 * Exposed through getApp_push_url and setApp_push_url, whose names differ from this field's
	 * name.
	 */
	private String push_url;
	private String our_stream_name;
	
	@Override
	public int describeContents() {
		// Zero reports that no file descriptors are written into the parcel.
		return 0;
	}

	public String getApp_push_url() {
		return push_url;
	}

	public String getOur_stream_name() {
		return our_stream_name;
	}

	public String getRoom_num() {
		return room_num;
	}

	public String getRoom_url() {
		return room_url;
	}

	public String getRtmp() {
		return rtmp;
	}

	public String getStream_key() {
		return stream_key;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getUser_img() {
		return user_img;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getUser_token() {
		return user_token;
	}

	public void setApp_push_url(String app_push_url) {
		this.push_url = app_push_url;
	}

	public void setOur_stream_name(String our_stream_name) {
		this.our_stream_name = our_stream_name;
	}

	public void setRoom_num(String room_num) {
		this.room_num = room_num;
	}

	public void setRoom_url(String room_url) {
		this.room_url = room_url;
	}

	public void setRtmp(String rtmp) {
		this.rtmp = rtmp;
	}

	public void setStream_key(String stream_key) {
		this.stream_key = stream_key;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setUser_img(String user_img) {
		this.user_img = user_img;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUser_token(String user_token) {
		this.user_token = user_token;
	}

	@Override
	public String toString() {
		// Lists seven of the ten fields; user_img, push_url and our_stream_name are left out.
		return "AssLiveLogin [user_token=" + user_token + ", rtmp=" + rtmp + ", stream_key=" + stream_key
				+ ", room_num=" + room_num + ", user_id=" + user_id + ", room_url=" + room_url + ", user_name="
				+ user_name + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the reads in the Parcel constructor exactly; note user_img comes
		// before user_name here. Swapping one side only would silently exchange the image and name
		// values.
		dest.writeString(user_token);
		dest.writeString(rtmp);
		dest.writeString(stream_key);
		dest.writeString(room_num);
		dest.writeString(user_id);
		dest.writeString(room_url);
		dest.writeString(user_img);
		dest.writeString(user_name);
		dest.writeString(push_url);
		dest.writeString(our_stream_name);
	}
	
	/**
	 * Android locates this static field by the name CREATOR when unparcelling; newArray supplies
	 * typed arrays of the requested size.
	 */
	public static final Parcelable.Creator<AssLiveLogin> CREATOR = new Creator<AssLiveLogin>() {

		@Override
		public AssLiveLogin createFromParcel(Parcel source) {
			return new AssLiveLogin(source);
		}

		@Override
		public AssLiveLogin[] newArray(int size) {
			return new AssLiveLogin[size];
		}
	};
	
	/**
	 * Since this is the only constructor declared, no public no-argument constructor exists. Reads
	 * mirror writeToParcel field for field.
	 */
	private AssLiveLogin(Parcel source){
		user_token = source.readString();
		rtmp = source.readString();
		stream_key = source.readString();
		room_num = source.readString();
		user_id = source.readString();
		room_url = source.readString();
		user_img = source.readString();
		user_name = source.readString();
		push_url = source.readString();
		our_stream_name = source.readString();
	}
}
