/*
 * Holds an activity-center response: one header image string plus a list of ActionCenterChild
 * entries. Each entry describes one activity with its id, texts, image and page links, time
 * strings and a sign-up value. The outer bean only stores and returns references, so callers share
 * the same list object they set. Nothing here checks or converts values, and times stay as the
 * strings supplied.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

public class ActionCenterBean extends BaseDataBean {

    /**
     * Fixed id for Java serialization; changing it makes instances serialized before the change
     * fail to deserialize.
     */
    private static final long serialVersionUID = -6379863739518979079L;
    private String activityImg;
    private ArrayList<ActionCenterChild> result;

    public String getActivityImg() {
        return activityImg;
    }

    public ArrayList<ActionCenterChild> getResult() {
        return result;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setResult(ArrayList<ActionCenterChild> result) {
        this.result = result;
    }

    /**
     * Static nested type, so entries can be created without an outer ActionCenterBean instance.
     */
    public static class ActionCenterChild {
        private int activityId;
        private String describe;
        private String endTimeStr;
        private String h5Url;
        private String imgUrl;
        private int isSignUp;
        private String startTimeStr;
        private String title;

        public int getActivityId() {
            return activityId;
        }

        public String getDescribe() {
            return describe;
        }

        /**
         * The EndTime and StartTime accessor pairs read and write the endTimeStr and startTimeStr
         * fields. Anything that maps values by field name sees the Str names, not the accessor
         * names.
         */
        public String getEndTime() {
            return endTimeStr;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsSignUp() {
            return isSignUp;
        }

        public String getStartTime() {
            return startTimeStr;
        }

        public String getTitle() {
            return title;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setEndTime(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsSignUp(int isSignUp) {
            this.isSignUp = isSignUp;
        }

        public void setStartTime(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
