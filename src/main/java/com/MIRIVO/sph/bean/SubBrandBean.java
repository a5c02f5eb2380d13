/*
 * Serializable brand record whose Chinese name drives sorting. getChName replaces a blank chName
 * with an empty string. ChineseSortComparator orders beans by the first-character code that
 * com.MIRIVO.sph.util.AppUtils computes from that getter's value.
 */
package com.MIRIVO.sph.bean;

import com.MIRIVO.sph.util.AppUtils;

import java.io.Serializable;
import java.util.Comparator;

public class SubBrandBean implements Serializable {
	private static final long serialVersionUID = 391233922988932431L;

	private String brandId,chName,countryId,isFocus,logo,name,py,selfBrandId,sortLetter;

	public String getBrandId() {
		return brandId;
	}

	/**
	 * Blankness is tested with the basekit AppUtils, a different class from the imported
	 * com.MIRIVO.sph.util.AppUtils that the comparator uses.
	 */
	public String getChName() {
		return com.garrolia.basekit.utils.AppUtils.isBlank(chName)?"":chName;
	}

	public String getCountryId() {
		return countryId;
	}

	public String getIsFocus() {
		return isFocus;
	}

	public String getLogo() {
		return logo;
	}

	public String getName() {
		return name;
	}

	public String getPy() {
		return py;
	}

	public String getSelfBrandId() {
		return selfBrandId;
	}

	public String getSortLetter() {
		return sortLetter;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public void setChName(String chName) {
		this.chName = chName;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public void setIsFocus(String isFocus) {
		this.isFocus = isFocus;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPy(String py) {
		this.py = py;
	}

	public void setSelfBrandId(String selfBrandId) {
		this.selfBrandId = selfBrandId;
	}

	public void setSortLetter(String sortLetter) {
		this.sortLetter = sortLetter;
	}

	/**
	 * Returns the raw chName field, not getChName, so a blank name is not replaced by an empty
	 * string here.
	 */
	@Override
	public String toString(){
		return chName;
	}

	/**
	 * Raw Comparator that casts both arguments to SubBrandBean, so passing any other type throws
	 * ClassCastException.
	 */
	public static class ChineseSortComparator implements Comparator {

		@Override
		public int compare(Object lhs, Object rhs) {
			int n1 = AppUtils.getFirstCharCode(((SubBrandBean) lhs).getChName());
			int n2 = AppUtils.getFirstCharCode(((SubBrandBean) rhs).getChName());
			// Only the ordering of the codes matters. If n1 is 5 and n2 is 3 the result is 1, the
			// reverse gives -1, and equal codes give 0, so beans that share a first-character code
			// keep their relative order under a stable sort such as Collections.sort.
			if(n1>n2)
				return 1;
			else if(n1<n2)
				return -1;
			return 0;
		}
	}
}
