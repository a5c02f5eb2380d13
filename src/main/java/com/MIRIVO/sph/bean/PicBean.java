/*
 * Describes one picture or video item picked for upload: its URLs, size and dimensions, video
 * duration, ordering values and upload progress flags. Three constructors fill different subsets:
 * a picture URL alone, a video with a picUrl, and a video without one. Everything else is set
 * through setters. getPicUrl picks which URL to return by preferring picUrlwebp2, and checkState
 * folds the two loading flags into a single code. The class is Serializable, so every
 * non-transient field travels with a serialized instance, the progress flags included.
 */
package com.MIRIVO.sph.bean;

import androidx.annotation.Keep;

import com.garrolia.basekit.utils.AppUtils;

import java.io.Serializable;

@Keep
public class PicBean implements Serializable {
	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4346882067757914034L;

	private boolean isMainPic;
	private String picUrl;
	/**
	 * When not blank, getPicUrl returns this value in place of picUrl.
	 */
	private String picUrlwebp2;
	/**
	 * A public String rather than a boolean, read and assigned directly without accessors.
	 */
	public String isGoodsDetailPic;
	private String fileName;
	private String picId;
	private int picWidth;
	private int picHeight;
	private String tagPicUrl;
	private String mediaId;
	private String mediaUrl;
	private String videoDur;
	/**
	 * Numeric counterpart of videoDur; the video constructors set both, but nothing here keeps the
	 * two consistent.
	 */
	private long videoDurL;
	private long createTime;

	private int compressWidth;
	private int compressHeight;
	private long size;
	private int position = 0;// 当前图片在上传七牛时在数组里所在的位置
	/**
	 * Math.random() gives a value in [0,1), so the expression lies in [1,51) and the cast
	 * truncates it. For example 0.999 becomes 50.95, then 50. Each instance draws its own value,
	 * so duplicates are possible; setAddPosition overrides it.
	 */
	private int addPosition = (int) (Math.random() * 50.0 + 1.0);// 排序用的随机值，取值 1 到 50

	private String imgInfo; // 社区图片id和图片宽高,本地数据使用

	/**
	 * Together with isloadingfinished defaulting to false, a new bean reports checkState 0.
	 */
	private boolean isloading = true; // 是否正在上传中
	private boolean isloadingfinished = false; // 是否上传结束
	private boolean isRunnable = false; // 是否在添加到线程中

	private boolean canSel = true;

	/**
	 * Not touched by the single-String constructor; only setDestPicUrl assigns it.
	 */
	private String destPicUrl;

	/**
	 * Stores the argument in picUrl, not in destPicUrl, so getDestPicUrl stays null after this
	 * constructor.
	 */
	public PicBean(String destPicUrl) {
		this.picUrl = destPicUrl;
	}

	// 由 isloading 和 isloadingfinished 组合得出状态 0 到 3
	public int checkState() {
		// Loading and not finished gives 0, which is the default state. Neither gives 1, finished
		// only gives 2, and both flags true fall through to 3.
		if (isloading && !isloadingfinished) {
			return 0;
		}
		else if (!isloading && !isloadingfinished) {
			return 1;
		}
		else if (!isloading && isloadingfinished) {
			return 2;
		} else {
			return 3;
		}
	}

	public int getAddPosition() {
		return addPosition;
	}

	public int getCompressHeight() {
		return compressHeight;
	}

	public int getCompressWidth() {
		return compressWidth;
	}

	// 图片上传时间
	public long getCreateTime() {
		return createTime;
	}

	public String getDestPicUrl() {
		return destPicUrl;
	}

	public String getFileName() {
		return fileName;
	}

	public String getImgInfo() {
		return imgInfo;
	}

	// 七牛的图片ID
	public String getMediaId() {
		return mediaId;
	}

	public String getMediaUrl() {
		return mediaUrl;
	}

	public int getPicHeight() {
		return picHeight;
	}

	// 上传到APP服务器的图片ID
	public String getPicId() {
		return picId;
	}

	// 七牛的图片URL
	public String getPicUrl() {
		// A blank picUrlwebp2 falls back to picUrl, so setPicUrl has no visible effect while
		// picUrlwebp2 holds text.
		if (AppUtils.isBlank(picUrlwebp2)) {
			return picUrl;
		} else {
			return picUrlwebp2;
		}
	}

	public int getPicWidth() {
		return picWidth;
	}

	public int getPosition() {
		return position;
	}

	public long getSize() {
		return size;
	}

	public String getTagPicUrl() {
		return tagPicUrl;
	}

	public String getVideoDur() {
		return videoDur;
	}

	public long getVideoDurL() {
		return videoDurL;
	}

	public boolean isCanSel() {
		return canSel;
	}

	public boolean isIsloading() {
		return isloading;
	}

	public boolean isIsloadingfinished() {
		return isloadingfinished;
	}

	public boolean isMainPic() {
		return isMainPic;
	}

	public boolean isRunnable() {
		return isRunnable;
	}

	public void setAddPosition(int addPosition) {
		this.addPosition = addPosition;
	}

	public void setCanSel(boolean canSel) {
		this.canSel = canSel;
	}

	public void setCompressHeight(int compressHeight) {
		this.compressHeight = compressHeight;
	}

	public void setCompressWidth(int compressWidth) {
		this.compressWidth = compressWidth;
	}

	// 图片上传时间
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setDestPicUrl(String destPicUrl) {
		this.destPicUrl = destPicUrl;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setImgInfo(String imgInfo) {
		this.imgInfo = imgInfo;
	}

	/**
	 * Changes the checkState result: on a fresh bean, setIsloading(false) moves it from 0 to 1.
	 */
	public void setIsloading(boolean loading) {
		isloading = loading;
	}

	public void setIsloadingfinished(boolean loadingfinished) {
		isloadingfinished = loadingfinished;
	}

	public void setMainPic(boolean isMainPic) {
		this.isMainPic = isMainPic;
	}

	// 七牛的图片ID
	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	public void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

	public void setPicHeight(int picHeight) {
		this.picHeight = picHeight;
	}

	// 上传到APP服务器的图片ID
	public void setPicId(String picId) {
		this.picId = picId;
	}

	// 七牛的图片URL
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setPicWidth(int picWidth) {
		this.picWidth = picWidth;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setRunnable(boolean runnable) {
		isRunnable = runnable;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setTagPicUrl(String tagPicUrl) {
		this.tagPicUrl = tagPicUrl;
	}

	public void setVideoDur(String videoDur) {
		this.videoDur = videoDur;
	}

	public void setVideoDurL(long videoDurL) {
		this.videoDurL = videoDurL;
	}

	public PicBean() {
		super();
	}

	// 添加视频用这个构造方法
	public PicBean(String picUrl, String videoDur, long videoDurL, boolean canSel, String mediaUrl) {
		// Size, dimensions and ids keep their defaults; canSel comes from the caller rather than
		// defaulting to true.
		super();
		this.picUrl = picUrl;
		this.videoDur = videoDur;
		this.canSel = canSel;
		this.mediaUrl = mediaUrl;
		this.videoDurL = videoDurL;
	}

	/**
	 * Same as the video constructor above, but picUrl stays null, so getPicUrl returns null until
	 * a URL is supplied.
	 */
	public PicBean(String videoDur, long videoDurL, boolean canSel, String mediaUrl) {
		super();
		this.videoDur = videoDur;
		this.canSel = canSel;
		this.mediaUrl = mediaUrl;
		this.videoDurL = videoDurL;
	}

}
