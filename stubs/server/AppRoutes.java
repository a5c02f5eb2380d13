// Stand-in for the app's own server: start-up config, home feed, sign-in and profile, messages,
// search, favourites, seller pages, live rooms, chat helpers and uploads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Store.arr;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.put;
import static server.Store.str;

final class AppRoutes {
    private AppRoutes() { }

    static void register(StandInServer s) {
        Store st = s.store;
        // ---- start-up ----
        s.open("/app/getConfig", r -> {
            JsonObject c = st.config();
            JsonObject adv = c.getAsJsonObject("secondAdvPage").deepCopy();
            put(adv, "picUrl", st.img(str(adv, "picUrl")));
            return obj("searchWord", str(c, "searchWord"), "secondAdvPage", adv, "expressTypes", expressTypes(c),
                    "deliveryTypes", expressTypes(c), "complainReason", c.get("complainReason"), "showPhone", 0,
                    "indexVersion", 1, "expressFee", "12", "userSysMessageNotReadCount", 0);
        });
        s.open("/app/getGlobalConfig", r -> st.config().getAsJsonObject("globalConfig"));
        s.open("/api/common/popInfo", r -> obj("type", r.i("type", 1), "dialog", st.config().get("popDialog")));
        s.open("/userAppInstall/installInfo", r -> obj("installFlag", 1));
        s.open("/app/upgrade/prompt", r -> {
            JsonObject u = st.config().getAsJsonObject("upgrade").deepCopy();
            put(u, "url", st.baseUrl + "/files/update.apk");
            return u;
        });
        s.open("/mitevia/index/main", r -> {
            JsonArray dialogs = new JsonArray();
            for (JsonElement e : st.config().getAsJsonArray("homeDialog")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                put(d, "imgUrl", st.img(str(d, "imgUrl")));
                dialogs.add(d);
            }
            return obj("cartNum", r.user == null ? 0 : BuyRoutes.cartOf(st, r.uid()).size(), "homeDialog", dialogs);
        });
        s.open("/index/app/v9", r -> {
            JsonObject c = st.config();
            JsonArray banners = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                banners.add(obj("id", num(b, "id"), "activityName", str(b, "activityName"), "activityLink", str(b, "activityLink"),
                        "imageUrl", st.img(str(b, "imageUrl")), "personType", "0", "sortNum", "1", "startTime", "", "endTime", "", "heightWidthRatio", "0.4"));
            }
            return obj("centralNav", c.get("centralNav"), "indexBannerList", banners,
                    "indexOperationList", obj("dualDiagram", new JsonArray(), "singleDiagram", new JsonArray()),
                    "customizeModule", obj("opt_up", new JsonArray(), "opt_down", new JsonArray()),
                    "liveInfo", obj("hidden", "0", "title", "正在直播", "subTitle", "边看边买", "liveList", arr(liveList(st, r))));
        });
        s.open("/goodsList", r -> {
            List<JsonObject> goods = all(st, g -> st.onSale(g));
            int type = r.i("requestType", 1);
            long goodsId = r.l("goodsId", r.l("goodsSafetyId", 0));
            if (type == 2 && r.l("homeConfigId", 0) > 0) goods.removeIf(g -> num(g, "cateId") != r.l("homeConfigId", 0));
            if (type == 3 && goodsId > 0) {
                JsonObject cur = st.goods(goodsId);
                goods.removeIf(g -> num(g, "goodsId") == goodsId || (cur != null && num(g, "cateId") != num(cur, "cateId") && num(g, "brandId") != num(cur, "brandId")));
            }
            if (type == 4 && r.user != null) {
                List<JsonObject> cart = BuyRoutes.cartOf(st, r.uid());
                goods.removeIf(g -> cart.stream().anyMatch(c -> num(c, "goodsId") == num(g, "goodsId")));
            }
            JsonObject page = Store.page(st.goodsViews(goods, r.uid()), r.i("pageIndex", 1), 10);
            return obj("goodsList", page.get("result"), "totalPage", page.get("totalPage"));
        });
        // The home tab bar loader is missing from the tree, so this path is the stand-in's choice.
        s.open("/index/home", r -> {
            List<JsonObject> goods = st.goodsViews(all(st, g -> st.onSale(g)), r.uid());
            JsonObject page = Store.page(goods, r.i("pageIndex", 1), 10);
            JsonArray bar = new JsonArray();
            bar.add(obj("label", "推荐", "value", "0", "normalColor", "#666666", "selectColor", "#222222"));
            bar.add(obj("label", "直播", "value", "999", "normalColor", "#666666", "selectColor", "#222222"));
            JsonArray banners = new JsonArray();
            for (JsonElement e : st.config().getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                banners.add(obj("advId", num(b, "id"), "title", str(b, "activityName"), "picUrl", st.img(str(b, "imageUrl")), "linkUrl", str(b, "activityLink")));
            }
            return obj("topBarInfo", bar, "labelsInfo", new JsonArray(), "advs", obj("banners", banners), "goodsList", page.get("result"),
                    "totalPage", page.get("totalPage"), "mainAutoOpenLogin", 0, "mainTabClickOpenLogin", 0);
        });

