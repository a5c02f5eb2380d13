/*
 * Wraps a list of SysMsgBean under result, on top of BaseDataBean. The list is null until
 * setResult is called.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

/**
 * 系统消息
 *
 */
public class SysMsgInfoBean extends BaseDataBean {

	private static final long serialVersionUID = 6362415960173536137L;

	private ArrayList<SysMsgBean> result;

	public ArrayList<SysMsgBean> getResult() {
		return result;
	}

	public void setResult(ArrayList<SysMsgBean> result) {
		this.result = result;
	}

}
