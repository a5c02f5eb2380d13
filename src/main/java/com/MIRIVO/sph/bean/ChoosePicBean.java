/*
 * Serializable record of one picture folder: its name, an image path and a count. Equality and
 * hash code both depend on dirName alone, so beans with the same dirName collapse into one entry
 * in a set.
 */
package com.MIRIVO.sph.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 选择图片的文件
 */
public class ChoosePicBean implements Serializable {
	private static final long serialVersionUID = -2228090186934427191L;
	private String dirName = null;
	private String imgPath = null;
	private int count = 0;

	public ChoosePicBean(String dirName, String imgPath, int count) {
		this.dirName = dirName;
		this.imgPath = imgPath;
		this.count = count;
	}

	/**
	 * Two beans match when this dirName is non-empty and equals the other's, whatever their
	 * imgPath or count. A null or empty dirName on this bean never matches.
	 */
	@Override
	public boolean equals(Object o){
		ChoosePicBean obj = (ChoosePicBean)o;
		if(!TextUtils.isEmpty(dirName)&& obj != null){
			return dirName.equals(obj.dirName);
		}
		return false;
	}

	public int getCount() {
		return count;
	}

	public String getDirName() {
		return dirName;
	}

	public String getImgPath() {
		return imgPath;
	}

	@Override
	public int hashCode() {
		if(!TextUtils.isEmpty(dirName)){
			return dirName.hashCode();
		}
		return 0;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDirName(String dirName) {
		this.dirName = dirName;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

}