        // ---- sign-in and profile ----
        s.open("/sms/verifyCode", r -> {
            String mobile = r.s("mobile", r.user == null ? "" : str(r.user, "mobile"));
            if (!mobile.matches("1[3-9]\\d{9}")) throw new StandInServer.Fail(1, "请输入正确的手机号");
            s.issueSmsCode(mobile);
            return obj();
        });
        s.open("/user/login", r -> {
            if (r.i("loginType", 1) != 1) throw new StandInServer.Fail(1003, "一键登录不可用，请使用验证码登录");
            String mobile = r.s("account");
            if (!s.checkSmsCode(mobile, r.s("password"))) throw new StandInServer.Fail(1, "验证码错误");
            JsonObject u = st.userByMobile(mobile);
            if (u == null) {
                u = obj("userId", st.nextId(), "mobile", mobile, "nickName", "用户" + mobile.substring(7), "headImg", "avatar0",
                        "signature", "", "sex", 0, "birth", "", "isMerchant", 0, "userRole", 2, "authFlag", 0, "realName", "",
                        "cashBalance", 0, "coinBalance", 0, "payAccount", "", "payRealName", "", "workTime", "", "isBindWx", 0,
                        "registerTime", Store.now(), "newUser", 1, "push", obj("sys", 1, "buyer", 1, "seller", 1, "wechat", 0));
                st.list("users").add(u);
            }
            if (!r.s("jpushId").isEmpty()) put(u, "jpushId", r.s("jpushId"));
            return st.selfView(u, s.newSession(num(u, "userId")));
        });
        s.auth("/user/perfect", r -> {
            for (String k : new String[]{"nickName", "signature", "workTime", "birth", "identity", "headImg"}) {
                if (r.p.containsKey(k)) {
                    if (k.equals("nickName") && r.s(k).isBlank()) throw new StandInServer.Fail(1, "昵称不能为空");
                    put(r.user, k, r.s(k));
                }
            }
            if (r.p.containsKey("sex")) put(r.user, "sex", r.i("sex", 0));
            int progress = Store.progress(r.user);
            return obj("dataProgress", progress, "progress", progress, "isBindWx", num(r.user, "isBindWx"), "wxNumber", "");
        });
        s.auth("/user/toPerfect", r -> obj());
        s.auth("/user/updateAuth", r -> { put(r.user, "authRole", r.i("authRole", 0)); return obj(); });
        s.auth("/user/bind/wx", r -> { put(r.user, "isBindWx", 1); return obj(); });
        s.open("/api/user/getUserInfo", r -> {
            JsonObject mine = st.config().getAsJsonObject("mine");
            JsonObject buyer = panel(st, mine.getAsJsonObject("buyer"));
            JsonObject seller = panel(st, mine.getAsJsonObject("seller"));
            JsonObject user = null;
            if (r.user != null) {
                user = st.selfView(r.user, null);
                user.remove("sessionId");
                put(user, "isMerchant", String.valueOf(num(r.user, "isMerchant")));
                put(user, "stateImgUrl", "");
                put(user, "xSKInCome", String.valueOf(num(r.user, "cashBalance")));
            }
            return obj("user", user, "buyer", buyer, "seller", seller, "advs", obj());
        });
        s.auth("/user/statusCheck", r -> obj("status", "1", "msg", ""));
        s.auth("/user/auth/check", r -> {
            boolean ok = num(r.user, "authFlag") == 1;
            long published = all(st, g -> num(g, "sellerId") == r.uid()).size();
            return obj("authName", str(r.user, "realName"), "realNameAuth", ok ? 1 : 0, "faceAuth", ok ? 1 : 0, "sellerType", num(r.user, "isMerchant"),
                    "professionalAuth", obj("sellerState", 0, "sellerStateName", "", "jumpUrl", "", "maxPublishCount", 100, "publishCount", published));
        });
        s.auth("/user/certificate/apply/alipay", r -> {
            String name = r.need("name", "请输入姓名");
            String idNumber = r.need("idNumber", "请输入身份证号");
            if (!idNumber.matches("\\d{17}[\\dXx]")) throw new StandInServer.Fail(1, "身份证号格式不正确");
            String certifyId = "cert" + st.nextId();
            put(r.user, "pendingCert", obj("certifyId", certifyId, "name", name));
            return obj("result", obj("authUrl", st.baseUrl + "/AppViews/alipayCertify.html?certifyId=" + certifyId, "certifyId", certifyId));
        });
        s.auth("/user/certificate/auth/result/alipay", r -> {
            JsonObject pending = r.user.has("pendingCert") && r.user.get("pendingCert").isJsonObject() ? r.user.getAsJsonObject("pendingCert") : null;
            boolean ok = pending != null && str(pending, "certifyId").equals(r.s("certifyId"));
            if (ok) {
                put(r.user, "authFlag", 1);
                put(r.user, "realName", str(pending, "name"));
            }
            return obj("result", obj("authResult", ok ? "true" : "false"));
        });

