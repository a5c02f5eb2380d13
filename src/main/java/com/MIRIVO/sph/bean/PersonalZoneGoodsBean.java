/*
 * Adds a GoodsSimpleBean result list to the personal zone data inherited from
 * PersonalZoneFatherBean. The list is stored and returned as given and is null until set.
 */
package com.MIRIVO.sph.bean;

import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean;

import java.util.ArrayList;

public class PersonalZoneGoodsBean extends PersonalZoneFatherBean{


	private static final long serialVersionUID = 6571006968189827001L;
	private ArrayList<GoodsSimpleBean> result;

	public ArrayList<GoodsSimpleBean> getResult() {
		return result;
	}

	public void setResult(ArrayList<GoodsSimpleBean> result) {
		this.result = result;
	}
}
