/*
 * Groups red packets into expired, user and unavailable lists, plus two counts. The nested RedBag
 * carries one packet and can travel through an Android Parcel. Its writeToParcel and Parcel
 * constructor must handle the fields in the same order and with the same types, and CREATOR is how
 * the platform rebuilds instances.
 */
package com.MIRIVO.sph.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RedBagListBeanV439 {

	/**
	 * Public fields with no accessors; the Parcel round trip covers every field declared here.
	 */
	public static class RedBag implements Parcelable {
        public String redbagId;
        public String redbagName;
        public String startTime;
        public String endTime;
        public String money;
        public int state;// 0未领取，1可使用，2已使用，3已过期,4不可用
		public int canSelect; // 是否可以选中 (1表示可选中，0表示不可选中)
		public boolean isSelected; // 自定义变量
		public int redBagType; // 红包类型
		public String redbagConditionTitle; // 获取方式名称 N
		public String limitDesc; // 优惠说明(如满100减5) N
		public int pbizType; // 业务类型。(1:商城,3:上门购)

		public RedBag() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.redbagId);
			dest.writeString(this.redbagName);
			dest.writeString(this.startTime);
			dest.writeString(this.endTime);
			dest.writeString(this.money);
			dest.writeInt(this.state);
			dest.writeInt(this.canSelect);
			// Encoded as 1 or 0; the reader compares with 1, so any other int reads back as false.
			dest.writeInt(this.isSelected ? 1 : 0);
			dest.writeInt(this.redBagType);
			dest.writeString(this.redbagConditionTitle);
			dest.writeString(this.limitDesc);
			dest.writeInt(this.pbizType);
		}

		/**
		 * Reads must mirror writeToParcel exactly: a field added to one side but not the other
		 * shifts every later read onto the wrong value.
		 */
		protected RedBag(Parcel in) {
			this.redbagId = in.readString();
			this.redbagName = in.readString();
			this.startTime = in.readString();
			this.endTime = in.readString();
			this.money = in.readString();
			this.state = in.readInt();
			this.canSelect = in.readInt();
			this.isSelected = in.readInt() == 1;
			this.redBagType = in.readInt();
			this.redbagConditionTitle = in.readString();
			this.limitDesc = in.readString();
			this.pbizType = in.readInt();
		}

		/**
		 * Parcelable requires this public static field named CREATOR; newArray lets the platform
		 * allocate typed arrays.
		 */
		public static final Creator<RedBag> CREATOR = new Creator<RedBag>() {
			@Override
			public RedBag createFromParcel(Parcel source) {
				return new RedBag(source);
			}

		@Override
		public RedBag[] newArray(int size) {
			return new RedBag[size];
		}
		};
	}

	public ArrayList<RedBag> expiredRedPacketList;
	public ArrayList<RedBag> userRedPacketList;
	public ArrayList<RedBag> unavailableRedPacketList;
	/**
	 * Kept separately from the list sizes; nothing here keeps the counts equal to the lists.
	 */
	public int unavailableRedPacketNum;
	public int userRedPacketNum;
}