        // ---- messages and notification settings ----
        s.auth("/user/message/count", r -> {
            JsonArray counts = new JsonArray();
            for (int type : new int[]{2, 3, 4, 5}) {
                counts.add(obj("messageId", type, "num", all(st.list("messages"), m -> num(m, "userId") == r.uid() && num(m, "type") == type && num(m, "isRead") == 0).size()));
            }
            return obj("result", counts, "messageCountList", counts, "isWeChatNoticeOpen", num(r.user.getAsJsonObject("push"), "wechat"));
        });
        s.auth("/user/message/wechatGuide", r -> obj());
        s.auth("/user/message/list", r -> {
            int type = r.i("type", 5);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : all(st.list("messages"), m -> num(m, "userId") == r.uid() && num(m, "type") == type)) {
                out.add(obj("id", num(m, "id"), "title", str(m, "title"), "content", str(m, "content"), "createTime", str(m, "createTime"),
                        "isRead", num(m, "isRead"), "msgType", type, "bizType", "", "linkUrl", str(m, "linkUrl"), "userId", r.uid(),
                        "thumbnail", "", "actors", new JsonArray()));
                put(m, "isRead", 1);
            }
            out.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.auth("/user/message/push/getConfig", r -> {
            JsonObject p = r.user.getAsJsonObject("push");
            return obj("sys", num(p, "sys"), "buyer", num(p, "buyer"), "seller", num(p, "seller"), "wechat", num(p, "wechat"), "fans", 1, "like", 1);
        });
        s.auth("/user/message/push/config", r -> {
            JsonObject p = r.user.getAsJsonObject("push");
            for (String k : new String[]{"sys", "buyer", "seller"}) if (r.p.containsKey(k)) put(p, k, r.i(k, 1));
            return obj();
        });
        s.auth("/user/message/push/weChatDetail", r -> obj("isOpen", num(r.user.getAsJsonObject("push"), "wechat"),
                "noticeType", obj("noticeItem", arr(List.of("订单发货提醒", "商品降价提醒", "系统通知")))));
        s.auth("/user/message/closeWeChatNotice", r -> { put(r.user.getAsJsonObject("push"), "wechat", 0); return obj(); });

        // ---- favourites, brands, seller page ----
        s.auth("/elravia/safety/user/goods/addLike", r -> like(st, r, true));
        s.auth("/elravia/safety/user/goods/cancelLike", r -> like(st, r, false));
        s.auth("/shop/safety/user/collection/goods/list", r -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject f : all(st.list("favorites"), f -> num(f, "userId") == r.uid())) {
                JsonObject g = st.goods(num(f, "goodsId"));
                if (g != null) goods.add(g);
            }
            return Store.page(st.goodsViews(goods, r.uid()), r.i("pageIndex", 1), 20);
        });
        s.auth("/shop/user/collection/brand/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : all(st.list("brandFollows"), f -> num(f, "userId") == r.uid())) {
                JsonObject b = st.brand(num(f, "brandId"));
                if (b == null) continue;
                long count = all(st, g -> st.onSale(g) && num(g, "brandId") == num(b, "brandId")).size();
                out.add(obj("brandId", num(b, "brandId"), "brandName", str(b, "brandName"), "brandChName", str(b, "brandChName"),
                        "brandImgUrl", st.img(str(b, "logo")), "saleGoodsCount", String.valueOf(count), "focus", true));
            }
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.auth("/brand/addAttention", r -> follow(st, r, true));
        s.auth("/brand/cancelAttention", r -> follow(st, r, false));
        s.open("/merchantZone/byUser", r -> {
            long sellerId = r.l("sellerId", r.l("userSafetyId", 0));
            JsonObject seller = st.user(sellerId);
            if (seller == null) throw new StandInServer.Fail(1, "卖家不存在");
            String kw = r.s("keyword").toLowerCase();
            List<JsonObject> goods = all(st, g -> num(g, "sellerId") == sellerId && st.onSale(g) && matches(st, g, kw));
            if ("1".equals(r.s("rankSort"))) goods.sort(Comparator.comparingLong(g -> num(g, "salePrice")));
            if ("2".equals(r.s("rankSort"))) goods.sort(Comparator.comparingLong((JsonObject g) -> num(g, "salePrice")).reversed());
            JsonObject page = Store.page(st.goodsViews(goods, r.uid()), r.i("pageIndex", 1), 20);
            JsonArray bonus = new JsonArray();
            for (JsonObject t : all(st.list("bonusTypes"), t -> num(t, "merchantId") == sellerId && num(t, "state") == 1)) bonus.add(st.bonusTypeView(t, r.uid()));
            put(page, "seller", st.userView(seller));
            put(page, "coupons", obj("bonusNum", bonus.size(), "bonus", bonus));
            put(page, "sellerInfo", arr(List.of(obj("count", String.valueOf(goods.size()), "desc", "在售", "target", ""))));
            put(page, "hotGoodsList", new JsonArray());
            put(page, "areaName", "");
            return page;
        });
        s.auth("/merchant/feedback", r -> {
            r.need("content", "请选择举报原因");
            st.list("reports").add(obj("id", st.nextId(), "userId", r.uid(), "reportUserId", r.l("reportUserId", 0), "content", r.s("content"),
                    "detailContent", r.s("detailContent"), "picUrls", r.s("picUrls"), "createTime", Store.now()));
            return obj();
        });

        // ---- search ----
        s.open("/search/mind", r -> {
            String kw = r.any("keyText", "keyword").toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            if (!kw.isEmpty()) {
                for (JsonObject b : all(st.list("brands"), b -> (str(b, "brandName") + str(b, "brandChName")).toLowerCase().contains(kw))) out.add(word(str(b, "brandName")));
                for (JsonObject g : all(st, g -> st.onSale(g) && matches(st, g, kw))) out.add(word(str(g, "goodsName")));
            }
            return obj("result", arr(out));
        });
        s.open("/search/getHotBrand", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement ce : st.list("categories")) {
                JsonObject c = ce.getAsJsonObject();
                JsonArray brands = new JsonArray();
                for (JsonObject b : st.all("brands", b -> !all(st, g -> num(g, "cateId") == num(c, "cateId") && num(g, "brandId") == num(b, "brandId")).isEmpty())) {
                    brands.add(obj("title", str(b, "brandName"), "imageUrl", st.img(str(b, "logo")), "hotDegree", 1, "tag", 0,
                            "jumpUrl", "sph://app/startApp?target=searchResult&keyword=" + str(b, "brandName")));
                }
                groups.add(obj("cateName", str(c, "cateName"), "jumpUrl", "", "hotCategoryBrands", brands));
            }
            return obj("topTitle", "热门品牌", "topSubTitle", "", "topJumpUrl", "", "hotBrandList", groups);
        });
        s.open("/xz/search/hotwords", r -> {
            JsonArray words = new JsonArray();
            int i = 0;
            for (JsonElement w : st.config().getAsJsonArray("hotWords")) words.add(obj("id", String.valueOf(++i), "words", w.getAsString(), "sort", String.valueOf(i), "searchNum", "100"));
            return obj("1", words);
        });
        s.open("/xz/list", r -> {
            String kw = r.s("keyword").toLowerCase();
            long userId = r.l("userId", 0);
            String biz = r.s("bizType");
            List<JsonObject> goods = all(st, g -> st.onSale(g) && matches(st, g, kw) && (userId == 0 || num(g, "sellerId") == userId)
                    && (biz.isEmpty() || List.of(biz.split(",")).contains(String.valueOf(num(g, "bizType")))));
            JsonObject page = Store.page(st.goodsViews(goods, r.uid()), r.i("pageIndex", 1), 20);
            put(page, "goodsList", page.get("result"));
            return page;
        });

        // ---- live ----
        s.open("/elravia/live/livePage/liveHome", r -> {
            List<JsonObject> now = new ArrayList<>(), later = new ArrayList<>(), replay = new ArrayList<>();
            for (JsonObject room : all(st.list("liveRooms"), x -> true)) {
                JsonObject v = liveView(st, room, r.uid());
                long state = num(room, "state");
                (state == 1 ? now : state == 0 ? later : replay).add(v);
            }
            List<JsonObject> anchors = new ArrayList<>();
            for (JsonObject a : all(st.list("anchors"), x -> true)) anchors.add(anchorView(st, a));
            return obj("advList", new JsonArray(), "anchorsList", arr(anchors), "liveNowList", arr(now), "liveLaterList", arr(later), "replayList", arr(replay));
        });
        s.auth("/elravia/live/livePage/subscribe", r -> {
            JsonObject room = room(st, r.l("liveId", 0));
            JsonArray subs = Store.ids(room, "subscribers");
            Store.remove(subs, r.uid());
            if (r.i("state", 1) == 1) subs.add(r.uid());
            return obj("isSubscribe", Store.contains(subs, r.uid()) ? 1 : 0);
        });
        s.auth("/elravia/live/anchorsFollowers/follow", r -> {
            JsonObject a = st.find("anchors", "id", r.l("anchorId", 0));
            if (a == null) throw new StandInServer.Fail(1, "主播不存在");
            JsonArray f = Store.ids(a, "followers");
            Store.remove(f, r.uid());
            if (r.i("state", 1) == 1) f.add(r.uid());
            return obj("state", Store.contains(f, r.uid()) ? 1 : 0, "fansNum", num(a, "fansNum") + f.size());
        });
        s.open("/elravia/live/anchorsHomePage/detail", r -> {
            JsonObject a = st.find("anchors", "id", r.l("anchorsId", r.l("anchorId", 0)));
            if (a == null) throw new StandInServer.Fail(1, "主播不存在");
            JsonObject v = anchorView(st, a);
            List<JsonObject> lives = new ArrayList<>();
            for (JsonObject room : all(st.list("liveRooms"), x -> num(x, "anchorId") == num(a, "id"))) lives.add(liveView(st, room, r.uid()));
            put(v, "isFollow", Store.contains(Store.ids(a, "followers"), r.uid()) ? 1 : 0);
            put(v, "liveList", arr(lives));
            return v;
        });
        s.open("/elravia/live/liveRoom/detail", r -> {
            long id = r.l("liveRoomId", 0);
            JsonObject room = id == 0 ? all(st.list("liveRooms"), x -> num(x, "state") == 1).stream().findFirst().orElse(null) : st.find("liveRooms", "id", id);
            if (room == null) throw new StandInServer.Fail(1, "直播间不存在");
            JsonObject a = st.find("anchors", "id", num(room, "anchorId"));
            JsonArray preview = new JsonArray();
            for (JsonElement gid : room.getAsJsonArray("goodsIds")) {
                JsonObject g = st.goods(gid.getAsLong());
                if (g != null && preview.size() < 3) preview.add(obj("goodsThumb", st.goodsView(g, 0).get("goodsThumb"), "bottomContent", "¥" + num(g, "salePrice")));
            }
            long rid = num(room, "id");
            return obj("id", rid, "title", str(room, "title"), "state", num(room, "state"), "anchor", anchorView(st, a),
                    "goodsNum", room.getAsJsonArray("goodsIds").size(), "imChatroomId", "room" + rid, "imServicerId", "im10002", "isShowImService", 1,
                    "replayUrl", st.baseUrl + "/files/live" + rid + ".mp4", "sharpnessList", arr(List.of(obj("sharpnessName", "高清", "sharpnessUrl", st.baseUrl + "/live/" + rid + ".m3u8"))),
                    "shareTitle", str(room, "title"), "shareDesc", str(room, "brief"), "sharePic", st.img(str(room, "cover")),
                    "shareUrl", st.baseUrl + "/AppViews/live.html?id=" + rid, "watchNum", String.valueOf(num(room, "watchNum")),
                    "likeNum", String.valueOf(num(room, "likeNum")), "previewGoodsList", preview, "liveAdvList", new JsonArray());
        });
        s.open("/elravia/live/liveRoom/liveGoods", r -> {
            JsonObject room = room(st, r.l("liveRoomId", 0));
            List<JsonObject> goods = new ArrayList<>();
            int sort = 0;
            for (JsonElement gid : room.getAsJsonArray("goodsIds")) {
                JsonObject g = st.goods(gid.getAsLong());
                if (g == null) continue;
                JsonObject v = st.goodsView(g, r.uid());
                put(v, "liveId", String.valueOf(num(room, "id")));
                put(v, "isTop", sort == 0 ? 1 : 0);
                put(v, "sortNum", ++sort);
                put(v, "subTitle", str(g, "describe"));
                put(v, "goodsExplain", "");
                put(v, "saleSceneId", "live" + num(room, "id"));
                goods.add(v);
            }
            JsonObject page = Store.page(goods, r.i("pageIndex", 1), r.i("pageSize", 20));
            return obj("goodsList", page.get("result"), "goodsNum", goods.size(), "totalPage", page.get("totalPage"), "topPic", null);
        });
        s.open("/elravia/live/liveRoom/checkPurchaseGoods", r -> {
            JsonObject room = room(st, r.l("liveRoomId", 0));
            long gid = r.l("goodsSafetyId", r.l("goodsId", 0));
            JsonObject g = st.goods(gid);
            boolean ok = g != null && Store.contains(room.getAsJsonArray("goodsIds"), gid) && st.buyerState(g) == 1;
            return obj("status", ok ? "1" : "0", "message", ok ? "" : "商品已售出或不在本场直播", "goodsId", String.valueOf(gid),
                    "goodsSafetyId", String.valueOf(gid), "saleSceneId", "live" + num(room, "id"));
        });
        s.open("/elravia/live/chatroom/requestaddr", r -> obj("addr", arr(List.of("127.0.0.1:" + s.port()))));
        s.open("/elravia/live/liveRoom/liveRoomList", r -> {
            List<JsonObject> ids = new ArrayList<>();
            for (JsonObject room : all(st.list("liveRooms"), x -> num(x, "state") != 0)) ids.add(obj("liveRoomId", String.valueOf(num(room, "id"))));
            return obj("liveRoomList", arr(ids));
        });
        // AppointmentApi is missing from the tree; this path is the stand-in's choice.
        s.auth("/elravia/live/appointment", r -> {
            JsonObject room = room(st, r.l("liveId", 0));
            JsonArray subs = Store.ids(room, "subscribers");
            if (!Store.contains(subs, r.uid())) subs.add(r.uid());
            return obj("isSubscribe", 1);
        });

        // ---- chat helpers ----
        s.open("/user/simpleInfo", r -> {
            String im = r.s("easemobId");
            JsonObject u = im.startsWith("im") ? st.user(Long.parseLong("0" + im.substring(2).replaceAll("\\D", ""))) : null;
            return obj("userId", u == null ? "" : String.valueOf(num(u, "userId")), "workTime", u == null ? "" : str(u, "workTime"));
        });
        s.auth("/v6/merchant/remind", r -> obj());
        s.auth("/yunxin/im/group", r -> obj("teamId", r.s("teamId")));
        s.auth("/yunxin/im/p2p/check", r -> obj("canChat", 1));
        s.auth("/yunxin/im/messageHaveRead", r -> obj());
        s.open("/getGoodsSampleInfo", r -> {
            JsonObject g = st.goods(r.l("goodsId", 0));
            if (g == null) throw new StandInServer.Fail(1, "商品不存在");
            return st.goodsView(g, r.uid());
        });
        s.open("/xsgoods/stock/goodsStatus", r -> stock(st, r));
        s.auth("/xsgoods/stock/confirm", r -> {
            JsonObject g = st.goods(r.l("goodsId", 0));
            if (g == null) throw new StandInServer.Fail(1, "商品不存在");
            if (num(g, "sellerId") == r.uid() && r.i("type", 1) == 2) put(g, "state", 38);
            return stock(st, r);
        });

        // ---- upload ----
        s.open("/file/upload", r -> {
            JsonArray result = new JsonArray();
            for (StandInServer.Part part : r.parts.values()) {
                String name = part.fileName();
                String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "") : "jpg";
                String url = s.putFile(ext.isEmpty() ? "jpg" : ext, part.bytes());
                result.add(obj("url", url, "picUrl", url));
            }
            if (result.isEmpty()) throw new StandInServer.Fail(1, "没有上传文件");
            return obj("result", result, "url", result.get(0).getAsJsonObject().get("url"));
        });
    }

    static List<JsonObject> all(Store st, java.util.function.Predicate<JsonObject> f) { return st.all("goods", f); }

    static List<JsonObject> all(JsonArray a, java.util.function.Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (f.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** Keyword match on the goods name, brand (either name), category and sub-category. */
    static boolean matches(Store st, JsonObject g, String kw) {
        if (kw == null || kw.isBlank()) return true;
        JsonObject b = st.brand(num(g, "brandId"));
        String text = (str(g, "goodsName") + " " + str(b, "brandName") + " " + str(b, "brandChName") + " " + st.cateName(num(g, "cateId"))
                + " " + st.subCateName(num(g, "cateId"), num(g, "subCateId"))).toLowerCase();
        for (String part : kw.trim().split("\\s+")) if (!text.contains(part)) return false;
        return true;
    }

    private static JsonObject word(String w) { return obj("label", w, "value", w, "name", w, "id", w); }

    private static JsonArray expressTypes(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("expressTypes")) {
            JsonObject t = e.getAsJsonObject();
            out.add(obj("code", str(t, "code"), "name", str(t, "name"), "key", str(t, "key"), "desc", "", "dataType", "express"));
        }
        return out;
    }

    private static JsonObject panel(Store st, JsonObject p) {
        JsonObject v = p.deepCopy();
        for (JsonElement ie : v.getAsJsonArray("itemList")) {
            for (JsonElement ce : ie.getAsJsonObject().getAsJsonArray("childList")) {
                JsonObject c = ce.getAsJsonObject();
                put(c, "iconUrl", st.img(str(c, "iconUrl")));
                put(c, "redCount", "0");
            }
        }
        return v;
    }

    private static JsonObject like(Store st, Req r, boolean add) {
        long gid = r.l("goodsId", r.l("goodsSafetyId", 0));
        JsonObject g = st.goods(gid);
        if (g == null) throw new StandInServer.Fail(1, "商品不存在");
        boolean had = st.favored(r.uid(), gid);
        if (add && !had) {
            st.list("favorites").add(obj("userId", r.uid(), "goodsId", gid));
            put(g, "favorNum", num(g, "favorNum") + 1);
        } else if (!add && had) {
            JsonArray favs = st.list("favorites");
            for (int i = favs.size() - 1; i >= 0; i--) {
                JsonObject f = favs.get(i).getAsJsonObject();
                if (num(f, "userId") == r.uid() && num(f, "goodsId") == gid) favs.remove(i);
            }
            put(g, "favorNum", Math.max(0, num(g, "favorNum") - 1));
        }
        return obj("favor", add ? "1" : "0", "favorNum", num(g, "favorNum"));
    }

    private static JsonObject follow(Store st, Req r, boolean add) {
        long bid = r.l("brandId", 0);
        if (st.brand(bid) == null) throw new StandInServer.Fail(1, "品牌不存在");
        JsonArray f = st.list("brandFollows");
        for (int i = f.size() - 1; i >= 0; i--) {
            JsonObject x = f.get(i).getAsJsonObject();
            if (num(x, "userId") == r.uid() && num(x, "brandId") == bid) f.remove(i);
        }
        if (add) f.add(obj("userId", r.uid(), "brandId", bid));
        return obj("focus", add);
    }

    private static JsonObject room(Store st, long id) {
        JsonObject room = st.find("liveRooms", "id", id);
        if (room == null) throw new StandInServer.Fail(1, "直播间不存在");
        return room;
    }

    static JsonObject anchorView(Store st, JsonObject a) {
        if (a == null) return null;
        return obj("id", String.valueOf(num(a, "id")), "nickName", str(a, "nickName"), "profilePicMedium", st.img(str(a, "pic")),
                "profileDesc", str(a, "desc"), "fansNum", num(a, "fansNum") + Store.ids(a, "followers").size(), "followers", Store.ids(a, "followers").size(),
                "imId", "anchor" + num(a, "id"));
    }

    static JsonObject liveView(Store st, JsonObject room, long viewer) {
        long id = num(room, "id");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement gid : room.getAsJsonArray("goodsIds")) {
            JsonObject g = st.goods(gid.getAsLong());
            if (g != null) goods.add(st.goodsView(g, viewer));
        }
        return obj("id", String.valueOf(id), "title", str(room, "title"), "brief", str(room, "brief"), "state", num(room, "state"),
                "longPicLarge", st.img(str(room, "cover")), "layerContent", str(room, "brief"), "browseNum", num(room, "watchNum"),
                "liveTimeStr", str(room, "startTime"), "startTime", str(room, "startTime"), "startTimeStr", str(room, "startTime"),
                "anchorId", String.valueOf(num(room, "anchorId")), "anchors", anchorView(st, st.find("anchors", "id", num(room, "anchorId"))),
                "anchorsName", str(st.find("anchors", "id", num(room, "anchorId")), "nickName"),
                "anchorsHeadImg", st.img(str(st.find("anchors", "id", num(room, "anchorId")), "pic")),
                "isSubscribe", Store.contains(Store.ids(room, "subscribers"), viewer) ? 1 : 0, "liveGoodsCount", goods.size(),
                "liveGoodsList", arr(goods), "jumpUrl", "sph://app/startApp?target=homeLiveVideo&liveId=" + id,
                "videoUrl", num(room, "state") == 2 ? st.baseUrl + "/files/live" + id + ".mp4" : "", "videoDuration", "", "videoBorderPic", "", "videoPopup", "");
    }

    private static List<JsonObject> liveList(Store st, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : all(st.list("liveRooms"), x -> true)) out.add(liveView(st, room, r.uid()));
        return out;
    }

    private static JsonObject stock(Store st, Req r) {
        JsonObject g = st.goods(r.l("goodsId", 0));
        if (g == null) throw new StandInServer.Fail(1, "商品不存在");
        int state = st.buyerState(g);
        return obj("state", state == 1 ? 1 : 2, "toastMsg", state == 1 ? "商品有货" : "商品已无货");
    }
}
