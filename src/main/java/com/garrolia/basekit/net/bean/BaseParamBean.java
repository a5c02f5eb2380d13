/*
 * Holds a server response envelope whose payload stays a raw JSONObject rather than a typed
 * object. Alongside it are the code, message, time stamp and optional popup details in
 * PopInfoBean. @Keep protects the class from being removed or renamed by code shrinking.
 */
package com.garrolia.basekit.net.bean;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public class BaseParamBean {
    private long timeStamp;
    private String msg;
    private int code;
    private PopInfoBean popInfo;
    private JSONObject data;

    public int getCode() {
        return code;
    }

    public JSONObject getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public PopInfoBean getPopInfo() {
        return popInfo;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPopInfo(PopInfoBean popInfo) {
        this.popInfo = popInfo;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
