package com.garrolia.basekit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elravia.base.XsBaseApplication;
import com.elravia.base.util.ReflectUtils;
import com.elravia.base.util.SettingsHelper;
import com.garrolia.basekit.bean.AdvBean;
import com.garrolia.basekit.bean.NimProductBean;
import com.garrolia.basekit.navigation.IntentBuilder;
import com.garrolia.basekit.navigation.Navigator;
import com.garrolia.basekit.net.bean.PopInfoBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public class UrlRouter {

    /**
     * Path of the last ARouter navigation that was let through; isDuplicateClick compares against
     * it and is the only place that writes it.
     */
    private static String lastUrl = "";
    /**
     * Time in epoch milliseconds of that accepted navigation; it is static, so one window is
     * shared by every link routed in the process.
     */
    private static Long lastClickTime = 0L;

    /**
     * True only when the flag reads "true" or "yes" in any letter case and PrefsStore reports no
     * logged-in user. For example, isNeedLogin=YES while logged out gives true, but isNeedLogin=1
     * gives false. The caller defaults a missing flag to "false", so needLoginStr is not null
     * here.
     */
    private static boolean needsLogin(Context ctx, String needLoginStr) {
        if ((needLoginStr.equalsIgnoreCase("true") || needLoginStr.equalsIgnoreCase("yes")) && !PrefsStore.isLoggedIn()) {
            return true;
        }
        return false;
    }

    private static boolean tryArouterNavigate(Uri uri, String target, String clearTop) {
        String routeUrl = uri.toString().replace("?target=", "/");
        routeUrl = routeUrl.replaceFirst("&", "?");
        if (canArouterNavigate(Uri.parse(routeUrl).getPath())) {
            // A repeated tap on the same path within the window still counts as handled, so the
            // caller stops and opens nothing.
            if (isDuplicateClick(Uri.parse(routeUrl).getPath())) {
                return true;
            }
            Postcard postcard = ARouter.getInstance().build(Uri.parse(routeUrl));
            // clearTop=1 adds both CLEAR_TOP and SINGLE_TOP on this path, whereas the native path
            // further down adds only CLEAR_TOP.
            if (clearTop.equals("1")) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            postcard.navigation();
            return true;
        }
        // False means no ARouter route accepted the path, and the caller falls through to its own
        // target chain.
        return false;
    }

    private static String valueOrDefault(String value, String defaultVal) {
        // A whitespace-only value is neither null nor "" and is returned as it is, not replaced by
        // the default.
        return value == null || value.equals("") ? defaultVal : value;
    }

    /**
     * Nothing happens for a null URI or a blank target. The builder passed on is null whenever
     * buildRouteRequest handled the link itself or found nothing to open.
     */
    public static void openUri(Context ctx, Uri tarUrl) {
        if (tarUrl != null) {
            String target = getQueryParam(tarUrl, "target");
            if (!AppUtils.isBlank(target)) {
                IntentBuilder builder = buildRouteRequest(ctx, tarUrl, target);
                Navigator.getInstance().navigate(builder);
            }
        }
    }

    /**
     * Routes an advert by its link URL; a null advert is ignored.
     */
    public static void openAdvert(Context ctx, AdvBean advert) {
        if (!AppUtils.isNull(advert)) {
            openUrl(ctx, advert.getLinkUrl());
        }
    }

    /**
     * Parses the string with Uri.parse and routes it like any other URI; a blank string is
     * ignored.
     */
    public static void openUrl(Context ctx, final String url) {
        if (!AppUtils.isBlank(url)) {
            openUri(ctx, Uri.parse(url));
        }
    }

    /**
     * Returns the builder instead of navigating, but buildRouteRequest still runs in full. Login
     * prompts, browser or app launches, ARouter navigation and chat sessions therefore still
     * happen here, and in those cases the method returns null.
     */
    public static IntentBuilder buildRoute(Context ctx, Uri tarUrl) {
        if (tarUrl != null) {
            String target = getQueryParam(tarUrl, "target");
            if (!AppUtils.isBlank(target)) {
                return buildRouteRequest(ctx, tarUrl, target);
            }
        }
        return null;
    }

    /**
     * Same as buildRouteFromUrl on the advert's link URL; returns null for a null advert.
     */
    public static IntentBuilder buildAdvertRoute(Context ctx, AdvBean advert) {
        if (!AppUtils.isNull(advert)) {
            return buildRouteFromUrl(ctx, advert.getLinkUrl());
        }
        return null;
    }

    /**
     * Returns null for a blank string; otherwise defers to buildRoute.
     */
    public static IntentBuilder buildRouteFromUrl(Context ctx, final String url) {
        if (!AppUtils.isBlank(url)) {
            return buildRoute(ctx, Uri.parse(url));
        }
        return null;
    }

    /**
     * Returns a builder for the caller to navigate with, or null when the link was handled here or
     * matched nothing usable. Steps run in order: login gate, the app and browser targets,
     * ARouter, then the named targets, and finally the common extras added at the end.
     */
    private static IntentBuilder buildRouteRequest(Context ctx, Uri tarUrl, String target) {
        // The login check comes before every target, including ARouter routes, so a link marked as
        // needing login opens the login flow instead, with referKey passed along.
        String needLoginStr = valueOrDefault(getQueryParam(tarUrl, "isNeedLogin"), "false");
        String referKey = valueOrDefault(getQueryParam(tarUrl, "referKey"), "");
        if (needsLogin(ctx, needLoginStr)) {
            loginThenRoute(referKey);
            return null;
        }

        IntentBuilder intentBuilder = null;
        // These four values are read up front because the tail of the method stamps advertID,
        // moduleType, refer and clearTop onto whichever builder a target produced.
        String advertID = valueOrDefault(getQueryParam(tarUrl, "adverId"), "-1");

        String moduleType = valueOrDefault(getQueryParam(tarUrl, "entryId"), "-1");
        String refer = valueOrDefault(getQueryParam(tarUrl, "refer"), "");
        String clearTop = valueOrDefault(getQueryParam(tarUrl, "clearTop"), "0");

        if ("openApplication".equals(target)) {
            String appId = valueOrDefault(getQueryParam(tarUrl, "appId"), "");
            if (!TextUtils.isEmpty(appId)) {
                // ctx must be an Activity for this target and for openBrowser; any other Context
                // makes the cast throw ClassCastException.
                AppUtils.openAppOrMarket((Activity)ctx, appId);
            }
            return null;
        } else if ("openBrowser".equals(target)) {
            String url = valueOrDefault(getQueryParam(tarUrl, "url"), "");
            if (!TextUtils.isEmpty(url)) {
                AppUtils.openBrowser((Activity)ctx, url);
            }
            return null;
        }

        // A registered ARouter route takes precedence over every target name below, so adding a
        // route with a matching path changes where an existing link leads.
        if (tryArouterNavigate(tarUrl, target, clearTop)) return null;

        // home opens the first tab (key_tab 0) and carries the page settings as strings, with
        // pageIndex defaulting to "1" and typeId to "0".
        if (target.equals("home")) {
            String pageIndex = valueOrDefault(getQueryParam(tarUrl, "pageIndex"), "1");
            String requestModelType = valueOrDefault(getQueryParam(tarUrl, "requestModelType"), "-1");
            String typeId = valueOrDefault(getQueryParam(tarUrl, "typeId"), "0");
            intentBuilder = new IntentBuilder("native://app/ui/MainActivity");
            Bundle bundle = new Bundle();
            intentBuilder.putString("pageIndex", pageIndex);
            intentBuilder.putString("requestModelType", requestModelType);
            intentBuilder.putString("typeId", typeId);
            bundle.putInt("key_tab", 0);
            intentBuilder.putExtras(bundle);
        } else if (target.equals("homeTab")) {
            String tabIndex = valueOrDefault(getQueryParam(tarUrl, "tabIndex"), "0");
            String cateNo = valueOrDefault(getQueryParam(tarUrl, "cateNo"), "0");
            intentBuilder = new IntentBuilder("native://app/ui/MainActivity");
            Bundle bundle = new Bundle();
            intentBuilder.putString("tabIndex", tabIndex);
            intentBuilder.putString("cateNo", cateNo);
            intentBuilder.putExtras(bundle);
        } else if (target.equals("secondHandWareDetail")) {
            String productId = getQueryParam(tarUrl, "productId");
            String productSafetyId = getQueryParam(tarUrl, "goodsSafetyId");
            String refer2 = getQueryParam(tarUrl, "refer");
            String advId = getQueryParam(tarUrl, "advId");
            // Either the product id or the safety id is enough. Values that were not in the link
            // are passed on as null.
            if (!AppUtils.isBlank(productId) || !AppUtils.isBlank(productSafetyId)) {
                intentBuilder = new IntentBuilder("native://app/ui/GoodsInfoAct");
                intentBuilder.putString("key_refer", refer2);
                intentBuilder.putString("key_product_id", productId);
                intentBuilder.putString("key_product_safety_id", productSafetyId);
                intentBuilder.putString("key_adv_id", advId);
            }
        } else if (target.equals("secondBrandList")) {
            // isShowFilterBtn is read without a default, so it can be null inside the bundle.
            String isShowFilterBtn = getQueryParam(tarUrl, "isShowFilterBtn");
            String filter = valueOrDefault(getQueryParam(tarUrl, "filter"), "");
            String searchKey = valueOrDefault(getQueryParam(tarUrl, "keyword"), "");
            String searchType = valueOrDefault(getQueryParam(tarUrl, "searchType"), "");
            String refer2 = valueOrDefault(getQueryParam(tarUrl, "refer"), "");
            intentBuilder = new IntentBuilder("native://app/ui/SearchResultAct");
            Bundle bundle = new Bundle();
            bundle.putString("key_filter", filter);
            bundle.putString("key_is_show_filter", isShowFilterBtn);
            bundle.putString("key_refer", refer2);
            bundle.putString("key_search_type", searchType);

            // keyword is only put into the bundle when present, so the receiving page can tell
            // that no search word was given.
            if(!AppUtils.isBlank(searchKey)){
                bundle.putString("key_words_key", searchKey);
            }
            // Search options travel nested in a bundle under key_data, not as top-level extras.
            intentBuilder.putBundle("key_data", bundle);
        } else if (target.equals("webViewClient")) {
            String title = valueOrDefault(getQueryParam(tarUrl, "title"), "");
            String url = getQueryParam(tarUrl, "url");
            String shareUrl = valueOrDefault(getQueryParam(tarUrl, "shareUrl"), "");
            String shareImgUrl = valueOrDefault(getQueryParam(tarUrl, "shareImgUrl"), "");
            String desc = valueOrDefault(getQueryParam(tarUrl, "desc"), "");
            String shareTitle = valueOrDefault(getQueryParam(tarUrl, "shareTitle"), "");
            String shareType = valueOrDefault(getQueryParam(tarUrl, "shareType"), "0");
            String qrcodeInfo = valueOrDefault(getQueryParam(tarUrl, "qrCodeInfo"), "");
            String miniOriginalId = valueOrDefault(getQueryParam(tarUrl, "miniOriginalId"), "");
            String path = valueOrDefault(getQueryParam(tarUrl, "path"), "");
            String posterImg = valueOrDefault(getQueryParam(tarUrl, "posterImg"), "");
            // Without a url there is no builder, so a webViewClient link with no url returns null.
            // Every share field defaults to an empty string, and shareType defaults to "0".
            if (!AppUtils.isBlank(url)) {
                intentBuilder = new IntentBuilder("native://app/ui/WebViewClientActivity");
                intentBuilder.putString("key_title", title);
                intentBuilder.putString("key_url", url);
                intentBuilder.putString("shareUrl", shareUrl);
                intentBuilder.putString("shareImg", shareImgUrl);
                intentBuilder.putString("desc", desc);
                intentBuilder.putString("key_share_title", shareTitle);
                intentBuilder.putString("key_share_type", shareType);
                intentBuilder.putString("key_qrcode", qrcodeInfo);
                intentBuilder.putString("key_miniOriginalId", miniOriginalId);
                intentBuilder.putString("key_path", path);
                intentBuilder.putString("key_post_img", posterImg);
            }
        } else if (target.equals("myCoupon")) {
            intentBuilder = new IntentBuilder("native://app/ui/MyCouponActV277");
        } else if (target.equals("myCommisionCoupon")) {
            // Opens the same coupon screen as myCoupon, with key_mode_type set to 2.
            intentBuilder = new IntentBuilder("native://app/ui/MyCouponActV277");
            intentBuilder.putInt("key_mode_type", 2);
        } else if (target.equals("myCouponManage")) {
            intentBuilder = new IntentBuilder("native://app/ui/CouponManageAct");
        } else if (target.equals("orderList")) {
            String tagId = valueOrDefault(getQueryParam(tarUrl, "tagId"), "0");
            String tabIndex = valueOrDefault(getQueryParam(tarUrl, "tabIndex"), "");
            String orderID = valueOrDefault(getQueryParam(tarUrl, "orderId"), "");
            String fromType = valueOrDefault(getQueryParam(tarUrl, "fromType"), "");
            String orderType = valueOrDefault(getQueryParam(tarUrl, "orderType"), "0");

            String tag = tagId;
            // A non-empty tabIndex overrides tagId. For example, tagId=2&tabIndex=4 gives 4,
            // tagId=2 alone gives 2, and neither gives 0. The chosen text is converted by
            // AppUtils.stringToInt.
            if (!TextUtils.isEmpty(tabIndex)) {
                tag = tabIndex;
            }

            intentBuilder = new IntentBuilder("native://app/ui/OrderListAct");
            Bundle bundle = new Bundle();
            bundle.putInt("orderType", AppUtils.stringToInt(orderType));
            bundle.putString("orderId", orderID);
            bundle.putString("fromType", fromType);
            bundle.putInt("tagId", AppUtils.stringToInt(tag));
            intentBuilder.putExtras(bundle);
        } else if (target.equals("myFavor")) {
            intentBuilder = new IntentBuilder("native://app/ui/MyFocusAct");
        } else if (target.equals("whiteGlovesList")) {
            intentBuilder = new IntentBuilder("native://app/ui/GlovesListAct");
        } else if (target.equals("chat")) {
            String imId = getQueryParam(tarUrl, "chatId");
            String chatNickName = getQueryParam(tarUrl, "nickName");
            String chatImgUrl = getQueryParam(tarUrl, "chatImgUrl");
            String autoSendMsg = getQueryParam(tarUrl, "autoSendMsg");
            String from = getQueryParam(tarUrl, "productFrom");
            String productId = getQueryParam(tarUrl, "productId");
            String productPrice = getQueryParam(tarUrl, "productPrice");
            String productImgUrl = getQueryParam(tarUrl, "productThumbnail");
            String productQuality = getQueryParam(tarUrl, "productQuality");
            String productName = getQueryParam(tarUrl, "productTitle");
            String productSku = getQueryParam(tarUrl, "productStateId");
            String bizType = getQueryParam(tarUrl, "bizType");
            String productGoodsState = getQueryParam(tarUrl, "productGoodsState");
            if(AppUtils.isSpecialAccount(imId)){ // 客服热线的imId
                // This branch leaves intentBuilder null, so after opening customer help the method
                // falls through to the final return null.
                ReflectUtils.reflect("com.elravia.customer.SPHCustomer")
                        .method("goCustomerHelp")
                        .get();
            }else {
                // Ten values are required: chat id, nick name, chat image, product source, id,
                // price, thumbnail, quality, title and state id. If any is blank, nothing opens.
                // bizType and productGoodsState are optional.
                if (AppUtils.isBlank(imId)
                        || AppUtils.isBlank(chatNickName) || AppUtils.isBlank(chatImgUrl)
                        || AppUtils.isBlank(from) || AppUtils.isBlank(productId)
                        || AppUtils.isBlank(productPrice) || AppUtils.isBlank(productImgUrl) || AppUtils.isBlank(productQuality)
                        || AppUtils.isBlank(productName) || AppUtils.isBlank(productSku)) {
                    return null;
                }

                NimProductBean productBean = new NimProductBean(from, productId, productPrice, productImgUrl, productQuality, productName, productSku, bizType, productGoodsState, "");

                // The Intent only carries the product card and the optional auto message to the
                // chat module. It is handed to the reflected call instead of being started as an
                // activity.
                Intent intent = new Intent();
                intent.putExtra("product_detail", productBean);
                if(!AppUtils.isBlank(autoSendMsg)){
                    intent.putExtra("auto_msg", autoSendMsg);
                }

                // Starts a one-to-one session by reflection, using the application instance as the
                // context.
                ReflectUtils.reflect("com.elravia.lib.chat.XsChat")
                        .methodWithArgs("startP2pMessage", XsBaseApplication.getInstance(), imId, intent)
                        .get();
                return null;
            }

        } else if (target.equals("team_chat")) {
            String imId = getQueryParam(tarUrl, "chatId");
            int isSeller = 0;
            try {
                // A missing isSeller makes Integer.valueOf receive null, and that throws
                // NumberFormatException just as a non-numeric value does. Both are caught and
                // leave isSeller at 0.
                isSeller = Integer.valueOf(getQueryParam(tarUrl, "isSeller"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            String chatNickName = getQueryParam(tarUrl, "nickName");
            String chatImgUrl = getQueryParam(tarUrl, "chatImgUrl");
            String autoSendMsg = getQueryParam(tarUrl, "autoSendMsg");
            String from = getQueryParam(tarUrl, "productFrom");
            String productId = getQueryParam(tarUrl, "productId");
            String productPrice = getQueryParam(tarUrl, "productPrice");
            String productImgUrl = getQueryParam(tarUrl, "productThumbnail");
            String productQuality = getQueryParam(tarUrl, "productQuality");
            String productName = getQueryParam(tarUrl, "productTitle");
            String productSku = getQueryParam(tarUrl, "productStateId");
            String bizType = getQueryParam(tarUrl, "bizType");
            String productGoodsState = getQueryParam(tarUrl, "productGoodsState");
            // Same entry into customer help as the chat target; intentBuilder stays null here too.
            if(AppUtils.isSpecialAccount(imId)){ // 客服热线的imId
                ReflectUtils.reflect("com.elravia.customer.SPHCustomer")
                        .method("goCustomerHelp")
                        .get();
            }else {
                // Same ten required values as the one-to-one chat target.
                if (AppUtils.isBlank(imId)
                        || AppUtils.isBlank(chatNickName) || AppUtils.isBlank(chatImgUrl)
                        || AppUtils.isBlank(from) || AppUtils.isBlank(productId)
                        || AppUtils.isBlank(productPrice) || AppUtils.isBlank(productImgUrl) || AppUtils.isBlank(productQuality)
                        || AppUtils.isBlank(productName) || AppUtils.isBlank(productSku)) {
                    return null;
                }

                NimProductBean productBean = new NimProductBean(from, productId, productPrice, productImgUrl, productQuality, productName, productSku, bizType, productGoodsState, "");

                Intent intent = new Intent();
                intent.putExtra("product_detail", productBean);
                if(!AppUtils.isBlank(autoSendMsg)){
                    intent.putExtra("auto_msg", autoSendMsg);
                }

                // The sides swap on isSeller. With isSeller=1 and chatId=A, the session runs from
                // A to the user's own account; otherwise it runs from the user's own account to A.
                String fromAccount = isSeller == 1 ? imId : PrefsStore.getImAccount();
                String toAccount = isSeller == 1 ? PrefsStore.getImAccount() : imId;

                ReflectUtils.reflect("com.elravia.lib.chat.XsChat")
                        .methodWithArgs("startTeamSession", XsBaseApplication.getInstance(), fromAccount, toAccount, intent)
                        .get();
                return null;
            }

        } else if (target.equals("supplier")) {
            intentBuilder = new IntentBuilder("native://app/auth/activity/AuthActivity");
            String tags = valueOrDefault(getQueryParam(tarUrl, "type"), "0");
            // Only "0" and "1" are passed as key_tags. A missing type defaults to "0", and any
            // other value opens the screen without the tag.
            if (tags != null && (tags.equalsIgnoreCase("0") || tags.equalsIgnoreCase("1"))
                    ) {
                intentBuilder.putSerializable("key_tags", Integer.valueOf(tags));
            }
        } else if (target.equals("login")) {
            // An explicit login link opens the login flow whether or not a user is already logged
            // in.
            loginThenRoute(referKey);
            return null;
        } else if (target.equals("filterSearch")) {
            // Same as secondBrandList, except that no refer is put into the bundle.
            String isShowFilterBtn = getQueryParam(tarUrl, "isShowFilterBtn");
            String filter = valueOrDefault(getQueryParam(tarUrl, "filter"), "");
            String searchKey = valueOrDefault(getQueryParam(tarUrl, "keyword"), "");
            String searchType = valueOrDefault(getQueryParam(tarUrl, "searchType"), "");
            intentBuilder = new IntentBuilder("native://app/ui/SearchResultAct");
            Bundle bundle = new Bundle();
            bundle.putString("key_filter", filter);
            bundle.putString("key_is_show_filter", isShowFilterBtn);
            bundle.putString("key_search_type", searchType);

            if(!AppUtils.isBlank(searchKey)){
                bundle.putString("key_words_key", searchKey);
            }
            intentBuilder.putBundle("key_data", bundle);
        } else if (target.equals("searchResult")) {
            String isShowFilterBtn = getQueryParam(tarUrl, "isShowFilterBtn");
            String isIgnoreUserTab = getQueryParam(tarUrl, "isIgnoreUserTab");
            String filter = valueOrDefault(getQueryParam(tarUrl, "filter"), "");
            String searchKey = valueOrDefault(getQueryParam(tarUrl, "keyword"), "");
            String searchType = valueOrDefault(getQueryParam(tarUrl, "searchType"), "");
            intentBuilder = new IntentBuilder("native://app/ui/SearchResultAct");
            Bundle bundle = new Bundle();
            bundle.putString("key_filter", filter);
            bundle.putString("key_is_show_filter", isShowFilterBtn);
            // 是否显示精选/综合tab
            if(!AppUtils.isBlank(isIgnoreUserTab) && isIgnoreUserTab.equals("true")){
                intentBuilder.putBoolean("isIgnoreUserTab", true);
            }
            bundle.putString("key_search_type", searchType);

            if(!AppUtils.isBlank(searchKey)){
                bundle.putString("key_words_key", searchKey);
            }
            intentBuilder.putBundle("key_data", bundle);
        } else if (target.equals("brandStory")) {
            String brandId = getQueryParam(tarUrl, "brandId");
            String filter = valueOrDefault(getQueryParam(tarUrl, "filter"), "");
            // With no brandId, the builder stays null and nothing opens.
            if(!AppUtils.isBlank(brandId)){
                intentBuilder = new IntentBuilder("native://app/ui/SearchResultAct");

                // Appends the brand to any given filter with "#". For example, filter=price:1-2
                // and brandId=9 give "price:1-2#brandId:9", while no filter gives "brandId:9".
                intentBuilder.putString("key_filter", TextUtils.isEmpty(filter) ? "brandId:"+brandId : filter+"#brandId:"+brandId);
            }

        } else if (target.equals("scanQrcode")) {
            intentBuilder = new IntentBuilder("native://app/zbar/CaptureActivity");
        } else if (target.equals("orderDetail")) {
            String orderId = valueOrDefault(getQueryParam(tarUrl, "orderId"), "");
            String type  = valueOrDefault(getQueryParam(tarUrl, "type"), "1");
            // type defaults to "1" and so is never blank here; only orderId decides. type is not
            // passed to the page.
            if(!AppUtils.isBlank(orderId) && !AppUtils.isBlank(type)){
                intentBuilder = new IntentBuilder("native://app/ui/OrderDetailAct");
                intentBuilder.putString("key_order_id", orderId);
            }

        } else if (target.equals("myEarn")) {
            intentBuilder = new IntentBuilder("native://app/ui/MyearnAct");
        } else if (target.equals("myMessageList")) {
            intentBuilder = new IntentBuilder("native://app/ui/MsgActivityV331");
        } else if (target.equals("myProfile")) {
            String tabIndex = valueOrDefault(getQueryParam(tarUrl, "tab"), "-1");
            intentBuilder = new IntentBuilder("native://app/ui/MainActivity");
            intentBuilder.putInt("key_tab", 3);
            // tab must be numeric when present. Integer.valueOf throws NumberFormatException on
            // other text, and nothing here catches it. A missing tab becomes -1.
            intentBuilder.putSerializable("key_frag_tags", Integer.valueOf(tabIndex));
        } else if (target.equals("homeClassify")) {
            intentBuilder = new IntentBuilder("native://app/ui/MainActivity");
            intentBuilder.putInt("key_tab", 5);
        } else if (target.equals("orderPay")) {
            String isC2c = getQueryParam(tarUrl, "isC2c");
            String goods = getQueryParam(tarUrl, "goodsId");
            String nums = getQueryParam(tarUrl, "num");
            // isC2c, goodsId and num must all be present; if any is blank, nothing opens.
            if(AppUtils.isBlank(isC2c) || AppUtils.isBlank(goods) || AppUtils.isBlank(nums)){
                return null;
            }else{
                if(isC2c.equalsIgnoreCase("true") || isC2c.equalsIgnoreCase("yes")
                        || isC2c.equalsIgnoreCase("1")){
                    // c2c业务 暂不实现
                }

                // The pipe is escaped because split takes a regular expression. Trailing empty
                // pieces are dropped, so "11|" yields one item.
                String[] goodsArgs = goods.split("\\|");
                String[] numArgs = nums.split("\\|");
                // Goods and quantities pair up by index, so both lists must have the same count.
                if(numArgs.length != goodsArgs.length || numArgs.length <= 0){
                    return null;
                }
                JSONArray jsonArray = new JSONArray();
                try{
                    // For example, goodsId=11|12&num=1|3 gives
                    // [{"goodsId":"11","num":"1","canFirstPrice":"0"},{"goodsId":"12","num":"3","canFirstPrice":"0"}].
                    for(int i = 0; i < numArgs.length; i++){
                        JSONObject object = new JSONObject();
                        object.put("goodsId", goodsArgs[i]);
                        object.put("num", numArgs[i]);
                        object.put("canFirstPrice", "0");
                        jsonArray.put(object);
                    }
                    intentBuilder = new IntentBuilder("native://app/business/order/submit/OrderSubmitActivity");
                    intentBuilder.putString("intent_pay_goods", jsonArray.toString());
                }catch (JSONException e){
                    // A JSON failure leaves intentBuilder null, so nothing opens.
                    e.printStackTrace();
                }

            }
        } else if(AppUtils.isEqual(target, "chooseReleasePage")){
            // 选择发布的跳转（首页tab到发布）
            intentBuilder = new IntentBuilder("native://app/ui/MainActivity");
            // Opens the home screen on tab index 6.
            intentBuilder.putInt("key_tab", 6);
        } else if(AppUtils.isEqual(target, "popInfoDialog")){
            String title = getQueryParam(tarUrl, "title");
            String content = getQueryParam(tarUrl, "content");
            String buttonTitle = getQueryParam(tarUrl, "buttonTitle");
            String buttonUrl = getQueryParam(tarUrl, "buttonUrl");
            String closable = getQueryParam(tarUrl, "closable");
            // title, content and buttonTitle are required. buttonUrl may be missing, and only
            // closable=1 makes the dialog closable.
            if(AppUtils.isAnyBlank(buttonTitle, content, title)){
                return null;
            }else{
                intentBuilder = new IntentBuilder("native://app/ui/NetDialogAct");
                PopInfoBean popInfoBean = new PopInfoBean();
                popInfoBean.setButtonTitle(buttonTitle);
                popInfoBean.setContent(content);
                popInfoBean.setTitle(title);
                popInfoBean.setClosable(AppUtils.isEqual("1", closable) ? 1 : 0);
                popInfoBean.setButtonUrl(buttonUrl);
                intentBuilder.putSerializable("key_net_dialog_bean", popInfoBean);
            }
        }else if(AppUtils.isEqual(target, "goodsManage")){
            String tagInx = valueOrDefault(getQueryParam(tarUrl, "tagId"), "0");
            intentBuilder = new IntentBuilder("native://app/ui/GoodsControlC2cActivity");
            // key_tags is sent as an int here but as a string for saleGoodsPage, so each receiving
            // page must read the matching type.
            intentBuilder.putInt("key_tags", AppUtils.stringToInt(tagInx));
        } else if(AppUtils.isEqual(target, "saleGoodsPage")){
            String tagInx = valueOrDefault(getQueryParam(tarUrl, "tagId"), "0");
            intentBuilder = new IntentBuilder("native://app/ui/GoodsSaledControlAct");
            intentBuilder.putString("key_tags", tagInx);
        }else if(AppUtils.isEqual(target, "shopActiveDetailPage")){
            String activityId = getQueryParam(tarUrl, "activityId");
            // An activity id is required; without it, nothing opens.
            if(AppUtils.isBlank(activityId)){
                return null;
            }else{
                intentBuilder = new IntentBuilder("native://app/ui/ShopActiveDetailAct");
                intentBuilder.putString("key_activity_id", activityId);
            }
        }else if(AppUtils.isEqual(target, "releaseShopActivePage")){
            intentBuilder = new IntentBuilder("native://app/ui/ReleaseShopActiveAct");
        }else if(AppUtils.isEqual(target, "sellerShopActiveListPage")){
            intentBuilder = new IntentBuilder("native://app/ui/ShopActiveManageAct");
        }else if(AppUtils.isEqual(target, "sobotPage")){
            // Opens the customer service page by reflection and returns null, so the link adds no
            // extras.
            ReflectUtils.reflect("com.elravia.customer.SPHCustomer")
                    .method("toSobot")
                    .get();
            return null;
        }else if(AppUtils.isEqual(target, "couponCenter")){
            intentBuilder = new IntentBuilder("native://app/ui/CouponCenterAct");
        }else if(AppUtils.isEqual(target, "sellerGoodsManage")){ // 商家的货品管理
            String tagInx = valueOrDefault(getQueryParam(tarUrl, "tagId"), "0");
            intentBuilder = new IntentBuilder("native://app/ui/GoodsControlGlovesActivity");
            intentBuilder.putInt("key_tags", AppUtils.stringToInt(tagInx));
        }else if(AppUtils.isEqual(target, "chooseAddrPage")){
            String title = valueOrDefault(getQueryParam(tarUrl, "title"), "");
            String type = valueOrDefault(getQueryParam(tarUrl, "type"), "");
            intentBuilder = new IntentBuilder("native://app/ui/ChooseAddressAct");
            intentBuilder.putString("key_title", title);
            // type=4 turns off the check option on the address picker.
            if(type.equals("4")){
                // 标志商家的发货地址选择
                intentBuilder.putBoolean("key_can_cehck", false);
            }
        }else if(AppUtils.isEqual(target, "cashierDesk")){
            String orderID = valueOrDefault(getQueryParam(tarUrl, "orderId"), "");
            String from = valueOrDefault(getQueryParam(tarUrl, "from"), "");
            // An order id is required. Only from=6 adds a pay refer, and any other from value is
            // ignored.
            if(AppUtils.isBlank(orderID)){
                return null;
            }

            intentBuilder = new IntentBuilder("native://app/ui/PayWayAct");
            intentBuilder.putString("intent_pay_order_id", orderID);
            if(from.equals("6")){
                // 支付来源是会员开通支付
                intentBuilder.putString("intent_pay_refer", "pay_refer_member");
            }
        }else if(AppUtils.isEqual(target, "reduceActivityPage")){
            intentBuilder = new IntentBuilder("native://app/ui/ActionCenterAct");
        }else if(AppUtils.isEqual(target, "editProfile")){
            String isShow = valueOrDefault(getQueryParam(tarUrl, "isShowCommit"), ""); // 是否显示提交按钮
            String authRole = valueOrDefault(getQueryParam(tarUrl, "authRole"), "");
            // isShowCommit is required and is passed on as text; authRole may be empty.
            if(AppUtils.isBlank(isShow)){
                return null;
            }
            intentBuilder = new IntentBuilder("native://app/ui/EditProfileAct");
            intentBuilder.putString("key_is_show", isShow);
            intentBuilder.putString("KEY_AUTH_ROLE", authRole);
        }else if(AppUtils.isEqual(target, "sellerInfoPage")){
            String type = valueOrDefault(getQueryParam(tarUrl, "type"), "1"); // 1:c2c，2：白手套
            // Only type 1 or 2 opens a page. A missing type defaults to "1", and any other value
            // returns null.
            if(AppUtils.isEqual(type, "1")){
                intentBuilder = new IntentBuilder("native://app/ui/MyShopAct");
            }else if(AppUtils.isEqual(type, "2")){
                intentBuilder = new IntentBuilder("native://app/ui/GlovesControllerAct");
            }else{
                return null;
            }
        }else if(AppUtils.isEqual(target, "myRedPackage")){
            intentBuilder = new IntentBuilder("native://app/ui/MyRedPacketAct");
        }else if("openMiniProgram".equals(target)){
            String originalId = getQueryParam(tarUrl, "miniOriginalId");
            String path = getQueryParam(tarUrl, "path");
            String miniType = getQueryParam(tarUrl, "miniType");
            int type = 0;
            // A missing miniType stays 0, and a non-numeric one is caught and also leaves 0.
            if(!AppUtils.isBlank(miniType)){
                try {
                    type = Integer.valueOf(miniType);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // The original id and the page path are both required.
            if(AppUtils.isBlank(originalId) || AppUtils.isBlank(path)) return null;

            IWXAPI wxapi = com.elravia.base.util.AppUtils.instance.getWxApi();
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = originalId; // 填写微信小程序原始id
            req.path = path; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = type; // 可选打开 开发版，体验版和正式版
            // When no WeChat API instance is available, nothing is sent. This target returns null
            // either way.
            if (wxapi != null) {
                wxapi.sendReq(req);
            }
            return null;
        }else if("openWeChatService".equals(target)){
            String chatUrl = getQueryParam(tarUrl, "url");
            String corpId = getQueryParam(tarUrl, "corpId");
            // Creates a fresh WeChat API handle on each call instead of using the shared instance
            // from the mini-program branch.
            IWXAPI wxApi = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID");
            // 判断是否安装了微信App
            if (!wxApi.isWXAppInstalled()) {
                com.mitevia.xsutil.ToastUtilsKt.showToast(com.elravia.base.util.AppUtils.instance.getContext(), "请前往应用商店，下载安装微信App");
                return null;
            }
            // Older WeChat versions below the required API level get no request and no message;
            // the method just returns null.
            if(wxApi.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT){ // 判断是否支持发起会话的ui
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                // 企业ID
                req.corpId = corpId;
                // 客服URL
                req.url = chatUrl;
                wxApi.sendReq(req);
            }
            return null;

        }else if("authResult".equals(target)){
            intentBuilder = new IntentBuilder("native://app/auth/activity/AuthResultAct");
        }else if("deposit".equals(target)){
            intentBuilder = new IntentBuilder("native://app/business/release/view/ManagerActivity");
        }else if("homeLiveVideo".equals(target)){
            intentBuilder = new IntentBuilder("native://app/ui/AppUiLiveActivity");
            // The link's roomId is passed on as liveId. Missing values are passed as null.
            intentBuilder.putString("liveId", getQueryParam(tarUrl, "roomId"));
            intentBuilder.putString("goodsId", getQueryParam(tarUrl, "goodsId"));
        }else if("liveListView".equals(target)){
            intentBuilder = new IntentBuilder("native://app/ui/AppUiLiveHome");
            // The fragment class and title are given both as top-level extras and inside
            // fragmentBundle, together with the page name.
            intentBuilder.putString("fragmentClazzName", "com.MIRIVO.sph.business.rn.HomeLiveFragment");
            intentBuilder.putString("title", "直播主页");
            Bundle bundle = new Bundle();
            bundle.putString("pageName", "liveHomePage");
            bundle.putString("title", "直播主页");
            intentBuilder.putBundle("fragmentBundle", bundle);
        }else if("sendExpressFree".equals(target)){
            //快递寄卖 免费发布 sendExpressFree
            intentBuilder = new IntentBuilder("native://app/ui/AppUiSendGoodsActivity");
            // Every value is passed as read from the link, so a missing parameter arrives as null.
            intentBuilder.putString("bookingId", getQueryParam(tarUrl,  "bookingId"));
            intentBuilder.putString("type", getQueryParam(tarUrl,  "type"));
            intentBuilder.putString("canSelfDelivery", getQueryParam(tarUrl,  "canSelfDelivery"));
            intentBuilder.putString("addressInfo", getQueryParam(tarUrl,  "addressInfo"));
            intentBuilder.putString("topic", getQueryParam(tarUrl,  "topic"));
            intentBuilder.putString("isFromBindOrderCode", getQueryParam(tarUrl,  "isFromBindOrderCode"));
        }else if("systemSetting".equals(target)){
            String type = getQueryParam(tarUrl,  "type");
            // Only type=1 opens the system settings. Any other value does nothing, and this target
            // returns null either way.
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("1")) {
                    SettingsHelper.Launcher.openSystemSettings(ctx);
                }
            }
            return null;
        }

        // Every builder produced above gets the advert id, module type and refer. Missing values
        // get the defaults read at the start: "-1", "-1" and "".
        if (intentBuilder != null) {
            intentBuilder.putString("key_advertID", advertID);
            intentBuilder.putString("key_modularType", moduleType);
            if (!TextUtils.isEmpty("refer"))
                intentBuilder.putString("refer", refer);
            // clearTop=1 asks Android to clear activities above an existing instance of the target
            // page.
            if (clearTop.equals("1")) {
                intentBuilder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            return intentBuilder;
        }
        // Unknown targets, and targets whose required values were missing, end here with null.
        return null;
    }

    private static boolean canArouterNavigate(String path){
        // A registered pretreatment service can veto the path before any route lookup, and a veto
        // counts as no route.
        PretreatmentService pretreatmentService = ARouter.getInstance()
                .navigation(PretreatmentService.class);

        if (pretreatmentService != null
                && !pretreatmentService.onPretreatment(com.elravia.base.util.AppUtils.instance.getApp(), ARouter.getInstance().build(path))) {
            return false;
        }
        try {
            // LogisticsCenter.completion throws NoRouteFoundException when no route is registered
            // for the path, which is how this lookup reports a miss.
            com.alibaba.android.arouter.core.LogisticsCenter.completion(ARouter.getInstance().build(path));
            return true;
        } catch (NoRouteFoundException e) {
            return false;
        }
    }

    private static boolean isDuplicateClick(String  url){
        // The same path within 300 ms of the last accepted navigation counts as a duplicate. Only
        // accepted calls update the time, so the window does not slide while taps repeat. For
        // example, taps at 1000 ms and 1200 ms give one navigation, and a third tap at 1350 ms is
        // accepted.
        long nowTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(lastUrl) && lastUrl.equals(url) && nowTime - lastClickTime < 300) {
            return true;
        }
        lastClickTime = nowTime;
        lastUrl = url;

        return false;
    }

    // 通过反射调用登录模块
    private static void loginThenRoute(String referKey){
        // Reads the static INSTANCE field and calls login with the current context and referKey.
        // Any failure, such as the login class not being present, is printed instead of crashing
        // the routing.
        try {
            ReflectUtils.reflect("com.MIRIVO.sph.business.user.login.LoginManager")
                    .field("INSTANCE")
                    .methodWithArgs("login", Navigator.getContext(), referKey)
                    .get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is absent, and "" when the URI is opaque (for example mailto:x),
     * because Uri.getQueryParameter throws UnsupportedOperationException on non-hierarchical URIs.
     * Callers guard with isBlank or valueOrDefault for this reason.
     */
    public static String getQueryParam(Uri uri, String key){
        String value = "";
        try {
            value = uri.getQueryParameter(key);
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
        }
        return value;
    }
}
