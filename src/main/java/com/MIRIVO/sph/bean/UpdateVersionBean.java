package com.MIRIVO.sph.bean;

/**
 * Fields are public and have no defaults: forceUpdate and version are 0 and the strings null until
 * set.
 */
public class UpdateVersionBean {
    public String appId;
    public String description; //更新内容
    public int forceUpdate; // 是否强制升级：1：强制升级 0：不强制
    public String url; // 安装包的下载地址
    public int version; // 更新的版本号
}
