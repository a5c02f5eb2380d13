/*
 * Holds an express code and name; @Keep stops shrinking from removing or renaming them.
 */
package com.valtetor.sendgoods.entity;

import androidx.annotation.Keep;

@Keep
public class ExpreeEntity {
    public String expressCode;
    public String expressName;
}
