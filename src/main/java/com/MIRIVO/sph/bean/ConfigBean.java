/*
 * Holds a set of configuration values, mostly as private fields with a getter and setter each,
 * plus four nested types: GloveConfigBean groups five AdvBean entries, LeaseAddress carries a
 * code, desc and name, ConserveAddress reuses that shape, and ExpressTypeBean describes one entry
 * of the expressTypes and deliveryTypes lists. Accessors only read or assign fields, so instances
 * share no state and calls need no particular order. Only four GloveConfigBean getters substitute
 * a default for null. Every other getter returns null, zero or the declared initial value when
 * nothing was set.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.bean.AdvBean;

import java.util.ArrayList;

/**
 * Suppresses unused-member warnings for the whole class body, nested types included.
 */
@SuppressWarnings("unused")
public class ConfigBean {

    private String searchWord;

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    /**
     * May be null, because getGloves applies no fallback, unlike the getters inside
     * GloveConfigBean; callers must check it before reading the nested AdvBean values.
     */
    private GloveConfigBean gloves;

    public GloveConfigBean getGloves() {
        return gloves;
    }

    public void setGloves(GloveConfigBean gloves) {
        this.gloves = gloves;
    }

    /**
     * Four of its five AdvBean getters return a new empty AdvBean when the field is null. That
     * fallback is built on every call and never stored, so changes made to it are lost and two
     * calls return different objects.
     */
    public static class GloveConfigBean {

        private AdvBean glovesTel;
        private AdvBean glovesAddress;
        private AdvBean glovesAgreement;
        private AdvBean publishAdv;
        private AdvBean differAdv;// 差异化描述权限

        public AdvBean getGlovesTel() {
            return glovesTel == null ? new AdvBean() : glovesTel;
        }

        public void setGlovesTel(AdvBean glovesTel) {
            this.glovesTel = glovesTel;
        }

        public AdvBean getGlovesAddress() {
            return glovesAddress == null ? new AdvBean() : glovesAddress;
        }

        public void setGlovesAddress(AdvBean glovesAddress) {
            this.glovesAddress = glovesAddress;
        }

        /**
         * Unlike its neighbours this getter has no null fallback, so it returns null when the
         * field was never set.
         */
        public AdvBean getGlovesAgreement() {
            return glovesAgreement;
        }

        public void setGlovesAgreement(AdvBean glovesAgreement) {
            this.glovesAgreement = glovesAgreement;
        }

        public AdvBean getPublishAdv() {
            return publishAdv == null ? new AdvBean() : publishAdv;
        }

        public void setPublishAdv(AdvBean publishAdv) {
            this.publishAdv = publishAdv;
        }

        public AdvBean getDifferAdv() {
            return differAdv == null ? new AdvBean() : differAdv;
        }

        public void setDifferAdv(AdvBean differAdv) {
            this.differAdv = differAdv;
        }
    }

    public String getPushModel() {
        return pushModel;
    }

    public void setPushModel(String pushModel) {
        this.pushModel = pushModel;
    }

    /**
     * Both fields reuse the names of their nested types, and Java resolves each use by context: in
     * the getter signatures the name is the type, and after this. it is the field.
     */
    private LeaseAddress LeaseAddress;
    private ConserveAddress ConserveAddress;
    private String pushModel;

    public LeaseAddress getLeaseAddress() {
        return LeaseAddress;
    }

    public void setLeaseAddress(LeaseAddress leaseAddress) {
        this.LeaseAddress = leaseAddress;
    }

    public ConserveAddress getConserveAddress() {
        return ConserveAddress;
    }

    public void setConserveAddress(ConserveAddress conserveAddress) {
        this.ConserveAddress = conserveAddress;
    }

    /**
     * A code, desc and name triple; code is a primitive int, so an unset value reads as 0 rather
     * than null.
     */
    public static class LeaseAddress {

        private int code;
        private String desc;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Adds nothing to LeaseAddress: it is a separate type with the same three fields. As a
     * subclass, a ConserveAddress can be passed wherever a LeaseAddress is expected.
     */
    public static class ConserveAddress extends LeaseAddress {

    }

    /**
     * Has no setter in this class, so getIndexVersion returns 0 unless the field is written by
     * other means.
     */
    private int indexVersion;

    public int getIndexVersion() {
        return indexVersion;
    }

    private String homeActivityType;

    public String getHomeActivityType() {
        return homeActivityType;
    }

    public void setHomeActivityType(String homeActivityType) {
        this.homeActivityType = homeActivityType;
    }

    /**
     * expressTypes and deliveryTypes share the element type ExpressTypeBean but are independent
     * lists, and either may be null when never set.
     */
    private ArrayList<ExpressTypeBean> expressTypes;

    public ArrayList<ExpressTypeBean> getExpressTypes() {
        return expressTypes;
    }

    public void setExpressTypes(ArrayList<ExpressTypeBean> expressTypes) {
        this.expressTypes = expressTypes;
    }

    /**
     * Every field is a String, code included, so comparing against numbers needs explicit parsing
     * by the caller.
     */
    public static class ExpressTypeBean {

        private String code;
        private String dataType;
        private String desc;
        private String key;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public AdvBean getUserRegistGift() {
        return userRegistGift;
    }

    public void setUserRegistGift(AdvBean userRegistGift) {
        this.userRegistGift = userRegistGift;
    }

    /**
     * These AdvBean fields, and the ones declared further down, have no null fallback, so their
     * getters return null when unset.
     */
    private AdvBean appUserLevelUrlAdv;
    private AdvBean appOnlineExpressTip;
    private AdvBean login_page_middle_adv;
    private AdvBean userAutoJump;
    private AdvBean balancePageAdv;

