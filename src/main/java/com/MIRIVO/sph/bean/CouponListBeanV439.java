package com.MIRIVO.sph.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 报文：
 * availableBonusNum	int	可用优惠卷数量
 * availableBonusList	Array<Coupon>	可用优惠卷列表
 * unavailableBonusNum	int	不可用优惠卷数量
 * unavailableBonusList	Array<Coupon>	不可用优惠卷列表
 * expiredBonusList	Array<Coupon>	过期优惠卷列表
 * <p>
 * Coupon
 * 优惠卷实体
 * bonusId	string	优惠券Id
 * bonusTypeId	string	优惠券类型Id
 * state	int	优惠券状态 state = 0,可用;state = -1,不可用
 * bonusMoney	string	优惠券金额
 * startTimeStr	string	优惠券有效期开始时间
 * endTimeStr	string	优惠券有效期结束时间
 * bonusTypeName	string	优惠券类型名称
 * bonusTypeDesc	string	优惠券类型描述
 * bonusName	string	优惠券名称
 * supportedGoods	string	支持的商品列表
 * couponType	string	优惠券类型
 * bonusDescribe	string	优惠券描述
 * pbizType	int	未指定类目标签
 * couponFlag	string	打折券 or 满减券标志位 value = 1, 打折券; value = 0, 满减券'
 */

public class CouponListBeanV439 {
    public int availableBonusNum;
    public ArrayList<Coupon> availableBonusList;
    public int unavailableBonusNum;
    public ArrayList<Coupon> unavailableBonusList;
    public ArrayList<Coupon> expiredBonusList;

    /**
     * The parcel order in writeToParcel must match Coupon(Parcel) field for field; adding a field
     * means adding it at the same place in both.
     */
    public static class Coupon implements Parcelable {
        public String bonusId;
        public String bonusTypeId;
        public int state;
        public String bonusMoney;
        public String startTimeStr;
        public String endTimeStr;
        public String bonusTypeName;
        public String bonusTypeDesc;
        public String bonusName;
        public String supportedGoods;
        public String couponType;
        public String bonusDescribe;
        public int pbizType;
        public String couponFlag;
        public String brandName;
        public String merchantName;
        public String validDays;
        public String leftTime;
        public String merchantId;
        public boolean isSelect;
        /**
         * Only 0 counts as the platform value; modeName maps every other value, unknown ones
         * included, to the shop label.
         */
        public int couponMode;// 优惠券类型0 平台券 1 店铺券
        public String useExplain;//使用说明

        public Coupon() {

        }

        /**
         * Returns the platform label for 0 and the shop label for anything else.
         */
        public String modeName() {
            return couponMode == 0 ? "平台" : "店铺";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bonusId);
            dest.writeString(this.bonusTypeId);
            dest.writeInt(this.state);
            dest.writeString(this.bonusMoney);
            dest.writeString(this.startTimeStr);
            dest.writeString(this.endTimeStr);
            dest.writeString(this.bonusTypeName);
            dest.writeString(this.bonusTypeDesc);
            dest.writeString(this.bonusName);
            dest.writeString(this.supportedGoods);
            dest.writeString(this.couponType);
            dest.writeString(this.bonusDescribe);
            dest.writeInt(this.pbizType);
            // The boolean is written as one byte, 1 or 0, and read back as nonzero means true.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeString(this.couponFlag);
            dest.writeString(this.brandName);
            dest.writeString(this.merchantName);
            dest.writeString(this.validDays);
            // merchantId, couponMode and useExplain follow leftTime so that a Coupon that goes
            // through a Parcel keeps its merchant, mode and usage text.
            dest.writeString(this.leftTime);
            dest.writeString(this.merchantId);
            dest.writeInt(this.couponMode);
            dest.writeString(this.useExplain);
        }

        protected Coupon(Parcel in) {
            this.bonusId = in.readString();
            this.bonusTypeId = in.readString();
            this.state = in.readInt();
            this.bonusMoney = in.readString();
            this.startTimeStr = in.readString();
            this.endTimeStr = in.readString();
            this.bonusTypeName = in.readString();
            this.bonusTypeDesc = in.readString();
            this.bonusName = in.readString();
            this.supportedGoods = in.readString();
            this.couponType = in.readString();
            this.bonusDescribe = in.readString();
            this.pbizType = in.readInt();
            // The read order must mirror writeToParcel exactly; a mismatch shifts every later
            // field.
            this.isSelect = in.readByte() != 0;
            this.couponFlag = in.readString();
            this.brandName = in.readString();
            this.merchantName = in.readString();
            this.validDays = in.readString();
            this.leftTime = in.readString();
            this.merchantId = in.readString();
            this.couponMode = in.readInt();
            this.useExplain = in.readString();
        }

        public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
            @Override
            public Coupon createFromParcel(Parcel source) {
                return new Coupon(source);
            }

            @Override
            public Coupon[] newArray(int size) {
                return new Coupon[size];
            }
        };
    }
}
