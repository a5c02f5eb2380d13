/*
 * Holds one cart row. It has the same canReceiveBonus, totalFee and seller fields as
 * ShoppingCartBean.ShoppingCartChildBean, but a single GoodsInfoBean instead of a list, plus two
 * selection flags.
 */
package com.MIRIVO.sph.bean;

/**
 * 购物车商品数据bean
 */
public class ShoppingCartDataBean {

    private int canReceiveBonus;
    private String totalFee;
    private UserInfoBean seller;
    private GoodsInfoBean goods;

    /**
     * The two flags are independent booleans, both false by default. Setting one never changes the
     * other, so selection in normal mode and in edit mode are tracked separately.
     */
    private boolean isSelected; // 是否选中
    private boolean isSelectedForEditMode; // 编辑模式下是否选中
    /**
     * Public int with no accessor, stored apart from the seller object. Nothing in this class
     * derives it from seller or checks that the two agree.
     */
    public int sellerId;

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

    public GoodsInfoBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsInfoBean goods) {
        this.goods = goods;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelectedForEditMode() {
        return isSelectedForEditMode;
    }

    public void setSelectedForEditMode(boolean selectedForEditMode) {
        isSelectedForEditMode = selectedForEditMode;
    }


}
