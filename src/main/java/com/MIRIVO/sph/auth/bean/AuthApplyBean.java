/*
 * Holds the reply to the certificate apply request: result carries the URL to open and the certify
 * ID used later to fetch the outcome. @Keep keeps these names through code shrinking.
 */
package com.MIRIVO.sph.auth.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AuthApplyBean implements Serializable {
    private static final long serialVersionUID = 3848343194853630931L;

    public AuthUrl result;

    @Keep
    public static class AuthUrl implements Serializable {
        private String authUrl;
        private String certifyId;

        public String getAuthUrl() {
            return authUrl;
        }

        public String getCertifyId() {
            return certifyId;
        }

    }
}
