package com.MIRIVO.sph.bean;

import java.io.Serializable;

/**
 * Base of the paged list beans: the page the server answered and how many pages there are
 * (pages count from 1).
 */
public class BaseDataBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both stay 0 when the answer leaves them out.
     */
    private int pageIndex;
    private int totalPage;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
