/*
 * Maps each name to a fixed integer id and holds nothing else. No code here computes, reads or
 * changes anything: every field is a public static final int set from a literal, and the private
 * constructor stops anyone from making an instance. Read top to bottom, the values strictly rise,
 * so no two names share an id. The sequence has gaps, though, so the ids are not a dense range,
 * and a name's place in the list does not give its value.
 */
package com.garrolia.basekit;

/**
 * The class is final and has only a private constructor, so it works purely as a namespace for the
 * constants below. There is nothing to subclass or create, and callers reach every member through
 * the class name.
 */
public final class R$string {
  /**
   * Each field is a static final int set from a literal, so Java treats it as a constant variable.
   * Every class that reads it gets the value copied in when that class is compiled, so a changed
   * value here reaches only callers that are recompiled. This name starts with an uppercase
   * letter, which sorts before all the lowercase names, so it heads the list with the lowest
   * value, 2131820544.
   */
  public static final int Less_than_chat_server_connection = 2131820544;

  /**
   * The abc_ names from here down to abc_toolbar_collapse_description take one-step ids, from
   * 2131820545 up to 2131820571. Within this run, the next id is always the previous one plus one.
   */
  public static final int abc_action_bar_home_description = 2131820545;

  public static final int abc_action_bar_up_description = 2131820546;

  public static final int abc_action_menu_overflow_description = 2131820547;

  public static final int abc_action_mode_done = 2131820548;

  public static final int abc_activity_chooser_view_see_all = 2131820549;

  public static final int abc_activitychooserview_choose_application = 2131820550;

  public static final int abc_capital_off = 2131820551;

  public static final int abc_capital_on = 2131820552;

  public static final int abc_menu_alt_shortcut_label = 2131820553;

  public static final int abc_menu_ctrl_shortcut_label = 2131820554;

  public static final int abc_menu_delete_shortcut_label = 2131820555;

  public static final int abc_menu_enter_shortcut_label = 2131820556;

  public static final int abc_menu_function_shortcut_label = 2131820557;

  public static final int abc_menu_meta_shortcut_label = 2131820558;

  public static final int abc_menu_shift_shortcut_label = 2131820559;

  public static final int abc_menu_space_shortcut_label = 2131820560;

  public static final int abc_menu_sym_shortcut_label = 2131820561;

  public static final int abc_prepend_shortcut_label = 2131820562;

  public static final int abc_search_hint = 2131820563;

  public static final int abc_searchview_description_clear = 2131820564;

  public static final int abc_searchview_description_query = 2131820565;

  public static final int abc_searchview_description_search = 2131820566;

  public static final int abc_searchview_description_submit = 2131820567;

  public static final int abc_searchview_description_voice = 2131820568;

  public static final int abc_shareactionprovider_share_with = 2131820569;

  public static final int abc_shareactionprovider_share_with_application = 2131820570;

  public static final int abc_toolbar_collapse_description = 2131820571;

  /**
   * account_limited through add continue the run with no break, from 2131820572 to 2131820576.
   * Values keep rising in name order even where the prefix changes.
   */
  public static final int account_limited = 2131820572;

  public static final int act_depreciate_notify_txt1 = 2131820573;

  public static final int act_depreciate_notify_txt2 = 2131820574;

  public static final int activity_warm_txt = 2131820575;

  public static final int add = 2131820576;

  /**
   * After add at 2131820576, the next declared id is 2131820605. The 28 values from 2131820577 to
   * 2131820604 are not declared in this class, so stepping from one id to the next by adding one
   * can land on a value that has no field here.
   */
  public static final int alert_description = 2131820605;

  /**
   * Like every field in this class, this is a constant expression, so it can serve as a case label
   * in a switch over an int. Labels in one switch must differ, and that holds for any mix of these
   * fields because no value repeats.
   */
  public static final int app_name = 2131820607;

  public static final int appbar_scrolling_view_behavior = 2131820608;

  public static final int attach_picture = 2131820610;

