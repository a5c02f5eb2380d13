/*
 * Carries discount results for one goods item: identifiers, price and tip values in public fields,
 * and a list of discount entries that has a getter but no setter.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

public class GoodsDiscountBean {
    
    public String cateId;
    public String subCateId;
    public String goodsId;
    public String bizType;
    public String saleSceneId;
    
    private ArrayList<GoodsDiscountChildBean> result;
    
    /**
     * This and tipPrice and isComputeSuccess are boxed types, so they can be null when absent, and
     * unboxing one without a check throws NullPointerException.
     */
    public Long toHandPrice;

    public String moreThanToHandPriceTip; // 满足以后的

    public Long tipPrice;

    public String tip;  // 不满足之前的

    public String desc;
    
    public String minPrice;

    public static class GoodsDiscountChildBean {
        
        public Double discount;
        public String desc;
        
    }

    public Boolean isComputeSuccess;
    
    public ArrayList<GoodsDiscountChildBean> getResult() {
        return result;
    }
    
}
