/*
 * Holds a search response made of an optional brand story and a list of GoodsInfoBeanSon results,
 * on top of what BaseDataBean carries. Both fields are null until their setters run, so callers
 * must null-check each one before use. The nested BrandStoryBean is a plain holder, and its one
 * non-trivial point is that a single isFocus field sits behind two getter/setter pairs.
 */
package com.MIRIVO.sph.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchFilterInfoV220Bean2 extends BaseDataBean {

	private static final long serialVersionUID = -1754358321740205912L;
	/**
	 * Holds a BrandStoryBean object. It is separate from the String field of the same name inside
	 * BrandStoryBean.
	 */
	private BrandStoryBean brandStory;
	private ArrayList<GoodsInfoBeanSon> result;

	public BrandStoryBean getBrandStory() {
		return brandStory;
	}

	public ArrayList<GoodsInfoBeanSon> getResult() {
		return result;
	}

	public void setBrandStory(BrandStoryBean brandStory) {
		this.brandStory = brandStory;
	}

	public void setResult(ArrayList<GoodsInfoBeanSon> result) {
		this.result = result;
	}

	/**
	 * Implements Serializable without declaring a serialVersionUID, so the runtime computes one
	 * from the class shape, and any change to its fields alters that id.
	 */
	public static class BrandStoryBean implements Serializable {
		private String brandId;
		private String brandImage;
		private int brandIv;
		private String brandStory;
		private String chName;
		private String cnName;
		private String countryId;
		/**
		 * One int backs both getFocus/getIsFocus and setFocus/setIsFocus, so a value written
		 * through either setter is read back by both getters. For example, setFocus(1) makes
		 * getIsFocus() return 1.
		 */
		private int isFocus;
		private String logo;
		private int logoRes;
		private String name;
		private String py;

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

		public String getChName() {
			return chName;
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

		public String getLogo() {
			return logo;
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

		public void setChName(String chName) {
			this.chName = chName;
		}

		public void setCnName(String cnName) {
			this.cnName = cnName;
		}

		public void setCountryId(String countryId) {
			this.countryId = countryId;
		}

		public void setFocus(int isFocus) {
			this.isFocus = isFocus;
		}

		public void setIsFocus(int isFocus) {
			this.isFocus = isFocus;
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

}