  public static final int attach_take_pic = 2131820611;

  public static final int bind_pwd_warm = 2131820615;

  public static final int bottom_sheet_behavior = 2131820617;

  public static final int brvah_load_complete = 2131820618;

  public static final int brvah_load_end = 2131820619;

  public static final int brvah_load_failed = 2131820620;

  public static final int brvah_loading = 2131820621;

  public static final int button_description = 2131820622;

  /**
   * The ids skip from 2131820622 to 2131820628 here, leaving the five values 2131820623 to
   * 2131820627 without a field.
   */
  public static final int camera_warning = 2131820628;

  public static final int cancel = 2131820629;

  /**
   * The catalyst_ names form one unbroken run of 29 ids, from 2131820633 to 2131820661. Each name
   * gets the next id in plain name order, so catalyst_debug_chrome_stop (2131820637) sits right
   * before catalyst_debug_connecting (2131820638).
   */
  public static final int catalyst_change_bundle_location = 2131820633;

  public static final int catalyst_copy_button = 2131820634;

  public static final int catalyst_debug = 2131820635;

  public static final int catalyst_debug_chrome = 2131820636;

  public static final int catalyst_debug_chrome_stop = 2131820637;

  public static final int catalyst_debug_connecting = 2131820638;

  public static final int catalyst_debug_error = 2131820639;

  public static final int catalyst_debug_open = 2131820640;

  public static final int catalyst_debug_stop = 2131820641;

  public static final int catalyst_devtools_open = 2131820642;

  public static final int catalyst_dismiss_button = 2131820643;

  public static final int catalyst_heap_capture = 2131820644;

  public static final int catalyst_hot_reloading = 2131820645;

  public static final int catalyst_hot_reloading_auto_disable = 2131820646;

  public static final int catalyst_hot_reloading_auto_enable = 2131820647;

  public static final int catalyst_hot_reloading_stop = 2131820648;

  public static final int catalyst_inspector = 2131820649;

  public static final int catalyst_loading_from_url = 2131820650;

  public static final int catalyst_open_flipper_error = 2131820651;

  public static final int catalyst_perf_monitor = 2131820652;

  public static final int catalyst_perf_monitor_stop = 2131820653;

  public static final int catalyst_reload = 2131820654;

  public static final int catalyst_reload_button = 2131820655;

  public static final int catalyst_reload_error = 2131820656;

  public static final int catalyst_report_button = 2131820657;

  public static final int catalyst_sample_profiler_disable = 2131820658;

  public static final int catalyst_sample_profiler_enable = 2131820659;

  public static final int catalyst_settings = 2131820660;

  public static final int catalyst_settings_title = 2131820661;

  /**
   * The three character_counter_ names take 2131820662 to 2131820664. The next field,
   * chat_login_err, jumps to 2131820667, so two values in between are not declared.
   */
  public static final int character_counter_content_description = 2131820662;

  public static final int character_counter_overflowed_content_description = 2131820663;

  public static final int character_counter_pattern = 2131820664;

  public static final int chat_login_err = 2131820667;

  public static final int chat_view_warming_msg = 2131820669;

  public static final int chip_text = 2131820670;

  public static final int choose = 2131820671;

  public static final int choose_from_photo_album = 2131820673;

  public static final int clean_bag = 2131820680;

  public static final int clear_empty = 2131820681;

  public static final int clear_text_end_icon_content_description = 2131820682;

  public static final int close = 2131820684;

  public static final int com_sina_weibo_sdk_login = 2131820685;

  public static final int com_sina_weibo_sdk_login_with_weibo_account = 2131820686;

  public static final int com_sina_weibo_sdk_logout = 2131820687;

  public static final int combobox_description = 2131820688;

  /**
   * From combobox_description at 2131820688 to confirm at 2131820708, the 19 values from
   * 2131820689 to 2131820707 have no field here.
   */
  public static final int confirm = 2131820708;

  public static final int confirm_forward_to = 2131820709;

