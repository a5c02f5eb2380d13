package com.MIRIVO.sph.util;

import com.MIRIVO.sph.bean.ChooseBrandBean;

import java.util.Comparator;

public class ChooseBrandComparator implements Comparator<ChooseBrandBean> {

	@Override
	public int compare(ChooseBrandBean o1, ChooseBrandBean o2) {
		
		// "@" sorts first and "#" sorts last. Two "@" values both return -1, so the order is not
		// symmetric for equal special letters.
		if (o1.getSortLetter().equals("@") || o2.getSortLetter().equals("#")) {
			return -1;
		} else if (o1.getSortLetter().equals("#") || o2.getSortLetter().equals("@")) {
			return 1;
		} else {
			return o1.getSortLetter().compareTo(o2.getSortLetter());
		}
	}

}
