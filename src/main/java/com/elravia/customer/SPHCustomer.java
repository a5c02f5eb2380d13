package com.elravia.customer;

import android.content.Context;
import android.net.Uri;

import com.elravia.base.net.ServerUrls;
import com.elravia.base.util.AppUtils;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.UrlRouter;

/**
 * The customer service of the app. Its online chat is a vendor service that is not part of the app; the app's
 * customer-service page (with the goods asked about, when any) stands for it.
 */
public final class SPHCustomer {

    /**
     * A path under the H5 base URL. tabIndex=1 stays first, and every param goes after it.
     */
    private static final String HELP_PAGE = "/AppViews/customerService/tabList.html?tabIndex=1";

    private SPHCustomer() {
    }

    public static void goCustomerHelp() {
        // Opens the page with no goods or order.
        params().start();
    }

    public static void toSobot() {
        // The same as goCustomerHelp().
        params().start();
    }

    public static Params params() {
        return new Params();
    }

    /** What the customer-service page is opened about. */
    public static final class Params {
        /**
         * Built from the base URL as it is when Params is created; each put appends to it.
         */
        private final Uri.Builder page =
                Uri.parse(ServerUrls.INSTANCE.getBaseH5Url() + HELP_PAGE).buildUpon();

        public Params goodsId(String goodsId) {
            return put("goodsId", goodsId);
        }

        public Params goodsName(String goodsName) {
            return put("goodsName", goodsName);
        }

        public Params goodsThumb(String goodsThumb) {
            return put("goodsThumb", goodsThumb);
        }

        public Params goodsPrice(String goodsPrice) {
            return put("goodsPrice", goodsPrice);
        }

        /** The group of agents who answer. */
        public Params groupId(String groupId) {
            return put("groupId", groupId);
        }

        /** The order asked about (its id, state name, create time and paid amount). */
        public Params orderId(String orderId) {
            return put("orderId", orderId);
        }

        public Params orderState(String orderState) {
            return put("orderState", orderState);
        }

        public Params createTime(String createTime) {
            return put("createTime", createTime);
        }

        public Params payFee(String payFee) {
            return put("payFee", payFee);
        }

        /**
         * send, startChat and start all open the same page.
         */
        public void send() {
            start();
        }

        /** The order list's names for the same fields: the goods, then the order. */
        public Params setArticleId(String goodsId) {
            return goodsId(goodsId);
        }

        public Params setPrice(String goodsPrice) {
            return goodsPrice(goodsPrice);
        }

        public Params setTitle(String goodsName) {
            return goodsName(goodsName);
        }

        public Params setThumbUrl(String goodsThumb) {
            return goodsThumb(goodsThumb);
        }

        public Params setProductId(String orderId) {
            return orderId(orderId);
        }

        public Params setDetailUrl(String orderState) {
            return orderState(orderState);
        }

        public Params setTag(String createTime) {
            return createTime(createTime);
        }

        public Params setSellerName(String payFee) {
            return payFee(payFee);
        }

        public void startChat() {
            start();
        }

        private Params put(String key, String value) {
            // A null value is skipped, so passing null and leaving a field out give the same URL.
            // Setting a field twice adds the key twice.
            if (value != null) {
                page.appendQueryParameter(key, value);
            }
            return this;
        }

        public void start() {
            // The activity in front when there is one, else the application context.
            Context context = ExitAppUtils.topActivity();
            UrlRouter.openUrl(context != null ? context : AppUtils.INSTANCE.getContext(),
                    "sph://elraViaApp/startApp?target=webViewClient&url=" + Uri.encode(page.build().toString()));
        }
    }
}
