/*
 * Wraps a single list of TypeBean entries under result. The list is null until setResult is
 * called.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.ads.TypeBean;

import java.util.ArrayList;

/**
 * 搜索关键字获取类
 *
 */
public class SearchKeyBean {

	private ArrayList<TypeBean> result;

	public ArrayList<TypeBean> getResult() {
		return result;
	}

	public void setResult(ArrayList<TypeBean> result) {
		this.result = result;
	}
	
	
}