  public static final int connect_conflict = 2131820710;

  public static final int connect_failuer_toast = 2131820711;

  public static final int copy_has_blank = 2131820717;

  public static final int create = 2131820718;

  /**
   * crop gets 2131820723, and the crop__ names follow at 2131820724 to 2131820728. The bare name
   * sorts first because it is a prefix of the longer ones.
   */
  public static final int crop = 2131820723;

  public static final int crop__cancel = 2131820724;

  public static final int crop__done = 2131820725;

  public static final int crop__pick_error = 2131820726;

  public static final int crop__saving = 2131820727;

  public static final int crop__wait = 2131820728;

  public static final int define_roundedimageview = 2131820729;

  public static final int delete_has_blank = 2131820731;

  public static final int delete_success = 2131820732;

  /**
   * The _endfix name sorts before _prefix, so it gets the lower id: 2131820734 against 2131820735.
   * The order of ids follows name order only.
   */
  public static final int dialog_verify_code_warming_txt_endfix = 2131820734;

  public static final int dialog_verify_code_warming_txt_prefix = 2131820735;

  public static final int dissolution_group_hint = 2131820739;

  public static final int download_picture_fail = 2131820740;

  public static final int edit = 2131820744;

  public static final int edit_order_price_tip = 2131820745;

  public static final int edit_personal_info_tip = 2131820746;

  public static final int empty = 2131820748;

  public static final int error_icon_content_description = 2131820749;

  public static final int exit_group = 2131820750;

  public static final int exit_group_hint = 2131820751;

  public static final int exposed_dropdown_menu_content_description = 2131820752;

  public static final int fab_transformation_scrim_behavior = 2131820753;

  public static final int fab_transformation_sheet_behavior = 2131820754;

  public static final int file_transfer_state_downloaded = 2131820758;

  public static final int file_transfer_state_undownload = 2131820759;

  public static final int file_warning = 2131820760;

  public static final int first_price_goods_hint = 2131820761;

  public static final int focus_err_hint = 2131820763;

  public static final int forward_to_person = 2131820765;

  public static final int forward_to_team = 2131820766;

  public static final int gallery_invalid = 2131820771;

  public static final int gia_pic_uploading = 2131820772;

  public static final int header_description = 2131820774;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820775;

  public static final int hint = 2131820776;

  /**
   * The hms_ names take 30 unbroken ids, from 2131820777 to 2131820806, again in name order. For
   * example, hms_bindfaildlg_message (2131820781) comes before hms_bindfaildlg_title (2131820782).
   */
  public static final int hms_abort = 2131820777;

  public static final int hms_abort_message = 2131820778;

  public static final int hms_base_google = 2131820779;

  public static final int hms_base_vmall = 2131820780;

  public static final int hms_bindfaildlg_message = 2131820781;

  public static final int hms_bindfaildlg_title = 2131820782;

  public static final int hms_cancel = 2131820783;

  public static final int hms_check_failure = 2131820784;

  public static final int hms_check_no_update = 2131820785;

  public static final int hms_checking = 2131820786;

  public static final int hms_confirm = 2131820787;

  public static final int hms_download_failure = 2131820788;

  public static final int hms_download_no_space = 2131820789;

  public static final int hms_download_retry = 2131820790;

  public static final int hms_downloading = 2131820791;

  public static final int hms_downloading_loading = 2131820792;

  public static final int hms_downloading_new = 2131820793;

  public static final int hms_gamebox_name = 2131820794;

  public static final int hms_install = 2131820795;

  public static final int hms_install_message = 2131820796;

  public static final int hms_push_channel = 2131820797;

  public static final int hms_push_google = 2131820798;

  public static final int hms_push_vmall = 2131820799;

  public static final int hms_retry = 2131820800;

  public static final int hms_update = 2131820801;

  public static final int hms_update_continue = 2131820802;

  public static final int hms_update_message = 2131820803;

  public static final int hms_update_message_new = 2131820804;

