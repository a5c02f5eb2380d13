// Stand-in for the app's own server: goods detail, cart, order preview and submit, buyer orders,
// the cashier (a billing stand-in that never marks anything paid), coupons, red packets, addresses.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.Store.arr;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.put;
import static server.Store.str;

final class BuyRoutes {
    private BuyRoutes() { }

    /** Order states as the app names them (OrderState): state -> {appState, name, desc}. */
    static final Map<Integer, Object[]> STATES = new LinkedHashMap<>();

    static {
        Object[][] rows = {{10, 5, "待付款", "待买家付款"}, {12, 6, "待卖家发货", "待发货"}, {15, 7, "卖家已发货", "已发货"},
                {16, 7, "平台签收，待鉴定", "平台签收，待鉴定"}, {31, 7, "已鉴定，待发货", "已鉴定，待平台发货"}, {32, 7, "平台已发货", "平台已发货"},
                {33, 7, "已签收", "买家已签收"}, {34, 8, "已完成", "已完成"}, {40, 10, "已关闭", "已关闭"}, {41, 10, "已取消", "已取消"},
                {80, 11, "退货退款", "等待卖家确认"}, {83, 11, "退货退款", "退款中"}, {84, 11, "退货退款", "已退款"}, {90, 11, "退货退款", "拒绝退款"}};
        for (Object[] r : rows) STATES.put((Integer) r[0], new Object[]{r[1], r[2], r[3]});
    }

    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    static void register(StandInServer s) {
        Store st = s.store;
        // ---- goods detail (DiscountApi / AlikeApi are missing from the tree: these paths are the stand-in's choice) ----
        s.open("/goods/detail", r -> {
            JsonObject g = goodsOf(st, r);
            JsonObject v = st.goodsView(g, r.uid());
            JsonArray attrs = new JsonArray();
            attrs.add(obj("attrName", "品牌", "attrValueName", str(v, "brandName"), "attrTitle", "品牌", "type", 1));
            attrs.add(obj("attrName", "成色", "attrValueName", str(v, "usageStateName"), "attrTitle", "成色", "type", 1));
            attrs.add(obj("attrName", "尺寸", "attrValueName", str(g, "size"), "attrTitle", "尺寸", "type", 1));
            JsonArray coupons = new JsonArray();
            for (JsonObject t : st.all("bonusTypes", t -> num(t, "merchantId") == num(g, "sellerId") && num(t, "state") == 1)) coupons.add(st.bonusTypeView(t, r.uid()));
            JsonObject seller = st.user(num(g, "sellerId"));
            JsonObject user = st.userView(seller);
            put(user, "desc", str(seller, "signature"));
            put(user, "goodsDesc", "在售" + st.all("goods", x -> num(x, "sellerId") == num(g, "sellerId") && st.onSale(x)).size() + "件");
            put(user, "passRateDesc", "");
            return obj("goods", v, "gallerys", v.get("gallerys"), "attrs", attrs, "isCart", st.buyerState(g) == 1 ? 1 : 0,
                    "isShowPurchasePrice", 1, "sizeId", "", "usageSize", str(g, "size"), "sizeWeight", "", "user", user,
                    "merchantBonusList", coupons, "brand", obj("brandName", str(v, "brandName"), "jumpUrl", ""),
                    "serviceDesc", "", "discounts", "", "jdStrategy", new JsonArray(), "goodsTags", new JsonArray(),
                    "eventInfo", new JsonArray(), "isNeedReceiveCoupon", 0, "isFromSpUser", 0);
        });
        s.open("/goods/brandInfo", r -> {
            JsonObject b = st.brand(r.l("brandId", 0));
            if (b == null) throw new StandInServer.Fail(1, "品牌不存在");
            List<JsonObject> goods = st.goodsViews(st.all("goods", g -> st.onSale(g) && num(g, "brandId") == num(b, "brandId")), r.uid());
            return obj("brandId", String.valueOf(num(b, "brandId")), "brandName", str(b, "brandName"), "jumpUrl", "",
                    "brandBgImageUrl", st.img(str(b, "logo")), "recommendBrandGoods", arr(goods));
        });
        s.open("/goods/alike", r -> {
            JsonObject g = st.goods(r.l("goodsSafetyId", r.l("goodsId", 0)));
            JsonArray group = new JsonArray();
            if (g != null) for (JsonObject x : similar(st, g)) group.add(st.goodsView(x, r.uid()));
            JsonArray banners = new JsonArray();
            if (!group.isEmpty()) banners.add(group);
            return obj("title", "相似推荐", "subTitle", "", "bannerList", banners);
        });
        s.open("/goods/alikeRecommend", r -> {
            JsonObject g = st.goods(r.l("goodsId", 0));
            List<JsonObject> list = g == null ? new ArrayList<>() : st.goodsViews(similar(st, g), r.uid());
            JsonObject page = Store.page(list, r.i("pageIndex", 1), r.i("pageSize", 20));
            return obj("recommendList", page.get("result"), "strategyIdAndStart", "");
        });
        // The app reads this answer's data as a bare string (BaseResponse<String>).
        s.open("/goods/shareUrl", r -> new com.google.gson.JsonPrimitive(st.baseUrl + "/AppViews/goods.html?goodsId=" + num(goodsOf(st, r), "goodsId")));
        s.open("/goods/discountInfo", r -> {
            JsonObject g = goodsOf(st, r);
            return obj("goodsId", String.valueOf(num(g, "goodsId")), "salePrice", String.valueOf(num(g, "salePrice")), "isNeedReceiveCoupon", 0, "saleSceneId", "", "liveId", "");
        });
        s.open("/goods/preferential", r -> {
            JsonObject g = goodsOf(st, r);
            JsonArray list = new JsonArray();
            boolean needReceive = false;
            for (JsonObject t : st.all("bonusTypes", t -> (num(t, "merchantId") == num(g, "sellerId") || num(t, "merchantId") == 0) && num(t, "state") == 1 && str(t, "code").isEmpty())) {
                JsonObject v = st.bonusTypeView(t, r.uid());
                boolean got = num(v, "received") == 1;
                needReceive |= !got;
                list.add(obj("id", String.valueOf(num(t, "bonusId")), "money", String.valueOf(num(t, "bonusMoney")), "moneyType", "1",
                        "couponType", num(t, "merchantId") == 0 ? 0 : 1, "desc", str(v, "useExplain"), "couponName", str(t, "bonusTypeName"),
                        "useRange", str(v, "supportedGoods"), "timeRange", str(t, "startTime") + "-" + str(t, "endTime"), "state", got ? 1 : 0, "isBest", 0));
            }
            return obj("couponList", list, "benefit", null, "redbag", "", "isNeedReceiveCoupon", needReceive ? "1" : "0");
        });
        s.auth("/goods/receiveAllCoupon", r -> {
            JsonObject g = st.goods(r.l("goodsId", 0));
            int got = 0;
            for (JsonObject t : st.all("bonusTypes", t -> g != null && num(t, "merchantId") == num(g, "sellerId") && num(t, "state") == 1)) {
                if (receive(st, r.uid(), t, false)) got++;
            }
            return obj("resultCode", g == null ? 1 : 0, "received", got);
        });

        // ---- cart ----
        s.auth("/v2/cart/list", r -> {
            Map<Long, List<JsonObject>> sale = new LinkedHashMap<>(), down = new LinkedHashMap<>();
            int count = 0;
            for (JsonObject c : cartOf(st, r.uid())) {
                JsonObject g = st.goods(num(c, "goodsId"));
                if (g == null) continue;
                JsonObject v = st.goodsView(g, r.uid());
                put(v, "cartId", String.valueOf(num(c, "cartId")));
                put(v, "isChecked", Store.flag(c, "selected"));
                (st.buyerState(g) == 1 ? sale : down).computeIfAbsent(num(g, "sellerId"), k -> new ArrayList<>()).add(v);
                count++;
            }
            return obj("result", obj("cartNum", count, "isFirst", 0, "tipMsg", "", "saleResult", sellerGroups(st, sale), "downResult", sellerGroups(st, down)));
        });
        s.auth("/cart/del", r -> {
            List<Long> ids = Store.idList(r.any("cartIds", "cartId"));
            JsonArray cart = st.list("cart");
            for (int i = cart.size() - 1; i >= 0; i--) {
                JsonObject c = cart.get(i).getAsJsonObject();
                if (num(c, "userId") == r.uid() && (ids.contains(num(c, "cartId")) || ids.contains(num(c, "goodsId")))) cart.remove(i);
            }
            return obj("cartNum", cartOf(st, r.uid()).size());
        });
        s.auth("/cart/add", r -> {
            JsonObject g = goodsOf(st, r);
            if (num(g, "sellerId") == r.uid()) throw new StandInServer.Fail(1, "不能购买自己的商品");
            if (st.buyerState(g) != 1) throw new StandInServer.Fail(1, "商品已售出或已下架");
            for (JsonObject c : cartOf(st, r.uid())) if (num(c, "goodsId") == num(g, "goodsId")) throw new StandInServer.Fail(1, "商品已在购物车中");
            st.list("cart").add(obj("cartId", st.nextId(), "userId", r.uid(), "goodsId", num(g, "goodsId"), "selected", true));
            return obj("cartNum", cartOf(st, r.uid()).size());
        });
        s.auth("/cart/select", r -> select(st, r, true));
        s.auth("/cart/unselect", r -> select(st, r, false));
        s.auth("/cart/num", r -> obj("result", cartOf(st, r.uid()).size()));

        // ---- order preview and submit ----
        s.auth("/userOrder/v2/submitOrderPage", r -> {
            List<JsonObject> items = orderItems(st, r);
            long total = 0;
            Map<Long, List<JsonObject>> bySeller = new LinkedHashMap<>();
            for (JsonObject it : items) {
                JsonObject v = st.goodsView(st.goods(num(it, "goodsId")), r.uid());
                put(v, "num", num(it, "num"));
                bySeller.computeIfAbsent(num(v, "sellerId"), k -> new ArrayList<>()).add(v);
                total += num(it, "price") * num(it, "num");
            }
            long express = expressFee(total);
            JsonObject platform = bestCoupon(st, r.uid(), items, true);
            JsonObject merchant = bestCoupon(st, r.uid(), items, false);
            JsonObject addr = st.addressView(st.defaultAddress(r.uid()));
            List<JsonObject> usable = usableCoupons(st, r.uid(), items, 0), redbags = usableRedPackets(st, r.uid(), total);
            JsonArray postage = arr(List.of(obj("expressId", 1, "expressName", "顺丰速运", "expressNameNew", "顺丰速运", "expressNameGold", "", "price", express, "beiJingPrice", express)));
            return obj("goodsList", sellerGroups(st, bySeller), "goodsTotalNum", items.size(), "totalFee", total, "totalFreightage", express,
                    "cashTotalFee", 0, "subTracTotalFee", 0, "totalDiscountAmount", 0, "totalDiscountNewerPrice", 0, "bestDiscountType", 0,
                    "memberFee", 0, "memberFeeTitle", "", "lastSelectedAddress", addr, "userAddress", addr,
                    "platformBonus", bonusBrief(st, platform, usable.size()), "merchantBonus", bonusBrief(st, merchant, usable.size()),
                    "availableCouponsNum", usable.size(), "couponNum", usable.size(), "couponNumAll", usable.size(), "couponsTotalNum", usable.size(),
                    "availableRedPacketNum", redbags.size(), "redPacketTotalNum", redbags.size(), "selectedUserBonusList", new JsonArray(),
                    "selectedUserRedPacketList", new JsonArray(), "redbagIds", "", "redbagTotal", 0, "orderToken", UUID.randomUUID().toString(),
                    "payWaySetting", payWays(st), "postageSetting", postage, "canUseBonus", 1, "canUseRedbag", 1, "canUseBalance", 0,
                    "canUseCashFee", 0, "canChoosePayWay", 1, "canChoosePostage", 0, "canCashOnDelivery", 0, "canUseDessert", 0,
                    "isFreshmanFlag", 0, "lastPayWay", 0, "leaseDays", 0, "recommendUserId", 0, "bonusId", 0, "bonusMoney", 0, "bonusName", "",
                    "bonusSize", 0, "discountMoney", 0, "docDesc", "", "coinTotal", "0", "asRentFee", 0, "jdStrategy", new JsonArray(),
                    "showFreeIdentify", 0, "showEaseBuyCard", 0, "holidayTip", "", "postTip", express > 0 ? "满2000包邮" : "");
        });
        s.auth("/v3/order/submit", r -> {
            List<JsonObject> items = orderItems(st, r);
            JsonObject addr = st.find("addresses", "addressId", r.l("addressId", 0));
            if (addr == null || num(addr, "userId") != r.uid()) throw new StandInServer.Fail(1, "请选择收货地址");
            long total = 0;
            for (JsonObject it : items) total += num(it, "price") * num(it, "num");
            long express = expressFee(total);
            JsonObject platform = heldCoupon(st, r.uid(), r.s("platformBonusId"), items, true);
            JsonObject merchant = heldCoupon(st, r.uid(), r.s("merchantBonusId"), items, false);
            long bonus = couponMoney(st, platform) + couponMoney(st, merchant);
            long redTotal = 0;
            JsonArray redIds = new JsonArray();
            for (long id : Store.idList(r.s("redbagIds"))) {
                JsonObject rb = st.find("redPackets", "redbagId", id);
                if (rb == null || num(rb, "userId") != r.uid() || num(rb, "state") != 0 || num(rb, "minAmount") > total) throw new StandInServer.Fail(1, "红包不可用");
                redTotal += num(rb, "money");
                redIds.add(id);
            }
            long payFee = Math.max(0, total + express - bonus - redTotal);
            long orderId = st.nextId();
            JsonArray goods = new JsonArray();
            for (JsonObject it : items) goods.add(obj("goodsId", num(it, "goodsId"), "num", num(it, "num"), "price", num(it, "price")));
            JsonObject order = obj("orderId", orderId, "orderNo", "SPH" + orderId, "buyerId", r.uid(), "sellerId", num(st.goods(num(items.get(0), "goodsId")), "sellerId"),
                    "goods", goods, "addressId", num(addr, "addressId"), "state", 10, "totalFee", total, "expressFee", express,
                    "platformBonusId", platform == null ? 0 : num(platform, "userBonusId"), "merchantBonusId", merchant == null ? 0 : num(merchant, "userBonusId"),
                    "bonusMoney", bonus, "platformBonusMoney", couponMoney(st, platform), "merchantBonusMoney", couponMoney(st, merchant),
                    "redbagIds", redIds, "redbagTotal", redTotal, "payFee", payFee, "paid", false, "payWay", "", "createTime", Store.now(),
                    "createMillis", System.currentTimeMillis());
            st.list("orders").add(order);
            if (platform != null) put(platform, "state", 1);
            if (merchant != null) put(merchant, "state", 1);
            for (JsonElement id : redIds) put(st.find("redPackets", "redbagId", id.getAsLong()), "state", 1);
            JsonArray cart = st.list("cart");
            for (int i = cart.size() - 1; i >= 0; i--) {
                JsonObject c = cart.get(i).getAsJsonObject();
                if (num(c, "userId") == r.uid() && items.stream().anyMatch(it -> num(it, "goodsId") == num(c, "goodsId"))) cart.remove(i);
            }
            if (payFee == 0) pay(st, order);
            return obj("orderId", orderId, "orderNo", "SPH" + orderId, "isNeedToPay", payFee > 0, "success", true, "code", 0, "payTimes", 0,
                    "pbizType", 0, "flowType", "", "result", "", "goods", "", "seller", "", "shareInfo", "", "account", "", "accountNo", "",
                    "bankName", "", "isAuthorise", "", "toPayHTML", "", "waitRetPointDesc", "", "hintDesc", null, "payType", payWays(st));
        });
        s.auth("/v3Order/toBuy", r -> {
            JsonObject o = myOrder(st, r);
            JsonArray goods = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("goods")) {
                goods.add(obj("goodsId", String.valueOf(num(e.getAsJsonObject(), "goodsId")), "num", "1", "canFirstPrice", 0, "liveId", "", "saleSceneId", ""));
            }
            return obj("goods", goods);
        });
        s.auth("/v7/order/modify/address", r -> {
            JsonObject o = myOrder(st, r);
            if (num(o, "state") != 10 && num(o, "state") != 12) throw new StandInServer.Fail(1, "当前订单状态不能修改地址");
            JsonObject a = st.find("addresses", "addressId", r.l("addressId", 0));
            if (a == null || num(a, "userId") != r.uid()) throw new StandInServer.Fail(1, "地址不存在");
            put(o, "addressId", num(a, "addressId"));
            return obj("goods", new JsonArray());
        });

