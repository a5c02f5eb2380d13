package com.MIRIVO.sph.route;

import com.MIRIVO.sph.auth.activity.AuthActivity;
import com.MIRIVO.sph.auth.activity.AuthResultAct;
import com.MIRIVO.sph.business.buy.cashierdesk.base.BaseCashierDeskActivity;
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity;
import com.MIRIVO.sph.business.common.base.WebViewClientActivity;
import com.MIRIVO.sph.business.common.ui.ChoiceAreaActivity;
import com.MIRIVO.sph.business.common.ui.CommonActivity;
import com.MIRIVO.sph.business.launch.splash.SplashActivity;
import com.MIRIVO.sph.business.live.ui.LiveActivity;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.business.main.search.SearchResultH5Activity;
import com.MIRIVO.sph.business.order.detail.buyer.BuyerOrderDetailActivity;
import com.MIRIVO.sph.business.order.list.buyer.BuyerOrderListActivity;
import com.MIRIVO.sph.business.order.shop.ShopCouponAct;
import com.MIRIVO.sph.business.order.submit.OrderSubmitActivity;
import com.MIRIVO.sph.business.seller.deposit.view.BailManagerActivity;
import com.MIRIVO.sph.business.seller.release.consign.detail.ConsignBookingDetailActivity;
import com.MIRIVO.sph.business.seller.release.consign.detail.ExpressInfoActivity;
import com.MIRIVO.sph.business.seller.release.consign.release.ConsignReleaseAddActivity;
import com.MIRIVO.sph.business.seller.release.consign.release.ConsignReleaseSubmitActivity;
import com.MIRIVO.sph.business.user.earn.MyEarnActivity;
import com.MIRIVO.sph.business.user.login.LoginActivity;
import com.MIRIVO.sph.business.user.setting.MineSetAct;
import com.MIRIVO.sph.sendgoods.SendGoodsActivity;
import com.MIRIVO.sph.ui.AccusationSellerAct;
import com.MIRIVO.sph.ui.ActionCenterAct;
import com.MIRIVO.sph.ui.AddNewAddressAct;
import com.MIRIVO.sph.ui.BindPayAccountAct;
import com.MIRIVO.sph.ui.CameraPreviewAct;
import com.MIRIVO.sph.ui.ChooseAddressAct;
import com.MIRIVO.sph.ui.ChooseBrandActV322;
import com.MIRIVO.sph.ui.ChooseBrandFromServerAct;
import com.MIRIVO.sph.ui.ChooseCateAct;
import com.MIRIVO.sph.ui.ChooseGoodsSizeActV330;
import com.MIRIVO.sph.ui.ChoosePicAct;
import com.MIRIVO.sph.ui.ChooseTypeFromServerAct;
import com.MIRIVO.sph.ui.CouponCenterAct;
import com.MIRIVO.sph.ui.CouponManageAct;
import com.MIRIVO.sph.ui.CropImageActivity;
import com.MIRIVO.sph.ui.EditNickNameAct;
import com.MIRIVO.sph.ui.EditOrderPriceAct;
import com.MIRIVO.sph.ui.EditProfileAct;
import com.MIRIVO.sph.ui.EditSignatureAct;
import com.MIRIVO.sph.ui.GoodsControlC2cActivity;
import com.MIRIVO.sph.ui.GoodsControlGlovesActivity;
import com.MIRIVO.sph.ui.GoodsSaledControlAct;
import com.MIRIVO.sph.ui.MessageFromNetListAct;
import com.MIRIVO.sph.ui.MsgActivityV331;
import com.MIRIVO.sph.ui.MyCouponActV277;
import com.MIRIVO.sph.ui.MyFocusAct;
import com.MIRIVO.sph.ui.MyRedPacketAct;
import com.MIRIVO.sph.ui.MyShopAct;
import com.MIRIVO.sph.ui.NetDialogAct;
import com.MIRIVO.sph.ui.PayWayAct;
import com.MIRIVO.sph.ui.ProductListAct;
import com.MIRIVO.sph.ui.PushMsgSetAct;
import com.MIRIVO.sph.ui.RefundReasonAct;
import com.MIRIVO.sph.ui.ReleaseShopActiveAct;
import com.MIRIVO.sph.ui.ReleaseShopActiveGoodsListAct;
import com.MIRIVO.sph.ui.ReleaseShopCouponAct;
import com.MIRIVO.sph.ui.ScanPicAct;
import com.MIRIVO.sph.ui.SearchAct;
import com.MIRIVO.sph.ui.ShopActiveDetailAct;
import com.MIRIVO.sph.ui.ShopActiveManageAct;
import com.MIRIVO.sph.ui.ShoppingCartActivity;
import com.MIRIVO.sph.ui.Splash2Activity;
import com.MIRIVO.sph.ui.UserGoodsSearchAct;
import com.MIRIVO.sph.ui.WithDrawActivity;
import com.MIRIVO.sph.ui.YhSendGoodsAct;
import com.elravia.lib.chat.nim.uikit.business.session.activity.P2PMessageActivity;
import com.elravia.lib.chat.nim.uikit.business.session.activity.WatchMessagePictureActivity;
import com.elravia.lib.chat.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.elravia.lib.chat.nim.uikit.common.media.picker.activity.PickerAlbumActivity;
import com.elravia.lib.chat.nim.uikit.common.media.picker.activity.PickerAlbumPreviewActivity;
import com.elravia.lib.chat.nim.uikit.common.media.picker.activity.PreviewImageFromCameraActivity;
import com.elravia.lib.chat.nim.uikit.common.media.picker.activity.PreviewImageFromLocalActivity;
import com.valtetor.ship.ShipChooseBrandActivity;
import com.valtetor.ship.ShipDiamondActivity;
import com.garrolia.basekit.navigation.DimenUtils;
import com.zbar.lib.CaptureActivity;

