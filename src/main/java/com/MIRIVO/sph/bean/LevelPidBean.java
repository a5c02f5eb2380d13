package com.MIRIVO.sph.bean;

/**
 * One level of the category parents in the publish info (ToPublishInfoBean.categoryParentList).
 */
public class LevelPidBean {
}