        // ---- buyer orders ----
        s.auth("/userOrder/list", r -> {
            int tab = r.i("orderState", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.all("orders", o -> num(o, "buyerId") == r.uid() && num(o, "bizType") != 160 && !Store.flag(o, "buyerDeleted") && inTab(o, tab))) out.add(orderItem(st, o));
            out.sort(Comparator.comparingLong((JsonObject o) -> num(o, "orderId")).reversed());
            return Store.page(out, r.i("pageIndex", 1), 10);
        });
        s.auth("/userOrder/detail", r -> orderDetail(st, myOrder(st, r)));
        s.auth("/v3/order/detail", r -> orderDetail(st, myOrder(st, r)));
        s.auth("/order/nopay/cancel", r -> {
            JsonObject o = myOrder(st, r);
            if (num(o, "state") != 10) throw new StandInServer.Fail(1, "订单已支付，不能取消");
            put(o, "state", 41);
            put(o, "closeReason", "买家取消订单");
            releaseDiscounts(st, o);
            if (num(o, "bizType") == 160) for (JsonObject g : orderGoods(st, o)) put(st.goods(num(g, "goodsId")), "state", 31);
            return obj();
        });
        s.auth("/order/buyer/finish", r -> {
            JsonObject o = myOrder(st, r);
            int state = (int) num(o, "state");
            if (state != 15 && state != 16 && state != 31 && state != 32 && state != 33) throw new StandInServer.Fail(1, "当前订单不能确认收货");
            put(o, "state", 34);
            put(o, "completeTime", Store.now());
            JsonObject seller = st.user(num(o, "sellerId"));
            if (seller != null) {
                put(seller, "cashBalance", num(seller, "cashBalance") + num(o, "totalFee"));
                st.list("walletLog").add(obj("detailId", st.nextId(), "userId", num(seller, "userId"), "title", "货款收入 " + str(o, "orderNo"),
                        "money", "+" + num(o, "totalFee"), "revenueType", 1, "createTime", Store.now()));
            }
            return obj();
        });
        s.auth("/order/del", r -> {
            JsonObject o = myOrder(st, r);
            int state = (int) num(o, "state");
            if (state != 34 && state != 40 && state != 41 && state != 84) throw new StandInServer.Fail(1, "进行中的订单不能删除");
            put(o, "buyerDeleted", true);
            return obj();
        });
        s.auth("/v3Order/updateStatus", r -> {
            JsonObject o = myOrder(st, r);
            if (num(o, "state") != 12) throw new StandInServer.Fail(1, "当前订单不需要催发货");
            put(o, "remindTime", Store.now());
            st.list("messages").add(obj("id", st.nextId(), "userId", num(o, "sellerId"), "type", 3, "title", "买家催发货",
                    "content", "订单" + str(o, "orderNo") + "的买家提醒您尽快发货", "createTime", Store.now(), "isRead", 0));
            return obj();
        });
        s.auth("/order/buyer/refund/apply", r -> {
            JsonObject o = myOrder(st, r);
            int state = (int) num(o, "state");
            if (state != 12 && state != 15 && state != 32) throw new StandInServer.Fail(1, "当前订单不能申请退款");
            String reason = r.need("reason", "请选择退款原因");
            put(o, "stateBeforeRefund", state);
            put(o, "state", 80);
            put(o, "refundReason", reason.equals("1") ? "不想要了" : reason.equals("2") ? "卖家未按时发货" : reason);
            put(o, "refundRemark", r.s("remark"));
            return obj();
        });
        s.auth("/order/paySuccess/detail", r -> {
            JsonObject o = myOrder(st, r);
            JsonObject d = orderDetail(st, o);
            put(d, "payWay", obj("code", str(o, "payWayCode"), "name", str(o, "payWay"), "key", "", "dataType", "", "desc", "", "payUrl", ""));
            put(d, "totalFee", String.valueOf(num(o, "totalFee")));
            put(d, "discountFee", String.valueOf(num(o, "bonusMoney") + num(o, "redbagTotal")));
            put(d, "bonusMoney", String.valueOf(num(o, "bonusMoney")));
            put(d, "isMerge", 0);
            return obj("detail", d, "goodsInfo", "", "shareInfo", null, "shareInfos", null);
        });

