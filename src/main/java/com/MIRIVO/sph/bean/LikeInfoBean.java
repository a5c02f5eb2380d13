/*
 * Wraps one list of GoodsInfoBean items as result on top of BaseDataBean, behind one getter/setter
 * pair.
 */
package com.MIRIVO.sph.bean;

import java.util.List;

public class LikeInfoBean extends BaseDataBean{
	private static final long serialVersionUID = 6169186871489111584L;
	private List<GoodsInfoBean> result;

	public List<GoodsInfoBean> getResult() {
		return result;
	}

	public void setResult(List<GoodsInfoBean> result) {
		this.result = result;
	}

}
