/*
 * Holds the shared data of a personal zone response: activity, bonus list, label value, seller,
 * share data and a list of TypeBean statistics. Subclasses add their own result list. getSeller
 * and getUserStatisNum never return null; the other getters return stored values as they are.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.ads.TypeBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;

import java.util.ArrayList;

public class PersonalZoneFatherBean extends BaseDataBean{


	private static final long serialVersionUID = 1616546740878683477L;
	private ActivityBean activity;
	private ArrayList<QuanBean.BonusBean> bonus;
	private int labelValue;
	private UserInfoBean seller;
	private ShareInfoBean shareInfo;

	private ArrayList<TypeBean> userStatisNum;

	public ActivityBean getActivity() {
		return activity;
	}

	public ArrayList<QuanBean.BonusBean> getBonus() {
		return bonus;
	}

	public int getLabelValue() {
		return labelValue;
	}

	public UserInfoBean getSeller() {
		// A null seller yields a new empty UserInfoBean on every call, and it is not stored, so
		// edits to it are dropped.
		if (seller == null) {
			return new UserInfoBean();
		}
		return seller;
	}

	public ShareInfoBean getShareInfo() {
		return shareInfo;
	}

	public ArrayList<TypeBean> getUserStatisNum() {
		if (userStatisNum == null) {
			// Same rule as getSeller: the empty list is new on each call and is not kept, so
			// adding to it changes nothing in the bean.
			return new ArrayList<>();
		}
		return userStatisNum;
	}

	public void setActivity(ActivityBean activity) {
		this.activity = activity;
	}

	public void setBonus(ArrayList<QuanBean.BonusBean> bonus) {
		this.bonus = bonus;
	}

	public void setLabelValue(int labelValue) {
		this.labelValue = labelValue;
	}

	public void setSeller(UserInfoBean seller) {
		this.seller = seller;
	}

	public void setShareInfo(ShareInfoBean shareInfo) {
		this.shareInfo = shareInfo;
	}

	public void setUserStatisNum(ArrayList<TypeBean> userStatisNum) {
		this.userStatisNum = userStatisNum;
	}
}