  public static final int hms_update_nettype = 2131820805;

  public static final int hms_update_title = 2131820806;

  /**
   * hours_ago takes 2131820807, one step after hms_update_title at 2131820806. The ids run on
   * across prefix groups, so a group's range cannot be told from its prefix alone, only from the
   * values written here.
   */
  public static final int hours_ago = 2131820807;

  public static final int icon_content_description = 2131820808;

  public static final int iknow = 2131820809;

  public static final int im_choose_pic = 2131820810;

  public static final int image_compressed_size = 2131820813;

  public static final int image_description = 2131820814;

  public static final int image_show_error = 2131820815;

  public static final int imagebutton_description = 2131820816;

  /**
   * The ids skip from 2131820816 to 2131820827 here, leaving the ten values 2131820817 to
   * 2131820826 without a field.
   */
  public static final int input_panel_tip = 2131820827;

  public static final int invoice_statement = 2131820833;

  public static final int is_send_image = 2131820834;

  public static final int is_send_multi_image = 2131820835;

  public static final int jg_channel_name_p_default = 2131820837;

  public static final int jg_channel_name_p_high = 2131820838;

  public static final int jg_channel_name_p_low = 2131820839;

  public static final int jg_channel_name_p_min = 2131820840;

  public static final int just_now = 2131820841;

  public static final int large_pay_explain = 2131820843;

  public static final int large_pay_service_phone_str = 2131820844;

  /**
   * The nine library_roundedimageview_ names take 2131820845 to 2131820853 with no gap. In name
   * order, authorWebsite follows author because the shorter name is its prefix.
   */
  public static final int library_roundedimageview_author = 2131820845;

  public static final int library_roundedimageview_authorWebsite = 2131820846;

  public static final int library_roundedimageview_isOpenSource = 2131820847;

  public static final int library_roundedimageview_libraryDescription = 2131820848;

  public static final int library_roundedimageview_libraryName = 2131820849;

  public static final int library_roundedimageview_libraryVersion = 2131820850;

  public static final int library_roundedimageview_libraryWebsite = 2131820851;

  public static final int library_roundedimageview_licenseId = 2131820852;

  public static final int library_roundedimageview_repositoryLink = 2131820853;

  public static final int link_description = 2131820854;

  public static final int loading_prompt = 2131820858;

  public static final int location_warning = 2131820861;

  public static final int lock_user_warm_txt = 2131820862;

  public static final int login_failed = 2131820863;

  public static final int login_toast_warming_txt = 2131820864;

  public static final int login_voice_warming_txt_state1 = 2131820865;

  public static final int login_voice_warming_txt_state2 = 2131820866;

  public static final int logout = 2131820867;

  public static final int logout_hint = 2131820868;

  public static final int look_up_original_photo_format = 2131820869;

  public static final int main_msg_list_clear_sticky_on_top = 2131820872;

  public static final int main_msg_list_delete_chatting = 2131820873;

  public static final int main_msg_list_sticky_on_top = 2131820874;

  public static final int many_people_become_xs_customer = 2131820875;

  public static final int memory_out = 2131820878;

  public static final int menu = 2131820879;

  public static final int menu_description = 2131820880;

  public static final int menubar_description = 2131820881;

  public static final int menuitem_description = 2131820882;

  public static final int minutes_ago = 2131820891;

  /**
   * The mtrl_ names form a run of 34 ids, from 2131820897 to 2131820930. Three come before the
   * mtrl_picker_ ones, and the 31 picker names fill 2131820900 to 2131820930.
   */
  public static final int mtrl_badge_numberless_content_description = 2131820897;

  public static final int mtrl_chip_close_icon_content_description = 2131820898;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131820899;

  public static final int mtrl_picker_a11y_next_month = 2131820900;

  public static final int mtrl_picker_a11y_prev_month = 2131820901;

  public static final int mtrl_picker_announce_current_selection = 2131820902;

  public static final int mtrl_picker_cancel = 2131820903;

