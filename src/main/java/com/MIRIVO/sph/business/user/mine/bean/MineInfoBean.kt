/*
 * Serializable model of the "mine" screen data: a top-level holder with an advert slot, two
 * ContentBean sections named buyer and seller, and a user profile. Every class carries @Keep, so
 * code shrinking keeps its class and field names as declared, and anything that reads fields by
 * name still finds them. Every nested type implements Serializable, so the whole tree can be
 * serialized together with its parent.
 */
package com.MIRIVO.sph.business.user.mine.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class MineInfoBean : Serializable {
	/**
	 * All four sections are nullable, so a missing section stays null and each level needs a null
	 * check before use.
	 */
	var advs: Advs? = null
	var buyer: ContentBean? = null
	var seller: ContentBean? = null
	var user: UserBean? = null

	@Keep
	class Advs : Serializable {
		var rightTopAdv: Adv? = null

		@Keep
		class Adv : Serializable {
			var advId: String? = null
			var imgUrl: String? = null
			var jumpUrl: String? = null
		}
	}

	/**
	 * Buyer and seller share this shape. itemList groups entries into titled sections, and each
	 * section holds its own ChildListBean entries.
	 */
	@Keep
	class ContentBean : Serializable {
		var itemList: List<ItemListBean>? = null
		var level: LevelBean? = null
		var member: MemberBean? = null
		var professionalSeller: ProfessionalSeller? = null
		var redNoticeTip: RedNoticeTipBean? = null
		var splitTipList: List<SplitTipListBean>? = null

		@Keep
		class LevelBean : Serializable {
			var levelImg: String? = null
			var url: String? = null
		}

		@Keep
		class MemberBean : Serializable {
			var backgroundColor: String? = null
			var content: String? = null
			var jumpUrl: String? = null
			var leftIconUrl: String? = null
		}

		@Keep
		class RedNoticeTipBean : Serializable {
			var content: String? = null
			var jumpUrl: String? = null
			var title: String? = null
		}

		@Keep
		class ProfessionalSeller : Serializable {
			var imgUrl: String? = null
			var jumpUrl: String? = null
			/**
			 * ratio is the only numeric field in these content types; the others are strings.
			 */
			var ratio: Double? = null
		}

		@Keep
		class SplitTipListBean : Serializable {
			var value: String? = null
			var jumpUrl: String? = null
			var title: String? = null
		}

		@Keep
		class ItemListBean : Serializable {
			var childList: List<ChildListBean>? = null
			var title: String? = null

			@Keep
			class ChildListBean : Serializable {
				var iconUrl: String? = null
				var jumpUrl: String? = null
				/**
				 * redCount is a String, not a number, so it must be parsed before any numeric
				 * comparison.
				 */
				var redCount: String? = null
				var title: String? = null
			}
		}
	}

	/**
	 * Profile fields are nullable by default, except the group at the end.
	 */
	@Keep
	class UserBean : Serializable {
		var account: String? = null
		var authFlag: Int? = null
		var authRole: Int? = null
		var birth: String? = null
		var dataProgress: Int? = null
		var easemobId: String? = null
		var easemobPwd: String? = null
		var group_level: String? = null
		var headImg: String? = null
		var invite_code: String? = null
		var isBindWx: Int? = null
		var isMerchant: String? = null
		var license: String? = null
		var mobile: String? = null
		var newSex: String? = null
		var nickName: String? = null
		var sessionId: String? = null
		var signature: String? = null
		var status: Int? = null
		var userId: String? = null
		var userRole: String? = null
		var userSafetyId: String? = null
		var workTime: String? = null
		var xSKInCome: String? = null


		/**
		 * These six fields default to "" rather than null, so reading them needs no null check,
		 * but an absent value cannot be told apart from an empty one.
		 */
		var registerTime: String = ""
		var registerChannel: String = ""
		var lastBuyTime: String = ""
		var totalBuyMoney: String = ""
		var totalBuyCount: String = ""
		var stateImgUrl: String = ""
	}
}
