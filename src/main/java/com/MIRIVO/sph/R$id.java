/*
 * Holds named int identifiers as static fields of a final class that has no methods and cannot be
 * instantiated, so code reads each value through the class name. Most fields are constant
 * variables with a literal initializer, written in hexadecimal in the first runs and in decimal
 * later. The rest are blank finals whose values come from the static initializer at the end, which
 * runs once when the class is first initialized. In the runs checked here, names sort by character
 * code and values rise by one from name to name, and the blank finals take the numbers that fill
 * the holes in those runs. No field can change after initialization.
 */
package com.MIRIVO.sph;

/**
 * Being final, the class cannot be subclassed, and the private constructor further down stops any
 * outside code from creating an instance. It carries no instance state: every field is a static
 * int that callers read directly, so nothing needs setting up before a value is used.
 */
public final class R$id {
  /**
   * Worked value: 0x7f0904c9 is 2131297481 in decimal, since 0x7f090000 is 2131296256 and 0x4c9 is
   * 1225. Each following line in this run adds one, so identifyTitleTv is 0x7f0904ca and
   * identify_iv is 0x7f0904cb. Any line's value can be checked by counting its distance from this
   * one. A literal initializer makes this a constant variable, so code that names it gets the
   * number built in when it is compiled rather than reading the field at run time; a changed value
   * reaches such code only after that code is recompiled.
   */
  public static final int identifyPriceTv=0x7f0904c9;
  public static final int identifyTitleTv=0x7f0904ca;
  /**
   * identify_iv comes after identifyTitleTv because the names here sort by character code.
   * Uppercase letters (P is 0x50, T is 0x54) come before the underscore (0x5f), and the underscore
   * comes before lowercase letters. The values follow the same sort, so the camel-case names of a
   * stem get lower numbers than its underscore names.
   */
  public static final int identify_iv=0x7f0904cb;
  public static final int identify_root=0x7f0904cc;
  public static final int identify_sub_title_tv=0x7f0904cd;
  public static final int identify_title_tv=0x7f0904ce;
  public static final int identity_container=0x7f0904cf;
  /**
   * ifRoom sits in the same numbered run as its neighbours and takes its place by sort order
   * alone: "if" follows "id", so it comes right after identity_container at 0x7f0904cf. Nothing in
   * this class marks one name as a different kind from another; each is only an int that is
   * compared by value.
   */
  public static final int ifRoom=0x7f0904d0;
  public static final int image=0x7f0904d1;
  public static final int imageIv=0x7f0904d2;
  public static final int imageView=0x7f0904d3;
  public static final int imageView2=0x7f0904d4;
  public static final int imageViewAdmin=0x7f0904d5;
  public static final int imageViewDeleteTag=0x7f0904d6;
  public static final int imageViewHeader=0x7f0904d7;
  public static final int imageViewOwner=0x7f0904d8;
  public static final int imageViewPreview=0x7f0904d9;
  public static final int image_flash=0x7f0904da;
  public static final int image_layout=0x7f0904db;
  public static final int image_line=0x7f0904dc;
  public static final int image_photo=0x7f0904dd;
  public static final int image_preview=0x7f0904de;
  public static final int image_switch=0x7f0904df;
  public static final int image_view_crop=0x7f0904e0;
  public static final int image_view_logo=0x7f0904e1;
  public static final int image_view_state_aspect_ratio=0x7f0904e2;
  public static final int image_view_state_rotate=0x7f0904e3;
  public static final int image_view_state_scale=0x7f0904e4;
  public static final int imgEmoji=0x7f0904e5;
  public static final int imgRichpushBtnBack=0x7f0904e6;
  public static final int imgSelect=0x7f0904e7;
  public static final int imgView=0x7f0904e8;
  public static final int img_head=0x7f0904e9;
  public static final int img_hit_letter=0x7f0904ea;
  public static final int img_msg_status=0x7f0904eb;
  public static final int immersion_fits_layout_overlap=0x7f0904ec;
  public static final int immersion_navigation_bar_view=0x7f0904ed;
  public static final int immersion_status_bar_view=0x7f0904ee;
  /**
   * Declared without an initializer, so it is a blank final whose value, 2131297519, is set in the
   * static block at the end. In hex that is 0x7f0904ef: one above immersion_status_bar_view
   * (0x7f0904ee) and one below include_action_center_cursorLayout (0x7f0904f0). It therefore fills
   * the slot this line holds in the run. Because it is not a constant variable, it cannot be used
   * as a switch case label. Each use reads the field at run time, which first starts
   * initialization of this class if that has not yet happened.
   */
  public static final int importantNoticeLayout;
  public static final int include_action_center_cursorLayout=0x7f0904f0;
  public static final int include_action_center_cursorRootLayout=0x7f0904f1;
  public static final int include_action_center_endedBtn=0x7f0904f2;
  public static final int include_action_center_notStartedBtn=0x7f0904f3;
  public static final int include_action_center_workingBtn=0x7f0904f4;
  public static final int indicatorContainer=0x7f0904f5;
  public static final int indicator_container=0x7f0904f6;
  public static final int indicator_tv=0x7f0904f7;
  public static final int info=0x7f0904f8;
  public static final int infoLayout=0x7f0904f9;
  public static final int innerFragmentLayout=0x7f0904fa;
  public static final int input_tv=0x7f0904fb;
  public static final int invalid_team_text=0x7f0904fc;
  public static final int invalid_team_tip=0x7f0904fd;
  public static final int invisible=0x7f0904fe;
  public static final int invitor=0x7f0904ff;
  public static final int invitor_container=0x7f090500;
  public static final int invitor_info=0x7f090501;
  public static final int is_best_tv=0x7f090502;
  public static final int italic=0x7f090503;
  public static final int itemContentTv=0x7f090504;
  public static final int itemGridView=0x7f090505;
  public static final int itemImg=0x7f090506;
  public static final int itemIv=0x7f090507;
  public static final int itemLayout=0x7f090508;
  public static final int itemNoticeLayout=0x7f090509;
  public static final int itemTitleTv=0x7f09050a;
  public static final int itemTv=0x7f09050b;
  public static final int item_action_center_actionDescTv=0x7f09050c;
  public static final int item_action_center_actionIv=0x7f09050d;
  public static final int item_action_center_actionNameTv=0x7f09050e;
  public static final int item_action_center_actionTimeTv=0x7f09050f;
  public static final int item_action_center_stateIv=0x7f090510;
  public static final int item_all_type_focus_brandNameTv=0x7f090511;
  public static final int item_all_type_focus_brandNameTv2=0x7f090512;
  public static final int item_all_type_focus_focusBtn=0x7f090513;
  public static final int item_all_type_focus_focusIconIv=0x7f090514;
  public static final int item_all_type_focus_focusStateTv=0x7f090515;
  public static final int item_all_type_focus_iconIv=0x7f090516;
  public static final int item_all_type_focus_line=0x7f090517;
  public static final int item_all_type_focus_rightIv=0x7f090518;
  public static final int item_all_type_focus_sortletterTv=0x7f090519;
  public static final int item_all_type_focus_topView=0x7f09051a;
  public static final int item_all_type_recommand_cell_picIv=0x7f09051b;
  public static final int item_all_type_recommand_cell_titleTv=0x7f09051c;
  public static final int item_auth_money_tv=0x7f09051d;
  public static final int item_auth_time_tv=0x7f09051e;
  public static final int item_auth_title_tv=0x7f09051f;
  /**
   * Numbered suffixes sort by their digit characters, so tv1 to tv4 get the consecutive values
   * 0x7f090520 to 0x7f090523. A suffix of 10 would sort between 1 and 2, because '0' (0x30) comes
   * before any letter or higher digit; shape10Btn in the static block is placed ahead of shape1Btn
   * for the same reason.
   */
  public static final int item_choose_goods_size_tv1=0x7f090520;
  public static final int item_choose_goods_size_tv2=0x7f090521;
  public static final int item_choose_goods_size_tv3=0x7f090522;
  public static final int item_choose_goods_size_tv4=0x7f090523;
  public static final int item_choose_type_brand_tv=0x7f090524;
  public static final int item_coupon_item_descTv=0x7f090525;
  public static final int item_coupon_item_priceTv=0x7f090526;
  public static final int item_coupon_item_stateTv=0x7f090527;
  /**
   * topLayout (0x7f090528) comes just before topLayout2 (0x7f090529): when one name is a prefix of
   * the other, the shorter name sorts first. The same holds for item_all_type_focus_brandNameTv
   * and brandNameTv2 above.
   */
  public static final int item_coupon_item_topLayout=0x7f090528;
  public static final int item_coupon_item_topLayout2=0x7f090529;
  public static final int item_coupon_rootView=0x7f09052a;
  public static final int item_cover_cltIv=0x7f09052b;
  public static final int item_cover_delIv=0x7f09052c;
  public static final int item_cover_similarIv=0x7f09052d;
  public static final int item_detail=0x7f09052e;
  public static final int item_err_btn=0x7f09052f;
  public static final int item_err_img=0x7f090530;
  public static final int item_err_text=0x7f090531;
  public static final int item_forbid_left_layout=0x7f090532;
  public static final int item_forbid_money_tv=0x7f090533;
  public static final int item_forbid_sub_title_tv=0x7f090534;
  public static final int item_forbid_time_tv=0x7f090535;
  public static final int item_forbid_title_tv=0x7f090536;
  public static final int item_goods_auth_money_tv=0x7f090537;
  public static final int item_goods_control_btnLayout=0x7f090538;
  public static final int item_goods_control_checkIv=0x7f090539;
  public static final int item_goods_control_goodsIdTv=0x7f09053a;
  public static final int item_goods_control_goodsIv=0x7f09053b;
  public static final int item_goods_control_goodsLayout=0x7f09053c;
  public static final int item_goods_control_goodsNameTv=0x7f09053d;
  public static final int item_goods_control_left_price_Tv=0x7f09053e;
  public static final int item_goods_control_publishTimeTv=0x7f09053f;
  public static final int item_goods_control_right_price_Tv=0x7f090540;
  public static final int item_goods_control_sellerGoodsCode=0x7f090541;
  public static final int item_goods_control_stateTv=0x7f090542;
  public static final int item_goods_control_tipLayout=0x7f090543;
  public static final int item_goods_control_tipTv=0x7f090544;
  public static final int item_goods_control_unSalableLabelIv=0x7f090545;
  public static final int item_goods_draft_createTimeTv=0x7f090546;
  public static final int item_goods_draft_goodsIv=0x7f090547;
  public static final int item_goods_draft_goodsNameTv=0x7f090548;
  public static final int item_goods_draft_progressView=0x7f090549;
  public static final int item_goods_money_label_tv=0x7f09054a;
  public static final int item_goods_sale_price_tv=0x7f09054b;
  public static final int item_goods_saled_control_btnLayout=0x7f09054c;
  public static final int item_goods_saled_control_checkIv=0x7f09054d;
  public static final int item_goods_saled_control_goodsIv=0x7f09054e;
  public static final int item_goods_saled_control_goodsNameTv=0x7f09054f;
  public static final int item_goods_saled_control_orderIdTv=0x7f090550;
  public static final int item_goods_saled_control_refund_agBtn=0x7f090551;
  public static final int item_goods_saled_control_refund_disAgBtn=0x7f090552;
  public static final int item_goods_saled_control_refund_reasonTv=0x7f090553;
  public static final int item_goods_saled_control_refund_requestTv=0x7f090554;
  public static final int item_goods_saled_control_refund_xs_resultTv=0x7f090555;
  public static final int item_goods_saled_control_sellerGoodsCode=0x7f090556;
  public static final int item_goods_saled_control_stateTv=0x7f090557;
  public static final int item_goods_sub_title_tv=0x7f090558;
  public static final int item_goods_thumb_iv=0x7f090559;
  public static final int item_goods_time_tv=0x7f09055a;
  public static final int item_goods_title_tv=0x7f09055b;
  public static final int item_horizontal_goodsIv=0x7f09055c;
  public static final int item_horizontal_goodsNameTv=0x7f09055d;
  public static final int item_horizontal_goodsPriceTv=0x7f09055e;
  public static final int item_horizontal_sendBtn=0x7f09055f;
  public static final int item_iv=0x7f090560;
  public static final int item_letterTv=0x7f090561;
  public static final int item_line=0x7f090562;
  public static final int item_message_sub2_bigPicIv=0x7f090563;
  public static final int item_message_sub2_bottomWarmTv=0x7f090564;
  public static final int item_message_sub2_clickDetailLayout=0x7f090565;
  public static final int item_message_sub2_descTv=0x7f090566;
  public static final int item_message_sub2_line=0x7f090567;
  public static final int item_message_sub2_thumbnailIv=0x7f090568;
  public static final int item_message_sub2_timeTv=0x7f090569;
  public static final int item_message_sub2_titleTv=0x7f09056a;
  public static final int item_mine_fragment_rightImg=0x7f09056b;
  public static final int item_mine_fragment_rightTv=0x7f09056c;
  public static final int item_mine_fragment_update=0x7f09056d;
  public static final int item_mine_grid_descTv=0x7f09056e;
  public static final int item_mine_grid_framLayout=0x7f09056f;
  public static final int item_mine_grid_itemIv=0x7f090570;
  public static final int item_mine_grid_itemNameTv=0x7f090571;
  public static final int item_mine_grid_unreadCountTv=0x7f090572;
  public static final int item_mine_rootView=0x7f090573;
  public static final int item_minefragment_text=0x7f090574;
  public static final int item_name=0x7f090575;
  public static final int item_net_err_img=0x7f090576;
  public static final int item_net_err_text=0x7f090577;
  public static final int item_net_refresh_text=0x7f090578;
  /**
   * The left and right item_second_child_ groups form two runs of equal length with identical
   * suffixes in the same order. leftActionPriceLayout is 0x7f090579 and rightActionPriceLayout is
   * 0x7f090590, a difference of 0x17, or 23. Every left name has its right counterpart exactly 23
   * places on: leftTimeTv is 0x7f09058f and rightTimeTv is 0x7f0905a6.
   */
  public static final int item_second_child_leftActionPriceLayout=0x7f090579;
  public static final int item_second_child_leftActionPriceTv=0x7f09057a;
  public static final int item_second_child_leftActivityFlagTv=0x7f09057b;
  public static final int item_second_child_leftAuthTagIv=0x7f09057c;
  public static final int item_second_child_leftBottomLayout1=0x7f09057d;
  public static final int item_second_child_leftBuyPriceTv=0x7f09057e;
  public static final int item_second_child_leftCashOnDeliveryTagTv=0x7f09057f;
  public static final int item_second_child_leftCouponTagTv=0x7f090580;
  public static final int item_second_child_leftCusLayout=0x7f090581;
  public static final int item_second_child_leftDisCountTv=0x7f090582;
  public static final int item_second_child_leftFirstPriceLayout=0x7f090583;
  public static final int item_second_child_leftFirstPriceTv=0x7f090584;
  public static final int item_second_child_leftGiveTv=0x7f090585;
  public static final int item_second_child_leftGlovesTagTv=0x7f090586;
  public static final int item_second_child_leftGoodNameTv=0x7f090587;
  public static final int item_second_child_leftImg=0x7f090588;
  public static final int item_second_child_leftLayout=0x7f090589;
  public static final int item_second_child_leftLikeIv=0x7f09058a;
  public static final int item_second_child_leftQualityTv=0x7f09058b;
  public static final int item_second_child_leftSalesPriceTv=0x7f09058c;
  public static final int item_second_child_leftSoldStateIv=0x7f09058d;
  public static final int item_second_child_leftSymbol=0x7f09058e;
  public static final int item_second_child_leftTimeTv=0x7f09058f;
  public static final int item_second_child_rightActionPriceLayout=0x7f090590;
  public static final int item_second_child_rightActionPriceTv=0x7f090591;
  public static final int item_second_child_rightActivityFlagTv=0x7f090592;
  public static final int item_second_child_rightAuthTagIv=0x7f090593;
  public static final int item_second_child_rightBottomLayout1=0x7f090594;
  public static final int item_second_child_rightBuyPriceTv=0x7f090595;
  public static final int item_second_child_rightCashOnDeliveryTagTv=0x7f090596;
  public static final int item_second_child_rightCouponTagTv=0x7f090597;
  public static final int item_second_child_rightCusLayout=0x7f090598;
  public static final int item_second_child_rightDisCountTv=0x7f090599;
  public static final int item_second_child_rightFirstPriceLayout=0x7f09059a;
  public static final int item_second_child_rightFirstPriceTv=0x7f09059b;
  public static final int item_second_child_rightGiveTv=0x7f09059c;
  public static final int item_second_child_rightGlovesTagTv=0x7f09059d;
  public static final int item_second_child_rightGoodNameTv=0x7f09059e;
  public static final int item_second_child_rightImg=0x7f09059f;
  public static final int item_second_child_rightLayout=0x7f0905a0;
  public static final int item_second_child_rightLikeIv=0x7f0905a1;
  public static final int item_second_child_rightQualityTv=0x7f0905a2;
  public static final int item_second_child_rightSalesPriceTv=0x7f0905a3;
  public static final int item_second_child_rightSoldStateIv=0x7f0905a4;
  public static final int item_second_child_rightSymbol=0x7f0905a5;
  public static final int item_second_child_rightTimeTv=0x7f0905a6;
  public static final int item_selectBtn_layout=0x7f0905a7;
  /**
   * SoldStateIv comes before brandNameTv because uppercase S (0x53) sorts before lowercase b
   * (0x62). The run 0x7f0905a8 to 0x7f0905ae therefore starts with the one capitalised suffix, and
   * the lowercase suffixes follow in alphabetical order.
   */
  public static final int item_shopping_cart_child1_SoldStateIv=0x7f0905a8;
  public static final int item_shopping_cart_child1_brandNameTv=0x7f0905a9;
  public static final int item_shopping_cart_child1_couponTv=0x7f0905aa;
  public static final int item_shopping_cart_child1_goodsIv=0x7f0905ab;
  public static final int item_shopping_cart_child1_goodsNameTv=0x7f0905ac;
  public static final int item_shopping_cart_child1_priceTv=0x7f0905ad;
  public static final int item_shopping_cart_child1_selectBtn=0x7f0905ae;
  /**
   * Blank final, set to 2131297711 in the static block. That is 2131296256 plus 1455, or
   * 0x7f0905af, which lies between item_shopping_cart_child1_selectBtn (0x7f0905ae) and item_title
   * (0x7f0905b0). The run therefore stays unbroken at this line even though the number is written
   * elsewhere.
   */
  public static final int item_text_choose_addr_tv;
  public static final int item_title=0x7f0905b0;
  public static final int item_touch_helper_previous_elevation=0x7f0905b1;
  public static final int item_tv=0x7f0905b2;
  public static final int item_user_profile_arrowIv=0x7f0905b3;
  public static final int item_user_profile_descTv=0x7f0905b4;
  public static final int item_user_profile_headIv=0x7f0905b5;
  public static final int item_user_profile_leftIv=0x7f0905b6;
  public static final int item_user_profile_leftTv=0x7f0905b7;
  public static final int ivAnchorBg=0x7f0905b8;
  public static final int ivAnchorHead=0x7f0905b9;
  public static final int ivArrow=0x7f0905ba;
  public static final int ivEditor=0x7f0905bb;
  public static final int ivIcon=0x7f0905bc;
  public static final int ivImage=0x7f0905bd;
  public static final int ivLiveImg=0x7f0905be;
  public static final int ivNoDataIcon=0x7f0905bf;
  public static final int ivPicture=0x7f0905c0;
  public static final int ivPlay=0x7f0905c1;
  public static final int ivTitle=0x7f0905c2;
  public static final int ivTop=0x7f0905c3;
  public static final int iv_activity_logo=0x7f0905c4;
  public static final int iv_anchor=0x7f0905c5;
  public static final int iv_ant=0x7f0905c6;
  public static final int iv_arrow=0x7f0905c7;
  public static final int iv_auth_status=0x7f0905c8;
  public static final int iv_banner=0x7f0905c9;
  public static final int iv_bottom=0x7f0905ca;
  public static final int iv_cart=0x7f0905cb;
  public static final int iv_channel_icon=0x7f0905cc;
  public static final int iv_clear=0x7f0905cd;
  public static final int iv_close=0x7f0905ce;
  public static final int iv_contact=0x7f0905cf;
  public static final int iv_contacts_service=0x7f0905d0;
  public static final int iv_coupon_received_tag=0x7f0905d1;
  public static final int iv_coupon_tag=0x7f0905d2;
  public static final int iv_cover=0x7f0905d3;
  public static final int iv_delete=0x7f0905d4;
  public static final int iv_delete_history=0x7f0905d5;
  public static final int iv_dialog_auth=0x7f0905d6;
  public static final int iv_discounts_icon=0x7f0905d7;
  public static final int iv_dot=0x7f0905d8;
  public static final int iv_expandable=0x7f0905d9;
  public static final int iv_fav=0x7f0905da;
  public static final int iv_fore=0x7f0905db;
  public static final int iv_goods=0x7f0905dc;
  public static final int iv_goods_pic=0x7f0905dd;
  public static final int iv_home_tag=0x7f0905de;
  public static final int iv_image=0x7f0905df;
  public static final int iv_img=0x7f0905e0;
  public static final int iv_item01=0x7f0905e1;
  public static final int iv_item02=0x7f0905e2;
  public static final int iv_left_icon=0x7f0905e3;
  public static final int iv_lightOn=0x7f0905e4;
  public static final int iv_live_bg=0x7f0905e5;
  public static final int iv_live_ing=0x7f0905e6;
  public static final int iv_live_type=0x7f0905e7;
  public static final int iv_live_up_down_tip=0x7f0905e8;
  public static final int iv_live_user_head=0x7f0905e9;
  public static final int iv_living=0x7f0905ea;
  public static final int iv_loading=0x7f0905eb;
  public static final int iv_main=0x7f0905ec;
  public static final int iv_main_tab01=0x7f0905ed;
  public static final int iv_main_tab02=0x7f0905ee;
  public static final int iv_main_tab03=0x7f0905ef;
  public static final int iv_main_tab04=0x7f0905f0;
  public static final int iv_main_tab05=0x7f0905f1;
  public static final int iv_more=0x7f0905f2;
  public static final int iv_more_point=0x7f0905f3;
  public static final int iv_nav_back=0x7f0905f4;
  public static final int iv_notice=0x7f0905f5;
  public static final int iv_over_date=0x7f0905f6;
  public static final int iv_pay_choose=0x7f0905f7;
  public static final int iv_photo=0x7f0905f8;
  public static final int iv_pic_01=0x7f0905f9;
  public static final int iv_pic_02=0x7f0905fa;
  public static final int iv_pic_03=0x7f0905fb;
  public static final int iv_play=0x7f0905fc;
  public static final int iv_pull=0x7f0905fd;
  public static final int iv_qrcode=0x7f0905fe;
  public static final int iv_record=0x7f0905ff;
  public static final int iv_refresh=0x7f090600;
  public static final int iv_right=0x7f090601;
  public static final int iv_right_arrow=0x7f090602;
  public static final int iv_right_icon=0x7f090603;
  public static final int iv_select=0x7f090604;
  public static final int iv_seller_head=0x7f090605;
  public static final int iv_share=0x7f090606;
  /**
   * These four blank finals get 2131297799 to 2131297802 from the static block. In hex that is
   * 0x7f090607 to 0x7f09060a, continuing straight on from iv_share at 0x7f090606. The literal run
   * then resumes at 0x7f09060b on the next initialized line, so the values in this area are
   * gap-free.
   */
  public static final int iv_ship_activity_self_help_diamond_param_upload;
  public static final int iv_ship_activity_self_help_second_note;
  public static final int iv_ship_item_cate_pic;
  public static final int iv_ship_item_choose_category_sub;
  public static final int iv_ship_item_goods_info_dimen=0x7f09060b;
  public static final int iv_ship_item_goods_info_main=0x7f09060c;
  /**
   * Blank final, set to 2131297805 (0x7f09060d); the next blank, iv_slogan, gets 2131297806
   * (0x7f09060e). Together they bridge iv_ship_item_goods_info_main at 0x7f09060c and iv_splash at
   * 0x7f09060f, so the four lines from 0x60c to 0x60f still step by one.
   */
  public static final int iv_ship_item_goods_info_params_dimen;
  public static final int iv_slogan;
  public static final int iv_splash=0x7f09060f;
  public static final int iv_state_01=0x7f090610;
  public static final int iv_state_02=0x7f090611;
  public static final int iv_state_03=0x7f090612;
  public static final int iv_switchCamera=0x7f090613;
  public static final int iv_switch_default=0x7f090614;
  public static final int iv_tag=0x7f090615;
  public static final int iv_thumb=0x7f090616;
  public static final int iv_tip_mark=0x7f090617;
  public static final int iv_title=0x7f090618;
  public static final int iv_top=0x7f090619;
  public static final int iv_trace_img=0x7f09061a;
  public static final int iv_trace_right_arrow=0x7f09061b;
  public static final int iv_user_head=0x7f09061c;
  public static final int iv_video=0x7f09061d;
  public static final int iv_view_add_count_view_plus=0x7f09061e;
  public static final int iv_view_add_count_view_reduce=0x7f09061f;
  public static final int iv_view_dark_popup_window=0x7f090620;
  public static final int iv_view_finish_view=0x7f090621;
  public static final int iv_view_item_match_image=0x7f090622;
  public static final int iv_view_seller_main_headview_fun1_des=0x7f090623;
  public static final int iv_view_seller_main_headview_fun2_des=0x7f090624;
  public static final int iv_view_seller_main_hot_goods_1=0x7f090625;
  public static final int iv_view_seller_main_hot_goods_2=0x7f090626;
  public static final int iv_view_seller_main_hot_goods_3=0x7f090627;
  public static final int iv_voice_level=0x7f090628;
  /**
   * lLayout_content starts the l names, ahead of labelEt, because uppercase L (0x4c) sorts before
   * lowercase a (0x61). It also follows iv_voice_level at 0x7f090628 by exactly one, as 'l' is the
   * next initial letter used after 'i'.
   */
  public static final int lLayout_content=0x7f090629;
  public static final int labelEt=0x7f09062a;
  public static final int labelGridLayout=0x7f09062b;
  public static final int labelTv=0x7f09062c;
  public static final int labeled=0x7f09062d;
  public static final int largeLabel=0x7f09062e;
  public static final int layoutDownload=0x7f09062f;
  public static final int layoutPlayAudio=0x7f090630;
  public static final int layout_aspect_ratio=0x7f090631;
  public static final int layout_cart_num_cartNumTv=0x7f090632;
  public static final int layout_mine_fragment_item_itemDescTv=0x7f090633;
  public static final int layout_mine_fragment_item_itemLayout=0x7f090634;
  public static final int layout_mine_fragment_item_itemNameTv=0x7f090635;
  public static final int layout_mine_fragment_item_itemNumTv=0x7f090636;
  public static final int layout_mine_fragment_item_pointIv=0x7f090637;
  public static final int layout_normal_btn=0x7f090638;
  public static final int layout_person_space_btnsLayoutLine=0x7f090639;
  public static final int layout_rotate_wheel=0x7f09063a;
  public static final int layout_scale_wheel=0x7f09063b;
  public static final int layout_scr_bottom=0x7f09063c;
  public static final int layout_select_reason_noGoodsBtn=0x7f09063d;
  public static final int layout_select_reason_noSendBtn=0x7f09063e;
  public static final int layout_version_2=0x7f09063f;
  public static final int lblVideoFileInfo=0x7f090640;
  public static final int lblVideoTimes=0x7f090641;
  public static final int left=0x7f090642;
  public static final int leftAdvIv=0x7f090643;
  public static final int leftContentLayout=0x7f090644;
  public static final int leftDotIv=0x7f090645;
  public static final int leftPayFeeDescTv=0x7f090646;
  public static final int leftPayFeeTv=0x7f090647;
  public static final int leftPriceTitleTv=0x7f090648;
  public static final int leftPriceTv=0x7f090649;
  public static final int leftTv=0x7f09064a;
  public static final int left_back=0x7f09064b;
  public static final int left_mask=0x7f09064c;
  public static final int left_price_title_Tv=0x7f09064d;
  public static final int left_row_product_message_descTv=0x7f09064e;
  public static final int left_row_product_message_priceTv=0x7f09064f;
  public static final int left_row_product_message_productThumbnailIv=0x7f090650;
  public static final int left_row_product_message_qualityTv=0x7f090651;
  public static final int left_row_product_message_rmbTv=0x7f090652;
  public static final int left_view=0x7f090653;
  public static final int legalTv=0x7f090654;
  public static final int levelIv=0x7f090655;
  public static final int light=0x7f090656;
  public static final int like_layout=0x7f090657;
  public static final int line=0x7f090658;
  public static final int line1=0x7f090659;
  public static final int line3=0x7f09065a;
  public static final int listItemLayout=0x7f09065b;
  public static final int listMode=0x7f09065c;
  public static final int listView=0x7f09065d;

