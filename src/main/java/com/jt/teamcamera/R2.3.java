package com.jt.teamcamera;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds Android resource identifiers as static final ints, so each one is a compile-time constant.
 * Such constants can be used as annotation arguments and switch case labels, where the compiler
 * rejects a non-final field.
 */
public final class R2 {
    /**
     * Drawable ids. Every value has the form 0x7fTTEEEE: the top byte 0x7f marks the application
     * package, the next byte is the resource type, and the low 16 bits are the entry index. The
     * type is 0x09 for every entry in this class. For example, 0x7f0900bc splits into package
     * 0x7f, type 0x09 and entry 0x00bc, which is 188.
     */
    public static final class drawable{
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
        /**
         * Entries run in name order and each value is one above the previous one. So no two names
         * in this class share a value, and adding or removing a name would shift the values of
         * every later entry.
         */
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090002;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090003;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090004;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f090007;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f090008;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f090009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f09000c;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f09000d;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000e;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000f;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f090010;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f090011;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f090012;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f090013;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f090014;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 0x7f090015;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 0x7f090016;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f090017;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f090018;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f090019;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f09001a;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f09001b;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 0x7f09001c;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f09001d;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f09001e;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f09001f;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090020;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f090021;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090022;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f090023;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f090024;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f090025;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f090026;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f090027;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 0x7f090028;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f090029;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f09002a;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f09002b;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f09002c;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f09002d;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f09002e;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f09002f;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f090030;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f090031;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f090032;
        @DrawableRes
        public static final int abc_list_divider_material = 0x7f090033;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f090034;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f090035;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f090036;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f090037;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f090038;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f090039;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f09003a;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f09003b;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f09003c;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f09003d;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f09003e;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f09003f;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f090040;
        @DrawableRes
        public static final int abc_ratingbar_full_material = 0x7f090041;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f090042;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f090043;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f090044;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090045;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f090046;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f090047;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f090048;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f090049;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f09004a;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f09004b;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f09004c;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f09004d;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f09004e;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f09004f;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f090050;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f090051;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f090052;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f090053;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090054;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f090055;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f090056;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f090057;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f090058;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f090059;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f09005a;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f09005b;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f09005c;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f09005d;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f09005e;
        @DrawableRes
        public static final int abc_vector_test = 0x7f09005f;
        @DrawableRes
        public static final int avd_hide_password = 0x7f090060;
        @DrawableRes
        public static final int avd_show_password = 0x7f090061;
        @DrawableRes
        public static final int bg_drop_pop_menu_shap = 0x7f090062;
        @DrawableRes
        public static final int bg_ffffff_yuanjiao_10dp = 0x7f090063;
        @DrawableRes
        public static final int bg_ffffff_yuanjiao_t_10dp = 0x7f090064;
        @DrawableRes
        public static final int bg_level = 0x7f090065;
        @DrawableRes
        public static final int bg_main_yuanjiao_10 = 0x7f090066;
        @DrawableRes
        public static final int bg_progress = 0x7f090067;
        @DrawableRes
        public static final int bg_stroke_gray = 0x7f090068;
        @DrawableRes
        public static final int bg_team_id = 0x7f090069;
        @DrawableRes
        public static final int bk_d2d2d2_yuanjiao_10 = 0x7f09006a;
        @DrawableRes
        public static final int btn_shadow_white = 0x7f09006b;
        @DrawableRes
        public static final int circle_gray = 0x7f09006c;
        @DrawableRes
        public static final int circle_theme = 0x7f09006d;
        @DrawableRes
        public static final int circle_white = 0x7f09006e;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f09006f;
        @DrawableRes
        public static final int design_fab_background = 0x7f090070;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f090071;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f090072;
        @DrawableRes
        public static final int design_password_eye = 0x7f090073;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f090074;
        @DrawableRes
        public static final int dialog_bt_left_bg = 0x7f090075;
        @DrawableRes
        public static final int dialog_bt_right_bg = 0x7f090076;
        @DrawableRes
        public static final int dialog_show_tip = 0x7f090077;
        @DrawableRes
        public static final int easy_camera = 0x7f090078;
        @DrawableRes
        public static final int easy_clear = 0x7f090079;
        @DrawableRes
        public static final int easy_delete = 0x7f09007a;
        @DrawableRes
        public static final int easy_ic_photo = 0x7f09007b;
        @DrawableRes
        public static final int easy_ic_select = 0x7f09007c;
        @DrawableRes
        public static final int easy_ic_select_true = 0x7f09007d;
        @DrawableRes
        public static final int easy_ic_setting = 0x7f09007e;
        @DrawableRes
        public static final int easy_item_choose = 0x7f09007f;
        @DrawableRes
        public static final int easy_select_false = 0x7f090080;
        @DrawableRes
        public static final int easy_select_false_unable = 0x7f090081;
        @DrawableRes
        public static final int easy_select_true = 0x7f090082;
        @DrawableRes
        public static final int gt_bg_rect_white = 0x7f090083;
        @DrawableRes
        public static final int gt_bg_reply = 0x7f090084;
        @DrawableRes
        public static final int gt_bg_suggest_edit = 0x7f090085;
        @DrawableRes
        public static final int gt_bg_suggest_item = 0x7f090086;
        @DrawableRes
        public static final int gt_bg_update = 0x7f090087;
        @DrawableRes
        public static final int gt_btn = 0x7f090088;
        @DrawableRes
        public static final int ic_arrow_drop_down_white_24dp = 0x7f090089;
        @DrawableRes
        public static final int ic_check_white_18dp = 0x7f09008a;
        @DrawableRes
        public static final int ic_empty_dracula = 0x7f09008b;
        @DrawableRes
        public static final int ic_empty_zhihu = 0x7f09008c;
        @DrawableRes
        public static final int ic_emtpy_light = 0x7f09008d;
        @DrawableRes
        public static final int ic_gif = 0x7f09008e;
        @DrawableRes
        public static final int ic_launcher_background = 0x7f09008f;
        @DrawableRes
        public static final int ic_launcher_foreground = 0x7f090090;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 0x7f090091;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 0x7f090092;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 0x7f090093;
        @DrawableRes
        public static final int ic_photo_camera_white_24dp = 0x7f090094;
        @DrawableRes
        public static final int line_hori_theme = 0x7f090095;
        @DrawableRes
        public static final int mtrl_snackbar_background = 0x7f090096;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 0x7f090097;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f090098;
        @DrawableRes
        public static final int notification_action_background = 0x7f090099;
        @DrawableRes
        public static final int notification_bg = 0x7f09009a;
        @DrawableRes
        public static final int notification_bg_low = 0x7f09009b;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f09009c;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f09009d;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f09009e;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f09009f;
        @DrawableRes
        public static final int notification_icon_background = 0x7f0900a0;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f0900a1;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f0900a2;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f0900a3;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f0900a4;
        @DrawableRes
        public static final int pic_edit_border = 0x7f0900a5;
        @DrawableRes
        public static final int rect_black_5dp = 0x7f0900a6;
        @DrawableRes
        public static final int rect_main_5dp = 0x7f0900a7;
        @DrawableRes
        public static final int rect_main_stroke_5dp = 0x7f0900a8;
        @DrawableRes
        public static final int rect_pass_5dp = 0x7f0900a9;
        @DrawableRes
        public static final int rect_search = 0x7f0900aa;
        @DrawableRes
        public static final int rect_search_main = 0x7f0900ab;
        @DrawableRes
        public static final int rect_white_5dp = 0x7f0900ac;
        @DrawableRes
        public static final int rect_white_bottom_5dp = 0x7f0900ad;
        @DrawableRes
        public static final int rect_white_top_5dp = 0x7f0900ae;
        @DrawableRes
        public static final int sample_footer_loading = 0x7f0900af;
        @DrawableRes
        public static final int sample_footer_loading_progress = 0x7f0900b0;
        @DrawableRes
        public static final int seekbar_bg = 0x7f0900b1;
        @DrawableRes
        public static final int shenhe_shi = 0x7f0900b2;
        @DrawableRes
        public static final int stroke_select = 0x7f0900b3;
        @DrawableRes
        public static final int team_select = 0x7f0900b4;
        @DrawableRes
        public static final int timepicker_divider_line = 0x7f0900b5;
        @DrawableRes
        public static final int timepicker_sel_text_item = 0x7f0900b6;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f0900b7;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f0900b8;
        @DrawableRes
        public static final int top_white = 0x7f0900b9;
        @DrawableRes
        public static final int triangle_white = 0x7f0900ba;
        @DrawableRes
        public static final int wheel_bg = 0x7f0900bb;
        /**
         * This is the last drawable entry. The entries run from 0x0001 to 0x00bc, which gives 188
         * drawable ids in this class.
         */
        @DrawableRes
        public static final int wheel_val = 0x7f0900bc;
    }
    /**
     * Dimension ids use type byte 0x08 instead of 0x09. An equal entry index therefore never gives
     * an equal value across classes: entry 0x0001 is 0x7f090001 as a drawable and 0x7f080001 as a
     * dimension.
     */
    public static final class dimen{
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        /**
         * This is the last dimension entry. The entries run from 0x0001 to 0x0012, which gives 18
         * dimension ids in this class.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
    }
    /**
     * View ids use type byte 0x0c. Here they run from entry 0x01cb (459) through 0x01fc (508),
     * which is 50 consecutive values. These are the numbers that View.getId() returns and that
     * findViewById accepts.
     */
    public static final class id{
        @IdRes
        public static final int tv_team_id = 0x7f0c01cb;
        @IdRes
        public static final int tv_team_invite = 0x7f0c01cc;
        @IdRes
        public static final int tv_team_member = 0x7f0c01cd;
        @IdRes
        public static final int tv_team_name = 0x7f0c01ce;
        @IdRes
        public static final int tv_team_slogan = 0x7f0c01cf;
        @IdRes
        public static final int tv_tel = 0x7f0c01d0;
        @IdRes
        public static final int tv_template = 0x7f0c01d1;
        @IdRes
        public static final int tv_text = 0x7f0c01d2;
        @IdRes
        public static final int tv_text_sticker = 0x7f0c01d3;
        @IdRes
        public static final int tv_time = 0x7f0c01d4;
        @IdRes
        public static final int tv_title = 0x7f0c01d5;
        @IdRes
        public static final int tv_type = 0x7f0c01d6;
        @IdRes
        public static final int tv_undo = 0x7f0c01d7;
        @IdRes
        public static final int tv_update = 0x7f0c01d8;
        @IdRes
        public static final int tv_update_info = 0x7f0c01d9;
        @IdRes
        public static final int tv_user_nickname = 0x7f0c01da;
        @IdRes
        public static final int tv_version = 0x7f0c01db;
        @IdRes
        public static final int tv_weibo = 0x7f0c01dc;
        @IdRes
        public static final int tv_wx = 0x7f0c01dd;
        @IdRes
        public static final int tv_wx_moment = 0x7f0c01de;
        @IdRes
        public static final int tv_zf = 0x7f0c01df;
        @IdRes
        public static final int txt_cancel = 0x7f0c01e0;
        @IdRes
        public static final int txt_title = 0x7f0c01e1;
        @IdRes
        public static final int uniform = 0x7f0c01e2;
        @IdRes
        public static final int unlabeled = 0x7f0c01e3;
        @IdRes
        public static final int up = 0x7f0c01e4;
        @IdRes
        public static final int useLogo = 0x7f0c01e5;
        @IdRes
        public static final int v_selector = 0x7f0c01e6;
        @IdRes
        public static final int viewPager = 0x7f0c01e7;
        @IdRes
        public static final int view_offset_helper = 0x7f0c01e8;
        @IdRes
        public static final int visible = 0x7f0c01e9;
        @IdRes
        public static final int webView = 0x7f0c01ea;
        @IdRes
        public static final int wheel = 0x7f0c01eb;
        @IdRes
        public static final int withText = 0x7f0c01ec;
        @IdRes
        public static final int wrap = 0x7f0c01ed;
        @IdRes
        public static final int wrap_content = 0x7f0c01ee;
        @IdRes
        public static final int year = 0x7f0c01ef;
        /**
         * The zxing_ names are entries of the same id type as the tv_ names above. They share the
         * one numbering sequence and never share a value with them.
         */
        @IdRes
        public static final int zxing_back_button = 0x7f0c01f0;
        @IdRes
        public static final int zxing_barcode_scanner = 0x7f0c01f1;
        @IdRes
        public static final int zxing_barcode_surface = 0x7f0c01f2;
        @IdRes
        public static final int zxing_camera_closed = 0x7f0c01f3;
        @IdRes
        public static final int zxing_camera_error = 0x7f0c01f4;
        @IdRes
        public static final int zxing_decode = 0x7f0c01f5;
        @IdRes
        public static final int zxing_decode_failed = 0x7f0c01f6;
        @IdRes
        public static final int zxing_decode_succeeded = 0x7f0c01f7;
        @IdRes
        public static final int zxing_possible_result_points = 0x7f0c01f8;
        @IdRes
        public static final int zxing_preview_failed = 0x7f0c01f9;
        @IdRes
        public static final int zxing_prewiew_size_ready = 0x7f0c01fa;
        @IdRes
        public static final int zxing_status_view = 0x7f0c01fb;
        @IdRes
        public static final int zxing_viewfinder_view = 0x7f0c01fc;
    }
}
