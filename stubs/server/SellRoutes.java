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

import static server.StandInServer.fail;
import static server.Store.arr;
import static server.Store.ids;
import static server.Store.merge;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.pick;
import static server.Store.put;
import static server.Store.str;

final class SellRoutes {
    private SellRoutes() { }

    /** Seller-side goods states, as the tabs of the goods management screens ask for them. */
    static final Map<Integer, String> GOODS_STATES =
            Map.of(11, "待审核", 12, "审核不通过", 30, "鉴定中", 31, "在售", 38, "已下架", 39, "已售出", 40, "待寄送");

    /** The platform's service rate: salePrice = toHandPrice / (1 - RATE). */
    static final double RATE = 0.1;
    static final long RECALL_FEE = 20;
    static final JsonObject PLATFORM =
            obj("recName", "平台鉴定中心", "contactName", "平台鉴定中心", "phone", "400-000-0000", "address", "示例市示例区示例路1号A座101");

    static void register(StandInServer s) {
        Store st = s.store;
        // ---- publish ----
        s.open("/xinshang/v2/goods/vest/toPublish", r -> {
            JsonArray cates = new JsonArray(), usage = new JsonArray();
            for (JsonObject c : st.all("categories", c -> true)) {
                JsonArray labels = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("subs")) {
                    JsonObject sub = e.getAsJsonObject();
                    labels.add(obj("label", str(sub, "subCateName"), "value", str(sub, "subCateId"), "cateId", str(c, "cateId"),
                            "picUrl", st.img("cate" + str(sub, "subCateId"))));
                }
                cates.add(obj("cateNo", num(c, "cateId"), "keyName", str(c, "cateName"), "searchName", str(c, "cateName"), "labels", labels));
                usage.add(obj("cateId", str(c, "cateId"), "usageStateList", st.list("usageStates")));
            }
            return obj("hint", "请如实填写商品信息", "serviceRate", rate(), "maxServiceFee", "5000", "minServiceFee", "10", "usageStateLists", usage,
                    "limitPrice", obj("minPrice", 1, "maxPrice", 9999999, "minPriceTip", "请填写正确的金额", "maxPriceTip", "请填写正确的金额"),
                    "goodsCates", cates, "publishLimitNum", 100, "maxPublishNum", 100,
                            "userPublishNum", st.all("goods", g -> num(g, "sellerId") == r.uid()).size());
        });
        s.open("/xsgoods/getSellGoodsParms", r -> goodsParams(st, r.l("cateId", 0), r.l("subCateId", 0), st.brand(r.l("brandId", 0))));
        s.auth("/user/goods/detail", r -> {
            JsonObject d = st.find("drafts", "draftId", r.l("goodsId", 0));
            if (d != null && num(d, "userId") == r.uid()) return draftDetail(st, d);
            JsonObject g = ownGoods(st, r), b = st.brand(num(g, "brandId"));
            JsonArray pics = new JsonArray();
            for (JsonElement p : ids(g, "pics")) pics.add(obj("picUrl", st.img(p.getAsString()), "type", 1, "picId", pics.size() + 1,
                    "positionName", "图" + (pics.size() + 1)));
            return merge(pick(g, "goodsId describe toHandPrice purchasePrice stockNum size bizType sellerGoodsCode"),
                    "publishTitle", str(g, "goodsName"),
                    "publishPrice", num(g, "salePrice"), "goodsState", num(g, "state"), "goodsPubType", r.i("goodsPubType", 1),
                    "brand", obj("brandId", num(b, "brandId"), "name", str(b, "brandName"), "chName", str(b, "brandChName"),
                            "logo", st.img(str(b, "logo"))),
                    "category", obj("id", num(g, "subCateId"), "cateId", num(g, "subCateId"), "pid", num(g, "cateId"), "level", 2,
                            "name", st.subCateName(num(g, "cateId"), num(g, "subCateId"))),
                    "usageState", st.usage(str(g, "usageStateId")), "mainPic", pics.isEmpty() ? null : pics.get(0), "picList", pics,
                    "returnAddress", st.addressView(st.defaultAddress(r.uid())), "serviceRate", rate());
        });
        s.open("/elravia/goods/queryGoodsDescription", r -> obj("openWatchLicense", "同意鉴定时开启表盖查验机芯", "toHandPriceNotice", "到手价为扣除平台服务费后您实际收到的金额"));
        // The series of the brand in the category asked; similarSeries (read from the picture) is not modelled.
        s.open("/xsgoods/getSeries", r -> obj("series", arr(st.all("series", x -> num(x, "brandId") == r.l("brandId", 0) && num(x, "cateId") == r.l("cateId", 0))
                .stream().map(x -> merge(pick(x, "seriesId title subTitle"), "imgUrl", st.img(str(x, "imgUrl")))).toList()), "similarSeries", new JsonArray()));
        s.open("/xsgoods/additionalDescription", r -> obj("descriptionList", new JsonArray()));
        s.open("/xsgoods/checkGoodsConform", r -> obj("conform", 1, "status", 1, "msg", ""));
        // Creates (or, with goodsId, edits) a self-sold goods; it goes on sale at once (no review is modelled). 801: the same picture twice.
        s.auth("/userRelated/publish/submit", r -> {
            List<String> pics = new ArrayList<>();
            for (String p : r.s("pics").split(",")) if (!p.isBlank()) pics.add(p.split("\\|")[0].trim());
            if ("0".equals(r.s("goodsPubType"))) return saveDraft(st, r, pics); // goodsPubType 0: kept as a draft, nothing checked
            if (pics.size() != pics.stream().distinct().count()) throw new StandInServer.Fail(801, "图片重复，请更换图片");
            if (!r.s("mainPic").isEmpty() && !pics.contains(r.s("mainPic"))) pics.add(0, r.s("mainPic"));
            if (pics.isEmpty()) throw fail("请上传商品图片");
            JsonObject draft = st.find("drafts", "draftId", r.l("goodsId", 0)); // published from a reopened draft: a new goods
            JsonObject b = st.brand(r.l("brandId", 0)), g = r.l("goodsId", 0) > 0 && draft == null ? ownGoods(st, r) : null;
            long[] cate = cateOf(st, r.l("subCateId", r.l("categoryId", 0)), r.l("cateId", 0));
            if (b == null) throw fail("请选择品牌");
            if (cate == null) throw fail("请选择分类");
            if (r.l("toHandPrice", 0) <= 0) throw fail("请填写到手价");
            if (st.usage(r.s("usageStateId")) == null) throw fail("请选择成色");
            if (g == null) {
                g = obj("goodsId", st.nextId(), "sellerId", r.uid(), "createTime", Store.now(), "bizType", 5);
                st.list("goods").add(g);
            }
            merge(g, "goodsName", r.s("publishTitle", str(b, "brandName") + " " + st.subCateName(cate[0], cate[1])), "brandId", num(b, "brandId"),
                    "cateId", cate[0], "subCateId", cate[1], "toHandPrice", r.l("toHandPrice", 0), "salePrice", salePrice(r.l("toHandPrice", 0)),
                    "purchasePrice", r.l("purchasePrice", 0), "usageStateId", r.s("usageStateId"), "describe", r.s("describe"), "size", r.s("size"),
                    "stockNum", Math.max(1, r.l("stockNum", 1)), "sellerGoodsCode", r.s("sellerGoodsCode"), "pics", arr(pics), "state", 31);
            st.removeIf("drafts", d -> num(d, "userId") == r.uid() && (num(d, "draftId") == r.l("draftId", -1) || d == draft));
            return obj("goodsId", num(g, "goodsId"), "state", 31);
        });
        s.open("/api/publish/pictureList", r -> {
            JsonArray pics = new JsonArray();
            for (String spot : new String[]{"正面", "背面", "标签", "细节"}) {
                int i = pics.size() + 1;
                String sample = st.img("sample" + i);
                pics.add(obj("picId", i, "code", "p" + i, "configCode", "p" + i, "position", spot, "prompt", "请拍摄商品" + spot,
                        "required", i <= 2 ? 1 : 0,
                        "imgUrl", sample, "smallSampleImgUrl", sample, "bigSampleImgUrl", sample));
            }
            return obj("pictures", pics);
        });
        // overTimeReduce: what happens to goods unsold for long; the seller picks one option (key 1 or 2, sent back as agreeReduce).
        s.open("/publish/notice", r -> obj("importantNotice", arr(List.of("请勿发布仿品", "图片需为实物拍摄")),
                "overTimeReduce", obj("title", "超时未售出", "ruleName", "降价规则", "ruleContent", "在售超过30天未售出时按所选方式处理",
                        "option", arr(List.of(obj("key", 1, "title", "同意自动降价", "content", "每7天降价5%"),
                                obj("key", 2, "title", "不降价", "content", "保持当前价格"))))));
        s.auth("/user/publish/check", r -> obj());
        s.open("/computeSalePrice", r -> {
            long toHand = r.l("toHandPrice", 0);
            if (toHand <= 0) throw fail("请填写正确的到手价");
            return obj("goodsId", r.s("goodsId"), "cateId", r.s("cateId"), "subCateId", r.s("subCateId"),
                    "bizType", r.s("bizType"), "brandId", r.s("brandId"), "isComputeSuccess", true, "salePrice", salePrice(toHand),
                            "serviceRate", rate(),
                    "toHandPrice", toHand, "minToHandPrice", 1, "maxToHandPrice", 9999999);
        });
        s.auth("/userRelated/goodsReleaseEdit/detail", r -> {
            JsonObject g = ownGoods(st, r);
            JsonArray gallery = new JsonArray();
            for (JsonElement p : ids(g, "pics")) gallery.add(st.img(p.getAsString()));
            String usage = str(st.usage(str(g, "usageStateId")), "name");
            return merge(pick(g, "goodsId stockNum cateId subCateId toHandPrice salePrice"), "gallerys", gallery, "serviceRate", rate(),
                    "minToHandPrice", 1,
                    "goodsDetail", arr(List.of(obj("label", "品牌", "value", str(st.brand(num(g, "brandId")), "brandName")),
                            obj("label", "成色", "value", usage))),
                    "usage", usage, "address", st.addressView(st.defaultAddress(r.uid())), "sellerBrief", str(g, "describe"),
                            "historyPrice", new JsonArray());
        });
        s.auth("/userRelated/goodsReleaseEdit/submit", r -> {
            JsonObject g = ownGoods(st, r);
            long toHand = r.l("toHandPrice", num(g, "toHandPrice"));
            if (toHand <= 0) throw fail("请填写正确的到手价");
            merge(g, "toHandPrice", toHand, "salePrice", salePrice(toHand), "stockNum", Math.max(1, r.l("stockNum", num(g, "stockNum"))),
                    "describe", r.s("sellerBrief", str(g, "describe")));
            return obj();
        });
        s.auth("/userRelated/onekeydown/savediscount", r -> {
            JsonObject g = ownGoods(st, r);
            long toHand = r.l("toHandPrice", 0);
            if (toHand <= 0 || toHand >= num(g, "toHandPrice")) throw fail("降价后的到手价需低于当前到手价");
            merge(g, "toHandPrice", toHand, "salePrice", salePrice(toHand));
            return obj();
        });
        s.auth("/userRelated/onekeydown/discountlist", r -> {
            JsonObject g = ownGoods(st, r);
            JsonArray list = new JsonArray();
            // discounts as the app reads them, in tenths (9.5 = 95%), and the to-hand price it fills: rounded up
            for (double d : new double[]{9.5, 9, 8.5}) list.add(obj("discount", d, "desc", "到手价 ¥" + (long) Math.ceil(num(g, "toHandPrice") * d / 10.0)));
            return merge(pick(g, "goodsId cateId subCateId bizType toHandPrice"), "result", list, "tip", "降价可提高售出率",
                    "minPrice", "1", "tipPrice", num(g, "toHandPrice"), "isComputeSuccess", true);
        });
        s.auth("/api/goods/changePrice", r -> { ownGoods(st, r); return obj(); });
        // a sold order's row (SellerOrderFragment) when the row names its order, else the goods' own row
        s.auth("/userRelated/user/goodsPublishRefresh", r -> r.s("orderId").isEmpty()
                ? releaseRow(st, merge(ownGoods(st, r), "refreshTime", Store.now())) : sellerRow(st, sellerOrder(st, r)));
        // One path toggles the shelf: on sale <-> off shelf; status 0 means done.
        s.auth("/v2/user/goods/onOff", r -> {
            JsonObject g = ownGoods(st, r);
            if (num(g, "state") == 31 && st.locked(num(g, "goodsId"))) throw fail("商品在待付款订单中，暂不能下架");
            if (num(g, "state") != 31 && num(g, "state") != 38) throw fail("当前状态不能上下架");
            put(g, "state", num(g, "state") == 31 ? 38 : 31);
            return obj("status", 0, "state", num(g, "state"));
        });
        s.auth("/user/goodsList", r -> {
            int state = r.i("state", 31);
            List<JsonObject> goods = st.all("goods", g -> mine(g, r) && num(g, "state") == state
                    && (r.s("bizType").isEmpty() || r.s("bizType").equals(str(g, "bizType")))
                    && AppRoutes.matches(st, g, r.s("keyword")));
            goods.sort("1".equals(r.s("sort")) ? Comparator.comparingLong(g -> num(g, "salePrice")) : Comparator.comparingLong(g -> -num(g,
                    "goodsId")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : goods) rows.add(releaseRow(st, g));
            JsonArray filter = new JsonArray();
            for (int code : new int[]{11, 31, 38, 39, 12}) {
                filter.add(obj("id", code, "title", GOODS_STATES.get(code),
                        "count", st.all("goods", g -> mine(g, r) && num(g, "state") == code).size()));
            }
            return merge(Store.page(rows, r.i("pageIndex", 1), 20), "filter", filter, "curFilterId", state, "totalCanSelectCount", goods.size());
        });
        // actionType: 1 delete (off-shelf goods), 2 put on sale, 3 take off sale, 4 speed up the sale (a refresh).
        s.auth("/user/goods/batch", r -> {
            String a = r.s("actionType");
            int ok = 0, bad = 0;
            for (long id : Store.idList(r.s("goodsIds"))) {
                JsonObject g = st.goods(id);
                long state = num(g, "state");
                if (g == null || !mine(g, r) || !(a.matches("[12]") ? state == 38 : a.matches("[34]") && state == 31 && !st.locked(id))) {
                    bad++;
                    continue;
                }
                ok++;
                switch (a) {
                    case "1" -> put(g, "deleted", true);
                    case "2" -> put(g, "state", 31);
                    case "3" -> put(g, "state", 38);
                    default -> put(g, "refreshTime", Store.now());
                }
            }
            if (ok == 0) throw fail("所选商品不能执行该操作");
            return obj("successNum", ok, "failNum", bad, "msg", "成功" + ok + "件" + (bad > 0 ? "，失败" + bad + "件" : ""));
        });
        s.auth("/user/goods/draft/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : st.all("drafts", d -> num(d, "userId") == r.uid())) {
                out.add(merge(pick(d, "draftId goodsName dataProgress createTime"), "goodsId", num(d, "draftId"),
                        "goodsThumb", st.img(str(d, "pic"))));
            }
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.auth("/user/goods/draft/del", r -> {
            st.list("drafts").remove(st.own("drafts", "draftId", r.l("draftId", r.l("goodsId", 0)), "userId", r.uid(), "草稿不存在"));
            return obj();
        });
        s.open("/xinshang/v2/goods/vest/brandList", r -> brandLetters(st, r.l("cateId", 0), "brands"));
        s.open("/goods/vest/cateSizeChart", r -> {
            JsonArray rows = new JsonArray();
            String[] sizes = {"S", "M", "L", "XL"};
            for (int i = 0; i < sizes.length; i++) rows.add(obj("sizeId", i + 1, "sizeVal", arr(List.of(sizes[i], 36 + 2 * i))));
            return obj("sizeCountry", arr(List.of(obj("countryId", "1", "countryName", "国际"))),
                    "sizeChart", arr(List.of(obj("countryId", "1", "sizeHead", arr(List.of("尺码", "欧码")), "sizeContents", rows))));
        });

        // ---- consignment: a booking (1 to send, 2 sent, 3 cancelled) with its goods waiting (40), then being checked (30) ----
        s.auth("/xsgoods/consignment/submit", r -> {
            JsonObject b = st.brand(r.l("brandId", 0));
            long[] cate = cateOf(st, r.l("subCateId", 0), r.l("cateId", 0));
            List<String> pics = new ArrayList<>();
            for (String p : r.s("imageUrlList").replaceAll("[\\[\\]\"]", "").split(",")) if (!p.isBlank()) pics.add(p.trim());
            if (b == null) throw fail("请选择品牌");
            if (cate == null) throw fail("请选择分类");
            if (pics.isEmpty()) throw fail("请上传商品图片");
            if (r.l("toHandPrice", 0) <= 0) throw fail("请填写期望到手价");
            JsonObject addr = st.find("addresses", "addressId", r.l("addressId", 0));
            if (addr == null || num(addr, "userId") != r.uid()) addr = st.defaultAddress(r.uid());
            long goodsId = st.nextId(), bookingId = st.nextId();
            st.list("goods").add(obj("goodsId", goodsId, "sellerId", r.uid(),
                    "goodsName", str(b, "brandName") + " " + st.subCateName(cate[0], cate[1]),
                    "brandId", num(b, "brandId"), "cateId", cate[0], "subCateId", cate[1], "toHandPrice", r.l("toHandPrice", 0),
                    "salePrice", salePrice(r.l("toHandPrice", 0)), "usageStateId", r.s("usageStateId", "3"), "state", 40, "bizType", 10,
                            "stockNum", 1,
                    "pics", arr(pics), "describe", r.s("remark"), "createTime", Store.now(), "sellerGoodsCode", r.s("sellerGoodsCode")));
            st.list("bookings").add(obj("bookingId", bookingId, "bookingNo", "BK" + bookingId, "userId", r.uid(), "goodsId", goodsId, "state", 1,
                    "addressId", num(addr, "addressId"), "createTime", Store.now()));
            return obj("type", "1", "bookingId", bookingId, "title", "提交成功", "subTitle", "请在7天内将商品寄送至平台",
                    "detail", "平台收货后将进行鉴定", "leftButton", obj("title", "查看详情", "jumpUrl", "sph://app/startApp?target=deliveryDetailPage&bizId=" + bookingId + "&type=1"),
                    "rightButton", obj("title", "去寄送", "jumpUrl", "sph://app/startApp?target=sendExpressFree&bookingId=" + bookingId));
        });
        s.open("/elravia/gloves/addInfo", r -> obj("bottomTitle", "提交寄卖", "hint", obj("content", "寄卖商品由平台鉴定后上架"),
                "address", st.addressView(st.defaultAddress(r.uid())), "glovesPolicy", obj("title", "到期处理", "option", arr(List.of(
                        obj("key", 1, "position", 0, "title", "到期自动降价", "content", "超过30天未售出时自动降价5%"),
                        obj("key", 2, "position", 1, "title", "到期退回", "content", "超过90天未售出时退回商品"))))));
        s.auth("/elravia/goods/booking/detail", r -> {
            JsonObject bk = st.find("bookings", "bookingId", r.l("bookingId", 0));
            if (bk == null || num(bk, "userId") != r.uid()) throw new StandInServer.Fail(1001, "预约单不存在");
            return bookingDetail(st, bk);
        });
        s.auth("/v2/gloves/booking/cancel", r -> {
            JsonObject bk = myBooking(st, r, "bookingId");
            if (num(bk, "state") != 1) throw fail("商品已寄出，不能取消");
            put(bk, "state", 3);
            put(st.goods(num(bk, "goodsId")), "deleted", true);
            return obj();
        });
        s.auth("/v2/gloves/booking/cancelExpressBooking", r -> {
            JsonObject bk = st.find("bookings", "bookingId", r.l("bizId", 0)), o = st.find("orders", "orderId", r.l("bizId", 0));
            JsonObject target = bk != null && num(bk, "userId") == r.uid() ? bk : o != null && num(o, "sellerId") == r.uid() ? o : null;
            if (target == null || target.remove("pickup") == null) throw fail("没有可取消的上门取件");
            if (target == bk && num(bk, "state") == 2 && !bk.has("expressNo")) { // the booking waits to be sent again
                put(bk, "state", 1);
                put(st.goods(num(bk, "goodsId")), "state", 40);
            }
            return obj();
        });
        s.auth("/gloves/booking/price/agree", r -> {
            JsonObject g = st.goods(r.l("barcode", r.l("goodsId", 0)));
            if (g == null || !mine(g, r)) throw fail("商品不存在");
            if (r.i("state", 1) == 1 && r.l("toHandPrice", 0) > 0) merge(g, "toHandPrice", r.l("toHandPrice", 0),
                    "salePrice", salePrice(r.l("toHandPrice", 0)));
            return obj();
        });
        s.auth("/v2/gloves/booking/getSendDeliveryState", r -> deliveryState(st, myBooking(st, r, "bookingId")));

        // ---- sold orders and shipping ----
        s.auth("/user/seller/orderList", r -> {
            int tab = r.i("stateId", 20);
            List<JsonObject> orders = st.all("orders", o -> num(o, "sellerId") == r.uid() && sellerTab(o, tab)), rows = new ArrayList<>();
            for (JsonObject o : orders) rows.add(0, sellerRow(st, o));
            return merge(Store.page(rows, r.i("pageIndex", 1), 20), "totalMoney", orders.stream().mapToLong(o -> num(o, "totalFee")).sum(),
                    "filter", new JsonArray());
        });
        s.auth("/order/seller/modify", r -> {
            JsonObject o = sellerOrder(st, r);
            long price = r.l("goodsPrice", 0);
            if (num(o, "state") != 10) throw fail("买家已付款，不能改价");
            if (price <= 0) throw fail("请填写正确的价格");
            if (o.getAsJsonArray("goods").size() == 1) merge(o.getAsJsonArray("goods").get(0).getAsJsonObject(), "price", price, "toHandPrice", toHand(price));
            merge(o, "totalFee", price, "payFee", Math.max(0, price + num(o, "expressFee") - num(o, "bonusMoney") - num(o, "redbagTotal")));
            return obj();
        });
        s.auth("/order/seller/computeToHandPrice", r -> {
            sellerOrder(st, r);
            long price = r.l("salePrice", 0);
            return obj("orderId", r.s("orderId"), "salePrice", price, "toHandPrice", toHand(price), "isComputeSuccess", price > 0);
        });
        s.auth("/order/seller/sendDelivery", r -> ship(st, sellerOrder(st, r), r));
        s.auth("/gloves/booking/addExpress", r -> sendBooking(st, myBooking(st, r, "bookingId"), r));
        s.open("/delivery/getKdNiaoInfo", r -> {
            JsonObject t = courier(st, "", r.s("expressId"));
            return obj("expressCode", str(t, "code"), "expressName", str(t, "name"));
        });
        s.auth("/xinshang/v2/goods/vest/sendDelivery",
                r -> r.i("bizType", 5) == 10 ? sendBooking(st, myBooking(st, r, "bookingId"), r) : ship(st, sellerOrder(st, r), r));
        // state 1 to send, 3 a pickup is booked, 4 sent.
        s.auth("/xinshang/v2/goods/vest/booking/getSendDeliveryState", r -> {
            if (r.i("bizType", 5) == 10) return deliveryState(st, myBooking(st, r, "bizId"));
            JsonObject o = st.find("orders", "orderId", r.l("bizId", 0));
            return merge(pick(o == null ? obj() : o, "expressNo"), "state", o == null
                    || num(o, "state") == 12 ? (o != null && o.has("pickup") ? 3 : 1) : 4,
                    "canSelfDelivery", 1, "topic", "发货至平台鉴定", "corporationAddressInfo", PLATFORM);
        });
        s.auth("/v2/gloves/booking/addExpressBooking", r -> {
            JsonObject target = r.i("bizType", 5) == 10 ? myBooking(st, r, "bizId") : sellerOrder(st, r);
            if (num(target, "state") != (r.i("bizType", 5) == 10 ? 1 : 12)) throw fail("当前状态不能预约取件");
            JsonObject a = st.own("addresses", "addressId", r.l("senderAddressId", 0), "userId", r.uid(), "请选择取件地址");
            put(target, "pickup", obj("addressId", num(a, "addressId"), "time", pickupTime(r.s("expreeTime", ""))));
            if (r.i("bizType", 5) == 10) { // the courier takes a booking's goods: sent, as by express
                merge(target, "state", 2, "sendTime", Store.now());
                put(st.goods(num(target, "goodsId")), "state", 30);
            }
            return obj();
        });

        // ---- shop tools ----
        s.auth("/merchant/summary", r -> {
            List<JsonObject> sold = st.all("orders", o -> num(o, "sellerId") == r.uid());
            return obj("authState", num(r.user, "authFlag"), "waitPayOrderCount", count(sold, 10), "waitSendOutOrderCount", count(sold, 12),
                    "waitReceiveOrderCount", count(sold, 15, 16, 31, 32, 33), "refundOrderCount", count(sold, 80), "waitCheckCount", count(sold, 16),
                    "income", num(r.user, "cashBalance"));
        });
        // The seller's deposit account (BailManagerActivity): the real-name deposit and one record per goods on sale.
        s.auth("/merchant/deposit/list", r -> {
            JsonArray records = new JsonArray();
            if (num(r.user, "authFlag") == 1) {
                records.add(obj("type", 1, "title", "实名认证保证金", "money", "0", "time", str(r.user, "registerTime")));
            }
            for (JsonObject g : st.all("goods", g -> num(g, "sellerId") == r.uid() && num(g, "state") == 31)) {
                JsonArray pics = ids(g, "pics");
                records.add(obj("type", 3, "title", str(g, "goodsName"), "subTitle", "在售商品保证金", "money", "0",
                        "salePrice", "¥" + num(g, "salePrice"), "time", str(g, "createTime"),
                        "goodsThumb", pics.isEmpty() ? "" : st.img(pics.get(0).getAsString())));
            }
            return obj("money", String.valueOf(num(r.user, "deposit")), "pageIndex", 1, "totalPage", 1, "result", records);
        });
        s.auth("/v3/merchant/auth", r -> {
            if (num(r.user, "authFlag") != 1) throw fail("请先完成实名认证");
            put(r.user, "isMerchant", 1);
            return obj();
        });
        // Activity states, as ShopActiveAdapter reads them: 4 online, 5 waiting to go online, 6 offline; state 0 (or none) lists all.
        s.open("/v3/merchant/activityList", r -> {
            long userId = r.l("userId", r.uid());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.all("activities", a -> num(a, "userId") == userId
                    && (r.i("state", 0) == 0 || num(a, "state") == r.i("state", 0)))) out.add(0, activityView(st, a));
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.open("/v3/merchant/activityDetail", r -> {
            JsonObject a = st.find("activities", "activityId", r.l("activityId", 0));
            if (a == null) throw fail("活动不存在");
            return activityView(st, a);
        });
        s.auth("/v3/merchant/createActivity", r -> saveActivity(st, r, null));
        s.auth("/v3/merchant/modifyActivity", r -> {
            JsonObject a = st.own("activities", "activityId", r.l("activityId", 0), "userId", r.uid(), "活动不存在");
            if (r.p.containsKey("name")) return saveActivity(st, r, a);
            if ("4".equals(r.s("resolve"))) st.list("activities").remove(a);
            else put(a, "state", activityState(r.s("resolve"), str(a, "state")));
            return obj();
        });
        s.auth("/v3/merchant/createBonus", r -> saveBonus(st, r, null));
        s.auth("/v3/merchant/editBonus", r -> saveBonus(st, r, ownBonus(st, r)));
        // resolve 1 restarts a coupon, anything else stops it (state 3).
        s.auth("/v3/merchant/modifyBonus", r -> { put(ownBonus(st, r), "state", r.i("resolve", 3) == 1 ? 1 : 3); return obj(); });
        s.open("/v3/merchant/bonusDetail", r -> {
            JsonObject t = st.find("bonusTypes", "bonusId", r.l("bonusId", 0));
            if (t == null) throw fail("优惠券不存在");
            return st.bonusTypeView(t, r.uid());
        });
        s.open("/v3/merchant/brandList", r -> brandLetters(st, 0, "brandList"));
        s.open("/v3/merchant/firstCateList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : st.all("categories", c -> true)) {
                JsonArray subs = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("subs")) {
                    subs.add(obj("id", str(c, "cateId"), "subCateId", str(e.getAsJsonObject(), "subCateId"),
                            "name", str(e.getAsJsonObject(), "subCateName")));
                }
                list.add(obj("id", str(c, "cateId"), "name", str(c, "cateName"), "categoryList", subs));
            }
            return obj("cateList", list);
        });
        s.open("/active/subtract/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.all("centerActivities", a -> r.i("typeId", 0) == 0 || num(a, "typeId") == r.i("typeId", 0))) {
                out.add(merge(a.deepCopy(), "imgUrl", st.img(str(a, "imgUrl")),
                        "h5Url", st.webLink(str(a, "title"), "/AppViews/activity.html?id=" + num(a, "activityId"))));
            }
            return merge(Store.page(out, r.i("pageIndex", 1), 20), "activityImg", st.img("actionCenter"));
        });

        // ---- wallet: withdrawals and binding the account need the SMS code issued for the user's phone ----
        s.auth("/user/wallet/summary", r -> {
            List<JsonObject> log = st.all("walletLog", l -> num(l, "userId") == r.uid());
            return merge(pick(r.user, "userId cashBalance coinBalance payAccount payRealName"), "coinTotal", "0",
                    "income", log.stream().mapToLong(l -> Math.max(0, num(l, "money"))).sum(),
                    "costs", log.stream().mapToLong(l -> Math.max(0, -num(l, "money"))).sum());
        });
        s.auth("/user/wallet/detail/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : st.all("walletLog", l -> num(l, "userId") == r.uid()
                    && (r.i("revenueType", 0) == 0 || num(l, "revenueType") == r.i("revenueType", 0)))) {
                out.add(0, pick(l, "detailId title money revenueType userId createTime"));
            }
            return Store.page(out, r.i("pageIndex", 1), 20);
        });
        s.auth("/user/wallet/cash", r -> {
            if (!s.checkSmsCode(str(r.user, "mobile"), r.s("verifyCode"))) throw fail("验证码错误");
            if (str(r.user, "payAccount").isEmpty()) throw fail("请先绑定提现账户");
            if (!r.s("money").matches("[1-9]\\d*(\\.0+)?")) throw fail("请输入正确的提现金额");
            long money = r.l("money", 0);
            if (money > num(r.user, "cashBalance")) throw fail("提现金额不能大于可提现余额");
            put(r.user, "cashBalance", num(r.user, "cashBalance") - money);
            st.list("walletLog").add(obj("detailId", st.nextId(), "userId", r.uid(), "title", "提现至" + str(r.user, "payAccount"), "money", "-" + money,
                    "revenueType", 2, "createTime", Store.now()));
            return obj("cashBalance", num(r.user, "cashBalance"));
        });
        s.auth("/user/wallet/account/bind", r -> {
            if (!s.checkSmsCode(str(r.user, "mobile"), r.s("verifyCode"))) throw fail("验证码错误");
            merge(r.user, "payAccount", r.need("account", "请输入支付宝账号"), "payRealName", r.need("realName", "请输入真实姓名"));
            return obj();
        });

        // ---- recall of consigned goods: a recall order (bizType 160) whose fee is paid at the cashier ----
        s.auth("/v7/order/goodsRecall/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            // orderState is the list's tab: 0 all, 1 to pay (10), 2 to be sent back (31), 3 sent back (32-34)
            int tab = r.i("orderState", 0);
            for (JsonObject o : st.all("orders", o -> num(o, "buyerId") == r.uid() && num(o, "bizType") == 160
                    && (tab == 0 || (tab == 1 ? num(o, "state") == 10 : tab == 2 ? num(o, "state") == 31 : num(o, "state") >= 32 && num(o, "state") <= 34)))) {
                out.add(0, merge(BuyRoutes.orderItem(st, o), "orderType", 3, "user", st.userView(r.user)));
            }
            return Store.page(out, r.i("pageIndex", 1), 10);
        });
        s.auth("/v7/order/toRecall", r -> obj("orderToken", UUID.randomUUID().toString(), "totalFee", RECALL_FEE, "expressFee", RECALL_FEE,
                "recallGoodsInfo", recallInfo(st, recallGoods(st, r)), "payWaySetting", BuyRoutes.payWays(st),
                        "userAddress", st.addressView(st.defaultAddress(r.uid()))));
        s.auth("/v7/order/recall/submit", r -> {
            JsonObject g = recallGoods(st, r), addr = BuyRoutes.myAddress(st, r, "请选择收货地址");
            long id = st.nextId();
            st.list("orders").add(obj("orderId", id, "orderNo", "RC" + id, "buyerId", r.uid(), "bizType", 160,
                    "goods", arr(List.of(obj("goodsId", num(g, "goodsId"), "num", 1))),
                    "addressId", num(addr, "addressId"), "state", 10, "totalFee", RECALL_FEE, "expressFee", RECALL_FEE, "payFee", RECALL_FEE,
                    "createTime", Store.now(), "createMillis", System.currentTimeMillis()));
            put(g, "state", 38);
            return obj("orderId", id, "hintDesc", "请在30分钟内支付运费", "payType", BuyRoutes.payWays(st));
        });
        s.auth("/v7/order/recall/detail", r -> {
            JsonObject o = BuyRoutes.myOrder(st, r);
            Object[] state = BuyRoutes.STATES.get((int) num(o, "state"));
            return merge(pick(o, "orderId state createTime payTime completeTime payWayCode expressFee totalFee payFee"), "bizType", 160,
                    "appStateName", state[1], "subAppStateName", state[2], "payWayName", str(o, "payWay"),
                            "needFee", num(o, "state") == 10 ? num(o, "payFee") : 0,
                    "leftPayTime", BuyRoutes.leftPayTime(o), "userAddress", st.addressView(st.find("addresses", "addressId", num(o, "addressId"))),
                    "recallGoodsInfo", recallInfo(st, st.goods(num(o.getAsJsonArray("goods").get(0).getAsJsonObject(), "goodsId"))),
                    "payWaySetting", BuyRoutes.payWays(st), "button", BuyRoutes.buyerButtons(o));
        });
    }

    // ---- helpers ----

    static long salePrice(long toHand) { return Math.round(toHand / (1 - RATE)); }

    private static long toHand(long salePrice) { return Math.round(salePrice * (1 - RATE)); }

    private static String rate() { return Math.round(RATE * 100) + "%"; }

    private static boolean mine(JsonObject g, Req r) { return num(g, "sellerId") == r.uid() && !Store.flag(g, "deleted"); }

    /** {cateId, subCateId} from a sub-category id, or from a category id (with its first sub-category). */
    private static long[] cateOf(Store st, long sub, long cateId) {
        for (JsonObject c : st.all("categories", c -> true)) {
            JsonArray subs = c.getAsJsonArray("subs");
            for (JsonElement e : subs) if (num(e.getAsJsonObject(), "subCateId") == sub) return new long[]{num(c, "cateId"), sub};
            if (num(c, "cateId") == (cateId > 0 ? cateId : sub)) return new long[]{num(c, "cateId"), num(subs.get(0).getAsJsonObject(), "subCateId")};
        }
        return null;
    }

    /**
     * The parameter rows (GoodsParamsBean) a category asks of its goods: the category's params with its sub-category's
     * in their place, no series for the other brand, years from the brand's since to this year.
     */
    private static JsonObject goodsParams(Store st, long cateId, long subId, JsonObject brand) {
        JsonObject c = st.cate(cateId), params = c != null && c.has("params") ? c.getAsJsonObject("params").deepCopy() : new JsonObject();
        if (c != null) for (JsonElement e : c.getAsJsonArray("subs")) {
            JsonObject sub = e.getAsJsonObject();
            if (num(sub, "subCateId") == subId && sub.has("params")) sub.getAsJsonObject("params").entrySet().forEach(p -> params.add(p.getKey(), p.getValue()));
        }
        if (brand == null || Store.flag(brand, "other")) params.remove("series");
        JsonArray list = new JsonArray(), years = new JsonArray();
        params.entrySet().forEach(p -> list.add(obj("paramName", p.getKey(), "isRequired", p.getValue().getAsString())));
        int end = java.time.Year.now().getValue(), start = brand != null && brand.has("since") ? (int) num(brand, "since") : 2000;
        if (params.has("year")) for (int y = end; y >= start; y--) years.add(obj("name", y + "年", "yearId", String.valueOf(y)));
        return obj("goodsYear", obj("startYear", start, "endYear", end, "jumpUrl", ""), "yearList", years,
                "showSeries", params.has("series") ? 1 : 0, "showSize", params.has("size") ? 1 : 0, "showFurther", params.has("further") ? 1 : 0,
                "furtherRequired", "1".equals(str(params, "further")) ? 1 : 0, "paramList", list);
    }

    /** A draft (new, or the one whose id the form was opened with): named from its brand, sub-category and title, its progress by the fields filled. */
    private static JsonObject saveDraft(Store st, Req r, List<String> pics) {
        JsonObject b = st.brand(r.l("brandId", 0)), d = st.find("drafts", "draftId", r.l("goodsId", 0));
        long[] cate = cateOf(st, r.l("categoryId", 0), 0);
        if (d == null || num(d, "userId") != r.uid()) st.list("drafts").add(d = obj("draftId", st.nextId(), "userId", r.uid()));
        String name = ((b == null ? "" : str(b, "brandName")) + " " + (cate == null ? "" : st.subCateName(cate[0], cate[1])) + " "
                + r.s("publishTitle")).trim().replaceAll(" +", " ");
        int filled = (b == null ? 0 : 1) + (cate == null ? 0 : 1) + (pics.isEmpty() ? 0 : 1) + (r.l("toHandPrice", 0) > 0 ? 1 : 0)
                + (st.usage(r.s("usageStateId")) == null ? 0 : 1);
        JsonObject form = new JsonObject();
        r.p.forEach(form::addProperty); // what the publish page sent, to fill the form again when the draft is reopened
        merge(d, "goodsName", name.isEmpty() ? "未命名商品" : name, "pic", pics.isEmpty() ? "" : pics.get(0), "dataProgress", filled * 20,
                "createTime", Store.now(), "form", form);
        return obj("goodsId", num(d, "draftId"));
    }

    /** A draft as the publish page reads a goods to edit (GoodsDetailJBean): the fields it was saved with. */
    private static JsonObject draftDetail(Store st, JsonObject d) {
        JsonObject f = d.has("form") ? d.getAsJsonObject("form") : new JsonObject(), b = st.brand(num(f, "brandId")); // a seeded draft has no form
        long[] cate = cateOf(st, num(f, "categoryId"), 0);
        JsonArray pics = new JsonArray();
        for (String p : str(f, "pics").split(",")) if (!p.isBlank()) pics.add(obj("picUrl", p.split("\\|")[0].trim()));
        JsonObject address = st.find("addresses", "addressId", num(f, "returnAddressId"));
        return merge(pick(f, "describe toHandPrice purchasePrice stockNum size sizeId foreignSize sizeCountryId modelSerial accessories "
                        + "sellerGoodsCode publishTitle agreeReduce attr seriesId goodsYear"),
                "goodsId", num(d, "draftId"), "goodsPubType", 0, "sex", f.has("sex") ? num(f, "sex") : -1,
                "brand", b == null ? null : obj("brandId", num(b, "brandId"), "name", str(b, "brandName"), "chName", str(b, "brandChName")),
                "category", cate == null ? null : obj("id", cate[1], "cateId", cate[1], "pid", cate[0], "level", 2,
                        "name", st.subCateName(cate[0], cate[1])),
                "usageState", st.usage(str(f, "usageStateId")), "picList", pics,
                "returnAddress", st.addressView(address), "serviceRate", rate());
    }

    private static JsonObject ownGoods(Store st, Req r) {
        return st.own("goods", "goodsId", r.l("goodsId", 0), "sellerId", r.uid(), "商品不存在");
    }

    /** A listed goods' row buttons, in the codes GoodsControlAdapter reads: 22 edit, 23 off sale, 24 on sale, 35 price cut, 38 recall. */
    static JsonObject releaseRow(Store st, JsonObject g) {
        JsonArray b = new JsonArray();
        int state = (int) num(g, "state");
        if (state == 31 || state == 38 || state == 11 || state == 12) b.add(BuyRoutes.button(22, "编辑"));
        if (state == 31) { b.add(BuyRoutes.button(23, "下架")); b.add(BuyRoutes.button(35, "一键降价")); }
        if (state == 31 && num(g, "bizType") == 10) b.add(BuyRoutes.button(38, "取回"));
        if (state == 38) b.add(BuyRoutes.button(24, "上架"));
        return obj("goodsInfo", st.goodsView(g, 0), "state", state, "stateName", GOODS_STATES.getOrDefault(state, ""), "button", b,
                "browseNum", num(g, "browseNum"), "favorNum", num(g, "favorNum"), "requestTime", System.currentTimeMillis(),
                        "soldData", new JsonArray());
    }

    /** Sold-order tabs (GoodsSaledControlAct): 20 all, 23 to pay, 24 to ship, 25 shipped, 26 to receive, 28 frozen, 6 refunds, 27 done. */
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

    /** A sold order as MyReleaseBean; button codes as SellerOrderFragment reads them: 32 change the price, 26 ship, 27 logistics, 25 contact the buyer. */
    private static JsonObject sellerRow(Store st, JsonObject o) {
        int state = (int) num(o, "state");
        JsonArray b = new JsonArray();
        if (state == 10) b.add(BuyRoutes.button(32, "修改价格"));
        if (state == 12) b.add(BuyRoutes.button(26, "去发货"));
        if (state == 15 || state == 32) b.add(BuyRoutes.button(27, "查看物流"));
        b.add(BuyRoutes.button(25, "联系买家"));
        JsonObject goods = BuyRoutes.orderGoods(st, o).get(0), item = o.getAsJsonArray("goods").get(0).getAsJsonObject();
        if (item.has("toHandPrice")) put(goods, "toHandPrice", num(item, "toHandPrice")); // the price the seller changed it to
        return obj("orderId", str(o, "orderId"), "orderCode", str(o, "orderNo"), "state", state, "stateName", BuyRoutes.stateName(o),
                "goodsInfo", goods, "buyer", st.userView(st.user(num(o, "buyerId"))), "paymentTime", str(o, "payTime"),
                "button", b, "refundReaRemark", str(o, "refundReason"), "tip", state == 12 ? "请在48小时内发货" : "", "canDelivery", state == 12 ? 1 : 0,
                "requestTime", System.currentTimeMillis());
    }

    private static JsonObject sellerOrder(Store st, Req r) {
        return st.own("orders", "orderId", r.l("orderId", 0), "sellerId", r.uid(), "订单不存在");
    }

    private static JsonObject ship(Store st, JsonObject o, Req r) {
        if (num(o, "state") != 12) throw fail("订单不是待发货状态");
        String no = r.need("expressNo", "请填写快递单号");
        merge(o, "expressNo", no, "expressName", expressName(st, r.s("expressType"), no), "deliveryTime", Store.now(), "state", 15);
        st.message(num(o, "buyerId"), 4, "卖家已发货", "订单" + str(o, "orderNo") + "已发货，运单号" + no);
        return obj();
    }

    private static String expressName(Store st, String type, String no) {
        JsonObject t = courier(st, type, no);
        return t == null ? "顺丰速运" : str(t, "name");
    }

    /** The courier of the app's table (expressTypes: its codes and names) by code, or else the one whose key the number starts with. */
    private static JsonObject courier(Store st, String code, String no) {
        JsonObject guess = null;
        for (JsonElement e : st.config().getAsJsonArray("expressTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (code.equals(str(t, "code"))) return t;
            if (t.has("key") && no.toUpperCase().startsWith(str(t, "key"))) guess = t;
        }
        return guess;
    }

    private static JsonObject myBooking(Store st, Req r, String key) {
        return st.own("bookings", "bookingId", r.l(key, 0), "userId", r.uid(), "预约单不存在");
    }

    private static JsonObject sendBooking(Store st, JsonObject bk, Req r) {
        if (num(bk, "state") != 1) throw fail("预约单不是待寄送状态");
        String no = r.need("expressNo", "请填写快递单号");
        merge(bk, "expressNo", no, "expressName", expressName(st, r.s("expressType"), no), "state", 2, "sendTime", Store.now());
        put(st.goods(num(bk, "goodsId")), "state", 30);
        return obj();
    }

    /** The pickup the app books as day and slot numbers (1-based: today, tomorrow, the day after; the five two-hour slots from 9:00). */
    private static String pickupTime(String daySlot) {
        if (!daySlot.matches("[1-3][1-5]")) return "尽快上门";
        int slot = 9 + 2 * (daySlot.charAt(1) - '1');
        return java.time.LocalDate.now().plusDays(daySlot.charAt(0) - '1') + " " + slot + ":00-" + (slot + 2) + ":00";
    }

    /** delivery: where the courier picks the goods up (the booked pickup's address). */
    private static JsonObject deliveryState(Store st, JsonObject bk) {
        JsonObject pickup = bk.getAsJsonObject("pickup");
        return merge(pick(bk, "bookingId"), "expressNo", str(bk, "expressNo"), "state", num(bk, "state") == 1 ? 1 : pickup != null && !bk.has("expressNo") ? 3 : 4,
                "topic", "寄送商品至平台鉴定", "bookingTimeDesc", pickup != null ? str(pickup, "time") : "", "canSelfDelivery", 1,
                "corporationAddressInfo", PLATFORM,
                "delivery", pickup != null ? st.addressView(st.find("addresses", "addressId", num(pickup, "addressId"))) : PLATFORM);
    }

    /** A consignment booking (ConsignBookingDetailBean); button codes: 1 cancel the booking, 2 send the goods. */
    private static JsonObject bookingDetail(Store st, JsonObject bk) {
        int state = (int) num(bk, "state");
        JsonObject g = st.goods(num(bk, "goodsId")), ret = st.find("addresses", "addressId", num(bk, "addressId"));
        JsonArray buttons = state != 1 ? new JsonArray()
                : arr(List.of(obj("code", 1, "name", "取消预约"), obj("code", 2, "name", "去寄送", "isShowBg", 1)));
        return merge(pick(bk, "bookingNo state createTime"), "stateName", new String[]{"", "待寄送", "已寄出", "已取消"}[state],
                "stateNotice", state == 1 ? "请在7天内寄出商品" : "", "orderType", 10, "button", buttons, "returnTip", "",
                "estimator", obj("easemobId", "im10002", "headImg", st.img("avatar2"), "nickName", "鉴定师"),
                "goodsList", arr(List.of(merge(pick(g, "goodsId toHandPrice sellerGoodsCode"), "checkUpId", num(bk, "bookingId"),
                        "goodsThumb", st.goodsView(g, 0).get("goodsThumb"), "title", str(g, "goodsName")))),
                "platformAddress", merge(PLATFORM.deepCopy(), "tip", ""),
                "returnAddress", ret == null ? null : obj("recName", str(ret, "contactName"), "phone", str(ret, "phone"),
                        "address", str(ret, "city") + str(ret, "address"), "tip", ""),
                "logistics", bk.has("expressNo") ? obj("content", str(bk, "expressName") + " " + str(bk, "expressNo"), "time", str(bk, "sendTime"),
                        "jumpUrl", "") : null);
    }

    private static long count(List<JsonObject> orders, int... states) {
        return orders.stream().filter(o -> java.util.Arrays.stream(states).anyMatch(x -> x == num(o, "state"))).count();
    }

    static JsonObject activityView(Store st, JsonObject a) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement id : ids(a, "goodsIds")) if (st.goods(id.getAsLong()) != null) goods.add(st.goodsView(st.goods(id.getAsLong()), 0));
        return merge(pick(a, "activityId name type desc endTime state userId"), "goodsList", arr(goods),
                "user", st.userView(st.user(num(a, "userId"))));
    }

    private static JsonObject saveActivity(Store st, Req r, JsonObject a) {
        String name = r.need("name", "请填写活动名称");
        List<Long> ids = Store.idList(r.s("goodsIds"));
        if (r.s("endTime").isEmpty()) throw fail("请选择结束时间");
        if (ids.isEmpty()) throw fail("请选择活动商品");
        for (long id : ids) if (st.goods(id) == null || !mine(st.goods(id), r)) throw fail("只能选择自己的商品");
        if (a == null) st.list("activities").add(a = obj("activityId", st.nextId(), "userId", r.uid()));
        // resolve 5 re-creates an offline one: createResolve says now (1) or later (6)
        put(a, "state", activityState("5".equals(r.s("resolve")) ? r.s("createResolve") : r.s("resolve"), str(a, "state")));
        merge(a, "name", name, "type", r.s("type", "1"), "desc", r.s("desc"), "endTime", r.s("endTime"), "goodsIds", arr(ids));
        return obj("activityId", num(a, "activityId"));
    }

    /** The state a resolve moves an activity to: 1 online now, 6 online later, 3 offline; others (2, an edit) keep it. */
    private static String activityState(String resolve, String state) {
        return switch (resolve) {
            case "1" -> "4";
            case "6" -> "5";
            case "3" -> "6";
            default -> state;
        };
    }

    private static JsonObject ownBonus(Store st, Req r) {
        return st.own("bonusTypes", "bonusId", r.l("bonusId", 0), "merchantId", r.uid(), "优惠券不存在");
    }

    private static JsonObject saveBonus(Store st, Req r, JsonObject t) {
        long money = r.l("bonusMoney", 0), min = r.l("minGoodsAmount", 0);
        if (t == null && r.s("bonusTypeName").isBlank()) throw fail("请填写优惠券名称");
        if (money <= 0) throw fail("请填写优惠金额");
        if (r.l("bonusNum", 0) <= 0) throw fail("请填写发放数量");
        if (min > 0 && money >= min) throw fail("优惠金额需小于使用门槛");
        if (t == null) st.list("bonusTypes").add(t = obj("bonusId", st.nextId(), "merchantId", r.uid(), "state", 1));
        merge(t, "bonusTypeName", r.s("bonusTypeName", str(t, "bonusTypeName")), "bonusMoney", money, "bonusNum", r.l("bonusNum", 0),
                "minGoodsAmount", min,
                "brandId", r.l("brandId", 0), "cateId", r.l("cateId", 0), "startTime", r.s("startTime", Store.now().substring(0, 10)),
                "endTime", r.s("endTime", "2030-12-31"), "validDays", r.l("validDays", 30));
        return obj("bonusId", num(t, "bonusId"));
    }

    /** Brands grouped by first letter (only those with goods in the category, when one is given, and the other brand). */
    private static JsonObject brandLetters(Store st, long cateId, String key) {
        Map<String, JsonArray> byLetter = new LinkedHashMap<>();
        List<JsonObject> brands = st.all("brands", b -> cateId == 0 || Store.flag(b, "other")
                || !st.all("goods", g -> num(g, "cateId") == cateId && num(g, "brandId") == num(b, "brandId")).isEmpty());
        brands.sort(Comparator.comparing(b -> str(b, "letter").replace("#", "~"))); // "#" (the other brand) after A-Z, as the app files it
        JsonArray hot = new JsonArray();
        for (JsonObject b : brands) {
            JsonObject v = obj("brandId", str(b, "brandId"), "name", str(b, "brandName"), "chName", str(b, "brandChName"),
                    "logo", st.img(str(b, "logo")),
                    "py", str(b, "letter"), "sortLetter", str(b, "letter"), "isFocus", "0");
            byLetter.computeIfAbsent(str(b, "letter"), k -> new JsonArray()).add(v);
            if (hot.size() < 4) hot.add(v);
        }
        JsonArray letters = new JsonArray();
        byLetter.forEach((l, list) -> letters.add(obj("letter", l, "subBrandList", list)));
        return obj(key, letters, "hotBrands", hot);
    }

    /** The consigned goods of a recall request; 608 when it is already being recalled or held by an unpaid order. */
    private static JsonObject recallGoods(Store st, Req r) {
        JsonArray goods = r.arr("goods");
        long id = goods.isEmpty() ? r.l("goodsId", 0) : num(goods.get(0).getAsJsonObject(), "goodsId");
        JsonObject g = st.goods(id);
        if (g == null || !mine(g, r) || num(g, "bizType") != 10) throw fail("只能取回自己寄卖的商品");
        boolean recalling = !st.all("orders", o -> num(o, "bizType") == 160 && num(o, "state") < 34
                && num(o.getAsJsonArray("goods").get(0).getAsJsonObject(), "goodsId") == id).isEmpty();
        if (recalling || st.locked(id)) throw new StandInServer.Fail(608, recalling ? "该商品已在取回中" : "商品在待付款订单中，暂不能取回");
        if (num(g, "state") != 31 && num(g, "state") != 38) throw fail("当前状态不能取回");
        return g;
    }

    private static JsonObject recallInfo(Store st, JsonObject g) {
        JsonObject v = st.goodsView(g, 0);
        return merge(pick(v, "goodsId goodsName goodsThumb brandName salePrice usageStateName"), "publishTime", str(g, "createTime"));
    }
}
