package com.MIRIVO.sph.bean;

/**
 * Uses the same goodsId-based equality and serialization rules as its parent.
 */
public class GoodsInfoBeanSon extends GoodsInfoBean {

    private static final long serialVersionUID = -2580279867415711331L;

    @Override
    public boolean equals(Object o) {
        // Compares goodsId when the other object is also a GoodsInfoBeanSon; otherwise it defers
        // to the parent, which still compares by goodsId for any GoodsInfoBean. A null goodsId on
        // the receiver throws.
        if(o instanceof GoodsInfoBeanSon) {
            GoodsInfoBean bean = (GoodsInfoBeanSon)o;
            return goodsId.equals(bean.goodsId);
        }else {
            return super.equals(o);
        }
    }
}