    public AdvBean getSecondAdvPage() {
        return secondAdvPage;
    }

    public void setSecondAdvPage(AdvBean secondAdvPage) {
        this.secondAdvPage = secondAdvPage;
    }

    private AdvBean secondAdvPage;
    private String commisionRateAppAdvPic;
    private AdvBean saledataAdv;
    /**
     * Typed with a nested class of MyGlovesDetailBean and exposed only through
     * getCorporationAddressInfo, which has no matching setter here.
     */
    private MyGlovesDetailBean.ReturnAddress corporationAddressInfo;
    /**
     * Public with no accessor, so callers read and write it directly.
     */
    public String expressFee;

    public AdvBean getPublishListAdv() {
        return publishListAdv;
    }

    public void setPublishListAdv(AdvBean publishListAdv) {
        this.publishListAdv = publishListAdv;
    }

    private AdvBean publishListAdv;

    public AdvBean getSaledataAdv() {
        return saledataAdv;
    }

    public void setSaledataAdv(AdvBean saledataAdv) {
        this.saledataAdv = saledataAdv;
    }

    public String getCommisionRateAppAdvPic() {
        return commisionRateAppAdvPic;
    }

    public void setCommisionRateAppAdvPic(String commisionRateAppAdvPic) {
        this.commisionRateAppAdvPic = commisionRateAppAdvPic;
    }

    public MyGlovesDetailBean.ReturnAddress getCorporationAddressInfo() {
        return corporationAddressInfo;
    }

    public ArrayList<ExpressTypeBean> getDeliveryTypes() {
        return deliveryTypes;
    }

    public void setDeliveryTypes(ArrayList<ExpressTypeBean> deliveryTypes) {
        this.deliveryTypes = deliveryTypes;
    }

    private ArrayList<ExpressTypeBean> deliveryTypes;
    private int commissionState;
    private String commissionUrl;
    private String commissionRateRange;
    /**
     * The explicit 0 matches Java's default for int and is what getShowPhone returns until
     * setShowPhone is called.
     */
    private int showPhone = 0;
    private ArrayList<String> complainReason;


    public ArrayList<String> getComplainReason() {
        return complainReason;
    }

    public void setComplainReason(ArrayList<String> complainReason) {
        this.complainReason = complainReason;
    }

    public int getShowPhone() {
        return showPhone;
    }

    public void setShowPhone(int showPhone) {
        this.showPhone = showPhone;
    }

    public String getCommissionRateRange() {
        return commissionRateRange;
    }

    public void setCommissionRateRange(String commissionRateRange) {
        this.commissionRateRange = commissionRateRange;
    }

    public int getCommissionState() {
        return commissionState;
    }

    public void setCommissionState(int commissionState) {
        this.commissionState = commissionState;
    }

    public String getCommissionUrl() {
        return commissionUrl;
    }

    public void setCommissionUrl(String commissionUrl) {
        this.commissionUrl = commissionUrl;
    }

    public AdvBean getAppUserLevelUrlAdv() {
        return appUserLevelUrlAdv;
    }

    public void setAppUserLevelUrlAdv(AdvBean appUserLevelUrlAdv) {
        this.appUserLevelUrlAdv = appUserLevelUrlAdv;
    }

    public AdvBean getAppOnlineExpressTip() {
        return appOnlineExpressTip;
    }

    public void setAppOnlineExpressTip(AdvBean appOnlineExpressTip) {
        this.appOnlineExpressTip = appOnlineExpressTip;
    }

    /**
     * 登录页-中部广告介绍
     */
    public AdvBean getLogin_page_middle_adv() {
        return login_page_middle_adv;
    }

    public void setLogin_page_middle_adv(AdvBean login_page_middle_adv) {
        this.login_page_middle_adv = login_page_middle_adv;
    }

    /**
     * 我的-安心购入点
     */
    public AdvBean getUserAutoJump() {
        return userAutoJump;
    }

    public void setUserAutoJump(AdvBean userAutoJump) {
        this.userAutoJump = userAutoJump;
    }

    /**
     * 安心购订单结算页 - 查看充值优惠
     */
    public AdvBean getBalancePageAdv() {
        return balancePageAdv;
    }

    public void setBalancePageAdv(AdvBean balancePageAdv) {
        this.balancePageAdv = balancePageAdv;
    }

    private AdvBean userRegistGift;

    public ArrayList<AdvBean> getUsercenterMenu() {
        return usercenterMenu;
    }

    public void setUsercenterMenu(ArrayList<AdvBean> usercenterMenu) {
        this.usercenterMenu = usercenterMenu;
    }

    /**
     * May be null when never set. The getter returns the stored list itself, so edits made through
     * it change this bean.
     */
    private ArrayList<AdvBean> usercenterMenu;

    public int getUserSysMessageNotReadCount() {
        return userSysMessageNotReadCount;
    }

    public void setUserSysMessageNotReadCount(int userSysMessageNotReadCount) {
        this.userSysMessageNotReadCount = userSysMessageNotReadCount;
    }

    /**
     * Starts at 0 and changes only through setUserSysMessageNotReadCount; the bean neither
     * computes nor bounds it, so negative values are kept as given.
     */
    private int userSysMessageNotReadCount = 0;
    private AdvBean onSaleTopAdv;

    public AdvBean getOnSaleTopAdv() {
        return onSaleTopAdv;
    }

    public void setOnSaleTopAdv(AdvBean onSaleTopAdv) {
        this.onSaleTopAdv = onSaleTopAdv;
    }
}
