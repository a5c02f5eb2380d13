/*
 * Wraps a single MyReleaseBean under result, the one-item counterpart of the result list in
 * MyReleaseInfoBean.
 */
package com.MIRIVO.sph.bean;

public class MyReleaseItemInfoBean {

	private MyReleaseBean result;

	public MyReleaseBean getResult() {
		return result;
	}

	public void setResult(MyReleaseBean result) {
		this.result = result;
	}

}
