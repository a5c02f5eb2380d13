/*
 * Event object carrying the new cart item count. The count is a public, non-final field first set
 * by the constructor.
 */
package com.MIRIVO.sph.bean;

/**
 * 
 * <p>Title: 购物车产品数量更改事件</p>
 */
public class ShopCartNumEvent {
	
	public int shopCartNum;
	
	public ShopCartNumEvent(int shopCartNum){
		this.shopCartNum=shopCartNum;
	}

}
