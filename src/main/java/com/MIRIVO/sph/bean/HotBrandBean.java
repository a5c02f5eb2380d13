/*
 * Three-level holder: a titled header with a jump link, then a list of categories, each with its
 * own link and a list of brand tiles carrying a title, image, link and two int fields.
 */
package com.MIRIVO.sph.bean;

import java.util.List;

public class HotBrandBean {
    public String topTitle;
    public String topSubTitle;
    public String topJumpUrl;
    public List<BrandListBean> hotBrandList;

    public static class BrandListBean {
        public String cateName;
        public String jumpUrl;
        public List<CategoryBrandsBean> hotCategoryBrands;

        public static class CategoryBrandsBean {
            public String title;
            public String imageUrl;
            public String jumpUrl;
            public int hotDegree;
            public int tag;
        }
    }
}
