/*
 * Keeps app-wide config strings in the default shared preferences: it writes built-in defaults
 * once per app version, then lays server-sent entries over them. fetchGlobalConfig always runs the
 * local seeding first and then asks the repository for entries newer than the stored config
 * version. On success it writes each returned key and value and saves the new version.
 * getSwitchValue and isSellHomeEnabled read the "global_common_switch" entry, which both the
 * defaults and the server may write. A change in the privacy policy version from the server also
 * clears the splash consent flag through PrefsStore.
 */
package com.MIRIVO.sph.business.launch.splash

import android.annotation.SuppressLint
import com.MIRIVO.sph.business.launch.bean.GlobalConfigBean
import com.MIRIVO.sph.config.ConfigRepository
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.ext.prefs.putString
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.PrefsStore

object SplashConfigManager {

    /**
     * Wrapped in lazy, so the repository is built on the first getService call and not when the
     * object loads.
     */
    private val serviceLazy = lazy { ConfigRepository() }

    private fun getService() = serviceLazy.value

    /**
     * 固化信息的更新
     */
    private fun updateGlobalConfigStrings() {
        val lastUpdateAppVersion = getDefaultPrefs().getStringOrEmpty("LastGlobalConfigUpdateAppVersion")
        // Seeding runs only when no app version was recorded or the recorded one differs, as after
        // an upgrade. With the same version it is skipped, so each launch does not overwrite
        // server-written values with these defaults.
        if (lastUpdateAppVersion.isEmpty() || lastUpdateAppVersion != AppUtils.getVersionName()) {//强制刷新固化数据
            val defaultMap: MutableMap<String, String> = HashMap()
            defaultMap["global_common_company_phone"] = "400-000-0000"
            defaultMap["global_common_company_address"] = "示例市示例区示例路1号A座101"

            //-----------------------------开关 Start-----------------------------
            defaultMap["global_common_switch"] = "sellHome:0&degradeHttpDns=0"
            //-----------------------------开关 End-----------------------------
            defaultMap["global_buy_order_offical"] =                            "晴川鉴定、多重鉴定、先行赔付#1.每件商品经过晴川六道专业鉴定查验后方可发货。\n" +
                    "2.晴川售出的每一件商品均支持中检集团提供复检，中国人保对每一件认证商品提供产品责任险，先行赔付。\n" +
                    "3.每件商品经过晴川严格把关，保证100%正品。" +                            "|逐件查验 图物如一#1.【平台现货商品】所有商品图片均由晴川APP平台专业摄影环境与设备，精准对焦每一处商品细节，高清、真实展示商品原貌，确保实物成色、瑕疵细节图片、商品细节的描述与实物一致相符，您直接下单购买即可。\n" +
                    "2.【非平台现货商品】平台收到卖家实物后，将对每一件实物的细节逐件查验，确保商品所示图片（成色、瑕疵细节、商品描述）与实物真实相符，方可安排发货至买家手中。如遇图物不符，平台将通过官方客服电话和短信主动联系您确认细节，经买家您确认后平台安排发货。" +                            "|鉴定及发货流程#1.【平台现货商品】为已寄卖至平台、且已通过晴川APP平台查验鉴定的商品。买家付款后，预计24小时内由平台直接发货至买家手中。\n" +
                    "2.【非平台现货商品】买家付款后，预计48小时内由卖家发货至晴川APP平台，通过平台鉴定查验后，方可安排发货至买家手中，确保买家收到的是图物如一且100%的正品。\n" +
                    "a.平台收到卖家寄货后，预计7日内完成鉴定，您可以关注订单详情查看物流及鉴定进度。\n" +
                    "b.平台鉴定不通过的商品，系统将自动为您退款。\n" +
                    "c.付款48小时后，如遇卖家无货或未发货的情况，买家可自助申请「取消订单」，卖家同意后、或系统24小时自动同意后，系统将自动为您退款。" +                            "|退换政策#1.由于二手闲置商品特殊性，不支持无理由退换货，如有疑问请在签收后24小时内联系客服，且务必保证商品完整（未拆吊牌、封扣），敬请谅解。\n" +
                    "2.付款48小时后，如遇卖家无货或未发货的情况，可自助申请「取消订单」，卖家同意后、或系统24小时自动同意后，系统将自动为您退款。\n" +
                    "3.特殊品类：服饰和鞋靴，如尺码不合适，请务必在签收后24小时内联系客服，客服协助与卖家协商是否可退。如卖家同意退货退款，需由买家承担寄出、寄回运费。" +                            "|是否有鉴定证书？#晴川APP平台会出具独立鉴定证书，鉴定证书将随商品一起发送至用户手中。" +                            "|买了不喜欢怎么办？#买了不喜欢的商品您可以申请「卖了换钱」，晴川推荐您选择“寄卖出售”，专享主播带货帮你卖，15天内售出率99%。"
            // Many values pack several parts into one string with "&", "#" and "|" separators. The
            // separators are all the structure the string has, so keep them intact when editing
            // the text.
            defaultMap["global_buy_order_detail_alert"] = "转账后如超过一个工作日，订单状态仍为待付款状态，请提供订单编号和回款底单直接联系在线客服或拨打电话：|请在工作日9:00~18:00转账，以免订单超时取消"
            //-----银行转账流程-----
            defaultMap["global_buy_bank_transfer_process"] = "银行转账流程&方法一，线上转账：#1）打开银行APP > 2）登录网银 >3）转账至晴川银行账户> 4）联系客服，告知转账成功。\n" +
                "注：如遇银行卡转账限额，致电银行卡客服调整限额即可。|方法二，线下转账：#1）前往银行卡柜台> 2）转账至晴川银行账户> 3）联系客服，告知转账成功。\n" +
                "注：请您务必保留转账凭证。"
            defaultMap["global_buy_bank_transfer_alert"] = "订单转账成功后，我们会尽快核实，在30分钟内确认。请在工作日9:00~18:00汇款，以免订单超时取消。"
            defaultMap["global_buy_goods_detail_service"] = "满2000包邮 | 免费灭菌 | 退换政策&满2000包邮#晴川平台对于商品售价≥2000元的订单包邮；对于商品售价＜2000元的订单将收取12元的物流费。|免费灭菌#通过晴川平台购买的商品，均附赠免费灭菌服务，保证您收到的商品干净、安全，您可以安心使用。|退换政策·不支持无理由退换货#1.由于二手闲置商品特殊性，该商品不支持无理由退换货，如有疑问请在签收后24小时内联系客服，且务必保证商品完整性（未拆吊牌、封扣）。\n" +
                    "2.付款后48小时内，如遇联系不上卖家或卖家无货不发货的情况，您可以申请“取消订单”。卖家同意后、或24小时系统自动确认同意后，订单系统会在1-3个工作日为您原路退款。\n" +
                    "3.如遇到特殊情况买卖家协商达成一致的退货退款，平台将收取99元退货服务费。\n" +
                    "4.卖家寄到平台鉴定不通过的商品、或图物成色不相符的商品，订单系统会在1-3个工作日为您原路退款。\n" +
                    "5.特殊品类“服装和鞋靴”，如遇尺码不合适，请务必在签收后24小时内联系客服，客服协助与卖家协商是否可退。如卖家同意退货退款，需由买家承担寄出和寄回的运费。"
            defaultMap["global_buy_goods_detail_c2c"] = "下单后卖家48小时内发货至晴川平台\n" +
                    "通过平台鉴定查验后，平台将为您发货&下单后卖家发货至晴川平台#现在下单，平台将通知卖家48小时内发货至晴川平台。|平台鉴定查验是否为真品#平台签收后，由中检认证鉴定团队对实物进行多重鉴定、对成色/瑕疵/细节逐件查验，预计1~3个工作日完成鉴定查验工作。|鉴定通过后平台发货#鉴定为真品且图物如一的商品，平台预计24小时内为您发货；\n" +
                    "鉴定异常的商品，平台将为您自动退款"
            defaultMap["global_buy_goods_detail_consign"] = "已寄售至平台，下单后24小时极速发货&商品已寄存至晴川平台#已由卖家发货至平台，为您节省了卖家发货及商品查验的等待时间。|商品已通过鉴定查验#已经过中检认证鉴定团队对实物进行多重鉴定，该商品为真品。平台已对成色/瑕疵/细节逐件查验，360°实物拍摄全方位展示，确保图物如一。|现在下单，24小时极速发货#下单支付后，平台将在24小时内为您发货。"
            defaultMap["global_buy_goods_detail_img_show_desc"] = "此商品为“寄售现货”，所有图片均由晴川平台360°实物拍摄，真实展示细节原貌，确保图物如一。二手商品有不同程度的存放、使用、养护痕迹；商品瑕疵可点击查看大图细节。"
            defaultMap["global_buy_special_tag_desc"] = "由于商品的稀缺性，有“特例品”标签的商品暂不可享受优惠活动，包括：新人价、会员折扣、优惠券、红包、直降活动"
            defaultMap["global_buy_official_tag"] = "晴川直邮24小时内发货"
            defaultMap["global_buy_red_packet_desc"] =                "1.1元晴川红包可在订单支付时抵1元应付金额；\n" +
                    "2.使用红包支付时，不得超过每笔订单的应付金额；\n" +
                    "3.请在红包有效期内使用；"
            defaultMap["global_buy_popup_identify"] = "限时免费赠送#现在购买此商品，晴川限时免费赠送：价值300元/件/次的中检鉴定服务|附赠纸质“中检鉴定证书”#随商品打包配送至买家手中|证书编号支持“中检官网”可查#中国检验认证集团奢侈品鉴定中心"
            defaultMap["global_buy_goods_detail_identify_free"] = "限时免费送至中检鉴定&免费赠送价值300元/件/次的送中检鉴定服务"
            defaultMap["global_buy_submit_order_identify_free"] = "送中检鉴定服务&原价￥300&晴川限时免费赠送：价值300元/件/次的送中检鉴定服务"

            defaultMap["global_buy_goods_detail_identify"] = "先鉴定后发货&逐件查验｜多重鉴定｜正品保障｜先行赔付"
            defaultMap["global_sale_days_explain"] =
                            "在架天数&从“第一次上架”或“上一次滞销降价”的时间开始，截止至当前时间，累计在架天数。"
            defaultMap["global_live_sale_counts_explain"] =
                            "上播次数&从“第一次上架”或“上一次滞销降价”的时间开始，截止至当前时间，已被选进直播档期的次数。"
            defaultMap["global_buy_special_tag_name"] = "特例品不可使用优惠"
            defaultMap["global_ease_buy_title"] = "安心购"
            defaultMap["global_ease_buy_subtitle"] = "免费无需补差价，因卖家原因被取消订单，平台为你自动匹配“同款且同成色”的新订单"
            defaultMap["global_ease_buy_button_title"] = "免费"

            val global_seller_complain_reason = "引导线下交易|假货商家|商品和实物不符|卖家迟迟不发货|无货商品没有及时下架"
            defaultMap["global_seller_complain_reason"] = global_seller_complain_reason
            // Two "|" lists joined by "&", each holding 16 items. If you add or remove a carrier,
            // change both lists at the same position so they stay the same length.
            val global_seller_express_list =
                "1|2|3|4|5|6|7|8|9|10|11|100|12|14|99|13" +
                        "&顺丰速运|申通快递|圆通速递|韵达快递|百世汇通|天天快递|优速快递|EMS|中通快递|宅急送|全峰快递|其他|京东快递|闪送|线下寄送|德邦速运"
            defaultMap["global_seller_express_list"] = global_seller_express_list
            defaultMap["global_seller_delivery_process"] = "选择自行送货至晴川售后部，我们将为您生成一个晴川收货码。|请将晴川收件码写到包裹外侧，或截图保存。|自行送到晴川售后部。展示给收件员即可收件。"
            defaultMap["global_seller_delivery_barcode_alert"] = "请将晴川收件码写到包裹外侧。或截图保存，送到晴川售后部时展示给收件员。"
            // Each pair gets its own edit and apply(), so the writes are queued asynchronously
            // rather than committed before this returns.
            defaultMap.forEach { item ->
                getDefaultPrefs().edit().putString(item.key, item.value).apply()
            }

            // The version stamp is written after all defaults, so a later call on the same app
            // version finds it and skips seeding.
            getDefaultPrefs().putString("LastGlobalConfigUpdateAppVersion", AppUtils.getVersionName())
        }
    }