	/**
	 * From here the declarations use a tab indent and aligned equals signs. This does not affect
	 * the values: list_item is 0x7f09065e, one above listView, because "listV" sorts before
	 * "list_". The +1 step continues unbroken down to pull_to_refresh_progress at 0x7f09081c.
	 */
	public static final int list_item        = 0x7f09065e;
	public static final int liv_index        = 0x7f09065f;
	/**
	 * liveTimeTv (0x7f090660) follows liv_index because the underscore (0x5f) sorts before 'e'
	 * (0x65). livingIv further down comes after every live_ name, since "livi" sorts after "live".
	 */
	public static final int liveTimeTv       = 0x7f090660;
	public static final int live_close_bt    = 0x7f090661;
	public static final int live_control_view = 0x7f090662;
	public static final int live_fragment_linearLayout = 0x7f090663;
	public static final int live_paster_iv   = 0x7f090664;
	public static final int live_preview_good_view = 0x7f090665;
	public static final int live_root_layout = 0x7f090666;
	public static final int live_rv_goods_list = 0x7f090667;
	public static final int live_rv_message_list = 0x7f090668;
	public static final int live_texture_view = 0x7f090669;
	public static final int live_touch_close_image = 0x7f09066a;
	public static final int live_touch_layout = 0x7f09066b;
	public static final int live_viewpager   = 0x7f09066c;
	public static final int livingIv         = 0x7f09066d;
	public static final int livingLayout     = 0x7f09066e;
	public static final int llAnchorInfo     = 0x7f09066f;
	public static final int llAnchorList     = 0x7f090670;
	public static final int llBottomBtn      = 0x7f090671;
	public static final int llPageNumber     = 0x7f090672;
	public static final int llTabContainer   = 0x7f090673;
	/**
	 * ll_anchor comes after llTabContainer, and after every other ll name whose next character is
	 * uppercase, because the underscore sorts after all uppercase letters. The ll_ names that
	 * follow keep stepping by one, from 0x7f090674 onward.
	 */
	public static final int ll_anchor        = 0x7f090674;
	public static final int ll_base_root     = 0x7f090675;
	public static final int ll_bottom        = 0x7f090676;
	public static final int ll_bottom_btn    = 0x7f090677;
	public static final int ll_brand         = 0x7f090678;
	public static final int ll_brand_focus_root = 0x7f090679;
	public static final int ll_btn           = 0x7f09067a;
	public static final int ll_cart_root     = 0x7f09067b;
	public static final int ll_check         = 0x7f09067c;
	public static final int ll_contact       = 0x7f09067d;
	public static final int ll_contact_root  = 0x7f09067e;
	public static final int ll_content       = 0x7f09067f;
	public static final int ll_coupons_detail = 0x7f090680;
	public static final int ll_coupons_left  = 0x7f090681;
	public static final int ll_discount      = 0x7f090682;
	public static final int ll_empty         = 0x7f090683;
	public static final int ll_event_info    = 0x7f090684;
	public static final int ll_extras        = 0x7f090685;
	public static final int ll_fav_root      = 0x7f090686;
	public static final int ll_fee_list_cell = 0x7f090687;
	public static final int ll_frag_publish_choose_brand = 0x7f090688;
	public static final int ll_fragment_take_goods_address = 0x7f090689;
	public static final int ll_fragment_take_goods_address_add = 0x7f09068a;
	public static final int ll_fragment_to_send_goods_address = 0x7f09068b;
	public static final int ll_goods_action  = 0x7f09068c;
	public static final int ll_goods_arguments = 0x7f09068d;
	public static final int ll_goods_code    = 0x7f09068e;
	public static final int ll_goods_group   = 0x7f09068f;
	public static final int ll_indicator     = 0x7f090690;
	public static final int ll_item_seller_main_coupon_value = 0x7f090691;
	public static final int ll_large_pay_account_id = 0x7f090692;
	public static final int ll_large_pay_account_name = 0x7f090693;
	public static final int ll_large_pay_root = 0x7f090694;
	public static final int ll_live_goods    = 0x7f090695;
	public static final int ll_live_ing      = 0x7f090696;
	public static final int ll_living        = 0x7f090697;
	public static final int ll_menu_root     = 0x7f090698;
	public static final int ll_news_price_info = 0x7f090699;
	public static final int ll_notice        = 0x7f09069a;
	public static final int ll_number        = 0x7f09069b;
	public static final int ll_order_goods   = 0x7f09069c;
	public static final int ll_order_id      = 0x7f09069d;
	public static final int ll_order_list_cell = 0x7f09069e;
	public static final int ll_order_list_cell_card = 0x7f09069f;
	public static final int ll_order_state   = 0x7f0906a0;
	public static final int ll_pay           = 0x7f0906a1;
	public static final int ll_pay_root     = 0x7f0906a2;
	public static final int ll_price         = 0x7f0906a3;
	public static final int ll_return_case   = 0x7f0906a4;
	public static final int ll_right         = 0x7f0906a5;
	public static final int ll_sales_frag_header_rightBtn = 0x7f0906a6;
	public static final int ll_service_layout = 0x7f0906a7;
	public static final int ll_share         = 0x7f0906a8;
	public static final int ll_ship_item_goods_info_choose_submit = 0x7f0906a9;
	public static final int ll_ship_item_goods_info_pic_prompt = 0x7f0906aa;
	public static final int ll_ship_self_help_second_price_result = 0x7f0906ab;
	public static final int ll_single_activity = 0x7f0906ac;
	public static final int ll_skip          = 0x7f0906ad;
	public static final int ll_soft_keyboard_top_content_layout = 0x7f0906ae;
	public static final int ll_state         = 0x7f0906af;
	public static final int ll_submit        = 0x7f0906b0;
	public static final int ll_time_layout   = 0x7f0906b1;
	public static final int ll_tips          = 0x7f0906b2;
	public static final int ll_to_hand_price = 0x7f0906b3;
	public static final int ll_to_pay        = 0x7f0906b4;
	public static final int ll_trans_imgs    = 0x7f0906b5;
	public static final int ll_view_add_count_view = 0x7f0906b6;
	public static final int ll_view_advertisement_indicator = 0x7f0906b7;
	public static final int ll_view_dialog_prompt = 0x7f0906b8;
	public static final int ll_view_dialog_prompt_button = 0x7f0906b9;
	public static final int ll_view_general_indicator = 0x7f0906ba;
	public static final int ll_view_input_parent_view_form = 0x7f0906bb;
	public static final int ll_view_input_parent_view_info = 0x7f0906bc;
	public static final int ll_view_list_goods = 0x7f0906bd;
	public static final int ll_wechat        = 0x7f0906be;
	public static final int ll_weibo         = 0x7f0906bf;
	public static final int ll_weixin_circle = 0x7f0906c0;
	/**
	 * The four load_more_ names take 0x7f0906c1 to 0x7f0906c4. load_more_loading_view comes last
	 * because, after the shared "load_more_load", its 'i' sorts after the underscore that the
	 * other three have there.
	 */
	public static final int load_more_load_complete_view = 0x7f0906c1;
	public static final int load_more_load_end_view = 0x7f0906c2;
	public static final int load_more_load_fail_view = 0x7f0906c3;
	public static final int load_more_loading_view = 0x7f0906c4;
	public static final int loading          = 0x7f0906c5;
	public static final int loadingIv        = 0x7f0906c6;
	public static final int loading_img      = 0x7f0906c7;
	public static final int loading_layout   = 0x7f0906c8;
	public static final int loading_progress = 0x7f0906c9;
	public static final int loading_text     = 0x7f0906ca;
	public static final int loading_view     = 0x7f0906cb;
	public static final int logistics_arrow_icon = 0x7f0906cc;
	public static final int logistics_content_tv = 0x7f0906cd;
	public static final int logistics_info_frag = 0x7f0906ce;
	public static final int logistics_info_listView = 0x7f0906cf;
	public static final int logistics_info_listview_headerview_containerLayout = 0x7f0906d0;
	public static final int logistics_info_listview_headerview_smoothLayout = 0x7f0906d1;
	public static final int logistics_info_listview_headerview_sv = 0x7f0906d2;
	public static final int logistics_info_listview_headview_express_number = 0x7f0906d3;
	public static final int logistics_info_listview_headview_express_typeTv = 0x7f0906d4;
	public static final int logistics_layout = 0x7f0906d5;
	public static final int logistics_time_tv = 0x7f0906d6;
	public static final int logo_iv          = 0x7f0906d7;
	public static final int longImg          = 0x7f0906d8;
	public static final int look_more_argument_layout = 0x7f0906d9;
	public static final int lottie_layer_name = 0x7f0906da;
	public static final int lvGroup          = 0x7f0906db;
	public static final int lv_brand         = 0x7f0906dc;
	public static final int lv_category_left = 0x7f0906dd;
	public static final int lv_category_right = 0x7f0906de;
	public static final int lv_robot         = 0x7f0906df;
	/**
	 * mBusinessRootView (0x7f0906e0) comes before the m_ names because 'B' (0x42) sorts before the
	 * underscore. magicIndicator (0x7f0906e7) follows m_top_bar_layout because 'a' sorts after the
	 * underscore.
	 */
	public static final int mBusinessRootView = 0x7f0906e0;
	public static final int m_back_line      = 0x7f0906e1;
	public static final int m_bar_root_view  = 0x7f0906e2;
	public static final int m_bottom_bar     = 0x7f0906e3;
	public static final int m_root_view      = 0x7f0906e4;
	public static final int m_top_bar        = 0x7f0906e5;
	public static final int m_top_bar_layout = 0x7f0906e6;
	public static final int magicIndicator   = 0x7f0906e7;
	public static final int mail_view_content_layout = 0x7f0906e8;
	public static final int mantle_view      = 0x7f0906e9;
	public static final int manualOnly       = 0x7f0906ea;
	public static final int margin           = 0x7f0906eb;
	public static final int mark_tv          = 0x7f0906ec;
	public static final int mark_view        = 0x7f0906ed;
	public static final int mask             = 0x7f0906ee;
	public static final int mask_item        = 0x7f0906ef;
	public static final int masked           = 0x7f0906f0;
	public static final int match_parent     = 0x7f0906f1;
	public static final int materialLayout   = 0x7f0906f2;
	public static final int materialRightArrowIv = 0x7f0906f3;
	public static final int materialSubTitle = 0x7f0906f4;
	public static final int materialTitleTv  = 0x7f0906f5;
	public static final int materialValuesTv = 0x7f0906f6;
	public static final int materialWatchCaseLayout = 0x7f0906f7;
	public static final int materialWatchCaseRightArrowIv = 0x7f0906f8;
	public static final int materialWatchCaseSubTitle = 0x7f0906f9;
	public static final int materialWatchCaseTitleTv = 0x7f0906fa;
	public static final int materialWatchCaseValuesTv = 0x7f0906fb;
	public static final int materialWatchStrapLayout = 0x7f0906fc;
	public static final int materialWatchStrapRightArrowIv = 0x7f0906fd;
	public static final int materialWatchStrapSubTitle = 0x7f0906fe;
	public static final int materialWatchStrapTitleTv = 0x7f0906ff;
	public static final int materialWatchStrapValuesTv = 0x7f090700;
	public static final int media_actions    = 0x7f090701;
	public static final int media_image      = 0x7f090702;
	public static final int memberArrowIv    = 0x7f090703;
	public static final int memberContentTv  = 0x7f090704;
	public static final int memberLayout     = 0x7f090705;
	public static final int memberLeftIv     = 0x7f090706;
	public static final int member_arrow_right_iv = 0x7f090707;
	public static final int member_list      = 0x7f090708;
	public static final int member_root      = 0x7f090709;
	public static final int member_tv        = 0x7f09070a;
	public static final int menu_button      = 0x7f09070b;
	public static final int menu_button_click_layout = 0x7f09070c;
	public static final int menu_crop        = 0x7f09070d;
	public static final int menu_dialog_items_root = 0x7f09070e;
	public static final int menu_loader      = 0x7f09070f;
	public static final int menu_select_icon = 0x7f090710;
	public static final int message          = 0x7f090711;
	public static final int messageActivityBottomLayout = 0x7f090712;
	public static final int messageActivityLayout = 0x7f090713;
	public static final int messageListView  = 0x7f090714;
	public static final int message_activity_background = 0x7f090715;
	public static final int message_activity_list_view_container = 0x7f090716;
	public static final int message_bottom_layout = 0x7f090717;
	public static final int message_frag_header_v274_gv = 0x7f090718;
	public static final int message_fragment_container = 0x7f090719;
	public static final int message_item_alert = 0x7f09071a;
	public static final int message_item_audio_container = 0x7f09071b;
	public static final int message_item_audio_duration = 0x7f09071c;
	public static final int message_item_audio_playing_animation = 0x7f09071d;
	public static final int message_item_audio_unread_indicator = 0x7f09071e;
	public static final int message_item_body = 0x7f09071f;
	public static final int message_item_content = 0x7f090720;
	public static final int message_item_location_address = 0x7f090721;
	public static final int message_item_location_image = 0x7f090722;
	public static final int message_item_name_icon = 0x7f090723;
	public static final int message_item_name_layout = 0x7f090724;
	public static final int message_item_nickname = 0x7f090725;
	public static final int message_item_notification_label = 0x7f090726;
	public static final int message_item_portrait_left = 0x7f090727;
	public static final int message_item_portrait_right = 0x7f090728;
	public static final int message_item_progress = 0x7f090729;
	public static final int message_item_sticker_image = 0x7f09072a;
	public static final int message_item_thumb_progress_bar = 0x7f09072b;
	public static final int message_item_thumb_progress_cover = 0x7f09072c;
	public static final int message_item_thumb_progress_text = 0x7f09072d;
	public static final int message_item_thumb_thumbnail = 0x7f09072e;
	public static final int message_item_time = 0x7f09072f;
	public static final int message_item_unsupport_container = 0x7f090730;
	public static final int message_item_video_play = 0x7f090731;
	public static final int message_list_empty_hint = 0x7f090732;
	public static final int messages_list_layout = 0x7f090733;
	public static final int middle           = 0x7f090734;
	public static final int middleTv         = 0x7f090735;
	public static final int mind_tv          = 0x7f090736;
	public static final int mineAdvIv        = 0x7f090737;
	public static final int mini             = 0x7f090738;
	public static final int mirror           = 0x7f090739;
	public static final int money_layout     = 0x7f09073a;
	public static final int money_tv         = 0x7f09073b;
	public static final int month_grid       = 0x7f09073c;
	public static final int month_navigation_bar = 0x7f09073d;
	public static final int month_navigation_fragment_toggle = 0x7f09073e;
	public static final int month_navigation_next = 0x7f09073f;
	public static final int month_navigation_previous = 0x7f090740;
	public static final int month_title      = 0x7f090741;
	public static final int more_btn         = 0x7f090742;
	public static final int msgDoorIv        = 0x7f090743;
	public static final int msg_fragment_item_contentTv = 0x7f090744;
	public static final int msg_fragment_item_headIv = 0x7f090745;
	public static final int msg_fragment_item_nickNameTv = 0x7f090746;
	public static final int msg_fragment_item_timeTv = 0x7f090747;
	public static final int msg_fragment_item_topLine = 0x7f090748;
	public static final int msg_fragment_item_warmTv = 0x7f090749;
	public static final int msg_fragment_listView = 0x7f09074a;
	public static final int msg_outer_layout = 0x7f09074b;
	public static final int msg_red_iv       = 0x7f09074c;
	/**
	 * The mtrl_ names run without a break from 0x7f09074d to 0x7f090760. That is 0x13 plus one, so
	 * twenty consecutive values, from mtrl_calendar_day_selector_frame to mtrl_picker_title_text.
	 */
	public static final int mtrl_calendar_day_selector_frame = 0x7f09074d;
	public static final int mtrl_calendar_days_of_week = 0x7f09074e;
	public static final int mtrl_calendar_frame = 0x7f09074f;
	public static final int mtrl_calendar_main_pane = 0x7f090750;
	public static final int mtrl_calendar_months = 0x7f090751;
	public static final int mtrl_calendar_selection_frame = 0x7f090752;
	public static final int mtrl_calendar_text_input_frame = 0x7f090753;
	public static final int mtrl_calendar_year_selector_frame = 0x7f090754;
	public static final int mtrl_card_checked_layer_id = 0x7f090755;
	public static final int mtrl_child_content_container = 0x7f090756;
	public static final int mtrl_internal_children_alpha_tag = 0x7f090757;
	public static final int mtrl_picker_fullscreen = 0x7f090758;
	public static final int mtrl_picker_header = 0x7f090759;
	public static final int mtrl_picker_header_selection_text = 0x7f09075a;
	public static final int mtrl_picker_header_title_and_selection = 0x7f09075b;
	public static final int mtrl_picker_header_toggle = 0x7f09075c;
	public static final int mtrl_picker_text_input_date = 0x7f09075d;
	public static final int mtrl_picker_text_input_range_end = 0x7f09075e;
	public static final int mtrl_picker_text_input_range_start = 0x7f09075f;
	public static final int mtrl_picker_title_text = 0x7f090760;
	public static final int multi_page       = 0x7f090761;
	public static final int multi_page_overlap = 0x7f090762;
	public static final int multi_page_scale = 0x7f090763;
	public static final int multiply         = 0x7f090764;
	public static final int musicSeekBar     = 0x7f090765;
	public static final int my_focus_frag_listview = 0x7f090766;
	public static final int myearm_getmoney  = 0x7f090767;
	public static final int myearm_money     = 0x7f090768;
	public static final int myearm_moneyed   = 0x7f090769;
	public static final int name_et          = 0x7f09076a;
	public static final int name_layout      = 0x7f09076b;
	public static final int name_textview    = 0x7f09076c;
	public static final int name_tv          = 0x7f09076d;
	public static final int nav_controller_view_tag = 0x7f09076e;
	public static final int nav_host_fragment_container = 0x7f09076f;
	public static final int navigation_header_container = 0x7f090770;
	public static final int navigation_root_view = 0x7f090771;
	public static final int navigation_survy = 0x7f090772;
	public static final int net_err          = 0x7f090773;
	public static final int net_err_imageView = 0x7f090774;
	public static final int net_err_iv       = 0x7f090775;
	public static final int net_err_textview = 0x7f090776;
	public static final int net_err_toptext  = 0x7f090777;
	public static final int never            = 0x7f090778;
	public static final int new_message_tip_head_image_view = 0x7f090779;
	public static final int new_message_tip_layout = 0x7f09077a;
	public static final int new_message_tip_text_view = 0x7f09077b;
	public static final int nickname_container = 0x7f09077c;
	public static final int nim_message_item_include_can_click_tv = 0x7f09077d;
	public static final int nim_message_item_text_body = 0x7f09077e;
	public static final int noScroll         = 0x7f09077f;
	public static final int no_search_result_tv = 0x7f090780;
	public static final int node_content     = 0x7f090781;
	public static final int node_update_time = 0x7f090782;
	public static final int none             = 0x7f090783;
	public static final int normal           = 0x7f090784;
	public static final int note_layout      = 0x7f090785;
	public static final int noticeContent    = 0x7f090786;
	public static final int noticeLayout     = 0x7f090787;
	public static final int noticeTitle      = 0x7f090788;
	public static final int noticeTv         = 0x7f090789;
	public static final int noticeView       = 0x7f09078a;
	public static final int notificationLayout = 0x7f09078b;
	public static final int notificationView = 0x7f09078c;
	public static final int notification_background = 0x7f09078d;
	public static final int notification_btn_layout = 0x7f09078e;
	public static final int notification_content_tv = 0x7f09078f;
	public static final int notification_layout = 0x7f090790;
	public static final int notification_left_time_tv = 0x7f090791;
	public static final int notification_main_column = 0x7f090792;
	public static final int notification_main_column_container = 0x7f090793;
	public static final int notification_title_tv = 0x7f090794;
	public static final int nvp_data         = 0x7f090795;
	/**
	 * off (0x7f090796) and on (0x7f090798) are two apart because ok_btn sorts between them ("of"
	 * before "ok" before "on") and takes 0x7f090797.
	 */
	public static final int off              = 0x7f090796;
	public static final int ok_btn           = 0x7f090797;
	public static final int on               = 0x7f090798;
	public static final int openBtn          = 0x7f090799;
	public static final int openNoticeLayout = 0x7f09079a;
	public static final int openNoticeTv     = 0x7f09079b;
	public static final int openWatchDescTv  = 0x7f09079c;
	public static final int openWatchLayout  = 0x7f09079d;
	public static final int openWatchTitleTv = 0x7f09079e;
	public static final int openWeChatNoticeLayout = 0x7f09079f;
	public static final int open_more_btn    = 0x7f0907a0;
	public static final int option1Layout    = 0x7f0907a1;
	public static final int option2Layout    = 0x7f0907a2;
	public static final int optionContent1Tv = 0x7f0907a3;
	public static final int optionContent2Tv = 0x7f0907a4;
	public static final int optionTitle1Tv   = 0x7f0907a5;
	public static final int optionTitle2Tv   = 0x7f0907a6;
	public static final int orderCodeTv      = 0x7f0907a7;
	public static final int orderDetailBtn   = 0x7f0907a8;
	public static final int order_trace_info = 0x7f0907a9;
	public static final int original_select_view = 0x7f0907aa;
	/**
	 * other_cate_parms_layout is 0x7f0907ab, one above original_select_view, since "ot" sorts
	 * after "or". The value itself follows the same one-step rule as the rest of this run.
	 */
	public static final int other_cate_parms_layout = 0x7f0907ab;
	public static final int other_size_value_tv = 0x7f0907ac;
	public static final int outScrollView    = 0x7f0907ad;
	public static final int outline          = 0x7f0907ae;
	public static final int over_time_layout = 0x7f0907af;
	public static final int pack_tv_tv       = 0x7f0907b0;
	public static final int packed           = 0x7f0907b1;
	public static final int parallax         = 0x7f0907b2;
	public static final int parent           = 0x7f0907b3;
	public static final int parentPanel      = 0x7f0907b4;
	public static final int parent_matrix    = 0x7f0907b5;
	public static final int password_toggle  = 0x7f0907b6;
	public static final int pay_tag_iv       = 0x7f0907b7;
	public static final int pb_loading       = 0x7f0907b8;
	public static final int peekHeight       = 0x7f0907b9;
	public static final int percent          = 0x7f0907ba;
	public static final int performance      = 0x7f0907bb;
	public static final int personTv         = 0x7f0907bc;
	public static final int personal_space_backBtn = 0x7f0907bd;
	public static final int personal_space_defaultBtn = 0x7f0907be;
	public static final int personal_space_moreBtn = 0x7f0907bf;
	public static final int personal_space_newBtn = 0x7f0907c0;
	public static final int personal_space_priceBtn = 0x7f0907c1;
	public static final int personal_space_priceIv = 0x7f0907c2;
	public static final int personal_space_priceTv = 0x7f0907c3;
	public static final int personal_space_rankSortLayout = 0x7f0907c4;
	public static final int personal_space_rootView = 0x7f0907c5;
	public static final int personal_space_searchLayout = 0x7f0907c6;
	public static final int phoneTv          = 0x7f0907c7;
	public static final int picGirdView      = 0x7f0907c8;
	public static final int picHintView      = 0x7f0907c9;
	public static final int picLayout        = 0x7f0907ca;
	public static final int picTitleLayout   = 0x7f0907cb;
	public static final int picker_album_fragment = 0x7f0907cc;
	public static final int picker_bottombar = 0x7f0907cd;
	public static final int picker_bottombar_preview = 0x7f0907ce;
	public static final int picker_bottombar_select = 0x7f0907cf;
	public static final int picker_image_folder_listView = 0x7f0907d0;
	public static final int picker_image_folder_loading = 0x7f0907d1;
	public static final int picker_image_folder_loading_empty = 0x7f0907d2;
	public static final int picker_image_folder_loading_tips = 0x7f0907d3;
	public static final int picker_image_preview_operator_bar = 0x7f0907d4;
	public static final int picker_image_preview_orignal_image = 0x7f0907d5;
	public static final int picker_image_preview_orignal_image_tip = 0x7f0907d6;
	public static final int picker_image_preview_photos_select = 0x7f0907d7;
	public static final int picker_image_preview_root = 0x7f0907d8;
	public static final int picker_image_preview_send = 0x7f0907d9;
	public static final int picker_image_preview_viewpager = 0x7f0907da;
	public static final int picker_images_gridview = 0x7f0907db;
	public static final int picker_photo_grid_item_img = 0x7f0907dc;
	public static final int picker_photo_grid_item_select = 0x7f0907dd;
	public static final int picker_photo_grid_item_select_hotpot = 0x7f0907de;
	public static final int picker_photofolder_cover = 0x7f0907df;
	public static final int picker_photofolder_info = 0x7f0907e0;
	public static final int picker_photofolder_num = 0x7f0907e1;
	public static final int picker_photos_fragment = 0x7f0907e2;
	public static final int pictureLeftBack  = 0x7f0907e3;
	public static final int picture_holder_name = 0x7f0907e4;
	public static final int picture_id_editor = 0x7f0907e5;
	public static final int picture_id_preview = 0x7f0907e6;
	public static final int picture_left_back = 0x7f0907e7;
	public static final int picture_recycler = 0x7f0907e8;
	public static final int picture_right    = 0x7f0907e9;
	public static final int picture_title    = 0x7f0907ea;
	public static final int picture_tv_cancel = 0x7f0907eb;
	public static final int picture_tv_ok    = 0x7f0907ec;
	public static final int picture_tv_photo = 0x7f0907ed;
	public static final int picture_tv_video = 0x7f0907ee;
	public static final int pin              = 0x7f0907ef;
	public static final int placeholder      = 0x7f0907f0;
	public static final int play_image       = 0x7f0907f1;
	public static final int polygon          = 0x7f0907f2;
	public static final int popLayoutId      = 0x7f0907f3;
	public static final int popmenu_listview = 0x7f0907f4;
	public static final int popup_menu_icon  = 0x7f0907f5;
	public static final int popup_menu_title = 0x7f0907f6;
	public static final int portrait_panel   = 0x7f0907f7;
	public static final int postion_value    = 0x7f0907f8;
	public static final int preview_goods_layout = 0x7f0907f9;
	public static final int preview_image    = 0x7f0907fa;
	public static final int preview_pager    = 0x7f0907fb;
	public static final int priceNoticeTv    = 0x7f0907fc;
	public static final int priceTv          = 0x7f0907fd;
	public static final int price_layout     = 0x7f0907fe;
	public static final int privacyCb        = 0x7f0907ff;
	public static final int privacyLayout    = 0x7f090800;
	public static final int privacyTv        = 0x7f090801;
	public static final int proSellerIv      = 0x7f090802;
	public static final int processItemLayout = 0x7f090803;
	public static final int processTitleTv   = 0x7f090804;
	public static final int product_item_priceTv = 0x7f090805;
	public static final int product_item_sendBtn = 0x7f090806;
	public static final int product_item_thumbIv = 0x7f090807;
	public static final int product_item_timeTv = 0x7f090808;
	public static final int product_item_titleTv = 0x7f090809;
	public static final int product_name     = 0x7f09080a;
	public static final int progressBar      = 0x7f09080b;
	public static final int progressView     = 0x7f09080c;
	public static final int progress_circular = 0x7f09080d;
	public static final int progress_horizontal = 0x7f09080e;
	public static final int promise_act_edit_gloves_price_agreeBtn = 0x7f09080f;
	public static final int promise_act_edit_gloves_price_disagreeBtn = 0x7f090810;
	public static final int promise_act_edit_gloves_price_priceTv = 0x7f090811;
	public static final int promise_sale_price_et = 0x7f090812;
	public static final int promise_trade_ratio_tv = 0x7f090813;
	public static final int ptr_rv_data      = 0x7f090814;
	public static final int ptr_web          = 0x7f090815;
	public static final int publishLayout    = 0x7f090816;
	public static final int pullDownFromTop  = 0x7f090817;
	public static final int pullFromEnd      = 0x7f090818;
	public static final int pullFromStart    = 0x7f090819;
	public static final int pullUpFromBottom = 0x7f09081a;
	public static final int pull_to_refresh_image = 0x7f09081b;
	/**
	 * Last line of the hexadecimal run. 0x7f09081c is 2131296256 plus 2076, which is 2131298332.
	 * The next declaration jumps to 2131299190. Values that the static block assigns, such as
	 * 2131298393 (0x7f090859) for the first rb_ field, fall inside that jump.
	 */
	public static final int pull_to_refresh_progress = 0x7f09081c;