  public static final int mtrl_picker_confirm = 2131820904;

  public static final int mtrl_picker_date_header_selected = 2131820905;

  public static final int mtrl_picker_date_header_title = 2131820906;

  public static final int mtrl_picker_date_header_unselected = 2131820907;

  public static final int mtrl_picker_day_of_week_column_header = 2131820908;

  public static final int mtrl_picker_invalid_format = 2131820909;

  public static final int mtrl_picker_invalid_format_example = 2131820910;

  public static final int mtrl_picker_invalid_format_use = 2131820911;

  public static final int mtrl_picker_invalid_range = 2131820912;

  public static final int mtrl_picker_navigate_to_year_description = 2131820913;

  public static final int mtrl_picker_out_of_range = 2131820914;

  public static final int mtrl_picker_range_header_only_end_selected = 2131820915;

  public static final int mtrl_picker_range_header_only_start_selected = 2131820916;

  public static final int mtrl_picker_range_header_selected = 2131820917;

  public static final int mtrl_picker_range_header_title = 2131820918;

  public static final int mtrl_picker_range_header_unselected = 2131820919;

  public static final int mtrl_picker_save = 2131820920;

  public static final int mtrl_picker_text_input_date_hint = 2131820921;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820922;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820923;

  public static final int mtrl_picker_text_input_day_abbr = 2131820924;

  public static final int mtrl_picker_text_input_month_abbr = 2131820925;

  public static final int mtrl_picker_text_input_year_abbr = 2131820926;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820927;

  public static final int mtrl_picker_toggle_to_day_selection = 2131820928;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820929;

  public static final int mtrl_picker_toggle_to_year_selection = 2131820930;

  public static final int multi_image_compressed_size = 2131820931;

  public static final int nav_app_bar_navigate_up_description = 2131820935;

  public static final int nav_app_bar_open_drawer_description = 2131820936;

  public static final int net_broken = 2131820937;

  public static final int network_error = 2131820938;

  public static final int network_is_not_available = 2131820939;

  public static final int new_money = 2131820941;

  public static final int nice_comment = 2131820942;

  /**
   * The nim_status_ names take 14 unbroken ids, from 2131820943 to 2131820956. The bar_ names come
   * before connecting, logining and unlogin by name order.
   */
  public static final int nim_status_bar_audio_message = 2131820943;

  public static final int nim_status_bar_custom_message = 2131820944;

  public static final int nim_status_bar_file_message = 2131820945;

  public static final int nim_status_bar_hidden_msg_content = 2131820946;

  public static final int nim_status_bar_image_message = 2131820947;

  public static final int nim_status_bar_location_message = 2131820948;

  public static final int nim_status_bar_multi_messages_incoming = 2131820949;

  public static final int nim_status_bar_notification_message = 2131820950;

  public static final int nim_status_bar_ticker_text = 2131820951;

  public static final int nim_status_bar_unsupported_message = 2131820952;

  public static final int nim_status_bar_video_message = 2131820953;

  public static final int nim_status_connecting = 2131820954;

  public static final int nim_status_logining = 2131820955;

  public static final int nim_status_unlogin = 2131820956;

  public static final int no_goods_cart_hint = 2131820957;

  public static final int no_more_data = 2131820959;

  public static final int no_sd_card = 2131820961;

  public static final int no_search_result = 2131820962;

  public static final int no_select_goods_to_pay = 2131820963;

  public static final int no_wlan_text = 2131820964;

  public static final int now_allow_space = 2131820970;

  public static final int number_one = 2131820971;

  public static final int ok = 2131820972;

  public static final int open = 2131820974;

  public static final int param_err = 2131820985;

  public static final int password_toggle_content_description = 2131820986;

  public static final int path_password_eye = 2131820987;

  public static final int path_password_eye_mask_strike_through = 2131820988;

  public static final int path_password_eye_mask_visible = 2131820989;

  public static final int path_password_strike_through = 2131820990;

  public static final int pay_no_wechat_hint = 2131820991;

