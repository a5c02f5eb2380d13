package com.MIRIVO.sph.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.sendgoods.SendGoodsActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.zbar.lib.CaptureActivity;

import org.junit.Test;

/**
 * J46: the sell tab's express link opens the pickup form; from there the user sends the goods themself (自行寄出) and
 * scans the parcel's express number, for which the server names the courier.
 */
public class ScanExpressTest extends AppTestCase {

    @Test
    public void theSelfSendFormScansTheExpressNumber() {
        Screens.startLoggedIn("13800000046");
        Screens.tap(R.id.main_bmb_rb_camera);
        // the sell home's JS opens the express consignment page through AppBridge.openPage
        Screens.appBridge().openPage("sph://elraViaApp/startApp?target=sendExpressFree&type=0");
        Activity send = App.settle();
        assertTrue(String.valueOf(send), send instanceof SendGoodsActivity);
        assertTrue(App.visibleTexts().toString(), Screens.shows("上门取件"));

        // The self-send tab is where the scan control appears.
        Screens.tap(R.id.btn_fragment_take_goods_to_send);
        assertTrue(App.visibleTexts().toString(), Screens.shows("自行寄出"));
        Activity scanner = Screens.tap(R.id.tv_fragment_to_send_goods_scan);
        assertTrue(String.valueOf(scanner), scanner instanceof CaptureActivity);
        // the camera reads the code on the parcel's label
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra("key_result", "SF1234567890"));
        scanner.finish();
        App.settle();
        // handBack delivers the scanner's result to the form and returns the screen now on top.
        assertEquals(send, App.handBack(scanner, send));
        assertTrue(App.visibleTexts().toString(), Screens.shows("SF1234567890"));
        // The courier's name comes from the server for this number, not from the app.
        assertTrue(App.visibleTexts().toString(), Screens.shows("顺丰速运"));
    }
}
