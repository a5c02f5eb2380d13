/*
 * Plain data holder that pairs a user id with that user's work time, both as strings; @Keep keeps
 * code shrinkers from removing or renaming it.
 */
package com.elravia.lib.chat.nim.model;

import androidx.annotation.Keep;

/**
 * 工作时间接口
 */

@Keep
public class WorkTimeInfoBean {

    private String userId;
    private String workTime;

    public String getUserId() {
        return userId;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
