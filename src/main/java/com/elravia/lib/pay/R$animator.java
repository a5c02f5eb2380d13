/*
 * Supplies int identifiers for animator resources as static constants under the shared 0x7f02
 * prefix, with no state kept and no instances allowed.
 */
package com.elravia.lib.pay;

public final class R$animator {
  public static final int design_appbar_state_list_animator = 0x7f020000;
  public static final int design_fab_hide_motion_spec = 0x7f020001;
  public static final int design_fab_show_motion_spec = 0x7f020002;
  /**
   * The sequence jumps from 0x7f020002 to 0x7f020009 here, so an identifier cannot be computed by
   * counting on from an earlier field.
   */
  public static final int mtrl_btn_state_list_anim = 0x7f020009;
  public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000a;
  public static final int mtrl_card_state_list_anim = 0x7f02000b;
  public static final int mtrl_chip_state_list_anim = 0x7f02000c;
  public static final int mtrl_extended_fab_change_size_motion_spec = 0x7f02000d;
  public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02000e;
  public static final int mtrl_extended_fab_show_motion_spec = 0x7f02000f;
  public static final int mtrl_extended_fab_state_list_animator = 0x7f020010;
  public static final int mtrl_fab_hide_motion_spec = 0x7f020011;
  public static final int mtrl_fab_show_motion_spec = 0x7f020012;
  public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020013;
  public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020014;

  /**
   * Blocks instantiation, leaving only the static fields for use.
   */
  private R$animator() {}
}
