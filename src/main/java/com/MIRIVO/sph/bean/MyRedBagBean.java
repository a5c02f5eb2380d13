/*
 * Holds one page of a user's red-bag list: paging numbers, per-status counts in LabelResult and
 * RedBag entries, all as public fields with no accessors or checks.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

public class MyRedBagBean {

	public int pageIndex;
	public int totalPage;
	public LabelResult labelResult;
	public ArrayList<RedBag> result;

	public static class LabelResult {

		public String willUseNum;// 待使用数量
		public String usedNum;
		public String overdueNum;
	}

	public static class RedBag {

		public String redbagId;
		public String redbagName;
		public String startTime;
		public String endTime;
		public double money;
		public String limitDesc;
		public int state; // '状态：1-未使用，2-已使用，3-已过期',
		public int redBagType;
		public String redBagTypeName;
		public String redbagConditionTitle;
		/**
		 * Defaults to false, so each entry starts collapsed until code sets it.
		 */
		public boolean showDetail;// 展开显示详情
		public int canSelect;// 可优惠卡订单
	}
}
