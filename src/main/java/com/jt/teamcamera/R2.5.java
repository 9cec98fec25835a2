package com.jt.teamcamera;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Resource id constants, grouped by resource type.
 */
public final class R2 {

    /**
     * The color group. Every value here is a compile-time constant, so javac copies the number
     * into each class that reads it. That is what lets these ids appear in switch case labels and
     * annotation arguments. It also means a changed value only takes effect in callers once they
     * are recompiled. All ids in this group share the upper half 0x7f06, and the lower half rises
     * by one in name order: 0x00dd for the first entry, 0x017d for the last, which gives 0x017d -
     * 0x00dd + 1 = 161 ids. No two colors share a value, and none is 0, the value commonly used to
     * mean "no resource".
     */
    public static final class color {
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 0x7f0600dd;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 0x7f0600de;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 0x7f0600df;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 0x7f0600e0;
        @ColorRes
        public static final int mtrl_chip_background_color = 0x7f0600e1;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 0x7f0600e2;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 0x7f0600e3;
        @ColorRes
        public static final int mtrl_chip_text_color = 0x7f0600e4;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 0x7f0600e5;
        @ColorRes
        public static final int mtrl_scrim_color = 0x7f0600e6;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 0x7f0600e7;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 0x7f0600e8;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0600e9;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0600ea;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 0x7f0600eb;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 0x7f0600ec;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 0x7f0600ed;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 0x7f0600ee;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0600ef;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0600f0;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0600f1;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0600f2;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600f3;
        /**
         * Names and values stay paired one to one. Moving a value from one field to another makes
         * the field name a different resource without any compile error, because every field is
         * just an int.
         */
        @ColorRes
        public static final int pass_color = 0x7f0600f4;
        @ColorRes
        public static final int preview_bottom_size = 0x7f0600f5;
        @ColorRes
        public static final int preview_bottom_toolbar_bg = 0x7f0600f6;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600f7;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600f8;
        @ColorRes
        public static final int primary_material_dark = 0x7f0600f9;
        @ColorRes
        public static final int primary_material_light = 0x7f0600fa;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0600fb;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0600fc;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0600fd;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0600fe;
        @ColorRes
        public static final int province_line_border = 0x7f0600ff;
        /**
         * The lower 16 bits count as one number, so the step from 0x7f0600ff on the line above to
         * 0x7f060100 here is an ordinary +1 with a carry, not a gap. Code that ranges over or
         * compares these ids has to treat the low 16 bits as a whole, not the last byte alone.
         */
        @ColorRes
        public static final int qq_black = 0x7f060100;
        @ColorRes
        public static final int qrcode_apple = 0x7f060101;
        @ColorRes
        public static final int qrcode_fangzi = 0x7f060102;
        @ColorRes
        public static final int qrcode_panzi = 0x7f060103;
        @ColorRes
        public static final int qrcode_qiqiu = 0x7f060104;
        @ColorRes
        public static final int qrcode_shu = 0x7f060105;
        @ColorRes
        public static final int qrcode_zhiwen = 0x7f060106;
        @ColorRes
        public static final int radio_bt_text_blue = 0x7f060107;
        @ColorRes
        public static final int radio_bt_text_gre = 0x7f060108;
        @ColorRes
        public static final int radio_bt_text_green = 0x7f060109;
        @ColorRes
        public static final int red = 0x7f06010a;
        @ColorRes
        public static final int result_point_color = 0x7f06010b;
        @ColorRes
        public static final int result_view = 0x7f06010c;
        @ColorRes
        public static final int ripple_material_dark = 0x7f06010d;
        @ColorRes
        public static final int ripple_material_light = 0x7f06010e;
        @ColorRes
        public static final int screen_black = 0x7f06010f;
        @ColorRes
        public static final int screen_text1 = 0x7f060110;
        @ColorRes
        public static final int screen_text2 = 0x7f060111;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f060112;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f060113;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f060114;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f060115;
        @ColorRes
        public static final int shui_ying_bottom_rv_bg = 0x7f060116;
        @ColorRes
        public static final int shui_ying_bottom_tv_color = 0x7f060117;
        @ColorRes
        public static final int split_line = 0x7f060118;
        @ColorRes
        public static final int sticker_black = 0x7f060119;
        @ColorRes
        public static final int sticker_blue = 0x7f06011a;
        @ColorRes
        public static final int sticker_cyan = 0x7f06011b;
        @ColorRes
        public static final int sticker_editor_fragment_bar = 0x7f06011c;
        @ColorRes
        public static final int sticker_editor_fragment_bg = 0x7f06011d;
        @ColorRes
        public static final int sticker_gray = 0x7f06011e;
        @ColorRes
        public static final int sticker_green = 0x7f06011f;
        @ColorRes
        public static final int sticker_orange = 0x7f060120;
        @ColorRes
        public static final int sticker_purple = 0x7f060121;
        @ColorRes
        public static final int sticker_red = 0x7f060122;
        @ColorRes
        public static final int sticker_white = 0x7f060123;
        @ColorRes
        public static final int sticker_yellow = 0x7f060124;
        @ColorRes
        public static final int suggest_bt_blue = 0x7f060125;
        @ColorRes
        public static final int suggest_bt_blue2 = 0x7f060126;
        @ColorRes
        public static final int suggest_title_color = 0x7f060127;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f060128;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f060129;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f06012a;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f06012b;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f06012c;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f06012d;
        @ColorRes
        public static final int text1 = 0x7f06012e;
        @ColorRes
        public static final int text2 = 0x7f06012f;
        @ColorRes
        public static final int text3 = 0x7f060130;
        @ColorRes
        public static final int text4 = 0x7f060131;
        @ColorRes
        public static final int text_gre = 0x7f060132;
        @ColorRes
        public static final int text_set = 0x7f060133;
        @ColorRes
        public static final int text_white = 0x7f060134;
        @ColorRes
        public static final int timepicker_dialog_bg = 0x7f060135;
        @ColorRes
        public static final int timepicker_line = 0x7f060136;
        @ColorRes
        public static final int timepicker_toolbar_bg = 0x7f060137;
        @ColorRes
        public static final int timetimepicker_default_text_color = 0x7f060138;
        @ColorRes
        public static final int title_color = 0x7f060139;
        @ColorRes
        public static final int title_color2 = 0x7f06013a;
        @ColorRes
        public static final int titlebackground = 0x7f06013b;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f06013c;
        @ColorRes
        public static final int tooltip_background_light = 0x7f06013d;
        @ColorRes
        public static final int top_back_color = 0x7f06013e;
        @ColorRes
        public static final int top_color = 0x7f06013f;
        @ColorRes
        public static final int top_right_color = 0x7f060140;
        @ColorRes
        public static final int top_right_color1 = 0x7f060141;
        @ColorRes
        public static final int top_right_color2 = 0x7f060142;
        @ColorRes
        public static final int top_text_color = 0x7f060143;
        @ColorRes
        public static final int transform = 0x7f060144;
        @ColorRes
        public static final int transparent = 0x7f060145;
        @ColorRes
        public static final int transparent1 = 0x7f060146;
        @ColorRes
        public static final int transparent2 = 0x7f060147;
        @ColorRes
        public static final int viewfinder_frame = 0x7f060148;
        @ColorRes
        public static final int viewfinder_mask = 0x7f060149;
        @ColorRes
        public static final int vip_dialog_text_red = 0x7f06014a;
        @ColorRes
        public static final int we_7_0_bg = 0x7f06014b;
        @ColorRes
        public static final int we_7_0_wellat_bg = 0x7f06014c;
        @ColorRes
        public static final int white = 0x7f06014d;
        @ColorRes
        public static final int wx_changelist_addmonet = 0x7f06014e;
        @ColorRes
        public static final int wx_gruopcallgrebg = 0x7f06014f;
        @ColorRes
        public static final int wx_hongbao_color = 0x7f060150;
        @ColorRes
        public static final int wx_paylist_addmoney = 0x7f060151;
        @ColorRes
        public static final int wx_shipingstatubair = 0x7f060152;
        @ColorRes
        public static final int wx_statubar_gre = 0x7f060153;
        @ColorRes
        public static final int wx_transfer_tip_blue = 0x7f060154;
        @ColorRes
        public static final int yeb_red_bg1 = 0x7f060155;
        @ColorRes
        public static final int yeb_ren_bg2 = 0x7f060156;
        @ColorRes
        public static final int zfb_add_money_text = 0x7f060157;
        @ColorRes
        public static final int zfb_bg_color = 0x7f060158;
        @ColorRes
        public static final int zfb_bill_state_gre = 0x7f060159;
        @ColorRes
        public static final int zfb_bill_state_yellow = 0x7f06015a;
        @ColorRes
        public static final int zfb_bottom_text_blue = 0x7f06015b;
        @ColorRes
        public static final int zfb_line_gre = 0x7f06015c;
        @ColorRes
        public static final int zfb_statubar_bg_red = 0x7f06015d;
        @ColorRes
        public static final int zfb_title_bg_blue = 0x7f06015e;
        @ColorRes
        public static final int zfb_title_text_yellow = 0x7f06015f;
        @ColorRes
        public static final int zfb_titlebar_bg_red = 0x7f060160;
        @ColorRes
        public static final int zfb_zhangdan_statubar_gre = 0x7f060161;
        @ColorRes
        public static final int zfb_zhangdan_title_text_black = 0x7f060162;
        @ColorRes
        public static final int zhihu_album_count_text = 0x7f060163;
        @ColorRes
        public static final int zhihu_album_placeholder = 0x7f060164;
        @ColorRes
        public static final int zhihu_album_popup_bg = 0x7f060165;
        @ColorRes
        public static final int zhihu_album_title_text = 0x7f060166;
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply = 0x7f060167;
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply_text = 0x7f060168;
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f060169;
        @ColorRes
        public static final int zhihu_bottom_toolbar_bg = 0x7f06016a;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview = 0x7f06016b;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview_text = 0x7f06016c;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f06016d;
        @ColorRes
        public static final int zhihu_capture = 0x7f06016e;
        @ColorRes
        public static final int zhihu_empty_view = 0x7f06016f;
        @ColorRes
        public static final int zhihu_item_placeholder = 0x7f060170;
        @ColorRes
        public static final int zhihu_page_bg = 0x7f060171;
        @ColorRes
        public static final int zhihu_primary = 0x7f060172;
        @ColorRes
        public static final int zhihu_primary_dark = 0x7f060173;
        @ColorRes
        public static final int zxing_custom_possible_result_points = 0x7f060174;
        @ColorRes
        public static final int zxing_custom_result_view = 0x7f060175;
        @ColorRes
        public static final int zxing_custom_viewfinder_laser = 0x7f060176;
        @ColorRes
        public static final int zxing_custom_viewfinder_mask = 0x7f060177;
        @ColorRes
        public static final int zxing_possible_result_points = 0x7f060178;
        @ColorRes
        public static final int zxing_result_view = 0x7f060179;
        @ColorRes
        public static final int zxing_status_text = 0x7f06017a;
        @ColorRes
        public static final int zxing_transparent = 0x7f06017b;
        @ColorRes
        public static final int zxing_viewfinder_laser = 0x7f06017c;
        @ColorRes
        public static final int zxing_viewfinder_mask = 0x7f06017d;
    }

