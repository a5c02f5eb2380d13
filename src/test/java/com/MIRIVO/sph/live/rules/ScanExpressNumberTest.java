/*
 * Checks that backing out of the express form's scanner without a code leaves the typed number
 * alone. The form fragment is hosted in a plain activity and a number is typed; then the scan link
 * opens the scanner, the back key closes it, and its result is handed back to the host before the
 * field is read.
 */
package com.MIRIVO.sph.live.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.sendgoods.SendGoodsFragment;
import com.MIRIVO.sph.testing.App;
import com.elravia.base.XsBaseApplication;
import com.zbar.lib.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J46: leaving the express form's scanner without a code keeps the number typed (ScanExpressTest scans one). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = XsBaseApplication.class)
public class ScanExpressNumberTest extends com.MIRIVO.sph.testing.AppTestCase {

    @Test
    public void leavingTheScannerKeepsTheTypedNumber() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views can be found right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SendGoodsFragment()).commitNow();
        App.settle(); // laid out
        TextView number = host.findViewById(R.id.et_fragment_to_send_goods_number);
        number.setText("JD0001");
        Activity scanner = App.tap(host.findViewById(R.id.tv_fragment_to_send_goods_scan));
        assertTrue(String.valueOf(scanner), scanner instanceof CaptureActivity);

        scanner.onBackPressed(); // the back key: no code read
        App.settle();
        // Delivers the scanner's cancelled result to the host, the same path a scanned code takes.
        App.handBack(scanner, host);
        assertEquals("JD0001", number.getText().toString());
    }
}
