package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J9: the buyer's shipping addresses. */
@Config(qualifiers = "w360dp-h1400dp")
public class AddressTest extends AppTestCase {

    /** The phone must be given and have 11 digits; else the address is refused before anything is sent. */
    @Test
    public void aShortOrMissingPhoneIsRefused() {
        Buyer.startLoggedIn();
        Buyer.openLink("target=chooseAddrPage");
        Activity add = Buyer.click(R.id.choose_address_add_btn);
        Buyer.type(R.id.etContactName, "李雨");
        Buyer.type(R.id.etPhone, "1380000");
        Buyer.type(R.id.tvCity, "北京市 北京市 朝阳区");
        Buyer.type(R.id.etAddressDetail, "示例路8号");
        Buyer.click(R.id.btnSave);
        assertEquals("请填写正确的手机号", Buyer.lastToast());
        assertEquals(add, App.top());

        Buyer.type(R.id.etPhone, "");
        Buyer.click(R.id.btnSave);
        assertEquals("请填写手机号", Buyer.lastToast());
        assertEquals(add, App.top());
    }
}