  /**
   * The decimal literals continue the same numbering as the hexadecimal ones above: 2131299190 is
   * 0x7f090b76, because 2131299190 minus 2131296256 is 2934, and 2934 is 0xb76. The notation makes
   * no difference to the int stored. From here each declaration is one above the one before,
   * through userHeadLayout; the blank lines between declarations have no effect.
   */
  public static final int tv_large_pay_account_id = 2131299190;

  public static final int tv_large_pay_account_id_copy = 2131299191;

  public static final int tv_large_pay_account_name = 2131299192;

  public static final int tv_large_pay_account_name_copy = 2131299193;

  public static final int tv_large_pay_bank = 2131299194;

  public static final int tv_large_pay_price = 2131299195;

  public static final int tv_large_pay_tip = 2131299196;

  public static final int tv_left_text = 2131299197;

  public static final int tv_like_num = 2131299198;

  public static final int tv_live_goods_num = 2131299199;

  public static final int tv_live_replay_txt = 2131299200;

  public static final int tv_live_state = 2131299201;

  public static final int tv_live_time = 2131299202;

  public static final int tv_live_user_name = 2131299203;

  public static final int tv_live_watch_num = 2131299204;

  public static final int tv_live_watch_or_time = 2131299205;

  public static final int tv_liveing_txt = 2131299206;

