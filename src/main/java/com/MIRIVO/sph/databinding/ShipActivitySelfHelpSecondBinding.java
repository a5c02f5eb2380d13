/*
 * Binds 46 views of the ship_activity_self_help_second layout to final typed fields, so callers
 * can work with its buttons, text fields, image views and containers without looking them up.
 * Instances come from bind, given an inflated root, or from the inflate overloads, which inflate
 * the layout and then call bind. bind checks the IDs one after another in a fixed order and builds
 * the object only when every lookup returns a view. The first absent ID stops the chain and is
 * reported in a NullPointerException. Nothing here reads or changes the views; it only holds
 * references, with the root reachable through getRoot.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.mitevia.xsview.FinishView;

/**
 * Unlike the main self-help binding in this document, no field here is a nested binding; every
 * field is filled by a direct findViewById under the root, and all of them are required.
 */
public final class ShipActivitySelfHelpSecondBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout addressChooseLayout;
    @NonNull
    public final RelativeLayout addressClickLayout;
    @NonNull
    public final RelativeLayout addressContentLayout;
    @NonNull
    public final TextView addressTitleTv;
    @NonNull
    public final Button btnShipActivitySelfHelpSecondNext;
    @NonNull
    public final Button btnShipActivitySelfHelpSecondPre;
    @NonNull
    public final EditText etShipSelfHelpSecondPrice;
    @NonNull
    public final EditText etShipSelfHelpSecondSellerWord;
    @NonNull
    public final FinishView finishView;
    @NonNull
    public final TextView goodsTitleTv;
    @NonNull
    public final LinearLayout importantNoticeLayout;
    @NonNull
    public final ImageView ivShipActivitySelfHelpSecondNote;
    @NonNull
    public final LinearLayout llShipItemGoodsInfoChooseSubmit;
    @NonNull
    public final LinearLayout llShipSelfHelpSecondPriceResult;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final LinearLayout noteLayout;
    @NonNull
    public final RelativeLayout option1Layout;
    @NonNull
    public final RelativeLayout option2Layout;
    @NonNull
    public final TextView optionContent1Tv;
    @NonNull
    public final TextView optionContent2Tv;
    @NonNull
    public final TextView optionTitle1Tv;
    @NonNull
    public final TextView optionTitle2Tv;
    @NonNull
    public final ImageView recudeCheck1Iv;
    @NonNull
    public final ImageView reduceCheck2Iv;
    @NonNull
    public final ImageView reduceRuleNoticeIv;
    @NonNull
    public final TextView reduceRuleTitleTv;
    @NonNull
    public final TextView reduceTitleTv;
    @NonNull
    public final RelativeLayout rlShipSelfHelpSecondPrice;
    @NonNull
    public final LinearLayout salePriceLayout;
    @NonNull
    public final TextView salePriceTv;
    @NonNull
    public final EditText sellerGoodsCodeEt;
    @NonNull
    public final TextView sellerGoodsCodeTitleTv;
    @NonNull
    public final TextView sellerWordTv;
    @NonNull
    public final NestedScrollView svShipItemGoodsInfoChooseCondition;
    @NonNull
    public final TextView titleLeftTv;
    @NonNull
    public final LinearLayout toHandPriceEditLayout;
    @NonNull
    public final EditText toHandPriceEt;
    @NonNull
    public final LinearLayout toHandPriceLayout;
    @NonNull
    public final TextView toHandPriceTv;
    @NonNull
    public final TextView tvShipActivitySelfHelpSecondNote;
    @NonNull
    public final TextView tvShipSelfHelpSecondAddressChooseName;
    @NonNull
    public final TextView tvShipSelfHelpSecondAddressChoosePhone;
    @NonNull
    public final TextView tvShipSelfHelpSecondAddressChoosePrompt;
    @NonNull
    public final TextView tvShipSelfHelpSecondPrice;
    @NonNull
    public final TextView tvShipSelfHelpSecondPriceRate;
    @NonNull
    public final TextView tvShipSelfHelpSecondPriceSalePrice;

    /**
     * Takes the root plus 46 views, strictly by position: 20 TextViews, 9 LinearLayouts, 5
     * non-root RelativeLayouts, 4 EditTexts, 4 ImageViews, 2 Buttons, 1 FinishView and 1
     * NestedScrollView. With so many same-typed runs, a misordered call compiles and binds the
     * wrong views, so bind's argument list and this parameter list must change together.
     */
    private ShipActivitySelfHelpSecondBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView, @NonNull Button button, @NonNull Button button2, @NonNull EditText editText, @NonNull EditText editText2, @NonNull FinishView finishView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull RelativeLayout relativeLayout6, @NonNull LinearLayout linearLayout7, @NonNull TextView textView9, @NonNull EditText editText3, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView12, @NonNull LinearLayout linearLayout8, @NonNull EditText editText4, @NonNull LinearLayout linearLayout9, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20) {
        // Stores the root passed by bind, the same object that was cast to RelativeLayout there.
        this.rootView = relativeLayout;
        this.addressChooseLayout = linearLayout;
        this.addressClickLayout = relativeLayout2;
        this.addressContentLayout = relativeLayout3;
        this.addressTitleTv = textView;
        this.btnShipActivitySelfHelpSecondNext = button;
        this.btnShipActivitySelfHelpSecondPre = button2;
        this.etShipSelfHelpSecondPrice = editText;
        this.etShipSelfHelpSecondSellerWord = editText2;
        this.finishView = finishView;
        this.goodsTitleTv = textView2;
        this.importantNoticeLayout = linearLayout2;
        this.ivShipActivitySelfHelpSecondNote = imageView;
        this.llShipItemGoodsInfoChooseSubmit = linearLayout3;
        this.llShipSelfHelpSecondPriceResult = linearLayout4;
        this.llTips = linearLayout5;
        this.noteLayout = linearLayout6;
        // relativeLayout4 and relativeLayout5 here correspond to bind's locals relativeLayout3 and
        // relativeLayout4.
        this.option1Layout = relativeLayout4;
        this.option2Layout = relativeLayout5;
        this.optionContent1Tv = textView3;
        this.optionContent2Tv = textView4;
        this.optionTitle1Tv = textView5;
        this.optionTitle2Tv = textView6;
        // The ImageView parameters are numbered in bind's lookup order: imageView is the note
        // icon, and imageView2 to imageView4 follow the recude, reduce_check and
        // reduce_rule_notice IDs.
        this.recudeCheck1Iv = imageView2;
        this.reduceCheck2Iv = imageView3;
        this.reduceRuleNoticeIv = imageView4;
        this.reduceRuleTitleTv = textView7;
        this.reduceTitleTv = textView8;
        // relativeLayout6 is bind's local relativeLayout5; if a RelativeLayout is added or
        // removed, both numberings shift.
        this.rlShipSelfHelpSecondPrice = relativeLayout6;
        this.salePriceLayout = linearLayout7;
        this.salePriceTv = textView9;
        this.sellerGoodsCodeEt = editText3;
        this.sellerGoodsCodeTitleTv = textView10;
        this.sellerWordTv = textView11;
        this.svShipItemGoodsInfoChooseCondition = nestedScrollView;
        this.titleLeftTv = textView12;
        this.toHandPriceEditLayout = linearLayout8;
        // editText4 is the to_hand_price_et view, the last EditText in both the lookup order and
        // the parameter order.
        this.toHandPriceEt = editText4;
        this.toHandPriceLayout = linearLayout9;
        this.toHandPriceTv = textView13;
        this.tvShipActivitySelfHelpSecondNote = textView14;
        this.tvShipSelfHelpSecondAddressChooseName = textView15;
        this.tvShipSelfHelpSecondAddressChoosePhone = textView16;
        this.tvShipSelfHelpSecondAddressChoosePrompt = textView17;
        this.tvShipSelfHelpSecondPrice = textView18;
        this.tvShipSelfHelpSecondPriceRate = textView19;
        // textView20 is the last argument and comes from the last lookup in bind,
        // tvShipSelfHelpSecondPriceSalePrice.
        this.tvShipSelfHelpSecondPriceSalePrice = textView20;
    }

    /**
     * Checks 46 IDs strictly in sequence, and each check runs only if all earlier ones succeeded.
     * The order in which the lookups are written decides which ID is reported when several are
     * absent, because the first null result skips straight to the throw.
     */
    @NonNull
    public static ShipActivitySelfHelpSecondBinding bind(@NonNull View view) {
        // Each lookup is preceded by setting i to the ID about to be tried, so at the throw i
        // holds the ID whose lookup returned null.
        int i = R.id.address_choose_layout;
        // findViewById searches the root and its descendants. If an ID appears more than once,
        // whichever match that search returns is bound; no uniqueness check is made.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.address_choose_layout);
        if (linearLayout != null) {
            i = R.id.address_click_layout;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.address_click_layout);
            if (relativeLayout != null) {
                i = R.id.address_content_layout;
                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.address_content_layout);
                if (relativeLayout2 != null) {
                    i = R.id.address_title_tv;
                    TextView textView = (TextView) view.findViewById(R.id.address_title_tv);
                    if (textView != null) {
                        i = R.id.btnShipActivitySelfHelpSecondNext;
                        // The cast to Button throws ClassCastException instead of
                        // NullPointerException if the view under this ID is not a Button, and that
                        // exception does not pass through the missing-ID message.
                        Button button = (Button) view.findViewById(R.id.btnShipActivitySelfHelpSecondNext);
                        if (button != null) {
                            i = R.id.btnShipActivitySelfHelpSecondPre;
                            Button button2 = (Button) view.findViewById(R.id.btnShipActivitySelfHelpSecondPre);
                            if (button2 != null) {
                                i = R.id.etShipSelfHelpSecondPrice;
                                EditText editText = (EditText) view.findViewById(R.id.etShipSelfHelpSecondPrice);
                                if (editText != null) {
                                    i = R.id.etShipSelfHelpSecondSellerWord;
                                    EditText editText2 = (EditText) view.findViewById(R.id.etShipSelfHelpSecondSellerWord);
                                    if (editText2 != null) {
                                        i = R.id.finishView;
                                        // FinishView comes from com.mitevia.xsview; the cast holds
                                        // only if the layout declares that class or a subclass
                                        // under finishView.
                                        FinishView finishView = (FinishView) view.findViewById(R.id.finishView);
                                        if (finishView != null) {
                                            i = R.id.goods_title_tv;
                                            TextView textView2 = (TextView) view.findViewById(R.id.goods_title_tv);
                                            if (textView2 != null) {
                                                i = R.id.important_notice_layout;
                                                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.important_notice_layout);
                                                if (linearLayout2 != null) {
                                                    i = R.id.ivShipActivitySelfHelpSecondNote;
                                                    ImageView imageView = (ImageView) view.findViewById(R.id.ivShipActivitySelfHelpSecondNote);
                                                    if (imageView != null) {
                                                        i = R.id.llShipItemGoodsInfoChooseSubmit;
                                                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.llShipItemGoodsInfoChooseSubmit);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.llShipSelfHelpSecondPriceResult;
                                                            LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.llShipSelfHelpSecondPriceResult);
                                                            if (linearLayout4 != null) {
                                                                i = R.id.ll_tips;
                                                                LinearLayout linearLayout5 = (LinearLayout) view.findViewById(R.id.ll_tips);
                                                                if (linearLayout5 != null) {
                                                                    i = R.id.note_layout;
                                                                    LinearLayout linearLayout6 = (LinearLayout) view.findViewById(R.id.note_layout);
                                                                    if (linearLayout6 != null) {
                                                                        i = R.id.option_1_layout;
                                                                        // bind's own numbering continues here: this
                                                                        // RelativeLayout is its local relativeLayout3 and
                                                                        // becomes the constructor's relativeLayout4.
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.option_1_layout);
                                                                        if (relativeLayout3 != null) {
                                                                            i = R.id.option_2_layout;
                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(R.id.option_2_layout);
                                                                            if (relativeLayout4 != null) {
                                                                                i = R.id.option_content_1_tv;
                                                                                TextView textView3 = (TextView) view.findViewById(R.id.option_content_1_tv);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.option_content_2_tv;
                                                                                    TextView textView4 = (TextView) view.findViewById(R.id.option_content_2_tv);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.option_title_1_tv;
                                                                                        TextView textView5 = (TextView) view.findViewById(R.id.option_title_1_tv);
                                                                                        if (textView5 != null) {
                                                                                            i = R.id.option_title_2_tv;
                                                                                            TextView textView6 = (TextView) view.findViewById(R.id.option_title_2_tv);
                                                                                            if (textView6 != null) {
                                                                                                i = R.id.recude_check_1_iv;
                                                                                                // The ID keeps the recude spelling, which is why the
                                                                                                // field on the binding is recudeCheck1Iv and not a
                                                                                                // reduce-spelled name.
                                                                                                ImageView imageView2 = (ImageView) view.findViewById(R.id.recude_check_1_iv);
                                                                                                if (imageView2 != null) {
                                                                                                    i = R.id.reduce_check_2_iv;
                                                                                                    ImageView imageView3 = (ImageView) view.findViewById(R.id.reduce_check_2_iv);
                                                                                                    if (imageView3 != null) {
                                                                                                        i = R.id.reduce_rule_notice_iv;
                                                                                                        ImageView imageView4 = (ImageView) view.findViewById(R.id.reduce_rule_notice_iv);
                                                                                                        if (imageView4 != null) {
                                                                                                            i = R.id.reduce_rule_title_tv;
                                                                                                            TextView textView7 = (TextView) view.findViewById(R.id.reduce_rule_title_tv);
                                                                                                            if (textView7 != null) {
                                                                                                                i = R.id.reduce_title_tv;
                                                                                                                TextView textView8 = (TextView) view.findViewById(R.id.reduce_title_tv);
                                                                                                                if (textView8 != null) {
                                                                                                                    i = R.id.rlShipSelfHelpSecondPrice;
                                                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) view.findViewById(R.id.rlShipSelfHelpSecondPrice);
                                                                                                                    if (relativeLayout5 != null) {
                                                                                                                        i = R.id.sale_price_layout;
                                                                                                                        LinearLayout linearLayout7 = (LinearLayout) view.findViewById(R.id.sale_price_layout);
                                                                                                                        if (linearLayout7 != null) {
                                                                                                                            i = R.id.sale_price_tv;
                                                                                                                            TextView textView9 = (TextView) view.findViewById(R.id.sale_price_tv);
                                                                                                                            if (textView9 != null) {
                                                                                                                                i = R.id.sellerGoodsCodeEt;
                                                                                                                                EditText editText3 = (EditText) view.findViewById(R.id.sellerGoodsCodeEt);
                                                                                                                                if (editText3 != null) {
                                                                                                                                    i = R.id.sellerGoodsCodeTitleTv;
                                                                                                                                    TextView textView10 = (TextView) view.findViewById(R.id.sellerGoodsCodeTitleTv);
                                                                                                                                    if (textView10 != null) {
                                                                                                                                        i = R.id.sellerWordTv;
                                                                                                                                        TextView textView11 = (TextView) view.findViewById(R.id.sellerWordTv);
                                                                                                                                        if (textView11 != null) {
                                                                                                                                            i = R.id.svShipItemGoodsInfoChooseCondition;
                                                                                                                                            // This is the one lookup typed as NestedScrollView;
                                                                                                                                            // a layout change to another scroll container would
                                                                                                                                            // break the cast here.
                                                                                                                                            NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.svShipItemGoodsInfoChooseCondition);
                                                                                                                                            if (nestedScrollView != null) {
                                                                                                                                                i = R.id.title_left_tv;
                                                                                                                                                TextView textView12 = (TextView) view.findViewById(R.id.title_left_tv);
                                                                                                                                                if (textView12 != null) {
                                                                                                                                                    i = R.id.to_hand_price_edit_layout;
                                                                                                                                                    LinearLayout linearLayout8 = (LinearLayout) view.findViewById(R.id.to_hand_price_edit_layout);
                                                                                                                                                    if (linearLayout8 != null) {
                                                                                                                                                        i = R.id.to_hand_price_et;
                                                                                                                                                        // Looked up between to_hand_price_edit_layout and
                                                                                                                                                        // to_hand_price_layout. Its null check guards every
                                                                                                                                                        // remaining lookup, including all six tvShip
                                                                                                                                                        // TextViews.
                                                                                                                                                        EditText editText4 = (EditText) view.findViewById(R.id.to_hand_price_et);
                                                                                                                                                        if (editText4 != null) {
                                                                                                                                                            i = R.id.to_hand_price_layout;
                                                                                                                                                            LinearLayout linearLayout9 = (LinearLayout) view.findViewById(R.id.to_hand_price_layout);
                                                                                                                                                            if (linearLayout9 != null) {
                                                                                                                                                                i = R.id.to_hand_price_tv;
                                                                                                                                                                TextView textView13 = (TextView) view.findViewById(R.id.to_hand_price_tv);
                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                    i = R.id.tvShipActivitySelfHelpSecondNote;
                                                                                                                                                                    TextView textView14 = (TextView) view.findViewById(R.id.tvShipActivitySelfHelpSecondNote);
                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                        i = R.id.tvShipSelfHelpSecondAddressChooseName;
                                                                                                                                                                        TextView textView15 = (TextView) view.findViewById(R.id.tvShipSelfHelpSecondAddressChooseName);
                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                            i = R.id.tvShipSelfHelpSecondAddressChoosePhone;
                                                                                                                                                                            TextView textView16 = (TextView) view.findViewById(R.id.tvShipSelfHelpSecondAddressChoosePhone);
                                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                                i = R.id.tvShipSelfHelpSecondAddressChoosePrompt;
                                                                                                                                                                                TextView textView17 = (TextView) view.findViewById(R.id.tvShipSelfHelpSecondAddressChoosePrompt);
                                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                                    i = R.id.tvShipSelfHelpSecondPrice;
                                                                                                                                                                                    TextView textView18 = (TextView) view.findViewById(R.id.tvShipSelfHelpSecondPrice);
                                                                                                                                                                                    if (textView18 != null) {
                                                                                                                                                                                        i = R.id.tvShipSelfHelpSecondPriceRate;
                                                                                                                                                                                        TextView textView19 = (TextView) view.findViewById(R.id.tvShipSelfHelpSecondPriceRate);
                                                                                                                                                                                        if (textView19 != null) {
                                                                                                                                                                                            i = R.id.tvShipSelfHelpSecondPriceSalePrice;
                                                                                                                                                                                            TextView textView20 = (TextView) view.findViewById(R.id.tvShipSelfHelpSecondPriceSalePrice);
                                                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                                                // Reached only after all 46 lookups return non-null.
                                                                                                                                                                                                // The root cast needs the view passed to bind to be
                                                                                                                                                                                                // a RelativeLayout itself, or it throws
                                                                                                                                                                                                // ClassCastException. The arguments are written in
                                                                                                                                                                                                // the constructor's parameter order, so each local
                                                                                                                                                                                                // must land in its matching position.
                                                                                                                                                                                                return new ShipActivitySelfHelpSecondBinding((RelativeLayout) view, linearLayout, relativeLayout, relativeLayout2, textView, button, button2, editText, editText2, finishView, textView2, linearLayout2, imageView, linearLayout3, linearLayout4, linearLayout5, linearLayout6, relativeLayout3, relativeLayout4, textView3, textView4, textView5, textView6, imageView2, imageView3, imageView4, textView7, textView8, relativeLayout5, linearLayout7, textView9, editText3, textView10, textView11, nestedScrollView, textView12, linearLayout8, editText4, linearLayout9, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20);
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
        // For example, if goods_title_tv is absent, the checks for address_choose_layout through
        // finishView have passed and i was just set to R.id.goods_title_tv. The message then ends
        // with that ID's resource name, which getResourceName gives in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ShipActivitySelfHelpSecondBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the layout params on the layout's root
        // element are not resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ShipActivitySelfHelpSecondBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false; when z is true the view is added afterwards by addView, so
        // z true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.ship_activity_self_help_second, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs on the freshly inflated view, so a layout file lacking any of the 46 IDs fails
        // here rather than later when a field is first used.
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received and stored, the top of the inflated
        // layout.
        return this.rootView;
    }
}
