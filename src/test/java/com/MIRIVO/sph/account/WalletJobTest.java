/*
 * Walks a seller through a withdrawal that starts with no payout account. Tapping withdraw on the
 * earnings screen and confirming the dialog leads to binding an Alipay account. The binding is
 * verified with the SMS code that the test server reports for this phone, and it lands on the
 * withdraw screen. An amount of "." keeps that screen on top. A valid 300 is accepted, and the
 * earnings screen then shows 500.
 */
package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J19: a verified seller with no payout account binds one, then withdraws part of the balance. */
public class WalletJobTest extends AppTestCase {
    /**
     * The 500 checked at the end follows from this seeded balance: 800 − 300 = 500.
     */
    private static final String PHONE = "13800000003"; // balance 800, real name verified

    @Test
    public void bindAnAlipayAccountThenWithdrawLessThanTheBalance() {
        Account.startOnMyPage(PHONE);
        Activity earn = Account.tap("我的收益");
        assertEquals("MyEarnActivity", earn.getClass().getSimpleName());

        App.tap(earn.findViewById(R.id.withdraw_bt));
        // The seller has no payout account, so confirming this dialog opens the bind screen rather
        // than the withdraw screen.
        Activity bind = App.tap("确定");
        assertEquals("BindPayAccountAct", bind.getClass().getSimpleName());
        Account.type(bind, R.id.bind_pay_account_alipay_edit, "li@example.com");
        Account.type(bind, R.id.bind_pay_account_name_edit, "李寄卖");
        App.tap(bind.findViewById(R.id.bind_pay_account_get_code_btn));
        App.tap("验证"); // the captcha
        // The code is read from the test server only after the get-code tap and the captcha, which
        // is the point at which a code is asked for.
        Account.type(bind, R.id.bind_pay_account_code_edit, App.server().smsCodeFor(PHONE));
        App.tap(bind.findViewById(R.id.bind_pay_account_submit_btn));
        Activity withdraw = App.tap("知道了");
        assertEquals("WithDrawActivity", withdraw.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("提现至支付宝：li@example.com"));

        Account.type(withdraw, R.id.et_money, "."); // not an amount: asked again
        App.tap(withdraw.findViewById(R.id.bt_verify_code));
        App.tap("验证");
        Account.type(withdraw, R.id.et_verify_code, App.server().smsCodeFor(PHONE));
        App.tap(withdraw.findViewById(R.id.bt_submit));
        // The same activity still on top shows that the bad amount was refused without moving on.
        assertEquals(withdraw, App.top());

        // The verify code typed before stays in its field, so only the amount changes for this
        // second submit.
        Account.type(withdraw, R.id.et_money, "300");
        App.tap(withdraw.findViewById(R.id.bt_submit));
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("申请提现成功"));
        App.tap("我知道了");

        assertEquals("MyEarnActivity", App.top().getClass().getSimpleName());
        // anyMatch with contains also accepts 500 inside a longer, formatted text.
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().stream().anyMatch(t -> t.contains("500")));
    }
}