  public static final int tv_load_end = 2131299207;

  public static final int tv_long_chart = 2131299208;

  public static final int tv_mark = 2131299209;

  public static final int tv_market_price = 2131299210;

  public static final int tv_max_check_price = 2131299211;

  public static final int tv_media_num = 2131299212;

  public static final int tv_menu = 2131299213;

  public static final int tv_message = 2131299214;

  public static final int tv_message_notice = 2131299215;

  public static final int tv_min_check_price = 2131299216;

  public static final int tv_money = 2131299217;

  public static final int tv_money_cost = 2131299218;

  public static final int tv_money_hand = 2131299219;

  public static final int tv_msg = 2131299220;

  public static final int tv_musicStatus = 2131299221;

  public static final int tv_musicTime = 2131299222;

  public static final int tv_musicTotal = 2131299223;

  public static final int tv_name = 2131299224;

  public static final int tv_need_pay_tip = 2131299225;

  public static final int tv_net_error = 2131299226;

  public static final int tv_next_group = 2131299227;

  public static final int tv_nickname = 2131299228;

  public static final int tv_notice = 2131299229;

  public static final int tv_number = 2131299230;

  public static final int tv_ok = 2131299231;

  public static final int tv_online_state = 2131299232;

  /**
   * tv_order_copy_id (2131299233) comes before tv_order_id (2131299234) because "c" sorts before
   * "i". tv_order_state takes 2131299235, since "s" sorts after "i".
   */
  public static final int tv_order_copy_id = 2131299233;

