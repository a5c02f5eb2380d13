package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 新增首页单图模块使用(新增脚注订阅使用)
 */
@Keep
class SingleDiagram(
    @SerializedName("id")
    val id: Int,
    @SerializedName("activityLink")
    val activityLink: String,//配置跳转活动链接地址
    @SerializedName("appType")
    val appType: Int,
    @SerializedName("appVersion")
    val appVersion: String,//app版本号 300
    @SerializedName("blockPosition")
    val blockPosition: Int,//楼层位置
    @SerializedName("blockType")
    val blockType: Int,//楼层类型 21 首页单图订阅模块/2 首页单图模块
    @SerializedName("configStatus")
    val configStatus: Int,//配置状态 -- delete
    @SerializedName("configType")
    val configType: Int,//1-普通 2-扫码签到活动配置 3-疯抢
    @SerializedName("endTime")
    val endTime: String,//活动结束
    @SerializedName("image")
    val image: Image?,
    @SerializedName("personType")
    val personType: Int,//适用人群防屏蔽 【1-所有人可见 2-登录用户可见 3-游客Guest可见 （含未登录） 4-非登录（仅未登录）】
    @SerializedName("startTime")
    val startTime: String,//活动开始
    @SerializedName("subTitle")
    val subTitle: String,//角标文案
    @SerializedName("subTitleColor")
    val subTitleColor: String,//角标文案色值
    @SerializedName("subscriptImgUrl")
    val subscriptImgUrl: String,//角标图片地址
    @SerializedName("title")
    val title: String//标题名字
)
