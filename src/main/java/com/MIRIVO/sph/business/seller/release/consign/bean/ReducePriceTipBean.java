/*
 * Plain holder for a price-reduction tip, with its text and an explanation.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean;

import androidx.annotation.Keep;

@Keep
public class ReducePriceTipBean {
    public String content;
    public String explain;
}