  public static final int tv_order_id = 2131299234;

  public static final int tv_order_state = 2131299235;

  public static final int tv_pay_amount = 2131299236;

  public static final int tv_pay_countdown = 2131299237;

  public static final int tv_pay_time = 2131299238;

  public static final int tv_pay_way = 2131299239;

  public static final int tv_phone = 2131299240;

  public static final int tv_platform_address = 2131299241;

  public static final int tv_platform_user_phone = 2131299242;

  public static final int tv_price = 2131299243;

  public static final int tv_price_before = 2131299244;

  public static final int tv_price_desc = 2131299245;

  public static final int tv_price_key = 2131299246;

  public static final int tv_price_prefix = 2131299247;

  public static final int tv_price_tip = 2131299248;

  public static final int tv_prompt = 2131299249;

  public static final int tv_publish_date = 2131299250;

  public static final int tv_real_money = 2131299251;

  public static final int tv_recall_time = 2131299252;

  public static final int tv_refund_mark = 2131299253;

  public static final int tv_refund_tip = 2131299254;

  public static final int tv_reset = 2131299255;

  public static final int tv_return_address = 2131299256;

  public static final int tv_return_address_tip = 2131299257;

  public static final int tv_return_case = 2131299258;

  public static final int tv_return_tip = 2131299259;

  public static final int tv_return_user_phone = 2131299260;

  public static final int tv_right = 2131299261;

  public static final int tv_right_text = 2131299262;

  public static final int tv_robot_session_continue = 2131299263;

  public static final int tv_robot_text = 2131299264;

  public static final int tv_save2phone = 2131299265;

  public static final int tv_search = 2131299266;

  public static final int tv_search_hint = 2131299267;

  public static final int tv_selected = 2131299268;

  public static final int tv_seller_goods_code = 2131299269;

  public static final int tv_seller_name = 2131299270;

  public static final int tv_send_product = 2131299271;

  public static final int tv_service_fee = 2131299272;

  public static final int tv_share_circle = 2131299273;

  public static final int tv_share_friend = 2131299274;

  /**
   * This run of tv_ship_ names continues the +1 sequence. tv_ship_activity_ names sort before
   * tv_ship_item_ names because 'a' comes before 'i', and both come before tv_ship_self_ because
   * 'i' comes before 's'.
   */
  public static final int tv_ship_activity_self_help_choose_category_name = 2131299275;

  public static final int tv_ship_activity_self_help_diamond_param_save = 2131299276;

  public static final int tv_ship_activity_self_help_second_note = 2131299277;

  public static final int tv_ship_activity_ship_main_next = 2131299278;

  public static final int tv_ship_item_cate_pic_name = 2131299279;

  public static final int tv_ship_item_cate_pic_necessary = 2131299280;

  public static final int tv_ship_item_choose_category_sub = 2131299281;

  public static final int tv_ship_item_goods_info_main_brand = 2131299282;

  public static final int tv_ship_item_goods_info_main_category = 2131299283;

  public static final int tv_ship_item_goods_info_main_condition = 2131299284;

  public static final int tv_ship_item_goods_info_params_diamond = 2131299285;

  public static final int tv_ship_item_goods_info_params_dimen = 2131299286;

  public static final int tv_ship_item_goods_info_params_dimen_title = 2131299287;

  public static final int tv_ship_item_goods_info_params_number_title = 2131299288;

  public static final int tv_ship_item_goods_info_params_size = 2131299289;

  public static final int tv_ship_item_goods_info_params_watch_model_title = 2131299290;

  public static final int tv_ship_item_goods_info_params_watch_perimeter_title = 2131299291;

  public static final int tv_ship_item_goods_info_params_watch_perimeter_unit = 2131299292;

  public static final int tv_ship_item_goods_info_params_watch_size_title = 2131299293;

  public static final int tv_ship_item_goods_info_params_watch_size_unit = 2131299294;

  public static final int tv_ship_item_goods_info_pic_prompt = 2131299295;

  public static final int tv_ship_self_help_second_address_choose_name = 2131299296;

  public static final int tv_ship_self_help_second_address_choose_phone = 2131299297;

  public static final int tv_ship_self_help_second_address_choose_prompt = 2131299298;

  public static final int tv_ship_self_help_second_price = 2131299299;

  public static final int tv_ship_self_help_second_price_rate = 2131299300;

  public static final int tv_ship_self_help_second_price_sale_price = 2131299301;

  public static final int tv_shop_name = 2131299302;

  public static final int tv_sign = 2131299303;

  public static final int tv_state_desc = 2131299304;

  public static final int tv_state_name = 2131299305;

  public static final int tv_state_txt = 2131299306;

  public static final int tv_sub_desc = 2131299307;

  public static final int tv_sub_small_desc = 2131299308;

  public static final int tv_sub_title = 2131299309;

  public static final int tv_success_desc = 2131299310;

  public static final int tv_suggest_to_hand_price = 2131299311;

  public static final int tv_system_notice = 2131299312;

  public static final int tv_system_txt = 2131299313;

  public static final int tv_time = 2131299314;

  public static final int tv_time_left = 2131299315;

  public static final int tv_tip_content = 2131299316;

  public static final int tv_tip_title = 2131299317;

  public static final int tv_tip_txt = 2131299318;

  public static final int tv_tips = 2131299319;

  public static final int tv_title = 2131299320;

  public static final int tv_title_01 = 2131299321;

  public static final int tv_title_02 = 2131299322;

  public static final int tv_title_03 = 2131299323;

  public static final int tv_total_fee = 2131299324;

  public static final int tv_total_size = 2131299325;

  public static final int tv_transfer_countdown = 2131299326;

  public static final int tv_transfer_remark = 2131299327;

  public static final int tv_transfer_title = 2131299328;

  public static final int tv_unread_count = 2131299329;

  public static final int tv_use_explain = 2131299330;

  public static final int tv_user_name = 2131299331;

  public static final int tv_view_dialog_prompt_content = 2131299332;

  public static final int tv_view_dialog_prompt_content_extra = 2131299333;

  public static final int tv_view_dialog_prompt_content_space = 2131299334;

  public static final int tv_view_dialog_prompt_extra = 2131299335;

  public static final int tv_view_dialog_prompt_title = 2131299336;

  public static final int tv_view_dialog_prompt_title_space = 2131299337;

  public static final int tv_view_finish_view_subtitle = 2131299338;

  public static final int tv_view_finish_view_title = 2131299339;

  public static final int tv_view_input_parent_view = 2131299340;

  public static final int tv_view_input_parent_view_info = 2131299341;

  public static final int tv_view_input_parent_view_prompt = 2131299342;

  public static final int tv_view_input_sale_price = 2131299343;

  public static final int tv_view_seller_main_headview_fun1 = 2131299344;

  public static final int tv_view_seller_main_headview_fun1_des = 2131299345;

  public static final int tv_view_seller_main_headview_fun2 = 2131299346;

  public static final int tv_view_seller_main_headview_fun2_des = 2131299347;

  public static final int tv_view_seller_main_hot_goods_1_name = 2131299348;

  public static final int tv_view_seller_main_hot_goods_1_org_price = 2131299349;

  public static final int tv_view_seller_main_hot_goods_1_price = 2131299350;

  public static final int tv_view_seller_main_hot_goods_2_name = 2131299351;

  public static final int tv_view_seller_main_hot_goods_2_org_price = 2131299352;

  public static final int tv_view_seller_main_hot_goods_2_price = 2131299353;

  public static final int tv_view_seller_main_hot_goods_3_name = 2131299354;

  public static final int tv_view_seller_main_hot_goods_3_org_price = 2131299355;

  public static final int tv_view_seller_main_hot_goods_3_price = 2131299356;

  public static final int tv_warn = 2131299357;

  public static final int tv_warning = 2131299358;

  public static final int tv_watch_num = 2131299359;

  /**
   * After tv_watch_num at 2131299359, txt_cancel takes 2131299360 because "tx" sorts after "tv".
   * txt_title takes 2131299361, and uatRb takes 2131299362 because 'u' sorts after 't'.
   */
  public static final int txt_cancel = 2131299360;

  public static final int txt_title = 2131299361;

  public static final int uatRb = 2131299362;

  public static final int ucrop = 2131299363;

  public static final int ucrop_frame = 2131299364;

  public static final int ucrop_photobox = 2131299365;

  /**
   * udesg_product_title (2131299366) comes before udesgk_im_no (2131299367) because the underscore
   * (0x5f) sorts before 'k' (0x6b). The udesk_ names begin at 2131299369, since "udesk" sorts
   * after "udesgk".
   */
  public static final int udesg_product_title = 2131299366;

