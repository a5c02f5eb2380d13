package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/**
 * J9: a buyer without an address is asked for one when submitting an order; the address added
 * there, its province, city and district picked from the map service's list, comes back to the order.
 */
public class AddressTest extends AppTestCase {

    @Test
    public void anAddressAddedFromTheOrderPageComesBackToIt() {
        Buyer.startLoggedIn("13800000171"); // an account of its own, without addresses
        Activity submit = Buyer.buy("Castellan 托特包 棕色");
        assertTrue(App.visibleTexts().toString(), Buyer.shows("添加收货地址"));
        // Submitting without an address asks for one instead of paying.
        Buyer.tap(R.id.tv_go_pay);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("您还没有收货地址哦，赶快添加一个吧"));
        Activity addresses = Buyer.tap("去添加");
        assertEquals("ChooseAddressAct", addresses.getClass().getSimpleName());

        Activity add = Buyer.tap(R.id.choose_address_add_btn);
        Buyer.type(R.id.etContactName, "李雨");
        // Seven digits, too short on purpose, so the first save is refused.
        Buyer.type(R.id.etPhone, "1380000");
        Buyer.type(R.id.etAddressDetail, "示例街9号");
        Activity provinces = Buyer.tap(R.id.tvCity);
        Activity cities = Buyer.tap("广东省");
        Activity districts = Buyer.tap("深圳市");
        Buyer.tap("南山区");
        // Each picker hands its choice back in reverse order: district to city, city to province,
        // province to the form.
        App.handBack(districts, cities);
        App.handBack(cities, provinces);
        assertEquals(add, App.handBack(provinces, add));
        assertEquals("广东省 深圳市 南山区", Buyer.text(R.id.tvCity));

        // the phone must have 11 digits; else the address is refused before anything is sent
        Buyer.tap(R.id.btnSave);
        assertEquals("请填写正确的手机号", Buyer.lastToast());
        // A refused save stays on the form.
        assertEquals(add, App.top());
        Buyer.type(R.id.etPhone, "13800000171");
        Buyer.tap(R.id.btnSave);
        // The saved address goes back to the list, and the list hands it to the order page.
        App.handBack(add, addresses);
        assertEquals(submit, App.handBack(addresses, submit));
        assertTrue(App.visibleTexts().toString(), Buyer.shows("广东省 深圳市 南山区 示例街9号"));
    }
}
