/*
 * Maps every drawable resource name in the app's package to the int ID the Android resource system
 * uses to look up that drawable at runtime. Every field is a static final int with a constant
 * initializer. The value therefore counts as a compile-time constant, and Java copies it into any
 * class that reads it, instead of reading it through this class. The IDs run in one unbroken
 * sequence. Each is one more than the previous, following the character order of the field names.
 * There is no code path, shared mutable state or call order here; callers pass these ints to
 * drawable-taking platform APIs.
 */
package com.belvirex.iBubble;

/**
 * Holds only constants and can be neither subclassed nor instantiated, so nothing here depends on
 * object state. All fields share the same upper 16 bits, 0x7f07, and differ only in the low 16
 * bits, which count up from 0x0000. Because the constants are inlined into the classes that use
 * them, a changed value here reaches a caller only when that caller is compiled again against this
 * class. Until then it keeps the old number, which may now name another drawable.
 */
public final class R$drawable {
  /**
   * The sequence starts here at low bits 0x0000, and every later field adds exactly one. The
   * position of a name in character order therefore fixes its value. If a drawable whose name
   * sorts before this one were inserted, this ID and every later ID would move up by one. An int
   * stored outside the running app, such as in preferences or a file, matches only the table it
   * was taken from.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070000;
  public static final int abc_action_bar_item_background_material = 0x7f070001;
  public static final int abc_btn_borderless_material = 0x7f070002;
  public static final int abc_btn_check_material = 0x7f070003;
  public static final int abc_btn_check_material_anim = 0x7f070004;
  /**
   * The numeric suffixes _000 and _015 are part of the names and sort as text. _000 precedes _015
   * and so gets the smaller ID, 0x7f070005 against 0x7f070006. This matches numeric order here
   * only because both suffixes have the same width.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070005;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070006;
  public static final int abc_btn_colored_material = 0x7f070007;
  public static final int abc_btn_default_mtrl_shape = 0x7f070008;
  public static final int abc_btn_radio_material = 0x7f070009;
  public static final int abc_btn_radio_material_anim = 0x7f07000a;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07000c;
  /**
   * Zero-padded suffixes keep text order equal to numeric order. 00001 sorts before 00012 and gets
   * 0x7f07000d, one less than 0x7f07000e. Without the padding, a name ending in 12 would sort
   * before one ending in 2.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07000d;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07000e;
  public static final int abc_cab_background_internal_bg = 0x7f07000f;
  public static final int abc_cab_background_top_material = 0x7f070010;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070011;
  public static final int abc_control_background_material = 0x7f070012;
  public static final int abc_dialog_material_background = 0x7f070013;
  public static final int abc_edit_text_material = 0x7f070014;
  /**
   * An ID only names a drawable. Turning it into a Drawable goes through the platform's Resources
   * lookup, which throws Resources.NotFoundException when the ID is not in the table loaded at
   * runtime. Keeping callers and this table from the same build avoids that mismatch.
   */
  public static final int abc_ic_ab_back_material = 0x7f070015;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070016;
  public static final int abc_ic_clear_material = 0x7f070017;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070018;
  public static final int abc_ic_go_search_api_material = 0x7f070019;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001a;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001b;
  public static final int abc_ic_menu_overflow_material = 0x7f07001c;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07001d;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07001e;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07001f;
  public static final int abc_ic_search_api_material = 0x7f070020;
  public static final int abc_ic_star_black_16dp = 0x7f070021;
  public static final int abc_ic_star_black_36dp = 0x7f070022;
  public static final int abc_ic_star_black_48dp = 0x7f070023;
  public static final int abc_ic_star_half_black_16dp = 0x7f070024;
  public static final int abc_ic_star_half_black_36dp = 0x7f070025;
  public static final int abc_ic_star_half_black_48dp = 0x7f070026;
  public static final int abc_ic_voice_search_api_material = 0x7f070027;
  /**
   * Within each dark/light pair, dark sorts first because d comes before l.
   * abc_item_background_holo_dark gets 0x7f070028 and its light twin 0x7f070029. The same holds
   * for the list_pressed, list_selector_disabled and list_selector pairs that follow.
   */
  public static final int abc_item_background_holo_dark = 0x7f070028;
  public static final int abc_item_background_holo_light = 0x7f070029;
  public static final int abc_list_divider_material = 0x7f07002a;
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
  public static final int abc_list_focused_holo = 0x7f07002c;
  public static final int abc_list_longpressed_holo = 0x7f07002d;
  public static final int abc_list_pressed_holo_dark = 0x7f07002e;
  public static final int abc_list_pressed_holo_light = 0x7f07002f;
  /**
   * A name's length has no effect on its value. This long name still takes the next slot, 0x30,
   * right after abc_list_pressed_holo_light at 0x2f, because only sort position sets the low bits.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
  public static final int abc_list_selector_holo_dark = 0x7f070034;
  public static final int abc_list_selector_holo_light = 0x7f070035;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
  public static final int abc_popup_background_mtrl_mult = 0x7f070037;
  public static final int abc_ratingbar_indicator_material = 0x7f070038;
  public static final int abc_ratingbar_material = 0x7f070039;
  public static final int abc_ratingbar_small_material = 0x7f07003a;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
  public static final int abc_seekbar_thumb_material = 0x7f070040;
  public static final int abc_seekbar_tick_mark_material = 0x7f070041;
  public static final int abc_seekbar_track_material = 0x7f070042;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
  public static final int abc_spinner_textfield_background_material = 0x7f070044;
  public static final int abc_switch_thumb_material = 0x7f070045;
  public static final int abc_switch_track_mtrl_alpha = 0x7f070046;
  public static final int abc_tab_indicator_material = 0x7f070047;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070048;
  public static final int abc_text_cursor_material = 0x7f070049;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004a;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004b;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07004c;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f07004d;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f07004e;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f07004f;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070053;
  public static final int abc_textfield_search_material = 0x7f070054;
  /**
   * The last abc_-prefixed entry holds low bits 0x55, which is 85. With the first at 0x00, the
   * abc_ group has 86 entries, 0x00 through 0x55 inclusive.
   */
  public static final int abc_vector_test = 0x7f070055;
  /**
   * ad_mob_ names sort before the admob_ names two entries later because the underscore (0x5F)
   * comes before the letter m (0x6D) in character order. Here 0x7f070056 through 0x7f070058 go to
   * the ad_mob_ shapes, and 0x59 and 0x5a go to the admob_ buttons.
   */
  public static final int ad_mob_outline_shape = 0x7f070056;
  public static final int ad_mob_rounded_button_shape = 0x7f070057;
  public static final int ad_mob_rounded_corners_shape = 0x7f070058;
  public static final int admob_close_button_black_circle_white_cross = 0x7f070059;
  public static final int admob_close_button_white_circle_black_cross = 0x7f07005a;
  public static final int bg_circle_overlay = 0x7f07005b;
  /**
   * A name that is a prefix of another sorts first. bg_green gets 0x5c, before bg_green_medium at
   * 0x5d and bg_green_playstore at 0x5e, which are ordered by their next letter, m before p.
   */
  public static final int bg_green = 0x7f07005c;
  public static final int bg_green_medium = 0x7f07005d;
  public static final int bg_green_playstore = 0x7f07005e;
  public static final int bg_text_overlay = 0x7f07005f;
  public static final int btn_checkbox_checked_mtrl = 0x7f070060;
  /**
   * The animation entries sit between the static states because their names sort by the word after
   * the shared prefix. For example, checked_mtrl (0x60) comes before
   * checked_to_unchecked_mtrl_animation (0x61), since m comes before t.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070061;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070062;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070063;
  public static final int btn_radio_off_mtrl = 0x7f070064;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070065;
  public static final int btn_radio_on_mtrl = 0x7f070066;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070067;
  /**
   * circular_progress (0x68) precedes circular_progress_background (0x69) by the same prefix-first
   * rule, so the base name always gets the lower ID of the two.
   */
  public static final int circular_progress = 0x7f070068;
  public static final int circular_progress_background = 0x7f070069;
  public static final int common_full_open_on_phone = 0x7f07006a;
  /**
   * The sign-in button names form two parallel runs, _icon_ and _text_. Each run has dark,
   * dark_focused, dark_normal, dark_normal_background, disabled, and then the light variants. Each
   * run is nine entries: icon takes 0x6b–0x73 and text takes 0x74–0x7c.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f07006b;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f07006c;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f07006d;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f07006e;
  public static final int common_google_signin_btn_icon_disabled = 0x7f07006f;
  public static final int common_google_signin_btn_icon_light = 0x7f070070;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f070071;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f070072;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070073;
  public static final int common_google_signin_btn_text_dark = 0x7f070074;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f070075;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f070076;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f070077;
  public static final int common_google_signin_btn_text_disabled = 0x7f070078;
  public static final int common_google_signin_btn_text_light = 0x7f070079;
  public static final int common_google_signin_btn_text_light_focused = 0x7f07007a;
  public static final int common_google_signin_btn_text_light_normal = 0x7f07007b;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f07007c;
  public static final int digital_turbine_logo = 0x7f07007d;
  public static final int fyber_clip_drawable = 0x7f07007e;
  public static final int fyber_info_button = 0x7f07007f;
  public static final int fyber_logo_green = 0x7f070080;
  public static final int fyber_logo_white = 0x7f070081;
  public static final int googleg_disabled_color_18 = 0x7f070082;
  public static final int googleg_standard_color_18 = 0x7f070083;
  /**
   * The ia_ group starts here at 0x84 and ends with ia_unmute at 0x98. In between, the ia_ib_
   * names (0x88–0x8e) sort ahead of ia_mute because the letter i comes before m.
   */
  public static final int ia_circle_overlay_bg = 0x7f070084;
  public static final int ia_close = 0x7f070085;
  public static final int ia_collapse = 0x7f070086;
  public static final int ia_expand = 0x7f070087;
  public static final int ia_ib_background = 0x7f070088;
  public static final int ia_ib_close = 0x7f070089;
  public static final int ia_ib_left_arrow = 0x7f07008a;
  public static final int ia_ib_refresh = 0x7f07008b;
  public static final int ia_ib_right_arrow = 0x7f07008c;
  public static final int ia_ib_unleft_arrow = 0x7f07008d;
  public static final int ia_ib_unright_arrow = 0x7f07008e;
  public static final int ia_mute = 0x7f07008f;
  public static final int ia_play = 0x7f070090;
  public static final int ia_progress_bar_drawable = 0x7f070091;
  public static final int ia_round_overlay_bg = 0x7f070092;
  public static final int ia_round_overlay_bg_fyber = 0x7f070093;
  public static final int ia_round_overlay_bg_with_close = 0x7f070094;
  public static final int ia_sel_expand_collapse = 0x7f070095;
  public static final int ia_sel_mute = 0x7f070096;
  public static final int ia_sel_mute_w = 0x7f070097;
  public static final int ia_unmute = 0x7f070098;
  /**
   * The mbridge_ group opens at 0x99 and runs to mbridge_video_common_half_star at 0x12c. That
   * makes it the largest block before the tt_ group: 0x12c − 0x99 + 1 = 148 entries.
   */
  public static final int mbridge_banner_close = 0x7f070099;
  public static final int mbridge_bottom_media_control = 0x7f07009a;
  public static final int mbridge_cm_alertview_bg = 0x7f07009b;
  public static final int mbridge_cm_alertview_cancel_bg = 0x7f07009c;
  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f07009d;
  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f07009e;
  public static final int mbridge_cm_alertview_confirm_bg = 0x7f07009f;
  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0700a0;
  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0700a1;
  public static final int mbridge_cm_backward = 0x7f0700a2;
  public static final int mbridge_cm_backward_disabled = 0x7f0700a3;
  public static final int mbridge_cm_backward_nor = 0x7f0700a4;
  public static final int mbridge_cm_backward_selected = 0x7f0700a5;
  public static final int mbridge_cm_btn_shake = 0x7f0700a6;
  public static final int mbridge_cm_circle_50black = 0x7f0700a7;
  public static final int mbridge_cm_end_animation = 0x7f0700a8;
  public static final int mbridge_cm_exits = 0x7f0700a9;
  public static final int mbridge_cm_exits_nor = 0x7f0700aa;
  public static final int mbridge_cm_exits_selected = 0x7f0700ab;
  public static final int mbridge_cm_feedback_btn_bg = 0x7f0700ac;
  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0700ad;
  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0700ae;
  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0700af;
  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0700b0;
  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0700b1;
  public static final int mbridge_cm_forward = 0x7f0700b2;
  public static final int mbridge_cm_forward_disabled = 0x7f0700b3;
  public static final int mbridge_cm_forward_nor = 0x7f0700b4;
  public static final int mbridge_cm_forward_selected = 0x7f0700b5;
  public static final int mbridge_cm_head = 0x7f0700b6;
  public static final int mbridge_cm_highlight = 0x7f0700b7;
  public static final int mbridge_cm_progress = 0x7f0700b8;
  public static final int mbridge_cm_progress_drawable = 0x7f0700b9;
  public static final int mbridge_cm_progress_icon = 0x7f0700ba;
  public static final int mbridge_cm_refresh = 0x7f0700bb;
  public static final int mbridge_cm_refresh_nor = 0x7f0700bc;
  public static final int mbridge_cm_refresh_selected = 0x7f0700bd;
  public static final int mbridge_cm_tail = 0x7f0700be;
  public static final int mbridge_demo_star_nor = 0x7f0700bf;
  public static final int mbridge_demo_star_sel = 0x7f0700c0;
  public static final int mbridge_download_message_dialog_star_sel = 0x7f0700c1;
  public static final int mbridge_download_message_dilaog_star_nor = 0x7f0700c2;
  public static final int mbridge_finger_media_control = 0x7f0700c3;
  public static final int mbridge_icon_click_circle = 0x7f0700c4;
  public static final int mbridge_icon_click_hand = 0x7f0700c5;
  public static final int mbridge_icon_play_bg = 0x7f0700c6;
  public static final int mbridge_native_bg_loading_camera = 0x7f0700c7;
  public static final int mbridge_nativex_close = 0x7f0700c8;
  public static final int mbridge_nativex_cta_land_nor = 0x7f0700c9;
  public static final int mbridge_nativex_cta_land_pre = 0x7f0700ca;
  public static final int mbridge_nativex_cta_por_nor = 0x7f0700cb;
  public static final int mbridge_nativex_cta_por_pre = 0x7f0700cc;
  public static final int mbridge_nativex_full_land_close = 0x7f0700cd;
  public static final int mbridge_nativex_full_protial_close = 0x7f0700ce;
  public static final int mbridge_nativex_fullview_background = 0x7f0700cf;
  public static final int mbridge_nativex_pause = 0x7f0700d0;
  public static final int mbridge_nativex_play = 0x7f0700d1;
  public static final int mbridge_nativex_play_bg = 0x7f0700d2;
  public static final int mbridge_nativex_play_progress = 0x7f0700d3;
  /**
   * Single-digit suffixes 1 through 8 keep numeric order because no suffix reaches two digits.
   * sound1 is 0xd4 and sound8 is 0xdb. sound_animation then follows at 0xdc because the digit 8
   * (0x38) sorts before the underscore (0x5F).
   */
  public static final int mbridge_nativex_sound1 = 0x7f0700d4;
  public static final int mbridge_nativex_sound2 = 0x7f0700d5;
  public static final int mbridge_nativex_sound3 = 0x7f0700d6;
  public static final int mbridge_nativex_sound4 = 0x7f0700d7;
  public static final int mbridge_nativex_sound5 = 0x7f0700d8;
  public static final int mbridge_nativex_sound6 = 0x7f0700d9;
  public static final int mbridge_nativex_sound7 = 0x7f0700da;
  public static final int mbridge_nativex_sound8 = 0x7f0700db;
  public static final int mbridge_nativex_sound_animation = 0x7f0700dc;
  public static final int mbridge_nativex_sound_bg = 0x7f0700dd;
  public static final int mbridge_nativex_sound_close = 0x7f0700de;
  public static final int mbridge_nativex_sound_open = 0x7f0700df;
  public static final int mbridge_order_layout_list_bg = 0x7f0700e0;
  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0700e1;
  public static final int mbridge_reward_close = 0x7f0700e2;
  public static final int mbridge_reward_close_ec = 0x7f0700e3;
  public static final int mbridge_reward_end_close_shape_oval = 0x7f0700e4;
  public static final int mbridge_reward_end_land_shape = 0x7f0700e5;
  public static final int mbridge_reward_end_pager_logo = 0x7f0700e6;
  public static final int mbridge_reward_end_shape_oval = 0x7f0700e7;
  public static final int mbridge_reward_flag_cn = 0x7f0700e8;
  public static final int mbridge_reward_flag_en = 0x7f0700e9;
  public static final int mbridge_reward_more_offer_default_bg = 0x7f0700ea;
  public static final int mbridge_reward_notice = 0x7f0700eb;
  public static final int mbridge_reward_popview_close = 0x7f0700ec;
  public static final int mbridge_reward_shape_choice = 0x7f0700ed;
  public static final int mbridge_reward_shape_choice_rl = 0x7f0700ee;
  public static final int mbridge_reward_shape_end_pager = 0x7f0700ef;
  public static final int mbridge_reward_shape_mf_selector = 0x7f0700f0;
  public static final int mbridge_reward_shape_mof_like_normal = 0x7f0700f1;
  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f0700f2;
  public static final int mbridge_reward_shape_order = 0x7f0700f3;
  public static final int mbridge_reward_shape_order_history = 0x7f0700f4;
  public static final int mbridge_reward_shape_progress = 0x7f0700f5;
  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f0700f6;
  public static final int mbridge_reward_sound_close = 0x7f0700f7;
  public static final int mbridge_reward_sound_open = 0x7f0700f8;
  public static final int mbridge_reward_two_title_arabia_land = 0x7f0700f9;
  public static final int mbridge_reward_two_title_arabia_por = 0x7f0700fa;
  public static final int mbridge_reward_two_title_en_land = 0x7f0700fb;
  public static final int mbridge_reward_two_title_en_por = 0x7f0700fc;
  public static final int mbridge_reward_two_title_france_land = 0x7f0700fd;
  public static final int mbridge_reward_two_title_france_por = 0x7f0700fe;
  public static final int mbridge_reward_two_title_germany_land = 0x7f0700ff;
  /**
   * Each language pair sorts land before por because l comes before p. The pairs follow the
   * alphabetical order of their language word, so arabia, en, france, germany, japan, korea and
   * russian take consecutive pairs from 0xf9 to 0x106.
   */
  public static final int mbridge_reward_two_title_germany_por = 0x7f070100;
  public static final int mbridge_reward_two_title_japan_land = 0x7f070101;
  public static final int mbridge_reward_two_title_japan_por = 0x7f070102;
  public static final int mbridge_reward_two_title_korea_land = 0x7f070103;
  public static final int mbridge_reward_two_title_korea_por = 0x7f070104;
  public static final int mbridge_reward_two_title_russian_land = 0x7f070105;
  public static final int mbridge_reward_two_title_russian_por = 0x7f070106;
  /**
   * The _zh entry (0x107) precedes _zh_trad (0x108) as the shorter prefix. Neither has a land/por
   * split, so the pairing pattern of the previous entries stops here.
   */
  public static final int mbridge_reward_two_title_zh = 0x7f070107;
  public static final int mbridge_reward_two_title_zh_trad = 0x7f070108;
  public static final int mbridge_reward_user = 0x7f070109;
  public static final int mbridge_reward_vast_end_close = 0x7f07010a;
  public static final int mbridge_reward_vast_end_ok = 0x7f07010b;
  public static final int mbridge_reward_video_icon = 0x7f07010c;
  public static final int mbridge_reward_video_progress_bg = 0x7f07010d;
  public static final int mbridge_reward_video_progressbar_bg = 0x7f07010e;
  public static final int mbridge_reward_video_time_count_num_bg = 0x7f07010f;
  public static final int mbridge_shape_btn = 0x7f070110;
  public static final int mbridge_shape_corners_bg = 0x7f070111;
  public static final int mbridge_shape_line = 0x7f070112;
  /**
   * The trailing 14 and 10 in these shape names are part of the text and have no link to the ID
   * values. The values 0x113 through 0x115 come only from sort position.
   */
  public static final int mbridge_shape_splash_circle_14 = 0x7f070113;
  public static final int mbridge_shape_splash_corners_14 = 0x7f070114;
  public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f070115;
  public static final int mbridge_slide_hand = 0x7f070116;
  public static final int mbridge_slide_rightarrow = 0x7f070117;
  public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f070118;
  public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f070119;
  public static final int mbridge_splash_adchoice = 0x7f07011a;
  public static final int mbridge_splash_btn_arrow_right = 0x7f07011b;
  public static final int mbridge_splash_btn_circle = 0x7f07011c;
  public static final int mbridge_splash_btn_finger = 0x7f07011d;
  public static final int mbridge_splash_btn_go = 0x7f07011e;
  public static final int mbridge_splash_btn_light = 0x7f07011f;
  public static final int mbridge_splash_button_bg_gray = 0x7f070120;
  public static final int mbridge_splash_button_bg_gray_55 = 0x7f070121;
  public static final int mbridge_splash_button_bg_green = 0x7f070122;
  public static final int mbridge_splash_close_bg = 0x7f070123;
  public static final int mbridge_splash_m_circle = 0x7f070124;
  public static final int mbridge_splash_notice = 0x7f070125;
  public static final int mbridge_splash_pop_ad = 0x7f070126;
  public static final int mbridge_splash_pop_ad_en = 0x7f070127;
  public static final int mbridge_splash_popview_close = 0x7f070128;
  public static final int mbridge_splash_popview_default = 0x7f070129;
  public static final int mbridge_video_common_full_star = 0x7f07012a;
  public static final int mbridge_video_common_full_while_star = 0x7f07012b;
  public static final int mbridge_video_common_half_star = 0x7f07012c;
  /**
   * The notification_ group, 0x12d through 0x137, sorts after the mbridge_ block because n comes
   * after m. notify_panel_notification_icon_bg follows at 0x138 because notification and notify
   * share notif and then i comes before y.
   */
  public static final int notification_action_background = 0x7f07012d;
  public static final int notification_bg = 0x7f07012e;
  public static final int notification_bg_low = 0x7f07012f;
  public static final int notification_bg_low_normal = 0x7f070130;
  public static final int notification_bg_low_pressed = 0x7f070131;
  public static final int notification_bg_normal = 0x7f070132;
  public static final int notification_bg_normal_pressed = 0x7f070133;
  public static final int notification_icon_background = 0x7f070134;
  public static final int notification_template_icon_bg = 0x7f070135;
  public static final int notification_template_icon_low_bg = 0x7f070136;
  public static final int notification_tile_bg = 0x7f070137;
  public static final int notify_panel_notification_icon_bg = 0x7f070138;
  public static final int outline_skip_next_white_18dp = 0x7f070139;
  public static final int outline_volume_off_white_18dp = 0x7f07013a;
  public static final int outline_volume_up_white_18dp = 0x7f07013b;
  public static final int tooltip_frame_dark = 0x7f07013c;
  public static final int tooltip_frame_light = 0x7f07013d;
  /**
   * The tt_ group starts here at 0x13e and ends at 0x1fb, just before white_hand. That is 0x1fb −
   * 0x13e + 1 = 190 entries, the largest group in the table.
   */
  public static final int tt_ad_arrow_backward = 0x7f07013e;
  public static final int tt_ad_arrow_backward_wrapper = 0x7f07013f;
  public static final int tt_ad_arrow_forward = 0x7f070140;
  public static final int tt_ad_arrow_forward_wrapper = 0x7f070141;
  /**
   * The 300_250 and 320_50 suffixes sort as text: 3, then 0 against 2, puts 300_250 first at 0x142
   * and 320_50 at 0x143. Their numbers have no link to the ID values.
   */
  public static final int tt_ad_closed_background_300_250 = 0x7f070142;
  public static final int tt_ad_closed_background_320_50 = 0x7f070143;
  public static final int tt_ad_closed_logo_red = 0x7f070144;
  public static final int tt_ad_cover_btn_begin_bg = 0x7f070145;
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f070146;
  public static final int tt_ad_feedback = 0x7f070147;
  public static final int tt_ad_landing_loading_three_left = 0x7f070148;
  public static final int tt_ad_landing_loading_three_mid = 0x7f070149;
  public static final int tt_ad_landing_loading_three_right = 0x7f07014a;
  public static final int tt_ad_link = 0x7f07014b;
  public static final int tt_ad_loading_rect = 0x7f07014c;
  public static final int tt_ad_loading_three_left = 0x7f07014d;
  public static final int tt_ad_loading_three_mid = 0x7f07014e;
  public static final int tt_ad_loading_three_right = 0x7f07014f;
  public static final int tt_ad_logo = 0x7f070150;
  public static final int tt_ad_logo_new = 0x7f070151;
  public static final int tt_ad_logo_reward_full = 0x7f070152;
  public static final int tt_ad_refresh = 0x7f070153;
  public static final int tt_ad_report_info_bg = 0x7f070154;
  public static final int tt_ad_report_info_button_bg = 0x7f070155;
  public static final int tt_ad_skip_btn_bg = 0x7f070156;
  public static final int tt_ad_skip_btn_bg2 = 0x7f070157;
  public static final int tt_ad_threedots = 0x7f070158;
  public static final int tt_ad_xmark = 0x7f070159;
  public static final int tt_app_open_top_bg = 0x7f07015a;
  public static final int tt_back_video = 0x7f07015b;
  public static final int tt_backup_btn_1 = 0x7f07015c;
  public static final int tt_backup_btn_2 = 0x7f07015d;
  public static final int tt_browser_download_selector = 0x7f07015e;
  public static final int tt_browser_progress_style = 0x7f07015f;
  public static final int tt_button_back = 0x7f070160;
  public static final int tt_button_blue_back = 0x7f070161;
  public static final int tt_circle_solid_mian = 0x7f070162;
  public static final int tt_close_btn = 0x7f070163;
  public static final int tt_close_move_detail = 0x7f070164;
  public static final int tt_close_move_details_normal = 0x7f070165;
  public static final int tt_close_move_details_pressed = 0x7f070166;
  public static final int tt_comment_tv = 0x7f070167;
  public static final int tt_custom_dialog_bg = 0x7f070168;
  public static final int tt_detail_video_btn_bg = 0x7f070169;
  public static final int tt_dislike_bottom_seletor = 0x7f07016a;
  public static final int tt_dislike_cancle_bg_selector = 0x7f07016b;
  public static final int tt_dislike_dialog_bg = 0x7f07016c;
  public static final int tt_dislike_icon = 0x7f07016d;
  public static final int tt_dislike_icon2 = 0x7f07016e;
  public static final int tt_dislike_middle_seletor = 0x7f07016f;
  public static final int tt_dislike_top_bg = 0x7f070170;
  public static final int tt_dislike_top_seletor = 0x7f070171;
  public static final int tt_download_corner_bg = 0x7f070172;
  public static final int tt_enlarge_video = 0x7f070173;
  public static final int tt_forward_video = 0x7f070174;
  public static final int tt_full_reward_loading_progress_style = 0x7f070175;
  public static final int tt_interact_circle = 0x7f070176;
  public static final int tt_interact_four_transparent_round_rect = 0x7f070177;
  public static final int tt_interact_oval = 0x7f070178;
  public static final int tt_interact_round_rect = 0x7f070179;
  public static final int tt_interact_round_rect_stroke = 0x7f07017a;
  public static final int tt_item_background_material = 0x7f07017b;
  public static final int tt_landingpage_loading_1_progress_style = 0x7f07017c;
  public static final int tt_landingpage_loading_text_rect = 0x7f07017d;
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f07017e;
  public static final int tt_leftbackicon_selector = 0x7f07017f;
  public static final int tt_leftbackicon_selector_for_dark = 0x7f070180;
  public static final int tt_lefterbackicon_titlebar = 0x7f070181;
  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f070182;
  public static final int tt_lefterbackicon_titlebar_press = 0x7f070183;
  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f070184;
  public static final int tt_lefterbackicon_titlebar_press_wrapper = 0x7f070185;
  public static final int tt_mute = 0x7f070186;
  public static final int tt_mute_btn_bg = 0x7f070187;
  public static final int tt_mute_wrapper = 0x7f070188;
  public static final int tt_new_pause_video = 0x7f070189;
  public static final int tt_new_pause_video_press = 0x7f07018a;
  public static final int tt_new_play_video = 0x7f07018b;
  public static final int tt_normalscreen_loading = 0x7f07018c;
  public static final int tt_pangle_ad_close_btn_bg = 0x7f07018d;
  public static final int tt_pangle_ad_close_drawable = 0x7f07018e;
  public static final int tt_pangle_ad_mute_btn_bg = 0x7f07018f;
  public static final int tt_pangle_banner_btn_bg = 0x7f070190;
  public static final int tt_pangle_btn_bg = 0x7f070191;
  public static final int tt_pangle_close_icon = 0x7f070192;
  public static final int tt_pangle_logo_white = 0x7f070193;
  public static final int tt_pangle_star_empty_bg = 0x7f070194;
  public static final int tt_pangle_star_full_bg = 0x7f070195;
  public static final int tt_play_movebar_textpage = 0x7f070196;
  public static final int tt_playable_btn_bk = 0x7f070197;
  public static final int tt_playable_progress_style = 0x7f070198;
  public static final int tt_privacy_back_icon = 0x7f070199;
  public static final int tt_privacy_bg = 0x7f07019a;
  public static final int tt_privacy_btn_bg = 0x7f07019b;
  public static final int tt_privacy_progress_style = 0x7f07019c;
  public static final int tt_privacy_webview_bg = 0x7f07019d;
  public static final int tt_refreshing_video_textpage = 0x7f07019e;
  public static final int tt_refreshing_video_textpage_normal = 0x7f07019f;
  public static final int tt_refreshing_video_textpage_pressed = 0x7f0701a0;
  public static final int tt_reward_countdown_bg = 0x7f0701a1;
  public static final int tt_reward_dislike_icon = 0x7f0701a2;
  public static final int tt_reward_full_feedback = 0x7f0701a3;
  public static final int tt_reward_full_mute = 0x7f0701a4;
  public static final int tt_reward_full_new_bar_bg = 0x7f0701a5;
  public static final int tt_reward_full_new_bar_btn_bg = 0x7f0701a6;
  public static final int tt_reward_full_unmute = 0x7f0701a7;
  public static final int tt_reward_full_video_backup_btn_bg = 0x7f0701a8;
  public static final int tt_reward_video_download_btn_bg = 0x7f0701a9;
  public static final int tt_seek_progress = 0x7f0701aa;
  public static final int tt_seek_thumb = 0x7f0701ab;
  public static final int tt_seek_thumb_fullscreen = 0x7f0701ac;
  public static final int tt_seek_thumb_fullscreen_press = 0x7f0701ad;
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f0701ae;
  public static final int tt_seek_thumb_normal = 0x7f0701af;
  public static final int tt_seek_thumb_press = 0x7f0701b0;
  public static final int tt_shadow_btn_back = 0x7f0701b1;
  public static final int tt_shadow_btn_back_withoutnight = 0x7f0701b2;
  public static final int tt_shadow_fullscreen_top = 0x7f0701b3;
  public static final int tt_shadow_lefterback_titlebar = 0x7f0701b4;
  public static final int tt_shadow_lefterback_titlebar_press = 0x7f0701b5;
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0701b6;
  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0701b7;
  public static final int tt_shrink_fullscreen = 0x7f0701b8;
  public static final int tt_shrink_video = 0x7f0701b9;
  public static final int tt_skip_btn = 0x7f0701ba;
  public static final int tt_skip_btn_wrapper = 0x7f0701bb;
  /**
   * Text order separates these frames from their numeric order. tt_slide_up_1 is 0x1bc, then 10
   * through 15 take 0x1bd–0x1c2, and only then come 2 through 9, at 0x1c3–0x1ca. Code that steps
   * through these frames by adding to an ID would play them out of numeric order, for example 1,
   * 10, 11 instead of 1, 2, 3.
   */
  public static final int tt_slide_up_1 = 0x7f0701bc;
  public static final int tt_slide_up_10 = 0x7f0701bd;
  public static final int tt_slide_up_11 = 0x7f0701be;
  public static final int tt_slide_up_12 = 0x7f0701bf;
  public static final int tt_slide_up_13 = 0x7f0701c0;
  public static final int tt_slide_up_14 = 0x7f0701c1;
  public static final int tt_slide_up_15 = 0x7f0701c2;
  public static final int tt_slide_up_2 = 0x7f0701c3;
  public static final int tt_slide_up_3 = 0x7f0701c4;
  public static final int tt_slide_up_4 = 0x7f0701c5;
  public static final int tt_slide_up_5 = 0x7f0701c6;
  public static final int tt_slide_up_6 = 0x7f0701c7;
  public static final int tt_slide_up_7 = 0x7f0701c8;
  public static final int tt_slide_up_8 = 0x7f0701c9;
  public static final int tt_slide_up_9 = 0x7f0701ca;
  public static final int tt_splash_brush_bg = 0x7f0701cb;
  public static final int tt_splash_hand = 0x7f0701cc;
  public static final int tt_splash_hand2 = 0x7f0701cd;
  public static final int tt_splash_hand3 = 0x7f0701ce;
  public static final int tt_splash_mute = 0x7f0701cf;
  public static final int tt_splash_rock = 0x7f0701d0;
  public static final int tt_splash_shake_hand = 0x7f0701d1;
  public static final int tt_splash_slide_right_bg = 0x7f0701d2;
  public static final int tt_splash_slide_right_circle = 0x7f0701d3;
  /**
   * This lone numbered name belongs to the tt_splash_ run and has no siblings 1 through 9. It sits
   * between slide_right_circle (0x1d3) and slide_up_arrow (0x1d5) purely by text order.
   */
  public static final int tt_splash_slide_up_10 = 0x7f0701d4;
  public static final int tt_splash_slide_up_arrow = 0x7f0701d5;
  public static final int tt_splash_slide_up_bg = 0x7f0701d6;
  public static final int tt_splash_slide_up_circle = 0x7f0701d7;
  public static final int tt_splash_slide_up_finger = 0x7f0701d8;
  public static final int tt_splash_twist = 0x7f0701d9;
  public static final int tt_splash_unlock_btn_bg = 0x7f0701da;
  public static final int tt_splash_unlock_icon_empty = 0x7f0701db;
  public static final int tt_splash_unlock_image_arrow = 0x7f0701dc;
  public static final int tt_splash_unlock_image_arrow_wrapper = 0x7f0701dd;
  public static final int tt_splash_unlock_image_go = 0x7f0701de;
  public static final int tt_splash_unmute = 0x7f0701df;
  public static final int tt_star = 0x7f0701e0;
  public static final int tt_star_thick = 0x7f0701e1;
  public static final int tt_stop_movebar_textpage = 0x7f0701e2;
  public static final int tt_suggestion_logo = 0x7f0701e3;
  public static final int tt_titlebar_close = 0x7f0701e4;
  /**
   * The tt_titlebar_close entries show that _drawable, _for_dark, _press and _seletor each sort by
   * their first differing letter after close_. They take 0x1e5 through 0x1ea, with the bare
   * tt_titlebar_close first at 0x1e4.
   */
  public static final int tt_titlebar_close_drawable = 0x7f0701e5;
  public static final int tt_titlebar_close_for_dark = 0x7f0701e6;
  public static final int tt_titlebar_close_press = 0x7f0701e7;
  public static final int tt_titlebar_close_press_for_dark = 0x7f0701e8;
  public static final int tt_titlebar_close_seletor = 0x7f0701e9;
  public static final int tt_titlebar_close_seletor_for_dark = 0x7f0701ea;
  public static final int tt_unmute = 0x7f0701eb;
  public static final int tt_unmute_wrapper = 0x7f0701ec;
  public static final int tt_up_slide = 0x7f0701ed;
  public static final int tt_user = 0x7f0701ee;
  public static final int tt_user_info = 0x7f0701ef;
  public static final int tt_video_black_desc_gradient = 0x7f0701f0;
  public static final int tt_video_close = 0x7f0701f1;
  public static final int tt_video_close_drawable = 0x7f0701f2;
  public static final int tt_video_loading_progress_bar = 0x7f0701f3;
  public static final int tt_video_progress = 0x7f0701f4;
  public static final int tt_video_progress_drawable = 0x7f0701f5;
  public static final int tt_white_lefterbackicon_titlebar = 0x7f0701f6;
  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0701f7;
  public static final int tt_white_righterbackicon_titlebar = 0x7f0701f8;
  public static final int tt_white_slide_up = 0x7f0701f9;
  public static final int tt_wriggle_union = 0x7f0701fa;
  public static final int tt_wriggle_union_white = 0x7f0701fb;
  /**
   * The sequence ends here at low bits 0x1fc, which is 508. With the first entry at 0x000, the
   * table holds 509 IDs. Every value is nonzero and distinct, so none collides with 0, which
   * platform APIs treat as no resource.
   */
  public static final int white_hand = 0x7f0701fc;

  /**
   * The private constructor leaves no way to create an instance, so the constants are reached only
   * as static fields.
   */
  private R$drawable() {
  }
}
