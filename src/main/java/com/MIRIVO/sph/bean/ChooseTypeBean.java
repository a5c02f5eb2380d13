/*
 * Parcelable category node with an id, a name, a sub-category id and a list of child
 * ChooseTypeBean nodes, so a whole category tree can travel in one parcel. writeToParcel writes
 * the id, the name and the child list. CREATOR reads them back in that order and recurses into
 * each child.
 */
package com.MIRIVO.sph.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChooseTypeBean implements Parcelable {

    private String id;
    private String name;
    private String subCateId;
    /**
     * Starts as an empty list. createFromParcel relies on this because readList appends into an
     * existing list instead of creating one.
     */
    private List<ChooseTypeBean> categoryList = new ArrayList<>();

    public ChooseTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public ChooseTypeBean() {

    }

    public List<ChooseTypeBean> getCategoryList() {
        return categoryList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubCateId() {
        return subCateId;
    }

    public void setCategoryList(List<ChooseTypeBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubCateId(String subCateId) {
        this.subCateId = subCateId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeList(categoryList);
    }

    public static final Parcelable.Creator<ChooseTypeBean> CREATOR = new Parcelable.Creator<ChooseTypeBean>() {
        @Override
        public ChooseTypeBean createFromParcel(Parcel in) {
            ChooseTypeBean bean = new ChooseTypeBean();
            bean.id = in.readString();
            bean.name = in.readString();
            // The class loader lets Parcel find ChooseTypeBean.CREATOR for each nested child while
            // rebuilding the tree.
            in.readList(bean.categoryList, ChooseTypeBean.class.getClassLoader());
            return bean;
        }

        @Override
        public ChooseTypeBean[] newArray(int size) {
            return new ChooseTypeBean[size];
        }
    };

}
