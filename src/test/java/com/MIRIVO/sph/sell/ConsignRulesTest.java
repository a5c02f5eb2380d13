/*
 * Drives ConsignReleaseAddViewModel without any screen. Each test sets fields on the view model's
 * own release bean, then calls validate and updateSubmitState on the view model. The told helper
 * requires validate to fail, then returns the message the failure left on the action event. The
 * submitEnabled helper recomputes the submit state after each change, so it tracks the bean's
 * current fields.
 */
package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.MIRIVO.sph.business.seller.release.consign.bean.ConsignReleaseBean;
import com.MIRIVO.sph.business.seller.release.consign.release.ConsignReleaseAddViewModel;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J32's first page: what a consignment needs before it may go on, the first missing thing told. */
public class ConsignRulesTest extends AppTestCase {

    /**
     * validate takes the brand, subcategory, condition and opening licence from the bean. When it
     * fails, it must have posted an action event, or getValue would be null here.
     */
    private static String told(ConsignReleaseAddViewModel vm) {
        ConsignReleaseBean b = vm.getReleaseBean();
        assertFalse(vm.validate(b.getBrandId(), b.getSubCateId(), b.getUsageStateId(), b.getOpenWatchLicense()));
        return vm.getBaseActionEvent().getValue().getMessage();
    }

    private static boolean submitEnabled(ConsignReleaseAddViewModel vm) {
        vm.updateSubmitState();
        // Running the main looper lets any value posted by updateSubmitState arrive before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return Boolean.TRUE.equals(vm.getSubmitEnabledLiveData().getContent());
    }

    @Test
    public void theFirstMissingFieldIsTheOneTold() {
        ConsignReleaseAddViewModel vm = new ConsignReleaseAddViewModel();
        ConsignReleaseBean b = vm.getReleaseBean();
        // On a fresh view model nothing is set, and the category is the first thing asked for.
        assertEquals("请选择品类", told(vm));
        b.setCateId("4");
        b.setSubCateId("401");
        assertEquals("请选择品牌", told(vm));
        b.setBrandId("5");
        assertEquals("请选择成色", told(vm));
        b.setUsageStateId("3");
        assertEquals("请拍摄商品图片", told(vm));
        // With only the pictures missing, the submit button agrees with validate and stays off.
        assertFalse(submitEnabled(vm));
        vm.setPicturesTaken(true);
        assertTrue(vm.validate(b.getBrandId(), b.getSubCateId(), b.getUsageStateId(), b.getOpenWatchLicense()));
        assertTrue(submitEnabled(vm));
    }

    @Test
    public void sizedGoodsNeedASizeAndWatchesTheOpeningLicence() {
        ConsignReleaseAddViewModel vm = new ConsignReleaseAddViewModel();
        ConsignReleaseBean b = vm.getReleaseBean();
        b.setBrandId("5");
        b.setUsageStateId("3");
        vm.setPicturesTaken(true);
        b.setCateId("85");
        b.setSubCateId("851");
        // Category 85 with subcategory 851 asks for a size even though brand, condition and
        // pictures are all set.
        assertEquals("请选择尺码", told(vm));
        assertFalse(submitEnabled(vm));
        b.setGoodsSizeId("2");
        assertTrue(submitEnabled(vm));

        b.setCateId("2");
        b.setSubCateId("26"); // a watch: the seller must allow it to be opened (unticked at the start)
        assertEquals("请勾选开盖许可", told(vm));
        assertFalse(submitEnabled(vm));
        // Only the second argument is given here, true. That alone turns submit on for the watch.
        vm.updateReleaseFields(null, true, null, null);
        assertTrue(submitEnabled(vm));
    }
}
