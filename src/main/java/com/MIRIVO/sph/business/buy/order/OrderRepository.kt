/*
 * Wraps the order endpoints (checkout page, address change, re-buy, bonus exchange, ship reminder,
 * order submission, payment, payment status, cashier and order details, list, confirm receipt,
 * cancel, delete) as calls on Retrofit services. Each method turns its arguments into either a
 * JSON request body (via toJson) or a GetParam key/value set, then passes it to one service
 * method. Three methods return the Observable from a lazily created OrderRxApi. The suspend
 * methods build an OrderApi on each call and run the request inside apiCall from BaseRepository.
 * The only state held is the lazy service field.
 */
package com.MIRIVO.sph.business.buy.order

import com.MIRIVO.sph.bean.PayResultInfoBean
import com.MIRIVO.sph.business.buy.bean.CashierBean
import com.MIRIVO.sph.business.buy.order.bean.OrderDetailBean
import com.MIRIVO.sph.business.buy.order.bean.OrderListBean
import com.MIRIVO.sph.business.buy.order.bean.PayInfoBean
import com.MIRIVO.sph.business.buy.order.bean.PaySuccessDetailBean
import com.MIRIVO.sph.business.buy.order.bean.SubmitOrderBean
import com.MIRIVO.sph.business.buy.order.bean.ToSubmitBean
import com.MIRIVO.sph.business.buy.order.param.ModifyAddressParam
import com.MIRIVO.sph.business.buy.order.param.SubmitOrderParam
import com.MIRIVO.sph.business.buy.order.param.ToSubmitParam
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.common.JsonRequestBody
import com.elravia.base.data.BaseRepository
import com.elravia.base.ext.toJson
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable

/**
 * 订单接口管理类
 */
class OrderRepository :BaseRepository(){

    /**
     * Created lazily on first use, then shared by the Rx-style calls; the suspend calls below
     * fetch the OrderApi service on every call instead.
     */
    private val service: OrderRxApi by lazy {
        RetrofitClient2.createServiceWithSecondaryClient(OrderRxApi::class.java)
    }

    /**
     * 预支付
     */
    fun submitOrderPage(param: ToSubmitParam): Observable<BaseResponse<ToSubmitBean>> {

        // The whole ToSubmitParam is serialized with toJson and sent as the body, so every field
        // of the param object travels to the server.
        val requestBody: JsonRequestBody = JsonRequestBody.create(param.toJson())

        return service.submitOrderPage(requestBody)
    }

