/*
 * The bean itself is a LinkedHashMap from Integer keys to lists of HotWordData, so its keys
 * iterate in insertion order, not in numeric order.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 搜索页面
 * 热搜关键字
 *
 */
public class SearchHotWordBean extends LinkedHashMap<Integer, ArrayList<SearchHotWordBean.HotWordData>> {
	
	public static class HotWordData{
		
		/**
		 * All four fields are strings, including searchNum and sort. The class has only getters,
		 * so nothing in it writes them.
		 */
		private String id,searchNum,sort,words;

		public String getIds() {
			return id;
		}

		public String getSearchNum() {
			return searchNum;
		}

		public String getSort() {
			return sort;
		}

		public String getWords() {
			return words;
		}
		
		
		
	}
}