  public static final int payway_warm = 2131820992;

  public static final int pic_uploading = 2131820998;

  /**
   * The picker_image_ names fill 2131821002 to 2131821012, and picture follows at 2131821013 with
   * no gap.
   */
  public static final int picker_image_album_empty = 2131821002;

  public static final int picker_image_album_loading = 2131821003;

  public static final int picker_image_error = 2131821004;

  public static final int picker_image_exceed_max_image_select = 2131821005;

  public static final int picker_image_folder = 2131821006;

  public static final int picker_image_folder_info = 2131821007;

  public static final int picker_image_preview = 2131821008;

  public static final int picker_image_preview_original = 2131821009;

  public static final int picker_image_preview_original_select = 2131821010;

  public static final int picker_image_send = 2131821011;

  public static final int picker_image_send_select = 2131821012;

  public static final int picture = 2131821013;

  /**
   * After picture at 2131821013, the next id is 2131821067. The 53 values from 2131821014 to
   * 2131821066 are not declared in this class.
   */
  public static final int picture_save_fail = 2131821067;

  public static final int picture_save_to = 2131821069;

  public static final int please_input_all_evaluate_info = 2131821080;

  public static final int please_input_desc = 2131821081;

  public static final int please_show_baby = 2131821082;

  public static final int progressbar_description = 2131821087;

  public static final int protocal_header = 2131821088;

  public static final int public_txt_pull_to_load_pull_label = 2131821089;

  public static final int public_txt_pull_to_refresh_loading_label = 2131821090;

  public static final int public_txt_pull_to_refresh_pull_label = 2131821091;

  public static final int public_txt_pull_to_refresh_refreshing_label = 2131821092;

  public static final int public_txt_pull_to_refresh_release_label = 2131821093;

  public static final int push_cat_body = 2131821094;

  public static final int push_cat_head = 2131821095;

  public static final int radiogroup_description = 2131821102;

  public static final int readed = 2131821105;

  public static final int recapture = 2131821106;

  public static final int record_audio = 2131821107;

  public static final int record_audio_end = 2131821108;

  public static final int recording_cancel = 2131821110;

  public static final int recording_cancel_tip = 2131821111;

  public static final int recording_error = 2131821112;

  public static final int recording_init_failed = 2131821113;

  public static final int recording_max_time = 2131821114;

  /**
   * The recycler_default_ names take nine unbroken ids, from 2131821115 to 2131821123.
   */
  public static final int recycler_default_last_refresh_time = 2131821115;

  public static final int recycler_default_load_more_completed = 2131821116;

  public static final int recycler_default_loading_more = 2131821117;

  public static final int recycler_default_pull_down_to_refresh = 2131821118;

  public static final int recycler_default_pull_up_to_load_more = 2131821119;

  public static final int recycler_default_refresh_completed = 2131821120;

  public static final int recycler_default_refreshing = 2131821121;

  public static final int recycler_default_release_to_load_more = 2131821122;

  public static final int recycler_default_release_to_refresh = 2131821123;

  public static final int refund_agree_prompt = 2131821124;

  public static final int refund_disagree_prompt = 2131821125;

  /**
   * The release_hint_ names with two number parts sort as text. release_hint_1_5 (2131821133) is
   * followed directly by release_hint_2_1 (2131821134), so each group of hints lines up with a
   * contiguous slice of ids. Those slices differ in length: five, six, three, five and three.
   */
  public static final int release_goods_hint1 = 2131821128;

  public static final int release_hint_1_1 = 2131821129;

  public static final int release_hint_1_2 = 2131821130;

  public static final int release_hint_1_3 = 2131821131;

  public static final int release_hint_1_4 = 2131821132;

  public static final int release_hint_1_5 = 2131821133;

  public static final int release_hint_2_1 = 2131821134;

  public static final int release_hint_2_2 = 2131821135;

  public static final int release_hint_2_3 = 2131821136;

  public static final int release_hint_2_4 = 2131821137;