    /**
     * The bool group. All ids share the upper half 0x7f05 and run from 0x0001 to 0x0009, nine
     * entries in name order. The second byte is what separates the groups. Bool entry 0x0001 is
     * 0x7f050001 and attr entry 0x0001 is 0x7f040001, so ids from different groups never collide,
     * even at the same entry number.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
        /**
         * This is the only bool outside the abc_ prefix. Its place at the end, 0x7f050009, comes
         * from name order and not from any grouping by prefix.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 0x7f050009;
    }

    /**
     * The attribute group. All ids share the upper half 0x7f04 and run from 0x0001 to 0x0066,
     * which is 102 entries in name order. The names mix camelCase and underscore styles. Sorting
     * treats both alike as plain strings, which is why album_count_color (0x7f040023) sits between
     * activityChooserViewStyle and alertDialogButtonGroupStyle.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 0x7f040001;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040002;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040003;
        @AttrRes
        public static final int actionBarSize = 0x7f040004;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040005;
        @AttrRes
        public static final int actionBarStyle = 0x7f040006;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040008;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040009;
        @AttrRes
        public static final int actionBarTheme = 0x7f04000a;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000b;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04000c;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04000d;
        @AttrRes
        public static final int actionLayout = 0x7f04000e;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04000f;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f040010;
        @AttrRes
        public static final int actionModeBackground = 0x7f040011;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040012;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040013;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040014;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040015;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040016;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040017;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040018;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040019;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f04001a;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001b;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001c;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001d;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04001e;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04001f;
        @AttrRes
        public static final int actionProviderClass = 0x7f040020;
        @AttrRes
        public static final int actionViewClass = 0x7f040021;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040022;
        @AttrRes
        public static final int album_count_color = 0x7f040023;
        @AttrRes
        public static final int album_emptyView = 0x7f040024;
        @AttrRes
        public static final int album_emptyView_color = 0x7f040025;
        @AttrRes
        public static final int album_placeholder = 0x7f040026;
        @AttrRes
        public static final int album_selected = 0x7f040027;
        @AttrRes
        public static final int album_title_color = 0x7f040028;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040029;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f04002a;
        @AttrRes
        public static final int alertDialogStyle = 0x7f04002b;
        @AttrRes
        public static final int alertDialogTheme = 0x7f04002c;
        @AttrRes
        public static final int allowStacking = 0x7f04002d;
        /**
         * This alpha is this package's attribute, 0x7f04002e. The platform attribute with the same
         * name lives under android.R.attr with its own id, so the two cannot stand in for each
         * other in an attribute array or a styleable lookup.
         */
        @AttrRes
        public static final int alpha = 0x7f04002e;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f04002f;
        @AttrRes
        public static final int animation_duration = 0x7f040030;
        @AttrRes
        public static final int arrowHeadLength = 0x7f040031;
        @AttrRes
        public static final int arrowShaftLength = 0x7f040032;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040033;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f040034;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f040035;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f040036;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f040037;
        @AttrRes
        public static final int autoSizeTextType = 0x7f040038;
        /**
         * Same as alpha above: this background, 0x7f040039, is a different id from the platform
         * attribute of that name. Lookups built from one will not find values set through the
         * other.
         */
        @AttrRes
        public static final int background = 0x7f040039;
        @AttrRes
        public static final int backgroundSplit = 0x7f04003a;
        @AttrRes
        public static final int backgroundStacked = 0x7f04003b;
        @AttrRes
        public static final int backgroundTint = 0x7f04003c;
        @AttrRes
        public static final int backgroundTintMode = 0x7f04003d;
        @AttrRes
        public static final int barLength = 0x7f04003e;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 0x7f04003f;
        @AttrRes
        public static final int barrierDirection = 0x7f040040;
        /**
         * The behavior_ ids run consecutively from 0x7f040041 to 0x7f040046. They are adjacent
         * only because of name order, so code must not derive one of them by adding an offset to
         * another.
         */
        @AttrRes
        public static final int behavior_autoHide = 0x7f040041;
        @AttrRes
        public static final int behavior_fitToContents = 0x7f040042;
        @AttrRes
        public static final int behavior_hideable = 0x7f040043;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f040044;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f040045;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f040046;
        @AttrRes
        public static final int borderColor = 0x7f040047;
        @AttrRes
        public static final int borderWidth = 0x7f040048;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040049;
        @AttrRes
        public static final int bottomAppBarStyle = 0x7f04004a;
        @AttrRes
        public static final int bottomNavigationStyle = 0x7f04004b;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f04004c;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f04004d;
        @AttrRes
        public static final int bottomToolbar_apply_color = 0x7f04004e;
        @AttrRes
        public static final int bottomToolbar_bg = 0x7f04004f;
        @AttrRes
        public static final int bottomToolbar_preview_color = 0x7f040050;
        /**
         * The box ids run from 0x7f040051 to 0x7f040059. Each corner radius has its own id, so a
         * theme that sets one corner leaves the other three unresolved unless they are set as
         * well.
         */
        @AttrRes
        public static final int boxBackgroundColor = 0x7f040051;
        @AttrRes
        public static final int boxBackgroundMode = 0x7f040052;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 0x7f040053;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 0x7f040054;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 0x7f040055;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 0x7f040056;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 0x7f040057;
        @AttrRes
        public static final int boxStrokeColor = 0x7f040058;
        @AttrRes
        public static final int boxStrokeWidth = 0x7f040059;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f04005a;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f04005b;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04005c;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04005d;
        @AttrRes
        public static final int buttonBarStyle = 0x7f04005e;
        @AttrRes
        public static final int buttonGravity = 0x7f04005f;
        @AttrRes
        public static final int buttonIconDimen = 0x7f040060;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040061;
        @AttrRes
        public static final int buttonStyle = 0x7f040062;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040063;
        @AttrRes
        public static final int buttonTint = 0x7f040064;
        @AttrRes
        public static final int buttonTintMode = 0x7f040065;
        /**
         * This is the highest attr id, 0x7f040066 = 0x7f040001 + 101, the 102nd entry in the
         * group.
         */
        @AttrRes
        public static final int capture_color = 0x7f040066;
    }
}
