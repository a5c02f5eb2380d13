/*
 * Serializable holder for the share data used after a successful payment.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.share.bean.ShareInfoBean;

import java.io.Serializable;

/**
 * 分享内容bean
 *
 */
public class ShareInfos implements Serializable{

	private static final long serialVersionUID = -8614643083807677224L;

	/**
	 * 付款成功后的分享数据
	 */
	private ShareInfoBean payShare;

	/**
	 * payShare has only this getter, and no method in the class assigns it, so it stays null
	 * unless something outside these methods fills it.
	 */
	public ShareInfoBean getPayShare() {
		return payShare;
	}
}
