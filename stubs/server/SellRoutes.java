// Stand-in for the app's own server: publishing and consigning goods, managing listed goods,
// sold orders and shipping, shop coupons and activities, the wallet and recalls.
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

final class SellRoutes {
    private SellRoutes() { }

    /** Seller-side goods states (the tab codes of the goods management screens). */
    static final Map<Integer, String> GOODS_STATES = Map.of(11, "待审核", 12, "审核不通过", 30, "鉴定中", 31, "在售", 38, "已下架", 39, "已售出", 40, "待寄送");

    /** Booking states of a consignment. */
    static final Map<Integer, String> BOOKING_STATES = Map.of(1, "待寄送", 2, "已寄出", 3, "已取消");

    /** The platform's service rate on a sale: salePrice = toHandPrice / (1 - rate). */
    static final double RATE = 0.1;

    static void register(StandInServer s) {
        Store st = s.store;
        // ---- publish ----
        s.open("/xinshang/v2/goods/vest/toPublish", r -> {
            JsonArray cates = new JsonArray(), usage = new JsonArray();
            for (JsonElement ce : st.list("categories")) {
                JsonObject c = ce.getAsJsonObject();
                JsonArray labels = new JsonArray();
                for (JsonElement se : c.getAsJsonArray("subs")) {
                    JsonObject sub = se.getAsJsonObject();
                    labels.add(obj("label", str(sub, "subCateName"), "value", String.valueOf(num(sub, "subCateId")), "cateId", String.valueOf(num(c, "cateId")), "picUrl", st.img("cate" + num(sub, "subCateId")), "attr", ""));
                }
                cates.add(obj("cateNo", num(c, "cateId"), "keyName", str(c, "cateName"), "searchName", str(c, "cateName"), "labels", labels));
                usage.add(obj("cateId", String.valueOf(num(c, "cateId")), "usageStateList", st.list("usageStates")));
            }
            long published = st.all("goods", g -> num(g, "sellerId") == r.uid()).size();
            JsonObject limit = obj("minPrice", 1, "maxPrice", 9999999, "minPriceTip", "请填写正确的金额", "maxPriceTip", "请填写正确的金额");
            return obj("hint", "请如实填写商品信息", "serviceRate", (int) (RATE * 100) + "%", "commisionNum", 0, "maxServiceFee", "5000", "minServiceFee", "10",
                    "limitPrice", limit, "usageStateLists", usage, "goodsCates", cates, "saleNum", 0, "publishLimitNum", 100, "maxPublishNum", 100,
                    "userPublishNum", published, "selectService", null);
        });
        s.open("/xsgoods/getSellGoodsParms", r -> {
            JsonArray years = new JsonArray();
            for (int y = 2024; y >= 2015; y--) years.add(obj("id", String.valueOf(y), "name", y + "年", "value", String.valueOf(y)));
            return obj("goodsYear", null, "yearList", years, "showSeries", 0, "showSize", 1, "showFurther", 0, "furtherRequired", 0, "paramList", new JsonArray());
        });
        s.auth("/user/goods/detail", r -> {
            JsonObject g = ownGoods(st, r);
            JsonObject b = st.brand(num(g, "brandId"));
            JsonArray pics = new JsonArray();
            for (JsonElement p : g.getAsJsonArray("pics")) pics.add(obj("picUrl", st.img(p.getAsString()), "type", 1, "required", 0, "picId", pics.size() + 1, "positionName", "图" + (pics.size() + 1)));
            JsonObject addr = st.addressView(st.defaultAddress(r.uid()));
            return obj("goodsId", num(g, "goodsId"), "publishTitle", str(g, "goodsName"), "describe", str(g, "describe"), "toHandPrice", String.valueOf(num(g, "toHandPrice")),
                    "purchasePrice", num(g, "purchasePrice"), "publishPrice", num(g, "salePrice"), "stockNum", num(g, "stockNum"), "size", str(g, "size"),
                    "bizType", num(g, "bizType"), "goodsState", num(g, "state"), "goodsPubType", r.i("goodsPubType", 1), "sellerGoodsCode", str(g, "sellerGoodsCode"),
                    "brand", obj("brandId", num(b, "brandId"), "name", str(b, "brandName"), "chName", str(b, "brandChName"), "logo", st.img(str(b, "logo"))),
                    "category", obj("id", num(g, "subCateId"), "cateId", num(g, "cateId"), "pid", num(g, "cateId"), "name", st.subCateName(num(g, "cateId"), num(g, "subCateId")), "level", 2),
                    "usageState", usage(st, str(g, "usageStateId")), "mainPic", pics.isEmpty() ? null : pics.get(0), "picList", pics,
                    "returnAddress", addr, "serviceRate", (int) (RATE * 100) + "%", "accessories", "", "goodsFlaw", "", "seriesId", "", "goodsYear", "");
        });
        s.open("/elravia/goods/queryGoodsDescription", r -> obj("openWatchLicense", "0", "toHandPriceNotice", "到手价为扣除平台服务费后您实际收到的金额"));
        s.open("/xsgoods/getSeries", r -> obj("series", new JsonArray(), "similarSeries", new JsonArray()));
        s.open("/xsgoods/additionalDescription", r -> obj("descriptionList", new JsonArray()));
        s.open("/xsgoods/checkGoodsConform", r -> obj("conform", 1, "isConform", 1, "status", 1, "msg", ""));
        s.auth("/userRelated/publish/submit", r -> {
            JsonObject g = r.l("goodsId", 0) > 0 ? ownGoods(st, r) : null;
            List<String> pics = new ArrayList<>();
            for (String p : (r.s("mainPic") + "," + r.s("pics")).split(",")) if (!p.isBlank() && !pics.contains(p.trim())) pics.add(p.trim());
            List<String> given = new ArrayList<>();
            for (String p : r.s("pics").split(",")) if (!p.isBlank()) given.add(p.trim());
            if (given.size() != given.stream().distinct().count()) throw new StandInServer.Fail(801, "图片重复，请更换图片");
            if (pics.isEmpty()) throw new StandInServer.Fail(1, "请上传商品图片");
            JsonObject b = st.brand(r.l("brandId", 0));
            if (b == null) throw new StandInServer.Fail(1, "请选择品牌");
            long[] cate = cateOf(st, r.l("subCateId", r.l("categoryId", 0)), r.l("cateId", 0));
            if (cate == null) throw new StandInServer.Fail(1, "请选择分类");
            long toHand = r.l("toHandPrice", 0);
            if (toHand <= 0) throw new StandInServer.Fail(1, "请填写到手价");
            if (r.s("usageStateId").isEmpty()) throw new StandInServer.Fail(1, "请选择成色");
            boolean isNew = g == null;
            if (isNew) g = obj("goodsId", st.nextId(), "sellerId", r.uid(), "createTime", Store.now(), "favorNum", 0, "browseNum", 0, "bizType", 5);
            String title = r.s("publishTitle", str(b, "brandName") + " " + st.subCateName(cate[0], cate[1]));
            put(g, "goodsName", title);
            put(g, "brandId", num(b, "brandId"));
            put(g, "cateId", cate[0]);
            put(g, "subCateId", cate[1]);
            put(g, "toHandPrice", toHand);
            put(g, "salePrice", salePrice(toHand));
            put(g, "purchasePrice", r.l("purchasePrice", num(g, "purchasePrice")));
            put(g, "usageStateId", r.s("usageStateId"));
            put(g, "describe", r.s("describe", str(g, "describe")));
            put(g, "size", r.s("size", str(g, "size")));
            put(g, "stockNum", Math.max(1, r.l("stockNum", 1)));
            put(g, "sellerGoodsCode", r.s("sellerGoodsCode"));
            put(g, "pics", arr(pics));
            put(g, "state", 31);
            if (isNew) st.list("goods").add(g);
            JsonArray drafts = st.list("drafts");
            for (int i = drafts.size() - 1; i >= 0; i--) {
                JsonObject d = drafts.get(i).getAsJsonObject();
                if (num(d, "userId") == r.uid() && num(d, "draftId") == r.l("draftId", -1)) drafts.remove(i);
            }
            return obj("goodsId", String.valueOf(num(g, "goodsId")), "state", 31);
        });
        s.open("/api/publish/pictureList", r -> {
            JsonArray pics = new JsonArray();
            String[][] spots = {{"正面", "1"}, {"背面", "1"}, {"标签", "0"}, {"细节", "0"}};
            for (String[] spot : spots) {
                int i = pics.size() + 1;
                pics.add(obj("picId", String.valueOf(i), "code", "p" + i, "configCode", "p" + i, "position", spot[0], "prompt", "请拍摄商品" + spot[0],
                        "required", Integer.parseInt(spot[1]), "imgUrl", st.img("sample" + i), "smallSampleImgUrl", st.img("sample" + i), "bigSampleImgUrl", st.img("sample" + i)));
            }
            return obj("pictures", pics);
        });
        s.open("/publish/notice", r -> obj("importantNotice", arr(List.of("请勿发布仿品", "图片需为实物拍摄")), "overTimeReduce", null, "priceNotice", null));
        s.auth("/user/publish/check", r -> obj("contentPopInfo", null));
        s.open("/computeSalePrice", r -> {
            long toHand = r.l("toHandPrice", 0);
            if (toHand <= 0) throw new StandInServer.Fail(1, "请填写正确的到手价");
            return obj("goodsId", r.s("goodsId"), "cateId", r.s("cateId"), "subCateId", r.s("subCateId"), "bizType", r.s("bizType"), "brandId", r.s("brandId"),
                    "isComputeSuccess", true, "salePrice", String.valueOf(salePrice(toHand)), "serviceRate", (int) (RATE * 100) + "%", "toHandPrice", toHand,
                    "minToHandPrice", 1, "maxToHandPrice", 9999999, "reducePriceNotice", "", "maxToHandPriceNotice", "");
        });
        s.auth("/userRelated/goodsReleaseEdit/detail", r -> {
            JsonObject g = ownGoods(st, r);
            JsonArray gallery = new JsonArray();
            for (JsonElement p : g.getAsJsonArray("pics")) gallery.add(st.img(p.getAsString()));
            JsonArray detail = new JsonArray();
            detail.add(obj("label", "品牌", "value", str(st.brand(num(g, "brandId")), "brandName")));
            detail.add(obj("label", "成色", "value", st.usageName(str(g, "usageStateId"))));
            return obj("goodsId", num(g, "goodsId"), "stockNum", num(g, "stockNum"), "cateId", num(g, "cateId"), "subCateId", num(g, "subCateId"),
                    "gallerys", gallery, "goodsDetail", detail, "toHandPrice", String.valueOf(num(g, "toHandPrice")), "salePrice", String.valueOf(num(g, "salePrice")),
                    "serviceRate", (int) (RATE * 100) + "%", "minToHandPrice", 1, "usage", st.usageName(str(g, "usageStateId")),
                    "address", st.addressView(st.defaultAddress(r.uid())), "sellerBrief", str(g, "describe"), "historyPrice", new JsonArray());
        });
        s.auth("/userRelated/goodsReleaseEdit/submit", r -> {
            JsonObject g = ownGoods(st, r);
            long toHand = r.l("toHandPrice", num(g, "toHandPrice"));
            if (toHand <= 0) throw new StandInServer.Fail(1, "请填写正确的到手价");
            put(g, "toHandPrice", toHand);
            put(g, "salePrice", salePrice(toHand));
            put(g, "stockNum", Math.max(1, r.l("stockNum", num(g, "stockNum"))));
            if (r.p.containsKey("sellerBrief")) put(g, "describe", r.s("sellerBrief"));
            return obj();
        });
        s.auth("/userRelated/onekeydown/savediscount", r -> {
            JsonObject g = ownGoods(st, r);
            long toHand = r.l("toHandPrice", 0);
            if (toHand <= 0 || toHand >= num(g, "toHandPrice")) throw new StandInServer.Fail(1, "降价后的到手价需低于当前到手价");
            put(g, "toHandPrice", toHand);
            put(g, "salePrice", salePrice(toHand));
            return obj();
        });
        s.auth("/userRelated/onekeydown/discountlist", r -> {
            JsonObject g = ownGoods(st, r);
            JsonArray list = new JsonArray();
            for (double d : new double[]{0.95, 0.9, 0.85}) list.add(obj("discount", d, "desc", "到手价 ¥" + Math.round(num(g, "toHandPrice") * d)));
            return obj("goodsId", String.valueOf(num(g, "goodsId")), "cateId", String.valueOf(num(g, "cateId")), "subCateId", String.valueOf(num(g, "subCateId")),
                    "bizType", String.valueOf(num(g, "bizType")), "saleSceneId", "", "toHandPrice", num(g, "toHandPrice"), "result", list,
                    "tip", "降价可提高售出率", "desc", "", "minPrice", "1", "tipPrice", num(g, "toHandPrice"), "moreThanToHandPriceTip", "", "isComputeSuccess", true);
        });
        s.auth("/api/goods/changePrice", r -> { ownGoods(st, r); return obj(); });
        s.auth("/userRelated/user/goodsPublishRefresh", r -> {
            JsonObject g = ownGoods(st, r);
            put(g, "refreshTime", Store.now());
            return releaseRow(st, g);
        });
        s.auth("/v2/user/goods/onOff", r -> {
            JsonObject g = ownGoods(st, r);
            long state = num(g, "state");
            if (state == 31) {
                if (st.locked(num(g, "goodsId"))) throw new StandInServer.Fail(1, "商品在待付款订单中，暂不能下架");
                put(g, "state", 38);
            } else if (state == 38) {
                put(g, "state", 31);
            } else {
                throw new StandInServer.Fail(1, "当前状态不能上下架");
            }
            return obj("status", 0, "state", num(g, "state"));
        });
        s.auth("/user/goodsList", r -> {
            int state = r.i("state", 31);
            String kw = r.s("keyword").toLowerCase();
            String biz = r.s("bizType");
            List<JsonObject> goods = st.all("goods", g -> num(g, "sellerId") == r.uid() && num(g, "state") == state && !Store.flag(g, "deleted")
                    && (biz.isEmpty() || biz.equals(String.valueOf(num(g, "bizType")))) && AppRoutes.matches(st, g, kw));
            if ("1".equals(r.s("sort"))) goods.sort(Comparator.comparingLong(g -> num(g, "salePrice")));
            else goods.sort(Comparator.comparingLong((JsonObject g) -> num(g, "goodsId")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : goods) rows.add(releaseRow(st, g));
            JsonObject page = Store.page(rows, r.i("pageIndex", 1), 20);
            JsonArray filter = new JsonArray();
            for (int code : new int[]{11, 31, 38, 39, 12}) {
                filter.add(obj("id", String.valueOf(code), "title", GOODS_STATES.get(code),
                        "count", String.valueOf(st.all("goods", g -> num(g, "sellerId") == r.uid() && num(g, "state") == code && !Store.flag(g, "deleted")).size())));
            }
            put(page, "filter", filter);
            put(page, "curFilterId", String.valueOf(state));
            put(page, "totalCanSelectCount", String.valueOf(goods.size()));
            return page;
        });
        s.auth("/user/goods/batch", r -> {
            String action = r.need("actionType", "缺少操作类型");
            int ok = 0, fail = 0;
            for (long id : Store.idList(r.s("goodsIds"))) {
                JsonObject g = st.goods(id);
                if (g == null || num(g, "sellerId") != r.uid()) { fail++; continue; }
                long state = num(g, "state");
                switch (action) {
                    case "1" -> { if (state == 38) { put(g, "deleted", true); ok++; } else fail++; }
                    case "2" -> { if (state == 38) { put(g, "state", 31); ok++; } else fail++; }
                    case "3" -> { if (state == 31 && !st.locked(id)) { put(g, "state", 38); ok++; } else fail++; }
                    case "4" -> { if (state == 31) { put(g, "refreshTime", Store.now()); ok++; } else fail++; }
                    default -> fail++;
                }
            }
            if (ok == 0) throw new StandInServer.Fail(1, "所选商品不能执行该操作");
            return obj("successNum", ok, "failNum", fail, "msg", "成功" + ok + "件" + (fail > 0 ? "，失败" + fail + "件" : ""));
        });
        s.auth("/user/goods/draft/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : st.all("drafts", d -> num(d, "userId") == r.uid())) {
                out.add(obj("goodsId", String.valueOf(num(d, "draftId")), "draftId", num(d, "draftId"), "goodsName", str(d, "goodsName"),
                        "goodsThumb", st.img(str(d, "pic")), "dataProgress", num(d, "dataProgress"), "createTime", str(d, "createTime")));
            }
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.auth("/user/goods/draft/del", r -> {
            JsonObject d = st.find("drafts", "draftId", r.l("draftId", r.l("goodsId", 0)));
            if (d == null || num(d, "userId") != r.uid()) throw new StandInServer.Fail(1, "草稿不存在");
            st.list("drafts").remove(d);
            return obj();
        });
        s.open("/xinshang/v2/goods/vest/brandList", r -> brandLetters(st, r.l("cateId", 0), "brands"));
        s.open("/goods/vest/cateSizeChart", r -> {
            JsonArray contents = new JsonArray();
            String[] sizes = {"S", "M", "L", "XL"};
            for (int i = 0; i < sizes.length; i++) contents.add(obj("sizeId", String.valueOf(i + 1), "sizeVal", arr(List.of(sizes[i], String.valueOf(36 + 2 * i)))));
            return obj("sizeCountry", arr(List.of(obj("countryId", "1", "countryName", "国际"))),
                    "sizeChart", arr(List.of(obj("countryId", "1", "sizeHead", arr(List.of("尺码", "欧码")), "sizeContents", contents))));
        });

        // ---- consignment ----
        s.auth("/xsgoods/consignment/submit", r -> {
            JsonObject b = st.brand(r.l("brandId", 0));
            if (b == null) throw new StandInServer.Fail(1, "请选择品牌");
            long[] cate = cateOf(st, r.l("subCateId", 0), r.l("cateId", 0));
            if (cate == null) throw new StandInServer.Fail(1, "请选择分类");
            List<String> pics = new ArrayList<>();
            for (String p : r.s("imageUrlList").replaceAll("[\\[\\]\"]", "").split(",")) if (!p.isBlank()) pics.add(p.trim());
            if (pics.isEmpty()) throw new StandInServer.Fail(1, "请上传商品图片");
            long toHand = r.l("toHandPrice", 0);
            if (toHand <= 0) throw new StandInServer.Fail(1, "请填写期望到手价");
            JsonObject addr = st.find("addresses", "addressId", r.l("addressId", 0));
            if (addr == null || num(addr, "userId") != r.uid()) addr = st.defaultAddress(r.uid());
            JsonObject g = obj("goodsId", st.nextId(), "sellerId", r.uid(), "goodsName", str(b, "brandName") + " " + st.subCateName(cate[0], cate[1]),
                    "brandId", num(b, "brandId"), "cateId", cate[0], "subCateId", cate[1], "toHandPrice", toHand, "salePrice", salePrice(toHand),
                    "purchasePrice", 0, "usageStateId", r.s("usageStateId", "3"), "state", 40, "bizType", 10, "stockNum", 1, "pics", arr(pics),
                    "describe", r.s("remark"), "size", "", "createTime", Store.now(), "favorNum", 0, "browseNum", 0, "sellerGoodsCode", r.s("sellerGoodsCode"));
            st.list("goods").add(g);
            long bookingId = st.nextId();
            st.list("bookings").add(obj("bookingId", bookingId, "bookingNo", "BK" + bookingId, "userId", r.uid(), "goodsId", num(g, "goodsId"), "state", 1,
                    "addressId", addr == null ? 0 : num(addr, "addressId"), "createTime", Store.now(), "expressNo", ""));
            String detailUrl = "sph://app/startApp?target=deliveryDetailPage&bookingId=" + bookingId;
            return obj("type", "1", "bookingId", String.valueOf(bookingId), "title", "提交成功", "subTitle", "请在7天内将商品寄送至平台", "detail", "平台收货后将进行鉴定",
                    "leftButton", obj("title", "查看详情", "jumpUrl", detailUrl), "rightButton", obj("title", "去寄送", "jumpUrl", "sph://app/startApp?target=sendExpressFree&bookingId=" + bookingId));
        });
        s.open("/elravia/gloves/addInfo", r -> {
            JsonArray options = new JsonArray();
            options.add(obj("key", 1, "position", 0, "title", "到期自动降价", "content", "超过30天未售出时自动降价5%", "isSelected", false));
            options.add(obj("key", 2, "position", 1, "title", "到期退回", "content", "超过90天未售出时退回商品", "isSelected", false));
            return obj("bottomTitle", "提交寄卖", "hint", obj("content", "寄卖商品由平台鉴定后上架", "specialHint", ""),
                    "address", r.user == null ? null : st.addressView(st.defaultAddress(r.uid())),
                    "glovesPolicy", obj("title", "到期处理", "subTitle", "", "explain", "", "option", options));
        });
        s.auth("/elravia/goods/booking/detail", r -> {
            JsonObject bk = st.find("bookings", "bookingId", r.l("bookingId", 0));
            if (bk == null || num(bk, "userId") != r.uid()) throw new StandInServer.Fail(1001, "预约单不存在");
            return bookingDetail(st, bk);
        });
        s.auth("/v2/gloves/booking/cancel", r -> {
            JsonObject bk = myBooking(st, r, "bookingId");
            if (num(bk, "state") != 1) throw new StandInServer.Fail(1, "商品已寄出，不能取消");
            put(bk, "state", 3);
            JsonObject g = st.goods(num(bk, "goodsId"));
            if (g != null) put(g, "deleted", true);
            return obj();
        });
        s.auth("/v2/gloves/booking/cancelExpressBooking", r -> {
            JsonObject bk = st.find("bookings", "bookingId", r.l("bizId", 0));
            JsonObject o = bk == null ? st.find("orders", "orderId", r.l("bizId", 0)) : null;
            JsonObject target = bk != null && num(bk, "userId") == r.uid() ? bk : o != null && num(o, "sellerId") == r.uid() ? o : null;
            if (target == null || !target.has("pickup")) throw new StandInServer.Fail(1, "没有可取消的上门取件");
            target.remove("pickup");
            return obj();
        });
        s.auth("/gloves/booking/price/agree", r -> {
            JsonObject g = st.goods(r.l("barcode", r.l("goodsId", 0)));
            if (g == null || num(g, "sellerId") != r.uid()) throw new StandInServer.Fail(1, "商品不存在");
            if (r.i("state", 1) == 1 && r.l("toHandPrice", 0) > 0) {
                put(g, "toHandPrice", r.l("toHandPrice", 0));
                put(g, "salePrice", salePrice(r.l("toHandPrice", 0)));
            }
            return obj();
        });
        s.auth("/v2/gloves/booking/getSendDeliveryState", r -> deliveryState(st, myBooking(st, r, "bookingId")));

        // ---- sold orders and shipping ----
        s.auth("/user/seller/orderList", r -> {
            int tab = r.i("stateId", 20);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : st.all("orders", o -> num(o, "sellerId") == r.uid() && sellerTab(o, tab))) rows.add(sellerRow(st, o));
            rows.sort(Comparator.comparingLong((JsonObject o) -> num(o, "orderId")).reversed());
            JsonObject page = Store.page(rows, r.i("pageIndex", 1), 20);
            long total = 0;
            for (JsonObject o : st.all("orders", o -> num(o, "sellerId") == r.uid() && sellerTab(o, tab))) total += num(o, "totalFee");
            put(page, "totalMoney", String.valueOf(total));
            put(page, "filter", new JsonArray());
            return page;
        });
        s.auth("/order/seller/modify", r -> {
            JsonObject o = sellerOrder(st, r);
            if (num(o, "state") != 10) throw new StandInServer.Fail(1, "买家已付款，不能改价");
            long price = r.l("goodsPrice", 0);
            if (price <= 0) throw new StandInServer.Fail(1, "请填写正确的价格");
            put(o, "totalFee", price);
            if (o.getAsJsonArray("goods").size() == 1) put(o.getAsJsonArray("goods").get(0).getAsJsonObject(), "price", price);
            put(o, "payFee", Math.max(0, price + num(o, "expressFee") - num(o, "bonusMoney") - num(o, "redbagTotal")));
            return obj();
        });
        s.auth("/order/seller/computeToHandPrice", r -> {
            sellerOrder(st, r);
            long price = r.l("salePrice", 0);
            return obj("orderId", r.s("orderId"), "salePrice", String.valueOf(price), "toHandPrice", String.valueOf(Math.round(price * (1 - RATE))), "isComputeSuccess", price > 0);
        });
        s.auth("/order/seller/sendDelivery", r -> ship(st, sellerOrder(st, r), r));
        s.auth("/gloves/booking/addExpress", r -> sendBooking(st, myBooking(st, r, "bookingId"), r));
        s.open("/delivery/getKdNiaoInfo", r -> {
            String no = r.s("expressId").toUpperCase();
            return no.startsWith("JD") ? obj("expressCode", "JD", "expressName", "京东快递") : no.startsWith("SF") ? obj("expressCode", "SF", "expressName", "顺丰速运")
                    : obj("expressCode", "", "expressName", "");
        });
        s.auth("/xinshang/v2/goods/vest/sendDelivery", r -> r.i("bizType", 5) == 10 ? sendBooking(st, myBooking(st, r, "bookingId"), r) : ship(st, sellerOrder(st, r), r));
        s.auth("/xinshang/v2/goods/vest/booking/getSendDeliveryState", r -> {
            if (r.i("bizType", 5) == 10) return deliveryState(st, myBooking(st, r, "bizId"));
            JsonObject o = r.l("bizId", 0) > 0 ? st.find("orders", "orderId", r.l("bizId", 0)) : null;
            int state = o == null ? 1 : num(o, "state") == 12 ? (o.has("pickup") ? 3 : 1) : 4;
            return obj("state", state, "jumpUrl", "", "canSelfDelivery", 1, "topic", "发货至平台鉴定", "expressNo", str(o, "expressNo"),
                    "bookingTimeDesc", o != null && o.has("pickup") ? str(o.getAsJsonObject("pickup"), "time") : "", "corporationAddressInfo", platformAddress());
        });
        s.auth("/v2/gloves/booking/addExpressBooking", r -> {
            JsonObject target;
            if (r.i("bizType", 5) == 10) target = myBooking(st, r, "bizId");
            else {
                target = st.find("orders", "orderId", r.l("orderId", 0));
                if (target == null || num(target, "sellerId") != r.uid()) throw new StandInServer.Fail(1, "订单不存在");
                if (num(target, "state") != 12) throw new StandInServer.Fail(1, "订单不是待发货状态");
            }
            JsonObject a = st.find("addresses", "addressId", r.l("senderAddressId", 0));
            if (a == null || num(a, "userId") != r.uid()) throw new StandInServer.Fail(1, "请选择取件地址");
            put(target, "pickup", obj("addressId", num(a, "addressId"), "time", r.s("expreeTime", "尽快上门")));
            return obj();
        });

        // ---- shop tools ----
        s.auth("/merchant/summary", r -> {
            List<JsonObject> sold = st.all("orders", o -> num(o, "sellerId") == r.uid());
            return obj("authState", num(r.user, "authFlag"), "waitPayOrderCount", count(sold, 10), "waitSendOutOrderCount", count(sold, 12),
                    "waitReceiveOrderCount", count(sold, 15, 16, 31, 32, 33), "refundOrderCount", count(sold, 80, 83), "waitCheckCount", count(sold, 16),
                    "income", String.valueOf(num(r.user, "cashBalance")), "saleDataAdv", null);
        });
        s.auth("/v3/merchant/auth", r -> {
            if (num(r.user, "authFlag") != 1) throw new StandInServer.Fail(1, "请先完成实名认证");
            put(r.user, "isMerchant", 1);
            return obj();
        });
        s.open("/v3/merchant/activityList", r -> {
            long userId = r.l("userId", r.uid());
            String state = r.s("state");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.all("activities", a -> num(a, "userId") == userId && (state.isEmpty() || state.equals("0") || state.equals(str(a, "state"))))) out.add(activityView(st, a));
            out.sort(Comparator.comparingLong((JsonObject a) -> num(a, "activityId")).reversed());
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.open("/v3/merchant/activityDetail", r -> {
            JsonObject a = st.find("activities", "activityId", r.l("activityId", 0));
            if (a == null) throw new StandInServer.Fail(1, "活动不存在");
            return activityView(st, a);
        });
        s.auth("/v3/merchant/createActivity", r -> saveActivity(st, r, null));
        s.auth("/v3/merchant/modifyActivity", r -> {
            JsonObject a = st.find("activities", "activityId", r.l("activityId", 0));
            if (a == null || num(a, "userId") != r.uid()) throw new StandInServer.Fail(1, "活动不存在");
            if (!r.p.containsKey("name")) {
                put(a, "state", r.s("resolve", "2"));
                return obj();
            }
            return saveActivity(st, r, a);
        });
        s.auth("/v3/merchant/createBonus", r -> saveBonus(st, r, null));
        s.auth("/v3/merchant/editBonus", r -> saveBonus(st, r, ownBonus(st, r)));
        s.auth("/v3/merchant/modifyBonus", r -> {
            JsonObject t = ownBonus(st, r);
            put(t, "state", r.i("resolve", 3) == 1 ? 1 : 3);
            return obj();
        });
        s.open("/v3/merchant/bonusDetail", r -> {
            JsonObject t = st.find("bonusTypes", "bonusId", r.l("bonusId", 0));
            if (t == null) throw new StandInServer.Fail(1, "优惠券不存在");
            return st.bonusTypeView(t, r.uid());
        });
        s.open("/v3/merchant/brandList", r -> brandLetters(st, 0, "brandList"));
        s.open("/v3/merchant/firstCateList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement ce : st.list("categories")) {
                JsonObject c = ce.getAsJsonObject();
                JsonArray subs = new JsonArray();
                for (JsonElement se : c.getAsJsonArray("subs")) {
                    JsonObject sub = se.getAsJsonObject();
                    subs.add(obj("id", String.valueOf(num(c, "cateId")), "subCateId", String.valueOf(num(sub, "subCateId")), "name", str(sub, "subCateName"), "categoryList", new JsonArray()));
                }
                list.add(obj("id", String.valueOf(num(c, "cateId")), "name", str(c, "cateName"), "subCateId", "", "categoryList", subs));
            }
            return obj("cateList", list);
        });
        s.open("/active/subtract/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.all("centerActivities", a -> r.i("typeId", 0) == 0 || num(a, "typeId") == r.i("typeId", 0))) {
                JsonObject v = a.deepCopy();
                put(v, "imgUrl", st.img(str(a, "imgUrl")));
                put(v, "h5Url", st.baseUrl + "/AppViews/activity.html?id=" + num(a, "activityId"));
                out.add(v);
            }
            JsonObject page = Store.page(out, r.i("pageIndex", 1), 20);
            put(page, "activityImg", st.img("actionCenter"));
            return page;
        });

        // ---- wallet ----
        s.auth("/user/wallet/summary", r -> {
            long income = 0, costs = 0;
            for (JsonObject l : st.all("walletLog", l -> num(l, "userId") == r.uid())) {
                long m = num(l, "money");
                if (m > 0) income += m; else costs -= m;
            }
            return obj("userId", String.valueOf(r.uid()), "cashBalance", String.valueOf(num(r.user, "cashBalance")), "coinBalance", String.valueOf(num(r.user, "coinBalance")),
                    "coinTotal", "0", "income", String.valueOf(income), "costs", String.valueOf(costs), "payAccount", str(r.user, "payAccount"),
                    "payRealName", str(r.user, "payRealName"), "showAdv", null);
        });
        s.auth("/user/wallet/detail/list", r -> {
            int type = r.i("revenueType", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : st.all("walletLog", l -> num(l, "userId") == r.uid() && (type == 0 || num(l, "revenueType") == type))) {
                out.add(obj("detailId", String.valueOf(num(l, "detailId")), "title", str(l, "title"), "subTitle", "", "money", str(l, "money"),
                        "revenueType", String.valueOf(num(l, "revenueType")), "userId", String.valueOf(r.uid()), "createTime", str(l, "createTime")));
            }
            out.sort(Comparator.comparing((JsonObject l) -> str(l, "createTime")).reversed());
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.auth("/user/wallet/cash", r -> {
            if (!s.checkSmsCode(str(r.user, "mobile"), r.s("verifyCode"))) throw new StandInServer.Fail(1, "验证码错误");
            if (str(r.user, "payAccount").isEmpty()) throw new StandInServer.Fail(1, "请先绑定提现账户");
            double money = r.d("money", 0);
            if (money <= 0 || money != Math.floor(money)) throw new StandInServer.Fail(1, "请输入正确的提现金额");
            if (money > num(r.user, "cashBalance")) throw new StandInServer.Fail(1, "提现金额不能大于可提现余额");
            put(r.user, "cashBalance", num(r.user, "cashBalance") - (long) money);
            st.list("walletLog").add(obj("detailId", st.nextId(), "userId", r.uid(), "title", "提现至" + str(r.user, "payAccount"),
                    "money", "-" + (long) money, "revenueType", 2, "createTime", Store.now()));
            return obj("cashBalance", num(r.user, "cashBalance"));
        });
        s.auth("/user/wallet/account/bind", r -> {
            if (!s.checkSmsCode(str(r.user, "mobile"), r.s("verifyCode"))) throw new StandInServer.Fail(1, "验证码错误");
            put(r.user, "payAccount", r.need("account", "请输入支付宝账号"));
            put(r.user, "payRealName", r.need("realName", "请输入真实姓名"));
            return obj();
        });

        // ---- recall of consigned goods ----
        s.auth("/v7/order/goodsRecall/list", r -> {
            int tab = r.i("orderState", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.all("orders", o -> num(o, "buyerId") == r.uid() && num(o, "bizType") == 160 && (tab == 0 || num(o, "state") == tab))) {
                JsonObject row = BuyRoutes.orderItem(st, o);
                put(row, "orderType", 3);
                put(row, "user", st.selfView(r.user, null));
                out.add(row);
            }
            out.sort(Comparator.comparingLong((JsonObject o) -> num(o, "orderId")).reversed());
            return Store.page(out, r.i("pageIndex", 1), 10);
        });
        s.auth("/v7/order/toRecall", r -> {
            JsonObject g = recallGoods(st, r);
            return obj("orderToken", UUID.randomUUID().toString(), "totalFee", RECALL_FEE, "cashTotalFee", 0, "discountAmount", 0, "serviceFee", 0,
                    "expressFee", RECALL_FEE, "canUseCashFee", 0, "recallGoodsInfo", recallInfo(st, g), "payWaySetting", BuyRoutes.payWays(st),
                    "userAddress", st.addressView(st.defaultAddress(r.uid())));
        });
        s.auth("/v7/order/recall/submit", r -> {
            JsonObject g = recallGoods(st, r);
            JsonObject addr = st.find("addresses", "addressId", r.l("addressId", 0));
            if (addr == null || num(addr, "userId") != r.uid()) throw new StandInServer.Fail(1, "请选择收货地址");
            long orderId = st.nextId();
            JsonObject o = obj("orderId", orderId, "orderNo", "RC" + orderId, "buyerId", r.uid(), "sellerId", 0, "bizType", 160,
                    "goods", arr(List.of(obj("goodsId", num(g, "goodsId"), "num", 1, "price", 0))), "addressId", num(addr, "addressId"), "state", 10,
                    "totalFee", RECALL_FEE, "expressFee", RECALL_FEE, "bonusMoney", 0, "redbagTotal", 0, "payFee", RECALL_FEE, "paid", false,
                    "payWay", "", "createTime", Store.now(), "createMillis", System.currentTimeMillis());
            st.list("orders").add(o);
            put(g, "state", 38);
            return obj("orderId", String.valueOf(orderId), "hintDesc", "请在30分钟内支付运费", "payType", BuyRoutes.payWays(st));
        });
        s.auth("/v7/order/recall/detail", r -> {
            JsonObject o = BuyRoutes.myOrder(st, r);
            JsonObject g = st.goods(num(o.getAsJsonArray("goods").get(0).getAsJsonObject(), "goodsId"));
            Object[] state = BuyRoutes.STATES.get((int) num(o, "state"));
            return obj("orderId", String.valueOf(num(o, "orderId")), "bizType", 160, "state", num(o, "state"), "appStateName", state[1], "subAppStateName", state[2],
                    "createTime", str(o, "createTime"), "payTime", str(o, "payTime"), "deliveryTime", str(o, "deliveryTime"), "completeTime", str(o, "completeTime"),
                    "payWayCode", str(o, "payWayCode"), "payWayName", str(o, "payWay"), "needFee", String.valueOf(num(o, "state") == 10 ? num(o, "payFee") : 0),
                    "cashFee", 0, "expressFee", num(o, "expressFee"), "serviceFee", 0, "totalFee", num(o, "totalFee"), "discountFee", 0,
                    "payFee", String.valueOf(num(o, "payFee")), "expressInfo", null, "postageType", 0, "leftPayTime", BuyRoutes.leftPayTime(o),
                    "userAddress", st.addressView(st.find("addresses", "addressId", num(o, "addressId"))), "recallGoodsInfo", recallInfo(st, g),
                    "payWaySetting", BuyRoutes.payWays(st), "button", BuyRoutes.buyerButtons(o), "hintDesc", "");
        });
    }

    static final long RECALL_FEE = 20;

    // ---- helpers ----

    static long salePrice(long toHand) { return Math.round(toHand / (1 - RATE)); }

    private static JsonObject usage(Store st, String code) {
        for (JsonElement e : st.list("usageStates")) if (code.equals(str(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        return null;
    }

    /** {cateId, subCateId} from a sub-category id (or a category id with its first sub-category). */
    private static long[] cateOf(Store st, long subOrCate, long cateId) {
        for (JsonElement ce : st.list("categories")) {
            JsonObject c = ce.getAsJsonObject();
            for (JsonElement se : c.getAsJsonArray("subs")) {
                long sub = num(se.getAsJsonObject(), "subCateId");
                if (sub == subOrCate) return new long[]{num(c, "cateId"), sub};
            }
            if (num(c, "cateId") == (cateId > 0 ? cateId : subOrCate)) return new long[]{num(c, "cateId"), num(c.getAsJsonArray("subs").get(0).getAsJsonObject(), "subCateId")};
        }
        return null;
    }

    private static JsonObject ownGoods(Store st, Req r) {
        JsonObject g = st.goods(Long.parseLong("0" + r.any("goodsId", "barcode").replaceAll("\\D", "")));
        if (g == null || num(g, "sellerId") != r.uid() || Store.flag(g, "deleted")) throw new StandInServer.Fail(1, "商品不存在");
        return g;
    }

    /** Row buttons of a listed goods (codes as GoodsControlAdapter reads them). */
    private static JsonArray goodsButtons(JsonObject g) {
        JsonArray b = new JsonArray();
        switch ((int) num(g, "state")) {
            case 31 -> {
                b.add(BuyRoutes.button(31, "编辑"));
                b.add(BuyRoutes.button(24, "下架"));
                b.add(BuyRoutes.button(35, "一键降价"));
                if (num(g, "bizType") == 10) b.add(BuyRoutes.button(38, "取回"));
            }
            case 38 -> { b.add(BuyRoutes.button(31, "编辑")); b.add(BuyRoutes.button(23, "上架")); }
            case 11, 12 -> b.add(BuyRoutes.button(31, "编辑"));
            default -> { }
        }
        return b;
    }

    /** A listed goods as MyReleaseBean. */
    static JsonObject releaseRow(Store st, JsonObject g) {
        JsonObject v = st.goodsView(g, 0);
        put(v, "retrieveId", "");
        put(v, "shareInfo", null);
        int state = (int) num(g, "state");
        return obj("goodsInfo", v, "state", state, "stateName", GOODS_STATES.getOrDefault(state, ""), "button", goodsButtons(g),
                "browseNum", num(g, "browseNum"), "favorNum", num(g, "favorNum"), "showDay", "", "tip", "", "orderId", "", "isSelected", false,
                "auditType", 0, "depositTip", 0, "canDelivery", 0, "unmarketableType", 0, "isUnmarketable", 0, "requestTime", System.currentTimeMillis(),
                "soldData", new JsonArray(), "refundButton", new JsonArray(), "autoDownTip", "");
    }

    /** Seller order tabs (GoodsSaledControlAct): 20 all, 23 to pay, 24 to ship, 25 shipped to check, 26 to receive, 28 frozen, 6 refund, 27 done. */
    private static boolean sellerTab(JsonObject o, int tab) {
        int s = (int) num(o, "state");
        return switch (tab) {
            case 23 -> s == 10;
            case 24 -> s == 12;
            case 25 -> s == 15 || s == 16;
            case 26 -> s == 31 || s == 32 || s == 33;
            case 28 -> false;
            case 6 -> s >= 80;
            case 27 -> s == 34;
            default -> true;
        };
    }

    /** A sold order as MyReleaseBean (button codes: 22 change price, 36 ship, 25 contact buyer, 26 logistics). */
    private static JsonObject sellerRow(Store st, JsonObject o) {
        int state = (int) num(o, "state");
        List<JsonObject> goods = BuyRoutes.orderGoods(st, o);
        JsonArray buttons = new JsonArray();
        if (state == 10) buttons.add(BuyRoutes.button(22, "修改价格"));
        if (state == 12) buttons.add(BuyRoutes.button(36, "去发货"));
        if (state == 15 || state == 32) buttons.add(BuyRoutes.button(26, "查看物流"));
        buttons.add(BuyRoutes.button(25, "联系买家"));
        return obj("orderId", String.valueOf(num(o, "orderId")), "orderCode", str(o, "orderNo"), "state", state, "stateName", BuyRoutes.stateName(o),
                "goodsInfo", goods.isEmpty() ? null : goods.get(0), "buyer", st.userView(st.user(num(o, "buyerId"))), "paymentTime", str(o, "payTime"),
                "button", buttons, "refundButton", new JsonArray(), "refundReaRemark", str(o, "refundReason"), "refundStateName", state >= 80 ? BuyRoutes.stateName(o) : "",
                "tip", state == 12 ? "请在48小时内发货" : "", "deliveryTip", "", "canDelivery", state == 12 ? 1 : 0, "isSelected", false, "requestTime", System.currentTimeMillis());
    }

    private static JsonObject sellerOrder(Store st, Req r) {
        JsonObject o = st.find("orders", "orderId", r.l("orderId", 0));
        if (o == null || num(o, "sellerId") != r.uid()) throw new StandInServer.Fail(1, "订单不存在");
        return o;
    }

    private static JsonObject ship(Store st, JsonObject o, Req r) {
        if (num(o, "state") != 12) throw new StandInServer.Fail(1, "订单不是待发货状态");
        String no = r.need("expressNo", "请填写快递单号");
        put(o, "expressNo", no);
        put(o, "expressName", expressName(st, r.s("expressType"), no));
        put(o, "deliveryTime", Store.now());
        put(o, "state", 15);
        st.list("messages").add(obj("id", st.nextId(), "userId", num(o, "buyerId"), "type", 4, "title", "卖家已发货",
                "content", "订单" + str(o, "orderNo") + "已发货，运单号" + no, "createTime", Store.now(), "isRead", 0));
        return obj();
    }

    private static String expressName(Store st, String type, String no) {
        for (JsonElement e : st.config().getAsJsonArray("expressTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (type.equals(str(t, "code")) || type.equalsIgnoreCase(str(t, "key"))) return str(t, "name");
        }
        return no.toUpperCase().startsWith("JD") ? "京东快递" : "顺丰速运";
    }

    private static JsonObject myBooking(Store st, Req r, String key) {
        JsonObject bk = st.find("bookings", "bookingId", r.l(key, 0));
        if (bk == null || num(bk, "userId") != r.uid()) throw new StandInServer.Fail(1, "预约单不存在");
        return bk;
    }

    private static JsonObject sendBooking(Store st, JsonObject bk, Req r) {
        if (num(bk, "state") != 1) throw new StandInServer.Fail(1, "预约单不是待寄送状态");
        put(bk, "expressNo", r.need("expressNo", "请填写快递单号"));
        put(bk, "expressName", expressName(st, r.s("expressType"), r.s("expressNo")));
        put(bk, "state", 2);
        put(bk, "sendTime", Store.now());
        JsonObject g = st.goods(num(bk, "goodsId"));
        if (g != null) put(g, "state", 30);
        return obj();
    }

    private static JsonObject platformAddress() {
        return obj("addressId", 1, "recName", "平台鉴定中心", "contactName", "平台鉴定中心", "phone", "400-000-0000", "address", "示例市示例区示例路1号A座101",
                "city", "示例市", "isDefault", 0, "bookingName", "平台鉴定中心", "publistName", "");
    }

    private static JsonObject deliveryState(Store st, JsonObject bk) {
        int state = num(bk, "state") == 1 ? (bk.has("pickup") ? 3 : 1) : 4;
        return obj("state", state, "bookingId", String.valueOf(num(bk, "bookingId")), "expressNo", str(bk, "expressNo"), "topic", "寄送商品至平台鉴定",
                "bookingTimeDesc", bk.has("pickup") ? str(bk.getAsJsonObject("pickup"), "time") : "", "jumpUrl", "", "canSelfDelivery", 1,
                "corporationAddressInfo", platformAddress(), "delivery", obj("recName", "平台鉴定中心", "phone", "400-000-0000", "address", "示例市示例区示例路1号A座101"));
    }

    /** A consignment booking (ConsignBookingDetailBean); button codes: 1 cancel booking, 2 send. */
    private static JsonObject bookingDetail(Store st, JsonObject bk) {
        int state = (int) num(bk, "state");
        JsonObject g = st.goods(num(bk, "goodsId"));
        JsonObject v = st.goodsView(g, 0);
        JsonObject ret = st.find("addresses", "addressId", num(bk, "addressId"));
        JsonArray buttons = new JsonArray();
        if (state == 1) {
            buttons.add(obj("code", 1, "name", "取消预约", "disable", 0, "isShowBg", 0));
            buttons.add(obj("code", 2, "name", "去寄送", "disable", 0, "isShowBg", 1));
        }
        return obj("bookingNo", str(bk, "bookingNo"), "state", state, "stateName", BOOKING_STATES.get(state), "stateNotice", state == 1 ? "请在7天内寄出商品" : "",
                "stateImgUrl", "", "createTime", str(bk, "createTime"), "orderType", 10, "button", buttons,
                "estimator", obj("easemobId", "im10002", "headImg", st.img("avatar2"), "nickName", "鉴定师"),
                "goodsList", arr(List.of(obj("checkUpId", num(bk, "bookingId"), "goodsId", String.valueOf(num(g, "goodsId")), "goodsThumb", str(v, "goodsThumb"),
                        "title", str(g, "goodsName"), "toHandPrice", String.valueOf(num(g, "toHandPrice")), "sellerGoodsCode", str(g, "sellerGoodsCode"),
                        "goodsCode", "", "minCheckPrice", 0, "maxCheckPrice", 0, "toHandPriceTip", ""))),
                "platformAddress", obj("recName", "平台鉴定中心", "phone", "400-000-0000", "address", "示例市示例区示例路1号A座101", "tip", ""),
                "returnAddress", ret == null ? null : obj("recName", str(ret, "contactName"), "phone", str(ret, "phone"), "address", str(ret, "city") + str(ret, "address"), "tip", ""),
                "returnTip", "", "returnCase", "", "logistics", str(bk, "expressNo").isEmpty() ? null
                        : obj("content", str(bk, "expressName") + " " + str(bk, "expressNo"), "time", str(bk, "sendTime"), "jumpUrl", ""),
                "bottomNotice", null);
    }

    private static long count(List<JsonObject> orders, int... states) {
        return orders.stream().filter(o -> java.util.Arrays.stream(states).anyMatch(x -> x == num(o, "state"))).count();
    }

    static JsonObject activityView(Store st, JsonObject a) {
        JsonArray goods = new JsonArray();
        for (JsonElement id : Store.ids(a, "goodsIds")) {
            JsonObject g = st.goods(id.getAsLong());
            if (g != null) goods.add(st.goodsView(g, 0));
        }
        return obj("activityId", String.valueOf(num(a, "activityId")), "name", str(a, "name"), "type", str(a, "type"), "desc", str(a, "desc"),
                "endTime", str(a, "endTime"), "state", str(a, "state"), "userId", String.valueOf(num(a, "userId")), "verticalPic", "", "goodsList", goods,
                "user", st.userView(st.user(num(a, "userId"))));
    }

    private static JsonObject saveActivity(Store st, Req r, JsonObject a) {
        String name = r.need("name", "请填写活动名称");
        if (r.s("endTime").isEmpty()) throw new StandInServer.Fail(1, "请选择结束时间");
        List<Long> ids = Store.idList(r.s("goodsIds"));
        if (ids.isEmpty()) throw new StandInServer.Fail(1, "请选择活动商品");
        for (long id : ids) {
            JsonObject g = st.goods(id);
            if (g == null || num(g, "sellerId") != r.uid()) throw new StandInServer.Fail(1, "只能选择自己在售的商品");
        }
        if (a == null) {
            a = obj("activityId", st.nextId(), "userId", r.uid(), "state", "1");
            st.list("activities").add(a);
        }
        put(a, "name", name);
        put(a, "type", r.s("type", "1"));
        put(a, "desc", r.s("desc"));
        put(a, "endTime", r.s("endTime"));
        put(a, "goodsIds", arr(ids));
        return obj("activityId", String.valueOf(num(a, "activityId")));
    }

    private static JsonObject ownBonus(Store st, Req r) {
        JsonObject t = st.find("bonusTypes", "bonusId", r.l("bonusId", 0));
        if (t == null || num(t, "merchantId") != r.uid()) throw new StandInServer.Fail(1, "优惠券不存在");
        return t;
    }

    private static JsonObject saveBonus(Store st, Req r, JsonObject t) {
        long money = r.l("bonusMoney", 0), num = r.l("bonusNum", 0), min = r.l("minGoodsAmount", 0);
        if (r.s("bonusTypeName").isBlank() && t == null) throw new StandInServer.Fail(1, "请填写优惠券名称");
        if (money <= 0) throw new StandInServer.Fail(1, "请填写优惠金额");
        if (num <= 0) throw new StandInServer.Fail(1, "请填写发放数量");
        if (min > 0 && money >= min) throw new StandInServer.Fail(1, "优惠金额需小于使用门槛");
        if (t == null) {
            t = obj("bonusId", st.nextId(), "merchantId", r.uid(), "receivedNum", 0, "state", 1);
            st.list("bonusTypes").add(t);
        }
        put(t, "bonusTypeName", r.s("bonusTypeName", str(t, "bonusTypeName")));
        put(t, "bonusMoney", money);
        put(t, "bonusNum", num);
        put(t, "minGoodsAmount", min);
        put(t, "brandId", r.l("brandId", 0));
        put(t, "cateId", r.l("cateId", 0));
        put(t, "startTime", r.s("startTime", Store.now().substring(0, 10)));
        put(t, "endTime", r.s("endTime", "2030-12-31"));
        put(t, "validDays", r.l("validDays", 30));
        return obj("bonusId", String.valueOf(num(t, "bonusId")));
    }

    /** Brands grouped by first letter, optionally only those with goods in a category. */
    private static JsonObject brandLetters(Store st, long cateId, String key) {
        Map<String, JsonArray> byLetter = new LinkedHashMap<>();
        JsonArray hot = new JsonArray();
        List<JsonObject> brands = st.all("brands", b -> cateId == 0 || !st.all("goods", g -> num(g, "cateId") == cateId && num(g, "brandId") == num(b, "brandId")).isEmpty());
        brands.sort(Comparator.comparing(b -> str(b, "letter")));
        for (JsonObject b : brands) {
            JsonObject v = obj("brandId", String.valueOf(num(b, "brandId")), "name", str(b, "brandName"), "chName", str(b, "brandChName"),
                    "logo", st.img(str(b, "logo")), "py", str(b, "letter"), "sortLetter", str(b, "letter"), "isFocus", "0", "countryId", "1", "selfBrandId", "");
            byLetter.computeIfAbsent(str(b, "letter"), k -> new JsonArray()).add(v);
            if (hot.size() < 4) hot.add(v);
        }
        JsonArray letters = new JsonArray();
        byLetter.forEach((l, list) -> letters.add(obj("letter", l, "subBrandList", list)));
        return obj(key, letters, "hotBrands", hot, "attributeName", "", "attributeTag", "");
    }

    private static JsonObject recallGoods(Store st, Req r) {
        JsonArray goods = r.arr("goods");
        long id = goods.isEmpty() ? r.l("goodsId", 0) : num(goods.get(0).getAsJsonObject(), "goodsId");
        JsonObject g = st.goods(id);
        if (g == null || num(g, "sellerId") != r.uid() || num(g, "bizType") != 10) throw new StandInServer.Fail(1, "只能取回自己寄卖的商品");
        for (JsonObject o : st.all("orders", o -> num(o, "bizType") == 160 && num(o, "state") != 41 && num(o, "state") != 40)) {
            if (num(o.getAsJsonArray("goods").get(0).getAsJsonObject(), "goodsId") == id) throw new StandInServer.Fail(608, "该商品已在取回中");
        }
        if (num(g, "state") != 31 && num(g, "state") != 38) throw new StandInServer.Fail(1, "当前状态不能取回");
        if (st.locked(id)) throw new StandInServer.Fail(608, "商品在待付款订单中，暂不能取回");
        return g;
    }

    private static JsonObject recallInfo(Store st, JsonObject g) {
        JsonObject v = st.goodsView(g, 0);
        return obj("goodsId", num(g, "goodsId"), "goodsName", str(g, "goodsName"), "goodsThumb", str(v, "goodsThumb"), "brandName", str(v, "brandName"),
                "salePrice", num(g, "salePrice"), "publishTime", str(g, "createTime"), "usageStateName", str(v, "usageStateName"));
    }
}
