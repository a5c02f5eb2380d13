/*
 * Same shape as LikeInfoBean, down to the serialVersionUID value, but its result list holds
 * GoodsInfoBean_V440 items instead of GoodsInfoBean.
 */
package com.MIRIVO.sph.bean;

import com.MIRIVO.sph.business.main.mainmodule.bean.GoodsInfoBean_V440;

import java.util.List;

public class LikeInfoBean_V440 extends BaseDataBean{
	private static final long serialVersionUID = 6169186871489111584L;
	private List<GoodsInfoBean_V440> result;

	public List<GoodsInfoBean_V440> getResult() {
		return result;
	}

	public void setResult(List<GoodsInfoBean_V440> result) {
		this.result = result;
	}

}