  public static final int udesgk_im_no = 2131299367;

  public static final int udesgk_im_ok = 2131299368;

  public static final int udesk_album_items = 2131299369;

  public static final int udesk_audio_btn = 2131299370;

  public static final int udesk_audio_top = 2131299371;

  public static final int udesk_back_img = 2131299372;

  public static final int udesk_back_linear = 2131299373;

  public static final int udesk_bottom_frame = 2131299374;

  public static final int udesk_bottom_input = 2131299375;

  public static final int udesk_bottom_send = 2131299376;

  public static final int udesk_cameraview = 2131299377;

  public static final int udesk_cancel = 2131299378;

  public static final int udesk_change_status_info = 2131299379;

  public static final int udesk_check = 2131299380;

  public static final int udesk_check_box = 2131299381;

  public static final int udesk_checkbox = 2131299382;

  public static final int udesk_commit_root = 2131299383;

  public static final int udesk_confirm_pop_content = 2131299384;

  public static final int udesk_confirm_pop_negative = 2131299385;

  public static final int udesk_confirm_pop_panel = 2131299386;

  public static final int udesk_confirm_pop_positive = 2131299387;

  public static final int udesk_container_audio = 2131299388;

  public static final int udesk_container_classify = 2131299389;

  public static final int udesk_container_file = 2131299390;

  public static final int udesk_container_flow = 2131299391;

  public static final int udesk_container_img = 2131299392;

  public static final int udesk_container_img_txt = 2131299393;

  public static final int udesk_container_leaveMsg = 2131299394;

  public static final int udesk_container_link = 2131299395;

  public static final int udesk_container_reply_product = 2131299396;

  public static final int udesk_container_rich = 2131299397;

  public static final int udesk_container_smallvideo = 2131299398;

  public static final int udesk_container_struct = 2131299399;

  public static final int udesk_container_table = 2131299400;

  public static final int udesk_container_txt = 2131299401;

  public static final int udesk_container_video = 2131299402;

  public static final int udesk_content = 2131299403;

  public static final int udesk_content_ll = 2131299404;

  public static final int udesk_conversation = 2131299405;

  public static final int udesk_demo_activity = 2131299406;

  public static final int udesk_duration = 2131299407;

  public static final int udesk_emoji_img = 2131299408;

  public static final int udesk_emotion_view = 2131299409;

  public static final int udesk_event = 2131299410;

  public static final int udesk_express_img = 2131299411;

  public static final int udesk_express_root = 2131299412;

  public static final int udesk_file_name = 2131299413;

  public static final int udesk_file_operater = 2131299414;

  public static final int udesk_file_size = 2131299415;

  public static final int udesk_file_view = 2131299416;

  public static final int udesk_fragment_container = 2131299417;

  public static final int udesk_get_more_progress = 2131299418;

  public static final int udesk_get_more_tips = 2131299419;

  public static final int udesk_help_content_webview = 2131299420;

  public static final int udesk_helper_list = 2131299421;

  public static final int udesk_helper_search = 2131299422;

  public static final int udesk_helper_search_button = 2131299423;

  public static final int udesk_helper_search_input = 2131299424;

  public static final int udesk_im_commondity_link = 2131299425;

  public static final int udesk_im_commondity_subtitle = 2131299426;

  public static final int udesk_im_commondity_thumbnail = 2131299427;

  public static final int udesk_im_commondity_title = 2131299428;

  public static final int udesk_im_content = 2131299429;

  public static final int udesk_im_image = 2131299430;

  public static final int udesk_im_img_txt_des = 2131299431;

  public static final int udesk_im_img_txt_img = 2131299432;

  public static final int udesk_im_img_txt_title = 2131299433;

  public static final int udesk_im_item_record_duration = 2131299434;

  public static final int udesk_im_item_record_play = 2131299435;

  public static final int udesk_im_ll_ok = 2131299436;

  public static final int udesk_im_smallvideo_image = 2131299437;

  public static final int udesk_im_wait = 2131299438;

  public static final int udesk_image = 2131299439;

  public static final int udesk_image_close = 2131299440;

  public static final int udesk_img_audio = 2131299441;

  public static final int udesk_img_fold = 2131299442;

  public static final int udesk_img_text_top = 2131299443;

  public static final int udesk_info_one = 2131299444;

  public static final int udesk_info_three = 2131299445;

  public static final int udesk_info_two = 2131299446;

  public static final int udesk_item_audio = 2131299447;

  public static final int udesk_item_event = 2131299448;

  public static final int udesk_item_flow = 2131299449;

  public static final int udesk_item_img = 2131299450;

  public static final int udesk_item_img_text = 2131299451;

  public static final int udesk_item_leave_msg = 2131299452;

  public static final int udesk_item_link = 2131299453;

  public static final int udesk_item_location = 2131299454;

  public static final int udesk_item_product = 2131299455;

  public static final int udesk_item_queue = 2131299456;

  public static final int udesk_item_redirect = 2131299457;

  public static final int udesk_item_reply_product = 2131299458;

  public static final int udesk_item_rich = 2131299459;

  public static final int udesk_item_smallvideo = 2131299460;

  public static final int udesk_item_struct = 2131299461;

  public static final int udesk_item_struct_table = 2131299462;

  public static final int udesk_item_template_msg = 2131299463;

  public static final int udesk_item_txt = 2131299464;

  public static final int udesk_item_video = 2131299465;

  public static final int udesk_iv_cancle = 2131299466;

  public static final int udesk_iv_head = 2131299467;

  public static final int udesk_iv_photo = 2131299468;

  public static final int udesk_iv_picture = 2131299469;

  public static final int udesk_iv_status = 2131299470;

  public static final int udesk_leave_msg = 2131299471;

  public static final int udesk_leaveing_msg = 2131299472;

  public static final int udesk_link_img = 2131299473;

  public static final int udesk_link_title = 2131299474;

  public static final int udesk_listviewcontain_view = 2131299475;

  public static final int udesk_ll_body = 2131299476;

  public static final int udesk_ll_head = 2131299477;

  public static final int udesk_loading = 2131299478;

  public static final int udesk_loading_txt = 2131299479;

  public static final int udesk_location_image = 2131299480;

  public static final int udesk_more_img = 2131299481;

  public static final int udesk_more_layout = 2131299482;

  public static final int udesk_multi_horizontal_item = 2131299483;

  public static final int udesk_must_reamrk_tips = 2131299484;

  public static final int udesk_name = 2131299485;

  public static final int udesk_navi_may_search_fail = 2131299486;

  public static final int udesk_navi_to_im = 2131299487;

  public static final int udesk_nick_name = 2131299488;

  public static final int udesk_options_listview = 2131299489;

  public static final int udesk_original_photos = 2131299490;

  public static final int udesk_panel_zoom_imageview = 2131299491;

  public static final int udesk_picture_recycler = 2131299492;

  public static final int udesk_pre = 2131299493;

  public static final int udesk_precent = 2131299494;

  public static final int udesk_product_icon = 2131299495;

  public static final int udesk_product_img = 2131299496;

  public static final int udesk_product_mid = 2131299497;

  public static final int udesk_product_msg = 2131299498;

  public static final int udesk_progress = 2131299499;

  public static final int udesk_progressbar = 2131299500;

  public static final int udesk_queue_context = 2131299501;

  public static final int udesk_redirect_msg = 2131299502;

  public static final int udesk_remark_et = 2131299503;

  public static final int udesk_remark_rl = 2131299504;

  public static final int udesk_retry = 2131299505;

  public static final int udesk_rl_bottom = 2131299506;

  public static final int udesk_robot_img = 2131299507;

  public static final int udesk_robot_img_struc_brand = 2131299508;

  public static final int udesk_robot_item_que_classify = 2131299509;

  public static final int udesk_robot_item_struc_brand = 2131299510;

  public static final int udesk_robot_item_txt = 2131299511;

  public static final int udesk_robot_ll_associate = 2131299512;

  public static final int udesk_robot_ll_struc_brand = 2131299513;

  public static final int udesk_robot_ll_struc_brand_img = 2131299514;

  public static final int udesk_robot_ll_struc_brand_look = 2131299515;

  public static final int udesk_robot_ll_useful = 2131299516;

  public static final int udesk_robot_que_group_arrow = 2131299517;

  public static final int udesk_robot_que_group_title = 2131299518;

  public static final int udesk_robot_rv_associate = 2131299519;

  public static final int udesk_robot_rv_struc_brand = 2131299520;

  public static final int udesk_robot_transfer_agent = 2131299521;

  public static final int udesk_robot_tv = 2131299522;

  public static final int udesk_robot_tv_msg = 2131299523;

  public static final int udesk_robot_tv_que_child = 2131299524;

  public static final int udesk_robot_tv_que_title = 2131299525;

  public static final int udesk_robot_txt_struc_brand = 2131299526;

  public static final int udesk_robot_txt_struc_brand_title = 2131299527;

  public static final int udesk_robot_view_struc_brand = 2131299528;

  public static final int udesk_root = 2131299529;

  public static final int udesk_root_view = 2131299530;

  public static final int udesk_root_view_album_items = 2131299531;

  public static final int udesk_rv_photos = 2131299532;

  public static final int udesk_select_checkbox = 2131299533;

  public static final int udesk_select_folder = 2131299534;

  public static final int udesk_size = 2131299535;

  public static final int udesk_star_img = 2131299536;

  public static final int udesk_struct_btn_container = 2131299537;

  public static final int udesk_struct_des = 2131299538;

  public static final int udesk_struct_img = 2131299539;

  public static final int udesk_struct_img_container = 2131299540;

  public static final int udesk_struct_table_change = 2131299541;

  public static final int udesk_struct_table_line = 2131299542;

  public static final int udesk_struct_table_rv = 2131299543;

  public static final int udesk_struct_table_title = 2131299544;

  public static final int udesk_struct_text_container = 2131299545;

  public static final int udesk_struct_title = 2131299546;

  public static final int udesk_subject = 2131299547;

  public static final int udesk_survy_cancle = 2131299548;

  public static final int udesk_survy_desc = 2131299549;

  public static final int udesk_tag_text = 2131299550;

  public static final int udesk_template_container = 2131299551;

  public static final int udesk_template_content = 2131299552;

  public static final int udesk_template_line = 2131299553;

  public static final int udesk_template_title = 2131299554;

  public static final int udesk_title = 2131299555;

  public static final int udesk_title_root = 2131299556;

  public static final int udesk_titlebar_middle_bottom = 2131299557;

  public static final int udesk_titlebar_middle_linear = 2131299558;

  public static final int udesk_titlebar_middle_top = 2131299559;

  public static final int udesk_titlebar_right = 2131299560;

  public static final int udesk_titlebar_right_linear = 2131299561;

  public static final int udesk_transfer_agent = 2131299562;

  public static final int udesk_tv_flow = 2131299563;

  public static final int udesk_tv_fold = 2131299564;

  public static final int udesk_tv_msg = 2131299565;

  public static final int udesk_tv_rich_msg = 2131299566;

  public static final int udesk_tv_time = 2131299567;

  public static final int udesk_useful = 2131299568;

  public static final int udesk_useless = 2131299569;

  public static final int udesk_v_selector = 2131299570;

  public static final int udesk_video_msg = 2131299571;

  public static final int udesk_video_view = 2131299572;

  public static final int udesk_view_struc_list_brand = 2131299573;

  public static final int udesk_view_struc_table_brand = 2131299574;

  public static final int udesk_wait = 2131299575;

  public static final int udesk_webview_root = 2131299576;

  public static final int udesk_xphoto_view = 2131299577;

  public static final int udesk_zoom_imageview = 2131299578;

  public static final int udesk_zoom_save = 2131299579;

  /**
   * udesktitlebar (2131299580) follows every udesk_ name because 't' sorts after the underscore.
   * udesl_robot_rl_fold (2131299581) comes next because 'l' sorts after 'k'.
   */
  public static final int udesktitlebar = 2131299580;

  public static final int udesl_robot_rl_fold = 2131299581;

  /**
   * unchecked, underline, uniform and unlabeled take 2131299582 to 2131299585 in plain
   * alphabetical order. Like every field here, they carry no behaviour of their own; each is just
   * an int.
   */
  public static final int unchecked = 2131299582;

  public static final int underline = 2131299583;

  public static final int uniform = 2131299584;

  public static final int unlabeled = 2131299585;

  public static final int unread_count_layout = 2131299586;

  public static final int unread_number_explosion = 2131299587;

  public static final int unread_number_tip = 2131299588;

  public static final int unsalableInfoIv = 2131299589;

  public static final int unsalableItemLayout = 2131299590;

  public static final int unsalableLayout = 2131299591;

  public static final int unsalableSubTitleTv = 2131299592;

  public static final int unsalableTitleLayout = 2131299593;

  public static final int unsalableTitleTv = 2131299594;

  public static final int up = 2131299595;

  public static final int usageStateTv = 2131299596;

  public static final int usageTv = 2131299597;

  public static final int useLogo = 2131299598;

  public static final int useRange_tv = 2131299599;

  public static final int userAgreementItem = 2131299600;

  public static final int userHeadIv = 2131299601;

  /**
   * Last value of the first decimal run: 2131299602, which is 0x7f090d12. After the constructor
   * and the blank-final declarations, the run picks up again with userHeadSmallIv at 2131299603,
   * so the numbering is not broken by what sits between them.
   */
  public static final int userHeadLayout = 2131299602;

  /**
   * Private and empty, so no code outside this class can create an instance. The class has no
   * instance fields or methods, so an instance would hold nothing, and values are reached only
   * through the class name. Where the constructor sits among the field declarations has no effect
   * on the order in which fields are initialized.
   */
  private R$id() {
  }

  /**
   * Starts a group of blank finals: none has an initializer, and each is assigned in the static
   * block at the end. Such fields are not constant variables, so unlike the literal fields they
   * are read from the class at run time. They cannot appear as switch case labels, and a changed
   * value reaches callers without the callers being recompiled.
   */
  public static final int acv_ship_item_goods_info_params_count;

