/*
 * Holds the cart response: a cart count, an isFirst int, two ShoppingCartChildBean lists named
 * downResult and saleResult, and a public tipMsg. Each child pairs one seller with a goods list, a
 * totalFee string and a canReceiveBonus int. Nothing here fills or merges the two lists, and both
 * stay null until their setters run.
 */
package com.MIRIVO.sph.bean;

import java.util.List;

/**
 * 购物车数据bean
 */
public class ShoppingCartBean {

    private int cartNum;
    private int isFirst;
    private List<ShoppingCartChildBean> downResult;
    private List<ShoppingCartChildBean> saleResult;
    /**
     * tipMsg is a public field with no accessor, unlike the private fields around it, so callers
     * read and write it directly.
     */
    public String tipMsg;

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public List<ShoppingCartChildBean> getDownResult() {
        return downResult;
    }

    public void setDownResult(List<ShoppingCartChildBean> downResult) {
        this.downResult = downResult;
    }

    public List<ShoppingCartChildBean> getSaleResult() {
        return saleResult;
    }

    public void setSaleResult(List<ShoppingCartChildBean> saleResult) {
        this.saleResult = saleResult;
    }

    /**
     * Groups a list of GoodsInfoBean under one seller UserInfoBean. totalFee is a stored String,
     * so any sum over the goods is computed outside this class.
     */
    public static class ShoppingCartChildBean {

        private int canReceiveBonus;
        private String totalFee;
        private UserInfoBean seller;
        private List<GoodsInfoBean> goods;

        public int getCanReceiveBonus() {
            return canReceiveBonus;
        }

        public void setCanReceiveBonus(int canReceiveBonus) {
            this.canReceiveBonus = canReceiveBonus;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public UserInfoBean getSeller() {
            return seller;
        }

        public void setSeller(UserInfoBean seller) {
            this.seller = seller;
        }

        public List<GoodsInfoBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsInfoBean> goods) {
            this.goods = goods;
        }

    }
}