    fun getSwitchValue(switchName: String): String {
        // Entries are split on "&" and each one on ":". Only "name:value" pairs with exactly two
        // parts count. In the default "sellHome:0&degradeHttpDns=0" the second entry has "=", so
        // it never matches and "degradeHttpDns" returns "".
        getDefaultPrefs().getStringOrEmpty("global_common_switch").split("&").forEach { item -> //items以&分割，item分割为data.size=2为有效数据
            val data: List<String> = item.split(":")
            // 判断开关名是否一致，一致则命中
            if (data.size == 2 && data[0] == switchName) {
                // The first matching entry wins, and later duplicates of the same name are
                // ignored.
                return data[1]
            }
        }
        // Also reached when the pref is missing. An empty string splits into one empty item, which
        // has a single part and never matches.
        return ""
    }

    fun isSellHomeEnabled(): Boolean {
        // Only "1" and "3" enable it. "0", "2", a missing switch or any other value returns false,
        // so the seeded "sellHome:0" disables it until the server sends another value.
        val leSellHome = getSwitchValue("sellHome")
        return  leSellHome == "1" || leSellHome == "3"
    }

    /**
     * 获取全局配置
     */
    @SuppressLint("CheckResult")
    fun fetchGlobalConfig() {
        // Runs synchronously before the request, so the defaults are already in place when the
        // server values are written over them.
        updateGlobalConfigStrings()
        // "0" is sent when no config version has been saved yet, as on first launch.
        val version = getDefaultPrefs().getString("GlobalConfigVersion","0")
        getService().fetchGlobalConfig(version)
            .compose(ApiTransformers.defaultTransformer<GlobalConfigBean>())
            .subscribeWith(object : BaseObserver<GlobalConfigBean>() {
                override fun onSuccess(result: GlobalConfigBean) {
                    val list = result.configList
                    // A null or empty list leaves the prefs and the stored version unchanged, so
                    // the next call sends the same version again.
                    if (!list.isNullOrEmpty()) {
                        list.forEach { item ->
                            if (item.key == "global_privacy_policy_version") {
                                val oldPrivacyPolicyVersion = getDefaultPrefs().getStringOrEmpty("global_privacy_policy_version")
                                // The old value is read before it is overwritten below, so this
                                // check must stay ahead of that write. The consent flag is reset
                                // only if a version was already stored and differs. The first time
                                // a version arrives (stored blank), nothing is reset.
                                if (oldPrivacyPolicyVersion.isNotBlank() && item.value != oldPrivacyPolicyVersion) { //隐私政策版本号变动，需要重新弹框
                                    PrefsStore.setSplashAuthorizeReaded("0")
                                }
                            }
                            // Every returned key overwrites what is there, including seeded
                            // defaults such as "global_common_switch".
                            getDefaultPrefs().edit().putString(item.key, item.value).apply()
                        }
                        // The versionCode is stored as text and sent back as the version on the
                        // next fetchGlobalConfig call.
                        getDefaultPrefs().putString("GlobalConfigVersion", result.versionCode.toString())
                    }
                }

                // Errors are ignored: the prefs keep the seeded or earlier fetched values, and the
                // stored version does not change.
                override fun onFailure(e: XsException) {
                }
            })
    }
}
