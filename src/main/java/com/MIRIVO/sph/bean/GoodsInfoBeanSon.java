package com.MIRIVO.sph.bean;

/**
 * Uses the same goodsId-based equality and serialization rules as its parent.
 */
public class GoodsInfoBeanSon extends GoodsInfoBean {

    private static final long serialVersionUID = -2580279867415711331L;

    @Override
    public boolean equals(Object o) {
        // Compares goodsId when the other object is also a GoodsInfoBeanSon; otherwise it defers
        // to the parent, which still compares by goodsId for any GoodsInfoBean. A receiver with a
        // null goodsId is equal only to itself.
        if(o instanceof GoodsInfoBeanSon) {
            GoodsInfoBean bean = (GoodsInfoBeanSon)o;
            return goodsId == null ? this == bean : goodsId.equals(bean.goodsId);
        }else {
            return super.equals(o);
        }
    }
}
