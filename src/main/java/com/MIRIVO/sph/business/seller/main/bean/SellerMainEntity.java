/*
 * Holds a seller's main page payload as public fields: the seller profile, a coupon summary with
 * its coupon list, info entries, hot goods and a goods list, plus a label value and an area name.
 * The nested classes carry no state beyond their fields. Only two small helpers derive values: a
 * coupon mode label and a goods id string.
 */
package com.MIRIVO.sph.business.seller.main.bean;

import androidx.annotation.Keep;

import com.MIRIVO.sph.bean.BaseDataBean;
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean;

import java.util.List;

@Keep
public class SellerMainEntity extends BaseDataBean {
    public SellerBean seller;
    public CouponsBean coupons;
    public List<SellerInfoBean> sellerInfo;
    public List<HotGoodsListBean> hotGoodsList;
    public List<GoodsSimpleBean> result;
    public int labelValue;
    public String areaName;

    @Keep
    public static class SellerBean {
        public String headImg;
        public String nickName;
        public int qualitySeller;
        public String easemobId;
        public String userId;
        public int isMerchant;
        public int authFlag;
    }

    @Keep
    public static class CouponsBean {
        public int bonusNum;
        public List<BonusBean> bonus;

        @Keep
        public static class BonusBean {
            public int bonusId;
            public int couponType;
            public int bonusMoney;
            public int minGoodsAmount;
            public long endTime;
            public String endTimeStr;
            public String brandId;
            public String brandName;
            public String cateId;
            public String bonusTypeName;
            public int receivedNum; //已领数量
            public int bonusNum;  // 优惠券总数量
            public String useExplain;
            public int state;
            public int received;  // 是否已领取
            public int grabOver;  // 是否已抢完
            public String merchantId;
            public String merchantName;

            public int couponMode;  // 优惠券类型 0平台券 1 店铺券
            public int mBrandId;
            public int mCateId;
            public String mBrandName;
            public String mCateName;
            public int usedNum;
            public String startTimeStr;
            public String couponFlag;
            public int validDays;

            public int pbizType;

            /**
             * Only 0 gives "平台"; every other value, 1 or an unexpected one such as 2, falls to
             * "店铺".
             */
            public String modeName() {
                return couponMode == 0 ? "平台" : "店铺";
            }
        }
    }

    @Keep
    public static class SellerInfoBean {
        public String count;
        public String desc;
        public String target;
    }

    @Keep
    public static class HotGoodsListBean {
        public String goodsThumb;
        public int goodsId;
        public long goodsSafetyId;
        public String brandName;
        public int brandId;
        public int salePrice;
        public int purchasePrice;

        /**
         * Uses goodsId when it is positive and goodsSafetyId otherwise, so goodsId 0 with
         * goodsSafetyId 5001 yields "5001", and both at 0 yield "0".
         */
        public String getGoodsId() {
            return goodsId > 0 ? String.valueOf(goodsId) : String.valueOf(goodsSafetyId);
        }
    }
}
