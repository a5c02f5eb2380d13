/*
 * Wraps a result list in which each CouponCenterBean pairs one UserInfoBean with a list of
 * QuanBean.BonusBean entries. Getters hand back the stored objects and return null for anything
 * never set.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

/**
 * 领券中心报文
 */

public class CouponCenterInfoBean extends BaseDataBean {

    private static final long serialVersionUID = 8904354454989978474L;

    private ArrayList<CouponCenterBean> result;

    public ArrayList<CouponCenterBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<CouponCenterBean> result) {
        this.result = result;
    }


    /**
     * Plain holder with no null fallbacks; user and bonusTypes are set independently, so either
     * can be null.
     */
    public static class CouponCenterBean {

        private UserInfoBean user;

        private ArrayList<QuanBean.BonusBean> bonusTypes;

        public ArrayList<QuanBean.BonusBean> getBonusTypes() {
            return bonusTypes;
        }

        public void setBonusTypes(ArrayList<QuanBean.BonusBean> bonusTypes) {
            this.bonusTypes = bonusTypes;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public void setUser(UserInfoBean user) {
            this.user = user;
        }

    }
}
