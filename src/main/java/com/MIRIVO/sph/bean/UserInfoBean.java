/*
 * Holds a user's profile as one Serializable object: account and login data, identity and
 * verification flags, credit and rating figures, counts, device and messaging ids, and seller
 * settings. Most fields are private with plain accessors, while a block of public fields is read
 * and written directly. Coded states are kept as ints whose meanings sit in the field comments,
 * and rates, scores and several counts are kept as Strings. Only getSexText and isQualitySeller
 * derive a value; the nested UserLevel type holds the level details used for three of the fields.
 */
package com.MIRIVO.sph.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UserInfoBean implements Serializable {
    /**
     * Fixed stream id for Java serialization: while it stays the same, instances written before
     * fields were added or removed still read back, and changing it makes such old data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8048459299314953107L;

    private String account;

    private int attBrands;// 关注品牌数量

    private int authFlag;// 实名认证标识

    private int authRole;

    private String birth; // 出生日期 yyyy-mm-dd

    /**
     * creditLevel and creditScore are set independently; nothing in this class derives the level
     * from the score.
     */
    private int creditLevel; // 互授信用分等级 6:特级 5:优质 4:良好 3:一般 2:较差 1:极差

    private int creditScore; // 互授信用分

    private int dataProgress; // 资料完善进度

    /**
     * This rate and the other rates and scores below are Strings that this class never parses, so
     * they are returned exactly as they were set.
     */
    private String descComRate; // 描述相符率

    private int descComState;// 描述是否相符：1相符；0不符

    private String descScore; // 描述总得分

    private String evalNum; // 评价总数

    private String fansNum;// 粉丝数量

    /**
     * 1 means first login and 0 otherwise; the value is stored as given and never cleared by this
     * class.
     */
    private int firstLogin; // 是否是第一次登录1:第一登陆 0：非第一次登录

    /**
     * Written along with the rest of the object, so serializing a user whose goodsList holds
     * entries requires GoodsInfoBean to be Serializable too, or writeObject throws
     * NotSerializableException.
     */
    private ArrayList<GoodsInfoBean> goodsList; // 我的商品相关信息： 商品数量 商品图片 商品分期支持

    /**
     * Numeric codes held as a String, so compare against "0", "1" or "2", not ints.
     */
    private String group_level; // 分级0 总部 1 城市分站 2 区域分站

    private String highOpiRate; // 好评率

    private int hours; // 在线服务时间（小时）

    private String identityName; // 用户身份名称

    /**
     * Kept apart from authFlag; setting one never changes the other.
     */
    private int isAuth; // 实名认证标识 0:未实名认证 1:已实名认证

    /**
     * Three states, 0, 1 and 2, where 2 is mutual following, so a plain non-zero test treats
     * following and mutual following alike.
     */
    private int isFocus;// 是否关注 2：互相关注 1：关注 0：未关注

    private int isMerchant; // 是否商家0：否 1：是

    /**
     * UI selection flags: both default to false, are serialized with the profile, and are read
     * through isSelected and isSelectedForEditMode rather than get methods.
     */
    private boolean isSelected;

    private boolean isSelectedForEditMode;

    /**
     * The default 0 reads as no payment password set.
     */
    private int isSetPwd;// 是否设置支付密码 0 未设置 1已设置

    private String jpushId; // 极光推送ID

    /**
     * levelNew, sellerLevel and buyerLevel are three independent UserLevel objects, each null
     * until supplied, so callers check before reading their level or name.
     */
    private UserLevel levelNew; // 信用等级

    private String license; // 营业执照编号

    private int likeNum;// 喜欢他

    private int merBonusNum; // 红包数量

    private String mobile; // 登录手机号

    /**
     * 1 means the bonus is still unused and 0 that it has been used, so the default 0 reads as
     * used.
     */
    private int newUser;// 新用户专享状态 1红包未使用 0红包已使用

    private String nickName; // 昵称

    private int official; // 是否是官方用户 0 普通用户 1 官方用户

    private int onSaleNum; // 发售中数

    private String orderId;// 订单id

    private String orderNum; // 订单数量

    private String passRate; // 验货通过率

    private String passRateDesc; // 验货通过率文案 “高于XX%的用户”

    private String promptMessage; // 换绑手机提示信息

    /**
     * Only the exact value 3 counts: isQualitySeller compares with ==, so 1, 2 or 4 all give
     * false.
     */
    private int qualitySeller; // 优质卖家身份：3为优质卖家

    private String realName; // 真实姓名

    private UserLevel sellerLevel; // 用户等级

    private String servComRate; // 服务相符率

    private int servComState; // 服务是否相符：1相符；0不符

    private String serviceScore; // 服务总得分

    private String sessionId; // 登录session

    private ArrayList<String> titleNames;// 他人称号

    private String titles;// 自定义称号

    private String tradeRate; // 交易成功率

    /**
     * Kept as the raw String in the noted format; this class does not split or check it.
     */
    private String workTime; // M:H上班-H下班

    private String wxOpenId; // 微信OPEN_ID

    private int zhimaScore; // 芝麻信用分

    private int userId;// 用户编号

    /**
     * Only the codes 0, 2 and 3 are described; since the default is 0, an unset role reads as not
     * allowed to publish, and any check is left to callers because this class only stores the int.
     */
    private int userRole;// 用户售卖权限 0:不可以发售 2:可以发售 3:可以发售，商品收藏和评价默认开启，收藏和评价功能不显示

    private String easemobId; // 环信ID
    private String easemobPwd; // 环信密码

    private String signature; // 自我介绍 | 个人签名
    private String headImg;// 用户头像


    private int deviceType;// 设备类型 1ios 2 安卓
    private String deviceToken;// PUSH推送ID

    private String creditLimit;// 互授信用额度

    /**
     * Group code 1 to 7 as listed; distinct from the String group_level above.
     */
    private int group;//1 运营 2 美工 3 客服 4 商家 5 广告 6 公关 7 技术

    private String invite_code; // 邀请码

    private String inviteQRCodeUrl;

    private int isBindZhima; // 是否绑定芝麻 0没绑定 1绑定

    /**
     * Starts at 1 from the constructor; no other values are described in this class.
     */
    private int status;

    private UserLevel buyerLevel;

    // 用户安全id
    public long userSafetyId;

    /**
     * From userSafetyId to isBindWx the fields are public and have no accessors, so code reads and
     * writes them directly; money, counts and times stay Strings, and isBindWx is an int flag.
     */
    public String registerChannel;// 注册渠道

    public String totalBuyMoney;// 购买金额

    public String totalBuyCount;// 购买次数

    public String registerTime;// 注册时间

    public String lastBuyTime;// 最后一次购买时间
    public int isBindWx;// 是否绑定微信

    /**
     * Field initializers run before this body, so sex is 0 and status 1 after construction, while
     * every other field keeps its Java default of null, 0 or false.
     */
    public UserInfoBean() {
        sex = 0;
        status = 1;
    }

    public String getAccount() {
        return account;
    }

    public int getAttBrands() {
        return attBrands;
    }

    public int getAuthFlag() {
        return authFlag;
    }

    public int getAuthRole() {
        return authRole;
    }

    public String getBirth() {
        return birth;
    }

    public UserLevel getBuyerLevel() {
        return buyerLevel;
    }

    public int getCreditLevel() {
        return creditLevel;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public int getDataProgress() {
        return dataProgress;
    }

    public String getDescComRate() {
        return descComRate;
    }

    public int getDescComState() {
        return descComState;
    }

    public String getDescScore() {
        return descScore;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getEasemobId() {
        return easemobId;
    }

    public String getEasemobPwd() {
        return easemobPwd;
    }

    public String getEvalNum() {
        return evalNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public int getFirstLogin() {
        return firstLogin;
    }

    public ArrayList<GoodsInfoBean> getGoodsList() {
        return goodsList;
    }

    public int getGroup() {
        return group;
    }

    public String getGroup_level() {
        return group_level;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getHighOpiRate() {
        return highOpiRate;
    }

    public int getHours() {
        return hours;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getInviteQRCodeUrl() {
        return inviteQRCodeUrl;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public int getIsBindZhima() {
        return isBindZhima;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public int getIsMerchant() {
        return isMerchant;
    }

    public int getIsSetPwd() {
        return isSetPwd;
    }

    public String getJpushId() {
        return jpushId;
    }

    public UserLevel getLevelNew() {
        return levelNew;
    }

    public String getLicense() {
        return license;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getMerBonusNum() {
        return merBonusNum;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNewUser() {
        return newUser;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOfficial() {
        return official;
    }

    public int getOnSaleNum() {
        return onSaleNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPassRate() {
        return passRate;
    }

    public String getPassRateDesc() {
        return passRateDesc;
    }

    public String getPromptMessage() {
        return promptMessage;
    }

    public String getRealName() {
        return realName;
    }

    public UserLevel getSellerLevel() {
        return sellerLevel;
    }

    public String getServComRate() {
        return servComRate;
    }

    public int getServComState() {
        return servComState;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Declared below the getters but still initialized before the constructor body; 0 is the unset
     * value, which getSexText shows as 保密.
     */
    private int sex = 0;

    public int getSex() {
        return sex;
    }

    /**
     * Maps the sex code to a label: 1 gives 男士, 2 gives 女士, and any other value, such as the
     * default 0 or an unexpected 5, gives 保密. It reads through getSex, so a subclass overriding
     * getSex changes the label too.
     */
    public String getSexText() {
        if (getSex() == 1) {
            return "男士";
        } else if (getSex() == 2) {
            return "女士";
        } else {
            return "保密";
        }
    }

    public String getSignature() {
        return signature;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<String> getTitleNames() {
        return titleNames;
    }

    public String getTitles() {
        return titles;
    }

    public String getTradeRate() {
        return tradeRate;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public int getZhimaScore() {
        return zhimaScore;
    }

    public String getZoneBackground() {
        return zoneBackground;
    }

    /**
     * Has no initializer, so getZoneBackground returns null until setZoneBackground runs.
     */
    private String zoneBackground;

    /**
     * Example: qualitySeller 3 gives true; 0, the default, gives false.
     */
    public boolean isQualitySeller() {
        return qualitySeller == 3;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSelectedForEditMode() {
        return isSelectedForEditMode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAttBrands(int attBrands) {
        this.attBrands = attBrands;
    }

    public void setAuthFlag(int authFlag) {
        this.authFlag = authFlag;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCreditLevel(int creditLevel) {
        this.creditLevel = creditLevel;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    public void setDataProgress(int dataProgress) {
        this.dataProgress = dataProgress;
    }

    public void setDescComState(int descComState) {
        this.descComState = descComState;
    }

    public void setDescScore(String descScore) {
        this.descScore = descScore;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEasemobId(String easemobId) {
        this.easemobId = easemobId;
    }

    public void setEasemobPwd(String easemobPwd) {
        this.easemobPwd = easemobPwd;
    }

    public void setEvalNum(String evalNum) {
        this.evalNum = evalNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public void setIsBindZhima(int isBindZhima) {
        this.isBindZhima = isBindZhima;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public void setIsMerchant(int isMerchant) {
        this.isMerchant = isMerchant;
    }

    public void setIsSetPwd(int isSetPwd) {
        this.isSetPwd = isSetPwd;
    }

    public void setJpushId(String jpushId) {
        this.jpushId = jpushId;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setMerBonusNum(int merBonusNum) {
        this.merBonusNum = merBonusNum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public void setOnSaleNum(int onSaleNum) {
        this.onSaleNum = onSaleNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public void setPassRateDesc(String passRateDesc) {
        this.passRateDesc = passRateDesc;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }

    public void setQualitySeller(int qualitySeller) {
        this.qualitySeller = qualitySeller;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Writes the field behind isSelected; the boolean setters drop the is prefix that the fields
     * carry.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedForEditMode(boolean selectedForEditMode) {
        isSelectedForEditMode = selectedForEditMode;
    }

    public void setSellerLevel(UserLevel sellerLevel) {
        this.sellerLevel = sellerLevel;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitleNames(ArrayList<String> titleNames) {
        this.titleNames = titleNames;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public void setTradeRate(String tradeRate) {
        this.tradeRate = tradeRate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public void setZhimaScore(int zhimaScore) {
        this.zhimaScore = zhimaScore;
    }

    public void setZoneBackground(String zoneBackground) {
        this.zoneBackground = zoneBackground;
    }

    /**
     * Serializable because each UserInfoBean writes its UserLevel fields with itself; without it,
     * serializing a user with any level set would throw NotSerializableException.
     */
    public static class UserLevel implements Serializable {
        /**
         * Stored as a plain int; the noted L1 and L2 labels are not produced in this class.
         */
        private int level; // L1 | L2
        private String levelDesc;
        private String levelImg;
        private String levelName;
        /**
         * point and level are stored independently; nothing here moves level when point changes.
         */
        private int point;
        private String rightsId;
        private String url; // 等级规则说明页面链接

        public int getLevel() {
            return level;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public String getLevelImg() {
            return levelImg;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getPoint() {
            return point;
        }

        public String getRightsId() {
            return rightsId;
        }

        public String getUrl() {
            return url;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelImg(String levelImg) {
            this.levelImg = levelImg;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setRightsId(String rightsId) {
            this.rightsId = rightsId;
        }
    }
}
