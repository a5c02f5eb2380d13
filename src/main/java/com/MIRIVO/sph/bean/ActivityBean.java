/*
 * Plain data holder for one activity: identifiers, name and title texts, a price as a string, a
 * count, start and end times as strings, a numeric state, a type string, a page link and a UI
 * flag. Every getter returns the stored field unchanged and every setter overwrites it. No value
 * is validated or derived, and the class implements no serialization interface.
 */
package com.MIRIVO.sph.bean;

public class ActivityBean {

    /**
     * The id is kept as a String here, while ActionCenterBean.ActionCenterChild stores its
     * activityId as an int.
     */
    private String activityId;
    private int activityNum;
    private String activityPrice;
    private String desc;
    private String endTime;
    private String name;
    private String startTime;
    private int state;
    private String title;
    private String type;
    private String describe;
    private String h5Url;
    /**
     * View-state flag rather than activity data. It starts false, so a new bean shows no input
     * view until setShowInputView(true) is called.
     */
    private boolean isShowInputView = false;

    public String getActivityId() {
        return activityId;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * The boolean accessors follow the is/set form: isShowInputView() reads the isShowInputView
     * field and setShowInputView(...) writes it.
     */
    public boolean isShowInputView() {
        return isShowInputView;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowInputView(boolean showInputView) {
        isShowInputView = showInputView;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
