package com.MIRIVO.sph;

/**
 * Holds the integer IDs that Android layouts and code use to look up views by name. Every value
 * here must be unique; the two groups below share one numeric range.
 */
public final class R$id {
  /**
   * The private constructor stops instances from being created. The class only carries static
   * fields.
   */
  private R$id() {
  }

  /**
   * Fields from here to view_banner have no initializer and get their value in the static block at
   * the end. That makes them blank finals rather than compile-time constants, so callers read them
   * at run time. They also cannot appear as case labels in a switch.
   */
  public static final int acv_ship_item_goods_info_params_count;

  public static final int addressClickLayout;

  public static final int addressContentLayout;

  public static final int addressTitleTv;

  public static final int atv_ship_item_choose_category_name;

  public static final int bag_parms_layout;

  public static final int btn_fragment_send_to_xs_self;

  public static final int btn_fragment_take_goods_submit;

  public static final int btn_fragment_take_goods_to_send;

  public static final int btn_fragment_to_send_goods_submit;

  public static final int btn_ship_activity_self_help_second_next;

  public static final int btn_ship_activity_self_help_second_pre;

  public static final int btn_ship_item_goods_info_parts_box;

  public static final int btn_ship_item_goods_info_parts_buy_cert;

  public static final int btn_ship_item_goods_info_parts_identity_card;

  public static final int btn_ship_item_goods_info_parts_info;

  public static final int btn_ship_item_goods_info_parts_other;

  public static final int btn_ship_item_goods_info_person_man;

  public static final int btn_ship_item_goods_info_person_none;

  public static final int btn_ship_item_goods_info_person_woman;

  public static final int conditionView;

  public static final int et_fragment_to_send_goods_number;

  public static final int et_ship_item_goods_info_params_diamond_weight;

  public static final int et_ship_item_goods_info_params_dimen;

  public static final int et_ship_item_goods_info_params_number;

  public static final int et_ship_item_goods_info_params_watch_model;

  public static final int et_ship_item_goods_info_params_watch_perimeter;

  public static final int et_ship_item_goods_info_params_watch_size;

  public static final int et_ship_item_goods_info_parts_other_input;

  public static final int et_ship_self_help_second_price;

  public static final int et_ship_self_help_second_seller_word;

  public static final int finishView;

  public static final int fv_activity_fragment_finish;

  public static final int goods_rv;

  public static final int gvp_activity_seller_main_recommend;

  public static final int importantNoticeLayout;

  public static final int item_text_choose_addr_tv;

  public static final int iv_ship_activity_self_help_diamond_param_upload;

  public static final int iv_ship_activity_self_help_second_note;

  public static final int iv_ship_item_cate_pic;

  public static final int iv_ship_item_choose_category_sub;

  public static final int iv_ship_item_goods_info_params_dimen;

  public static final int iv_slogan;

  public static final int ll_frag_publish_choose_brand;

  public static final int ll_fragment_take_goods_address;

  public static final int ll_fragment_take_goods_address_add;

  public static final int ll_ship_item_goods_info_choose_submit;

  public static final int ll_ship_item_goods_info_pic_prompt;

  public static final int materialLayout;

  public static final int materialValuesTv;

  public static final int materialWatchCaseLayout;

  public static final int materialWatchCaseValuesTv;

  public static final int materialWatchStrapLayout;

  public static final int materialWatchStrapValuesTv;

  public static final int noticeView;

  public static final int option1Layout;

  public static final int option2Layout;

  public static final int optionContent1Tv;

  public static final int optionContent2Tv;

  public static final int optionTitle1Tv;

  public static final int optionTitle2Tv;

  public static final int other_cate_parms_layout;

  public static final int picHintView;

  public static final int rb_ship_self_help_diamond_param_cutExBtn;

  public static final int rb_ship_self_help_diamond_param_cutGBtn;

  public static final int rb_ship_self_help_diamond_param_cutVGBtn;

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

  public static final int rb_ship_self_help_diamond_param_lightFBtn;

  public static final int rb_ship_self_help_diamond_param_lightMBtn;

  public static final int rb_ship_self_help_diamond_param_lightNBtn;

  public static final int rb_ship_self_help_diamond_param_lightSBtn;

  public static final int rb_ship_self_help_diamond_param_mBtn;

  public static final int rb_ship_self_help_diamond_param_nBtn;

  public static final int rb_ship_self_help_diamond_param_polishExBtn;

  public static final int rb_ship_self_help_diamond_param_polishGBtn;

  public static final int rb_ship_self_help_diamond_param_polishVGBtn;

  public static final int rb_ship_self_help_diamond_param_shape10Btn;

  public static final int rb_ship_self_help_diamond_param_shape1Btn;

  public static final int rb_ship_self_help_diamond_param_shape2Btn;

  /**
   * Its value, 2131299625, is set in the static block and fills the gap between v_item03
   * (2131299624) and v_line (2131299626). A new constant must not reuse it.
   */
  public static final int v_item_seller_main_coupon_condition_space;

  /**
   * These two take 2131299636 and 2131299637, between v_seek_bar_price (2131299635) and
   * v_shop_cell (2131299638). The gap in the constant list is therefore already taken.
   */
  public static final int v_ship_item_choose_category_bottom_line;

  public static final int v_ship_item_choose_category_top_line;

  /**
   * Assigned 2131299669 in the static block, between view_activity_seller_main_quality
   * (2131299668) and view_bg (2131299670).
   */
  public static final int view_banner;

  /**
   * Fields from here on are initialized where they are declared, so they are compile-time
   * constants. The compiler copies their values into the code that uses them, which then has to be
   * rebuilt whenever a value changes.
   */
  public static final int userHeadSmallIv = 2131299603;

  public static final int userLikeLayout = 2131299604;

  public static final int userNameTv = 2131299605;

  public static final int userNickLayout = 2131299606;

  public static final int user_profile_title = 2131299607;

  public static final int user_profile_toggle = 2131299608;

  /**
   * The value must stay equal to the ID of the view it names, the same as every other entry.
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

  public static final int zhou_default_image_tag_id = 2131299742;

  static {
    // The values rise in the same order as the names. Each value must stay distinct from every
    // other one in the class, including the constants declared above.
    acv_ship_item_goods_info_params_count = 2131296616;
    addressClickLayout = 2131296633;
    addressContentLayout = 2131296634;
    addressTitleTv = 2131296640;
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
    // These assignments continue the same diamond-parameter numbering: shape3Btn through shape9Btn
    // run 2131298420 to 2131298426, straight after shape2Btn at 2131298419.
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
    // The last four assignments fill the numeric gaps left in the constant list above. Removing
    // one here without dropping its field declaration breaks compilation.
    v_item_seller_main_coupon_condition_space = 2131299625;
    v_ship_item_choose_category_bottom_line = 2131299636;
    v_ship_item_choose_category_top_line = 2131299637;
    view_banner = 2131299669;
  }
}
