/*
 * Holds the reply to the certify-result request. Under Gson the JSON key "result" fills mResult,
 * whose authResult string AuthResultAct compares with "true".
 */
package com.MIRIVO.sph.auth.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 认证结果
 */
@Keep
public class AuthResultBean implements Serializable {
    private static final long serialVersionUID = 4230420506292006188L;
    @SerializedName("result")
    private Result mResult;

    public Result getResult() {
        return mResult;
    }

    @Keep
    public static class Result implements Serializable {
        private String authResult;

        public String getAuthResult() {
            return authResult;
        }

    }
}
