/*
 * Carries a user's authentication state: public name and numeric auth fields, publish counters,
 * and an optional ProfessionalAuth object with a seller state and a link.
 */
package com.MIRIVO.sph.bean;

// 认证状态
public class AuthStateBean {
    public String authName;        // 账号名称
    public int realNameAuth;
    public int sellerType;
    public int faceAuth;

    /**
     * 超级专业卖家Model
     */
    public static class ProfessionalAuth{
        public int sellerState;         //卖家状态
        public String sellerStateName;  //卖家状态名称
        public String jumpUrl;          //跳转路径
    }

    /**
     * No setters exist for the two counters; when unset, they read as 0.
     */
    private int maxPublishCount;
    private int publishCount;
    private ProfessionalAuth professionalAuth;

    public int getMaxPublishCount() {
        return maxPublishCount;
    }

    public ProfessionalAuth getProfessionalAuth() {
        return professionalAuth;
    }

    public int getPublishCount() {
        return publishCount;
    }

    /**
     * professionalAuth is null until set, so callers of getProfessionalAuth must handle null.
     */
    public void setProfessionalAuth(ProfessionalAuth professionalAuth) {
        this.professionalAuth = professionalAuth;
    }
}
