/*
 * Holds a result list of FocusBean_V440 entries, each with sellUserId, sellUserName, userSign,
 * sellUserImgUrl and goodsSaleCount plus a focus flag that starts true. All values pass through
 * plain getters and setters.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

public class FocusInfoBean_V440 extends BaseDataBean {

    /**
     * Holds the same value as FocusBrandInfoBean's serialVersionUID; the number only ties together
     * serialized forms of this one class.
     */
    private static final long serialVersionUID = -7057877295173138673L;
    private ArrayList<FocusBean_V440> result;

    public ArrayList<FocusBean_V440> getResult() {
        return result;
    }

    public void setResult(ArrayList<FocusBean_V440> result) {
        this.result = result;
    }

    public static class FocusBean_V440 {

        /**
         * goodsSaleCount is a String, so no arithmetic is done on it here.
         */
        private String goodsSaleCount;
        private String sellUserId;
        private String sellUserName;
        private String userSign;
        private String sellUserImgUrl;

        public boolean isFocus() {
            return focus;
        }

        public void setFocus(boolean focus) {
            this.focus = focus;
        }

        /**
         * Declared after its accessors but still set to true when the object is constructed, since
         * field initializers run in every constructor wherever they appear in the class.
         */
        private boolean focus = true;

        public String getGoodsSaleCount() {
            return goodsSaleCount;
        }

        public void setGoodsSaleCount(String goodsSaleCount) {
            this.goodsSaleCount = goodsSaleCount;
        }

        public String getSellUserId() {
            return sellUserId;
        }

        public void setSellUserId(String sellUserId) {
            this.sellUserId = sellUserId;
        }

        public String getSellUserName() {
            return sellUserName;
        }

        public void setSellUserName(String sellUserName) {
            this.sellUserName = sellUserName;
        }

        public String getUserSign() {
            return userSign;
        }

        public void setUserSign(String userSign) {
            this.userSign = userSign;
        }

        public String getSellUserImgUrl() {
            return sellUserImgUrl;
        }

        public void setSellUserImgUrl(String sellUserImgUrl) {
            this.sellUserImgUrl = sellUserImgUrl;
        }
    }
}
