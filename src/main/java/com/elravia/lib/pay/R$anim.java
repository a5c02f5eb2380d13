/*
 * Maps each animation resource name to a fixed int identifier held as a public static final
 * constant. The class keeps no state and has no methods, and its private constructor means the
 * values are reached only through the class name.
 */
package com.elravia.lib.pay;

/**
 * All values here share the 0x7f01 prefix and differ only in the low bits, which separates them
 * from the animator constants (0x7f02) and the bool constants (0x7f05) declared beside this class.
 */
public final class R$anim {
  /**
   * Each field is a compile-time constant, so Java copies its value into every class that reads
   * it; a changed value here reaches those classes only once they are recompiled as well.
   */
  public static final int abc_fade_in = 0x7f010000;
  public static final int abc_fade_out = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static final int abc_popup_enter = 0x7f010003;
  public static final int abc_popup_exit = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static final int abc_slide_in_bottom = 0x7f010006;
  public static final int abc_slide_in_top = 0x7f010007;
  public static final int abc_slide_out_bottom = 0x7f010008;
  public static final int abc_slide_out_top = 0x7f010009;
  public static final int abc_tooltip_enter = 0x7f01000a;
  public static final int abc_tooltip_exit = 0x7f01000b;
  public static final int actionsheet_dialog_in = 0x7f01000c;
  public static final int actionsheet_dialog_out = 0x7f01000d;
  /**
   * Values rise in declaration order but skip numbers, as from actionsheet_dialog_out at
   * 0x7f01000d to this one at 0x7f010011, so adding an offset to one field does not give the next;
   * refer to each constant by its name.
   */
  public static final int activity_net_exit_anim = 0x7f010011;
  public static final int activity_net_start_anim = 0x7f010012;
  public static final int activity_open_in_anim = 0x7f010013;
  public static final int activity_open_out_anim = 0x7f010014;
  public static final int activity_start_int_anim = 0x7f010019;
  public static final int activity_start_out_anim = 0x7f01001a;
  public static final int activity_vertical_in_fast = 0x7f01001b;
  public static final int activity_vertical_out_fast = 0x7f01001c;
  public static final int base_bottom_dialog_enter = 0x7f01001f;
  public static final int base_bottom_dialog_exit = 0x7f010020;
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010021;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010022;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010023;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010024;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010025;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010026;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010027;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010028;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010029;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01002a;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01002b;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002c;
  public static final int catalyst_fade_in = 0x7f01002d;
  public static final int catalyst_fade_out = 0x7f01002e;
  public static final int catalyst_push_up_in = 0x7f01002f;
  public static final int catalyst_push_up_out = 0x7f010030;
  public static final int catalyst_slide_down = 0x7f010031;
  public static final int catalyst_slide_up = 0x7f010032;
  public static final int design_bottom_sheet_slide_in = 0x7f010033;
  public static final int design_bottom_sheet_slide_out = 0x7f010034;
  public static final int design_snackbar_in = 0x7f010035;
  public static final int design_snackbar_out = 0x7f010036;
  public static final int dialog_accusation_enter_anim = 0x7f010037;
  public static final int dialog_accusation_exit_anim = 0x7f010038;
  public static final int dialog_enter = 0x7f010039;
  /**
   * Gaps fall inside families too: dialog_enter is 0x7f010039 but dialog_enter_bottom is
   * 0x7f01003b, two steps on.
   */
  public static final int dialog_enter_bottom = 0x7f01003b;
  public static final int dialog_exit = 0x7f01003c;
  public static final int dialog_exit_bottom = 0x7f01003e;
  public static final int fragment_fast_out_extra_slow_in = 0x7f010044;
  public static final int mtrl_bottom_sheet_slide_in = 0x7f010045;
  public static final int mtrl_bottom_sheet_slide_out = 0x7f010046;
  public static final int mtrl_card_lowers_interpolator = 0x7f010047;
  public static final int nav_default_enter_anim = 0x7f010048;
  public static final int nav_default_exit_anim = 0x7f010049;
  public static final int nav_default_pop_enter_anim = 0x7f01004a;
  public static final int nav_default_pop_exit_anim = 0x7f01004b;
  public static final int no_anim = 0x7f01004c;
  /**
   * The widest jump in this class is here, from no_anim at 0x7f01004c to 0x7f01005f, a difference
   * of 19.
   */
  public static final int slide_in_from_bottom = 0x7f01005f;
  public static final int slide_in_right = 0x7f010060;
  public static final int slide_out_right = 0x7f010061;
  public static final int slide_out_to_bottom = 0x7f010062;

  /**
   * Private and empty, so no instance can be made from outside and the class serves only as a
   * holder of the fields above.
   */
  private R$anim() {}
}
