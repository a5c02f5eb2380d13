package com.MIRIVO.sph.bean;

import java.util.List;

/**
 * Data of an image upload (file/upload): one entry per uploaded file, with the url it is served at.
 */
public class PicResponseInfoBean {

    /**
     * Null when the answer has no result; otherwise one entry per uploaded file.
     */
    private List<PicResult> result;

    public List<PicResult> getResult() {
        return result;
    }

    public static class PicResult {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
