/*
 * Holds two read-only strings, periods and rate; with no setters or constructor, only
 * reflection-based filling such as deserialization can assign them.
 */
package com.MIRIVO.sph.bean;

/**
 * 
 * 商品——白条信息
 */
public class GoodsInfoBaitiaoBean {
    
    public String getPeriods() {
        return periods;
    }
    
    public String getRate() {
        return rate;
    }
    
    private String periods;
    private String rate;
}
