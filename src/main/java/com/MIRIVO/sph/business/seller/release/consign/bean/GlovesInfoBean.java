/*
 * Holds the data that the consign submit screen binds once loaded: a return address, a hint block,
 * an expiry policy with selectable options, and the text for the bottom button. The activity turns
 * the address into its four-part address array and splits the hint content on newlines. It renders
 * each policy option as a row and stores the row index in the option, so a later tap can find the
 * previously selected row. All classes carry @Keep so code shrinking leaves their names and fields
 * intact.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean;

import androidx.annotation.Keep;

import com.MIRIVO.sph.bean.AddressInfoBean;
import com.MIRIVO.sph.bean.BaseDataBean;

import java.util.List;

/**
 * desc: 商品的回寄地址、回寄方式、策略信息 bean
 */
@Keep
public class GlovesInfoBean extends BaseDataBean {

    /**
     * Text set on the submit button after loading; it has only a getter here. A null value leaves
     * the button blank.
     */
    private String bottomTitle;

    /**
     * Optional. When null the hint area is hidden; otherwise its content is split into one row per
     * line.
     */
    private HintBean hint;

    /**
     * Optional. When null the shown return address is cleared and the seller must add one before
     * submitting.
     */
    private AddressInfoBean address;

    /**
     * Optional. When null the policy section is hidden; otherwise each option becomes a selectable
     * row.
     */
    private GlovesPolicyBean glovesPolicy;

    public AddressInfoBean getAddress() {
        return address;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public GlovesPolicyBean getGlovesPolicy() {
        return glovesPolicy;
    }

    public HintBean getHint() {
        return hint;
    }

    public void setAddress(AddressInfoBean address) {
        this.address = address;
    }

    public void setGlovesPolicy(GlovesPolicyBean glovesPolicy) {
        this.glovesPolicy = glovesPolicy;
    }

    public void setHint(HintBean hint) {
        this.hint = hint;
    }

    @Keep
    public static class HintBean {
        private String content;
        /**
         * Appended under the last hint line, and only when it is not empty.
         */
        private String specialHint;

        public String getContent() {
            return content;
        }

        public String getSpecialHint() {
            return specialHint;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSpecialHint(String specialHint) {
            this.specialHint = specialHint;
        }
    }

    @Keep
    public static class GlovesPolicyBean {
        /**
         * Body of the policy help dialog. When it is empty, the help icon is hidden.
         */
        private String explain;
        private String subTitle;
        private String title;
        private List<OptionBean> option;

        public String getExplain() {
            return explain;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setOption(List<OptionBean> option) {
            this.option = option;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        @Keep
        public static class OptionBean {
            private String content;
            /**
             * Sent to the server as expiryTreatment after conversion to a string, so key 2 becomes
             * "2".
             */
            private int key;
            /**
             * Set by the activity to the option's row index, so getChildAt can find that row
             * again.
             */
            private int position;
            public boolean isSelected = false;
            private String title;

            public String getContent() {
                return content;
            }

            public int getKey() {
                return key;
            }

            public int getPosition(){
                return position;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public void setPosition(int position){
                this.position = position;
            }
            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
