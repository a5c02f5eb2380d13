// Stand-in for the app's own server: start-up config, home feed, sign-in and profile, messages,
// search, favourites, seller pages, live rooms, chat helpers and uploads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.StandInServer.fail;
import static server.Store.arr;
import static server.Store.ids;
import static server.Store.merge;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.pick;
import static server.Store.put;
import static server.Store.str;

final class AppRoutes {
    private AppRoutes() { }

    static void register(StandInServer s) {
        Store st = s.store;
        // ---- start-up ----
        s.open("/app/getConfig", r -> {
            JsonObject c = st.config(), adv = c.getAsJsonObject("secondAdvPage").deepCopy();
            put(adv, "picUrl", st.img(str(adv, "picUrl")));
            return merge(pick(c, "searchWord expressTypes complainReason"), "secondAdvPage", adv, "deliveryTypes", c.get("expressTypes"),
                    "indexVersion", 1, "expressFee", "12");
        });
        s.open("/app/getGlobalConfig", r -> st.config().getAsJsonObject("globalConfig"));
        // No content when there is no dialog to show (the app keeps any answer it parses as a dialog shown).
        s.open("/api/common/popInfo", r -> st.config().get("popDialog") == null || st.config().get("popDialog").isJsonNull()
                ? StandInServer.NO_CONTENT : obj("type", r.i("type", 1), "dialog", st.config().get("popDialog")));
        s.open("/userAppInstall/installInfo", r -> obj("installFlag", 1));
        s.open("/app/upgrade/prompt", r -> merge(st.config().getAsJsonObject("upgrade").deepCopy(), "url", st.baseUrl + "/files/update.apk"));
        s.open("/mitevia/index/main", r -> {
            JsonArray dialogs = new JsonArray();
            for (JsonElement e : st.config().getAsJsonArray("homeDialog")) {
                dialogs.add(merge(e.getAsJsonObject().deepCopy(), "imgUrl", st.img(str(e.getAsJsonObject(), "imgUrl"))));
            }
            return obj("cartNum", BuyRoutes.cartOf(st, r.uid()).size(), "homeDialog", dialogs);
        });
        s.open("/index/app/v9", r -> {
            JsonArray banners = new JsonArray();
            for (JsonElement e : st.config().getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                banners.add(merge(b.deepCopy(), "imageUrl", st.img(str(b, "imageUrl")), "personType", "0", "sortNum", "1",
                        "heightWidthRatio", "0.4"));
            }
            return obj("centralNav", st.config().get("centralNav"), "indexBannerList", banners,
                    "indexOperationList", obj("dualDiagram", slots(st, "dualDiagram"), "singleDiagram", slots(st, "singleDiagram")),
                    "liveInfo", obj("hidden", "0", "title", "正在直播", "subTitle", "边看边买", "liveList", liveList(st, r.uid())));
        });
        // requestType: 1 recommended, 2 a home tab (homeConfigId = category id, 0 = all), 3 like a goods, 4 the cart page.
        s.open("/goodsList", r -> {
            int type = r.i("requestType", 1);
            long tab = r.l("homeConfigId", 0), goodsId = r.l("goodsSafetyId", 0) != 0 ? r.l("goodsSafetyId", 0) : r.l("goodsId", 0);
            JsonObject cur = st.goods(goodsId);
            List<JsonObject> cart = BuyRoutes.cartOf(st, r.uid());
            List<JsonObject> goods = st.all("goods", g -> st.onSale(g)
                    && (type != 2 || tab == 0 || num(g, "cateId") == tab)
                    && (type != 3 || cur == null || num(g, "goodsId") != goodsId
                            && (num(g, "cateId") == num(cur, "cateId") || num(g, "brandId") == num(cur, "brandId")))
                    && (type != 4 || cart.stream().noneMatch(c -> num(c, "goodsId") == num(g, "goodsId"))));
            JsonObject page = Store.page(st.lookedGoodsViews(goods, r.uid()), r.i("pageIndex", 1), 10);
            return obj("goodsList", page.get("result"), "totalPage", page.get("totalPage"));
        });
        // The loader of the home tab bar (HomeDataV400) is missing from the tree: this path is the stand-in's choice.
        // The tabs come as labelsInfo: a label carries its H5 page (topBarInfo has none).
        s.open("/index/home", r -> {
            JsonArray labels = new JsonArray();
            for (JsonElement e : st.config().getAsJsonArray("homeTabs")) {
                JsonObject tab = e.getAsJsonObject().deepCopy();
                if (tab.has("h5Url")) put(tab, "h5Url", st.baseUrl + str(tab, "h5Url"));
                labels.add(obj("label", tab));
            }
            JsonArray banners = new JsonArray();
            for (JsonElement e : st.config().getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                banners.add(obj("advId", num(b, "id"), "title", str(b, "activityName"), "picUrl", st.img(str(b, "imageUrl")),
                        "linkUrl", str(b, "activityLink")));
            }
            JsonObject page = Store.page(st.goodsViews(st.all("goods", st::onSale), r.uid()), r.i("pageIndex", 1), 10);
            return obj("topBarInfo", new JsonArray(), "labelsInfo", labels, "advs", obj("banners", banners), "goodsList", page.get("result"),
                    "totalPage", page.get("totalPage"));
        });

        // ---- sign-in and profile ----
        s.open("/sms/verifyCode", r -> {
            String mobile = r.s("mobile", str(r.user, "mobile"));
            if (!mobile.matches("1[3-9]\\d{9}")) throw fail("请输入正确的手机号");
            s.issueSmsCode(mobile);
            return obj();
        });
        s.open("/user/login", r -> {
            if (r.i("loginType", 1) != 1) throw new StandInServer.Fail(1003, "一键登录不可用，请使用验证码登录");
            String mobile = r.s("account");
            if (!s.checkSmsCode(mobile, r.s("password"))) throw fail("验证码错误");
            JsonObject u = st.all("users", x -> mobile.equals(str(x, "mobile"))).stream().findFirst().orElse(null);
            if (u == null) {
                u = obj("userId", st.nextId(), "mobile", mobile, "nickName", "用户" + mobile.substring(7), "headImg", "avatar0", "userRole", 2,
                        "registerTime", Store.now(), "newUser", 1, "push", obj("sys", 1, "buyer", 1, "seller", 1), "cashBalance", 0);
                st.list("users").add(u);
            }
            return st.selfView(u, s.newSession(num(u, "userId")));
        });
        s.auth("/user/perfect", r -> {
            if (r.p.containsKey("nickName") && r.s("nickName").isBlank()) throw fail("昵称不能为空");
            for (String k : "nickName signature workTime birth identity headImg sex".split(" ")) if (r.p.containsKey(k)) put(r.user, k, r.s(k));
            int progress = Store.progress(r.user);
            return obj("dataProgress", progress, "progress", progress, "isBindWx", num(r.user, "isBindWx"), "wxNumber", "",
                    "nickName", str(r.user, "nickName"));
        });
        s.auth("/user/toPerfect", r -> obj());
        s.auth("/user/updateAuth", r -> { put(r.user, "authRole", r.i("authRole", 0)); return obj(); });
        s.auth("/user/bind/wx", r -> { put(r.user, "isBindWx", 1); return obj(); });
        // Also answered without a login: the mine tab asks on every resume and shows its panels to everyone.
        s.open("/api/user/getUserInfo", r -> {
            JsonObject mine = st.config().getAsJsonObject("mine"), user = null;
            if (r.user != null) {
                user = st.selfView(r.user, null);
                merge(user, "isMerchant", String.valueOf(num(r.user, "isMerchant")), "stateImgUrl", "", "xSKInCome", str(r.user, "cashBalance"));
            }
            JsonObject buyer = panel(st, mine.getAsJsonObject("buyer")), seller = panel(st, mine.getAsJsonObject("seller"));
            if (r.user != null) { // the user's own figures, each over its title, opening its page
                long uid = r.uid();
                buyer.add("splitTipList", arr(List.of(tip("收藏", st.all("favorites", f -> num(f, "userId") == uid), "myFavor"),
                        tip("优惠券", st.all("userBonus", b -> num(b, "userId") == uid && num(b, "state") == 0), "myCoupon"),
                        tip("红包", st.all("redPackets", b -> num(b, "userId") == uid && num(b, "state") == 0), "myRedPackage"))));
                seller.add("splitTipList", arr(List.of(tip("在售", st.all("goods", g -> num(g, "sellerId") == uid && st.onSale(g)), "goodsManage&tagId=1"),
                        tip("成交", st.all("orders", o -> num(o, "sellerId") == uid), "saleGoodsPage"),
                        tip("草稿", st.all("drafts", d -> num(d, "userId") == uid), "draftListPage"))));
            }
            return obj("user", user, "buyer", buyer, "seller", seller, "advs", obj());
        });
        s.auth("/user/statusCheck", r -> obj("status", "1", "msg", ""));
        s.auth("/user/auth/check", r -> {
            int ok = (int) num(r.user, "authFlag");
            return obj("authName", str(r.user, "realName"), "realNameAuth", ok, "faceAuth", ok, "sellerType", num(r.user, "isMerchant"),
                    "professionalAuth", obj("sellerState", 0, "sellerStateName", "", "maxPublishCount", 100,
                            "publishCount", st.all("goods", g -> num(g, "sellerId") == r.uid()).size()));
        });
        // Real-name check through Alipay: a sign-in stand-in that passes once the certifyId it issued comes back.
        s.auth("/user/certificate/apply/alipay", r -> {
            String name = r.need("name", "请输入姓名");
            if (!r.s("idNumber").matches("\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
            String certifyId = "cert" + st.nextId();
            put(r.user, "pendingCert", obj("certifyId", certifyId, "name", name));
            // returnUrl: where Alipay goes back when the check ends, the link the app's manifest gives AuthResultAct
            return obj("result", obj("authUrl", st.baseUrl + "/AppViews/alipayCertify.html?certifyId=" + certifyId + "&returnUrl="
                    + java.net.URLEncoder.encode("sph://authResult", java.nio.charset.StandardCharsets.UTF_8), "certifyId", certifyId));
        });
        s.auth("/user/certificate/auth/result/alipay", r -> {
            JsonObject pending = r.user.getAsJsonObject("pendingCert");
            boolean ok = pending != null && str(pending, "certifyId").equals(r.s("certifyId"));
            if (ok) merge(r.user, "authFlag", 1, "realName", str(pending, "name"));
            return obj("result", obj("authResult", String.valueOf(ok)));
        });

        // ---- messages and notification settings (message types: 2 fans, 3 seller, 4 buyer, 5 system) ----
        s.auth("/user/message/count", r -> {
            JsonArray counts = new JsonArray();
            for (int type = 2; type <= 5; type++) {
                int t = type;
                counts.add(obj("messageId", t,
                        "num", st.all("messages", m -> num(m, "userId") == r.uid() && num(m, "type") == t && num(m, "isRead") == 0).size()));
            }
            return obj("result", counts, "messageCountList", counts, "isWeChatNoticeOpen", num(push(r), "wechat"));
        });
        s.auth("/user/message/wechatGuide", r -> obj());
        s.auth("/user/message/list", r -> {
            int type = r.i("type", 5);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : st.all("messages", m -> num(m, "userId") == r.uid() && num(m, "type") == type)) {
                out.add(0, merge(pick(m, "id title content createTime isRead linkUrl userId"), "msgType", type, "actors", new JsonArray()));
                put(m, "isRead", 1);
            }
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.auth("/user/message/push/getConfig", r -> merge(pick(push(r), "sys buyer seller wechat"), "fans", 1, "like", 1));
        s.auth("/user/message/push/config", r -> {
            for (String k : "sys buyer seller".split(" ")) if (r.p.containsKey(k)) put(push(r), k, r.i(k, 1));
            return obj();
        });
        s.auth("/user/message/push/weChatDetail", r -> obj("isOpen", num(push(r), "wechat"),
                "noticeType", obj("noticeItem", arr(List.of("订单发货提醒", "商品降价提醒", "系统通知"))),
                "jumpUrl", st.webLink("微信通知", "/AppViews/weChatNotice.html")));
        s.auth("/user/message/closeWeChatNotice", r -> { put(push(r), "wechat", 0); return obj(); });

        // ---- favourites, brands, a seller's page ----
        s.auth("/elravia/safety/user/goods/addLike", r -> like(st, r, true));
        s.auth("/elravia/safety/user/goods/cancelLike", r -> like(st, r, false));
        s.auth("/shop/safety/user/collection/goods/list", r -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject f : st.all("favorites", f -> num(f, "userId") == r.uid())) goods.add(st.goods(num(f, "goodsId")));
            return Store.page(st.goodsViews(goods, r.uid()), r.i("pageIndex", 1), 20);
        });
        s.auth("/shop/user/collection/brand/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : st.all("brandFollows", f -> num(f, "userId") == r.uid())) {
                JsonObject b = st.brand(num(f, "brandId"));
                out.add(merge(pick(b, "brandId brandName brandChName"), "brandImgUrl", st.img(str(b, "logo")), "focus", true,
                        "saleGoodsCount", st.all("goods", g -> st.onSale(g) && num(g, "brandId") == num(b, "brandId")).size()));
            }
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.auth("/brand/addAttention", r -> follow(st, r, true));
        s.auth("/brand/cancelAttention", r -> follow(st, r, false));
        s.open("/merchantZone/byUser", r -> {
            long sellerId = r.l("sellerId", r.l("userSafetyId", 0));
            JsonObject seller = st.user(sellerId);
            if (seller == null) throw fail("卖家不存在");
            List<JsonObject> goods = st.all("goods", g -> num(g, "sellerId") == sellerId && st.onSale(g) && matches(st, g, r.s("keyword")));
            Comparator<JsonObject> byPrice = Comparator.comparingLong(g -> num(g, "salePrice"));
            if (r.s("rankSort").matches("[12]")) goods.sort(r.s("rankSort").equals("1") ? byPrice : byPrice.reversed());
            JsonArray bonus = new JsonArray();
            for (JsonObject t : st.all("bonusTypes", t -> num(t, "merchantId") == sellerId && num(t, "state") == 1)) bonus.add(st.bonusTypeView(t,
                    r.uid()));
            List<JsonObject> views = st.lookedGoodsViews(goods, r.uid());
            return merge(Store.page(views, r.i("pageIndex", 1), 20), "seller", st.userView(seller),
                    "coupons", obj("bonusNum", bonus.size(), "bonus", bonus), "sellerInfo", arr(List.of(obj("count", goods.size(), "target", "在售", "desc", "在售"),
                    obj("count", st.all("orders", o -> num(o, "sellerId") == sellerId).size(), "target", "成交", "desc", "成交"))));
        });
        s.auth("/merchant/feedback", r -> {
            r.need("content", "请选择举报原因");
            st.list("reports").add(obj("userId", r.uid(), "reportUserId", r.l("reportUserId", 0), "content", r.s("content"),
                    "detailContent", r.s("detailContent"), "picUrls", r.s("picUrls"), "createTime", Store.now()));
            return obj();
        });

        // ---- search ----
        s.open("/search/mind", r -> {
            String kw = r.any("keyText", "keyword").toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            if (!kw.isBlank()) {
                for (JsonObject b : st.all("brands",
                        b -> (str(b, "brandName") + str(b, "brandChName")).toLowerCase().contains(kw))) out.add(word(str(b, "brandName")));
                for (JsonObject g : st.all("goods", g -> st.onSale(g) && matches(st, g, kw))) out.add(word(str(g, "goodsName")));
            }
            return obj("result", arr(out));
        });
        s.open("/search/getHotBrand", r -> {
            JsonArray groups = new JsonArray();
            for (JsonObject c : st.all("categories", c -> true)) {
                JsonArray brands = new JsonArray();
                for (JsonObject b : st.all("brands",
                        b -> !st.all("goods", g -> num(g, "cateId") == num(c, "cateId") && num(g, "brandId") == num(b, "brandId")).isEmpty())) {
                    brands.add(obj("title", str(b, "brandName"), "imageUrl", st.img(str(b, "logo")), "hotDegree", 1,
                            "jumpUrl", "sph://app/startApp?target=searchResult&filter=brandId:" + num(b, "brandId") + "%23cateId:" + num(c, "cateId")));
                }
                groups.add(obj("cateName", str(c, "cateName"), "hotCategoryBrands", brands));
            }
            return obj("topTitle", "热门品牌", "hotBrandList", groups);
        });
        s.open("/xz/search/hotwords", r -> {
            JsonArray words = new JsonArray();
            for (JsonElement w : st.config().getAsJsonArray("hotWords")) words.add(obj("id", words.size() + 1, "words", w.getAsString(),
                    "sort", words.size() + 1));
            return obj("0", words); // the search page shows page 0 first (SearchHomeFragment)
        });
        s.open("/xz/list", r -> {
            long userId = r.l("userId", 0);
            List<String> biz = List.of(r.s("bizType").split(","));
            List<JsonObject> goods = st.all("goods", g -> st.onSale(g) && matches(st, g, r.s("keyword"))
                    && (userId == 0 || num(g, "sellerId") == userId)
                    && (r.s("bizType").isEmpty() || biz.contains(str(g, "bizType"))));
            JsonObject page = Store.page(st.goodsViews(goods, r.uid()), r.i("pageIndex", 1), 20);
            return merge(page, "goodsList", page.get("result"));
        });

        // ---- live (room states kept as 0 coming, 1 live, 2 replay; the app reads them as 1, 2, 3: appState) ----
        s.open("/elravia/live/livePage/liveHome", r -> {
            JsonArray[] byState = {new JsonArray(), new JsonArray(), new JsonArray()};
            for (JsonObject room : st.all("liveRooms", x -> true)) byState[(int) num(room, "state")].add(liveView(st, room, r.uid()));
            JsonArray anchors = new JsonArray();
            for (JsonObject a : st.all("anchors", x -> true)) anchors.add(anchorView(st, a, r.uid()));
            return obj("advList", new JsonArray(), "anchorsList", anchors, "liveLaterList", byState[0], "liveNowList", byState[1],
                    "replayList", byState[2]);
        });
        s.auth("/elravia/live/livePage/subscribe",
                r -> obj("isSubscribe", Store.toggle(ids(room(st, r.l("liveId", 0)), "subscribers"), r.uid(), r.i("state", 1) == 1) ? 1 : 0));
        // AppointmentApi is missing from the tree: this path is the stand-in's choice.
        s.auth("/elravia/live/appointment",
                r -> obj("isSubscribe", Store.toggle(ids(room(st, r.l("liveId", 0)), "subscribers"), r.uid(), true) ? 1 : 0));
        s.auth("/elravia/live/anchorsFollowers/follow", r -> {
            JsonObject a = anchor(st, r.l("anchorId", 0));
            boolean on = Store.toggle(ids(a, "followers"), r.uid(), r.i("state", 1) == 1);
            return obj("state", on ? 1 : 0, "fansNum", anchorView(st, a, r.uid()).get("fansNum"));
        });
        s.open("/elravia/live/anchorsHomePage/detail", r -> {
            JsonObject a = anchor(st, r.l("anchorsId", r.l("anchorId", 0)));
            JsonArray lives = new JsonArray();
            for (JsonObject room : st.all("liveRooms", x -> num(x, "anchorId") == num(a, "id"))) lives.add(liveView(st, room, r.uid()));
            return merge(anchorView(st, a, r.uid()), "isFollow", Store.contains(ids(a, "followers"), r.uid()) ? 1 : 0, "liveList", lives);
        });
        s.open("/elravia/live/liveRoom/detail", r -> {
            long id = r.l("liveRoomId", 0);
            JsonObject room = id == 0 ? st.all("liveRooms", x -> num(x, "state") == 1).get(0) : room(st, id);
            JsonArray preview = new JsonArray();
            for (JsonObject g : roomGoods(st, room, 0)) if (preview.size() < 3) preview.add(obj("goodsThumb", g.get("goodsThumb"),
                    "bottomContent", "¥" + num(g, "salePrice")));
            long rid = num(room, "id");
            return merge(pick(room, "id title watchNum likeNum"), "state", appState(room), "anchor", anchorView(st, anchor(st, num(room, "anchorId")), r.uid()),
                    "goodsNum", ids(room, "goodsIds").size(), "imChatroomId", "room" + rid, "imServicerId", "im10002", "isShowImService", 1,
                    "replayUrl", st.baseUrl + "/files/live" + rid + ".mp4",
                    "sharpnessList", arr(List.of(obj("sharpnessName", "高清", "sharpnessUrl", st.baseUrl + "/live/" + rid + ".m3u8"))),
                    "shareTitle", str(room, "title"), "shareDesc", str(room, "brief"), "sharePic", st.img(str(room, "cover")),
                    "shareUrl", st.baseUrl + "/AppViews/live.html?id=" + rid, "previewGoodsList", preview, "liveAdvList", new JsonArray());
        });
        s.open("/elravia/live/liveRoom/liveGoods", r -> {
            List<JsonObject> goods = roomGoods(st, room(st, r.l("liveRoomId", 0)), r.uid());
            JsonObject page = Store.page(goods, r.i("pageIndex", 1), r.i("pageSize", 20));
            return obj("goodsList", page.get("result"), "goodsNum", goods.size(), "totalPage", page.get("totalPage"));
        });
        s.open("/elravia/live/liveRoom/checkPurchaseGoods", r -> {
            JsonObject room = room(st, r.l("liveRoomId", 0));
            long gid = r.l("goodsSafetyId", r.l("goodsId", 0));
            JsonObject g = st.goods(gid);
            boolean ok = g != null && Store.contains(ids(room, "goodsIds"), gid) && st.buyerState(g) == 1;
            return obj("status", ok ? "success" : "fail", "message", ok ? "" : "商品已售出或不在本场直播", "goodsId", gid, "goodsSafetyId", gid,
                    "saleSceneId", "live" + num(room, "id"));
        });
        s.open("/elravia/live/chatroom/requestaddr", r -> obj("addr", arr(List.of("127.0.0.1:" + s.port()))));
        s.open("/elravia/live/liveRoom/liveRoomList", r -> {
            // the room asked for comes first: the app's pager opens on the first page and swipes to the others
            long first = r.l("liveRoomId", 0);
            JsonArray out = new JsonArray();
            if (first != 0) out.add(obj("liveRoomId", String.valueOf(first)));
            for (JsonObject room : st.all("liveRooms", x -> num(x, "state") != 0 && num(x, "id") != first)) out.add(obj("liveRoomId", str(room, "id")));
            return obj("liveRoomList", out);
        });

        // ---- chat helpers (a user's IM id is "im" + userId) ----
        s.open("/user/simpleInfo", r -> {
            String digits = r.s("easemobId").replaceAll("\\D", "");
            JsonObject u = digits.isEmpty() ? null : st.user(Long.parseLong(digits));
            return obj("userId", str(u, "userId"), "workTime", str(u, "workTime"));
        });
        // the IM service's account directory, where this server registers each user's IM account with the user's
        // nickname and avatar
        com.netease.nimlib.NimAccounts.register(account -> {
            String digits = account.startsWith("im") ? account.substring(2) : "";
            if (!digits.matches("\\d+")) return null;
            synchronized (st) {
                JsonObject u = st.user(Long.parseLong(digits));
                return u == null ? null : new String[]{str(u, "nickName"), st.img(str(u, "headImg"))};
            }
        });
        s.auth("/v6/merchant/remind", r -> obj());
        s.auth("/yunxin/im/group", r -> obj("teamId", r.s("teamId")));
        s.auth("/yunxin/im/p2p/check", r -> obj("canChat", 1));
        s.auth("/yunxin/im/messageHaveRead", r -> obj());
        s.open("/getGoodsSampleInfo", r -> st.goodsView(BuyRoutes.goodsOf(st, r), r.uid()));
        s.open("/xsgoods/stock/goodsStatus", r -> stock(st, BuyRoutes.goodsOf(st, r)));
        // The seller answers a buyer's stock question; type 2 means "sold out", which takes the goods off the shelf.
        s.auth("/xsgoods/stock/confirm", r -> {
            JsonObject g = BuyRoutes.goodsOf(st, r);
            if (num(g, "sellerId") == r.uid() && r.i("type", 1) == 2 && st.onSale(g)) put(g, "state", 38);
            return stock(st, g);
        });

        // ---- upload: the bytes stay in memory and are served back from /files/ ----
        s.open("/file/upload", r -> {
            JsonArray result = new JsonArray();
            for (StandInServer.Part part : r.parts.values()) {
                String ext = part.fileName().replaceAll("^.*\\.|^[^.]*$", "").replaceAll("\\W", "");
                String url = s.putFile(ext.isEmpty() ? "jpg" : ext, part.bytes());
                result.add(obj("url", url, "picUrl", url));
            }
            if (result.isEmpty()) throw fail("没有上传文件");
            return obj("result", result, "url", result.get(0).getAsJsonObject().get("url"));
        });
    }

    /** Keyword match on the goods name, the brand (either name) and the category names; every word must match. */
    static boolean matches(Store st, JsonObject g, String keyword) {
        JsonObject b = st.brand(num(g, "brandId"));
        String text = String.join(" ", str(g, "goodsName"), str(b, "brandName"), str(b, "brandChName"), st.cateName(num(g, "cateId")),
                st.subCateName(num(g, "cateId"), num(g, "subCateId"))).toLowerCase();
        for (String w : keyword.toLowerCase().trim().split("\\s+")) if (!text.contains(w)) return false;
        return true;
    }

    /** The home's operation slots of this kind, their pictures served by the stand-in. */
    private static JsonArray slots(Store st, String kind) {
        JsonArray slots = st.config().getAsJsonArray(kind).deepCopy();
        for (JsonElement e : slots) {
            List<JsonElement> images = new ArrayList<>();
            JsonObject slot = e.getAsJsonObject();
            if (slot.has("images")) slot.getAsJsonArray("images").forEach(images::add);
            if (slot.has("image")) images.add(slot.get("image"));
            for (JsonElement i : images) put(i.getAsJsonObject(), "imgUrl", st.img(str(i.getAsJsonObject(), "imgUrl")));
        }
        return slots;
    }

    /**
     * The search result page (baseH5Url/xzList.html?keyword=&brandId=&cateId=&subCateId=&sort=, the filter the app puts into the URL; ids
     * may be lists joined by ","): the names of the goods that match. Sort as the app's goods search codes: 2 price up, 3 price
     * down, 1 most liked, else newest first.
     */
    static String searchPage(Store st, Map<String, String> q) {
        List<String> brands = List.of(q.getOrDefault("brandId", "").split(",")), cates = List.of(q.getOrDefault("cateId", "").split(",")),
                subs = List.of(q.getOrDefault("subCateId", "").split(","));
        List<JsonObject> goods = st.all("goods", g -> st.onSale(g) && matches(st, g, q.getOrDefault("keyword", ""))
                && (brands.get(0).isEmpty() || brands.contains(str(g, "brandId"))) && (cates.get(0).isEmpty() || cates.contains(str(g, "cateId")))
                && (subs.get(0).isEmpty() || subs.contains(str(g, "subCateId"))));
        String sort = q.getOrDefault("sort", "");
        Comparator<JsonObject> newest = Comparator.comparing(g -> str(g, "createTime"));
        goods.sort(sort.equals("2") ? Comparator.comparingLong(g -> num(g, "salePrice")) : sort.equals("3")
                ? Comparator.<JsonObject>comparingLong(g -> num(g, "salePrice")).reversed() : sort.equals("1")
                ? Comparator.<JsonObject>comparingLong(g -> num(g, "favorNum")).reversed() : newest.reversed());
        StringBuilder sb = new StringBuilder("<ul>");
        for (JsonObject g : goods) sb.append("<li>").append(str(g, "goodsName")).append("</li>");
        return sb.append("</ul>").toString();
    }

    private static JsonObject word(String w) { return obj("label", w, "value", w, "name", w); }

    private static JsonObject push(Req r) {
        if (!r.user.has("push")) r.user.add("push", obj("sys", 1, "buyer", 1, "seller", 1));
        return r.user.getAsJsonObject("push");
    }

    private static JsonObject panel(Store st, JsonObject p) {
        JsonObject v = p.deepCopy();
        for (JsonElement item : v.getAsJsonArray("itemList")) {
            for (JsonElement c : item.getAsJsonObject().getAsJsonArray("childList")) merge(c.getAsJsonObject(),
                    "iconUrl", st.img(str(c.getAsJsonObject(), "iconUrl")), "redCount", "0");
        }
        return v;
    }

    private static JsonObject tip(String title, List<JsonObject> counted, String target) {
        return obj("title", title, "value", String.valueOf(counted.size()), "jumpUrl", "sph://app/startApp?target=" + target);
    }

    private static JsonObject like(Store st, Req r, boolean add) {
        JsonObject g = BuyRoutes.goodsOf(st, r);
        long id = num(g, "goodsId");
        if (add != st.favored(r.uid(), id)) {
            if (add) st.list("favorites").add(obj("userId", r.uid(), "goodsId", id));
            else st.removeIf("favorites", f -> num(f, "userId") == r.uid() && num(f, "goodsId") == id);
            put(g, "favorNum", Math.max(0, num(g, "favorNum") + (add ? 1 : -1)));
        }
        return obj("favor", add ? "1" : "0", "favorNum", num(g, "favorNum"));
    }

    private static JsonObject follow(Store st, Req r, boolean add) {
        long id = r.l("brandId", 0);
        if (st.brand(id) == null) throw fail("品牌不存在");
        st.removeIf("brandFollows", f -> num(f, "userId") == r.uid() && num(f, "brandId") == id);
        if (add) st.list("brandFollows").add(obj("userId", r.uid(), "brandId", id));
        return obj("focus", add);
    }

    /** A room's state as the app reads it: 1 not started, 2 live, 3 ended. */
    private static int appState(JsonObject room) {
        return (int) num(room, "state") + 1;
    }

    private static JsonObject room(Store st, long id) {
        JsonObject room = st.find("liveRooms", "id", id);
        if (room == null) throw fail("直播间不存在");
        return room;
    }

    private static JsonObject anchor(Store st, long id) {
        JsonObject a = st.find("anchors", "id", id);
        if (a == null) throw fail("主播不存在");
        return a;
    }

    /** followers: 1 when the viewer follows the anchor (as the app reads it). */
    static JsonObject anchorView(Store st, JsonObject a, long viewer) {
        int followers = ids(a, "followers").size();
        return merge(pick(a, "id nickName"), "profilePicMedium", st.img(str(a, "pic")), "profileDesc", str(a, "desc"),
                "fansNum", num(a, "fansNum") + followers, "followers", Store.contains(ids(a, "followers"), viewer) ? 1 : 0,
                "imId", "anchor" + num(a, "id"));
    }

    private static List<JsonObject> roomGoods(Store st, JsonObject room, long viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids(room, "goodsIds")) {
            JsonObject g = st.goods(id.getAsLong());
            if (g != null) out.add(merge(st.goodsView(g, viewer), "liveId", str(room, "id"), "isTop", out.isEmpty() ? 1 : 0,
                    "sortNum", out.size() + 1,
                    "subTitle", str(g, "describe"), "saleSceneId", "live" + num(room, "id")));
        }
        return out;
    }

