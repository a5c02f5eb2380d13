package com.MIRIVO.sph.util;

import com.MIRIVO.sph.bean.ChooseBrandBean;

import java.util.Comparator;

public class ChooseBrandComparator implements Comparator<ChooseBrandBean> {

	@Override
	public int compare(ChooseBrandBean o1, ChooseBrandBean o2) {
		
		// "@" sorts first and "#" sorts last. Equal letters, special or not, compare as equal.
		if (o1.getSortLetter().equals(o2.getSortLetter())) {
			return 0;
		} else if (o1.getSortLetter().equals("@") || o2.getSortLetter().equals("#")) {
			return -1;
		} else if (o1.getSortLetter().equals("#") || o2.getSortLetter().equals("@")) {
			return 1;
		} else {
			return o1.getSortLetter().compareTo(o2.getSortLetter());
		}
	}

}
