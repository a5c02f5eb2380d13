/*
 * Carries a single int flag, isPay, through its getter and setter; it reads 0 when never set.
 */
package com.MIRIVO.sph.bean;

public class PayResultInfoBean {

	private int isPay;

	public int getIsPay() {
		return isPay;
	}

	public void setIsPay(int isPay) {
		this.isPay = isPay;
	}
}
