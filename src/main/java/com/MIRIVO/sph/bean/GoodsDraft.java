/*
 * Wraps a list of draft entries on top of BaseDataBean. Each GoodsDraftChildData carries a goods
 * id, a name, a thumbnail, an integer progress value and a creation time, all written and read
 * through plain accessors with no checks.
 */
package com.MIRIVO.sph.bean;

import java.util.List;

public class GoodsDraft extends BaseDataBean {
    
    /**
     * Fixed so that serialized forms stay compatible; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1502591760634829540L;
    
    private List<GoodsDraftChildData> result;
    
    public static class GoodsDraftChildData {
        
        private String goodsId;
        
        private String goodsName;
        
        private String goodsThumb;
        
        /**
         * Primitive int, so it reads as 0 when never set, while the String fields of this class
         * read as null.
         */
        private int dataProgress;
        
        private String createTime;
        
        public String getCreateTime() {
            return createTime;
        }
        
        public int getDataProgress() {
            return dataProgress;
        }
        
        public String getGoodsId() {
            return goodsId;
        }
        
        public String getGoodsName() {
            return goodsName;
        }
        
        public String getGoodsThumb() {
            return goodsThumb;
        }
        
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        
        public void setDataProgress(int dataProgress) {
            this.dataProgress = dataProgress;
        }
        
        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
        
        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
        
        public void setGoodsThumb(String goodsThumb) {
            this.goodsThumb = goodsThumb;
        }
        
    }
    
    /**
     * Returns the stored list itself rather than a copy, so edits made by the caller change this
     * bean; it is null until setResult runs.
     */
    public List<GoodsDraftChildData> getResult() {
        return result;
    }
    
    public void setResult(List<GoodsDraftChildData> result) {
        this.result = result;
    }
    
}