  /**
   * Gets 2131296633 (0x7f090179); addressContentLayout gets 2131296634 and addressTitleTv gets
   * 2131296640 (0x7f090180). "Click" comes before "Content" because 'l' sorts before 'o'. The gap
   * up to the Title value is not filled by any field in this class.
   */
  public static final int addressClickLayout;

  public static final int addressContentLayout;

  public static final int addressTitleTv;

  public static final int atv_ship_item_choose_category_name;

  public static final int bag_parms_layout;

  /**
   * The four btn_fragment_ fields get 2131296758 to 2131296761 in sorted order: send_to_xs_self,
   * then take_goods_submit, then take_goods_to_send, then to_send_goods_submit. "send" sorts
   * before "take", and "take" before "to"; within take_goods_, "s" comes before "t".
   */
  public static final int btn_fragment_send_to_xs_self;

  public static final int btn_fragment_take_goods_submit;

  public static final int btn_fragment_take_goods_to_send;

  public static final int btn_fragment_to_send_goods_submit;

  /**
   * second_next gets 2131296780 and second_pre gets 2131296781, 'n' sorting before 'p'. The
   * btn_ship_item_ group follows at 2131296782, since "activity" sorts before "item".
   */
  public static final int btn_ship_activity_self_help_second_next;

  public static final int btn_ship_activity_self_help_second_pre;

  /**
   * The parts buttons get 2131296782 to 2131296786 in the order box, buy_cert, identity_card,
   * info, other. "box" comes before "buy" because 'o' sorts before 'u', and "identity" before
   * "info" because 'd' sorts before 'n'.
   */
  public static final int btn_ship_item_goods_info_parts_box;

  public static final int btn_ship_item_goods_info_parts_buy_cert;

  public static final int btn_ship_item_goods_info_parts_identity_card;

  public static final int btn_ship_item_goods_info_parts_info;

  public static final int btn_ship_item_goods_info_parts_other;

  /**
   * person_man, person_none and person_woman get 2131296787, 2131296788 and 2131296789. Those
   * numbers directly follow the parts buttons, because "pe" sorts after "pa".
   */
  public static final int btn_ship_item_goods_info_person_man;

  public static final int btn_ship_item_goods_info_person_none;

  public static final int btn_ship_item_goods_info_person_woman;

  /**
   * Gets 2131296940 from the static block. That is 0x7f0902ac (2131296940 minus 2131296256 is 684,
   * and 684 is 0x2ac). Like the other blank finals here, its value lies below the first hex
   * literal, 0x7f0904c9.
   */
  public static final int conditionView;

  public static final int et_fragment_to_send_goods_number;

  /**
   * The et_ship_ fields get 2131297226 to 2131297234. diamond_weight comes before dimen ('a' sorts
   * before 'm'); params_ comes before parts_ ('a' sorts before 't'); and et_ship_item_ comes
   * before et_ship_self_ ('i' sorts before 's').
   */
  public static final int et_ship_item_goods_info_params_diamond_weight;

  public static final int et_ship_item_goods_info_params_dimen;

  public static final int et_ship_item_goods_info_params_number;

  public static final int et_ship_item_goods_info_params_watch_model;

  public static final int et_ship_item_goods_info_params_watch_perimeter;

  public static final int et_ship_item_goods_info_params_watch_size;

  public static final int et_ship_item_goods_info_parts_other_input;

  public static final int et_ship_self_help_second_price;

  public static final int et_ship_self_help_second_seller_word;

  /**
   * Gets 2131297273 (0x7f0903f9). fv_activity_fragment_finish gets 2131297374 (0x7f09045e), which
   * is higher because "fv" sorts after "fi".
   */
  public static final int finishView;

  public static final int fv_activity_fragment_finish;

  /**
   * Gets 2131297411 (0x7f090483), and gvp_activity_seller_main_recommend gets 2131297423
   * (0x7f09048f). Both lie below identifyPriceTv at 0x7f0904c9, which matches "go" and "gv"
   * sorting before "id".
   */
  public static final int goods_rv;

  public static final int gvp_activity_seller_main_recommend;

  /**
   * The rb_ fields get 2131298393 upward, which is 0x7f090859 and on. cutExBtn, cutGBtn and
   * cutVGBtn take 2131298393, 2131298394 and 2131298395, since 'E' (0x45) sorts before 'G' (0x47)
   * and 'G' before 'V' (0x56).
   */
  public static final int rb_ship_self_help_diamond_param_cutExBtn;

  public static final int rb_ship_self_help_diamond_param_cutGBtn;

  public static final int rb_ship_self_help_diamond_param_cutVGBtn;

  /**
   * Single-letter stems come before longer stems with the same first letter, because the 'B' of
   * Btn (0x42) sorts before any lowercase letter. So fBtn gets 2131298398 and flBtn 2131298399;
   * iBtn gets 2131298402 and ifBtn 2131298403.
   */
  public static final int rb_ship_self_help_diamond_param_dBtn;

  public static final int rb_ship_self_help_diamond_param_eBtn;

  public static final int rb_ship_self_help_diamond_param_fBtn;

  public static final int rb_ship_self_help_diamond_param_flBtn;

  public static final int rb_ship_self_help_diamond_param_gBtn;

  public static final int rb_ship_self_help_diamond_param_hBtn;

  public static final int rb_ship_self_help_diamond_param_iBtn;

  public static final int rb_ship_self_help_diamond_param_ifBtn;

  public static final int rb_ship_self_help_diamond_param_jBtn;

  public static final int rb_ship_self_help_diamond_param_kBtn;

  public static final int rb_ship_self_help_diamond_param_lBtn;

  /**
   * lightFBtn to lightSBtn get 2131298407 to 2131298410 in the order F, M, N, S. They come right
   * after lBtn (2131298406), because "lB" sorts before "li".
   */
  public static final int rb_ship_self_help_diamond_param_lightFBtn;

  public static final int rb_ship_self_help_diamond_param_lightMBtn;

  public static final int rb_ship_self_help_diamond_param_lightNBtn;

  public static final int rb_ship_self_help_diamond_param_lightSBtn;

  public static final int rb_ship_self_help_diamond_param_mBtn;

  public static final int rb_ship_self_help_diamond_param_nBtn;

  /**
   * The polish group gets 2131298414, 2131298415 and 2131298416 in the same Ex, G, VG order as the
   * cut group above, for the same character-code reason.
   */
  public static final int rb_ship_self_help_diamond_param_polishExBtn;

  public static final int rb_ship_self_help_diamond_param_polishGBtn;

  public static final int rb_ship_self_help_diamond_param_polishVGBtn;

  /**
   * shape10Btn gets 2131298417, one below shape1Btn at 2131298418. After "shape1", the next
   * characters are '0' (0x30) and 'B' (0x42), so "shape10" sorts first. shape2Btn then gets
   * 2131298419.
   */
  public static final int rb_ship_self_help_diamond_param_shape10Btn;

  public static final int rb_ship_self_help_diamond_param_shape1Btn;

  public static final int rb_ship_self_help_diamond_param_shape2Btn;

  /**
   * Gets 2131299625 from the static block, which is exactly the number left open between v_item03
   * (2131299624) and v_line (2131299626). "v_item0" sorts before "v_item_", and "v_item_" before
   * "v_line".
   */
  public static final int v_item_seller_main_coupon_condition_space;

  /**
   * bottom_line gets 2131299636 and top_line gets 2131299637. Together they fill the two numbers
   * between v_seek_bar_price (2131299635) and v_shop_cell (2131299638): "v_se" sorts before
   * "v_sh", "v_shi" before "v_sho", and "bottom" before "top".
   */
  public static final int v_ship_item_choose_category_bottom_line;

  public static final int v_ship_item_choose_category_top_line;

  /**
   * Gets 2131299669, between view_activity_seller_main_quality (2131299668) and view_bg
   * (2131299670), because "view_a" sorts before "view_ba" and "view_ba" before "view_bg".
   */
  public static final int view_banner;

  /**
   * Resumes the literal decimal run at 2131299603, one above userHeadLayout; "userHeadS" sorts
   * after "userHeadL". From here the run climbs by one, apart from the numbers given to blank
   * finals in the static block.
   */
  public static final int userHeadSmallIv = 2131299603;

  public static final int userLikeLayout = 2131299604;

  public static final int userNameTv = 2131299605;

  public static final int userNickLayout = 2131299606;

  public static final int user_profile_title = 2131299607;

  public static final int user_profile_toggle = 2131299608;

  /**
   * v21 gets 2131299609, vTitleBar 2131299610 and v_activity_group 2131299611, because '2' (0x32)
   * sorts before 'T' (0x54) and 'T' before the underscore (0x5f).
   */
  public static final int v21 = 2131299609;

  public static final int vTitleBar = 2131299610;

  public static final int v_activity_group = 2131299611;

  public static final int v_address = 2131299612;

  public static final int v_balance_cell = 2131299613;

  public static final int v_banner = 2131299614;

  public static final int v_bottom_line = 2131299615;

  public static final int v_can_not_use = 2131299616;

  public static final int v_can_use = 2131299617;

  public static final int v_dot_line = 2131299618;

  public static final int v_goods = 2131299619;

  public static final int v_goods_item = 2131299620;

  public static final int v_indicator = 2131299621;

  public static final int v_item01 = 2131299622;

  public static final int v_item02 = 2131299623;

  public static final int v_item03 = 2131299624;

  /**
   * The step from v_item03 (2131299624) to v_line (2131299626) skips 2131299625. That number
   * belongs to v_item_seller_main_coupon_condition_space, which the static block assigns.
   */
  public static final int v_line = 2131299626;

  public static final int v_mid_line = 2131299627;

  public static final int v_newer_discounts_cell = 2131299628;

  public static final int v_order_button = 2131299629;

  public static final int v_order_item = 2131299630;

  public static final int v_pay = 2131299631;

  public static final int v_pay_list = 2131299632;

  public static final int v_platform_cell = 2131299633;

  public static final int v_recycler_view = 2131299634;

  public static final int v_seek_bar_price = 2131299635;

  /**
   * v_shop_cell is 2131299638, three above v_seek_bar_price at 2131299635. The two numbers in
   * between go to the v_ship_item_choose_category_ blank finals in the static block.
   */
  public static final int v_shop_cell = 2131299638;

  public static final int v_state_layout = 2131299639;

  public static final int v_title_bar = 2131299640;

  public static final int v_underline = 2131299641;

  public static final int v_view_dark_popupwindow_context = 2131299642;

  public static final int v_view_finish_view_center = 2131299643;

  public static final int v_xs_red_packet_cell = 2131299644;

  public static final int v_xs_tip = 2131299645;

  public static final int valueTv = 2131299646;

  public static final int version_layout = 2131299647;

  public static final int version_textview = 2131299648;

  public static final int vertical = 2131299649;

  public static final int vertical_line = 2131299650;

  public static final int vg_indicator = 2131299651;

  public static final int videoIcon = 2131299652;

  public static final int videoView = 2131299653;

  public static final int video_icon = 2131299654;

  public static final int video_img = 2131299655;

  public static final int video_line = 2131299656;

  public static final int video_play_preview = 2131299657;

  public static final int video_preview = 2131299658;

  public static final int video_tip = 2131299659;

  public static final int video_upload_bar = 2131299660;

  public static final int video_view = 2131299661;

  public static final int view = 2131299662;

  public static final int viewBorder = 2131299663;

  public static final int viewClickMask = 2131299664;

  public static final int viewPager = 2131299665;

  public static final int viewPagerImage = 2131299666;

  public static final int view_activity_seller_main_auth = 2131299667;

  public static final int view_activity_seller_main_quality = 2131299668;

  /**
   * view_bg is 2131299670, two above view_activity_seller_main_quality. The number between them,
   * 2131299669, goes to view_banner in the static block.
   */
  public static final int view_bg = 2131299670;

  public static final int view_count_tag = 2131299671;

  public static final int view_index_tag = 2131299672;

  public static final int view_offset_helper = 2131299673;

  public static final int view_overlay = 2131299674;

  public static final int view_pager_image = 2131299675;

  public static final int view_tag = 2131299676;

  public static final int view_tag_instance_handle = 2131299677;

  public static final int view_tag_native_id = 2131299678;

  public static final int view_tree_lifecycle_owner = 2131299679;

  public static final int view_tree_saved_state_registry_owner = 2131299680;

  public static final int view_tree_view_model_store_owner = 2131299681;

  public static final int viewpager = 2131299682;

  public static final int visible = 2131299683;

  public static final int visible_removing_fragment_view_tag = 2131299684;

  public static final int voice_trans_layout = 2131299685;

  public static final int voice_trans_text = 2131299686;

  public static final int vpEmotioin = 2131299687;

  public static final int vp_data = 2131299688;

  public static final int vp_list = 2131299689;

  public static final int vp_live_business_layout = 2131299690;

  public static final int vp_main = 2131299691;

  public static final int vp_order_list = 2131299692;

  public static final int vp_view_advertisement_viewpager = 2131299693;

  public static final int vp_view_general_viewpager = 2131299694;

  public static final int vs_item = 2131299695;

  public static final int wait_send_goods_filter_layout = 2131299696;

  public static final int watch_image_view = 2131299697;

  public static final int weChatNoticeLayout = 2131299698;

  public static final int weChatNoticeRightIv = 2131299699;

  public static final int weChatNoticeTitleTv = 2131299700;

  public static final int webview = 2131299701;

  public static final int wide = 2131299702;

  public static final int widget_video_view_cover = 2131299703;

  public static final int widget_video_view_full = 2131299704;

  public static final int widget_video_view_icon = 2131299705;

  public static final int widget_video_view_indicator = 2131299706;

  public static final int widget_video_view_mask = 2131299707;

  public static final int widget_video_view_pause = 2131299708;