/**
 * Final, so it can't be subclassed; its single method is static and needs no instance.
 */
public final class RouteRegistry {
    /**
     * Makes one register call per route, in source order. Values come from Class.getName, so
     * renaming or moving an activity class updates its value automatically while its route string
     * stays the same. Editing a route string changes the key under which that class is registered.
     */
    public static void registerRoutes() {
        // getName yields the package-qualified name, here
        // com.MIRIVO.sph.business.main.MainActivity. Nested classes would appear with a $
        // separator.
        DimenUtils.register("native://app/ui/MainActivity", MainActivity.class.getName());
        DimenUtils.register("native://app/ui/SplashActivity", SplashActivity.class.getName());
        DimenUtils.register("native://app/ui/LoginActivity", LoginActivity.class.getName());
        DimenUtils.register("native://app/ui/ScanPicAct", ScanPicAct.class.getName());
        DimenUtils.register("native://app/ui/CameraPreviewAct", CameraPreviewAct.class.getName());
        DimenUtils.register("native://app/ui/ChoosePicAct", ChoosePicAct.class.getName());
        DimenUtils.register("native://app/ui/ChooseAddressAct", ChooseAddressAct.class.getName());
        DimenUtils.register("native://app/ui/AddNewAddressAct", AddNewAddressAct.class.getName());
        // Route names need not match class names: OrderListAct and OrderDetailAct open the buyer
        // order list and buyer order detail activities.
        DimenUtils.register("native://app/ui/OrderListAct", BuyerOrderListActivity.class.getName());
        DimenUtils.register("native://app/ui/OrderDetailAct", BuyerOrderDetailActivity.class.getName());
        // The key keeps the lowercase spelling MyearnAct even though the class is MyEarnActivity.
        DimenUtils.register("native://app/ui/MyearnAct", MyEarnActivity.class.getName());
        DimenUtils.register("native://app/ui/BindPayAccountAct", BindPayAccountAct.class.getName());
        DimenUtils.register("native://app/ui/WithDrawActivity", WithDrawActivity.class.getName());
        // WebViewClientActivity comes from business.common.base rather than the ui package that
        // most of these keys name.
        DimenUtils.register("native://app/ui/WebViewClientActivity", WebViewClientActivity.class.getName());
        // The AddAreaAct key maps to ChoiceAreaActivity from business.common.ui.
        DimenUtils.register("native://app/ui/AddAreaAct", ChoiceAreaActivity.class.getName());
        // Splash2Activity is the ui package class, separate from SplashActivity in launch.splash
        // registered above.
        DimenUtils.register("native://app/ui/Splash2Activity", Splash2Activity.class.getName());
        DimenUtils.register("native://app/ui/EditProfileAct", EditProfileAct.class.getName());
        DimenUtils.register("native://app/ui/EditNickNameAct", EditNickNameAct.class.getName());
        DimenUtils.register("native://app/ui/SearchAct", SearchAct.class.getName());
        // The scanner key uses a zbar segment instead of ui, and its activity is imported from
        // com.zbar.lib.
        DimenUtils.register("native://app/zbar/CaptureActivity", CaptureActivity.class.getName());
        DimenUtils.register("native://app/ui/MineSetAct", MineSetAct.class.getName());
        // YhSendGoodsAct is reachable under two keys: SendGoodAct here and YhSendGoodsAct further
        // down.
        DimenUtils.register("native://app/ui/SendGoodAct", YhSendGoodsAct.class.getName());
        // GoodsInfoAct opens GoodsDetailActivity from the buy detail package.
        DimenUtils.register("native://app/ui/GoodsInfoAct", GoodsDetailActivity.class.getName());
        DimenUtils.register("native://app/ui/EditSignatureAct", EditSignatureAct.class.getName());
        // AddGlovesGoodsAct opens the consign release add screen. ReleaseGlovesActV302 and
        // GlovesDetailAct below point at the submit and booking detail screens of the same seller
        // release area.
        DimenUtils.register("native://app/ui/AddGlovesGoodsAct", ConsignReleaseAddActivity.class.getName());
        DimenUtils.register("native://app/ui/NetDialogAct", NetDialogAct.class.getName());
        DimenUtils.register("native://app/ui/ShoppingCartAct", ShoppingCartActivity.class.getName());
        DimenUtils.register("native://app/ui/PayWayAct", PayWayAct.class.getName());
        DimenUtils.register("native://app/ui/PayWayAct", BaseCashierDeskActivity.class.getName());
        DimenUtils.register("native://app/ui/MyRedPacketAct", MyRedPacketAct.class.getName());
        DimenUtils.register("native://app/ui/MessageFromNetListAct", MessageFromNetListAct.class.getName());
        DimenUtils.register("native://app/ui/PushMsgSetAct", PushMsgSetAct.class.getName());
        // This CropImageActivity is the ui package class, and the nim crop key further down maps
        // to the same class.
        DimenUtils.register("native://app/ui/CropImageActivity", CropImageActivity.class.getName());
        DimenUtils.register("native://app/ui/EditOrderPriceAct", EditOrderPriceAct.class.getName());
        DimenUtils.register("native://app/ui/ProductListAct", ProductListAct.class.getName());
        DimenUtils.register("native://app/ui/AccusationSellerAct", AccusationSellerAct.class.getName());
        DimenUtils.register("native://app/ui/GoodsSaledControlAct", GoodsSaledControlAct.class.getName());
        DimenUtils.register("native://app/ui/RefundReasonAct", RefundReasonAct.class.getName());
        DimenUtils.register("native://app/ui/ShopActiveManageAct", ShopActiveManageAct.class.getName());
        DimenUtils.register("native://app/ui/ReleaseShopActiveAct", ReleaseShopActiveAct.class.getName());
        DimenUtils.register("native://app/ui/ReleaseShopCouponAct", ReleaseShopCouponAct.class.getName());
        DimenUtils.register("native://app/ui/ReleaseShopActiveGoodsListAct", ReleaseShopActiveGoodsListAct.class.getName());
        DimenUtils.register("native://app/ui/ShopActiveDetailAct", ShopActiveDetailAct.class.getName());
        DimenUtils.register("native://app/ui/ChooseBrandFromServerAct", ChooseBrandFromServerAct.class.getName());
        DimenUtils.register("native://app/ui/CouponManageAct", CouponManageAct.class.getName());
        DimenUtils.register("native://app/ui/ChooseTypeFromServerAct", ChooseTypeFromServerAct.class.getName());
        // Keys with version suffixes such as V277 reuse the activity's simple name, suffix
        // included.
        DimenUtils.register("native://app/ui/MyCouponActV277", MyCouponActV277.class.getName());
        // ShopCouponAct is imported from business.order.shop, unlike the other shop screens, which
        // come from com.MIRIVO.sph.ui.
        DimenUtils.register("native://app/ui/ShopCouponAct", ShopCouponAct.class.getName());
        // Here the V302 suffix belongs only to the key; the class is ConsignReleaseSubmitActivity.
        DimenUtils.register("native://app/ui/ReleaseGlovesActV302", ConsignReleaseSubmitActivity.class.getName());
        // GlovesDetailAct maps to ConsignBookingDetailActivity in the consign detail package.
        DimenUtils.register("native://app/ui/GlovesDetailAct", ConsignBookingDetailActivity.class.getName());
        DimenUtils.register("native://app/ui/GoodsControlC2cActivity", GoodsControlC2cActivity.class.getName());
        // GoodsControlGlovesActivity backs three keys: this one and the two registered after the
        // comment below.
        DimenUtils.register("native://app/ui/GoodsControlGlovesActivity", GoodsControlGlovesActivity.class.getName());
        // The consignment ("white gloves") seller centre and list that UrlRouter opens (sellerInfoPage type 2,
        // whiteGlovesList) are the consigned goods management screen.
        DimenUtils.register("native://app/ui/GlovesControllerAct", GoodsControlGlovesActivity.class.getName());
        DimenUtils.register("native://app/ui/GlovesListAct", GoodsControlGlovesActivity.class.getName());
        DimenUtils.register("native://app/ui/ActionCenterAct", ActionCenterAct.class.getName());
        DimenUtils.register("native://app/ui/UserGoodsSearchAct", UserGoodsSearchAct.class.getName());
        DimenUtils.register("native://app/nim/session/activity/P2PMessageActivity", P2PMessageActivity.class.getName());
        DimenUtils.register("native://app/nim/common/activity/PickImageActivity", PickImageActivity.class.getName());
        // This is the same CropImageActivity as the ui crop key, registered under a nim path.
        DimenUtils.register("native://app/nim/common/activity/CropImageActivity", CropImageActivity.class.getName());
        DimenUtils.register("native://app/nim/common/activity/PickerAlbumActivity", PickerAlbumActivity.class.getName());
        DimenUtils.register("native://app/nim/common/activity/PickerAlbumPreviewActivity", PickerAlbumPreviewActivity.class.getName());
        DimenUtils.register("native://app/nim/common/activity/PreviewImageFromLocalActivity", PreviewImageFromLocalActivity.class.getName());
        DimenUtils.register("native://app/nim/common/activity/PreviewImageFromCameraActivity", PreviewImageFromCameraActivity.class.getName());
        // WatchMessagePictureActivity comes from the chat session package, not the media picker
        // package like the keys just above.
        DimenUtils.register("native://app/nim/session/activity/WatchMessagePictureActivity", WatchMessagePictureActivity.class.getName());
        DimenUtils.register("native://app/ui/MyFocusAct", MyFocusAct.class.getName());
        DimenUtils.register("native://app/ui/CouponCenterAct", CouponCenterAct.class.getName());
        DimenUtils.register("native://app/ui/ChooseCateAct", ChooseCateAct.class.getName());
        DimenUtils.register("native://app/ui/ChooseBrandActV322", ChooseBrandActV322.class.getName());
        // The ExpressInfoAct key drops the "ivity" ending and opens ExpressInfoActivity from the
        // consign detail package.
        DimenUtils.register("native://app/ui/ExpressInfoAct", ExpressInfoActivity.class.getName());
        DimenUtils.register("native://app/ui/MyShopAct", MyShopAct.class.getName());
        DimenUtils.register("native://app/ui/ChooseGoodsSizeActV330", ChooseGoodsSizeActV330.class.getName());
        // This key mirrors the activity's package path, business/order/submit, instead of using
        // the ui prefix.
        DimenUtils.register("native://app/business/order/submit/OrderSubmitActivity", OrderSubmitActivity.class.getName());
        DimenUtils.register("native://app/ui/YhSendGoodsAct", YhSendGoodsAct.class.getName());
        DimenUtils.register("native://app/ui/MsgActivityV331", MsgActivityV331.class.getName());
        // SearchResultAct opens SearchResultH5Activity from the main search package.
        DimenUtils.register("native://app/ui/SearchResultAct", SearchResultH5Activity.class.getName());
        // Auth keys use an auth/activity path segment that matches the auth.activity package of
        // both classes.
        DimenUtils.register("native://app/auth/activity/AuthResultAct", AuthResultAct.class.getName());
        DimenUtils.register("native://app/auth/activity/AuthActivity", AuthActivity.class.getName());
        DimenUtils.register("native://app/nim/session/activity/P2PMessageActivity", P2PMessageActivity.class.getName());
        // The key reads release/view/ManagerActivity, while the class is BailManagerActivity from
        // seller.deposit.view.
        DimenUtils.register("native://app/business/release/view/ManagerActivity", BailManagerActivity.class.getName());
        // ShipChooseBrandActivity and ShipDiamondActivity are imported from a separate ship
        // package outside com.MIRIVO.sph.
        DimenUtils.register("native://app/ui/ShipChooseBrandActivity", ShipChooseBrandActivity.class.getName());
        DimenUtils.register("native://app/ui/ShipDiamondActivity", ShipDiamondActivity.class.getName());
        // Keys with an AppUi prefix: AppUiLiveActivity opens LiveActivity, and AppUiLiveHome opens
        // the generic CommonActivity from business.common.ui.
        DimenUtils.register("native://app/ui/AppUiLiveActivity", LiveActivity.class.getName());
        DimenUtils.register("native://app/ui/AppUiLiveHome", CommonActivity.class.getName());
        // SendGoodsActivity from com.MIRIVO.sph.sendgoods is a different class from
        // YhSendGoodsAct, which the two earlier send-goods keys open.
        DimenUtils.register("native://app/ui/AppUiSendGoodsActivity", SendGoodsActivity.class.getName());
    }
}
