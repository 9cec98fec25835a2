package com.jt.teamcamera;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Each nested class groups resource ids of one kind. Every field is a static final int initialised
 * with a literal, so it is a compile-time constant. That lets it appear in annotation attributes
 * and switch case labels, where the android.R-style non-final ids cannot be used. The compiler
 * also copies each value into every class that reads it, so changing a number here changes nothing
 * in callers that were already compiled.
 */
public final class R2 {

    /**
     * Every id in this class shares the upper half 0x7f06, and the low 16 bits rise by exactly one
     * per entry, from 0x0001 to 0x00dc. Resource ids use the 0xPPTTEEEE layout: package byte 0x7f,
     * type byte 0x06, entry 0x0001 for the first field. A new entry must take a value that still
     * agrees with the resource table the app is packaged with. Otherwise the lookup returns some
     * other resource or throws Resources.NotFoundException.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060004;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f060005;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060006;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060007;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06000b;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f06000c;
        @ColorRes
        public static final int abc_search_url_text = 0x7f06000d;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f06000e;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f06000f;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060010;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060011;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060012;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060013;
        @ColorRes
        public static final int abc_tint_default = 0x7f060014;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f060015;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060016;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f060017;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f060018;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060019;
        @ColorRes
        public static final int accent_material_dark = 0x7f06001a;
        @ColorRes
        public static final int accent_material_light = 0x7f06001b;
        @ColorRes
        public static final int add_money_text = 0x7f06001c;
        @ColorRes
        public static final int add_money_text_green = 0x7f06001d;
        @ColorRes
        public static final int background = 0x7f06001e;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06001f;
        @ColorRes
        public static final int background_floating_material_light = 0x7f060020;
        @ColorRes
        public static final int background_material_dark = 0x7f060021;
        @ColorRes
        public static final int background_material_light = 0x7f060022;
        @ColorRes
        public static final int bezier_color = 0x7f060023;
        @ColorRes
        public static final int black = 0x7f060024;
        @ColorRes
        public static final int border_color = 0x7f060025;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060026;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060027;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060028;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060029;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f06002a;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f06002b;
        @ColorRes
        public static final int bt_blue = 0x7f06002c;
        @ColorRes
        public static final int btn_click = 0x7f06002d;
        @ColorRes
        public static final int button_material_dark = 0x7f06002e;
        @ColorRes
        public static final int button_material_light = 0x7f06002f;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060030;
        @ColorRes
        public static final int cardview_light_background = 0x7f060031;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f060032;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f060033;
        @ColorRes
        public static final int cebianlan_bg = 0x7f060034;
        @ColorRes
        public static final int cebianlan_line = 0x7f060035;
        @ColorRes
        public static final int cebianlan_ll_press = 0x7f060036;
        @ColorRes
        public static final int cebianlan_ll_text = 0x7f060037;
        /**
         * The numbered names carry no ordering or meaning in code. color1 to color5 are just
         * consecutive ids, 0x7f060038 to 0x7f06003c.
         */
        @ColorRes
        public static final int color1 = 0x7f060038;
        @ColorRes
        public static final int color2 = 0x7f060039;
        @ColorRes
        public static final int color3 = 0x7f06003a;
        @ColorRes
        public static final int color4 = 0x7f06003b;
        @ColorRes
        public static final int color5 = 0x7f06003c;
        /**
         * Entries are ordered by plain character code, not case-insensitively. Upper-case letters
         * sort before '_', which is why colorAccent through colorYellow come before color_000000,
         * and the ids follow that order.
         */
        @ColorRes
        public static final int colorAccent = 0x7f06003d;
        @ColorRes
        public static final int colorBlue = 0x7f06003e;
        /**
         * colorGre and colorGreen are separate constants with separate ids, 0x7f06003f and
         * 0x7f060040. Dropping or adding the trailing letters silently picks the other resource.
         */
        @ColorRes
        public static final int colorGre = 0x7f06003f;
        @ColorRes
        public static final int colorGreen = 0x7f060040;
        @ColorRes
        public static final int colorPrimary = 0x7f060041;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f060042;
        @ColorRes
        public static final int colorText = 0x7f060043;
        @ColorRes
        public static final int colorWhite = 0x7f060044;
        @ColorRes
        public static final int colorXiaoHao = 0x7f060045;
        @ColorRes
        public static final int colorYellow = 0x7f060046;
        /**
         * Although the name reads like a hex colour, 0x7f060047 is a resource id. Handing it
         * straight to setTextColor or setBackgroundColor would paint the id's own bits as ARGB.
         * Resolve it first with ContextCompat.getColor or Resources.getColor, and use
         * getColorStateList when a widget expects a state list. The same holds for every
         * color_XXXXXX name below.
         */
        @ColorRes
        public static final int color_000000 = 0x7f060047;
        @ColorRes
        public static final int color_02CC24 = 0x7f060048;
        @ColorRes
        public static final int color_0B0B0B = 0x7f060049;
        @ColorRes
        public static final int color_1 = 0x7f06004a;
        @ColorRes
        public static final int color_11EBFF = 0x7f06004b;
        @ColorRes
        public static final int color_1C65EB = 0x7f06004c;
        @ColorRes
        public static final int color_282828 = 0x7f06004d;
        @ColorRes
        public static final int color_2C2B2B = 0x7f06004e;
        @ColorRes
        public static final int color_3C3B3B = 0x7f06004f;
        @ColorRes
        public static final int color_576B95 = 0x7f060050;
        @ColorRes
        public static final int color_666666 = 0x7f060051;
        @ColorRes
        public static final int color_775CFF = 0x7f060052;
        @ColorRes
        public static final int color_898989 = 0x7f060053;
        @ColorRes
        public static final int color_B3B3B3 = 0x7f060054;
        @ColorRes
        public static final int color_D2D2D2 = 0x7f060055;
        @ColorRes
        public static final int color_D7D6D6 = 0x7f060056;
        @ColorRes
        public static final int color_EFEFEF = 0x7f060057;
        @ColorRes
        public static final int color_F5F5F5 = 0x7f060058;
        @ColorRes
        public static final int color_F6F3F3 = 0x7f060059;
        @ColorRes
        public static final int color_FAFAFA = 0x7f06005a;
        @ColorRes
        public static final int color_FE3A3A = 0x7f06005b;
        @ColorRes
        public static final int color_FF5656 = 0x7f06005c;
        @ColorRes
        public static final int color_FF5B45 = 0x7f06005d;
        @ColorRes
        public static final int color_FFF5D7 = 0x7f06005e;
        @ColorRes
        public static final int color_FFFFFF = 0x7f06005f;
        @ColorRes
        public static final int color_app_bg = 0x7f060060;
        @ColorRes
        public static final int color_qqline_color = 0x7f060061;
        @ColorRes
        public static final int color_qqredbg_textcolor = 0x7f060062;
        @ColorRes
        public static final int color_qqredbg_titile_bg = 0x7f060063;
        @ColorRes
        public static final int color_tuandui_name = 0x7f060064;
        @ColorRes
        public static final int color_weixin_titile_bg = 0x7f060065;
        @ColorRes
        public static final int color_weixin_titile_bg2 = 0x7f060066;
        @ColorRes
        public static final int color_wx = 0x7f060067;
        @ColorRes
        public static final int color_wx_bg = 0x7f060068;
        @ColorRes
        public static final int color_wx_statubar_bg = 0x7f060069;
        @ColorRes
        public static final int color_wx_text_black = 0x7f06006a;
        @ColorRes
        public static final int color_wx_text_gre = 0x7f06006b;
        @ColorRes
        public static final int color_wx_text_gre_8d = 0x7f06006c;
        @ColorRes
        public static final int color_wx_title_text = 0x7f06006d;
        @ColorRes
        public static final int color_wxtx = 0x7f06006e;
        @ColorRes
        public static final int color_wxtx_lv = 0x7f06006f;
        @ColorRes
        public static final int color_zfb = 0x7f060070;
        @ColorRes
        public static final int colorwsjt = 0x7f060071;
        @ColorRes
        public static final int common_bg = 0x7f060072;
        @ColorRes
        public static final int common_line = 0x7f060073;
        @ColorRes
        public static final int corner_color = 0x7f060074;
        @ColorRes
        public static final int daxiaoxie_statubar = 0x7f060075;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060076;
        @ColorRes
        public static final int design_default_color_primary = 0x7f060077;
        @ColorRes
        public static final int design_default_color_primary_dark = 0x7f060078;
        @ColorRes
        public static final int design_error = 0x7f060079;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f06007a;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f06007b;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f06007c;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f06007d;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f06007e;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f06007f;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f060080;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f060081;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f060082;
        @ColorRes
        public static final int dialog_bt_text = 0x7f060083;
        @ColorRes
        public static final int dialog_bt_text_2 = 0x7f060084;
        @ColorRes
        public static final int dialog_line = 0x7f060085;
        @ColorRes
        public static final int dialog_textColor = 0x7f060086;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f060087;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f060088;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f060089;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f06008a;
        @ColorRes
        public static final int dracula_album_count_text = 0x7f06008b;
        @ColorRes
        public static final int dracula_album_placeholder = 0x7f06008c;
        @ColorRes
        public static final int dracula_album_popup_bg = 0x7f06008d;
        @ColorRes
        public static final int dracula_album_title_text = 0x7f06008e;
        @ColorRes
        public static final int dracula_bottom_toolbar_apply = 0x7f06008f;
        @ColorRes
        public static final int dracula_bottom_toolbar_apply_text = 0x7f060090;
        @ColorRes
        public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f060091;
        @ColorRes
        public static final int dracula_bottom_toolbar_bg = 0x7f060092;
        @ColorRes
        public static final int dracula_bottom_toolbar_preview = 0x7f060093;
        @ColorRes
        public static final int dracula_bottom_toolbar_preview_text = 0x7f060094;
        @ColorRes
        public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f060095;
        @ColorRes
        public static final int dracula_capture = 0x7f060096;
        @ColorRes
        public static final int dracula_empty_view = 0x7f060097;
        @ColorRes
        public static final int dracula_item_placeholder = 0x7f060098;
        @ColorRes
        public static final int dracula_page_bg = 0x7f060099;
        @ColorRes
        public static final int dracula_primary = 0x7f06009a;
        @ColorRes
        public static final int dracula_primary_dark = 0x7f06009b;
        @ColorRes
        public static final int drop_pop_menu_bg_color = 0x7f06009c;
        @ColorRes
        public static final int dynamic_content = 0x7f06009d;
        @ColorRes
        public static final int dynamic_date = 0x7f06009e;
        @ColorRes
        public static final int dynamic_title = 0x7f06009f;
        @ColorRes
        public static final int easy_photos_bar_primary = 0x7f0600a0;
        @ColorRes
        public static final int easy_photos_bar_primary_dark = 0x7f0600a1;
        @ColorRes
        public static final int easy_photos_bar_primary_translation = 0x7f0600a2;
        @ColorRes
        public static final int easy_photos_bg_primary = 0x7f0600a3;
        @ColorRes
        public static final int easy_photos_fg_accent = 0x7f0600a4;
        @ColorRes
        public static final int easy_photos_fg_primary = 0x7f0600a5;
        @ColorRes
        public static final int easy_photos_fg_primary_dark = 0x7f0600a6;
        @ColorRes
        public static final int easy_photos_status_bar = 0x7f0600a7;
        @ColorRes
        public static final int error_color_material = 0x7f0600a8;
        @ColorRes
        public static final int error_color_material_dark = 0x7f0600a9;
        @ColorRes
        public static final int error_color_material_light = 0x7f0600aa;
        /**
         * This value is an id, not the colour 0xfffafafa that the name spells. Resolve it through
         * Resources like any other entry.
         */
        @ColorRes
        public static final int fffafafa = 0x7f0600ab;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0600ac;
        @ColorRes
        public static final int foreground_material_light = 0x7f0600ad;
        @ColorRes
        public static final int grey = 0x7f0600ae;
        @ColorRes
        public static final int groupimageback = 0x7f0600af;
        @ColorRes
        public static final int gt_bg_common = 0x7f0600b0;
        @ColorRes
        public static final int gt_bg_edit_color = 0x7f0600b1;
        @ColorRes
        public static final int gt_bg_reply_color = 0x7f0600b2;
        @ColorRes
        public static final int gt_check_color = 0x7f0600b3;
        @ColorRes
        public static final int gt_main_color = 0x7f0600b4;
        @ColorRes
        public static final int gt_progress_color = 0x7f0600b5;
        @ColorRes
        public static final int gt_progress_reached_color = 0x7f0600b6;
        @ColorRes
        public static final int gt_progress_text_color = 0x7f0600b7;
        @ColorRes
        public static final int gt_progress_unreached_color = 0x7f0600b8;
        @ColorRes
        public static final int gt_text_btn_color = 0x7f0600b9;
        @ColorRes
        public static final int gt_text_color1 = 0x7f0600ba;
        @ColorRes
        public static final int gt_text_color2 = 0x7f0600bb;
        @ColorRes
        public static final int gt_title_bg_color = 0x7f0600bc;
        @ColorRes
        public static final int gt_title_txt_color = 0x7f0600bd;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0600be;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0600bf;
        @ColorRes
        public static final int hint_foreground_material_dark = 0x7f0600c0;
        @ColorRes
        public static final int hint_foreground_material_light = 0x7f0600c1;
        @ColorRes
        public static final int home_back_grey = 0x7f0600c2;
        @ColorRes
        public static final int jm_bg = 0x7f0600c3;
        @ColorRes
        public static final int laser_color = 0x7f0600c4;
        /**
         * Java names are case-sensitive, so main_Color, main_Color1 and main_color are three
         * different ids: 0x7f0600c5, 0x7f0600c6 and 0x7f0600c9. A slip in case still compiles and
         * resolves a different colour.
         */
        @ColorRes
        public static final int main_Color = 0x7f0600c5;
        @ColorRes
        public static final int main_Color1 = 0x7f0600c6;
        @ColorRes
        public static final int main_bg = 0x7f0600c7;
        @ColorRes
        public static final int main_bg_grey = 0x7f0600c8;
        /**
         * This is a different id from main_Color above. See the note there before changing either
         * one.
         */
        @ColorRes
        public static final int main_color = 0x7f0600c9;
        @ColorRes
        public static final int main_text_color = 0x7f0600ca;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0600cb;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0600cc;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0600cd;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0600ce;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0600cf;
        @ColorRes
        public static final int material_grey_100 = 0x7f0600d0;
        @ColorRes
        public static final int material_grey_300 = 0x7f0600d1;
        @ColorRes
        public static final int material_grey_50 = 0x7f0600d2;
        @ColorRes
        public static final int material_grey_600 = 0x7f0600d3;
        @ColorRes
        public static final int material_grey_800 = 0x7f0600d4;
        @ColorRes
        public static final int material_grey_850 = 0x7f0600d5;
        @ColorRes
        public static final int material_grey_900 = 0x7f0600d6;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600d7;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 0x7f0600d8;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 0x7f0600d9;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 0x7f0600da;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 0x7f0600db;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 0x7f0600dc;
    }

    /**
     * All dimension ids share the upper half 0x7f08, with the type byte 0x08 in the same
     * 0xPPTTEEEE layout. The entries shown run contiguously from 0x0116 to 0x0157, one step per
     * field. Anything added among them has to keep that sequence in step with the packaged
     * resource table.
     */
    public static final class dimen {
        @DimenRes
        public static final int set_textsize_18sp = 0x7f080116;
        @DimenRes
        public static final int set_textsize_20sp = 0x7f080117;
        @DimenRes
        public static final int shui_ying_bottom_rv_bg_hight = 0x7f080118;
        /**
         * The number in a size_ name is not the value of the constant. size_1 is the id
         * 0x7f080119, not one pixel. To get a usable size, read it with
         * Resources.getDimensionPixelSize, getDimensionPixelOffset or getDimension; that lookup
         * also applies the density scaling.
         */
        @DimenRes
        public static final int size_1 = 0x7f080119;
        @DimenRes
        public static final int size_10 = 0x7f08011a;
        @DimenRes
        public static final int size_11 = 0x7f08011b;
        @DimenRes
        public static final int size_12 = 0x7f08011c;
        @DimenRes
        public static final int size_13 = 0x7f08011d;
        @DimenRes
        public static final int size_14 = 0x7f08011e;
        @DimenRes
        public static final int size_15 = 0x7f08011f;
        @DimenRes
        public static final int size_16 = 0x7f080120;
        @DimenRes
        public static final int size_17 = 0x7f080121;
        @DimenRes
        public static final int size_18 = 0x7f080122;
        @DimenRes
        public static final int size_19 = 0x7f080123;
        /**
         * Names are sorted as text, not as numbers, so the ids do not rise with the number in the
         * name. size_19 is 0x7f080123, size_2 is 0x7f080124 and size_20 is 0x7f080125. Deriving an
         * id by counting from size_1 gives the wrong resource.
         */
        @DimenRes
        public static final int size_2 = 0x7f080124;
        @DimenRes
        public static final int size_20 = 0x7f080125;
        @DimenRes
        public static final int size_21 = 0x7f080126;
        @DimenRes
        public static final int size_22 = 0x7f080127;
        @DimenRes
        public static final int size_23 = 0x7f080128;
        @DimenRes
        public static final int size_24 = 0x7f080129;
        @DimenRes
        public static final int size_25 = 0x7f08012a;
        @DimenRes
        public static final int size_26 = 0x7f08012b;
        @DimenRes
        public static final int size_27 = 0x7f08012c;
        @DimenRes
        public static final int size_28 = 0x7f08012d;
        @DimenRes
        public static final int size_29 = 0x7f08012e;
        @DimenRes
        public static final int size_3 = 0x7f08012f;
        @DimenRes
        public static final int size_30 = 0x7f080130;
        @DimenRes
        public static final int size_31 = 0x7f080131;
        @DimenRes
        public static final int size_32 = 0x7f080132;
        @DimenRes
        public static final int size_4 = 0x7f080133;
        /**
         * The jump from size_4 (0x7f080133) to size_48 (0x7f080134) is only text ordering, because
         * "48" sorts before "5". There is no entry for any value between them, so code must not
         * assume a size_N exists for each N up to 48.
         */
        @DimenRes
        public static final int size_48 = 0x7f080134;
        @DimenRes
        public static final int size_5 = 0x7f080135;
        @DimenRes
        public static final int size_6 = 0x7f080136;
        @DimenRes
        public static final int size_7 = 0x7f080137;
        @DimenRes
        public static final int size_8 = 0x7f080138;
        @DimenRes
        public static final int size_9 = 0x7f080139;
        /**
         * The sp_ names, like set_textsize_18sp and set_textsize_20sp, still hold ids and not text
         * sizes. Resources.getDimension returns pixels. TextView.setTextSize(float) reads its
         * argument as sp, so feeding it those pixels scales the text twice. Use
         * setTextSize(TypedValue.COMPLEX_UNIT_PX, value) instead.
         */
        @DimenRes
        public static final int sp_12 = 0x7f08013a;
        @DimenRes
        public static final int sp_14 = 0x7f08013b;
        @DimenRes
        public static final int sp_16 = 0x7f08013c;
        @DimenRes
        public static final int subtitle_corner_radius = 0x7f08013d;
        @DimenRes
        public static final int subtitle_outline_width = 0x7f08013e;
        @DimenRes
        public static final int subtitle_shadow_offset = 0x7f08013f;
        @DimenRes
        public static final int subtitle_shadow_radius = 0x7f080140;
        @DimenRes
        public static final int suggest_title_height = 0x7f080141;
        @DimenRes
        public static final int suggest_title_size = 0x7f080142;
        @DimenRes
        public static final int text_size_large = 0x7f080143;
        @DimenRes
        public static final int text_size_medium = 0x7f080144;
        @DimenRes
        public static final int text_size_small = 0x7f080145;
        @DimenRes
        public static final int text_size_xlarge = 0x7f080146;
        @DimenRes
        public static final int text_size_xsmall = 0x7f080147;
        @DimenRes
        public static final int text_size_xxlarge = 0x7f080148;
        @DimenRes
        public static final int textview_default_padding = 0x7f080149;
        @DimenRes
        public static final int title_text_size = 0x7f08014a;
        @DimenRes
        public static final int titlebar = 0x7f08014b;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f08014c;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f08014d;
        @DimenRes
        public static final int tooltip_margin = 0x7f08014e;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f08014f;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f080150;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f080151;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f080152;
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f080153;
        @DimenRes
        public static final int top_heigh = 0x7f080154;
        @DimenRes
        public static final int user_iamge_width = 0x7f080155;
        /**
         * weixin_titile_height and weixin_titile_height2 are two separate ids, 0x7f080156 and
         * 0x7f080157. Keep the spelling exactly as it stands when referring to them, since a
         * corrected spelling names no constant and will not compile.
         */
        @DimenRes
        public static final int weixin_titile_height = 0x7f080156;
        @DimenRes
        public static final int weixin_titile_height2 = 0x7f080157;
    }
}
