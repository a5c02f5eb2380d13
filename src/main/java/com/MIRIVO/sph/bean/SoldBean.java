package com.MIRIVO.sph.bean;

/**
 * A sold entry of a release row (MyReleaseBean.soldData).
 */
public class SoldBean {
}
