// Stand-in for the app's own server: the in-memory store seeded from seed.json, and the views
// that give its records the field names the app's beans read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

final class Store {
    final JsonObject root;
    String baseUrl = "";
    private long seq = 20000;

    private Store(JsonObject root) { this.root = root; }

    static Store load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/server/seed.json");
        Path file = Path.of("stubs/server/seed.json");
        if (in == null) in = Files.newInputStream(Files.exists(file) ? file : Path.of("seed.json"));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    long nextId() { return ++seq; }

    JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    JsonObject config() { return root.getAsJsonObject("config"); }

    List<JsonObject> all(String name, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (f.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    void removeIf(String name, Predicate<JsonObject> f) {
        JsonArray a = list(name);
        for (int i = a.size() - 1; i >= 0; i--) if (f.test(a.get(i).getAsJsonObject())) a.remove(i);
    }

    JsonObject find(String name, String key, long id) {
        for (JsonObject o : all(name, o -> num(o, key) == id)) return o;
        return null;
    }

    /** The record of this list with this id that the user owns (its owner field), else a business error. */
    JsonObject own(String name, String key, long id, String owner, long userId, String missing) {
        JsonObject o = find(name, key, id);
        if (o == null || num(o, owner) != userId || flag(o, "deleted")) throw StandInServer.fail(missing);
        return o;
    }

    JsonObject user(long id) { return find("users", "userId", id); }

    JsonObject goods(long id) { return id == 0 ? null : find("goods", "goodsId", id); }

    JsonObject brand(long id) { return find("brands", "brandId", id); }

    String img(String name) { return name.isEmpty() || name.startsWith("http") ? name : baseUrl + "/img/" + name + ".png"; }

    /** A link the app opens in its web view (target webViewClient) on this server's page at path. */
    String webLink(String title, String path) {
        return "sph://app/startApp?target=webViewClient&title=" + URLEncoder.encode(title, StandardCharsets.UTF_8)
                + "&url=" + URLEncoder.encode(baseUrl + path, StandardCharsets.UTF_8);
    }

    void message(long userId, int type, String title, String content) {
        list("messages").add(obj("id", nextId(), "userId", userId, "type", type, "title", title, "content", content, "createTime", now()));
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String k) {
        String s = str(o, k);
        try { return s.isEmpty() ? 0 : (long) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static boolean flag(JsonObject o, String k) { return "true".equals(str(o, k)); }

    static JsonArray ids(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean contains(JsonArray a, long id) {
        for (JsonElement e : a) if (e.getAsLong() == id) return true;
        return false;
    }

    /** Adds or removes an id in a list; answers whether it is in the list afterwards. */
    static boolean toggle(JsonArray a, long id, boolean on) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsLong() == id) a.remove(i);
        if (on) a.add(id);
        return on;
    }

    /** A comma list of ids ("1,2,3"). */
    static List<Long> idList(String s) {
        List<Long> out = new ArrayList<>();
        for (String p : s.split(",")) if (p.trim().matches("\\d+")) out.add(Long.parseLong(p.trim()));
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null || v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else o.addProperty(k, v.toString());
    }

    /** The listed fields of a record, copied under the same names. */
    static JsonObject pick(JsonObject src, String keys) {
        JsonObject o = new JsonObject();
        for (String k : keys.split(" ")) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement e ? e : x instanceof Number n ? new com.google.gson.JsonPrimitive(n)
                : new com.google.gson.JsonPrimitive(String.valueOf(x)));
        return a;
    }

    /** One page of a list: {result, pageIndex, totalPage, total}; pages count from 1. */
    static JsonObject page(List<JsonObject> items, int pageIndex, int size) {
        int p = Math.max(pageIndex, 1), from = Math.min((p - 1) * size, items.size());
        return obj("result", arr(items.subList(from, Math.min(from + size, items.size()))), "pageIndex", p,
                "totalPage", Math.max(1, (items.size() + size - 1) / size), "total", items.size());
    }

    // ---- views ----

    /** The public face of a user (seller cards, order parties). */
    JsonObject userView(JsonObject u) {
        if (u == null) return null;
        JsonObject v = pick(u, "userId nickName signature isMerchant qualitySeller authFlag mobile sex workTime userRole");
        long id = num(u, "userId");
        put(v, "userSafetyId", id);
        put(v, "userName", str(u, "nickName"));
        put(v, "headImg", img(str(u, "headImg")));
        put(v, "easemobId", "im" + id);
        return v;
    }

    /** The signed-in user as UserInfoBean and MineInfoBean.user read it. */
    JsonObject selfView(JsonObject u, String sessionId) {
        JsonObject v = userView(u);
        long id = num(u, "userId");
        for (String k : "birth realName registerTime isBindWx newUser".split(" ")) if (u.has(k)) v.add(k, u.get(k));
        put(v, "account", str(u, "mobile"));
        put(v, "easemobPwd", "pw" + id);
        put(v, "sessionId", sessionId);
        put(v, "isAuth", num(u, "authFlag"));
        put(v, "authRole", u.has("authRole") ? num(u, "authRole") : num(u, "authFlag"));
        put(v, "newSex", num(u, "sex"));
        put(v, "status", 1);
        put(v, "dataProgress", progress(u));
        put(v, "invite_code", "INV" + id);
        put(v, "registerChannel", "android");
        put(v, "onSaleNum", all("goods", g -> num(g, "sellerId") == id && onSale(g)).size());
        return v;
    }

    /** How much of the profile is filled in, 0..100. */
    static int progress(JsonObject u) {
        int n = num(u, "sex") > 0 ? 1 : 0;
        for (String k : "nickName headImg signature birth".split(" ")) if (!str(u, k).isEmpty()) n++;
        return n * 20;
    }

    JsonObject cate(long cateId) { return find("categories", "cateId", cateId); }

    String cateName(long cateId) { return str(cate(cateId), "cateName"); }

    String subCateName(long cateId, long subId) {
        JsonObject c = cate(cateId);
        if (c != null) for (JsonElement e : c.getAsJsonArray("subs")) if (num(e.getAsJsonObject(),
                "subCateId") == subId) return str(e.getAsJsonObject(), "subCateName");
        return "";
    }

    JsonObject usage(String code) {
        for (JsonObject u : all("usageStates", u -> code.equals(str(u, "code")))) return u;
        return null;
    }

    /** Is the goods held by an unpaid order? */
    boolean locked(long goodsId) {
        for (JsonObject o : all("orders", o -> num(o, "state") == 10)) {
            for (JsonElement e : o.getAsJsonArray("goods")) if (num(e.getAsJsonObject(), "goodsId") == goodsId) return true;
        }
        return false;
    }

    boolean onSale(JsonObject g) { return num(g, "state") == 31; }

    /** Buyer-side goods state: 1 on sale, 2 locked in an unpaid order, 8 off shelf, 100 sold. */
    int buyerState(JsonObject g) {
        long s = num(g, "state");
        return s == 39 ? 100 : s != 31 ? 8 : locked(num(g, "goodsId")) ? 2 : 1;
    }

    boolean favored(long userId, long goodsId) {
        return !all("favorites", f -> num(f, "userId") == userId && num(f, "goodsId") == goodsId).isEmpty();
    }

    /** One view of a goods carrying the fields of every goods bean the app reads (the rest are ignored). */
    JsonObject goodsView(JsonObject g, long viewerId) {
        JsonObject v = pick(g, "goodsId goodsName brandId cateId subCateId salePrice purchasePrice toHandPrice usageStateId state bizType "
                + "stockNum sellerId favorNum browseNum size describe createTime");
        long id = num(g, "goodsId"), cateId = num(g, "cateId"), subId = num(g, "subCateId");
        JsonObject b = brand(num(g, "brandId"));
        JsonArray gallery = new JsonArray();
        for (JsonElement p : ids(g, "pics")) gallery.add(obj("picUrl", img(p.getAsString()), "isMainPic", gallery.isEmpty()));
        String thumb = gallery.isEmpty() ? "" : str(gallery.get(0).getAsJsonObject(), "picUrl");
        String usage = str(usage(str(g, "usageStateId")), "name");
        return merge(v, "goodsSafetyId", id, "showName", str(g, "goodsName"), "goodsThumb", thumb, "longGoodsThumb", thumb, "goodsThumbRatio", 1.0,
                "gallerys", gallery, "brandName", str(b, "brandName"), "brand", obj("brandId", num(b, "brandId"), "brandName", str(b, "brandName"),
                        "name", str(b, "brandName"), "logo", img(str(b, "logo"))),
                "cateName", cateName(cateId), "subCateName", subCateName(cateId, subId), "strikeThroughPrice", num(g, "purchasePrice"),
                "usageStateName", usage, "usageStateNameNew", usage, "goodsState", buyerState(g), "ownerId", num(g, "sellerId"),
                "sellerName", str(user(num(g, "sellerId")), "nickName"), "goodsSize", str(g, "size"), "goodsDesc", str(g, "describe"),
                "discribe", str(g, "describe"), "publishTime", str(g, "createTime"), "favor", viewerId > 0 && favored(viewerId, id) ? "1" : "0",
                "num", 1, "reduceTip", new JsonArray());
    }

    static JsonObject merge(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    List<JsonObject> goodsViews(List<JsonObject> goods, long viewerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) out.add(goodsView(g, viewerId));
        return out;
    }

    /** Goods views for the app's goods cells (LookedGoodsAdapter: the shop, the similar-goods dialog), which draw a sale price written "¥<yuan>". */
    List<JsonObject> lookedGoodsViews(List<JsonObject> goods, long viewerId) {
        List<JsonObject> views = goodsViews(goods, viewerId);
        for (JsonObject v : views) put(v, "salePrice", "¥" + num(v, "salePrice"));
        return views;
    }

    JsonObject addressView(JsonObject a) {
        if (a == null) return null;
        return merge(pick(a, "addressId contactName phone city address provinceId cityId districtId isDefault userId"),
                "recName", str(a, "contactName"), "isCanModify", 1);
    }

    /** An order's delivery address: it can be changed only before the order ships (unpaid, or paid and awaiting delivery). */
    JsonObject orderAddressView(JsonObject o) {
        JsonObject v = addressView(find("addresses", "addressId", num(o, "addressId")));
        return v == null ? null : merge(v, "isCanModify", num(o, "state") == 10 || num(o, "state") == 12 ? 1 : 0);
    }

    JsonObject defaultAddress(long userId) {
        List<JsonObject> mine = all("addresses", a -> num(a, "userId") == userId);
        for (JsonObject a : mine) if (num(a, "isDefault") == 1) return a;
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** A coupon template (bonus type) as QuanBean.BonusBean and CouponBean read it. */
    JsonObject bonusTypeView(JsonObject t, long viewerId) {
        long id = num(t, "bonusId"), merchant = num(t, "merchantId"), min = num(t, "minGoodsAmount");
        String brandName = str(brand(num(t, "brandId")), "brandName"), rule = "满" + min + "减" + num(t, "bonusMoney");
        boolean received = !all("userBonus", ub -> num(ub, "userId") == viewerId && num(ub, "bonusId") == id).isEmpty();
        return merge(pick(t, "bonusId bonusTypeName bonusMoney minGoodsAmount bonusNum receivedNum state validDays merchantId brandId cateId"),
                "bonusTypeId", id, "bonusName", str(t, "bonusTypeName"), "grabOver", num(t, "receivedNum") >= num(t, "bonusNum") ? 1 : 0,
                "received", received ? 1 : 0, "startTimeStr", str(t, "startTime"), "endTimeStr", str(t, "endTime"),
                "merchantName", merchant == 0 ? "平台" : str(user(merchant), "nickName"), "couponMode", merchant == 0 ? 0 : 1, "couponType",
                "1", "couponFlag", merchant == 0 ? "平台券" : "店铺券", "brandName", brandName, "mBrandId", num(t, "brandId"), "mBrandName", brandName,
                "mCateId", num(t, "cateId"), "mCateName", cateName(num(t, "cateId")), "useExplain", "满" + min + "元可用", "bonusDescribe", rule,
                "bonusTypeDesc", rule, "supportedGoods", merchant == 0 ? "全场通用" : "限本店商品");
    }

    /** A coupon the user holds: its template's view, with bonusId the held coupon's own id. */
    JsonObject userBonusView(JsonObject ub) {
        return merge(bonusTypeView(find("bonusTypes", "bonusId", num(ub, "bonusId")), 0), "bonusId", num(ub, "userBonusId"),
                "bonusTypeId", num(ub, "bonusId"), "state", num(ub, "state"), "getTimeStr", str(ub, "getTime"), "isSelect", false, "leftTime", "");
    }

    JsonObject redPacketView(JsonObject r) {
        long min = num(r, "minAmount");
        return merge(pick(r, "redbagId redbagName money startTime endTime state"), "canSelect", 1, "redBagType", 1, "redBagTypeName",
                "平台红包", "redbagConditionTitle", min > 0 ? "满" + min + "元可用" : "无门槛", "limitDesc", min > 0 ? "满" + min + "元可用" : "全场通用");
    }
}