        // ---- cashier (billing stand-in) ----
        s.auth("/userOrder/payDetail", r -> {
            JsonObject o = myOrder(st, r);
            boolean unpaid = num(o, "state") == 10;
            return obj("stateName", stateName(o), "needFee", unpaid ? num(o, "payFee") : 0, "leftPayTime", leftPayTime(o), "payWay", payWays(st), "agreement", null);
        });
        s.auth("/order/topay", r -> {
            JsonObject o = myOrder(st, r);
            if (num(o, "state") != 10) throw new StandInServer.Fail(1, "订单已支付或已关闭");
            String way = r.s("payWay");
            JsonObject pw = null;
            for (JsonElement e : st.config().getAsJsonArray("payWays")) if (way.equals(str(e.getAsJsonObject(), "code"))) pw = e.getAsJsonObject();
            put(o, "payWayCode", way);
            put(o, "payWay", pw == null ? way : str(pw, "name"));
            // Nothing is paid here: the payment itself belongs to the billing stand-in, and only a test may mark the order paid.
            return obj("orderId", num(o, "orderId"), "orderNo", str(o, "orderNo"), "price", String.valueOf(num(o, "payFee")), "success", false,
                    "isNeedToPay", true, "payType", 0, "payTimes", 0, "pbizType", 0, "flowType", 0, "toPayHTML", "", "waitRetPointDesc", "",
                    "account", "示例科技有限公司", "accountNo", "6222 0000 0000 0000", "bankName", "示例银行",
                    "result", obj("orderId", String.valueOf(num(o, "orderId")), "payInfo", "stand-in:" + str(o, "orderNo"), "appid", "stand-in",
                            "noncestr", UUID.randomUUID().toString(), "partnerid", "stand-in", "prepayid", "stand-in-" + num(o, "orderId"),
                            "sign", "", "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packageInfo", "Sign=WXPay", "package_info", "Sign=WXPay"));
        });
        s.auth("/user/order/isPay", r -> obj("isPay", Store.flag(myOrder(st, r), "paid") ? 1 : 0));
        // DimenUtils.getTransferInfo is missing from the tree; this path is the stand-in's choice.
        s.auth("/userOrder/transferInfo", r -> {
            JsonObject o = myOrder(st, r);
            return obj("header", obj("title", "待转账 ¥" + num(o, "payFee"), "remark", "订单编号 " + str(o, "orderNo"), "statusBgUrl", ""),
                    "accountList", arr(List.of(obj("title", "户名", "content", "示例科技有限公司", "canCopy", true),
                            obj("title", "账号", "content", "6222 0000 0000 0000", "canCopy", true), obj("title", "开户行", "content", "示例银行", "canCopy", false))),
                    "process", obj("title", "转账流程", "contentList", arr(List.of(obj("subTitle", "线上转账", "subContent", "登录网银转账至上述账户")))),
                    "confirmNotice", "转账后请联系客服确认");
        });