    static JsonObject liveView(Store st, JsonObject room, long viewer) {
        long id = num(room, "id");
        JsonObject a = st.find("anchors", "id", num(room, "anchorId"));
        List<JsonObject> goods = roomGoods(st, room, viewer);
        return merge(pick(room, "id title brief startTime anchorId"), "state", appState(room), "longPicLarge", st.img(str(room, "cover")),
                "layerContent", str(room, "brief"),
                "browseNum", num(room, "watchNum"), "liveTimeStr", str(room, "startTime"),
                // the home feed's live group opens a room that has no start time to show (live or replay), else the live home
                "startTimeStr", num(room, "state") == 0 ? str(room, "startTime") : "",
                "anchors", anchorView(st, a, viewer), "anchorsName", str(a, "nickName"), "anchorsHeadImg", st.img(str(a, "pic")),
                "isSubscribe", Store.contains(ids(room, "subscribers"), viewer) ? 1 : 0, "liveGoodsCount", goods.size(), "liveGoodsList", arr(goods),
                "jumpUrl", "sph://app/startApp?target=homeLiveVideo&liveId=" + id,
                        "videoUrl", num(room, "state") == 2 ? st.baseUrl + "/files/live" + id + ".mp4" : "");
    }

    private static JsonArray liveList(Store st, long viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject room : st.all("liveRooms", x -> true)) out.add(liveView(st, room, viewer));
        return out;
    }

    private static JsonObject stock(Store st, JsonObject g) {
        boolean in = st.buyerState(g) == 1;
        return obj("state", in ? 1 : 2, "toastMsg", in ? "商品有货" : "商品已无货");
    }
}
