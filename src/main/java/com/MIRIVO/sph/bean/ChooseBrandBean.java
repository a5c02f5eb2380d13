/*
 * Parcelable brand choice holding an id, a name, a sort letter, a chName and a self-defined-brand
 * marker, so it can pass between Android components in a Bundle or Intent. writeToParcel and
 * CREATOR must handle the five strings in the same order; any other read order shifts values into
 * the wrong fields. Each constructor fills only some fields and leaves the rest null.
 */
package com.MIRIVO.sph.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrolia.basekit.utils.AppUtils;

public class ChooseBrandBean implements Parcelable{

    private String id;
    private String name;
    private String sortLetter;
    private String chName;
    private String selfDefBrand;    //是否自定义品牌

    public ChooseBrandBean() {

    }
    public ChooseBrandBean(String id, String name, String sortLetter) {
        this.id = id;
        this.name = name;
        this.sortLetter = sortLetter;
    }

    public ChooseBrandBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * When AppUtils.isBlank(chName) holds, returns "" instead of the field, so callers get text
     * they can display directly.
     */
    public String getChName() {
        if (AppUtils.isBlank(chName)) {
            return "";
        } else {
            return chName;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSelfDefBrand() {
        return selfDefBrand;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelfDefBrand(String selfDefBrand) {
        this.selfDefBrand = selfDefBrand;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    /**
     * 0 tells the Parcelable contract that the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(sortLetter);
        dest.writeString(chName);
        dest.writeString(selfDefBrand);
    }

    public static final Creator<ChooseBrandBean> CREATOR = new Creator<ChooseBrandBean>() {
        @Override
        public ChooseBrandBean createFromParcel(Parcel in) {
            // Builds through the no-arg constructor, then assigns fields directly in the exact
            // order writeToParcel wrote them. Null strings survive the round trip because Parcel's
            // string write and read both carry null.
            ChooseBrandBean bean = new ChooseBrandBean();
            bean.id = in.readString();
            bean.name = in.readString();
            bean.sortLetter = in.readString();
            bean.chName = in.readString();
            bean.selfDefBrand = in.readString();
            return bean;
        }

        @Override
        public ChooseBrandBean[] newArray(int size) {
            return new ChooseBrandBean[size];
        }
    };

}