  public static final int release_hint_2_5 = 2131821138;

  public static final int release_hint_2_6 = 2131821139;

  public static final int release_hint_3_1 = 2131821140;

  public static final int release_hint_3_2 = 2131821141;

  public static final int release_hint_3_3 = 2131821142;

  public static final int release_hint_4_1 = 2131821143;

  public static final int release_hint_4_2 = 2131821144;

  public static final int release_hint_4_3 = 2131821145;

  public static final int release_hint_4_4 = 2131821146;

  public static final int release_hint_4_5 = 2131821147;

  public static final int release_hint_5_1 = 2131821148;

  public static final int release_hint_5_2 = 2131821149;

  public static final int release_hint_5_3 = 2131821150;

  public static final int release_star_goods_hint_txt = 2131821151;

  public static final int remove = 2131821153;

  public static final int renew_txt_1 = 2131821157;

  public static final int renew_txt_2 = 2131821158;

  public static final int renew_txt_3 = 2131821159;

  public static final int renew_txt_4 = 2131821160;

  public static final int renew_txt_5 = 2131821161;

  public static final int repeat_download_message = 2131821162;

  public static final int repeat_send_has_blank = 2131821163;

  public static final int repeat_send_message = 2131821164;

  public static final int report_success = 2131821165;

  public static final int revoke_failed = 2131821166;

  public static final int rn_tab_description = 2131821167;

  public static final int save = 2131821168;

  public static final int save_to_device = 2131821169;

  public static final int scan_standard = 2131821170;

  public static final int scan_tips = 2131821171;

  public static final int scrollbar_description = 2131821172;

  public static final int sdcard_not_enough_error = 2131821173;

  public static final int sdcard_not_enough_head_error = 2131821174;

  public static final int sdcard_not_exist_error = 2131821175;

  public static final int search_description = 2131821177;

  public static final int search_join_team = 2131821178;

  public static final int search_menu_title = 2131821179;

  public static final int select_contacts = 2131821183;

  /**
   * send takes 2131821189, and send_phone jumps to 2131821212. The 22 values in between have no
   * field here.
   */
  public static final int send = 2131821189;

  public static final int send_phone = 2131821212;

  public static final int send_receiverAddr = 2131821213;

  public static final int send_receiverName = 2131821214;

  public static final int send_tip = 2131821215;

  /**
   * This is the widest gap in the class. From send_tip at 2131821215 to this field at 2131821354,
   * the 138 values from 2131821216 to 2131821353 are not declared.
   */
  public static final int shopping_cart_2_order_warming = 2131821354;

  public static final int shopping_cart_scan_gift = 2131821355;

  public static final int show_order_goods_list_no_goods_warm_txt = 2131821356;

  public static final int spinbutton_description = 2131821357;

  /**
   * The srl_ names take 17 unbroken ids, from 2131821359 to 2131821375. The two bare names come
   * first, then seven footer_ names, then eight header_ names.
   */
  public static final int srl_component_falsify = 2131821359;

  public static final int srl_content_empty = 2131821360;

  public static final int srl_footer_failed = 2131821361;

  public static final int srl_footer_finish = 2131821362;

  public static final int srl_footer_loading = 2131821363;

  public static final int srl_footer_nothing = 2131821364;

  public static final int srl_footer_pulling = 2131821365;

  public static final int srl_footer_refreshing = 2131821366;

  public static final int srl_footer_release = 2131821367;

  public static final int srl_header_failed = 2131821368;

  public static final int srl_header_finish = 2131821369;

  public static final int srl_header_loading = 2131821370;

  public static final int srl_header_pulling = 2131821371;

  public static final int srl_header_refreshing = 2131821372;

  public static final int srl_header_release = 2131821373;

  public static final int srl_header_secondary = 2131821374;

  public static final int srl_header_update = 2131821375;

  public static final int state_busy_description = 2131821377;

  public static final int state_collapsed_description = 2131821378;

