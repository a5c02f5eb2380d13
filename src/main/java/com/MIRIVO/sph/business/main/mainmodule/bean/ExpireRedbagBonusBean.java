/*
 * Keep-annotated holder of two integer counts, ExpireBonus and ExpireRedBag, read and written
 * through plain getters and setters; the fields keep their capital first letter.
 */
package com.MIRIVO.sph.business.main.mainmodule.bean;

import androidx.annotation.Keep;

@Keep
public class ExpireRedbagBonusBean {

    private int ExpireBonus;
    private int ExpireRedBag;

    public int getExpireBonus() {
        return ExpireBonus;
    }

    public int getExpireRedBag() {
        return ExpireRedBag;
    }

    public void setExpireBonus(int ExpireBonus) {
        this.ExpireBonus = ExpireBonus;
    }

    public void setExpireRedBag(int ExpireRedBag) {
        this.ExpireRedBag = ExpireRedBag;
    }
}
