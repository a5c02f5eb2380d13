/*
 * Enum of order and refund states, where each entry pairs a step, a server state code, an app
 * state group and two display strings. getByState scans the constants in declaration order and
 * returns the first one whose state matches, or null.
 */
package com.MIRIVO.sph.business.buy.order

import androidx.annotation.Keep

/*
 *@ClassName:OrderState
 *@Description:订单状态
 */
@Keep
enum class OrderState(
        val step: Int,
        val state: Int,
        val appState: Int,
        val stateName: String,
        val stateDesc: String
) {

    WAIT_PAY(1,10, 5, "待付款", "待买家付款"),
    SPLIT_WAIT_PAY(1,91, 5, "待付款", "待买家付款"),
    WAIT_TUAN(2,11, 6, "已支付,待成团", "待发货"),
    WAIT_SELLER_DELIVERY(2,12, 6, "待卖家发货", "待发货"),
    SELLER_DELIVERYED(3,15, 7, "卖家已发货", "已发货"),
    WAIT_PLATFORM_CHECK(4,16, 7, "平台签收，待鉴定", "平台签收，待鉴定"),
    WAIT_PLATFORM_OUT(5,31, 7, "已鉴定，待发货", "已鉴定，待平台发货"),
    PLATFORM_DELIVERYED(6,32, 7, "平台已发货", "平台已发货"),
    BUYER_SIGN(7,33, 7, "已签收", "买家已签收"),
    FINISHED(8,34, 8, "已完成", "已完成"),
    CLOSED(9,40, 10, "已关闭", "已关闭"),
    OVERTIME(10,41, 10, "已取消", "已取消"),
    /**
     * Shares state 11 with WAIT_TUAN, which is declared earlier, so getByState(11) returns
     * WAIT_TUAN and never this entry.
     */
    WAIT_MERGE_PAY(1,11, 4, "等待合并付款", "待买家付款"),

    /**
     * All refund entries use appState 11, and their step numbering restarts at 1.
     */
    WAIT_SELLER_CONFIRM(1,80, 11, "退货退款", "等待卖家确认"),
    WAIT_BUYER_SEND_DELIVERY(2,81, 11, "退货退款", "等待发货"),
    BUYER_DELIVERYED(3,82, 11, "退货退款", "已发货"),
    REFUNDING(4,83, 11, "退货退款", "退款中"),
    FINISH_REFUND(5,84, 11, "退货退款", "已退款"),
    REFUND_CANCEL(6,90, 11, "退货退款", "拒绝退款"),

    /**
     * The appraisal that failed and the bank transfer made but not yet confirmed; their codes are
     * ones no other entry has.
     */
    VALIDATION_REJECTED(5,17, 10, "鉴定不通过", "平台鉴定不通过"),
    VALIDATION_FAIL(5,18, 10, "鉴定不通过", "平台鉴定不通过"),
    BANK_ALREADY_TRANS(1,13, 5, "待付款", "转账成功，等待核实"),


    ;
    companion object{
        fun getByState(state: Int): OrderState? {
            OrderState::class.java.enumConstants.forEach {
                if(state == it.state){
                    return it
                }
            }
            // A code that no entry has, such as 0, gives null, so callers must handle that case.
            return null
        }
    }
}
