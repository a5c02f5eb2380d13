// Stand-in for the app's own server: the in-memory store, seeded from seed.json, and the views
// that shape its records into the field names the app's beans read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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
        if (in == null) {
            Path p = Path.of("stubs/server/seed.json");
            if (!Files.exists(p)) p = Path.of("seed.json");
            in = Files.newInputStream(p);
        }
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

    JsonObject find(String name, String key, long id) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsLong() == id) return o;
        }
        return null;
    }

    JsonObject user(long id) { return find("users", "userId", id); }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : all("users", u -> mobile.equals(str(u, "mobile")))) return u;
        return null;
    }

    JsonObject goods(long id) { return id == 0 ? null : find("goods", "goodsId", id); }

    JsonObject brand(long id) { return find("brands", "brandId", id); }

    JsonObject orderByNo(String no) {
        for (JsonObject o : all("orders", o -> no.equals(str(o, "orderNo")) || no.equals(str(o, "orderId")))) return o;
        return null;
    }

    String img(String name) {
        if (name == null || name.isEmpty()) return "";
        return name.startsWith("http") ? name : baseUrl + "/img/" + name + ".png";
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return 0;
        return (long) e.getAsDouble();
    }

    static boolean flag(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray ids(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean contains(JsonArray a, long id) {
        for (JsonElement e : a) if (e.getAsLong() == id) return true;
        return false;
    }

    static void remove(JsonArray a, long id) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsLong() == id) a.remove(i);
    }

    /** Comma list of ids ("1,2,3") to longs. */
    static List<Long> idList(String s) {
        List<Long> out = new ArrayList<>();
        for (String part : s.split(",")) {
            try { if (!part.isBlank()) out.add(Long.parseLong(part.trim())); } catch (NumberFormatException ignored) { }
        }
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, null);
        else if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            if (x instanceof JsonElement e) a.add(e);
            else if (x instanceof Number n) a.add(n);
            else a.add(String.valueOf(x));
        }
        return a;
    }

    /** One page of a list: {result, pageIndex, totalPage, total}; pages count from 1. */
    static JsonObject page(List<JsonObject> items, int pageIndex, int size) {
        int p = Math.max(pageIndex, 1);
        int from = Math.min((p - 1) * size, items.size());
        int to = Math.min(from + size, items.size());
        return obj("result", arr(items.subList(from, to)), "pageIndex", p,
                "totalPage", Math.max(1, (items.size() + size - 1) / size), "total", items.size(), "count", items.size());
    }

    // ---- views ----

    /** The public face of a user (seller cards, order parties). */
    JsonObject userView(JsonObject u) {
        if (u == null) return null;
        long id = num(u, "userId");
        return obj("userId", id, "userSafetyId", id, "nickName", str(u, "nickName"), "userName", str(u, "nickName"),
                "headImg", img(str(u, "headImg")), "signature", str(u, "signature"), "easemobId", "im" + id,
                "isMerchant", num(u, "isMerchant"), "qualitySeller", num(u, "qualitySeller"), "authFlag", num(u, "authFlag"),
                "mobile", str(u, "mobile"), "sex", num(u, "sex"), "workTime", str(u, "workTime"), "userRole", num(u, "userRole"));
    }

    /** The signed-in user as UserInfoBean / MineInfoBean.user read it. */
    JsonObject selfView(JsonObject u, String sessionId) {
        JsonObject v = userView(u);
        long id = num(u, "userId");
        for (String k : new String[]{"birth", "realName", "registerTime", "license"}) put(v, k, str(u, k));
        put(v, "account", str(u, "mobile"));
        put(v, "easemobPwd", "pw" + id);
        put(v, "sessionId", sessionId);
        put(v, "isAuth", num(u, "authFlag"));
        put(v, "authRole", num(u, "authFlag"));
        put(v, "isBindWx", num(u, "isBindWx"));
        put(v, "newUser", num(u, "newUser"));
        put(v, "newSex", num(u, "sex"));
        put(v, "status", 1);
        put(v, "dataProgress", progress(u));
        put(v, "invite_code", "INV" + id);
        put(v, "group_level", "0");
        put(v, "registerChannel", "android");
        put(v, "onSaleNum", all("goods", g -> num(g, "sellerId") == id && num(g, "state") == 31).size());
        return v;
    }

    /** How much of the profile is filled in, 0..100. */
    static int progress(JsonObject u) {
        int n = 0;
        for (String k : new String[]{"nickName", "headImg", "signature", "birth"}) if (!str(u, k).isEmpty()) n++;
        if (num(u, "sex") > 0) n++;
        return n * 20;
    }

    JsonObject cate(long cateId) { return find("categories", "cateId", cateId); }

    String cateName(long cateId) { return str(cate(cateId), "cateName"); }

    String subCateName(long cateId, long subId) {
        JsonObject c = cate(cateId);
        if (c != null) for (JsonElement e : c.getAsJsonArray("subs")) if (num(e.getAsJsonObject(), "subCateId") == subId) return str(e.getAsJsonObject(), "subCateName");
        return "";
    }

    String usageName(String code) {
        for (JsonElement e : list("usageStates")) if (code.equals(str(e.getAsJsonObject(), "code"))) return str(e.getAsJsonObject(), "name");
        return "";
    }

    /** Is the goods held by an unpaid order? */
    boolean locked(long goodsId) {
        for (JsonObject o : all("orders", o -> num(o, "state") == 10)) {
            for (JsonElement e : o.getAsJsonArray("goods")) if (num(e.getAsJsonObject(), "goodsId") == goodsId) return true;
        }
        return false;
    }

    /** Buyer-side goods state: 1 on sale, 2 locked in an unpaid order, 8 off shelf, 100 sold. */
    int buyerState(JsonObject g) {
        long s = num(g, "state");
        if (s == 39) return 100;
        if (s != 31) return 8;
        return locked(num(g, "goodsId")) ? 2 : 1;
    }

    boolean onSale(JsonObject g) { return num(g, "state") == 31; }

    boolean favored(long userId, long goodsId) {
        return !all("favorites", f -> num(f, "userId") == userId && num(f, "goodsId") == goodsId).isEmpty();
    }

    /** One view of a goods that carries the fields of every goods bean the app reads (extra fields are ignored). */
    JsonObject goodsView(JsonObject g, long viewerId) {
        long id = num(g, "goodsId");
        JsonObject b = brand(num(g, "brandId"));
        long cateId = num(g, "cateId"), subId = num(g, "subCateId");
        JsonArray pics = g.getAsJsonArray("pics");
        String thumb = pics == null || pics.isEmpty() ? "" : img(pics.get(0).getAsString());
        JsonArray gallery = new JsonArray();
        if (pics != null) for (JsonElement p : pics) gallery.add(obj("picUrl", img(p.getAsString()), "isMainPic", gallery.isEmpty()));
        JsonObject seller = user(num(g, "sellerId"));
        String usage = usageName(str(g, "usageStateId"));
        JsonObject v = obj("goodsId", id, "goodsSafetyId", id, "goodsName", str(g, "goodsName"), "showName", str(g, "goodsName"),
                "goodsThumb", thumb, "longGoodsThumb", thumb, "goodsThumbRatio", 1.0, "gallerys", gallery,
                "brandId", num(g, "brandId"), "brandName", str(b, "brandName"),
                "brand", obj("brandId", num(g, "brandId"), "brandName", str(b, "brandName"), "name", str(b, "brandName"), "logo", img(str(b, "logo"))),
                "cateId", cateId, "cateName", cateName(cateId), "subCateId", subId, "subCateName", subCateName(cateId, subId),
                "salePrice", num(g, "salePrice"), "purchasePrice", num(g, "purchasePrice"), "strikeThroughPrice", num(g, "purchasePrice"),
                "toHandPrice", num(g, "toHandPrice"), "usageStateId", str(g, "usageStateId"), "usageStateName", usage, "usageStateNameNew", usage,
                "goodsState", buyerState(g), "state", num(g, "state"), "bizType", num(g, "bizType"), "stockNum", num(g, "stockNum"),
                "sellerId", num(g, "sellerId"), "ownerId", num(g, "sellerId"), "sellerName", str(seller, "nickName"),
                "goodsSize", str(g, "size"), "size", str(g, "size"), "goodsDesc", str(g, "describe"), "describe", str(g, "describe"), "discribe", str(g, "describe"),
                "publishTime", str(g, "createTime"), "createTime", str(g, "createTime"), "favorNum", num(g, "favorNum"), "browseNum", num(g, "browseNum"),
                "favor", viewerId > 0 && favored(viewerId, id) ? "1" : "0", "saleSceneId", "", "traceInfo", "", "num", 1, "reduceTip", new JsonArray());
        return v;
    }

    List<JsonObject> goodsViews(List<JsonObject> goods, long viewerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) out.add(goodsView(g, viewerId));
        return out;
    }

    JsonObject addressView(JsonObject a) {
        if (a == null) return null;
        return obj("addressId", num(a, "addressId"), "addrType", 0, "contactName", str(a, "contactName"), "recName", str(a, "contactName"),
                "phone", str(a, "phone"), "city", str(a, "city"), "address", str(a, "address"), "provinceId", num(a, "provinceId"),
                "cityId", num(a, "cityId"), "districtId", num(a, "districtId"), "isDefault", num(a, "isDefault"), "zip", "",
                "userId", num(a, "userId"), "isCanModify", 1, "progress", 0);
    }

    JsonObject defaultAddress(long userId) {
        List<JsonObject> mine = all("addresses", a -> num(a, "userId") == userId);
        for (JsonObject a : mine) if (num(a, "isDefault") == 1) return a;
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** A coupon template (bonus type) in the shape of QuanBean.BonusBean / CouponBean. */
    JsonObject bonusTypeView(JsonObject t, long viewerId) {
        long id = num(t, "bonusId");
        long merchant = num(t, "merchantId");
        JsonObject m = user(merchant);
        boolean received = viewerId > 0 && !all("userBonus", ub -> num(ub, "userId") == viewerId && num(ub, "bonusId") == id).isEmpty();
        long left = num(t, "bonusNum") - num(t, "receivedNum");
        String money = String.valueOf(num(t, "bonusMoney"));
        return obj("bonusId", id, "bonusTypeId", id, "bonusName", str(t, "bonusTypeName"), "bonusTypeName", str(t, "bonusTypeName"),
                "bonusMoney", money, "minGoodsAmount", num(t, "minGoodsAmount"), "bonusNum", num(t, "bonusNum"), "receivedNum", num(t, "receivedNum"),
                "usedNum", 0, "grabOver", left <= 0 ? 1 : 0, "received", received ? 1 : 0, "state", num(t, "state"),
                "startTimeStr", str(t, "startTime"), "endTimeStr", str(t, "endTime"), "endTime", 0, "validDays", num(t, "validDays"),
                "merchantId", merchant, "merchantName", merchant == 0 ? "平台" : str(m, "nickName"), "couponMode", merchant == 0 ? 0 : 1,
                "couponType", "1", "pbizType", 0, "couponFlag", merchant == 0 ? "平台券" : "店铺券",
                "brandId", num(t, "brandId"), "brandName", str(brand(num(t, "brandId")), "brandName"), "mBrandId", num(t, "brandId"),
                "mBrandName", str(brand(num(t, "brandId")), "brandName"), "cateId", num(t, "cateId"), "mCateId", num(t, "cateId"),
                "mCateName", cateName(num(t, "cateId")), "useExplain", "满" + num(t, "minGoodsAmount") + "元可用",
                "bonusDescribe", "满" + num(t, "minGoodsAmount") + "减" + money, "bonusTypeDesc", "满" + num(t, "minGoodsAmount") + "减" + money,
                "supportedGoods", merchant == 0 ? "全场通用" : "限本店商品", "code", str(t, "code"));
    }

    /** A coupon the user holds: the template's view with bonusId = the held coupon's id. */
    JsonObject userBonusView(JsonObject ub) {
        JsonObject t = find("bonusTypes", "bonusId", num(ub, "bonusId"));
        JsonObject v = bonusTypeView(t, 0);
        put(v, "bonusId", num(ub, "userBonusId"));
        put(v, "bonusTypeId", num(t, "bonusId"));
        put(v, "state", num(ub, "state"));
        put(v, "getTimeStr", str(ub, "getTime"));
        put(v, "isSelect", false);
        put(v, "leftTime", "");
        return v;
    }

    JsonObject redPacketView(JsonObject r) {
        return obj("redbagId", num(r, "redbagId"), "redbagName", str(r, "redbagName"), "money", num(r, "money"),
                "startTime", str(r, "startTime"), "endTime", str(r, "endTime"), "state", num(r, "state"), "canSelect", 1,
                "isSelected", false, "redBagType", 1, "redBagTypeName", "平台红包", "pbizType", 0,
                "redbagConditionTitle", num(r, "minAmount") > 0 ? "满" + num(r, "minAmount") + "元可用" : "无门槛",
                "limitDesc", num(r, "minAmount") > 0 ? "满" + num(r, "minAmount") + "元可用" : "全场通用");
    }
}
