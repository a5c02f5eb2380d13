package com.MIRIVO.sph;

/**
 * Each constant is a view ID that layouts and code use to look up one view, as in
 * findViewById(R$id.tv_name). The class is final and holds only static final int fields. Those
 * fields are compile-time constants, so Java copies their values into every class that reads them.
 * A changed value here takes effect only in classes compiled again against it. Every value must
 * match the entry of the same name in the app's packaged resource table, or lookups return the
 * wrong view or none.
 */
public final class R$id {
  /**
   * The values follow the Android resource ID layout: package byte, then type byte, then a 16-bit
   * entry index. For example, 2131299190 is 0x7F090B76: package 0x7F, type 0x09, entry 0x0B76.
   * Every ID in this class shares the 0x7F09 prefix, so only the low 16 bits differ between
   * entries.
   */
  public static final int tv_large_pay_account_id = 2131299190;

  /**
   * Entries are numbered in name order and each value is one more than the one before it. Here
   * 2131299191 sits right after 2131299190. Adding or removing a name shifts the numbers of every
   * later entry. For that reason, code should refer to these fields by name and never store or
   * compare the raw numbers.
   */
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
   * Long names like this one still map to a single int. Name length has no effect on the value or
   * on the spacing between values.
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

  public static final int txt_cancel = 2131299360;

  public static final int txt_title = 2131299361;

  /**
   * Names here keep their exact case, as with uatRb, and Java field names are case-sensitive. A
   * layout must use the same spelling and case for its reference to resolve to this constant.
   */
  public static final int uatRb = 2131299362;

  public static final int ucrop = 2131299363;

  public static final int ucrop_frame = 2131299364;

  public static final int ucrop_photobox = 2131299365;

  /**
   * The udesk, udesg and udesl prefixes are kept exactly as written. Each is a separate field, and
   * correcting one spelling would break any layout or code that uses it.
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
   * This ID and udesk_title_root above are distinct values. A lookup must use the one the layout
   * actually declares.
   */
  public static final int udesktitlebar = 2131299580;

  public static final int udesl_robot_rl_fold = 2131299581;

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
   * This is the last and highest entry, 2131299602, which is 0x7F090C12. Counting from 2131299190
   * gives 413 consecutive IDs in this range. All of them lie within the 16-bit entry space of type
   * 0x09.
   */
  public static final int userHeadLayout = 2131299602;
}
