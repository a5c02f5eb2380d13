/*
 * Holds a commission answer: an int isCommi value, a reducSerFee string and a result string, each
 * with a plain getter and setter and no conversion.
 */
package com.MIRIVO.sph.bean;

public class CommissionBean {

    private int isCommi;
    private String reducSerFee;
    private String result;

    public int getIsCommi() {
        return isCommi;
    }

    public String getReducSerFee() {
        return reducSerFee;
    }

    public String getResult() {
        return result;
    }

    public void setIsCommi(int isCommi) {
        this.isCommi = isCommi;
    }

    public void setReducSerFee(String reducSerFee) {
        this.reducSerFee = reducSerFee;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
