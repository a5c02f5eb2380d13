/*
 * Models a size table: a header list of countries and a list of charts. Each chart names its
 * country by countryId and holds header labels plus rows, each row a size id with its list of
 * values. Only getters exist, so the lists are filled reflectively, for example by
 * deserialization, and read as null when absent.
 */
package com.MIRIVO.sph.bean;

import java.util.List;

/**
 * 尺码表
 */
public class GoodsSizeData {

    /**
     * 尺码表的头部国家数据
     */
    private List<Country> sizeCountry;
    /**
     * 尺码表数据
     */
    private List<SizeChart> sizeChart;

    public List<SizeChart> getSizeChart() {
        return sizeChart;
    }

    public List<Country> getSizeCountry() {
        return sizeCountry;
    }

    public static class Country {
        /**
         * 尺码表国家id
         */
        private String countryId;
        /**
         * 尺码表国家名称
         */
        private String countryName;

        public String getCountryId() {
            return countryId;
        }

        public String getCountryName() {
            return countryName;
        }
    }

    /**
     * Tied to a Country only by an equal countryId string; nothing here looks up or checks that
     * such a country exists, so matching the two lists is up to the caller.
     */
    public static class SizeChart {
        /**
         * 国家id
         */
        private String countryId;
        /**
         * 尺码头部
         */
        private List<String> sizeHead;
        /**
         * 尺码数据
         */
        private List<SizeContent> sizeContents;

        public String getCountryId() {
            return countryId;
        }

        public List<SizeContent> getSizeContents() {
            return sizeContents;
        }

        public List<String> getSizeHead() {
            return sizeHead;
        }

        public static class SizeContent {
            /**
             * 尺码id
             */
            private String sizeId;
            /**
             * 尺码具体数据值
             */
            private List<String> sizeVal;

            public String getSizeId() {
                return sizeId;
            }

            public List<String> getSizeVal() {
                return sizeVal;
            }
        }
    }

}
