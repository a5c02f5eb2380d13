/*
 * Holds int identifiers for animation resources as static final constants, one per animation name,
 * for code that asks the Android resource system to load or play an animation by id. The class is
 * final and has a private constructor, so it is used only through its static fields and never
 * instantiated.
 */
package com.garrolia.basekit;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it;
 * a changed value reaches those callers only after they are recompiled too.
 */
public final class R$anim {
    /**
     * Values rise strictly with the field names in alphabetical order, so each id is distinct, but
     * they are not contiguous: abc_fade_in is 2130771968 and abc_fade_out 2130771969, yet
     * actionsheet_dialog_out at 2130771981 is followed by activity_net_exit_anim at 2130771985, so
     * no id may be computed from a neighbour.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int actionsheet_dialog_in = 2130771980;
    public static final int actionsheet_dialog_out = 2130771981;
    public static final int activity_net_exit_anim = 2130771985;
    public static final int activity_net_start_anim = 2130771986;
    public static final int activity_open_in_anim = 2130771987;
    public static final int activity_open_out_anim = 2130771988;
    public static final int activity_start_int_anim = 2130771993;
    public static final int activity_start_out_anim = 2130771994;
    public static final int activity_vertical_in_fast = 2130771995;
    public static final int activity_vertical_out_fast = 2130771996;
    public static final int base_bottom_dialog_enter = 2130771999;
    public static final int base_bottom_dialog_exit = 2130772000;
    /**
     * From here through dialog_accusation_exit_anim the values do step by exactly one, 2130772001
     * up to 2130772024, but that run is the exception rather than a rule to rely on.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772001;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772002;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772003;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772004;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772005;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772006;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772007;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772008;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772009;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772010;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772011;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772012;
    public static final int catalyst_fade_in = 2130772013;
    public static final int catalyst_fade_out = 2130772014;
    public static final int catalyst_push_up_in = 2130772015;
    public static final int catalyst_push_up_out = 2130772016;
    public static final int catalyst_slide_down = 2130772017;
    public static final int catalyst_slide_up = 2130772018;
    public static final int design_bottom_sheet_slide_in = 2130772019;
    public static final int design_bottom_sheet_slide_out = 2130772020;
    public static final int design_snackbar_in = 2130772021;
    public static final int design_snackbar_out = 2130772022;
    public static final int dialog_accusation_enter_anim = 2130772023;
    public static final int dialog_accusation_exit_anim = 2130772024;
    public static final int dialog_enter = 2130772025;
    public static final int dialog_enter_bottom = 2130772027;
    public static final int dialog_exit = 2130772028;
    public static final int dialog_exit_bottom = 2130772030;
    public static final int fragment_fast_out_extra_slow_in = 2130772036;
    public static final int mtrl_bottom_sheet_slide_in = 2130772037;
    public static final int mtrl_bottom_sheet_slide_out = 2130772038;
    public static final int mtrl_card_lowers_interpolator = 2130772039;
    public static final int nav_default_enter_anim = 2130772040;
    public static final int nav_default_exit_anim = 2130772041;
    public static final int nav_default_pop_enter_anim = 2130772042;
    public static final int nav_default_pop_exit_anim = 2130772043;
    public static final int no_anim = 2130772044;
    /**
     * This is the widest step in the class, from no_anim's 2130772044 to 2130772063, yet ordering
     * by value still matches ordering by name.
     */
    public static final int slide_in_from_bottom = 2130772063;
    public static final int slide_in_right = 2130772064;
    public static final int slide_out_right = 2130772065;
    public static final int slide_out_to_bottom = 2130772066;

    /**
     * The private constructor stops instances being created; nothing in the class calls it either.
     */
    private R$anim() {
    }
}