        // ---- coupons and red packets ----
        s.auth("/userBonus/receiveBonusByBonusCode", r -> {
            String code = r.need("bonusCode", "请输入兑换码").trim();
            JsonObject t = null;
            for (JsonObject x : st.all("bonusTypes", x -> code.equalsIgnoreCase(str(x, "code")))) t = x;
            if (t == null || num(t, "state") != 1) throw new StandInServer.Fail(1, "兑换码无效");
            if (!receive(st, r.uid(), t, true)) throw new StandInServer.Fail(1, "您已兑换过该优惠券");
            return obj();
        });
        s.auth("/userBonus/getUserBonusNew", r -> {
            int state = r.i("state", 1) - 1;
            List<JsonObject> mine = st.all("userBonus", ub -> num(ub, "userId") == r.uid());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ub : mine) if (num(ub, "state") == state) out.add(st.userBonusView(ub));
            JsonObject page = Store.page(out, r.i("pageIndex", 1), 20);
            put(page, "willUseNum", mine.stream().filter(ub -> num(ub, "state") == 0).count());
            put(page, "usedNum", mine.stream().filter(ub -> num(ub, "state") == 1).count());
            put(page, "overdueNum", mine.stream().filter(ub -> num(ub, "state") == 2).count());
            put(page, "bonusAdv", null);
            return page;
        });
        s.auth("/user/redbag/list", r -> {
            int state = r.i("stateId", 1) - 1;
            List<JsonObject> mine = st.all("redPackets", rb -> num(rb, "userId") == r.uid());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rb : mine) if (num(rb, "state") == state) out.add(st.redPacketView(rb));
            JsonObject page = Store.page(out, r.i("pageIndex", 1), 20);
            put(page, "labelResult", obj("willUseNum", String.valueOf(mine.stream().filter(x -> num(x, "state") == 0).count()),
                    "usedNum", String.valueOf(mine.stream().filter(x -> num(x, "state") == 1).count()),
                    "overdueNum", String.valueOf(mine.stream().filter(x -> num(x, "state") == 2).count())));
            return page;
        });
        s.auth("/userOrder/getUserBonus", r -> {
            List<JsonObject> items = jsonItems(st, r);
            boolean platform = r.i("type", 1) != 2;
            JsonArray ok = new JsonArray(), no = new JsonArray(), expired = new JsonArray();
            for (JsonObject ub : st.all("userBonus", ub -> num(ub, "userId") == r.uid())) {
                JsonObject t = st.find("bonusTypes", "bonusId", num(ub, "bonusId"));
                if ((num(t, "merchantId") == 0) != platform) continue;
                if (num(ub, "state") == 2) expired.add(st.userBonusView(ub));
                else if (num(ub, "state") == 0) (usable(st, t, items) ? ok : no).add(st.userBonusView(ub));
            }
            return obj("availableBonusList", ok, "availableBonusNum", ok.size(), "unavailableBonusList", no, "unavailableBonusNum", no.size(), "expiredBonusList", expired);
        });
        s.auth("/userOrder/getUserRedPacket", r -> {
            long total = 0;
            for (JsonObject it : jsonItems(st, r)) total += num(it, "price") * num(it, "num");
            JsonArray ok = new JsonArray(), no = new JsonArray(), expired = new JsonArray();
            for (JsonObject rb : st.all("redPackets", rb -> num(rb, "userId") == r.uid())) {
                JsonObject v = st.redPacketView(rb);
                if (num(rb, "state") == 2) expired.add(v);
                else if (num(rb, "state") == 0 && num(rb, "minAmount") <= total) ok.add(v);
                else if (num(rb, "state") == 0) { put(v, "canSelect", 0); no.add(v); }
            }
            return obj("userRedPacketList", ok, "userRedPacketNum", ok.size(), "unavailableRedPacketList", no, "unavailableRedPacketNum", no.size(), "expiredRedPacketList", expired);
        });
        s.auth("/userOrder/checkCoupon", r -> {
            List<JsonObject> items = jsonItems(st, r);
            long total = 0;
            for (JsonObject it : items) total += num(it, "price") * num(it, "num");
            boolean ok = true;
            try {
                JsonObject p = heldCoupon(st, r.uid(), r.s("platformBonusId"), items, true);
                JsonObject m = heldCoupon(st, r.uid(), r.s("merchantBonusId"), items, false);
                long left = total - couponMoney(st, p) - couponMoney(st, m);
                for (long id : Store.idList(r.any("selectedRedbagIds", "redbagIds"))) {
                    JsonObject rb = st.find("redPackets", "redbagId", id);
                    ok &= rb != null && num(rb, "userId") == r.uid() && num(rb, "state") == 0 && num(rb, "minAmount") <= total;
                    left -= num(rb, "money");
                }
                ok &= left >= 0;
            } catch (StandInServer.Fail f) {
                ok = false;
            }
            return obj("canSelected", ok ? 1 : 0, "leftTime", "");
        });
        s.open("/v3/merchant/bonusCenter", r -> {
            List<JsonObject> out = new ArrayList<>();
            Map<Long, JsonArray> byMerchant = new LinkedHashMap<>();
            for (JsonObject t : st.all("bonusTypes", t -> num(t, "merchantId") > 0 && num(t, "state") == 1)) {
                byMerchant.computeIfAbsent(num(t, "merchantId"), k -> new JsonArray()).add(st.bonusTypeView(t, r.uid()));
            }
            byMerchant.forEach((m, list) -> out.add(obj("user", st.userView(st.user(m)), "bonusTypes", list)));
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.auth("/v3/merchant/receiveBonus", r -> {
            JsonObject t = st.find("bonusTypes", "bonusId", r.l("bonusId", 0));
            if (t == null || num(t, "state") != 1) throw new StandInServer.Fail(1, "优惠券不存在或已结束");
            if (num(t, "receivedNum") >= num(t, "bonusNum")) throw new StandInServer.Fail(1, "优惠券已抢完");
            if (!receive(st, r.uid(), t, false)) throw new StandInServer.Fail(1, "您已领取过该优惠券");
            return obj();
        });
        s.open("/v3/merchant/bonusList", r -> {
            long merchant = r.l("merchantId", r.l("userId", r.uid()));
            int state = r.i("state", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.all("bonusTypes", t -> num(t, "merchantId") == merchant && num(t, "state") == (state == 0 ? 1 : state))) {
                out.add(st.bonusTypeView(t, r.uid()));
            }
            out.sort(Comparator.comparingLong((JsonObject t) -> num(t, "bonusId")).reversed());
            return Store.page(out, r.i("pageIndex", 1), 20);
        });

        // ---- addresses ----
        s.auth("/user/address/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.all("addresses", a -> num(a, "userId") == r.uid())) out.add(st.addressView(a));
            out.sort(Comparator.comparingLong((JsonObject a) -> -num(a, "isDefault")));
            return Store.page(out, 1, 100);
        });
        s.auth("/user/address/add", r -> saveAddress(st, r, obj("addressId", st.nextId(), "userId", r.uid()), true));
        s.auth("/user/address/modify", r -> {
            JsonObject a = st.find("addresses", "addressId", r.l("addressId", 0));
            if (a == null || num(a, "userId") != r.uid()) throw new StandInServer.Fail(1, "地址不存在");
            return saveAddress(st, r, a, false);
        });
        s.auth("/user/address/del", r -> {
            JsonObject a = st.find("addresses", "addressId", r.l("addressId", 0));
            if (a == null || num(a, "userId") != r.uid()) throw new StandInServer.Fail(1, "地址不存在");
            st.list("addresses").remove(a);
            JsonObject next = st.defaultAddress(r.uid());
            if (next != null) put(next, "isDefault", 1);
            return obj("progress", 0);
        });
    }

    // ---- helpers ----

    static List<JsonObject> cartOf(Store st, long userId) { return st.all("cart", c -> num(c, "userId") == userId); }

    static JsonObject goodsOf(Store st, Req r) {
        JsonObject g = st.goods(Long.parseLong("0" + r.any("goodsId", "sourceId", "goodsSafetyId", "productId").replaceAll("\\D", "")));
        if (g == null) throw new StandInServer.Fail(1, "商品不存在");
        return g;
    }

    private static List<JsonObject> similar(Store st, JsonObject g) {
        return st.all("goods", x -> st.onSale(x) && num(x, "goodsId") != num(g, "goodsId")
                && (num(x, "cateId") == num(g, "cateId") || num(x, "brandId") == num(g, "brandId")));
    }

    private static JsonObject select(Store st, Req r, boolean on) {
        long gid = r.l("goodsId", r.l("goodsSafetyId", 0));
        int n = 0;
        for (JsonObject c : cartOf(st, r.uid())) {
            if (num(c, "goodsId") == gid || num(c, "cartId") == r.l("cartId", -1)) { put(c, "selected", on); n++; }
        }
        if (n == 0) throw new StandInServer.Fail(1, "购物车中没有该商品");
        return obj();
    }

    static JsonArray sellerGroups(Store st, Map<Long, List<JsonObject>> bySeller) {
        JsonArray out = new JsonArray();
        bySeller.forEach((sellerId, goods) -> {
            long total = 0;
            for (JsonObject g : goods) total += num(g, "salePrice") * Math.max(1, num(g, "num"));
            boolean coupons = !st.all("bonusTypes", t -> num(t, "merchantId") == sellerId && num(t, "state") == 1).isEmpty();
            out.add(obj("seller", st.userView(st.user(sellerId)), "goods", arr(goods), "totalFee", String.valueOf(total),
                    "canReceiveBonus", coupons ? 1 : 0, "officialTips", "", "funButtons", new JsonArray()));
        });
        return out;
    }

    /** The goods of an order request: the body's goods list, else the selected cart items. Each is {goodsId, num, price}. */
    private static List<JsonObject> orderItems(Store st, Req r) {
        List<JsonObject> items = jsonItems(st, r);
        if (items.isEmpty()) {
            for (JsonObject c : cartOf(st, r.uid())) {
                if (Store.flag(c, "selected")) items.add(item(st, num(c, "goodsId"), 1));
            }
        }
        if (items.isEmpty()) throw new StandInServer.Fail(1, "请选择要购买的商品");
        for (JsonObject it : items) {
            JsonObject g = st.goods(num(it, "goodsId"));
            if (num(g, "sellerId") == r.uid()) throw new StandInServer.Fail(1, "不能购买自己的商品");
            if (st.buyerState(g) != 1) throw new StandInServer.Fail(1, str(g, "goodsName") + " 已售出或已下架");
        }
        return items;
    }

    private static List<JsonObject> jsonItems(Store st, Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : r.arr("goods")) {
            JsonObject o = e.getAsJsonObject();
            long id = num(o, "goodsId");
            if (id == 0 || st.goods(id) == null) throw new StandInServer.Fail(1, "商品不存在");
            items.add(item(st, id, Math.max(1, num(o, "num"))));
        }
        return items;
    }

    private static JsonObject item(Store st, long goodsId, long n) {
        return obj("goodsId", goodsId, "num", n, "price", num(st.goods(goodsId), "salePrice"));
    }

    static long expressFee(long total) { return total >= 2000 ? 0 : 12; }

    /** Can this coupon template be used on these goods? */
    private static boolean usable(Store st, JsonObject t, List<JsonObject> items) {
        long merchant = num(t, "merchantId"), cate = num(t, "cateId");
        long total = 0;
        for (JsonObject it : items) {
            JsonObject g = st.goods(num(it, "goodsId"));
            if ((merchant == 0 || num(g, "sellerId") == merchant) && (cate == 0 || num(g, "cateId") == cate)) total += num(it, "price") * num(it, "num");
        }
        return total > 0 && total >= num(t, "minGoodsAmount") && num(t, "state") == 1;
    }

    private static List<JsonObject> usableCoupons(Store st, long userId, List<JsonObject> items, long merchantFilter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ub : st.all("userBonus", ub -> num(ub, "userId") == userId && num(ub, "state") == 0)) {
            if (usable(st, st.find("bonusTypes", "bonusId", num(ub, "bonusId")), items)) out.add(ub);
        }
        return out;
    }

    private static List<JsonObject> usableRedPackets(Store st, long userId, long total) {
        return st.all("redPackets", rb -> num(rb, "userId") == userId && num(rb, "state") == 0 && num(rb, "minAmount") <= total);
    }

    private static JsonObject bestCoupon(Store st, long userId, List<JsonObject> items, boolean platform) {
        JsonObject best = null;
        for (JsonObject ub : usableCoupons(st, userId, items, 0)) {
            JsonObject t = st.find("bonusTypes", "bonusId", num(ub, "bonusId"));
            if ((num(t, "merchantId") == 0) == platform && (best == null || couponMoney(st, ub) > couponMoney(st, best))) best = ub;
        }
        return best;
    }

    /** A coupon the user holds, by its id; "", "0" or "-1" mean none. */
    private static JsonObject heldCoupon(Store st, long userId, String id, List<JsonObject> items, boolean platform) {
        if (id.isEmpty() || id.equals("0") || id.equals("-1")) return null;
        JsonObject ub = st.find("userBonus", "userBonusId", Long.parseLong(id.replaceAll("\\D", "0")));
        JsonObject t = ub == null ? null : st.find("bonusTypes", "bonusId", num(ub, "bonusId"));
        if (ub == null || num(ub, "userId") != userId || num(ub, "state") != 0 || (num(t, "merchantId") == 0) != platform || !usable(st, t, items)) {
            throw new StandInServer.Fail(1, "优惠券不可用");
        }
        return ub;
    }

    private static long couponMoney(Store st, JsonObject ub) {
        return ub == null ? 0 : num(st.find("bonusTypes", "bonusId", num(ub, "bonusId")), "bonusMoney");
    }

    private static JsonObject bonusBrief(Store st, JsonObject ub, int available) {
        if (ub == null) return null;
        long money = couponMoney(st, ub);
        return obj("bonusId", String.valueOf(num(ub, "userBonusId")), "bonusMoney", String.valueOf(money), "money", money, "leftTime", "", "availableNum", available);
    }

    /** Adds a coupon of this template to the user; false when the user already holds one. */
    static boolean receive(Store st, long userId, JsonObject t, boolean ignoreStock) {
        long id = num(t, "bonusId");
        if (!st.all("userBonus", ub -> num(ub, "userId") == userId && num(ub, "bonusId") == id).isEmpty()) return false;
        if (!ignoreStock && num(t, "receivedNum") >= num(t, "bonusNum")) return false;
        st.list("userBonus").add(obj("userBonusId", st.nextId(), "bonusId", id, "userId", userId, "state", 0, "getTime", Store.now()));
        put(t, "receivedNum", num(t, "receivedNum") + 1);
        return true;
    }

    static JsonArray payWays(Store st) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.config().getAsJsonArray("payWays")) {
            JsonObject p = e.getAsJsonObject();
            out.add(obj("code", str(p, "code"), "key", str(p, "code"), "name", str(p, "name"), "imgUrl", st.img(str(p, "imgUrl")),
                    "desc", str(p, "desc"), "dataType", "payWay", "payUrl", "", "tagUrl", ""));
        }
        return out;
    }

    /** Marks an order paid (the test hook and zero-amount orders): goods sold, the order waits for the seller. */
    static void pay(Store st, JsonObject o) {
        if (Store.flag(o, "paid")) return;
        if (num(o, "state") != 10) throw new IllegalStateException("order " + str(o, "orderNo") + " is not waiting for payment");
        put(o, "paid", true);
        put(o, "payTime", Store.now());
        if (num(o, "bizType") == 160) {
            put(o, "state", 31);
            return;
        }
        put(o, "state", 12);
        for (JsonElement e : o.getAsJsonArray("goods")) {
            long gid = num(e.getAsJsonObject(), "goodsId");
            JsonObject g = st.goods(gid);
            put(g, "stockNum", Math.max(0, num(g, "stockNum") - num(e.getAsJsonObject(), "num")));
            if (num(g, "stockNum") == 0) put(g, "state", 39);
            JsonArray cart = st.list("cart");
            for (int i = cart.size() - 1; i >= 0; i--) if (num(cart.get(i).getAsJsonObject(), "goodsId") == gid && num(g, "state") == 39) cart.remove(i);
        }
        st.list("messages").add(obj("id", st.nextId(), "userId", num(o, "sellerId"), "type", 3, "title", "您有新的订单",
                "content", "订单" + str(o, "orderNo") + "已付款，请尽快发货", "createTime", Store.now(), "isRead", 0));
    }

    private static void releaseDiscounts(Store st, JsonObject o) {
        for (String k : new String[]{"platformBonusId", "merchantBonusId"}) {
            JsonObject ub = st.find("userBonus", "userBonusId", num(o, k));
            if (ub != null) put(ub, "state", 0);
        }
        if (o.has("redbagIds")) for (JsonElement id : o.getAsJsonArray("redbagIds")) put(st.find("redPackets", "redbagId", id.getAsLong()), "state", 0);
    }

    static JsonObject myOrder(Store st, Req r) {
        JsonObject o = st.find("orders", "orderId", Long.parseLong("0" + r.any("orderId", "shopOrderId").replaceAll("\\D", "")));
        if (o == null || num(o, "buyerId") != r.uid()) throw new StandInServer.Fail(1, "订单不存在");
        return o;
    }

    /** Buyer order tabs: 0 all; 1/5 to pay; 2/6 to ship; 3/7 to receive; 4/8 done; 10 closed; 11 refund. */
    private static boolean inTab(JsonObject o, int tab) {
        if (tab == 0) return true;
        int app = (int) STATES.get((int) num(o, "state"))[0];
        int want = switch (tab) { case 1 -> 5; case 2 -> 6; case 3 -> 7; case 4 -> 8; default -> tab; };
        return app == want;
    }

    static String stateName(JsonObject o) { return (String) STATES.get((int) num(o, "state"))[1]; }

    static long leftPayTime(JsonObject o) {
        if (num(o, "state") != 10) return 0;
        long created = num(o, "createMillis");
        return created == 0 ? PAY_WINDOW_MS : Math.max(0, created + PAY_WINDOW_MS - System.currentTimeMillis());
    }

    /** Buttons of a buyer order (codes as OrderButtonHandler reads them). */
    static JsonArray buyerButtons(JsonObject o) {
        JsonArray b = new JsonArray();
        switch ((int) num(o, "state")) {
            case 10 -> { b.add(button(9, "取消订单")); b.add(button(2, "立即支付")); }
            case 12 -> { b.add(button(6, "申请退款")); b.add(button(2002, "提醒发货")); }
            case 15, 16, 31, 32, 33 -> { b.add(button(4, "查看物流")); b.add(button(5, "确认收货")); }
            case 34, 40, 41, 84 -> { b.add(button(8, "删除订单")); b.add(button(2003, "再次购买")); }
            default -> { }
        }
        return b;
    }

    static JsonObject button(int code, String name) {
        return obj("code", code, "name", name, "disable", 0, "prompt", "", "param", "", "btnStyle", 0, "jumpUrl", "", "isHide", "0", "title", name);
    }

    static List<JsonObject> orderGoods(Store st, JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = st.goods(num(it, "goodsId"));
            if (g == null) continue;
            JsonObject v = st.goodsView(g, 0);
            put(v, "num", num(it, "num"));
            put(v, "salePrice", num(it, "price"));
            put(v, "orderId", num(o, "orderId"));
            out.add(v);
        }
        return out;
    }

    /** An order row (OrderItemBean and the older OrderListBean.OrderBean). */
    static JsonObject orderItem(Store st, JsonObject o) {
        int state = (int) num(o, "state");
        Object[] s = STATES.get(state);
        List<JsonObject> goods = orderGoods(st, o);
        return obj("orderId", String.valueOf(num(o, "orderId")), "orderNo", str(o, "orderNo"), "orderType", 0, "num", goods.size(),
                "payFee", num(o, "payFee"), "money", String.valueOf(num(o, "payFee")), "createTime", str(o, "createTime"), "leftPayTime", leftPayTime(o),
                "tip", state == 10 ? "请在30分钟内完成支付" : "", "mainState", obj("code", s[0], "name", s[1], "payTimes", 0),
                "subState", obj("code", state, "name", s[2], "payTimes", 0), "goodsInfo", goods.isEmpty() ? null : goods.get(0),
                "goodsList", arr(goods), "user", st.userView(st.user(num(o, "sellerId"))), "button", buyerButtons(o), "shareInfo", null,
                "deliveryType", "1", "isAuthorise", 0);
    }

    /** An order's detail, in the field names of both OrderDetailBean classes. */
    static JsonObject orderDetail(Store st, JsonObject o) {
        int state = (int) num(o, "state");
        Object[] s = STATES.get(state);
        Map<Long, List<JsonObject>> bySeller = new LinkedHashMap<>();
        bySeller.put(num(o, "sellerId"), orderGoods(st, o));
        JsonArray express = new JsonArray();
        if (!str(o, "expressNo").isEmpty()) {
            String line = "【" + str(o, "expressName") + "】运单号 " + str(o, "expressNo") + " 已发出";
            express.add(obj("content", line, "happenTime", str(o, "deliveryTime"), "happenTimeString", str(o, "deliveryTime"), "expressNo", str(o, "expressNo"),
                    "expressName", str(o, "expressName"), "detail", arr(List.of(obj("content", line, "happenTime", str(o, "deliveryTime"))))));
        }
        long discount = num(o, "bonusMoney") + num(o, "redbagTotal");
        JsonObject buyer = st.userView(st.user(num(o, "buyerId")));
        return obj("orderId", num(o, "orderId"), "orderNo", str(o, "orderNo"), "orderType", 0, "bizType", 5, "state", state, "stateName", s[1],
                "subAppStateName", s[2], "createTime", str(o, "createTime"), "payTime", str(o, "payTime"), "completeTime", str(o, "completeTime"),
                "closeTime", "", "signTime", "", "sellerSendTime", str(o, "deliveryTime"), "officialGetTime", "", "officialSendTime", "", "officialText", "",
                "leftPayTime", leftPayTime(o), "totalFee", num(o, "totalFee"), "expressFee", num(o, "expressFee"), "discountFee", discount,
                "platformBonusMoney", String.valueOf(num(o, "platformBonusMoney")), "merchantBonusMoney", String.valueOf(num(o, "merchantBonusMoney")),
                "bonusMoney", String.valueOf(num(o, "bonusMoney")), "redbagTotal", num(o, "redbagTotal"), "cashFee", 0, "reduceFee", 0, "coinTotal", "0",
                "payFee", num(o, "payFee"), "needFee", state == 10 ? num(o, "payFee") : 0, "finalFee", String.valueOf(num(o, "payFee")), "finalFeeWxSamll", 0,
                "prepayFee", 0, "pointScorePrice", 0, "newUserRebatePrice", 0, "totalSubTracFee", 0, "deliveryType", 1, "deliveryTypeId", 1,
                "deliveryName", "快递", "expressType", 1, "expressTypeName", str(o, "expressName"), "expressInfo", express, "expressInfo1", express,
                "userAddress", st.addressView(st.find("addresses", "addressId", num(o, "addressId"))), "companyAddress", null,
                "button", buyerButtons(o), "buyer", buyer, "goodsInfo", sellerGroups(st, bySeller), "payType", payWays(st),
                "payWay", str(o, "payWay"), "payWayCode", str(o, "payWayCode"), "lastPayWay", 0, "fqNum", 0, "payTimes", 0, "postageType", 0,
                "refundReason", str(o, "refundReason"), "refundStateName", state >= 80 ? (String) s[2] : "", "refundFinishtxt", "", "refundMoneyTxt", "",
                "closeReason", str(o, "closeReason"), "autoConfirmTime", 0, "isMoveOrder", 0, "useJDPay", false, "tuanId", 0, "articleId", 0,
                "statusBgUrl", "", "indentifyText", "", "curingStateName", "", "holidayTip", "", "holidayUrl", "", "postInfo", "", "memberFee", "0", "memberFeeTitle", "");
    }

    private static JsonObject saveAddress(Store st, Req r, JsonObject a, boolean isNew) {
        for (String k : new String[]{"contactName", "phone", "city", "address"}) {
            if (r.p.containsKey(k) || isNew) put(a, k, r.s(k, str(a, k)));
        }
        if (str(a, "contactName").isBlank()) throw new StandInServer.Fail(1, "请填写收货人");
        if (!str(a, "phone").matches("1[3-9]\\d{9}")) throw new StandInServer.Fail(1, "请填写正确的手机号");
        if (str(a, "address").isBlank()) throw new StandInServer.Fail(1, "请填写详细地址");
        for (String k : new String[]{"provinceId", "cityId", "districtId"}) if (r.p.containsKey(k) || isNew) put(a, k, r.l(k, num(a, k)));
        boolean makeDefault = r.i("isDefault", isNew ? 0 : (int) num(a, "isDefault")) == 1 || st.defaultAddress(r.uid()) == null;
        if (makeDefault) for (JsonObject x : st.all("addresses", x -> num(x, "userId") == r.uid())) put(x, "isDefault", 0);
        put(a, "isDefault", makeDefault ? 1 : num(a, "isDefault"));
        if (isNew) st.list("addresses").add(a);
        return st.addressView(a);
    }
}
