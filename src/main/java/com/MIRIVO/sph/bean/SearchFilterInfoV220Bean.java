/*
 * Models a search or filtered-listing response. It holds a banner, a brand story, seller info,
 * category, filter and brand lists, a gift, and two goods lists. The nested BrandStoryBean and
 * SellerInfoBean describe the brand header and the seller header. BrandStoryBean.getLogo prefers
 * its webp2 logo over the plain one, and isFocus is reachable through two getter/setter pairs that
 * share one field. Every field starts null or zero until set, and setters store collection
 * references without copying.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.ads.TypeBean;
import com.garrolia.basekit.bean.AdvBean;
import com.garrolia.basekit.utils.AppUtils;

import java.util.ArrayList;

public class SearchFilterInfoV220Bean extends BaseDataBean {

	/**
	 * Serialization id used when instances are serialized through the superclass; changing it
	 * breaks loading of previously serialized data.
	 */
	private static final long serialVersionUID = -7603012784488215824L;

	/**
	 * Brand details for the header; int fields default to 0 when absent.
	 */
	public static class BrandStoryBean {
		private String brandId;
		private String brandImage;
		private String logo;
		private String name;
		private String countryId;
		private int logoRes;
		private String py; // 品牌拼音
		/**
		 * Shared by getFocus/getIsFocus and setFocus/setIsFocus, so setFocus(1) makes getIsFocus()
		 * return 1 as well.
		 */
		private int isFocus;
		private int brandIv;
		private String brandStory;
		private String cnName;
		/**
		 * Takes priority in getLogo whenever it is not blank.
		 */
		private String logowebp2;

		public String getBrandId() {
			return brandId;
		}

		public String getBrandImage() {
			return brandImage;
		}

		public int getBrandIv() {
			return brandIv;
		}

		public String getBrandStory() {
			return brandStory;
		}

		public String getCnName() {
			return cnName;
		}

		public String getCountryId() {
			return countryId;
		}

		public int getFocus() {
			return isFocus;
		}

		public int getIsFocus() {
			return isFocus;
		}

		/**
		 * Checks logowebp2 with AppUtils.isBlank. If it is blank the plain logo is returned,
		 * otherwise logowebp2. So while logowebp2 holds text, setLogo changes only the fallback
		 * and getLogo keeps returning the webp2 value.
		 */
		public String getLogo() {
			if (AppUtils.isBlank(logowebp2)) {
				return logo;
			} else {
				return logowebp2;
			}
		}

		public int getLogoRes() {
			return logoRes;
		}

		public String getName() {
			return name;
		}

		public String getPy() {
			return py;
		}

		public void setBrandId(String brandId) {
			this.brandId = brandId;
		}

		public void setBrandImage(String brandImage) {
			this.brandImage = brandImage;
		}

		public void setBrandIv(int brandIv) {
			this.brandIv = brandIv;
		}

		public void setBrandStory(String brandStory) {
			this.brandStory = brandStory;
		}

		public void setCnName(String cnName) {
			this.cnName = cnName;
		}

		public void setCountryId(String countryId) {
			this.countryId = countryId;
		}

		public void setFocus(int focus) {
			this.isFocus = focus;
		}

		public void setIsFocus(int isfocus) {
			this.isFocus = isfocus;
		}

		public void setLogo(String logo) {
			this.logo = logo;
		}

		public void setLogoRes(int logoRes) {
			this.logoRes = logoRes;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPy(String py) {
			this.py = py;
		}
	}

	/**
	 * Seller header data; each field is null or 0 until set.
	 */
	public static class SellerInfoBean {
		private String headImg;
		private int isMerchant;
		private String nickName;
		/**
		 * Structured level, held independently of the sellerlevel string; nothing here keeps the
		 * two consistent.
		 */
		private UserInfoBean.UserLevel sellerLevelObject;
		private String sellerlevel;
		private String userId;
		/**
		 * Null until set; setUserStatisNum stores the caller's list reference.
		 */
		private ArrayList<TypeBean> userStatisNum;

		public String getHeadImg() {
			return headImg;
		}

		public int getIsMerchant() {
			return isMerchant;
		}

		public String getNickName() {
			return nickName;
		}

		public UserInfoBean.UserLevel getSellerLevelObject() {
			return sellerLevelObject;
		}

		public String getSellerlevel() {
			return sellerlevel;
		}

		public String getUserId() {
			return userId;
		}

		public ArrayList<TypeBean> getUserStatisNum() {
			return userStatisNum;
		}

		public void setHeadImg(String headImg) {
			this.headImg = headImg;
		}

		public void setIsMerchant(int isMerchant) {
			this.isMerchant = isMerchant;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public void setSellerLevelObject(UserInfoBean.UserLevel sellerLevelObject) {
			this.sellerLevelObject = sellerLevelObject;
		}

		public void setSellerlevel(String sellerlevel) {
			this.sellerlevel = sellerlevel;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public void setUserStatisNum(ArrayList<TypeBean> userStatisNum) {
			this.userStatisNum = userStatisNum;
		}
	}

	/**
	 * Null when the response omits it.
	 */
	private AdvBean banner;
	private BrandStoryBean brandStory;
	private SellerInfoBean sellerInfo;
	private ArrayList<FilterBean> categorys;

	private ArrayList<FilterBean> normalfilters; // 普通列表
	/**
	 * Separate from normalfilters; each list has its own accessors and nothing here merges them.
	 */
	private ArrayList<FilterBean> filters;
	private ArrayList<FilterCellBean> brands;

	private SearchGift gift;
	/**
	 * goodsList and result are independent GoodsInfoBean lists; items set into one never appear in
	 * the other.
	 */
	private ArrayList<GoodsInfoBean> goodsList;

	private ArrayList<GoodsInfoBean> result;
	/**
	 * Plain string taken from the response; it is not interpreted here.
	 */
	private String ABVersion;

	public String getABVersion() {
		return ABVersion;
	}

	public AdvBean getBanner() {
		return banner;
	}

	public BrandStoryBean getBrandStory() {
		return brandStory;
	}

	public ArrayList<FilterCellBean> getBrands() {
		return brands;
	}

	public ArrayList<FilterBean> getCategorys() {
		return categorys;
	}

	public ArrayList<FilterBean> getFilters() {
		return filters;
	}

	public SearchGift getGift() {
		return gift;
	}

	public ArrayList<GoodsInfoBean> getGoodsList() {
		return goodsList;
	}

	public ArrayList<FilterBean> getNormalfilters() {
		return normalfilters;
	}

	public ArrayList<GoodsInfoBean> getResult() {
		return result;
	}

	public SellerInfoBean getSellerInfo() {
		return sellerInfo;
	}

	public void setBrandStory(BrandStoryBean brandStory) {
		this.brandStory = brandStory;
	}

	public void setBrands(ArrayList<FilterCellBean> brands) {
		this.brands = brands;
	}

	public void setCategorys(ArrayList<FilterBean> categorys) {
		this.categorys = categorys;
	}

	public void setFilters(ArrayList<FilterBean> filters) {
		this.filters = filters;
	}

	public void setGift(SearchGift gift) {
		this.gift = gift;
	}

	public void setGoodsList(ArrayList<GoodsInfoBean> goodsList) {
		this.goodsList = goodsList;
	}

	public void setResult(ArrayList<GoodsInfoBean> result) {
		this.result = result;
	}

	public void setSellerInfo(SellerInfoBean sellerInfo) {
		this.sellerInfo = sellerInfo;
	}

}
