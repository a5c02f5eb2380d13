/*
 * Parameter bean for a goods exposure tracking event; its constructor sets the inherited keyName
 * to "goods_exposure" and gives the fields their starting values.
 */
package com.elravia.base.sensor.bean;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming the class, so its public field names stay as
 * declared.
 */
@Keep
public class SensorGoodsExposure extends BaseSensorParams {
    public String scene_id;
    public String exp_id;
    public String strategy_id;
    public String retrieve_id;
    public String log_id;
    public String current_page;
    public String current_tab_name;
    public String seller_id;
    public String usage_state_id;
    public String commodity_ID;
    public String commodityname;
    public String firstCategoryID;
    public String firstCategoryName;
    public String secondCategoryID;
    public String brandName;
    public String commodityCategory;
    public double pricePerCommodity;
    public String module;
    public String biz_type;
    public String brandID;
    public String scActivityId;
    public int current_module_sort;
    public boolean is_recommendation;

    public SensorGoodsExposure() {
        keyName = "goods_exposure";
        // String fields start empty rather than null, except commodityCategory, which keeps the
        // null default.
        scene_id="";
        exp_id="";
        strategy_id="";
        retrieve_id="";
        log_id="";
        current_page="";
        current_tab_name="";
        seller_id="";
        usage_state_id="";
        commodity_ID="";
        commodityname="";
        firstCategoryID="";
        firstCategoryName="";
        secondCategoryID="";
        brandName="";
        module="";
        biz_type="";
        brandID="";
        scActivityId="";
        // current_module_sort starts at -1 instead of 0; pricePerCommodity and is_recommendation
        // keep their 0.0 and false defaults.
        current_module_sort = -1;
    }
}
