// Stand-in for the app's own server: goods detail, cart, order preview and submit, buyer orders,
// the cashier (a billing stand-in that never marks anything paid), coupons, red packets, addresses.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.StandInServer.fail;
import static server.Store.arr;
import static server.Store.merge;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.pick;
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
                {80, 11, "退货退款", "等待卖家确认"}, {84, 11, "退货退款", "已退款"},
                {13, 5, "待付款", "转账成功，等待核实"}, {17, 10, "鉴定不通过", "平台鉴定不通过"}, {18, 10, "鉴定不通过", "平台鉴定不通过"}};
        for (Object[] r : rows) STATES.put((Integer) r[0], new Object[]{r[1], r[2], r[3]});
    }

    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    static void register(StandInServer s) {
        Store st = s.store;
        // ---- goods detail: DiscountApi and AlikeApi are missing from the tree, so these paths are the stand-in's choice ----
        // goodsSafetyId names the goods to show; goodsId may be the goods the user came from (similar goods).
        s.open("/goods/detail", r -> {
            JsonObject g = goodsOf(st, r, "goodsSafetyId"), v = st.goodsView(g, r.uid()), seller = st.user(num(g, "sellerId"));
            JsonArray attrs = new JsonArray(), coupons = new JsonArray();
            String[][] rows = {{"品牌", str(v, "brandName")}, {"成色", str(v, "usageStateName")}, {"尺寸", str(g, "size")}};
            for (String[] a : rows) attrs.add(obj("attrName", a[0], "attrTitle", a[0], "attrValueName", a[1], "type", 1));
            // the shop's coupons; those for these goods that the user has not received give the price after the best one, and a claim entry
            JsonArray unreceived = new JsonArray();
            long best = unreceived(st, g, r.uid(), coupons, unreceived);
            JsonObject user = merge(st.userView(seller), "desc", str(seller, "signature"),
                    "goodsDesc", "在售" + st.all("goods", x -> num(x, "sellerId") == num(g, "sellerId") && st.onSale(x)).size() + "件");
            // the goods' share card (the goods page's share button shares it; type 0: WeChat friends, Moments and Weibo)
            merge(v, "shareInfo", obj("title", str(g, "goodsName"), "desc", str(g, "describe"), "picUrl", str(v, "goodsThumb"), "type", 0,
                    "linkUrl", st.baseUrl + "/AppViews/goods.html?goodsId=" + num(g, "goodsId")));
            JsonObject couponPrice = unreceived.isEmpty() ? null : obj("price", String.valueOf(num(g, "salePrice") - best), "couponDetailList", unreceived);
            JsonObject answer = obj("goods", v, "gallerys", v.get("gallerys"), "attrs", attrs, "couponPrice", couponPrice, "isNeedReceiveCoupon", unreceived.isEmpty() ? 0 : 1, "isCart", cartOf(st, r.uid()).stream().anyMatch(c -> num(c, "goodsId") == num(g, "goodsId")) ? 1 : 0, "isShowPurchasePrice", 1,
                    "usageSize", str(g, "size"), "user", user, "merchantBonusList", coupons,
                            "brand", obj("brandName", str(v, "brandName"), "jumpUrl", ""),
                    "jdStrategy", new JsonArray(), "goodsTags", new JsonArray(), "eventInfo", new JsonArray(), "advs", advisor(st, g),
                    "identify", Store.flag(g, "freeIdentify") ? obj("freeIdentifyIconUrl", st.img("identify_free"),
                            "leftBottomImgUrl", st.img("identify_free_badge"), "freeIdentifyJumpUrl", "sph://app/startApp?target=freeIdentifyDialog") : null);
            combine(st, g, answer);
            instalments(g, answer);
            return answer;
        });
        s.open("/goods/brandInfo", r -> {
            JsonObject b = st.brand(r.l("brandId", 0));
            if (b == null) throw fail("品牌不存在");
            // the brand's page is the search results filtered by the brand; each recommended goods opens its detail
            JsonArray goods = new JsonArray();
            for (JsonObject g : st.all("goods", g -> st.onSale(g) && num(g, "brandId") == num(b, "brandId"))) goods.add(obj("goodsId", str(g, "goodsId"),
                    "title", str(g, "goodsName"), "imageUrl", str(st.goodsView(g, r.uid()), "goodsThumb"),
                    "jumpUrl", "sph://elraViaApp/startApp?target=secondHandWareDetail&productId=" + num(g, "goodsId")));
            return merge(pick(b, "brandId brandName"), "jumpUrl", "sph://elraViaApp/startApp?target=brandStory&brandId=" + num(b, "brandId"),
                    "brandBgImageUrl", st.img(str(b, "logo")), "recommendBrandGoods", goods);
        });
        // a page of the strip holds one row of three goods
        s.open("/goods/alike", r -> {
            List<JsonObject> goods = st.lookedGoodsViews(similar(st, goodsOf(st, r)), r.uid());
            JsonArray banners = new JsonArray();
            for (int i = 0; i < goods.size(); i += 3) banners.add(arr(goods.subList(i, Math.min(i + 3, goods.size()))));
            return obj("title", "相似推荐", "bannerList", banners);
        });
        s.open("/goods/alikeRecommend", r -> obj("recommendList",
                Store.page(st.lookedGoodsViews(similar(st, goodsOf(st, r)), r.uid()), r.i("pageIndex", 1), r.i("pageSize", 20)).get("result")));
        // The app reads this answer's data as a bare string (BaseResponse<String>): the picture of the goods page's QR
        // code, which the share poster shows (a placeholder picture, as all pictures here).
        s.open("/goods/shareUrl", r -> new JsonPrimitive(st.img("qr_goods_" + num(goodsOf(st, r), "goodsId"))));
        // the price of one goods of a set (the combine dialog's size), written as the dialog shows it
        s.open("/goods/discountInfo", r -> {
            JsonObject g = goodsOf(st, r);
            return obj("goodsId", str(g, "goodsId"), "salePrice", "¥" + num(g, "salePrice"),
                    "isNeedReceiveCoupon", unreceived(st, g, r.uid(), new JsonArray(), new JsonArray()) > 0 ? 1 : 0);
        });
        s.open("/goods/preferential", r -> {
            JsonObject g = goodsOf(st, r);
            JsonArray list = new JsonArray();
            boolean needReceive = false;
            for (JsonObject t : st.all("bonusTypes", t -> (num(t, "merchantId") == num(g, "sellerId") || num(t, "merchantId") == 0)
                    && num(t, "state") == 1 && str(t, "code").isEmpty())) {
                JsonObject v = st.bonusTypeView(t, r.uid());
                needReceive |= num(v, "received") == 0;
                list.add(obj("id", num(t, "bonusId"), "money", num(t, "bonusMoney"), "moneyType", "1", "couponType", num(v, "couponMode"),
                        "desc", str(v, "useExplain"), "couponName", str(t, "bonusTypeName"), "useRange", str(v, "supportedGoods"),
                        "timeRange", str(t, "startTime") + "-" + str(t, "endTime"), "state", num(v, "received")));
            }
            return obj("couponList", list, "isNeedReceiveCoupon", needReceive ? "1" : "0");
        });
        s.auth("/goods/receiveAllCoupon", r -> {
            JsonObject g = goodsOf(st, r);
            int got = 0;
            for (JsonObject t : st.all("bonusTypes", t -> num(t, "merchantId") == num(g, "sellerId") && num(t, "state") == 1)) if (receive(st,
                    r.uid(), t, false)) got++;
            return obj("resultCode", 0, "received", got);
        });

        // ---- cart ----
        s.auth("/v2/cart/list", r -> {
            Map<Long, List<JsonObject>> sale = new LinkedHashMap<>(), down = new LinkedHashMap<>();
            List<JsonObject> cart = cartOf(st, r.uid());
            for (JsonObject c : cart) {
                JsonObject g = st.goods(num(c, "goodsId"));
                JsonObject v = merge(st.goodsView(g, r.uid()), "cartId", str(c, "cartId"), "isChecked", Store.flag(c, "selected"));
                (st.buyerState(g) == 1 ? sale : down).computeIfAbsent(num(g, "sellerId"), k -> new ArrayList<>()).add(v);
            }
            return obj("result", obj("cartNum", cart.size(), "saleResult", sellerGroups(st, sale), "downResult", sellerGroups(st, down)));
        });
        s.auth("/cart/del", r -> {
            List<Long> ids = Store.idList(r.any("cartIds", "cartId"));
            st.removeIf("cart", c -> num(c, "userId") == r.uid() && (ids.contains(num(c, "cartId")) || ids.contains(num(c, "goodsId"))));
            return obj("cartNum", cartOf(st, r.uid()).size());
        });
        s.auth("/cart/add", r -> {
            JsonObject g = goodsOf(st, r);
            checkBuyable(st, g, r.uid());
            if (cartOf(st, r.uid()).stream().anyMatch(c -> num(c, "goodsId") == num(g, "goodsId"))) throw fail("商品已在购物车中");
            st.list("cart").add(obj("cartId", st.nextId(), "userId", r.uid(), "goodsId", num(g, "goodsId"), "selected", true));
            return obj("cartNum", cartOf(st, r.uid()).size());
        });
        s.auth("/cart/select", r -> select(st, r, true));
        s.auth("/cart/unselect", r -> select(st, r, false));
        s.auth("/cart/num", r -> obj("result", cartOf(st, r.uid()).size()));

        // ---- order preview and submit ----
        s.auth("/userOrder/v2/submitOrderPage", r -> {
            List<JsonObject> items = orderItems(st, r);
            long total = total(items), express = expressFee(total);
            Map<Long, List<JsonObject>> bySeller = new LinkedHashMap<>();
            for (JsonObject it : items) {
                JsonObject v = merge(st.goodsView(st.goods(num(it, "goodsId")), r.uid()), "num", num(it, "num"));
                bySeller.computeIfAbsent(num(v, "sellerId"), k -> new ArrayList<>()).add(v);
            }
            JsonObject addr = st.addressView(st.defaultAddress(r.uid()));
            List<JsonObject> usableRed = st.all("redPackets", rb -> usableRedPacket(rb, r.uid(), total));
            int coupons = usableCoupons(st, r.uid(), items).size(), redbags = usableRed.size();
            JsonArray postage = arr(List.of(obj("expressId", 1, "expressName", "顺丰速运", "expressNameNew", "顺丰速运", "price", express,
                    "beiJingPrice", express)));
            return obj("goodsList", sellerGroups(st, bySeller), "goodsTotalNum", items.size(), "totalFee", total, "totalFreightage", express,
                    "lastSelectedAddress", addr, "userAddress", addr, "platformBonus", bonusBrief(st, bestCoupon(st, r.uid(), items, true), coupons),
                    "merchantBonus", bonusBrief(st, bestCoupon(st, r.uid(), items, false), coupons), "availableCouponsNum", coupons,
                    "couponNum", coupons, "couponNumAll", coupons, "couponsTotalNum", coupons, "availableRedPacketNum", redbags,
                            "redPacketTotalNum", redbags, "redbagTotal", usableRed.stream().mapToLong(rb -> num(rb, "money")).sum(),
                    "selectedUserBonusList", new JsonArray(), "selectedUserRedPacketList", new JsonArray(), "redbagIds", "",
                    "orderToken", UUID.randomUUID().toString(), "payWaySetting", payWays(st), "postageSetting", postage, "canUseBonus", 1,
                    "canUseRedbag", 1, "canChoosePayWay", 1, "coinTotal", "0", "jdStrategy", new JsonArray(),
                            "postTip", express > 0 ? "满2000包邮" : "");
        });
        s.auth("/v3/order/submit", r -> {
            List<JsonObject> items = orderItems(st, r);
            JsonObject addr = myAddress(st, r, "请选择收货地址");
            long total = total(items), express = expressFee(total), redTotal = 0;
            JsonObject platform = heldCoupon(st, r.uid(), r.s("platformBonusId"), items, true);
            JsonObject merchant = heldCoupon(st, r.uid(), r.s("merchantBonusId"), items, false);
            List<Long> redIds = Store.idList(r.s("redbagIds"));
            for (long id : redIds) {
                JsonObject rb = st.find("redPackets", "redbagId", id);
                if (!usableRedPacket(rb, r.uid(), total)) throw fail("红包不可用");
                redTotal += num(rb, "money");
            }
            // the cashier asks at least 0.01 (its "最低支付1分钱"); nothing is paid here, only a test's markPaid pays
            long bonus = couponMoney(st, platform) + couponMoney(st, merchant), payFee = Math.max(0, total + express - bonus - redTotal),
                    id = st.nextId();
            JsonObject order = obj("orderId", id, "orderNo", "SPH" + id, "buyerId", r.uid(),
                    "sellerId", num(st.goods(num(items.get(0), "goodsId")), "sellerId"),
                    "goods", arr(items), "addressId", num(addr, "addressId"), "state", 10, "totalFee", total, "expressFee", express,
                    "platformBonusId", num(platform, "userBonusId"), "merchantBonusId", num(merchant, "userBonusId"), "bonusMoney", bonus,
                    "platformBonusMoney", couponMoney(st, platform), "merchantBonusMoney", couponMoney(st, merchant), "redbagIds", arr(redIds),
                    "redbagTotal", redTotal, "payFee", payFee, "createTime", Store.now(), "createMillis", System.currentTimeMillis());
            st.list("orders").add(order);
            for (JsonObject ub : new JsonObject[]{platform, merchant}) if (ub != null) put(ub, "state", 1);
            for (long rid : redIds) put(st.find("redPackets", "redbagId", rid), "state", 1);
            st.removeIf("cart", c -> num(c, "userId") == r.uid() && items.stream().anyMatch(it -> num(it, "goodsId") == num(c, "goodsId")));
            return obj("orderId", id, "orderNo", "SPH" + id, "isNeedToPay", true, "success", true, "code", 0, "payType", payWays(st));
        });
        s.auth("/v3Order/toBuy", r -> {
            JsonArray goods = new JsonArray();
            for (JsonElement e : myOrder(st, r).getAsJsonArray("goods")) goods.add(obj("goodsId", num(e.getAsJsonObject(), "goodsId"), "num", "1"));
            return obj("goods", goods);
        });
        s.auth("/v7/order/modify/address", r -> {
            JsonObject o = myOrder(st, r), a = myAddress(st, r, "地址不存在");
            if (num(o, "state") != 10 && num(o, "state") != 12) throw fail("当前订单状态不能修改地址");
            put(o, "addressId", num(a, "addressId"));
            return obj("goods", new JsonArray());
        });

        // ---- buyer orders ----
        s.auth("/userOrder/list", r -> {
            int tab = r.i("orderState", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.all("orders", o -> num(o, "buyerId") == r.uid() && num(o, "bizType") != 160 && !Store.flag(o, "buyerDeleted")
                    && inTab(o, tab))) {
                out.add(0, orderItem(st, o));
            }
            return Store.page(out, r.i("pageIndex", 1), 10);
        });
        s.auth("/userOrder/detail", r -> orderDetail(st, myOrder(st, r)));
        s.auth("/v3/order/detail", r -> orderDetail(st, myOrder(st, r)));
        s.auth("/order/nopay/cancel", r -> {
            JsonObject o = myOrder(st, r);
            if (num(o, "state") != 10) throw fail("订单已支付，不能取消");
            merge(o, "state", 41, "closeReason", "买家取消订单");
            for (JsonObject ub : st.all("userBonus", ub -> num(ub, "userBonusId") == num(o, "platformBonusId")
                    || num(ub, "userBonusId") == num(o, "merchantBonusId"))) {
                put(ub, "state", 0);
            }
            for (JsonElement id : Store.ids(o, "redbagIds")) put(st.find("redPackets", "redbagId", id.getAsLong()), "state", 0);
            if (num(o, "bizType") == 160) for (JsonObject g : orderGoods(st, o)) put(st.goods(num(g, "goodsId")), "state", 31);
            return obj();
        });
        s.auth("/order/buyer/finish", r -> {
            JsonObject o = myOrder(st, r), seller = st.user(num(o, "sellerId"));
            if (!List.of(15L, 16L, 31L, 32L, 33L).contains(num(o, "state"))) throw fail("当前订单不能确认收货");
            merge(o, "state", 34, "completeTime", Store.now());
            if (seller != null) {
                put(seller, "cashBalance", num(seller, "cashBalance") + num(o, "totalFee"));
                st.list("walletLog").add(obj("detailId", st.nextId(), "userId", num(seller, "userId"), "title", "货款收入 " + str(o, "orderNo"),
                        "money", "+" + num(o, "totalFee"), "revenueType", 1, "createTime", Store.now()));
            }
            return obj();
        });
        s.auth("/order/del", r -> {
            JsonObject o = myOrder(st, r);
            if (!List.of(34L, 40L, 41L, 84L).contains(num(o, "state"))) throw fail("进行中的订单不能删除");
            put(o, "buyerDeleted", true);
            return obj();
        });
        s.auth("/v3Order/updateStatus", r -> {
            JsonObject o = myOrder(st, r);
            if (num(o, "state") != 12) throw fail("当前订单不需要催发货");
            st.message(num(o, "sellerId"), 3, "买家催发货", "订单" + str(o, "orderNo") + "的买家提醒您尽快发货");
            return obj();
        });
        // The refund waits for the seller (state 80); the seller's side of it is not modelled.
        s.auth("/order/buyer/refund/apply", r -> {
            JsonObject o = myOrder(st, r);
            if (!List.of(12L, 15L, 32L).contains(num(o, "state"))) throw fail("当前订单不能申请退款");
            String reason = r.need("reason", "请选择退款原因");
            merge(o, "state", 80, "refundReason", reason.equals("1") ? "未按时发货" : reason.equals("2") ? "卖家无货" : reason,
                    "refundRemark", r.s("remark"));
            return obj();
        });
        s.auth("/order/paySuccess/detail", r -> {
            JsonObject o = myOrder(st, r);
            return obj("detail", merge(orderDetail(st, o), "payWay", obj("code", str(o, "payWayCode"), "name", str(o, "payWay")), "isMerge", 0));
        });

        // ---- cashier: a billing stand-in ----
        s.auth("/userOrder/payDetail", r -> {
            JsonObject o = myOrder(st, r);
            // the cashier reads leftPayTime in seconds (order list and detail: milliseconds); it asks at least 0.01
            return obj("stateName", stateName(o), "needFee", num(o, "state") != 10 ? 0 : num(o, "payFee") == 0 ? 0.01 : num(o, "payFee"),
                    "leftPayTime", leftPayTime(o) / 1000,
                    "payWay", payWays(st));
        });
        // Records the chosen way and answers pay info for the pay SDK stand-ins; nothing is paid here, only a test may mark the order paid.
        s.auth("/order/topay", r -> {
            JsonObject o = myOrder(st, r);
            if (num(o, "state") != 10) throw fail("订单已支付或已关闭");
            String way = r.s("payWay");
            JsonObject pw = null;
            for (JsonElement e : st.config().getAsJsonArray("payWays")) if (way.equals(str(e.getAsJsonObject(), "code"))) pw = e.getAsJsonObject();
            merge(o, "payWayCode", way, "payWay", pw == null ? way : str(pw, "name"));
            long id = num(o, "orderId");
            return obj("orderId", id, "orderNo", str(o, "orderNo"), "price", num(o, "payFee"), "success", false, "isNeedToPay", true,
                    "account", "示例科技有限公司", "accountNo", "6222 0000 0000 0000", "bankName", "示例银行",
                    "result", obj("orderId", id, "payInfo", "stand-in:" + str(o, "orderNo"), "appid", "stand-in", "partnerid", "stand-in",
                            "prepayid", "stand-in-" + id, "noncestr", UUID.randomUUID().toString(), "timestamp", System.currentTimeMillis() / 1000,
                            "packageInfo", "Sign=WXPay", "sign", "stand-in"));
        });
        s.auth("/user/order/isPay", r -> obj("isPay", Store.flag(myOrder(st, r), "paid") ? 1 : 0));
        // DimenUtils.getTransferInfo is missing from the tree: this path is the stand-in's choice.
        s.auth("/userOrder/transferInfo", r -> {
            JsonObject o = myOrder(st, r);
            return obj("header", obj("title", "待转账 ¥" + num(o, "payFee"), "remark", "订单编号 " + str(o, "orderNo")),
                    "accountList", arr(List.of(obj("title", "户名", "content", "示例科技有限公司", "canCopy", true),
                            obj("title", "账号", "content", "6222 0000 0000 0000", "canCopy", true), obj("title", "开户行", "content", "示例银行"))),
                    "process", obj("title", "转账流程", "contentList", arr(List.of(obj("subTitle", "线上转账", "subContent", "登录网银转账至上述账户")))),
                    "confirmNotice", "转账后请联系客服确认");
        });

        // ---- coupons and red packets (list states: 1 unused, 2 used, 3 expired) ----
        s.auth("/userBonus/receiveBonusByBonusCode", r -> {
            String code = r.need("bonusCode", "请输入兑换码").trim();
            JsonObject t = st.all("bonusTypes", x -> code.equalsIgnoreCase(str(x, "code")) && num(x, "state") == 1).stream().findFirst().orElse(null);
            if (t == null) throw fail("兑换码无效");
            if (!receive(st, r.uid(), t, true)) throw fail("您已兑换过该优惠券");
            return obj();
        });
        s.auth("/userBonus/getUserBonusNew", r -> {
            List<JsonObject> mine = st.all("userBonus", ub -> num(ub, "userId") == r.uid()), out = new ArrayList<>();
            for (JsonObject ub : mine) if (num(ub, "state") == r.i("state", 1) - 1) out.add(st.userBonusView(ub));
            return merge(Store.page(out, r.i("pageIndex", 1), 20), "willUseNum", count(mine, 0), "usedNum", count(mine, 1),
                    "overdueNum", count(mine, 2));
        });
        s.auth("/user/redbag/list", r -> {
            List<JsonObject> mine = st.all("redPackets", rb -> num(rb, "userId") == r.uid()), out = new ArrayList<>();
            for (JsonObject rb : mine) if (num(rb, "state") == r.i("stateId", 1) - 1) out.add(st.redPacketView(rb));
            return merge(Store.page(out, r.i("pageIndex", 1), 20),
                    "labelResult", obj("willUseNum", count(mine, 0), "usedNum", count(mine, 1), "overdueNum", count(mine, 2)));
        });
        // type 1 platform coupons, 2 shop coupons.
        s.auth("/userOrder/getUserBonus", r -> {
            List<JsonObject> items = jsonItems(st, r);
            JsonArray ok = new JsonArray(), no = new JsonArray(), expired = new JsonArray();
            for (JsonObject ub : st.all("userBonus", ub -> num(ub, "userId") == r.uid())) {
                JsonObject t = template(st, ub);
                if ((num(t, "merchantId") == 0) != (r.i("type", 1) != 2)) continue;
                if (num(ub, "state") == 2) expired.add(st.userBonusView(ub));
                else if (num(ub, "state") == 0) (usable(st, t, items) ? ok : no).add(st.userBonusView(ub));
            }
            return obj("availableBonusList", ok, "availableBonusNum", ok.size(), "unavailableBonusList", no, "unavailableBonusNum", no.size(),
                    "expiredBonusList", expired);
        });
        s.auth("/userOrder/getUserRedPacket", r -> {
            long total = total(jsonItems(st, r));
            JsonArray ok = new JsonArray(), no = new JsonArray(), expired = new JsonArray();
            for (JsonObject rb : st.all("redPackets", rb -> num(rb, "userId") == r.uid() && num(rb, "state") != 1)) {
                boolean use = usableRedPacket(rb, r.uid(), total);
                (num(rb, "state") == 2 ? expired : use ? ok : no).add(merge(st.redPacketView(rb), "canSelect", use ? 1 : 0));
            }
            return obj("userRedPacketList", ok, "userRedPacketNum", ok.size(), "unavailableRedPacketList", no, "unavailableRedPacketNum", no.size(),
                    "expiredRedPacketList", expired);
        });
        s.auth("/userOrder/checkCoupon", r -> {
            List<JsonObject> items = jsonItems(st, r);
            long total = total(items);
            try {
                long left = total - couponMoney(st, heldCoupon(st, r.uid(), r.s("platformBonusId"), items, true))
                        - couponMoney(st, heldCoupon(st, r.uid(), r.s("merchantBonusId"), items, false));
                for (long id : Store.idList(r.any("selectedRedbagIds", "redbagIds"))) {
                    JsonObject rb = st.find("redPackets", "redbagId", id);
                    if (!usableRedPacket(rb, r.uid(), total)) throw fail("红包不可用");
                    left -= num(rb, "money");
                }
                return obj("canSelected", left >= 0 ? 1 : 0);
            } catch (StandInServer.Fail f) {
                return obj("canSelected", 0);
            }
        });
        s.open("/v3/merchant/bonusCenter", r -> {
            Map<Long, JsonArray> byMerchant = new LinkedHashMap<>();
            for (JsonObject t : st.all("bonusTypes", t -> num(t, "merchantId") > 0 && num(t, "state") == 1)) {
                byMerchant.computeIfAbsent(num(t, "merchantId"), k -> new JsonArray()).add(st.bonusTypeView(t, r.uid()));
            }
            List<JsonObject> out = new ArrayList<>();
            byMerchant.forEach((m, list) -> out.add(obj("user", st.userView(st.user(m)), "bonusTypes", list)));
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.auth("/v3/merchant/receiveBonus", r -> {
            JsonObject t = st.find("bonusTypes", "bonusId", r.l("bonusId", 0));
            if (t == null || num(t, "state") != 1) throw fail("优惠券不存在或已结束");
            if (num(t, "receivedNum") >= num(t, "bonusNum")) throw fail("优惠券已抢完");
            if (!receive(st, r.uid(), t, false)) throw fail("您已领取过该优惠券");
            return obj();
        });
        // A shop's coupons; state 0 asks for the running ones (as a buyer sees them), 1 running, 3 stopped.
        s.open("/v3/merchant/bonusList", r -> {
            long merchant = r.l("merchantId", r.l("userId", r.uid())), state = Math.max(1, r.i("state", 0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.all("bonusTypes", t -> num(t, "merchantId") == merchant && num(t, "state") == state)) out.add(0,
                    st.bonusTypeView(t, r.uid()));
            return Store.page(out, r.i("pageIndex", 1), 20);
        });

        // ---- addresses ----
        s.auth("/user/address/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.all("addresses", a -> num(a, "userId") == r.uid())) out.add(st.addressView(a));
            out.sort(Comparator.comparingLong(a -> -num(a, "isDefault")));
            return Store.page(out, 1, 100);
        });
        s.auth("/user/address/add", r -> saveAddress(st, r, obj("addressId", st.nextId(), "userId", r.uid()), true));
        s.auth("/user/address/modify", r -> saveAddress(st, r, myAddress(st, r, "地址不存在"), false));
        s.auth("/user/address/del", r -> {
            st.list("addresses").remove(myAddress(st, r, "地址不存在"));
            JsonObject next = st.defaultAddress(r.uid());
            if (next != null) put(next, "isDefault", 1);
            return obj("progress", 0);
        });
    }

    // ---- the map service's district lookup (AreaApi: /v3/config/district), answered bare as that service does ----

    /** The regions this stand-in knows: adcode, name, level, parent adcode. */
    private static final String[][] REGIONS = {{"100000", "中华人民共和国", "country", ""},
            {"110000", "北京市", "province", "100000"}, {"110100", "北京市", "city", "110000"}, {"110105", "朝阳区", "district", "110100"},
            {"110108", "海淀区", "district", "110100"}, {"310000", "上海市", "province", "100000"}, {"310100", "上海市", "city", "310000"},
            {"310115", "浦东新区", "district", "310100"}, {"330000", "浙江省", "province", "100000"}, {"330100", "杭州市", "city", "330000"},
            {"330106", "西湖区", "district", "330100"}, {"440000", "广东省", "province", "100000"}, {"440300", "深圳市", "city", "440000"},
            {"440305", "南山区", "district", "440300"}};

    /** The regions whose adcode or name is the keywords, each with its subdistrict levels below it (default 1). */
    static JsonObject district(Map<String, String> q) {
        String keywords = q.getOrDefault("keywords", "");
        int levels = q.containsKey("subdistrict") ? Integer.parseInt(q.get("subdistrict")) : 1;
        JsonArray found = new JsonArray();
        for (String[] region : REGIONS) if (region[0].equals(keywords) || region[1].equals(keywords)) found.add(region(region, levels));
        return obj("status", "1", "info", "OK", "infocode", "10000", "count", String.valueOf(found.size()),
                "suggestion", obj("keywords", new JsonArray(), "cities", new JsonArray()), "districts", found);
    }

    private static JsonObject region(String[] region, int levels) {
        JsonArray below = new JsonArray();
        for (String[] child : REGIONS) if (levels > 0 && child[3].equals(region[0])) below.add(region(child, levels - 1));
        // Only the fourteen regions in REGIONS can be found, and each answers an empty center and
        // citycode, whereas the map service returns each region's centre coordinates and, for
        // cities and districts, a city code.
        return obj("citycode", "", "adcode", region[0], "name", region[1], "center", "", "level", region[2], "districts", below);
    }

    // ---- helpers ----

    static List<JsonObject> cartOf(Store st, long userId) { return st.all("cart", c -> num(c, "userId") == userId); }

    static JsonObject goodsOf(Store st, Req r) { return goodsOf(st, r, "goodsId"); }

    static JsonObject goodsOf(Store st, Req r, String first) {
        String id = r.any(first, "goodsId", "sourceId", "goodsSafetyId", "productId").replaceAll("\\D", "");
        JsonObject g = id.isEmpty() ? null : st.goods(Long.parseLong(id));
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private static void checkBuyable(Store st, JsonObject g, long userId) {
        if (num(g, "sellerId") == userId) throw fail("不能购买自己的商品");
        if (st.buyerState(g) != 1) throw fail(str(g, "goodsName") + " 已售出或已下架");
    }

    /** Adds the shop's coupons to coupons and those for g that the user has not received to unreceived; the best one's money. */
    private static long unreceived(Store st, JsonObject g, long userId, JsonArray coupons, JsonArray unreceived) {
        long best = 0;
        List<JsonObject> items = List.of(item(st, num(g, "goodsId"), 1));
        for (JsonObject t : st.all("bonusTypes", t -> num(t, "merchantId") == num(g, "sellerId") && num(t, "state") == 1)) {
            JsonObject coupon = st.bonusTypeView(t, userId);
            coupons.add(coupon);
            if (num(t, "receivedNum") < num(t, "bonusNum") && usable(st, t, items) && num(coupon, "received") == 0) {
                unreceived.add(str(coupon, "bonusTypeDesc"));
                best = Math.max(best, num(t, "bonusMoney"));
            }
        }
        return best;
    }

    /** The goods of g's set (goods lines sharing its "combine"): a picture of each, and by colour the sizes, each its own goods. */
    private static void combine(Store st, JsonObject g, JsonObject answer) {
        if (str(g, "combine").isEmpty()) return;
        JsonArray header = new JsonArray();
        Map<String, JsonObject> colours = new LinkedHashMap<>();
        for (JsonObject x : st.all("goods", x -> str(x, "combine").equals(str(g, "combine")))) {
            String thumb = str(st.goodsView(x, 0), "goodsThumb");
            header.add(obj("goodsId", str(x, "goodsId"), "imgUrl", thumb));
            colours.computeIfAbsent(str(x, "color"), c -> obj("colorId", String.valueOf(colours.size() + 1), "colorName", c, "imgUrl", thumb,
                    "sizeList", new JsonArray())).getAsJsonArray("sizeList").add(obj("sizeId", str(x, "goodsId"), "sizeName", str(x, "size"),
                    "goodsId", str(x, "goodsId"), "salePrice", "¥" + num(x, "salePrice"), "canCheck", st.onSale(x) ? "1" : "0"));
        }
        merge(answer, "combineHeaderInfo", header, "combineList", arr(colours.values()));
    }

    /** The advert of g's advisor (goods detail's lower right corner), which opens the add-advisor dialog with what its link carries. */
    private static JsonObject advisor(Store st, JsonObject g) {
        JsonObject a = g.getAsJsonObject("advisor");
        if (a == null) return null;
        String link = "sph://app/startApp?target=addBrokerDialog";
        for (String[] kv : new String[][]{{"title", str(a, "title")}, {"subTitle", str(a, "subTitle")}, {"qrCode", st.img("qr_advisor_" + str(a, "wxNumber"))},
                {"wxNumber", str(a, "wxNumber")}}) link += "&" + kv[0] + "=" + URLEncoder.encode(kv[1], StandardCharsets.UTF_8);
        return obj("rightBottomAdv", obj("advId", "advisor" + num(g, "goodsId"), "title", str(a, "title"), "imgUrl", st.img("advisor_badge"), "jumpUrl", link));
    }

    /** Huabei instalments of g's price over the periods it offers, at Huabei's fee for each period (per cent of the price). */
    private static void instalments(JsonObject g, JsonObject answer) {
        if (!g.has("instalments")) return;
        JsonArray lines = new JsonArray();
        double lowest = Double.MAX_VALUE;
        for (JsonElement p : g.getAsJsonArray("instalments")) {
            int n = p.getAsInt();
            double fee = num(g, "salePrice") * HUABEI_FEE.get(n) / 100 / n, each = num(g, "salePrice") / (double) n + fee;
            lines.add(String.format("分%d期  ¥%.2f/期（含手续费¥%.2f/期）", n, each, fee));
            lowest = Math.min(lowest, each);
        }
        merge(answer, "antCreditPay", String.format("花呗分期 低至¥%.2f/期", lowest), "antCreditPayList", lines);
    }

    private static final Map<Integer, Double> HUABEI_FEE = Map.of(3, 2.3, 6, 4.5, 12, 7.5);

    private static List<JsonObject> similar(Store st, JsonObject g) {
        return st.all("goods", x -> st.onSale(x) && num(x, "goodsId") != num(g, "goodsId")
                && (num(x, "cateId") == num(g, "cateId") || num(x, "brandId") == num(g, "brandId")));
    }

    private static JsonObject select(Store st, Req r, boolean on) {
        List<JsonObject> hit = st.all("cart", c -> num(c, "userId") == r.uid() && num(c, "goodsId") == r.l("goodsId", r.l("goodsSafetyId", 0)));
        if (hit.isEmpty()) throw fail("购物车中没有该商品");
        for (JsonObject c : hit) put(c, "selected", on);
        return obj();
    }

    static JsonArray sellerGroups(Store st, Map<Long, List<JsonObject>> bySeller) {
        JsonArray out = new JsonArray();
        bySeller.forEach((sellerId, goods) -> out.add(obj("seller", st.userView(st.user(sellerId)), "goods", arr(goods),
                "totalFee", goods.stream().mapToLong(g -> num(g, "salePrice") * num(g, "num")).sum(), "funButtons", new JsonArray(),
                "canReceiveBonus", st.all("bonusTypes", t -> num(t, "merchantId") == sellerId && num(t, "state") == 1).isEmpty() ? 0 : 1)));
        return out;
    }

    /** The goods of an order: the body's goods list, else the selected cart items; each is {goodsId, num, price}. */
    private static List<JsonObject> orderItems(Store st, Req r) {
        List<JsonObject> items = jsonItems(st, r);
        if (items.isEmpty()) for (JsonObject c : cartOf(st, r.uid())) if (Store.flag(c, "selected")) items.add(item(st, num(c, "goodsId"), 1));
        if (items.isEmpty()) throw fail("请选择要购买的商品");
        for (JsonObject it : items) checkBuyable(st, st.goods(num(it, "goodsId")), r.uid());
        return items;
    }

    private static List<JsonObject> jsonItems(Store st, Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : r.arr("goods")) {
            long id = num(e.getAsJsonObject(), "goodsId");
            if (st.goods(id) == null) throw fail("商品不存在");
            items.add(item(st, id, Math.max(1, num(e.getAsJsonObject(), "num"))));
        }
        return items;
    }

    private static JsonObject item(Store st, long goodsId,
            long n) { return obj("goodsId", goodsId, "num", n, "price", num(st.goods(goodsId), "salePrice")); }

    private static long total(List<JsonObject> items) { return items.stream().mapToLong(it -> num(it, "price") * num(it, "num")).sum(); }

    /** Orders from 2000 yuan ship free; below that the fee is 12. */
    static long expressFee(long total) { return total >= 2000 ? 0 : 12; }

    private static long count(List<JsonObject> list, int state) { return list.stream().filter(x -> num(x, "state") == state).count(); }

    private static JsonObject template(Store st, JsonObject ub) { return st.find("bonusTypes", "bonusId", num(ub, "bonusId")); }

    /** Can this coupon template be used on these goods (the shop's, of its category, over its threshold)? */
    private static boolean usable(Store st, JsonObject t, List<JsonObject> items) {
        long merchant = num(t, "merchantId"), cate = num(t, "cateId"), total = 0;
        for (JsonObject it : items) {
            JsonObject g = st.goods(num(it, "goodsId"));
            if ((merchant == 0 || num(g, "sellerId") == merchant) && (cate == 0 || num(g, "cateId") == cate)) total += num(it, "price") * num(it,
                    "num");
        }
        return total > 0 && total >= num(t, "minGoodsAmount") && num(t, "state") == 1;
    }

    private static List<JsonObject> usableCoupons(Store st, long userId, List<JsonObject> items) {
        return st.all("userBonus", ub -> num(ub, "userId") == userId && num(ub, "state") == 0 && usable(st, template(st, ub), items));
    }

    private static boolean usableRedPacket(JsonObject rb, long userId, long total) {
        return rb != null && num(rb, "userId") == userId && num(rb, "state") == 0 && num(rb, "minAmount") <= total;
    }

    private static JsonObject bestCoupon(Store st, long userId, List<JsonObject> items, boolean platform) {
        return usableCoupons(st, userId, items).stream().filter(ub -> (num(template(st, ub), "merchantId") == 0) == platform)
                .max(Comparator.comparingLong(ub -> couponMoney(st, ub))).orElse(null);
    }

    /** A usable coupon the user holds, by its id; "", "0" and "-1" mean none. */
    private static JsonObject heldCoupon(Store st, long userId, String id, List<JsonObject> items, boolean platform) {
        if (!id.matches("[1-9]\\d*")) return null;
        JsonObject ub = st.find("userBonus", "userBonusId", Long.parseLong(id)), t = ub == null ? null : template(st, ub);
        if (t == null || num(ub, "userId") != userId || num(ub, "state") != 0 || (num(t, "merchantId") == 0) != platform || !usable(st, t, items)) {
            throw fail("优惠券不可用");
        }
        return ub;
    }

    private static long couponMoney(Store st, JsonObject ub) { return ub == null ? 0 : num(template(st, ub), "bonusMoney"); }

    private static JsonObject bonusBrief(Store st, JsonObject ub, int available) {
        return ub == null ? null : obj("bonusId", str(ub, "userBonusId"), "bonusMoney", couponMoney(st, ub), "money", couponMoney(st, ub),
                "availableNum", available);
    }

    /** Gives the user a coupon of this template; false when the user holds one already or (unless ignoreStock) none are left. */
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
            out.add(merge(pick(p, "code name desc"), "key", str(p, "code"), "imgUrl", st.img(str(p, "imgUrl")), "dataType", "payWay", "payUrl", ""));
        }
        return out;
    }

    /** Marks an order paid (the test hook markPaid): the goods are sold, the order waits for the seller. */
    static void pay(Store st, JsonObject o) {
        if (num(o, "state") != 10) throw new IllegalStateException("order " + str(o, "orderNo") + " is not waiting for payment");
        merge(o, "paid", true, "payTime", Store.now(), "state", num(o, "bizType") == 160 ? 31 : 12);
        if (num(o, "bizType") == 160) return;
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = st.goods(num(e.getAsJsonObject(), "goodsId"));
            put(g, "stockNum", Math.max(0, num(g, "stockNum") - num(e.getAsJsonObject(), "num")));
            if (num(g, "stockNum") == 0) {
                put(g, "state", 39);
                st.removeIf("cart", c -> num(c, "goodsId") == num(g, "goodsId"));
            }
        }
        st.message(num(o, "sellerId"), 3, "您有新的订单", "订单" + str(o, "orderNo") + "已付款，请尽快发货");
    }

    static JsonObject myOrder(Store st, Req r) {
        return st.own("orders", "orderId", r.l("orderId", r.l("shopOrderId", 0)), "buyerId", r.uid(), "订单不存在");
    }

    static JsonObject myAddress(Store st, Req r, String missing) {
        return st.own("addresses", "addressId", r.l("addressId", 0), "userId", r.uid(), missing);
    }

    /** Buyer order tabs: 0 all; 1 or 5 to pay; 2 or 6 to ship; 3 or 7 to receive; 4 or 8 done; 10 closed; 11 refunds. */
    private static boolean inTab(JsonObject o, int tab) {
        int want = tab >= 1 && tab <= 4 ? tab + 4 : tab;
        return tab == 0 || (int) STATES.get((int) num(o, "state"))[0] == want;
    }

    static String stateName(JsonObject o) { return (String) STATES.get((int) num(o, "state"))[1]; }

    static long leftPayTime(JsonObject o) {
        return num(o, "state") != 10 ? 0 : Math.max(0, num(o, "createMillis") + PAY_WINDOW_MS - System.currentTimeMillis());
    }

    /** A buyer order's buttons, in the codes OrderButtonHandler reads. */
    static JsonArray buyerButtons(JsonObject o) {
        JsonArray b = new JsonArray();
        switch ((int) num(o, "state")) {
            case 10 -> { b.add(button(9, "取消订单")); b.add(button(2, "立即支付")); }
            case 12 -> { b.add(button(6, "申请退款")); b.add(button(2002, "提醒发货")); }
            // the order's logistics show on its detail page (its trace row)
            case 15, 16, 31, 32, 33 -> { b.add(merge(button(4, "查看物流"), "jumpUrl", "sph://elraViaApp/startApp?target=orderDetail&orderId="
                    + num(o, "orderId"))); b.add(button(5, "确认收货")); }
            case 34, 40, 41, 84 -> { b.add(button(8, "删除订单")); b.add(button(2003, "再次购买")); }
            default -> { }
        }
        return b;
    }

    static JsonObject button(int code, String name) { return obj("code", code, "name", name, "title", name, "isHide", "0"); }

    static List<JsonObject> orderGoods(Store st, JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject it = e.getAsJsonObject();
            out.add(merge(st.goodsView(st.goods(num(it, "goodsId")), 0), "num", num(it, "num"), "salePrice", num(it, "price"),
                    "orderId", num(o, "orderId")));
        }
        return out;
    }

    /** An order row (OrderItemBean and the older OrderListBean.OrderBean). */
    static JsonObject orderItem(Store st, JsonObject o) {
        int state = (int) num(o, "state");
        Object[] s = STATES.get(state);
        List<JsonObject> goods = orderGoods(st, o);
        return obj("orderId", str(o, "orderId"), "orderNo", str(o, "orderNo"), "num", goods.size(), "payFee", num(o, "payFee"),
                "money", num(o, "payFee"),
                "createTime", str(o, "createTime"), "leftPayTime", leftPayTime(o), "tip", state == 10 ? "请在30分钟内完成支付" : "",
                "mainState", obj("code", s[0], "name", s[1], "payTimes", 0), "subState", obj("code", state, "name", s[2], "payTimes", 0),
                "goodsInfo", goods.get(0), "goodsList", arr(goods), "user", st.userView(st.user(num(o, "sellerId"))), "button", buyerButtons(o));
    }

    /** An order's detail, in the field names of both OrderDetailBean classes. */
    static JsonObject orderDetail(Store st, JsonObject o) {
        int state = (int) num(o, "state");
        Object[] s = STATES.get(state);
        JsonArray express = new JsonArray();
        if (o.has("expressNo")) {
            String line = "【" + str(o, "expressName") + "】运单号 " + str(o, "expressNo") + " 已发出";
            express.add(merge(pick(o, "expressNo expressName"), "content", line, "happenTime", str(o, "deliveryTime"),
                    "happenTimeString", str(o, "deliveryTime"),
                    "detail", arr(List.of(obj("content", line, "happenTime", str(o, "deliveryTime"))))));
        }
        Map<Long, List<JsonObject>> goods = Map.of(num(o, "sellerId"), orderGoods(st, o));
        long discount = num(o, "bonusMoney") + num(o, "redbagTotal");
        return merge(pick(o, "orderId orderNo state createTime payTime completeTime totalFee expressFee bonusMoney redbagTotal payFee payWay payWayCode "
                        + "refundReason closeReason"),
                "bizType", 5, "stateName", s[1], "subAppStateName", s[2], "sellerSendTime", str(o, "deliveryTime"), "leftPayTime", leftPayTime(o),
                "discountFee", discount, "coinTotal", "0", "needFee", state == 10 ? num(o, "payFee") : 0, "finalFee", num(o, "payFee"),
                "deliveryType", 1, "deliveryTypeId", 1, "deliveryName", "快递", "expressType", 1, "expressTypeName", str(o, "expressName"),
                "expressInfo", express, "expressInfo1", express, "orderTraceInfo", express.isEmpty() ? null
                        : obj("nodeContent", str(express.get(0).getAsJsonObject(), "content"), "nodeUpdateTime", str(o, "deliveryTime")),
                        "userAddress", st.orderAddressView(o),
                "button", buyerButtons(o), "buyer", st.userView(st.user(num(o, "buyerId"))), "goodsInfo", sellerGroups(st, goods),
                        "payType", payWays(st),
                "refundStateName", state >= 80 ? s[2] : "", "refundMoneyTxt", "", "refundFinishtxt", "",
                "platformBonusMoney", num(o, "platformBonusMoney"), "merchantBonusMoney", num(o, "merchantBonusMoney"));
    }

    private static JsonObject saveAddress(Store st, Req r, JsonObject a, boolean isNew) {
        for (String k : "contactName phone city address".split(" ")) if (r.p.containsKey(k)) put(a, k, r.s(k));
        for (String k : "provinceId cityId districtId".split(" ")) if (r.p.containsKey(k)) put(a, k, r.l(k, 0));
        if (str(a, "contactName").isBlank()) throw fail("请填写收货人");
        if (!str(a, "phone").matches("1[3-9]\\d{9}")) throw fail("请填写正确的手机号");
        if (str(a, "address").isBlank()) throw fail("请填写详细地址");
        if (r.i("isDefault", 0) == 1 || st.defaultAddress(r.uid()) == null) {
            for (JsonObject x : st.all("addresses", x -> num(x, "userId") == r.uid())) put(x, "isDefault", 0);
            put(a, "isDefault", 1);
        }
        if (isNew) st.list("addresses").add(a);
        return st.addressView(a);
    }
}
