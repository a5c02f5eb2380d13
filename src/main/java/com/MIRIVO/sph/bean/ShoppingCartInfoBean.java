/*
 * Wraps one ShoppingCartBean under result. result is null until setResult is called.
 */
package com.MIRIVO.sph.bean;

/**
 * 购物车信息bean
 */
public class ShoppingCartInfoBean {
    private ShoppingCartBean result;

    public ShoppingCartBean getResult() {
        return result;
    }

    public void setResult(ShoppingCartBean result) {
        this.result = result;
    }
}