    /**
     * 修改地址
     */
    suspend fun modifyAddress(param: ModifyAddressParam):BaseResponse<*>{
        val requestBody: JsonRequestBody = JsonRequestBody.create(param.toJson())
        // The OrderApi service is fetched on each call rather than kept in a lazy field; the
        // secondary client is the one that converts BaseResponse.
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.modifyAddress(requestBody)
        }
    }

    /**
     * 根据 orderId 获取去结算的信息
     */
   suspend fun reBuyOrder(orderId:String):BaseResponse<ToSubmitParam>{

        // Only orderId is sent; the response's data is typed as ToSubmitParam, so its fields match
        // what submitOrderPage takes as input.
        val param = GetParam()
            .add("orderId", orderId)
            .build()
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.toBuy(param)
        }
    }

    /***
     * 兑换钻石--优惠券
     *
     * @param bonusCode 就是加钻券码
     */
    fun exchangeBonus(bonusCode: String): Observable<BaseResponse<Any>> {
        // channelType and platformType are fixed here; the caller supplies only the bonus code.
        val param = GetParam()
                .add("bonusCode", bonusCode)
                .add("channelType", "兑换")
                .add("platformType", "2")
        // The value returned by build() is not kept; the GetParam instance itself is what
        // receiveBonusByCode receives.
        param.build()
        return service.receiveBonusByCode( param)
    }

    /***
     * 提醒发货
     */
    suspend fun remindOrder(orderId: String): BaseResponse<*> {

        // Only orderId is sent, and the request goes through OrderApi.updateStatus.
        val param = GetParam()
                .add("orderId", orderId)
                .build()
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.updateStatus( param)
        }
    }

    /***
     * 下单
     */
    fun submitOrder(param: SubmitOrderParam): Observable<BaseResponse<SubmitOrderBean>> {
        // Same JSON-body pattern as submitOrderPage, but the result is typed as SubmitOrderBean
        // and goes to the submitOrder endpoint.
        val requestBody: JsonRequestBody = JsonRequestBody.create(param.toJson())
        return service.submitOrder(requestBody)
    }

    /**
     * 付款接口
     */
    suspend fun toPay(orderId: String,payWay:String,preProduct:String,feNum:String): BaseResponse<PayInfoBean> {
        // The feNum argument is sent under the key "fqNum". All four values are sent as given,
        // with no check for empty strings.
        val param = GetParam()
                .add("orderId", orderId)
                .add("payWay", payWay)
                .add("preProduct", preProduct)
                .add("fqNum", feNum)
                .build()
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.toPay(param)
        }
    }

    /**
     * 查询支付结果
     */
    suspend fun getIsPay(orderId: String):BaseResponse<out PayResultInfoBean>{
        // The result type uses out PayResultInfoBean, so the response data may be any subtype of
        // PayResultInfoBean.
        val param = GetParam()
                .add("orderId", orderId)
                .build()
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.isPaid(param)
        }

    }

    /**
     * 获取支付详情
     */
    suspend fun getCashierDetail(orderId: String):BaseResponse<CashierBean>{

        val param = GetParam()
            .add("orderId", orderId)
        // As in exchangeBonus, build() is called for its effect and the GetParam itself is handed
        // to getPayDetail.
        param.build()
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.getPayDetail(param)
        }
    }

    /**
     * 获取订单详情
     */
    suspend fun getOrderDetail(orderId: String,fromType:String = ""):BaseResponse<OrderDetailBean>{

        val param = GetParam()
            .add("orderId", orderId)
        // With the default empty fromType, only orderId is sent. For example, getOrderDetail("12")
        // sends one key, while getOrderDetail("12", "x") also adds fromType=x.
        if(fromType.isNotEmpty()){
            param.add("fromType",fromType)
        }
        param.build()
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.getOrderDetail(param)
        }

    }

    /***
     * 买家-支付成功-详情
     */
    suspend fun getPaySuccessDetail(orderId:String): BaseResponse<PaySuccessDetailBean> {


        // Same orderId-only query as getOrderDetail, but aimed at the payment-success detail
        // endpoint.
        val param = GetParam()
                .add("orderId", orderId)
                .build()
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.getPaySuccessDetail(param)
        }
    }

    /**
     *  确认收货
     */
    suspend fun finishOrder(orderId:String):BaseResponse<*>{
        // Confirming receipt sends only orderId to finishOrder.
        val param = GetParam()
            .add("orderId",orderId)
            .build()
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.finishOrder(param)
        }
    }

    /**
     * 订单列表
     */
    suspend fun getBuyerOrderList(orderState:Int,pageIndex:Int,orderType:Int = 0):BaseResponse<OrderListBean>{
        // All three keys are always sent, including orderType, which is 0 when omitted. The values
        // are passed to add as Ints, not strings.
        val param = GetParam()
            .add("pageIndex",pageIndex)
            .add("orderState",orderState)
            .add("orderType",orderType)
            .build()
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.getOrderList(param)
        }
    }

    /**
     * Maps to the cancelUnpaidOrder endpoint, and the result's data type is left open as
     * BaseResponse<*>.
     */
    suspend fun cancelOrder(orderId:String):BaseResponse<*>{
        val param = GetParam()
            .add("orderId",orderId)
            .build()
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.cancelUnpaidOrder(param)
        }
    }

    /**
     * Like cancelOrder, it sends only orderId and returns an untyped BaseResponse, here through
     * the deleteOrder endpoint.
     */
    suspend fun deleteOrder(orderId: String):BaseResponse<*>{
        val param = GetParam()
            .add("orderId", orderId)
            .build()
        val api = RetrofitClient2.createServiceWithSecondaryClient(OrderApi::class.java)
        return apiCall {
            api.deleteOrder(param)
        }
    }
}
