/*
 * Pairs an index-bar letter string with an int height. Both are assigned only in the constructor,
 * and the class offers no setters.
 */
package com.MIRIVO.sph.bean;

/**
 * 索引栏字母实体类
 */
public class SortLetter {
    private String letterStr;
    private int height;

    public SortLetter(String letterStr, int height) {
        this.letterStr = letterStr;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public String getLetterStr() {
        return letterStr;
    }


}
