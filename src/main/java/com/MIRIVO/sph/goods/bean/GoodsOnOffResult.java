/*
 * Holds the status of a goods on/off request, where 0 means success.
 */
package com.MIRIVO.sph.goods.bean;

public class GoodsOnOffResult {
    public int status;
}
