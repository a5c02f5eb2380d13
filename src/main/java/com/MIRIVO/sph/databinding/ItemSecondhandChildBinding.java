/*
 * Gives typed access to one inflated row layout that holds two mirrored cells under a LinearLayout
 * root: a left set and a right set of 23 views each. Either inflate overload builds the view and
 * passes it to bind. bind looks up all 46 children by ID in a fixed order, the left set first, and
 * constructs the holder only after every lookup has returned a view. The first null stops the
 * chain and raises an exception that names that ID. getRoot returns the view given to bind, and
 * the final fields keep the holder tied to those views.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSecondhandChildBinding implements ViewBinding {
    /**
     * First of the 46 lookups in bind. It must be a LinearLayout in the layout or the cast there
     * throws ClassCastException; if it is absent, bind fails at once with i still at its starting
     * ID.
     */
    @NonNull
    public final LinearLayout itemSecondChildLeftActionPriceLayout;
    /**
     * Second lookup. Each Left field has a Right counterpart of the same type that is filled
     * exactly 23 lookups later, so this one pairs with lookup 25.
     */
    @NonNull
    public final TextView itemSecondChildLeftActionPriceTv;
    /**
     * Third lookup, cast to TextView. A layout that puts another widget type under this ID fails
     * in bind, not later when the field is used.
     */
    @NonNull
    public final TextView itemSecondChildLeftActivityFlagTv;
    /**
     * Fourth lookup and the first ImageView in the left set; its right-hand counterpart is lookup
     * 27.
     */
    @NonNull
    public final ImageView itemSecondChildLeftAuthTagIv;
    /**
     * Fifth lookup, held as a LinearLayout and therefore cast to one in bind.
     */
    @NonNull
    public final LinearLayout itemSecondChildLeftBottomLayout1;
    /**
     * Sixth lookup, a TextView. Its position fixes which ID the exception names when it is the
     * first view missing.
     */
    @NonNull
    public final TextView itemSecondChildLeftBuyPriceTv;
    /**
     * Seventh lookup, a TextView; its counterpart in the right set is lookup 30.
     */
    @NonNull
    public final TextView itemSecondChildLeftCashOnDeliveryTagTv;
    /**
     * Eighth lookup, a TextView, checked only after the seven views before it have been found.
     */
    @NonNull
    public final TextView itemSecondChildLeftCouponTagTv;
    /**
     * Ninth lookup, held as a LinearLayout; its counterpart is lookup 32.
     */
    @NonNull
    public final LinearLayout itemSecondChildLeftCusLayout;
    /**
     * Tenth lookup, a TextView.
     */
    @NonNull
    public final TextView itemSecondChildLeftDisCountTv;
    /**
     * Eleventh lookup, held as a TableRow, the only such type in each set. Since TableRow extends
     * LinearLayout, the layout must declare a TableRow or a subclass of it here for the cast to
     * succeed.
     */
    @NonNull
    public final TableRow itemSecondChildLeftFirstPriceLayout;
    /**
     * Twelfth lookup, a TextView; its counterpart is lookup 35.
     */
    @NonNull
    public final TextView itemSecondChildLeftFirstPriceTv;
    /**
     * Thirteenth lookup, a TextView.
     */
    @NonNull
    public final TextView itemSecondChildLeftGiveTv;
    /**
     * Fourteenth lookup, a TextView; its counterpart is lookup 37.
     */
    @NonNull
    public final TextView itemSecondChildLeftGlovesTagTv;
    /**
     * Fifteenth lookup, a TextView.
     */
    @NonNull
    public final TextView itemSecondChildLeftGoodNameTv;
    /**
     * Sixteenth lookup and the second ImageView in the left set; its counterpart is lookup 39.
     */
    @NonNull
    public final ImageView itemSecondChildLeftImg;
    /**
     * Seventeenth lookup, held as a LinearLayout.
     */
    @NonNull
    public final LinearLayout itemSecondChildLeftLayout;
    /**
     * Eighteenth lookup, held as an ImageButton, the only one in each set. A plain ImageView under
     * this ID would fail the cast even though ImageButton extends ImageView.
     */
    @NonNull
    public final ImageButton itemSecondChildLeftLikeIv;
    /**
     * Nineteenth lookup, a TextView; its counterpart is lookup 42.
     */
    @NonNull
    public final TextView itemSecondChildLeftQualityTv;
    /**
     * Twentieth lookup, a TextView.
     */
    @NonNull
    public final TextView itemSecondChildLeftSalesPriceTv;
    /**
     * Twenty-first lookup, held as a TextView despite the Iv suffix, so the layout must supply a
     * TextView or one of its subclasses here.
     */
    @NonNull
    public final TextView itemSecondChildLeftSoldStateIv;
    /**
     * Twenty-second lookup, a TextView.
     */
    @NonNull
    public final TextView itemSecondChildLeftSymbol;
    /**
     * Twenty-third and last lookup of the left set. Once it succeeds, the chain moves on to the
     * right set.
     */
    @NonNull
    public final TextView itemSecondChildLeftTimeTv;
    /**
     * Twenty-fourth lookup and the first of the right set. A layout that has every left view but
     * lacks this one fails here, with i holding this ID.
     */
    @NonNull
    public final LinearLayout itemSecondChildRightActionPriceLayout;
    /**
     * Twenty-fifth lookup, a TextView, mirroring the second one.
     */
    @NonNull
    public final TextView itemSecondChildRightActionPriceTv;
    /**
     * Twenty-sixth lookup, a TextView, mirroring the third one.
     */
    @NonNull
    public final TextView itemSecondChildRightActivityFlagTv;
    /**
     * Twenty-seventh lookup, an ImageView, mirroring the fourth one.
     */
    @NonNull
    public final ImageView itemSecondChildRightAuthTagIv;
    /**
     * Twenty-eighth lookup, a LinearLayout, mirroring the fifth one.
     */
    @NonNull
    public final LinearLayout itemSecondChildRightBottomLayout1;
    /**
     * Twenty-ninth lookup, a TextView, mirroring the sixth one.
     */
    @NonNull
    public final TextView itemSecondChildRightBuyPriceTv;
    /**
     * Thirtieth lookup, a TextView, mirroring the seventh one.
     */
    @NonNull
    public final TextView itemSecondChildRightCashOnDeliveryTagTv;
    /**
     * Thirty-first lookup, a TextView, mirroring the eighth one.
     */
    @NonNull
    public final TextView itemSecondChildRightCouponTagTv;
    /**
     * Thirty-second lookup, a LinearLayout, mirroring the ninth one.
     */
    @NonNull
    public final LinearLayout itemSecondChildRightCusLayout;
    /**
     * Thirty-third lookup, a TextView, mirroring the tenth one.
     */
    @NonNull
    public final TextView itemSecondChildRightDisCountTv;
    /**
     * Thirty-fourth lookup, the right set's TableRow, mirroring the eleventh one; the same type
     * rule applies.
     */
    @NonNull
    public final TableRow itemSecondChildRightFirstPriceLayout;
    /**
     * Thirty-fifth lookup, a TextView, mirroring the twelfth one.
     */
    @NonNull
    public final TextView itemSecondChildRightFirstPriceTv;
    /**
     * Thirty-sixth lookup, a TextView, mirroring the thirteenth one.
     */
    @NonNull
    public final TextView itemSecondChildRightGiveTv;
    /**
     * Thirty-seventh lookup, a TextView, mirroring the fourteenth one.
     */
    @NonNull
    public final TextView itemSecondChildRightGlovesTagTv;
    /**
     * Thirty-eighth lookup, a TextView, mirroring the fifteenth one.
     */
    @NonNull
    public final TextView itemSecondChildRightGoodNameTv;
    /**
     * Thirty-ninth lookup, an ImageView, mirroring the sixteenth one.
     */
    @NonNull
    public final ImageView itemSecondChildRightImg;
    /**
     * Fortieth lookup, a LinearLayout, mirroring the seventeenth one.
     */
    @NonNull
    public final LinearLayout itemSecondChildRightLayout;
    /**
     * Forty-first lookup, the right set's ImageButton, which must be an ImageButton or a subclass
     * of it.
     */
    @NonNull
    public final ImageButton itemSecondChildRightLikeIv;
    /**
     * Forty-second lookup, a TextView, mirroring the nineteenth one.
     */
    @NonNull
    public final TextView itemSecondChildRightQualityTv;
    /**
     * Forty-third lookup, a TextView, mirroring the twentieth one.
     */
    @NonNull
    public final TextView itemSecondChildRightSalesPriceTv;
    /**
     * Forty-fourth lookup, held as a TextView like its left-hand counterpart.
     */
    @NonNull
    public final TextView itemSecondChildRightSoldStateIv;
    /**
     * Forty-fifth lookup, a TextView, mirroring the twenty-second one.
     */
    @NonNull
    public final TextView itemSecondChildRightSymbol;
    /**
     * Forty-sixth and final lookup. Only when this one is found does bind construct the holder.
     */
    @NonNull
    public final TextView itemSecondChildRightTimeTv;
    /**
     * The view passed to bind, cast to LinearLayout and returned by getRoot. All 46 children were
     * found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind. Parameters run root first, then the left set,
     * then the right set, in lookup order. Most are TextViews, so swapping two of them still
     * compiles and would quietly bind the wrong fields.
     */
    private ItemSecondhandChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemSecondChildLeftActionPriceLayout, @NonNull TextView itemSecondChildLeftActionPriceTv, @NonNull TextView itemSecondChildLeftActivityFlagTv, @NonNull ImageView itemSecondChildLeftAuthTagIv, @NonNull LinearLayout itemSecondChildLeftBottomLayout1, @NonNull TextView itemSecondChildLeftBuyPriceTv, @NonNull TextView itemSecondChildLeftCashOnDeliveryTagTv, @NonNull TextView itemSecondChildLeftCouponTagTv, @NonNull LinearLayout itemSecondChildLeftCusLayout, @NonNull TextView itemSecondChildLeftDisCountTv, @NonNull TableRow itemSecondChildLeftFirstPriceLayout, @NonNull TextView itemSecondChildLeftFirstPriceTv, @NonNull TextView itemSecondChildLeftGiveTv, @NonNull TextView itemSecondChildLeftGlovesTagTv, @NonNull TextView itemSecondChildLeftGoodNameTv, @NonNull ImageView itemSecondChildLeftImg, @NonNull LinearLayout itemSecondChildLeftLayout, @NonNull ImageButton itemSecondChildLeftLikeIv, @NonNull TextView itemSecondChildLeftQualityTv, @NonNull TextView itemSecondChildLeftSalesPriceTv, @NonNull TextView itemSecondChildLeftSoldStateIv, @NonNull TextView itemSecondChildLeftSymbol, @NonNull TextView itemSecondChildLeftTimeTv, @NonNull LinearLayout itemSecondChildRightActionPriceLayout, @NonNull TextView itemSecondChildRightActionPriceTv, @NonNull TextView itemSecondChildRightActivityFlagTv, @NonNull ImageView itemSecondChildRightAuthTagIv, @NonNull LinearLayout itemSecondChildRightBottomLayout1, @NonNull TextView itemSecondChildRightBuyPriceTv, @NonNull TextView itemSecondChildRightCashOnDeliveryTagTv, @NonNull TextView itemSecondChildRightCouponTagTv, @NonNull LinearLayout itemSecondChildRightCusLayout, @NonNull TextView itemSecondChildRightDisCountTv, @NonNull TableRow itemSecondChildRightFirstPriceLayout, @NonNull TextView itemSecondChildRightFirstPriceTv, @NonNull TextView itemSecondChildRightGiveTv, @NonNull TextView itemSecondChildRightGlovesTagTv, @NonNull TextView itemSecondChildRightGoodNameTv, @NonNull ImageView itemSecondChildRightImg, @NonNull LinearLayout itemSecondChildRightLayout, @NonNull ImageButton itemSecondChildRightLikeIv, @NonNull TextView itemSecondChildRightQualityTv, @NonNull TextView itemSecondChildRightSalesPriceTv, @NonNull TextView itemSecondChildRightSoldStateIv, @NonNull TextView itemSecondChildRightSymbol, @NonNull TextView itemSecondChildRightTimeTv) {
        this.rootView = rootView;
        this.itemSecondChildLeftActionPriceLayout = itemSecondChildLeftActionPriceLayout;
        this.itemSecondChildLeftActionPriceTv = itemSecondChildLeftActionPriceTv;
        this.itemSecondChildLeftActivityFlagTv = itemSecondChildLeftActivityFlagTv;
        this.itemSecondChildLeftAuthTagIv = itemSecondChildLeftAuthTagIv;
        this.itemSecondChildLeftBottomLayout1 = itemSecondChildLeftBottomLayout1;
        this.itemSecondChildLeftBuyPriceTv = itemSecondChildLeftBuyPriceTv;
        this.itemSecondChildLeftCashOnDeliveryTagTv = itemSecondChildLeftCashOnDeliveryTagTv;
        this.itemSecondChildLeftCouponTagTv = itemSecondChildLeftCouponTagTv;
        this.itemSecondChildLeftCusLayout = itemSecondChildLeftCusLayout;
        this.itemSecondChildLeftDisCountTv = itemSecondChildLeftDisCountTv;
        this.itemSecondChildLeftFirstPriceLayout = itemSecondChildLeftFirstPriceLayout;
        this.itemSecondChildLeftFirstPriceTv = itemSecondChildLeftFirstPriceTv;
        this.itemSecondChildLeftGiveTv = itemSecondChildLeftGiveTv;
        this.itemSecondChildLeftGlovesTagTv = itemSecondChildLeftGlovesTagTv;
        this.itemSecondChildLeftGoodNameTv = itemSecondChildLeftGoodNameTv;
        this.itemSecondChildLeftImg = itemSecondChildLeftImg;
        this.itemSecondChildLeftLayout = itemSecondChildLeftLayout;
        this.itemSecondChildLeftLikeIv = itemSecondChildLeftLikeIv;
        this.itemSecondChildLeftQualityTv = itemSecondChildLeftQualityTv;
        this.itemSecondChildLeftSalesPriceTv = itemSecondChildLeftSalesPriceTv;
        this.itemSecondChildLeftSoldStateIv = itemSecondChildLeftSoldStateIv;
        this.itemSecondChildLeftSymbol = itemSecondChildLeftSymbol;
        this.itemSecondChildLeftTimeTv = itemSecondChildLeftTimeTv;
        this.itemSecondChildRightActionPriceLayout = itemSecondChildRightActionPriceLayout;
        this.itemSecondChildRightActionPriceTv = itemSecondChildRightActionPriceTv;
        this.itemSecondChildRightActivityFlagTv = itemSecondChildRightActivityFlagTv;
        this.itemSecondChildRightAuthTagIv = itemSecondChildRightAuthTagIv;
        this.itemSecondChildRightBottomLayout1 = itemSecondChildRightBottomLayout1;
        this.itemSecondChildRightBuyPriceTv = itemSecondChildRightBuyPriceTv;
        this.itemSecondChildRightCashOnDeliveryTagTv = itemSecondChildRightCashOnDeliveryTagTv;
        this.itemSecondChildRightCouponTagTv = itemSecondChildRightCouponTagTv;
        this.itemSecondChildRightCusLayout = itemSecondChildRightCusLayout;
        this.itemSecondChildRightDisCountTv = itemSecondChildRightDisCountTv;
        this.itemSecondChildRightFirstPriceLayout = itemSecondChildRightFirstPriceLayout;
        this.itemSecondChildRightFirstPriceTv = itemSecondChildRightFirstPriceTv;
        this.itemSecondChildRightGiveTv = itemSecondChildRightGiveTv;
        this.itemSecondChildRightGlovesTagTv = itemSecondChildRightGlovesTagTv;
        this.itemSecondChildRightGoodNameTv = itemSecondChildRightGoodNameTv;
        this.itemSecondChildRightImg = itemSecondChildRightImg;
        this.itemSecondChildRightLayout = itemSecondChildRightLayout;
        this.itemSecondChildRightLikeIv = itemSecondChildRightLikeIv;
        this.itemSecondChildRightQualityTv = itemSecondChildRightQualityTv;
        this.itemSecondChildRightSalesPriceTv = itemSecondChildRightSalesPriceTv;
        this.itemSecondChildRightSoldStateIv = itemSecondChildRightSoldStateIv;
        this.itemSecondChildRightSymbol = itemSecondChildRightSymbol;
        this.itemSecondChildRightTimeTv = itemSecondChildRightTimeTv;
    }

    @NonNull
    public static ItemSecondhandChildBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, and it is set before each findViewById
        // so the throw can report it. For example, if lookups one to nine succeed and the tenth
        // returns null, i holds the tenth ID when control falls through to the exception.
        int i = 2131297657;
        // findViewById searches this view and its descendants. If two views share an ID, the field
        // gets whichever one the search reaches first.
        LinearLayout itemSecondChildLeftActionPriceLayout = (LinearLayout) view.findViewById(2131297657);
        if (itemSecondChildLeftActionPriceLayout != null) {
            i = 2131297658;
            TextView itemSecondChildLeftActionPriceTv = (TextView) view.findViewById(2131297658);
            if (itemSecondChildLeftActionPriceTv != null) {
                i = 2131297659;
                TextView itemSecondChildLeftActivityFlagTv = (TextView) view.findViewById(2131297659);
                if (itemSecondChildLeftActivityFlagTv != null) {
                    i = 2131297660;
                    ImageView itemSecondChildLeftAuthTagIv = (ImageView) view.findViewById(2131297660);
                    if (itemSecondChildLeftAuthTagIv != null) {
                        i = 2131297661;
                        // Each step nests inside the previous null check, so a later view is never
                        // looked up once an earlier one is missing.
                        LinearLayout itemSecondChildLeftBottomLayout1 = (LinearLayout) view.findViewById(2131297661);
                        if (itemSecondChildLeftBottomLayout1 != null) {
                            i = 2131297662;
                            TextView itemSecondChildLeftBuyPriceTv = (TextView) view.findViewById(2131297662);
                            if (itemSecondChildLeftBuyPriceTv != null) {
                                i = 2131297663;
                                TextView itemSecondChildLeftCashOnDeliveryTagTv = (TextView) view.findViewById(2131297663);
                                if (itemSecondChildLeftCashOnDeliveryTagTv != null) {
                                    i = 2131297664;
                                    TextView itemSecondChildLeftCouponTagTv = (TextView) view.findViewById(2131297664);
                                    if (itemSecondChildLeftCouponTagTv != null) {
                                        i = 2131297665;
                                        LinearLayout itemSecondChildLeftCusLayout = (LinearLayout) view.findViewById(2131297665);
                                        if (itemSecondChildLeftCusLayout != null) {
                                            i = 2131297666;
                                            TextView itemSecondChildLeftDisCountTv = (TextView) view.findViewById(2131297666);
                                            if (itemSecondChildLeftDisCountTv != null) {
                                                i = 2131297667;
                                                // The cast happens before the null check, so a wrong
                                                // widget type under this ID throws
                                                // ClassCastException rather than the missing-view
                                                // exception.
                                                TableRow itemSecondChildLeftFirstPriceLayout = (TableRow) view.findViewById(2131297667);
                                                if (itemSecondChildLeftFirstPriceLayout != null) {
                                                    i = 2131297668;
                                                    TextView itemSecondChildLeftFirstPriceTv = (TextView) view.findViewById(2131297668);
                                                    if (itemSecondChildLeftFirstPriceTv != null) {
                                                        i = 2131297669;
                                                        TextView itemSecondChildLeftGiveTv = (TextView) view.findViewById(2131297669);
                                                        if (itemSecondChildLeftGiveTv != null) {
                                                            i = 2131297670;
                                                            TextView itemSecondChildLeftGlovesTagTv = (TextView) view.findViewById(2131297670);
                                                            if (itemSecondChildLeftGlovesTagTv != null) {
                                                                i = 2131297671;
                                                                TextView itemSecondChildLeftGoodNameTv = (TextView) view.findViewById(2131297671);
                                                                if (itemSecondChildLeftGoodNameTv != null) {
                                                                    i = 2131297672;
                                                                    ImageView itemSecondChildLeftImg = (ImageView) view.findViewById(2131297672);
                                                                    if (itemSecondChildLeftImg != null) {
                                                                        i = 2131297673;
                                                                        LinearLayout itemSecondChildLeftLayout = (LinearLayout) view.findViewById(2131297673);
                                                                        if (itemSecondChildLeftLayout != null) {
                                                                            i = 2131297674;
                                                                            // The cast here requires an ImageButton; it is the
                                                                            // only lookup in the left set with that type.
                                                                            ImageButton itemSecondChildLeftLikeIv = (ImageButton) view.findViewById(2131297674);
                                                                            if (itemSecondChildLeftLikeIv != null) {
                                                                                i = 2131297675;
                                                                                TextView itemSecondChildLeftQualityTv = (TextView) view.findViewById(2131297675);
                                                                                if (itemSecondChildLeftQualityTv != null) {
                                                                                    i = 2131297676;
                                                                                    TextView itemSecondChildLeftSalesPriceTv = (TextView) view.findViewById(2131297676);
                                                                                    if (itemSecondChildLeftSalesPriceTv != null) {
                                                                                        i = 2131297677;
                                                                                        TextView itemSecondChildLeftSoldStateIv = (TextView) view.findViewById(2131297677);
                                                                                        if (itemSecondChildLeftSoldStateIv != null) {
                                                                                            i = 2131297678;
                                                                                            TextView itemSecondChildLeftSymbol = (TextView) view.findViewById(2131297678);
                                                                                            if (itemSecondChildLeftSymbol != null) {
                                                                                                i = 2131297679;
                                                                                                // Last lookup of the left set. Success here leads
                                                                                                // straight into the right set at the next ID.
                                                                                                TextView itemSecondChildLeftTimeTv = (TextView) view.findViewById(2131297679);
                                                                                                if (itemSecondChildLeftTimeTv != null) {
                                                                                                    i = 2131297680;
                                                                                                    // From here the chain repeats the left-hand sequence
                                                                                                    // of types for the right set, in the same order.
                                                                                                    LinearLayout itemSecondChildRightActionPriceLayout = (LinearLayout) view.findViewById(2131297680);
                                                                                                    if (itemSecondChildRightActionPriceLayout != null) {
                                                                                                        i = 2131297681;
                                                                                                        TextView itemSecondChildRightActionPriceTv = (TextView) view.findViewById(2131297681);
                                                                                                        if (itemSecondChildRightActionPriceTv != null) {
                                                                                                            i = 2131297682;
                                                                                                            TextView itemSecondChildRightActivityFlagTv = (TextView) view.findViewById(2131297682);
                                                                                                            if (itemSecondChildRightActivityFlagTv != null) {
                                                                                                                i = 2131297683;
                                                                                                                ImageView itemSecondChildRightAuthTagIv = (ImageView) view.findViewById(2131297683);
                                                                                                                if (itemSecondChildRightAuthTagIv != null) {
                                                                                                                    i = 2131297684;
                                                                                                                    LinearLayout itemSecondChildRightBottomLayout1 = (LinearLayout) view.findViewById(2131297684);
                                                                                                                    if (itemSecondChildRightBottomLayout1 != null) {
                                                                                                                        i = 2131297685;
                                                                                                                        TextView itemSecondChildRightBuyPriceTv = (TextView) view.findViewById(2131297685);
                                                                                                                        if (itemSecondChildRightBuyPriceTv != null) {
                                                                                                                            i = 2131297686;
                                                                                                                            TextView itemSecondChildRightCashOnDeliveryTagTv = (TextView) view.findViewById(2131297686);
                                                                                                                            if (itemSecondChildRightCashOnDeliveryTagTv != null) {
                                                                                                                                i = 2131297687;
                                                                                                                                TextView itemSecondChildRightCouponTagTv = (TextView) view.findViewById(2131297687);
                                                                                                                                if (itemSecondChildRightCouponTagTv != null) {
                                                                                                                                    i = 2131297688;
                                                                                                                                    LinearLayout itemSecondChildRightCusLayout = (LinearLayout) view.findViewById(2131297688);
                                                                                                                                    if (itemSecondChildRightCusLayout != null) {
                                                                                                                                        i = 2131297689;
                                                                                                                                        TextView itemSecondChildRightDisCountTv = (TextView) view.findViewById(2131297689);
                                                                                                                                        if (itemSecondChildRightDisCountTv != null) {
                                                                                                                                            i = 2131297690;
                                                                                                                                            // The right set's TableRow cast, with the same type
                                                                                                                                            // requirement as the left one.
                                                                                                                                            TableRow itemSecondChildRightFirstPriceLayout = (TableRow) view.findViewById(2131297690);
                                                                                                                                            if (itemSecondChildRightFirstPriceLayout != null) {
                                                                                                                                                i = 2131297691;
                                                                                                                                                TextView itemSecondChildRightFirstPriceTv = (TextView) view.findViewById(2131297691);
                                                                                                                                                if (itemSecondChildRightFirstPriceTv != null) {
                                                                                                                                                    i = 2131297692;
                                                                                                                                                    TextView itemSecondChildRightGiveTv = (TextView) view.findViewById(2131297692);
                                                                                                                                                    if (itemSecondChildRightGiveTv != null) {
                                                                                                                                                        i = 2131297693;
                                                                                                                                                        TextView itemSecondChildRightGlovesTagTv = (TextView) view.findViewById(2131297693);
                                                                                                                                                        if (itemSecondChildRightGlovesTagTv != null) {
                                                                                                                                                            i = 2131297694;
                                                                                                                                                            TextView itemSecondChildRightGoodNameTv = (TextView) view.findViewById(2131297694);
                                                                                                                                                            if (itemSecondChildRightGoodNameTv != null) {
                                                                                                                                                                i = 2131297695;
                                                                                                                                                                ImageView itemSecondChildRightImg = (ImageView) view.findViewById(2131297695);
                                                                                                                                                                if (itemSecondChildRightImg != null) {
                                                                                                                                                                    i = 2131297696;
                                                                                                                                                                    LinearLayout itemSecondChildRightLayout = (LinearLayout) view.findViewById(2131297696);
                                                                                                                                                                    if (itemSecondChildRightLayout != null) {
                                                                                                                                                                        i = 2131297697;
                                                                                                                                                                        // The right set's ImageButton cast.
                                                                                                                                                                        ImageButton itemSecondChildRightLikeIv = (ImageButton) view.findViewById(2131297697);
                                                                                                                                                                        if (itemSecondChildRightLikeIv != null) {
                                                                                                                                                                            i = 2131297698;
                                                                                                                                                                            TextView itemSecondChildRightQualityTv = (TextView) view.findViewById(2131297698);
                                                                                                                                                                            if (itemSecondChildRightQualityTv != null) {
                                                                                                                                                                                i = 2131297699;
                                                                                                                                                                                TextView itemSecondChildRightSalesPriceTv = (TextView) view.findViewById(2131297699);
                                                                                                                                                                                if (itemSecondChildRightSalesPriceTv != null) {
                                                                                                                                                                                    i = 2131297700;
                                                                                                                                                                                    TextView itemSecondChildRightSoldStateIv = (TextView) view.findViewById(2131297700);
                                                                                                                                                                                    if (itemSecondChildRightSoldStateIv != null) {
                                                                                                                                                                                        i = 2131297701;
                                                                                                                                                                                        TextView itemSecondChildRightSymbol = (TextView) view.findViewById(2131297701);
                                                                                                                                                                                        if (itemSecondChildRightSymbol != null) {
                                                                                                                                                                                            i = 2131297702;
                                                                                                                                                                                            // Final lookup. A null here leaves i at this last
                                                                                                                                                                                            // ID, so the message names it.
                                                                                                                                                                                            TextView itemSecondChildRightTimeTv = (TextView) view.findViewById(2131297702);
                                                                                                                                                                                            if (itemSecondChildRightTimeTv != null) {
                                                                                                                                                                                                // Arguments must stay in the constructor's parameter
                                                                                                                                                                                                // order. Reordering same-typed arguments would
                                                                                                                                                                                                // compile and bind the wrong views. The root is cast
                                                                                                                                                                                                // to LinearLayout here, after all children have been
                                                                                                                                                                                                // found.
                                                                                                                                                                                                return new ItemSecondhandChildBinding((LinearLayout) view, itemSecondChildLeftActionPriceLayout, itemSecondChildLeftActionPriceTv, itemSecondChildLeftActivityFlagTv, itemSecondChildLeftAuthTagIv, itemSecondChildLeftBottomLayout1, itemSecondChildLeftBuyPriceTv, itemSecondChildLeftCashOnDeliveryTagTv, itemSecondChildLeftCouponTagTv, itemSecondChildLeftCusLayout, itemSecondChildLeftDisCountTv, itemSecondChildLeftFirstPriceLayout, itemSecondChildLeftFirstPriceTv, itemSecondChildLeftGiveTv, itemSecondChildLeftGlovesTagTv, itemSecondChildLeftGoodNameTv, itemSecondChildLeftImg, itemSecondChildLeftLayout, itemSecondChildLeftLikeIv, itemSecondChildLeftQualityTv, itemSecondChildLeftSalesPriceTv, itemSecondChildLeftSoldStateIv, itemSecondChildLeftSymbol, itemSecondChildLeftTimeTv, itemSecondChildRightActionPriceLayout, itemSecondChildRightActionPriceTv, itemSecondChildRightActivityFlagTv, itemSecondChildRightAuthTagIv, itemSecondChildRightBottomLayout1, itemSecondChildRightBuyPriceTv, itemSecondChildRightCashOnDeliveryTagTv, itemSecondChildRightCouponTagTv, itemSecondChildRightCusLayout, itemSecondChildRightDisCountTv, itemSecondChildRightFirstPriceLayout, itemSecondChildRightFirstPriceTv, itemSecondChildRightGiveTv, itemSecondChildRightGlovesTagTv, itemSecondChildRightGoodNameTv, itemSecondChildRightImg, itemSecondChildRightLayout, itemSecondChildRightLikeIv, itemSecondChildRightQualityTv, itemSecondChildRightSalesPriceTv, itemSecondChildRightSoldStateIv, itemSecondChildRightSymbol, itemSecondChildRightTimeTv);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever null check failed first. getResourceName maps the remembered ID
        // to its name for the message, and it throws its own exception if that ID has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSecondhandChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSecondhandChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated LinearLayout, not the parent, is returned and
        // handed to bind. The parent, when given, is used only to build layout params.
        View view = layoutInflater.inflate(2131493167, viewGroup, false);
        if (attachToParent) {
            // Attaching happens after inflation, so attachToParent true needs a non-null
            // viewGroup. The view is added before bind runs, so a missing child still throws after
            // the view has joined the parent.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root captured in bind, the same LinearLayout that was inflated or passed in.
        return this.rootView;
    }
}