  public static final int widget_video_view_texture = 2131299709;

  public static final int widget_video_view_time = 2131299710;

  public static final int width = 2131299711;

  public static final int withText = 2131299712;

  public static final int with_draw_account = 2131299713;

  public static final int with_draw_cleanBtn = 2131299714;

  public static final int with_draw_codeBtn = 2131299715;

  public static final int with_draw_codeE = 2131299716;

  public static final int with_draw_editAlipayBtn = 2131299717;

  public static final int with_draw_hint = 2131299718;

  public static final int with_draw_momeyE = 2131299719;

  public static final int with_draw_tixianBtn = 2131299720;

  public static final int with_draw_withdrawWarmingTv = 2131299721;

  public static final int worm = 2131299722;

  public static final int wrap = 2131299723;

  public static final int wrap_content = 2131299724;

  public static final int wrapper_controls = 2131299725;

  public static final int wrapper_reset_rotate = 2131299726;

  public static final int wrapper_rotate_by_angle = 2131299727;

  public static final int wrapper_states = 2131299728;

  public static final int wvPopwin = 2131299729;

  public static final int wxNumberTv = 2131299730;

  public static final int xlistview_footer_content = 2131299731;

  public static final int xlistview_footer_progressbar = 2131299732;

  public static final int xlistview_header_content = 2131299733;

  public static final int xlistview_header_picIv = 2131299734;

  public static final int xs_service_layout = 2131299735;

  public static final int yearSubTitle = 2131299736;

  public static final int yearTitle = 2131299737;

  public static final int year_layout = 2131299738;

  public static final int year_right_arrow_iv = 2131299739;

  public static final int year_values_tv = 2131299740;

  public static final int yixin_profile_buddy_operations = 2131299741;

  /**
   * Last literal field: 2131299742, which is 0x7f090d9e. No other field, including those assigned
   * in the static block, gets a higher number; the highest static assignment is 2131299669.
   */
  public static final int zhou_default_image_tag_id = 2131299742;

  static {
    // Runs once, when the class is initialized. The fields with constant initializers are set
    // before this block starts, so every literal field already holds its value when these
    // assignments run. This first one gives 2131296616 (0x7f090168), lower than any hex literal in
    // the class.
    acv_ship_item_goods_info_params_count = 2131296616;
    addressClickLayout = 2131296633;
    addressContentLayout = 2131296634;
    addressTitleTv = 2131296640;
    // 2131296675 is 0x7f0901a3, above addressTitleTv's 0x7f090180 and below bag_parms_layout's
    // 2131296687 (0x7f0901af), matching "ad" before "at" before "ba".
    atv_ship_item_choose_category_name = 2131296675;
    bag_parms_layout = 2131296687;
    btn_fragment_send_to_xs_self = 2131296758;
    btn_fragment_take_goods_submit = 2131296759;
    btn_fragment_take_goods_to_send = 2131296760;
    btn_fragment_to_send_goods_submit = 2131296761;
    btn_ship_activity_self_help_second_next = 2131296780;
    btn_ship_activity_self_help_second_pre = 2131296781;
    btn_ship_item_goods_info_parts_box = 2131296782;
    btn_ship_item_goods_info_parts_buy_cert = 2131296783;
    btn_ship_item_goods_info_parts_identity_card = 2131296784;
    btn_ship_item_goods_info_parts_info = 2131296785;
    btn_ship_item_goods_info_parts_other = 2131296786;
    btn_ship_item_goods_info_person_man = 2131296787;
    btn_ship_item_goods_info_person_none = 2131296788;
    btn_ship_item_goods_info_person_woman = 2131296789;
    // 2131296940 (0x7f0902ac) is well above the btn_ values ending at 2131296789 (0x7f090215). No
    // field in this class takes a number between them.
    conditionView = 2131296940;
    et_fragment_to_send_goods_number = 2131297223;
    et_ship_item_goods_info_params_diamond_weight = 2131297226;
    et_ship_item_goods_info_params_dimen = 2131297227;
    et_ship_item_goods_info_params_number = 2131297228;
    et_ship_item_goods_info_params_watch_model = 2131297229;
    et_ship_item_goods_info_params_watch_perimeter = 2131297230;
    et_ship_item_goods_info_params_watch_size = 2131297231;
    et_ship_item_goods_info_parts_other_input = 2131297232;
    et_ship_self_help_second_price = 2131297233;
    et_ship_self_help_second_seller_word = 2131297234;
    finishView = 2131297273;
    fv_activity_fragment_finish = 2131297374;
    goods_rv = 2131297411;
    gvp_activity_seller_main_recommend = 2131297423;
    importantNoticeLayout = 2131297519;
    item_text_choose_addr_tv = 2131297711;
    // Java does not check these numbers against the sort order of the declarations. They agree
    // with their neighbours only because each number matches its slot: 2131297799 here is one
    // above iv_share (0x7f090606 is 2131297798).
    iv_ship_activity_self_help_diamond_param_upload = 2131297799;
    iv_ship_activity_self_help_second_note = 2131297800;
    iv_ship_item_cate_pic = 2131297801;
    iv_ship_item_choose_category_sub = 2131297802;
    iv_ship_item_goods_info_params_dimen = 2131297805;
    iv_slogan = 2131297806;
    ll_frag_publish_choose_brand = 2131297928;
    ll_fragment_take_goods_address = 2131297929;
    ll_fragment_take_goods_address_add = 2131297930;
    ll_ship_item_goods_info_choose_submit = 2131297961;
    ll_ship_item_goods_info_pic_prompt = 2131297962;
    materialLayout = 2131298034;
    materialValuesTv = 2131298038;
    materialWatchCaseLayout = 2131298039;
    materialWatchCaseValuesTv = 2131298043;
    materialWatchStrapLayout = 2131298044;
    materialWatchStrapValuesTv = 2131298048;
    noticeView = 2131298186;
    option1Layout = 2131298209;
    option2Layout = 2131298210;
    optionContent1Tv = 2131298211;
    optionContent2Tv = 2131298212;
    optionTitle1Tv = 2131298213;
    optionTitle2Tv = 2131298214;
    other_cate_parms_layout = 2131298219;
    picHintView = 2131298249;
    // The rb_ assignments start at 2131298393 and go up in the same order as the declarations of
    // these fields. So any rb_ value can be found from its distance to this first one; cutVGBtn,
    // two names on, gets 2131298395.
    rb_ship_self_help_diamond_param_cutExBtn = 2131298393;
    rb_ship_self_help_diamond_param_cutGBtn = 2131298394;
    rb_ship_self_help_diamond_param_cutVGBtn = 2131298395;
    rb_ship_self_help_diamond_param_dBtn = 2131298396;
    rb_ship_self_help_diamond_param_eBtn = 2131298397;
    rb_ship_self_help_diamond_param_fBtn = 2131298398;
    rb_ship_self_help_diamond_param_flBtn = 2131298399;
    rb_ship_self_help_diamond_param_gBtn = 2131298400;
    rb_ship_self_help_diamond_param_hBtn = 2131298401;
    rb_ship_self_help_diamond_param_iBtn = 2131298402;
    rb_ship_self_help_diamond_param_ifBtn = 2131298403;
    rb_ship_self_help_diamond_param_jBtn = 2131298404;
    rb_ship_self_help_diamond_param_kBtn = 2131298405;
    rb_ship_self_help_diamond_param_lBtn = 2131298406;
    rb_ship_self_help_diamond_param_lightFBtn = 2131298407;
    rb_ship_self_help_diamond_param_lightMBtn = 2131298408;
    rb_ship_self_help_diamond_param_lightNBtn = 2131298409;
    rb_ship_self_help_diamond_param_lightSBtn = 2131298410;
    rb_ship_self_help_diamond_param_mBtn = 2131298411;
    rb_ship_self_help_diamond_param_nBtn = 2131298412;
    rb_ship_self_help_diamond_param_polishExBtn = 2131298414;
    rb_ship_self_help_diamond_param_polishGBtn = 2131298415;
    rb_ship_self_help_diamond_param_polishVGBtn = 2131298416;
    rb_ship_self_help_diamond_param_shape10Btn = 2131298417;
    rb_ship_self_help_diamond_param_shape1Btn = 2131298418;
    rb_ship_self_help_diamond_param_shape2Btn = 2131298419;
    rb_ship_self_help_diamond_param_shape3Btn = 2131298420;
    rb_ship_self_help_diamond_param_shape4Btn = 2131298421;
    rb_ship_self_help_diamond_param_shape5Btn = 2131298422;
    rb_ship_self_help_diamond_param_shape6Btn = 2131298423;
    rb_ship_self_help_diamond_param_shape7Btn = 2131298424;
    rb_ship_self_help_diamond_param_shape8Btn = 2131298425;
    rb_ship_self_help_diamond_param_shape9Btn = 2131298426;
    rb_ship_self_help_diamond_param_si1Btn = 2131298430;
    rb_ship_self_help_diamond_param_si2Btn = 2131298431;
    rb_ship_self_help_diamond_param_symmetryExBtn = 2131298432;
    rb_ship_self_help_diamond_param_symmetryGBtn = 2131298433;
    rb_ship_self_help_diamond_param_symmetryVGBtn = 2131298434;
    rb_ship_self_help_diamond_param_vs1Btn = 2131298435;
    rb_ship_self_help_diamond_param_vs2Btn = 2131298436;
    rb_ship_self_help_diamond_param_vvs1Btn = 2131298437;
    rb_ship_self_help_diamond_param_vvs2Btn = 2131298438;
    rb_watch_license = 2131298439;
    recommendCustomizeLayout = 2131298446;
    recudeCheck1Iv = 2131298452;
    reduceCheck2Iv = 2131298463;
    reduceRuleNoticeIv = 2131298466;
    reduceRuleTitleTv = 2131298467;
    reduceTitleTv = 2131298469;
    rl_activity_seller_main_recommend = 2131298527;
    rl_fragment_take_goods_choose_time = 2131298533;
    rl_fragment_to_send_goods_choose_company = 2131298535;
    rl_fragment_to_send_goods_prompt = 2131298536;
    rl_item_seller_main_coupon = 2131298539;
    rl_ship_item_cate_pic_choose = 2131298554;
    rl_ship_item_goods_info_main_brand = 2131298555;
    rl_ship_item_goods_info_main_category = 2131298556;
    rl_ship_item_goods_info_main_condition = 2131298557;
    rl_ship_item_goods_info_main_prompt = 2131298558;
    rl_ship_item_goods_info_params_diamond = 2131298560;
    rl_ship_item_goods_info_params_diamond_weight = 2131298561;
    rl_ship_item_goods_info_params_dimen = 2131298562;
    rl_ship_item_goods_info_params_number = 2131298563;
    rl_ship_item_goods_info_params_size = 2131298564;
    rl_ship_item_goods_info_params_watch_model = 2131298565;
    rl_ship_item_goods_info_params_watch_perimeter = 2131298566;
    rl_ship_item_goods_info_params_watch_size = 2131298567;
    rl_ship_item_goods_info_prompt_dimen = 2131298568;
    rv_activity_seller_main_coupon = 2131298607;
    rv_ship_activity_self_help_choose_category = 2131298627;
    rv_ship_activity_self_help_choose_category_sub = 2131298628;
    rv_ship_item_goods_info_pic = 2131298629;
    salePriceLayout = 2131298638;
    salePriceTv = 2131298640;
    sellerGoodsCodeEt = 2131298695;
    ship_self_params = 2131298759;
    size_values_tv = 2131298808;
    sv_ship_item_goods_info_choose_condition = 2131298895;
    titleLeftTv = 2131299009;
    toHandPriceEditLayout = 2131299016;
    toHandPriceEt = 2131299017;
    tvTopTip = 2131299080;
    tv_activity_seller_main_recommend = 2131299086;
    tv_fragment_take_goods_address_name = 2131299149;
    tv_fragment_take_goods_address_phone = 2131299150;
    tv_fragment_take_goods_address_prompt = 2131299151;
    tv_fragment_take_goods_time = 2131299153;
    tv_fragment_to_send_goods_address_name = 2131299154;
    tv_fragment_to_send_goods_address_phone = 2131299155;
    tv_fragment_to_send_goods_address_prompt = 2131299156;
    tv_fragment_to_send_goods_company = 2131299157;
    tv_fragment_to_send_goods_scan = 2131299158;
    tv_item_seller_main_coupon_condition = 2131299186;
    tv_item_seller_main_coupon_value = 2131299188;
    tv_ship_activity_self_help_choose_category_name = 2131299275;
    tv_ship_activity_self_help_diamond_param_save = 2131299276;
    tv_ship_activity_self_help_second_note = 2131299277;
    tv_ship_activity_ship_main_next = 2131299278;
    tv_ship_item_cate_pic_name = 2131299279;
    tv_ship_item_cate_pic_necessary = 2131299280;
    tv_ship_item_choose_category_sub = 2131299281;
    tv_ship_item_goods_info_main_brand = 2131299282;
    tv_ship_item_goods_info_main_category = 2131299283;
    tv_ship_item_goods_info_main_condition = 2131299284;
    tv_ship_item_goods_info_params_diamond = 2131299285;
    tv_ship_item_goods_info_params_dimen = 2131299286;
    tv_ship_item_goods_info_params_size = 2131299289;
    tv_ship_self_help_second_address_choose_name = 2131299296;
    tv_ship_self_help_second_address_choose_phone = 2131299297;
    tv_ship_self_help_second_address_choose_prompt = 2131299298;
    // This and the next three assignments give the highest numbers in the static block:
    // 2131299625, 2131299636, 2131299637 and 2131299669. Each lands in the decimal run that ends
    // at 2131299742.
    v_item_seller_main_coupon_condition_space = 2131299625;
    v_ship_item_choose_category_bottom_line = 2131299636;
    v_ship_item_choose_category_top_line = 2131299637;
    view_banner = 2131299669;
  }
}
