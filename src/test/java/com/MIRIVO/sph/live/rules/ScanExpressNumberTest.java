package com.MIRIVO.sph.live.rules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.sendgoods.SendGoodsFragment;
import com.MIRIVO.sph.testing.App;
import com.elravia.base.XsBaseApplication;
import com.zbar.lib.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J46: the express form's scan button opens the scanner; the code it reads fills the express number, and the
 * server names the courier for it. Leaving the scanner without a code keeps what was typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = XsBaseApplication.class)
public class ScanExpressNumberTest extends com.MIRIVO.sph.testing.AppTestCase {
    private AppCompatActivity host;
    private Intent scan;

    @Before
    public void openTheFormAndScan() {
        App.pointAtServer();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SendGoodsFragment()).commitNow();
        host.findViewById(R.id.tv_fragment_to_send_goods_scan).performClick();
        scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
    }


    private String shown(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void aScannedCodeFillsTheNumberAndTheServerNamesTheCourier() {
        shadowOf(host).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("key_result", "SF1234567890"));
        App.settle();
        assertEquals("SF1234567890", shown(R.id.et_fragment_to_send_goods_number));
        assertEquals("顺丰速运", shown(R.id.tv_fragment_to_send_goods_company));
    }

    @Test
    public void leavingTheScannerKeepsTheTypedNumber() {
        ((TextView) host.findViewById(R.id.et_fragment_to_send_goods_number)).setText("JD0001");
        shadowOf(host).receiveResult(scan, Activity.RESULT_CANCELED, new Intent());
        App.settle();
        assertEquals("JD0001", shown(R.id.et_fragment_to_send_goods_number));
    }
}