  public static final int state_expanded_description = 2131821379;

  public static final int state_mixed_description = 2131821380;

  public static final int state_off_description = 2131821381;

  public static final int state_on_description = 2131821382;

  public static final int status_bar_notification_info_overflow = 2131821383;

  public static final int summary_description = 2131821389;

  public static final int system_default_channel = 2131821395;

  public static final int tablist_description = 2131821396;

  public static final int team_invalid_tip = 2131821418;

  public static final int team_send_message_not_allow = 2131821439;

  public static final int timer_default = 2131821449;

  public static final int timer_description = 2131821450;

  public static final int toolbar_description = 2131821453;

  public static final int topic_end_hint_txt = 2131821454;

  public static final int topic_not_start_hint_txt = 2131821455;

  public static final int trade_nogoods_hint = 2131821456;

  public static final int trans_voice_failed = 2131821457;

  public static final int txt_ok = 2131821470;

  /**
   * From txt_ok at 2131821470 to here at 2131821587, the 116 values from 2131821471 to 2131821586
   * have no field.
   */
  public static final int under_line_detail = 2131821587;

  public static final int underline_delete = 2131821588;

  public static final int underline_edit = 2131821589;

  public static final int underline_offline = 2131821590;

  public static final int underline_online = 2131821591;

  public static final int underline_recreate = 2131821592;

  public static final int unknow_size = 2131821593;

  public static final int unsupport_desc = 2131821594;

  public static final int unsupport_title = 2131821595;

  /**
   * The upsdk_ names take 24 unbroken ids, from 2131821598 to 2131821621.
   */
  public static final int upsdk_app_dl_installing = 2131821598;

  public static final int upsdk_app_download_info_new = 2131821599;

  public static final int upsdk_app_size = 2131821600;

  public static final int upsdk_app_version = 2131821601;

  public static final int upsdk_cancel = 2131821602;

  public static final int upsdk_checking_update_prompt = 2131821603;

  public static final int upsdk_choice_update = 2131821604;

  public static final int upsdk_connect_server_fail_prompt_toast = 2131821605;

  public static final int upsdk_detail = 2131821606;

  public static final int upsdk_getting_message_fail_prompt_toast = 2131821607;

  public static final int upsdk_install = 2131821608;

  public static final int upsdk_no_available_network_prompt_toast = 2131821609;

  public static final int upsdk_ota_app_name = 2131821610;

  public static final int upsdk_ota_cancel = 2131821611;

  public static final int upsdk_ota_force_cancel_new = 2131821612;

  public static final int upsdk_ota_notify_updatebtn = 2131821613;

  public static final int upsdk_ota_title = 2131821614;

  public static final int upsdk_storage_utils = 2131821615;

  public static final int upsdk_store_url = 2131821616;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131821617;

  public static final int upsdk_third_app_dl_install_failed = 2131821618;

  public static final int upsdk_third_app_dl_sure_cancel_download = 2131821619;

  public static final int upsdk_update_check_no_new_version = 2131821620;

  public static final int upsdk_updating = 2131821621;

  public static final int user_login_complete = 2131821622;

  public static final int video_time_max_warm = 2131821633;

  public static final int voice_to_text = 2131821634;

  public static final int waitfor_image_local = 2131821636;

  public static final int withdrawn_msg = 2131821638;

  public static final int without_content = 2131821639;

  /**
   * The xlistview_ names close the list at 2131821641 to 2131821645. The last one is the highest
   * value in the class, 1101 above the first at 2131820544.
   */
  public static final int xlistview_footer_hint_normal = 2131821641;

  public static final int xlistview_footer_hint_ready = 2131821642;

  public static final int xlistview_header_hint_loading = 2131821643;

  public static final int xlistview_header_hint_normal = 2131821644;

  public static final int xlistview_header_hint_ready = 2131821645;

  /**
   * The constructor is empty and private, so no code outside this class can create an instance,
   * and all use goes through the static fields.
   */
  private R$string() {
  }
}
