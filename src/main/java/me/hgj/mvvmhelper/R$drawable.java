/*
 * Holds one public int constant per drawable resource name, so code in the me.hgj.mvvmhelper
 * package can refer to a drawable by a checked field instead of a string lookup. Each value
 * follows the Android resource ID layout: the top byte 0x7f marks an application package, the next
 * byte 0x08 is the type shared by every entry here, and the low 16 bits pick the entry. The class
 * keeps no state and has no behaviour; its constants are only read, typically by passing one to a
 * platform API that takes a drawable resource ID. The private constructor means the class is used
 * only through its static fields.
 */
package me.hgj.mvvmhelper;

/**
 * The class is final and has only static members, so it works purely as a namespace for the
 * constants below; nothing can subclass it to add or shadow IDs.
 */
public final class R$drawable {
    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant
     * in Java, so a referencing class copies the number into its own bytecode instead of reading
     * this field when it runs. If a value here changes, every class that uses it must be
     * recompiled, or it keeps the old number and loads the wrong drawable or fails the lookup.
     * Worked example of the layout: 0x7f080008 splits into package 0x7f, type 0x08 and entry
     * 0x0008, which is entry 8.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
    /**
     * Names that end in a number, such as _000 and _015 here, are separate resources with their
     * own IDs; the suffix is part of the name and sets no order or relation between the two
     * values.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_colored_material = 0x7f08000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080010;
    public static final int abc_btn_radio_material = 0x7f080011;
    public static final int abc_btn_radio_material_anim = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_internal_bg = 0x7f080017;
    public static final int abc_cab_background_top_material = 0x7f080018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_dialog_material_background = 0x7f08001b;
    public static final int abc_edit_text_material = 0x7f08001c;
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int abc_ic_voice_search_api_material = 0x7f080029;
    public static final int abc_item_background_holo_dark = 0x7f08002a;
    public static final int abc_item_background_holo_light = 0x7f08002b;
    public static final int abc_list_divider_material = 0x7f08002c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
    public static final int abc_list_focused_holo = 0x7f08002e;
    public static final int abc_list_longpressed_holo = 0x7f08002f;
    public static final int abc_list_pressed_holo_dark = 0x7f080030;
    public static final int abc_list_pressed_holo_light = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
    public static final int abc_list_selector_holo_dark = 0x7f080036;
    public static final int abc_list_selector_holo_light = 0x7f080037;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
    public static final int abc_popup_background_mtrl_mult = 0x7f080039;
    public static final int abc_ratingbar_indicator_material = 0x7f08003a;
    public static final int abc_ratingbar_material = 0x7f08003b;
    public static final int abc_ratingbar_small_material = 0x7f08003c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
    public static final int abc_seekbar_thumb_material = 0x7f080042;
    public static final int abc_seekbar_tick_mark_material = 0x7f080043;
    public static final int abc_seekbar_track_material = 0x7f080044;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
    public static final int abc_spinner_textfield_background_material = 0x7f080046;
    public static final int abc_star_black_48dp = 0x7f080047;
    public static final int abc_star_half_black_48dp = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080050;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_material = 0x7f080055;
    /**
     * Entry numbers rise with the alphabetical order of the names in this list, but they are not
     * dense, so code must never compute one ID by adding to or subtracting from another; always
     * read the named field.
     */
    public static final int abc_vector_test = 0x7f080056;
    public static final int avd_hide_password = 0x7f080058;
    public static final int avd_show_password = 0x7f080059;
    /**
     * Names with different prefixes share one type byte and one number space, so a name alone
     * cannot tell which package added the drawable. Every constant here is still a distinct int,
     * so any two of them can be compared safely.
     */
    public static final int brvah_sample_footer_loading = 0x7f08005c;
    public static final int brvah_sample_footer_loading_progress = 0x7f08005d;
    public static final int btn_checkbox_checked_mtrl = 0x7f08005e;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005f;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080060;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080061;
    public static final int btn_radio_off_mtrl = 0x7f080062;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080063;
    public static final int btn_radio_on_mtrl = 0x7f080064;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080065;
    public static final int design_fab_background = 0x7f08007a;
    public static final int design_ic_visibility = 0x7f08007b;
    public static final int design_ic_visibility_off = 0x7f08007c;
    public static final int design_password_eye = 0x7f08007d;
    public static final int design_snackbar_background = 0x7f08007e;
    /**
     * Plain names such as ic_back sit beside prefixed ones in the same alphabetical order;
     * renaming a drawable here means changing every reference to this field, and a name clash with
     * another package's drawable leaves only one entry.
     */
    public static final int ic_back = 0x7f08008c;
    public static final int ic_clock_black_24dp = 0x7f08008f;
    public static final int ic_keyboard_black_24dp = 0x7f080097;
    public static final int ic_mtrl_checked_circle = 0x7f08009c;
    public static final int ic_mtrl_chip_checked_black = 0x7f08009d;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08009e;
    public static final int ic_mtrl_chip_close_circle = 0x7f08009f;
    /**
     * Worked example of the low bits: 0x7f0800d3 has entry 0x00d3, which is 211, and the field on
     * the next line has entry 0x00d4, which is 212. Adjacent here, yet no code should assume that
     * pairing holds for other names.
     */
    public static final int load_empty = 0x7f0800d3;
    public static final int load_error = 0x7f0800d4;
    public static final int material_cursor_drawable = 0x7f0800d6;
    public static final int material_ic_calendar_black_24dp = 0x7f0800e2;
    public static final int material_ic_clear_black_24dp = 0x7f0800e3;
    public static final int material_ic_edit_black_24dp = 0x7f0800e4;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800e5;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800e6;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800e7;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800e8;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800e9;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800ea;
    /**
     * The md_ group holds selected, selector and shape entries, each with a _dark twin where one
     * exists; a twin is a separate constant, so choosing between a light and a dark drawable means
     * picking the right field, not adjusting an ID.
     */
    public static final int md_btn_selected = 0x7f0800eb;
    public static final int md_btn_selected_dark = 0x7f0800ec;
    public static final int md_btn_selector = 0x7f0800ed;
    public static final int md_btn_selector_dark = 0x7f0800ee;
    public static final int md_btn_shape = 0x7f0800ef;
    public static final int md_item_selected = 0x7f0800f0;
    public static final int md_item_selected_dark = 0x7f0800f1;
    public static final int md_item_selector = 0x7f0800f2;
    public static final int md_item_selector_dark = 0x7f0800f3;
    public static final int md_item_shape = 0x7f0800f4;
    public static final int md_nav_back = 0x7f0800f5;
    public static final int md_transparent = 0x7f0800f6;
    public static final int mtrl_dialog_background = 0x7f0800f7;
    public static final int mtrl_dropdown_arrow = 0x7f0800f8;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0800f9;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0800fa;
    public static final int mtrl_ic_cancel = 0x7f0800fb;
    public static final int mtrl_ic_error = 0x7f0800fc;
    public static final int mtrl_navigation_bar_item_background = 0x7f0800fd;
    public static final int mtrl_popupmenu_background = 0x7f0800fe;
    public static final int mtrl_popupmenu_background_dark = 0x7f0800ff;
    public static final int mtrl_tabs_default_indicator = 0x7f080100;
    public static final int navigation_empty_icon = 0x7f080101;
    /**
     * Every value in this file has type byte 0x08, so passing one of these IDs to an API that
     * expects a different resource type, such as a string or colour lookup, does not match the
     * right kind of resource even though the argument is still an int.
     */
    public static final int notification_action_background = 0x7f080103;
    public static final int notification_bg = 0x7f080104;
    public static final int notification_bg_low = 0x7f080105;
    public static final int notification_bg_low_normal = 0x7f080106;
    public static final int notification_bg_low_pressed = 0x7f080107;
    public static final int notification_bg_normal = 0x7f080108;
    public static final int notification_bg_normal_pressed = 0x7f080109;
    public static final int notification_icon_background = 0x7f08010a;
    public static final int notification_template_icon_bg = 0x7f08010b;
    public static final int notification_template_icon_low_bg = 0x7f08010c;
    public static final int notification_tile_bg = 0x7f08010d;
    public static final int notify_panel_notification_icon_bg = 0x7f08010e;
    /**
     * The fields from here to the end keep the same rules: 0x7f080117, 0x7f080119 and 0x7f08011a
     * give entries 279, 281 and 282, so the last field holds the largest entry in this class.
     */
    public static final int test_custom_background = 0x7f080117;
    public static final int tooltip_frame_dark = 0x7f080119;
    public static final int tooltip_frame_light = 0x7f08011a;

    /**
     * The private constructor with an empty body stops other classes from creating instances with
     * new, since every member is static and an instance would carry no data.
     */
    private R$drawable() {
    }
}
