/*
 * One page of GoodsDetailBean results with paging counters: the current page index, the total item
 * count and the total page count. The ints default to 0 when never set.
 */
package com.MIRIVO.sph.bean;

import java.util.List;

public class MyEarnListBean {
	private int pageIndex;
	private int total;
	private int totalPage;
	private List<GoodsDetailBean> result;

	public int getPageIndex() {
		return pageIndex;
	}

	public List<GoodsDetailBean> getResult() {
		return result;
	}

	public int getTotal() {
		return total;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setResult(List<GoodsDetailBean> result) {
		this.result = result;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

}
