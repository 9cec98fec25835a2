/*
 * Holds the integer resource ids of the app's strings, view ids, drawables, dimensions, colors,
 * booleans and theme attributes, with one nested class for each kind of resource, so code can name
 * a resource by a field such as R2.string.app_name instead of by a literal number. Every field is
 * public static final int with a constant initializer, so it is a compile-time constant and can be
 * used where Java requires a constant expression, such as an annotation argument or a switch
 * label. Each field also carries the android.support.annotation marker for its kind, which lets
 * lint check that an id is passed only to a parameter expecting that kind. None of the types holds
 * state or code, and callers only read the values.
 */
package com.jt.teamcamera;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

/**
 * Declares no fields of its own and serves only as a namespace for the nested classes. Because
 * every value is a compile-time constant, javac copies it into each class that reads it, so a
 * changed value reaches a caller only after that caller is recompiled. The same field name may
 * appear in several nested classes with different values, so the class in front of the name picks
 * the resource.
 */
public final class R2 {
  /**
   * Resource id constants, grouped by resource type.
   */
  public static final class string {

    /**
     * Every value in this class begins with 0x7f15. The low 16 bits rise by one in the order the
     * names appear, and that order is by character code. For example,
     * abc_action_bar_home_description is 0x7f150001 and the next name,
     * abc_action_bar_home_description_format, is 0x7f150002, because a name that is a prefix of
     * another sorts first. A constant placed out of this order would break the one-step pattern
     * that the rest of the class follows.
     */
    @StringRes
    public static final int abc_action_bar_home_description=0x7f150001;
    /**
     * The StringRes marker exists only for lint, which flags a call where, for example, a
     * DrawableRes parameter receives this value. At run time the field is a plain int that carries
     * no text; Resources.getString or Context.getString turns it into text for the current locale.
     */
    @StringRes
    public static final int abc_action_bar_home_description_format=0x7f150002;
    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format=0x7f150003;
    @StringRes
    public static final int abc_action_bar_up_description=0x7f150004;
    @StringRes
    public static final int abc_action_menu_overflow_description=0x7f150005;
    @StringRes
    public static final int abc_action_mode_done=0x7f150006;
    @StringRes
    public static final int abc_activity_chooser_view_see_all=0x7f150007;
    @StringRes
    public static final int abc_activitychooserview_choose_application=0x7f150008;
    @StringRes
    public static final int abc_capital_off=0x7f150009;
    @StringRes
    public static final int abc_capital_on=0x7f15000a;
    /**
     * The font-family names follow character order rather than any size order. Caption
     * (0x7f15000e) comes before display_1 (0x7f15000f), and display_4 (0x7f150012) comes before
     * headline (0x7f150013), since 'c' < 'd' < 'h'.
     */
    @StringRes
    public static final int abc_font_family_body_1_material=0x7f15000b;
    @StringRes
    public static final int abc_font_family_body_2_material=0x7f15000c;
    @StringRes
    public static final int abc_font_family_button_material=0x7f15000d;
    @StringRes
    public static final int abc_font_family_caption_material=0x7f15000e;
    @StringRes
    public static final int abc_font_family_display_1_material=0x7f15000f;
    @StringRes
    public static final int abc_font_family_display_2_material=0x7f150010;
    @StringRes
    public static final int abc_font_family_display_3_material=0x7f150011;
    @StringRes
    public static final int abc_font_family_display_4_material=0x7f150012;
    @StringRes
    public static final int abc_font_family_headline_material=0x7f150013;
    @StringRes
    public static final int abc_font_family_menu_material=0x7f150014;
    @StringRes
    public static final int abc_font_family_subhead_material=0x7f150015;
    @StringRes
    public static final int abc_font_family_title_material=0x7f150016;
    /**
     * These shortcut-label entries run from 0x7f150017 to 0x7f15001f in name order, from alt
     * through sym. Like every field here, each is an id and not a label, so code must resolve it
     * through Resources before it has text to display.
     */
    @StringRes
    public static final int abc_menu_alt_shortcut_label=0x7f150017;
    @StringRes
    public static final int abc_menu_ctrl_shortcut_label=0x7f150018;
    @StringRes
    public static final int abc_menu_delete_shortcut_label=0x7f150019;
    @StringRes
    public static final int abc_menu_enter_shortcut_label=0x7f15001a;
    @StringRes
    public static final int abc_menu_function_shortcut_label=0x7f15001b;
    @StringRes
    public static final int abc_menu_meta_shortcut_label=0x7f15001c;
    @StringRes
    public static final int abc_menu_shift_shortcut_label=0x7f15001d;
    @StringRes
    public static final int abc_menu_space_shortcut_label=0x7f15001e;
    @StringRes
    public static final int abc_menu_sym_shortcut_label=0x7f15001f;
    @StringRes
    public static final int abc_prepend_shortcut_label=0x7f150020;
    @StringRes
    public static final int abc_search_hint=0x7f150021;
    @StringRes
    public static final int abc_searchview_description_clear=0x7f150022;
    @StringRes
    public static final int abc_searchview_description_query=0x7f150023;
    @StringRes
    public static final int abc_searchview_description_search=0x7f150024;
    @StringRes
    public static final int abc_searchview_description_submit=0x7f150025;
    @StringRes
    public static final int abc_searchview_description_voice=0x7f150026;
    @StringRes
    public static final int abc_shareactionprovider_share_with=0x7f150027;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application=0x7f150028;
    @StringRes
    public static final int abc_toolbar_collapse_description=0x7f150029;
    /**
     * Comes right after abc_toolbar_collapse_description (0x7f150029) as 0x7f15002a. The two names
     * share "ab", and then 'c' (0x63) sorts before 'o' (0x6f), so every abc_ entry comes before
     * about.
     */
    @StringRes
    public static final int about=0x7f15002a;
    /**
     * TextView.setText(int) treats its argument as a string resource id. Passing one of these
     * constants shows the resolved text, but passing an arbitrary number, such as a count, makes
     * the lookup throw Resources.NotFoundException. The StringRes marker on the parameter and on
     * this field lets lint catch that mix-up before run time.
     */
    @StringRes
    public static final int action_cancel=0x7f15002b;
    @StringRes
    public static final int action_clear=0x7f15002c;
    @StringRes
    public static final int action_del=0x7f15002d;
    @StringRes
    public static final int action_done=0x7f15002e;
    @StringRes
    public static final int action_edit=0x7f15002f;
    @StringRes
    public static final int action_ok=0x7f150030;
    @StringRes
    public static final int action_save=0x7f150031;
    @StringRes
    public static final int action_select=0x7f150032;
    @StringRes
    public static final int action_settings=0x7f150033;
    @StringRes
    public static final int action_share=0x7f150034;
    /**
     * The add entries follow character order. Plain add (0x7f150035) is a prefix of the others and
     * comes first, and add_card, add_dialog and add_erweima_group follow by their next letter.
     * add_friend1 (0x7f150039) sorts before add_friend2 and add_friend_tip, because '1' < '2' <
     * '_'.
     */
    @StringRes
    public static final int add=0x7f150035;
    @StringRes
    public static final int add_card=0x7f150036;
    @StringRes
    public static final int add_dialog=0x7f150037;
    @StringRes
    public static final int add_erweima_group=0x7f150038;
    @StringRes
    public static final int add_friend1=0x7f150039;
    @StringRes
    public static final int add_friend2=0x7f15003a;
    @StringRes
    public static final int add_friend_tip=0x7f15003b;
    @StringRes
    public static final int add_group=0x7f15003c;
    @StringRes
    public static final int add_momnet=0x7f15003d;
    @StringRes
    public static final int add_msg=0x7f15003e;
    @StringRes
    public static final int add_record=0x7f15003f;
    @StringRes
    public static final int add_type=0x7f150040;
    @StringRes
    public static final int album_name_all=0x7f150041;
    @StringRes
    public static final int aleardgroupuser=0x7f150042;
    @StringRes
    public static final int all_charge=0x7f150043;
    @StringRes
    public static final int all_good=0x7f150044;
    /**
     * Resolving this id gives the string for the active configuration. If the strings are
     * localized, the same int yields different text on devices set to different languages, so
     * nothing in this class may be compared against displayed text.
     */
    @StringRes
    public static final int app_name=0x7f150045;
    @StringRes
    public static final int appbar_scrolling_view_behavior=0x7f150046;
    @StringRes
    public static final int appid=0x7f150047;
    @StringRes
    public static final int appkey=0x7f150048;
    @StringRes
    public static final int atention_wx=0x7f150049;
    @StringRes
    public static final int back=0x7f15004a;
    @StringRes
    public static final int bagchar_null=0x7f15004b;
    @StringRes
    public static final int bank_card=0x7f15004c;
    @StringRes
    public static final int bill_type=0x7f15004d;
    @StringRes
    public static final int billtitle_notnull=0x7f15004e;
    @StringRes
    public static final int billtype_notnull=0x7f15004f;
    @StringRes
    public static final int bottom_sheet_behavior=0x7f150050;
    @StringRes
    public static final int bucket_all=0x7f150051;
    @StringRes
    public static final int bucket_local=0x7f150052;
    /**
     * button_apply (0x7f150053) is a prefix of button_apply_disable (0x7f150054), so it takes the
     * lower value. The ids say nothing about whether the texts are related; each is looked up
     * separately.
     */
    @StringRes
    public static final int button_apply=0x7f150053;
    @StringRes
    public static final int button_apply_disable=0x7f150054;
    @StringRes
    public static final int button_back=0x7f150055;
    @StringRes
    public static final int button_ok=0x7f150056;
    @StringRes
    public static final int button_preview=0x7f150057;
    @StringRes
    public static final int by_scan=0x7f150058;
    @StringRes
    public static final int caculater=0x7f150059;
    @StringRes
    public static final int call_dis=0x7f15005a;
    @StringRes
    public static final int call_exit=0x7f15005b;
    @StringRes
    public static final int call_faile=0x7f15005c;
    @StringRes
    public static final int call_haveline=0x7f15005d;
    @StringRes
    public static final int call_state=0x7f15005e;
    @StringRes
    public static final int call_time=0x7f15005f;
    @StringRes
    public static final int calling=0x7f150060;
    /**
     * The field name is the only handle code has on this resource. Renaming it means changing
     * every reference, and because the value is inlined into callers, those callers must be
     * recompiled to pick up any new value.
     */
    @StringRes
    public static final int cancle=0x7f150061;
    @StringRes
    public static final int card=0x7f150062;
    @StringRes
    public static final int card_last4=0x7f150063;
    @StringRes
    public static final int card_name=0x7f150064;
    @StringRes
    public static final int card_null=0x7f150065;
    @StringRes
    public static final int card_store=0x7f150066;
    @StringRes
    public static final int cash_card=0x7f150067;
    @StringRes
    public static final int cash_charge=0x7f150068;
    @StringRes
    public static final int cash_shot=0x7f150069;
    @StringRes
    public static final int cash_state=0x7f15006a;
    @StringRes
    public static final int cash_time=0x7f15006b;
    @StringRes
    public static final int change_group_n=0x7f15006c;
    @StringRes
    public static final int change_name_group=0x7f15006d;
    @StringRes
    public static final int changelisttitle=0x7f15006e;
    @StringRes
    public static final int changetitle_notnull=0x7f15006f;
    /**
     * character_counter_content_description (0x7f150070) and character_counter_pattern
     * (0x7f150071) sort by the word after character_counter_, where 'c' < 'p'.
     */
    @StringRes
    public static final int character_counter_content_description=0x7f150070;
    @StringRes
    public static final int character_counter_pattern=0x7f150071;
    @StringRes
    public static final int charge=0x7f150072;
    @StringRes
    public static final int charge_notnull=0x7f150073;
    @StringRes
    public static final int charge_num=0x7f150074;
    @StringRes
    public static final int charge_time=0x7f150075;
    @StringRes
    public static final int chart_today=0x7f150076;
    @StringRes
    public static final int chat_set=0x7f150077;
    @StringRes
    public static final int chat_shot=0x7f150078;
    @StringRes
    public static final int chatting=0x7f150079;
    @StringRes
    public static final int choose=0x7f15007a;
    @StringRes
    public static final int choose_card=0x7f15007b;
    @StringRes
    public static final int choose_funtype=0x7f15007c;
    @StringRes
    public static final int choose_msg_type=0x7f15007d;
    @StringRes
    public static final int choose_other=0x7f15007e;
    @StringRes
    public static final int choose_pa_type=0x7f15007f;
    @StringRes
    public static final int choose_page=0x7f150080;
    @StringRes
    public static final int choose_pay_type=0x7f150081;
    @StringRes
    public static final int choose_type=0x7f150082;
    @StringRes
    public static final int chose_card_first=0x7f150083;
    @StringRes
    public static final int chose_friend=0x7f150084;
    @StringRes
    public static final int chose_other=0x7f150085;
    @StringRes
    public static final int chose_other_first=0x7f150086;
    @StringRes
    public static final int chose_pintai_first=0x7f150087;
    @StringRes
    public static final int chose_sender=0x7f150088;
    @StringRes
    public static final int code_prefix=0x7f150089;
    @StringRes
    public static final int code_text=0x7f15008a;
    @StringRes
    public static final int coin=0x7f15008b;
    @StringRes
    public static final int come_time=0x7f15008c;
    /**
     * comit (0x7f15008d), comiunication (0x7f15008e) and commit (0x7f15008f) are three separate
     * resources. comit comes first because 't' (0x74) < 'u' (0x75) at the fifth letter, and both
     * come before commit because 'i' < 'm' at the fourth letter. Referring to one in place of
     * another compiles without error and shows the other text.
     */
    @StringRes
    public static final int comit=0x7f15008d;
    @StringRes
    public static final int comiunication=0x7f15008e;
    @StringRes
    public static final int commit=0x7f15008f;
    @StringRes
    public static final int conectting=0x7f150090;
    @StringRes
    public static final int count_charge=0x7f150091;
    @StringRes
    public static final int countcharge_notnull=0x7f150092;
    @StringRes
    public static final int creat_time=0x7f150093;
    /**
     * current_date (0x7f150094), current_time (0x7f150095) and current_timee (0x7f150096) are
     * distinct entries. current_time is a prefix of current_timee and therefore gets the lower
     * value, so a one-letter slip in a reference silently selects a different string.
     */
    @StringRes
    public static final int current_date=0x7f150094;
    @StringRes
    public static final int current_time=0x7f150095;
    @StringRes
    public static final int current_timee=0x7f150096;
    @StringRes
    public static final int day=0x7f150097;
    @StringRes
    public static final int deal_state=0x7f150098;
    @StringRes
    public static final int deal_type=0x7f150099;
    @StringRes
    public static final int dealwith=0x7f15009a;
    @StringRes
    public static final int delete=0x7f15009b;
    @StringRes
    public static final int deleteall=0x7f15009c;
    @StringRes
    public static final int dencode_qrcode=0x7f15009d;
    @StringRes
    public static final int doing=0x7f15009e;
    /**
     * The easy_ block runs from easy_done (0x7f15009f) to easy_text_sticker_hint (0x7f1500a4), six
     * consecutive values in name order. As with all entries, the int identifies the resource, and
     * any placeholders in the text are filled only when a caller formats it.
     */
    @StringRes
    public static final int easy_done=0x7f15009f;
    @StringRes
    public static final int easy_max_image_hint=0x7f1500a0;
    @StringRes
    public static final int easy_no_photos=0x7f1500a1;
    @StringRes
    public static final int easy_preview_current_number=0x7f1500a2;
    @StringRes
    public static final int easy_select_puzzle_photos=0x7f1500a3;
    @StringRes
    public static final int easy_text_sticker_hint=0x7f1500a4;
    @StringRes
    public static final int edit_card=0x7f1500a5;
    /**
     * empty (0x7f1500a6) is a prefix of empty_text (0x7f1500a7), so it sorts first. The two names
     * are separate resources with separate values.
     */
    @StringRes
    public static final int empty=0x7f1500a6;
    @StringRes
    public static final int empty_text=0x7f1500a7;
    @StringRes
    public static final int encode_qrcode=0x7f1500a8;
    @StringRes
    public static final int error=0x7f1500a9;
    /**
     * The error_ entries follow character order. error_over_count (0x7f1500ab) comes before
     * error_over_count_default (0x7f1500ac) as a prefix, and error_over_quality (0x7f1500ad)
     * follows because 'c' < 'q'.
     */
    @StringRes
    public static final int error_file_type=0x7f1500aa;
    @StringRes
    public static final int error_over_count=0x7f1500ab;
    @StringRes
    public static final int error_over_count_default=0x7f1500ac;
    @StringRes
    public static final int error_over_quality=0x7f1500ad;
    @StringRes
    public static final int error_under_quality=0x7f1500ae;
    @StringRes
    public static final int exchange_num=0x7f1500af;
    @StringRes
    public static final int exit_login=0x7f1500b0;
    @StringRes
    public static final int expanditure=0x7f1500b1;
    @StringRes
    public static final int fab_transformation_scrim_behavior=0x7f1500b2;
    @StringRes
    public static final int fab_transformation_sheet_behavior=0x7f1500b3;
    @StringRes
    public static final int fans_bd_hint=0x7f1500b4;
    @StringRes
    public static final int fans_email=0x7f1500b5;
    @StringRes
    public static final int fans_name=0x7f1500b6;
    @StringRes
    public static final int fans_surplus=0x7f1500b7;
    @StringRes
    public static final int friend=0x7f1500b8;
    @StringRes
    public static final int friend_delete=0x7f1500b9;
    @StringRes
    public static final int friend_strange=0x7f1500ba;
    @StringRes
    public static final int get=0x7f1500bb;
    @StringRes
    public static final int get_chongzhi=0x7f1500bc;
    @StringRes
    public static final int get_money=0x7f1500bd;
    @StringRes
    public static final int get_qrcode=0x7f1500be;
    @StringRes
    public static final int get_reason=0x7f1500bf;
    @StringRes
    public static final int get_time=0x7f1500c0;
    @StringRes
    public static final int get_tixian=0x7f1500c1;
    @StringRes
    public static final int get_type=0x7f1500c2;
    @StringRes
    public static final int geter_null=0x7f1500c3;
    @StringRes
    public static final int getredbag=0x7f1500c4;
    @StringRes
    public static final int getuser_name=0x7f1500c5;
    @StringRes
    public static final int give_type=0x7f1500c6;
    @StringRes
    public static final int gognxifacai=0x7f1500c7;
    @StringRes
    public static final int goods_name=0x7f1500c8;
    /**
     * group (0x7f1500c9) is a prefix of every group_ name after it, and groupname (0x7f1500d2)
     * comes only after all of them. This is because '_' (0x5f) sorts below 'n' (0x6e), so the
     * whole group_ run falls between the two.
     */
    @StringRes
    public static final int group=0x7f1500c9;
    @StringRes
    public static final int group_call_full=0x7f1500ca;
    @StringRes
    public static final int group_call_notenough=0x7f1500cb;
    @StringRes
    public static final int group_exit=0x7f1500cc;
    @StringRes
    public static final int group_icon=0x7f1500cd;
    @StringRes
    public static final int group_icon_set=0x7f1500ce;
    @StringRes
    public static final int group_reback=0x7f1500cf;
    @StringRes
    public static final int group_secutity=0x7f1500d0;
    @StringRes
    public static final int group_set=0x7f1500d1;
    @StringRes
    public static final int groupname=0x7f1500d2;
    @StringRes
    public static final int has_accecpt=0x7f1500d3;
    @StringRes
    public static final int has_count=0x7f1500d4;
    @StringRes
    public static final int has_get=0x7f1500d5;
    @StringRes
    public static final int have_get=0x7f1500d6;
    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior=0x7f1500d7;
    @StringRes
    public static final int hint_code=0x7f1500d8;
    @StringRes
    public static final int hint_code_create_error=0x7f1500d9;
    @StringRes
    public static final int hint_dialog_exit=0x7f1500da;
    @StringRes
    public static final int hint_no_code=0x7f1500db;
    @StringRes
    public static final int hint_no_image_sticker=0x7f1500dc;
    @StringRes
    public static final int hint_no_label=0x7f1500dd;
    @StringRes
    public static final int hint_no_water_mark=0x7f1500de;
    @StringRes
    public static final int hint_save=0x7f1500df;
    @StringRes
    public static final int hint_save_video=0x7f1500e0;
    @StringRes
    public static final int hint_trimmer=0x7f1500e1;
    @StringRes
    public static final int hint_update=0x7f1500e2;
    /**
     * A field named hour also exists in the id class, as 0x7f0c007c. This string constant is
     * 0x7f1500e3, so the class qualifier decides which resource is meant.
     * findViewById(R2.string.hour) still compiles, because the markers are lint checks and not
     * types, but it matches no view and returns null.
     */
    @StringRes
    public static final int hour=0x7f1500e3;
    @StringRes
    public static final int huabei_tip=0x7f1500e4;
    @StringRes
    public static final int imagenull=0x7f1500e5;
    @StringRes
    public static final int income=0x7f1500e6;
    @StringRes
    public static final int input_group_name=0x7f1500e7;
    @StringRes
    public static final int invade=0x7f1500e8;
    @StringRes
    public static final int is_vip=0x7f1500e9;
    @StringRes
    public static final int jiehuankuan=0x7f1500ea;
    @StringRes
    public static final int jine=0x7f1500eb;
    @StringRes
    public static final int jinesuiji=0x7f1500ec;
    @StringRes
    public static final int join_group=0x7f1500ed;
    @StringRes
    public static final int last4_notnull=0x7f1500ee;
    @StringRes
    public static final int load_end=0x7f1500ef;
    @StringRes
    public static final int load_failed=0x7f1500f0;
    @StringRes
    public static final int loading=0x7f1500f1;
    @StringRes
    public static final int login_tip=0x7f1500f2;
    @StringRes
    public static final int long_xieyi=0x7f1500f3;
    @StringRes
    public static final int look_other_money=0x7f1500f4;
    @StringRes
    public static final int make_time=0x7f1500f5;
    @StringRes
    public static final int makecas_business=0x7f1500f6;
    @StringRes
    public static final int makecas_come=0x7f1500f7;
    @StringRes
    public static final int makecas_person=0x7f1500f8;
    @StringRes
    public static final int makecas_send=0x7f1500f9;
    @StringRes
    public static final int makecash_bill=0x7f1500fa;
    /**
     * max9 is an ordinary resource name. Its value, 0x7f1500fb, comes from its place in the
     * sequence between makecash_bill and may_come_time, not from the digit in the name.
     */
    @StringRes
    public static final int max9=0x7f1500fb;
    @StringRes
    public static final int may_come_time=0x7f1500fc;
    @StringRes
    public static final int member_name=0x7f1500fd;
    @StringRes
    public static final int mine_contact=0x7f1500fe;
    @StringRes
    public static final int mine_name=0x7f1500ff;
    @StringRes
    public static final int mine_sign=0x7f150100;
    /**
     * minute and month also appear in the id class, as 0x7f0c00ed and 0x7f0c00ef. Here they are
     * 0x7f150101 and 0x7f150107, which are different resources of a different kind.
     */
    @StringRes
    public static final int minute=0x7f150101;
    @StringRes
    public static final int moment_address=0x7f150102;
    @StringRes
    public static final int moment_text=0x7f150103;
    @StringRes
    public static final int momnet_set=0x7f150104;
    @StringRes
    public static final int monment_set=0x7f150105;
    @StringRes
    public static final int monment_time=0x7f150106;
    @StringRes
    public static final int month=0x7f150107;
    @StringRes
    public static final int msg_context=0x7f150108;
    @StringRes
    public static final int msg_gone=0x7f150109;
    @StringRes
    public static final int msg_num=0x7f15010a;
    @StringRes
    public static final int msg_time_notnull=0x7f15010b;
    @StringRes
    public static final int msg_uid_notnull=0x7f15010c;
    @StringRes
    public static final int mst_not_null=0x7f15010d;
    @StringRes
    public static final int mtrl_chip_close_icon_content_description=0x7f15010e;
    @StringRes
    public static final int my_screen=0x7f15010f;
    @StringRes
    public static final int my_vip=0x7f150110;
    @StringRes
    public static final int mytip=0x7f150111;
    @StringRes
    public static final int name_null=0x7f150112;
    @StringRes
    public static final int navigation_drawer_close=0x7f150113;
    @StringRes
    public static final int navigation_drawer_open=0x7f150114;
    @StringRes
    public static final int net_error=0x7f150115;
    @StringRes
    public static final int new_version=0x7f150116;
    @StringRes
    public static final int no=0x7f150117;
    @StringRes
    public static final int no_vip=0x7f150118;
    /**
     * normal is also an id (0x7f0c00f7). This string entry is 0x7f150119, and only the enclosing
     * class tells the two apart in code.
     */
    @StringRes
    public static final int normal=0x7f150119;
    @StringRes
    public static final int not_line=0x7f15011a;
    @StringRes
    public static final int not_vip=0x7f15011b;
    @StringRes
    public static final int notread_imag=0x7f15011c;
    @StringRes
    public static final int num_notread=0x7f15011d;
    @StringRes
    public static final int num_null=0x7f15011e;
    /**
     * number28 (0x7f15011f) sorts before number_not (0x7f150120) because '2' (0x32) < '_' (0x5f).
     * The digits in the name play no part in the value.
     */
    @StringRes
    public static final int number28=0x7f15011f;
    @StringRes
    public static final int number_not=0x7f150120;
    @StringRes
    public static final int often_use=0x7f150121;
    @StringRes
    public static final int ok=0x7f150122;
    @StringRes
    public static final int other=0x7f150123;
    @StringRes
    public static final int other_msg=0x7f150124;
    @StringRes
    public static final int other_name=0x7f150125;
    @StringRes
    public static final int other_name_notnull=0x7f150126;
    @StringRes
    public static final int other_screen=0x7f150127;
    @StringRes
    public static final int other_want_add=0x7f150128;
    /**
     * password_toggle_content_description (0x7f150129) is followed by the four path_password_
     * entries (0x7f15012a to 0x7f15012d), in name order. Each is an independent string resource,
     * whatever its text holds.
     */
    @StringRes
    public static final int password_toggle_content_description=0x7f150129;
    @StringRes
    public static final int path_password_eye=0x7f15012a;
    @StringRes
    public static final int path_password_eye_mask_strike_through=0x7f15012b;
    @StringRes
    public static final int path_password_eye_mask_visible=0x7f15012c;
    @StringRes
    public static final int path_password_strike_through=0x7f15012d;
    @StringRes
    public static final int pay=0x7f15012e;
    @StringRes
    public static final int pay_charge=0x7f15012f;
    @StringRes
    public static final int pay_right_now=0x7f150130;
    @StringRes
    public static final int pay_success=0x7f150131;
    @StringRes
    public static final int payt_type=0x7f150132;
    @StringRes
    public static final int permissions_again_easy_photos=0x7f150133;
    @StringRes
    public static final int permissions_die_easy_photos=0x7f150134;
    @StringRes
    public static final int phone_charge=0x7f150135;
    @StringRes
    public static final int photo_grid_capture=0x7f150136;
    @StringRes
    public static final int picker_cancel=0x7f150137;
    /**
     * The picker_ entries use single-word suffixes in character order: cancel, day, hour, minute,
     * month, sure, title and year, at 0x7f150137 through 0x7f15013e. None of them shares a value
     * with the hour, minute or month fields elsewhere.
     */
    @StringRes
    public static final int picker_day=0x7f150138;
    @StringRes
    public static final int picker_hour=0x7f150139;
    @StringRes
    public static final int picker_minute=0x7f15013a;
    @StringRes
    public static final int picker_month=0x7f15013b;
    @StringRes
    public static final int picker_sure=0x7f15013c;
    @StringRes
    public static final int picker_title=0x7f15013d;
    @StringRes
    public static final int picker_year=0x7f15013e;
    @StringRes
    public static final int pingtai_type=0x7f15013f;
    @StringRes
    public static final int please_momnetinfo_first=0x7f150140;
    @StringRes
    public static final int preview=0x7f150141;
    @StringRes
    public static final int qianbao=0x7f150142;
    @StringRes
    public static final int qqcount_shut=0x7f150143;
    @StringRes
    public static final int qqyue_null=0x7f150144;
    @StringRes
    public static final int qrcode_come=0x7f150145;
    @StringRes
    public static final int qrcodetext=0x7f150146;
    @StringRes
    public static final int reback=0x7f150147;
    /**
     * This is the last entry, at 0x7f150148. Counting from 0x7f150001 gives 0x148, or 328, which
     * matches the 328 constants in this class, so every value in that span is used exactly once.
     */
    @StringRes
    public static final int rebbag_charge=0x7f150148;
  }
  /**
   * Holds view ids, all beginning with 0x7f0c. A view whose layout uses a given id is found with
   * findViewById, which returns null when no view in the searched tree has that id. Because these
   * are constant expressions, code can switch on view.getId() with case labels such as
   * R2.id.tv_back.
   */
  public static final class id {

    /**
     * Starts the sequence at 0x7f0c007c, and each later field is one higher. For example, icon is
     * 0x7f0c007d and icon_group is 0x7f0c007e. This hour differs from string.hour (0x7f1500e3), so
     * findViewById must be given this one.
     */
    @IdRes
    public static final int hour=0x7f0c007c;
    /**
     * icon is also a theme attribute, as attr.icon (0x7f040101). Here it names a view id. Passing
     * the attribute value to findViewById matches nothing, and passing this id to a theme lookup
     * finds no attribute.
     */
    @IdRes
    public static final int icon=0x7f0c007d;
    @IdRes
    public static final int icon_group=0x7f0c007e;
    @IdRes
    public static final int ifRoom=0x7f0c007f;
    @IdRes
    public static final int image=0x7f0c0080;
    @IdRes
    public static final int imageLayout=0x7f0c0081;
    @IdRes
    public static final int image_view=0x7f0c0082;
    @IdRes
    public static final int immersion_navigation_bar_view=0x7f0c0083;
    @IdRes
    public static final int immersion_status_bar_view=0x7f0c0084;
    @IdRes
    public static final int info=0x7f0c0085;
    @IdRes
    public static final int invisible=0x7f0c0086;
    @IdRes
    public static final int italic=0x7f0c0087;
    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f0c0088;
    /**
     * Shows prefix ordering: iv_album (0x7f0c0089) comes before iv_album_cover (0x7f0c008a), which
     * comes before iv_album_items (0x7f0c008b). A shorter name that is a prefix of a longer one
     * always takes the lower value in this class.
     */
    @IdRes
    public static final int iv_album=0x7f0c0089;
    @IdRes
    public static final int iv_album_cover=0x7f0c008a;
    @IdRes
    public static final int iv_album_items=0x7f0c008b;
    @IdRes
    public static final int iv_back=0x7f0c008c;
    @IdRes
    public static final int iv_bg=0x7f0c008d;
    @IdRes
    public static final int iv_cancel=0x7f0c008e;
    @IdRes
    public static final int iv_check=0x7f0c008f;
    @IdRes
    public static final int iv_clear=0x7f0c0090;
    @IdRes
    public static final int iv_close=0x7f0c0091;
    @IdRes
    public static final int iv_code=0x7f0c0092;
    @IdRes
    public static final int iv_color=0x7f0c0093;
    @IdRes
    public static final int iv_contact=0x7f0c0094;
    @IdRes
    public static final int iv_del=0x7f0c0095;
    @IdRes
    public static final int iv_delete=0x7f0c0096;
    @IdRes
    public static final int iv_done=0x7f0c0097;
    @IdRes
    public static final int iv_eraser=0x7f0c0098;
    @IdRes
    public static final int iv_filter=0x7f0c0099;
    @IdRes
    public static final int iv_fuc=0x7f0c009a;
    @IdRes
    public static final int iv_head=0x7f0c009b;
    @IdRes
    public static final int iv_icon=0x7f0c009c;
    @IdRes
    public static final int iv_index=0x7f0c009d;
    @IdRes
    public static final int iv_light=0x7f0c009e;
    @IdRes
    public static final int iv_loading=0x7f0c009f;
    @IdRes
    public static final int iv_paint=0x7f0c00a0;
    @IdRes
    public static final int iv_photo=0x7f0c00a1;
    @IdRes
    public static final int iv_photo_view=0x7f0c00a2;
    @IdRes
    public static final int iv_pic=0x7f0c00a3;
    /**
     * iv_picEdit (0x7f0c00a4) comes before iv_picEditClose (0x7f0c00a5) and iv_picEditImage
     * (0x7f0c00a6). The order compares the next character after the shared prefix, and 'C' < 'I'.
     */
    @IdRes
    public static final int iv_picEdit=0x7f0c00a4;
    @IdRes
    public static final int iv_picEditClose=0x7f0c00a5;
    @IdRes
    public static final int iv_picEditImage=0x7f0c00a6;
    @IdRes
    public static final int iv_poster=0x7f0c00a7;
    @IdRes
    public static final int iv_qq=0x7f0c00a8;
    @IdRes
    public static final int iv_second_menu=0x7f0c00a9;
    @IdRes
    public static final int iv_select=0x7f0c00aa;
    @IdRes
    public static final int iv_selected=0x7f0c00ab;
    @IdRes
    public static final int iv_selector=0x7f0c00ac;
    @IdRes
    public static final int iv_set=0x7f0c00ad;
    @IdRes
    public static final int iv_sticker=0x7f0c00ae;
    @IdRes
    public static final int iv_tel=0x7f0c00af;
    @IdRes
    public static final int iv_update=0x7f0c00b0;
    @IdRes
    public static final int iv_user_head=0x7f0c00b1;
    @IdRes
    public static final int iv_vip=0x7f0c00b2;
    @IdRes
    public static final int iv_wb=0x7f0c00b3;
    @IdRes
    public static final int iv_write=0x7f0c00b4;
    @IdRes
    public static final int iv_wx=0x7f0c00b5;
    /**
     * Shows that uppercase sorts before lowercase. lLayout_content (0x7f0c00b6) comes before
     * labeled (0x7f0c00b7) because its second character 'L' (0x4c) is below 'a' (0x61).
     */
    @IdRes
    public static final int lLayout_content=0x7f0c00b6;
    @IdRes
    public static final int labeled=0x7f0c00b7;
    @IdRes
    public static final int largeLabel=0x7f0c00b8;
    @IdRes
    public static final int layout_brush=0x7f0c00b9;
    @IdRes
    public static final int layout_lib_sticker=0x7f0c00ba;
    @IdRes
    public static final int layout_lib_text=0x7f0c00bb;
    @IdRes
    public static final int layout_loading=0x7f0c00bc;
    @IdRes
    public static final int layout_progress=0x7f0c00bd;
    @IdRes
    public static final int layout_select=0x7f0c00be;
    /**
     * left, right, start and top are ordinary view ids in this class, at 0x7f0c00bf, 0x7f0c0118,
     * 0x7f0c0153 and 0x7f0c016c. Each is a separate int that findViewById can match only if a view
     * in the tree carries it.
     */
    @IdRes
    public static final int left=0x7f0c00bf;
    @IdRes
    public static final int line1=0x7f0c00c0;
    @IdRes
    public static final int line3=0x7f0c00c1;
    @IdRes
    public static final int linear_wheel=0x7f0c00c2;
    @IdRes
    public static final int listMode=0x7f0c00c3;
    @IdRes
    public static final int list_item=0x7f0c00c4;
    /**
     * The ll_ entries run from ll_add_level (0x7f0c00c5) to ll_team_slogan (0x7f0c00d5) in name
     * order. Two views in one layout should not share an id if code looks them up, because
     * findViewById returns only the first match it finds in the tree.
     */
    @IdRes
    public static final int ll_add_level=0x7f0c00c5;
    @IdRes
    public static final int ll_btn=0x7f0c00c6;
    @IdRes
    public static final int ll_check_color=0x7f0c00c7;
    @IdRes
    public static final int ll_code=0x7f0c00c8;
    @IdRes
    public static final int ll_creat_team=0x7f0c00c9;
    @IdRes
    public static final int ll_empty=0x7f0c00ca;
    @IdRes
    public static final int ll_examine=0x7f0c00cb;
    @IdRes
    public static final int ll_head=0x7f0c00cc;
    @IdRes
    public static final int ll_jiaro_team=0x7f0c00cd;
    @IdRes
    public static final int ll_level=0x7f0c00ce;
    @IdRes
    public static final int ll_menu=0x7f0c00cf;
    @IdRes
    public static final int ll_opacity=0x7f0c00d0;
    @IdRes
    public static final int ll_operate=0x7f0c00d1;
    @IdRes
    public static final int ll_size=0x7f0c00d2;
    @IdRes
    public static final int ll_team_info=0x7f0c00d3;
    @IdRes
    public static final int ll_team_name=0x7f0c00d4;
    @IdRes
    public static final int ll_team_slogan=0x7f0c00d5;
    @IdRes
    public static final int load_more_load_end_view=0x7f0c00d6;
    @IdRes
    public static final int load_more_load_fail_view=0x7f0c00d7;
    @IdRes
    public static final int load_more_loading_view=0x7f0c00d8;
    @IdRes
    public static final int loading_progress=0x7f0c00d9;
    @IdRes
    public static final int loading_text=0x7f0c00da;
    /**
     * The m_ entries sort with '_' as the third character: m_back_line (0x7f0c00db) through
     * m_top_bar_layout (0x7f0c00e7). They all come before masked (0x7f0c00e8), because '_' (0x5f)
     * < 'a' (0x61).
     */
    @IdRes
    public static final int m_back_line=0x7f0c00db;
    @IdRes
    public static final int m_bar_root_view=0x7f0c00dc;
    @IdRes
    public static final int m_bottom_bar=0x7f0c00dd;
    @IdRes
    public static final int m_bottom_layout=0x7f0c00de;
    @IdRes
    public static final int m_root_view=0x7f0c00df;
    @IdRes
    public static final int m_second_level_menu=0x7f0c00e0;
    @IdRes
    public static final int m_seek_bar=0x7f0c00e1;
    @IdRes
    public static final int m_selector=0x7f0c00e2;
    @IdRes
    public static final int m_selector_root=0x7f0c00e3;
    @IdRes
    public static final int m_tool_bar=0x7f0c00e4;
    @IdRes
    public static final int m_tool_bar_bottom_line=0x7f0c00e5;
    @IdRes
    public static final int m_top_bar=0x7f0c00e6;
    @IdRes
    public static final int m_top_bar_layout=0x7f0c00e7;
    @IdRes
    public static final int masked=0x7f0c00e8;
    @IdRes
    public static final int media_actions=0x7f0c00e9;
    @IdRes
    public static final int message=0x7f0c00ea;
    @IdRes
    public static final int middle=0x7f0c00eb;
    @IdRes
    public static final int mini=0x7f0c00ec;
    @IdRes
    public static final int minute=0x7f0c00ed;
    @IdRes
    public static final int mirror=0x7f0c00ee;
    @IdRes
    public static final int month=0x7f0c00ef;
    @IdRes
    public static final int mtrl_child_content_container=0x7f0c00f0;
    @IdRes
    public static final int mtrl_internal_children_alpha_tag=0x7f0c00f1;
    @IdRes
    public static final int multiply=0x7f0c00f2;
    @IdRes
    public static final int navigation_header_container=0x7f0c00f3;
    @IdRes
    public static final int never=0x7f0c00f4;
    @IdRes
    public static final int no_pic=0x7f0c00f5;
    @IdRes
    public static final int none=0x7f0c00f6;
    @IdRes
    public static final int normal=0x7f0c00f7;
    @IdRes
    public static final int notification_background=0x7f0c00f8;
    @IdRes
    public static final int notification_main_column=0x7f0c00f9;
    @IdRes
    public static final int notification_main_column_container=0x7f0c00fa;
    @IdRes
    public static final int nsl_my_team=0x7f0c00fb;
    @IdRes
    public static final int number_progressBar=0x7f0c00fc;
    @IdRes
    public static final int outline=0x7f0c00fd;
    @IdRes
    public static final int packed=0x7f0c00fe;
    @IdRes
    public static final int pager=0x7f0c00ff;
    @IdRes
    public static final int parallax=0x7f0c0100;
    @IdRes
    public static final int parent=0x7f0c0101;
    @IdRes
    public static final int parentPanel=0x7f0c0102;
    @IdRes
    public static final int parent_matrix=0x7f0c0103;
    @IdRes
    public static final int percent=0x7f0c0104;
    @IdRes
    public static final int photo_thumbnail=0x7f0c0105;
    @IdRes
    public static final int picEditorView=0x7f0c0106;
    @IdRes
    public static final int pin=0x7f0c0107;
    /**
     * A worked ordering: progress (0x7f0c0108), progress1, progress2, progressBar and
     * progress_circular (0x7f0c010c). The character after the shared prefix decides the order,
     * with '1' (0x31) < '2' (0x32) < 'B' (0x42) < '_' (0x5f).
     */
    @IdRes
    public static final int progress=0x7f0c0108;
    @IdRes
    public static final int progress1=0x7f0c0109;
    @IdRes
    public static final int progress2=0x7f0c010a;
    @IdRes
    public static final int progressBar=0x7f0c010b;
    @IdRes
    public static final int progress_circular=0x7f0c010c;
    @IdRes
    public static final int progress_frame=0x7f0c010d;
    @IdRes
    public static final int progress_horizontal=0x7f0c010e;
    @IdRes
    public static final int puzzle=0x7f0c010f;
    @IdRes
    public static final int puzzle_view=0x7f0c0110;
    @IdRes
    public static final int radio=0x7f0c0111;
    @IdRes
    public static final int recycler=0x7f0c0112;
    /**
     * recyclerView (0x7f0c0113) and recyclerview (0x7f0c0114) are distinct ids that differ only by
     * case. The capital 'V' (0x56) sorts before 'v' (0x76). A lookup with the wrong one compiles
     * and returns null unless a view carries that exact id.
     */
    @IdRes
    public static final int recyclerView=0x7f0c0113;
    @IdRes
    public static final int recyclerview=0x7f0c0114;
    @IdRes
    public static final int recyclerview1=0x7f0c0115;
    /**
     * refreshLayout is 0x7f0c0116, one above recyclerview1 (0x7f0c0115), since "ref" sorts after
     * "rec". Like every id here, it matches a view only when the view's layout or code assigns it.
     */
    @IdRes
    public static final int refreshLayout=0x7f0c0116;
    @IdRes
    public static final int repeat=0x7f0c0117;
    @IdRes
    public static final int right=0x7f0c0118;
    @IdRes
    public static final int right_icon=0x7f0c0119;
    @IdRes
    public static final int right_side=0x7f0c011a;
    @IdRes
    public static final int rl_bottom_bar=0x7f0c011b;
    @IdRes
    public static final int rl_contact=0x7f0c011c;
    @IdRes
    public static final int rl_marker=0x7f0c011d;
    @IdRes
    public static final int rl_my_team_header=0x7f0c011e;
    @IdRes
    public static final int rl_permissions_view=0x7f0c011f;
    /**
     * The rl_ entries, from rl_bottom_bar (0x7f0c011b) to rl_title_layout (0x7f0c0123), sort
     * before root (0x7f0c0124) because 'l' < 'o' at the second character.
     */
    @IdRes
    public static final int rl_root=0x7f0c0120;
    @IdRes
    public static final int rl_temp=0x7f0c0121;
    @IdRes
    public static final int rl_title=0x7f0c0122;
    @IdRes
    public static final int rl_title_layout=0x7f0c0123;
    @IdRes
    public static final int root=0x7f0c0124;
    @IdRes
    public static final int root_view_album_items=0x7f0c0125;
    @IdRes
    public static final int rv_album_items=0x7f0c0126;
    @IdRes
    public static final int rv_photos=0x7f0c0127;
    @IdRes
    public static final int rv_preview_selected_photos=0x7f0c0128;
    @IdRes
    public static final int rv_puzzle_template=0x7f0c0129;
    @IdRes
    public static final int rv_sticker=0x7f0c012a;
    @IdRes
    public static final int sLayout_content=0x7f0c012b;
    @IdRes
    public static final int save_image_matrix=0x7f0c012c;
    @IdRes
    public static final int save_non_transition_alpha=0x7f0c012d;
    @IdRes
    public static final int save_scale_type=0x7f0c012e;
    @IdRes
    public static final int screen=0x7f0c012f;
    @IdRes
    public static final int scrollIndicatorDown=0x7f0c0130;
    @IdRes
    public static final int scrollIndicatorUp=0x7f0c0131;
    @IdRes
    public static final int scrollView=0x7f0c0132;
    @IdRes
    public static final int scrollable=0x7f0c0133;
    /**
     * The search_ entries run from search_badge (0x7f0c0134) to search_voice_btn (0x7f0c013d) in
     * name order. Ten consecutive values share the prefix, and their order depends only on the
     * letters that follow it.
     */
    @IdRes
    public static final int search_badge=0x7f0c0134;
    @IdRes
    public static final int search_bar=0x7f0c0135;
    @IdRes
    public static final int search_button=0x7f0c0136;
    @IdRes
    public static final int search_close_btn=0x7f0c0137;
    @IdRes
    public static final int search_edit_frame=0x7f0c0138;
    @IdRes
    public static final int search_go_btn=0x7f0c0139;
    @IdRes
    public static final int search_mag_icon=0x7f0c013a;
    @IdRes
    public static final int search_plate=0x7f0c013b;
    @IdRes
    public static final int search_src_text=0x7f0c013c;
    @IdRes
    public static final int search_voice_btn=0x7f0c013d;
    @IdRes
    public static final int seek_eraser_size=0x7f0c013e;
    @IdRes
    public static final int seek_paint_opacity=0x7f0c013f;
    @IdRes
    public static final int select_dialog_listview=0x7f0c0140;
    @IdRes
    public static final int select_recyclerView=0x7f0c0141;
    @IdRes
    public static final int selected=0x7f0c0142;
    @IdRes
    public static final int selected_album=0x7f0c0143;
    @IdRes
    public static final int shortcut=0x7f0c0144;
    @IdRes
    public static final int showCustom=0x7f0c0145;
    @IdRes
    public static final int showHome=0x7f0c0146;
    @IdRes
    public static final int showTitle=0x7f0c0147;
    @IdRes
    public static final int size=0x7f0c0148;
    @IdRes
    public static final int smallLabel=0x7f0c0149;
    @IdRes
    public static final int snackbar_action=0x7f0c014a;
    @IdRes
    public static final int snackbar_text=0x7f0c014b;
    @IdRes
    public static final int spacer=0x7f0c014c;
    @IdRes
    public static final int split_action_bar=0x7f0c014d;
    @IdRes
    public static final int spread=0x7f0c014e;
    @IdRes
    public static final int spread_inside=0x7f0c014f;
    @IdRes
    public static final int src_atop=0x7f0c0150;
    @IdRes
    public static final int src_in=0x7f0c0151;
    @IdRes
    public static final int src_over=0x7f0c0152;
    @IdRes
    public static final int start=0x7f0c0153;
    @IdRes
    public static final int status_bar_latest_event_content=0x7f0c0154;
    @IdRes
    public static final int sticker_recycler=0x7f0c0155;
    @IdRes
    public static final int stretch=0x7f0c0156;
    @IdRes
    public static final int submenuarrow=0x7f0c0157;
    @IdRes
    public static final int submit_area=0x7f0c0158;
    @IdRes
    public static final int switchCompat=0x7f0c0159;
    @IdRes
    public static final int tabMode=0x7f0c015a;
    /**
     * Ids like this one are valid keys for View.setTag(int, Object). That method throws
     * IllegalArgumentException for keys whose top byte is below 2, and every value here has top
     * byte 0x7f, so it passes. For example, 0x7f0c015b >>> 24 gives 0x7f.
     */
    @IdRes
    public static final int tag_transition_group=0x7f0c015b;
    @IdRes
    public static final int tag_unhandled_key_event_manager=0x7f0c015c;
    @IdRes
    public static final int tag_unhandled_key_listeners=0x7f0c015d;
    /**
     * text (0x7f0c015e) is a prefix of text2 (0x7f0c015f), which sorts before textSpacerNoButtons
     * (0x7f0c0160) because '2' (0x32) < 'S' (0x53). color.text2 (0x7f06012f) is a separate color
     * resource with the same field name.
     */
    @IdRes
    public static final int text=0x7f0c015e;
    @IdRes
    public static final int text2=0x7f0c015f;
    @IdRes
    public static final int textSpacerNoButtons=0x7f0c0160;
    @IdRes
    public static final int textSpacerNoTitle=0x7f0c0161;
    @IdRes
    public static final int text_input_password_toggle=0x7f0c0162;
    @IdRes
    public static final int textinput_counter=0x7f0c0163;
    @IdRes
    public static final int textinput_error=0x7f0c0164;
    @IdRes
    public static final int textinput_helper_text=0x7f0c0165;
    @IdRes
    public static final int time=0x7f0c0166;
    @IdRes
    public static final int title=0x7f0c0167;
    @IdRes
    public static final int titleDividerNoCustom=0x7f0c0168;
    @IdRes
    public static final int title_recycler=0x7f0c0169;
    @IdRes
    public static final int title_template=0x7f0c016a;
    @IdRes
    public static final int toolbar=0x7f0c016b;
    @IdRes
    public static final int top=0x7f0c016c;
    @IdRes
    public static final int topPanel=0x7f0c016d;
    @IdRes
    public static final int touch_outside=0x7f0c016e;
    @IdRes
    public static final int transition_current_scene=0x7f0c016f;
    @IdRes
    public static final int transition_layout_save=0x7f0c0170;
    @IdRes
    public static final int transition_position=0x7f0c0171;
    @IdRes
    public static final int transition_scene_layoutid_cache=0x7f0c0172;
    @IdRes
    public static final int transition_transform=0x7f0c0173;
    /**
     * The tv_ block is the largest run in this class. It starts at 0x7f0c0174 with tv_add and
     * continues one step per name through tv_zf. Its members are ordered by the text after tv_,
     * for example tv_add (0x7f0c0174) before tv_add_level (0x7f0c0175).
     */
    @IdRes
    public static final int tv_add=0x7f0c0174;
    @IdRes
    public static final int tv_add_level=0x7f0c0175;
    @IdRes
    public static final int tv_album_items=0x7f0c0176;
    @IdRes
    public static final int tv_album_name=0x7f0c0177;
    @IdRes
    public static final int tv_album_photos_count=0x7f0c0178;
    @IdRes
    public static final int tv_back=0x7f0c0179;
    @IdRes
    public static final int tv_batch=0x7f0c017a;
    @IdRes
    public static final int tv_cancel=0x7f0c017b;
    @IdRes
    public static final int tv_change_code_color=0x7f0c017c;
    @IdRes
    public static final int tv_city=0x7f0c017d;
    @IdRes
    public static final int tv_clear=0x7f0c017e;
    @IdRes
    public static final int tv_code=0x7f0c017f;
    @IdRes
    public static final int tv_color=0x7f0c0180;
    @IdRes
    public static final int tv_complete=0x7f0c0181;
    @IdRes
    public static final int tv_confirm=0x7f0c0182;
    @IdRes
    public static final int tv_contact=0x7f0c0183;
    @IdRes
    public static final int tv_content=0x7f0c0184;
    @IdRes
    public static final int tv_context=0x7f0c0185;
    @IdRes
    public static final int tv_continue=0x7f0c0186;
    @IdRes
    public static final int tv_corner=0x7f0c0187;
    @IdRes
    public static final int tv_count_hint=0x7f0c0188;
    @IdRes
    public static final int tv_create=0x7f0c0189;
    @IdRes
    public static final int tv_create_code=0x7f0c018a;
    @IdRes
    public static final int tv_date=0x7f0c018b;
    @IdRes
    public static final int tv_del=0x7f0c018c;
    @IdRes
    public static final int tv_dialog_cancel=0x7f0c018d;
    @IdRes
    public static final int tv_done=0x7f0c018e;
    @IdRes
    public static final int tv_edit=0x7f0c018f;
    @IdRes
    public static final int tv_examine=0x7f0c0190;
    @IdRes
    public static final int tv_exit=0x7f0c0191;
    @IdRes
    public static final int tv_file=0x7f0c0192;
    @IdRes
    public static final int tv_finish=0x7f0c0193;
    @IdRes
    public static final int tv_flip=0x7f0c0194;
    @IdRes
    public static final int tv_forget_pwd=0x7f0c0195;
    @IdRes
    public static final int tv_fuc=0x7f0c0196;
    @IdRes
    public static final int tv_gif=0x7f0c0197;
    @IdRes
    public static final int tv_help=0x7f0c0198;
    @IdRes
    public static final int tv_heng=0x7f0c0199;
    @IdRes
    public static final int tv_home=0x7f0c019a;
    /**
     * tv_id (0x7f0c019b) sorts between tv_home and tv_import_code because 'd' (0x64) < 'm' (0x6d)
     * at the second letter after tv_i. The name tv_id is an ordinary field and holds nothing
     * beyond its own value.
     */
    @IdRes
    public static final int tv_id=0x7f0c019b;
    @IdRes
    public static final int tv_import_code=0x7f0c019c;
    @IdRes
    public static final int tv_join=0x7f0c019d;
    @IdRes
    public static final int tv_label=0x7f0c019e;
    @IdRes
    public static final int tv_level=0x7f0c019f;
    @IdRes
    public static final int tv_loading=0x7f0c01a0;
    @IdRes
    public static final int tv_login=0x7f0c01a1;
    @IdRes
    public static final int tv_member_count=0x7f0c01a2;
    @IdRes
    public static final int tv_message=0x7f0c01a3;
    @IdRes
    public static final int tv_mirror=0x7f0c01a4;
    @IdRes
    public static final int tv_mobile=0x7f0c01a5;
    @IdRes
    public static final int tv_name=0x7f0c01a6;
    @IdRes
    public static final int tv_no_sticker=0x7f0c01a7;
    @IdRes
    public static final int tv_number=0x7f0c01a8;
    @IdRes
    public static final int tv_original=0x7f0c01a9;
    @IdRes
    public static final int tv_padding=0x7f0c01aa;
    @IdRes
    public static final int tv_pass=0x7f0c01ab;
    @IdRes
    public static final int tv_percent=0x7f0c01ac;
    @IdRes
    public static final int tv_permission=0x7f0c01ad;
    @IdRes
    public static final int tv_photos_count=0x7f0c01ae;
    @IdRes
    public static final int tv_picEditText=0x7f0c01af;
    @IdRes
    public static final int tv_preview=0x7f0c01b0;
    @IdRes
    public static final int tv_prompt=0x7f0c01b1;
    @IdRes
    public static final int tv_puzzle=0x7f0c01b2;
    @IdRes
    public static final int tv_qq=0x7f0c01b3;
    @IdRes
    public static final int tv_refuse=0x7f0c01b4;
    @IdRes
    public static final int tv_register=0x7f0c01b5;
    @IdRes
    public static final int tv_replace=0x7f0c01b6;
    @IdRes
    public static final int tv_reply=0x7f0c01b7;
    @IdRes
    public static final int tv_rotate=0x7f0c01b8;
    @IdRes
    public static final int tv_sample=0x7f0c01b9;
    @IdRes
    public static final int tv_save=0x7f0c01ba;
    @IdRes
    public static final int tv_save_code=0x7f0c01bb;
    @IdRes
    public static final int tv_scan=0x7f0c01bc;
    @IdRes
    public static final int tv_search=0x7f0c01bd;
    @IdRes
    public static final int tv_selector=0x7f0c01be;
    @IdRes
    public static final int tv_set=0x7f0c01bf;
    @IdRes
    public static final int tv_share=0x7f0c01c0;
    @IdRes
    public static final int tv_shu=0x7f0c01c1;
    @IdRes
    public static final int tv_single=0x7f0c01c2;
    @IdRes
    public static final int tv_slogan=0x7f0c01c3;
    @IdRes
    public static final int tv_state=0x7f0c01c4;
    @IdRes
    public static final int tv_success1=0x7f0c01c5;
    @IdRes
    public static final int tv_success2=0x7f0c01c6;
    @IdRes
    public static final int tv_suggest_title=0x7f0c01c7;
    @IdRes
    public static final int tv_sure=0x7f0c01c8;
    @IdRes
    public static final int tv_team_culture=0x7f0c01c9;
    /**
     * tv_team_help is 0x7f0c01ca, and the next entry, tv_team_id, continues the same run at
     * 0x7f0c01cb. The whole id class therefore steps by one from 0x7f0c007c to the end.
     */
    @IdRes
    public static final int tv_team_help=0x7f0c01ca;
  

        /**
         * tv_team_id comes after tv_team_help because 'i' > 'h'. The remaining tv_team_ names,
         * invite, member, name and slogan, take 0x7f0c01cc to 0x7f0c01cf in that order.
         */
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
        /**
         * txt_cancel (0x7f0c01e0) and txt_title (0x7f0c01e1) come after every tv_ entry because
         * 'x' (0x78) > 'v' (0x76). Although they look like the tv_cancel and tv_title fields, they
         * are separate ids.
         */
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
        /**
         * viewPager (0x7f0c01e7) sorts before view_offset_helper (0x7f0c01e8) because 'P' (0x50) <
         * '_' (0x5f). It also sorts after v_selector because "vi" > "v_", since 'i' (0x69) > '_'
         * (0x5f).
         */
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
         * The zxing_ entries fill the top of the range, from 0x7f0c01f0 to 0x7f0c01fc. As with
         * every field in this class, each is only a number, and it becomes tied to a view only
         * when a layout or code assigns it.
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
        /**
         * This is the last view id, 0x7f0c01fc. Counting from 0x7f0c007c, 0x1fc − 0x7c + 1 = 385
         * values, which matches the 385 constants in this class.
         */
        @IdRes
        public static final int zxing_viewfinder_view = 0x7f0c01fc;
  }
  /**
   * Holds drawable ids, all beginning with 0x7f09. ImageView.setImageResource accepts one of these
   * directly, while setImageDrawable needs a Drawable loaded first, for example through
   * ContextCompat.getDrawable. Loading returns a Drawable object, and mutate() separates its state
   * before tinting one copy on its own.
   */
  public static final class drawable {

        /**
         * Starts at 0x7f090001 and rises by one per name. For example,
         * abc_action_bar_item_background_material is 0x7f090002 because "abc_ac" sorts after
         * "abc_ab".
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090002;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090003;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090004;
        /**
         * The zero-padded suffixes sort the same as their numbers: abc_btn_check_to_on_mtrl_000
         * (0x7f090005) comes before _015 (0x7f090006). The same holds for the radio pair at
         * 0x7f09000a and 0x7f09000b, and the switch pair 00001 and 00012 at 0x7f09000e and
         * 0x7f09000f.
         */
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
        /**
         * abc_ic_star_black_16dp, _36dp and _48dp take 0x7f090029 to 0x7f09002b, because '1' < '3'
         * < '4'. Since padding is absent, the order holds here only because all three sizes have
         * two digits.
         */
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
        /**
         * abc_ratingbar_material (0x7f090043) comes after abc_ratingbar_indicator_material
         * (0x7f090042) and before abc_ratingbar_small_material (0x7f090044), because 'i' < 'm' <
         * 's' decide the order after the shared prefix.
         */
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
        /**
         * The bg_ entries start at 0x7f090062 and run to bg_team_id (0x7f090069), followed by
         * bk_d2d2d2_yuanjiao_10 (0x7f09006a). The hex-like text in some names is part of the name
         * only and has no link to the values.
         */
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
        /**
         * The easy_ drawables run from easy_camera (0x7f090078) to easy_select_true (0x7f090082).
         * easy_select_false (0x7f090080) is a prefix of easy_select_false_unable (0x7f090081), so
         * the plain name comes first.
         */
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
        /**
         * ic_empty_dracula (0x7f09008b) and ic_empty_zhihu (0x7f09008c) come before ic_emtpy_light
         * (0x7f09008d), because the fourth letter 'p' (0x70) sorts below 't' (0x74). A reference
         * must match the spelling exactly to select that drawable.
         */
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
        /**
         * The notification_ entries run from 0x7f090099 to 0x7f0900a3. notification_bg
         * (0x7f09009a) is followed by its _low and _normal variants in name order, and
         * notify_panel_notification_icon_bg (0x7f0900a4) comes after them all because "notify" >
         * "notification" at the sixth letter, where 'y' > 'i'.
         */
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
        /**
         * The rect_ names sort by what follows the prefix, so rect_black_5dp (0x7f0900a6) comes
         * first and rect_white_top_5dp (0x7f0900ae) last. rect_search (0x7f0900aa) is a prefix of
         * rect_search_main (0x7f0900ab) and gets the lower value.
         */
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
         * This is the last drawable, 0x7f0900bc. 0xbc is 188, which equals the number of constants
         * from 0x7f090001 onward, so every value in that span is used once.
         */
        @DrawableRes
        public static final int wheel_val = 0x7f0900bc;
  }
  /**
   * Holds dimension ids, all beginning with 0x7f08. Resources.getDimension returns the size in
   * pixels as a float for the current display, getDimensionPixelSize rounds it to an int, and
   * getDimensionPixelOffset truncates it. The unit written in the resource is already applied by
   * the time code sees a number.
   */
  public static final class dimen {

        /**
         * Starts at 0x7f080001. abc_action_bar_content_inset_material and
         * abc_action_bar_content_inset_with_nav follow the same name order as every other class,
         * where 'm' < 'w'.
         */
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
        /**
         * abc_action_bar_progress_bar_size (0x7f08000a) sorts after the overflow padding entries
         * because 'p' > 'o'. abc_action_bar_stacked_max_height and _tab_max_width take the next
         * two values.
         */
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
         * abc_alert_dialog_button_bar_height is 0x7f080012. It sorts after every abc_action_ entry
         * because "abc_al" > "abc_ac", since 'l' > 'c'.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
    

        /**
         * A name ending in sp says nothing about how the value is returned. getDimension yields
         * pixels, and TextView.setTextSize(float) reads its argument as sp, so feeding one to the
         * other scales the size twice. setTextSize(TypedValue.COMPLEX_UNIT_PX, value) applies the
         * pixel value as is.
         */
        @DimenRes
        public static final int set_textsize_18sp = 0x7f080116;
        @DimenRes
        public static final int set_textsize_20sp = 0x7f080117;
        @DimenRes
        public static final int shui_ying_bottom_rv_bg_hight = 0x7f080118;
        /**
         * The size_ entries sort as text, not as numbers. size_1 (0x7f080119) is followed by
         * size_10 through size_19 (0x7f08011a to 0x7f080123) before size_2 appears.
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
         * size_2 is 0x7f080124, directly after size_19 (0x7f080123), because the comparison stops
         * at '2' versus '1'. Sizes 20 to 29 then follow in turn.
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
         * size_48 (0x7f080134) falls between size_4 (0x7f080133) and size_5 (0x7f080135), because
         * size_4 is its prefix and '4' < '5' at the sixth character. The value comes from this
         * position and not from the number 48.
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
         * sp_12, sp_14 and sp_16 take 0x7f08013a to 0x7f08013c. They are ordinary dimension ids
         * and return pixels through the Resources getters like every other entry.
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
        /**
         * The text_size_ entries are in alphabetical order: large, medium, small, xlarge, xsmall,
         * xxlarge (0x7f080143 to 0x7f080148). Their ids therefore do not rise with the sizes the
         * names describe.
         */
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
        /**
         * The tooltip_ entries run from tooltip_corner_radius (0x7f08014c) to
         * tooltip_y_offset_touch (0x7f080153). tooltip_y_offset_non_touch comes before _touch
         * because 'n' < 't'.
         */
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
        @DimenRes
        public static final int weixin_titile_height = 0x7f080156;
        /**
         * This is the last dimension id, 0x7f080157. weixin_titile_height (0x7f080156) is a prefix
         * of weixin_titile_height2 and gets the lower value.
         */
        @DimenRes
        public static final int weixin_titile_height2 = 0x7f080157;
  }
  /**
   * Holds color ids, all beginning with 0x7f06. A value here is an id, not an ARGB color.
   * View.setBackgroundColor or TextView.setTextColor(int) given one directly paints with the id's
   * bits, so it must first go through ContextCompat.getColor. If a resource is a state list,
   * getColor returns only its default color, while getColorStateList keeps the color for each
   * state.
   */
  public static final class color {

        /**
         * Starts at 0x7f060001 and rises by one per name. The _dark variant (0x7f060001) comes
         * before the _light variant (0x7f060002) because 'd' < 'l'.
         */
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
        /**
         * The abc_tint_ entries run from abc_tint_btn_checkable (0x7f060013) to
         * abc_tint_switch_track (0x7f060019). Each is a separate color id, and whether it resolves
         * to one color or a state list depends on its resource.
         */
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
        /**
         * color.background (0x7f06001e) and attr.background (0x7f040039) share a name but differ
         * in kind. Reading the attribute id through getColor does not find a color, while
         * resolving this color id as a theme attribute finds none.
         */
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
         * color1 through color5 take 0x7f060038 to 0x7f06003c. The digit in each name sets only
         * its position in the order, not its value.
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
         * colorAccent here (0x7f06003d) is a color resource, while attr.colorAccent (0x7f040094)
         * is a theme attribute whose value each theme supplies. The first is read with getColor,
         * and the second through the theme with resolveAttribute or obtainStyledAttributes.
         */
        @ColorRes
        public static final int colorAccent = 0x7f06003d;
        @ColorRes
        public static final int colorBlue = 0x7f06003e;
        @ColorRes
        public static final int colorGre = 0x7f06003f;
        @ColorRes
        public static final int colorGreen = 0x7f060040;
        /**
         * color.colorPrimary (0x7f060041) and attr.colorPrimary (0x7f04009b) are unrelated ints.
         * Code meant to follow the current theme must use the attribute, while this field always
         * names the same color resource.
         */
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
         * color_000000's value, 0x7f060047, is a resource id. Whatever color the name suggests,
         * resolving the id is the only way to get the color it names.
         */
        @ColorRes
        public static final int color_000000 = 0x7f060047;
        @ColorRes
        public static final int color_02CC24 = 0x7f060048;
        @ColorRes
        public static final int color_0B0B0B = 0x7f060049;
        /**
         * color_1 (0x7f06004a) sorts between color_0B0B0B and color_11EBFF, because '0' < '1' and
         * color_1 is a prefix of color_11EBFF.
         */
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
        /**
         * color_app_bg (0x7f060060) comes after every color_ name that starts with a digit or an
         * uppercase letter, because lowercase 'a' (0x61) sorts above them all.
         */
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
        /**
         * colorwsjt (0x7f060071) comes after color_zfb (0x7f060070), because at the sixth
         * character 'w' (0x77) sorts above '_' (0x5f). Earlier, colorYellow (0x7f060046) came
         * before color_000000 for the matching reason, 'Y' (0x59) < '_'.
         */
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
        /**
         * The dracula_ entries (0x7f06008b to 0x7f06009b) and zhihu_ entries (0x7f060163 to
         * 0x7f060173) use parallel suffixes, yet each is a separate id. Choosing one set over the
         * other in code changes which colors appear.
         */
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
         * fffafafa is a field name like any other. Its value, 0x7f0600ab, comes from sorting after
         * error_color_material_light, and the color it names is known only by resolving it.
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
         * main_Color (0x7f0600c5) and main_color (0x7f0600c9) are distinct resources that differ
         * only by case. main_Color1, main_bg and main_bg_grey fall between them, because 'C'
         * (0x43) sorts below 'b' and 'c'.
         */
        @ColorRes
        public static final int main_Color = 0x7f0600c5;
        @ColorRes
        public static final int main_Color1 = 0x7f0600c6;
        @ColorRes
        public static final int main_bg = 0x7f0600c7;
        @ColorRes
        public static final int main_bg_grey = 0x7f0600c8;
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
        /**
         * The mtrl_btn_ entries run from 0x7f0600d9 to 0x7f0600e0 in name order.
         * mtrl_btn_bg_color_disabled comes before mtrl_btn_bg_color_selector because 'd' < 's'.
         */
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 0x7f0600d9;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 0x7f0600da;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 0x7f0600db;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 0x7f0600dc;
    

        /**
         * mtrl_btn_text_btn_ripple_color continues the sequence at 0x7f0600dd, one above
         * mtrl_btn_stroke_color_selector, because "text" > "stroke".
         */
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
         * qq_black (0x7f060100) comes before the qrcode_ entries (0x7f060101 to 0x7f060106)
         * because 'q' (0x71) < 'r' (0x72) at the second character.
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
        /**
         * The sticker_ colors run from sticker_black (0x7f060119) to sticker_yellow (0x7f060124).
         * sticker_editor_fragment_bar and _bg sit between cyan and gray in name order.
         */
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
        /**
         * text1 to text4 take 0x7f06012e to 0x7f060131. color.text2 (0x7f06012f) is separate from
         * id.text2 (0x7f0c015f), and only the class qualifier tells them apart.
         */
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
        /**
         * transparent (0x7f060145) is a prefix of transparent1 and transparent2, which follow at
         * 0x7f060146 and 0x7f060147. Like every entry, its alpha is known only after the color is
         * resolved.
         */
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
        /**
         * The zfb_ colors run from 0x7f060157 to 0x7f060162. zfb_add_money_text is distinct from
         * add_money_text (0x7f06001c), even though the two names share a suffix.
         */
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
        /**
         * The zxing_ colors fill the top of the range, 0x7f060174 to 0x7f06017d. zxing_custom_
         * names come first because 'c' < 'p', 'r', 's', 't' and 'v'.
         */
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
        /**
         * This is the last color, 0x7f06017d. 0x17d is 381, which matches the 381 constants from
         * 0x7f060001 onward.
         */
        @ColorRes
        public static final int zxing_viewfinder_mask = 0x7f06017d;
  }
  /**
   * Holds boolean resource ids, all beginning with 0x7f05. Resources.getBoolean resolves one for
   * the current configuration and returns true or false. The int itself is never a boolean, so
   * testing it against zero says nothing about the resource.
   */
  public static final class bool {

        /**
         * abc_action_bar_embed_tabs (0x7f050001) is a prefix of abc_action_bar_embed_tabs_pre_jb
         * (0x7f050002). The two are read separately, and one's value does not imply the other's.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050004;
        /**
         * The abc_config_ entries take 0x7f050005 to 0x7f050008 in name order.
         * actionMenuItemAllCaps comes before allowActionMenuItemTextWithIcon because 'c' < 'l'.
         */
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
        /**
         * This is the last boolean, 0x7f050009, giving nine entries from 0x7f050001. It sorts
         * after every abc_ name because 'm' > 'a'.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 0x7f050009;
  }
  /**
   * Holds theme attribute ids, all beginning with 0x7f04. An attribute has no value of its own; a
   * theme or style supplies one. Code reads it with Theme.resolveAttribute(id, typedValue, true),
   * which returns false when the theme defines no value, or through obtainStyledAttributes.
   */
  public static final class attr {

        /**
         * Starts at 0x7f040001. actionBarDivider comes before actionBarItemBackground because 'D'
         * < 'I', and uppercase letters decide much of this class's order.
         */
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
        /**
         * album_count_color (0x7f040023) follows activityChooserViewStyle because 'l' > 'c' at the
         * second character. The album_ attributes then run to album_title_color (0x7f040028).
         */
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
         * alpha (0x7f04002e) sorts between allowStacking and alphabeticModifiers. alpha is a
         * prefix of alphabeticModifiers, so it takes the lower value.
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
         * attr.background is 0x7f040039, while color.background is 0x7f06001e. Resolving this one
         * through the theme yields whatever the theme assigns, which can be a color, a drawable or
         * a reference.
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
        /**
         * The bottomToolbar_ attributes (0x7f04004e to 0x7f040050) sort after bottomSheetStyle
         * because 'T' > 'S'. They come before boxBackgroundColor because "bott" < "box", since 't'
         * < 'x'.
         */
        @AttrRes
        public static final int bottomToolbar_apply_color = 0x7f04004e;
        @AttrRes
        public static final int bottomToolbar_bg = 0x7f04004f;
        @AttrRes
        public static final int bottomToolbar_preview_color = 0x7f040050;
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
         * capture_color (0x7f040066) comes before cardBackgroundColor (0x7f040067) because at the
         * third character 'p' (0x70) < 'r' (0x72).
         */
        @AttrRes
        public static final int capture_color = 0x7f040066;
    
        /**
         * cardBackgroundColor continues the attribute run at 0x7f040067. The card attributes
         * follow in name order up to cardViewStyle (0x7f04006d).
         */
        @AttrRes
        public static final int cardBackgroundColor = 0x7f040067;
        @AttrRes
        public static final int cardCornerRadius = 0x7f040068;
        @AttrRes
        public static final int cardElevation = 0x7f040069;
        @AttrRes
        public static final int cardMaxElevation = 0x7f04006a;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f04006b;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f04006c;
        @AttrRes
        public static final int cardViewStyle = 0x7f04006d;
        @AttrRes
        public static final int chainUseRtl = 0x7f04006e;
        @AttrRes
        public static final int checkboxStyle = 0x7f04006f;
        @AttrRes
        public static final int checkedChip = 0x7f040070;
        @AttrRes
        public static final int checkedIcon = 0x7f040071;
        @AttrRes
        public static final int checkedIconEnabled = 0x7f040072;
        @AttrRes
        public static final int checkedIconVisible = 0x7f040073;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f040074;
        /**
         * The chip attributes run from chipBackgroundColor (0x7f040075) to chipStyle (0x7f040086).
         * chipIcon (0x7f040079) is a prefix of chipIconEnabled, chipIconSize, chipIconTint and
         * chipIconVisible, which follow it.
         */
        @AttrRes
        public static final int chipBackgroundColor = 0x7f040075;
        @AttrRes
        public static final int chipCornerRadius = 0x7f040076;
        @AttrRes
        public static final int chipEndPadding = 0x7f040077;
        @AttrRes
        public static final int chipGroupStyle = 0x7f040078;
        @AttrRes
        public static final int chipIcon = 0x7f040079;
        @AttrRes
        public static final int chipIconEnabled = 0x7f04007a;
        @AttrRes
        public static final int chipIconSize = 0x7f04007b;
        @AttrRes
        public static final int chipIconTint = 0x7f04007c;
        @AttrRes
        public static final int chipIconVisible = 0x7f04007d;
        @AttrRes
        public static final int chipMinHeight = 0x7f04007e;
        @AttrRes
        public static final int chipSpacing = 0x7f04007f;
        @AttrRes
        public static final int chipSpacingHorizontal = 0x7f040080;
        @AttrRes
        public static final int chipSpacingVertical = 0x7f040081;
        @AttrRes
        public static final int chipStandaloneStyle = 0x7f040082;
        @AttrRes
        public static final int chipStartPadding = 0x7f040083;
        @AttrRes
        public static final int chipStrokeColor = 0x7f040084;
        @AttrRes
        public static final int chipStrokeWidth = 0x7f040085;
        @AttrRes
        public static final int chipStyle = 0x7f040086;
        @AttrRes
        public static final int closeIcon = 0x7f040087;
        @AttrRes
        public static final int closeIconEnabled = 0x7f040088;
        @AttrRes
        public static final int closeIconEndPadding = 0x7f040089;
        @AttrRes
        public static final int closeIconSize = 0x7f04008a;
        @AttrRes
        public static final int closeIconStartPadding = 0x7f04008b;
        @AttrRes
        public static final int closeIconTint = 0x7f04008c;
        @AttrRes
        public static final int closeIconVisible = 0x7f04008d;
        @AttrRes
        public static final int closeItemLayout = 0x7f04008e;
        @AttrRes
        public static final int collapseContentDescription = 0x7f04008f;
        @AttrRes
        public static final int collapseIcon = 0x7f040090;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f040091;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040092;
        /**
         * A field named color inside attr is reached as R2.attr.color. The bare name R2.color
         * refers to the nested class of color resources, so the qualifier is needed to select this
         * attribute (0x7f040093).
         */
        @AttrRes
        public static final int color = 0x7f040093;
        /**
         * attr.colorAccent (0x7f040094) differs from color.colorAccent (0x7f06003d). Passing this
         * attribute id to getColor does not reach the theme's accent color, so the theme must
         * resolve it instead.
         */
        @AttrRes
        public static final int colorAccent = 0x7f040094;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f040095;
        @AttrRes
        public static final int colorButtonNormal = 0x7f040096;
        @AttrRes
        public static final int colorControlActivated = 0x7f040097;
        @AttrRes
        public static final int colorControlHighlight = 0x7f040098;
        @AttrRes
        public static final int colorControlNormal = 0x7f040099;
        @AttrRes
        public static final int colorError = 0x7f04009a;
        /**
         * colorPrimary (0x7f04009b) is a prefix of colorPrimaryDark (0x7f04009c). Each theme
         * supplies its own values, so the two can resolve differently under different themes.
         */
        @AttrRes
        public static final int colorPrimary = 0x7f04009b;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f04009c;
        @AttrRes
        public static final int colorSecondary = 0x7f04009d;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f04009e;
        @AttrRes
        public static final int commitIcon = 0x7f04009f;
        @AttrRes
        public static final int constraintSet = 0x7f0400a0;
        @AttrRes
        public static final int constraint_referenced_ids = 0x7f0400a1;
        @AttrRes
        public static final int content = 0x7f0400a2;
        @AttrRes
        public static final int contentDescription = 0x7f0400a3;
        @AttrRes
        public static final int contentInsetEnd = 0x7f0400a4;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f0400a5;
        @AttrRes
        public static final int contentInsetLeft = 0x7f0400a6;
        @AttrRes
        public static final int contentInsetRight = 0x7f0400a7;
        @AttrRes
        public static final int contentInsetStart = 0x7f0400a8;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f0400a9;
        @AttrRes
        public static final int contentPadding = 0x7f0400aa;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f0400ab;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f0400ac;
        @AttrRes
        public static final int contentPaddingRight = 0x7f0400ad;
        @AttrRes
        public static final int contentPaddingTop = 0x7f0400ae;
        @AttrRes
        public static final int contentScrim = 0x7f0400af;
        @AttrRes
        public static final int controlBackground = 0x7f0400b0;
        @AttrRes
        public static final int coordinatorLayoutStyle = 0x7f0400b1;
        /**
         * cornerRadius (0x7f0400b2) comes after coordinatorLayoutStyle because "corn" > "coor",
         * since 'r' > 'o'. The counter attributes follow from 0x7f0400b3.
         */
        @AttrRes
        public static final int cornerRadius = 0x7f0400b2;
        @AttrRes
        public static final int counterEnabled = 0x7f0400b3;
        @AttrRes
        public static final int counterMaxLength = 0x7f0400b4;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f0400b5;
        @AttrRes
        public static final int counterTextAppearance = 0x7f0400b6;
        @AttrRes
        public static final int customNavigationLayout = 0x7f0400b7;
        @AttrRes
        public static final int defaultQueryHint = 0x7f0400b8;
        @AttrRes
        public static final int dialogCornerRadius = 0x7f0400b9;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f0400ba;
        @AttrRes
        public static final int dialogTheme = 0x7f0400bb;
        @AttrRes
        public static final int displayOptions = 0x7f0400bc;
        @AttrRes
        public static final int divider = 0x7f0400bd;
        @AttrRes
        public static final int dividerHorizontal = 0x7f0400be;
        @AttrRes
        public static final int dividerPadding = 0x7f0400bf;
        @AttrRes
        public static final int dividerVertical = 0x7f0400c0;
        @AttrRes
        public static final int drawableSize = 0x7f0400c1;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f0400c2;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0400c3;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400c4;
        @AttrRes
        public static final int editTextBackground = 0x7f0400c5;
        @AttrRes
        public static final int editTextColor = 0x7f0400c6;
        @AttrRes
        public static final int editTextStyle = 0x7f0400c7;
        @AttrRes
        public static final int elevation = 0x7f0400c8;
        @AttrRes
        public static final int emptyVisibility = 0x7f0400c9;
        @AttrRes
        public static final int enforceMaterialTheme = 0x7f0400ca;
        @AttrRes
        public static final int enforceTextAppearance = 0x7f0400cb;
        @AttrRes
        public static final int errorEnabled = 0x7f0400cc;
        @AttrRes
        public static final int errorTextAppearance = 0x7f0400cd;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400ce;
        @AttrRes
        public static final int expanded = 0x7f0400cf;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f0400d0;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f0400d1;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0400d2;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0400d3;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0400d4;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0400d5;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0400d6;
        @AttrRes
        public static final int fabAlignmentMode = 0x7f0400d7;
        @AttrRes
        public static final int fabCradleMargin = 0x7f0400d8;
        @AttrRes
        public static final int fabCradleRoundedCornerRadius = 0x7f0400d9;
        @AttrRes
        public static final int fabCradleVerticalOffset = 0x7f0400da;
        @AttrRes
        public static final int fabCustomSize = 0x7f0400db;
        @AttrRes
        public static final int fabSize = 0x7f0400dc;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0400dd;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400de;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400df;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400e0;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400e1;
        @AttrRes
        public static final int firstBaselineToTopHeight = 0x7f0400e2;
        @AttrRes
        public static final int floatingActionButtonStyle = 0x7f0400e3;
        /**
         * font (0x7f0400e4) is a prefix of fontFamily and the other font attributes, which run to
         * fontWeight (0x7f0400ee). fontFamily comes before fontProviderAuthority because 'F' <
         * 'P'.
         */
        @AttrRes
        public static final int font = 0x7f0400e4;
        @AttrRes
        public static final int fontFamily = 0x7f0400e5;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400e6;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0400e7;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400e8;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0400e9;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0400ea;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0400eb;
        @AttrRes
        public static final int fontStyle = 0x7f0400ec;
        @AttrRes
        public static final int fontVariationSettings = 0x7f0400ed;
        @AttrRes
        public static final int fontWeight = 0x7f0400ee;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f0400ef;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0400f0;
        @AttrRes
        public static final int goIcon = 0x7f0400f1;
        @AttrRes
        public static final int handle_bar_color = 0x7f0400f2;
        @AttrRes
        public static final int headerLayout = 0x7f0400f3;
        @AttrRes
        public static final int height = 0x7f0400f4;
        @AttrRes
        public static final int helperText = 0x7f0400f5;
        @AttrRes
        public static final int helperTextEnabled = 0x7f0400f6;
        @AttrRes
        public static final int helperTextTextAppearance = 0x7f0400f7;
        @AttrRes
        public static final int hideMotionSpec = 0x7f0400f8;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0400f9;
        @AttrRes
        public static final int hideOnScroll = 0x7f0400fa;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0400fb;
        @AttrRes
        public static final int hintEnabled = 0x7f0400fc;
        @AttrRes
        public static final int hintTextAppearance = 0x7f0400fd;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0400fe;
        @AttrRes
        public static final int homeLayout = 0x7f0400ff;
        @AttrRes
        public static final int hoveredFocusedTranslationZ = 0x7f040100;
        /**
         * attr.icon (0x7f040101) is a theme attribute, while id.icon (0x7f0c007d) names a view.
         * The iconEndPadding through iconTintMode attributes follow this one in name order.
         */
        @AttrRes
        public static final int icon = 0x7f040101;
        @AttrRes
        public static final int iconEndPadding = 0x7f040102;
        @AttrRes
        public static final int iconGravity = 0x7f040103;
        @AttrRes
        public static final int iconPadding = 0x7f040104;
        @AttrRes
        public static final int iconSize = 0x7f040105;
        @AttrRes
        public static final int iconStartPadding = 0x7f040106;
        @AttrRes
        public static final int iconTint = 0x7f040107;
        @AttrRes
        public static final int iconTintMode = 0x7f040108;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f040109;
        @AttrRes
        public static final int imageButtonStyle = 0x7f04010a;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f04010b;
        @AttrRes
        public static final int initialActivityCount = 0x7f04010c;
        @AttrRes
        public static final int insetForeground = 0x7f04010d;
        @AttrRes
        public static final int isLightTheme = 0x7f04010e;
        /**
         * The item attributes run from itemBackground (0x7f04010f) to itemTextColor (0x7f04011a),
         * and item_placeholder (0x7f04011b) comes after all of them because '_' (0x5f) > 'T'
         * (0x54).
         */
        @AttrRes
        public static final int itemBackground = 0x7f04010f;
        @AttrRes
        public static final int itemHorizontalPadding = 0x7f040110;
        @AttrRes
        public static final int itemHorizontalTranslationEnabled = 0x7f040111;
        @AttrRes
        public static final int itemIconPadding = 0x7f040112;
        @AttrRes
        public static final int itemIconSize = 0x7f040113;
        @AttrRes
        public static final int itemIconTint = 0x7f040114;
        @AttrRes
        public static final int itemPadding = 0x7f040115;
        @AttrRes
        public static final int itemSpacing = 0x7f040116;
        @AttrRes
        public static final int itemTextAppearance = 0x7f040117;
        @AttrRes
        public static final int itemTextAppearanceActive = 0x7f040118;
        @AttrRes
        public static final int itemTextAppearanceInactive = 0x7f040119;
        @AttrRes
        public static final int itemTextColor = 0x7f04011a;
        @AttrRes
        public static final int item_placeholder = 0x7f04011b;
        @AttrRes
        public static final int keylines = 0x7f04011c;
        @AttrRes
        public static final int labelVisibilityMode = 0x7f04011d;
        @AttrRes
        public static final int lastBaselineToBottomHeight = 0x7f04011e;
        /**
         * layout (0x7f04011f) is a prefix of every layout_ attribute and of layoutManager.
         * layoutManager (0x7f040120) comes before layout_anchor (0x7f040121) because 'M' (0x4d) <
         * '_' (0x5f).
         */
        @AttrRes
        public static final int layout = 0x7f04011f;
        @AttrRes
        public static final int layoutManager = 0x7f040120;
        @AttrRes
        public static final int layout_anchor = 0x7f040121;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f040122;
        @AttrRes
        public static final int layout_behavior = 0x7f040123;
        @AttrRes
        public static final int layout_collapseMode = 0x7f040124;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f040125;
        @AttrRes
        public static final int layout_constrainedHeight = 0x7f040126;
        @AttrRes
        public static final int layout_constrainedWidth = 0x7f040127;
        /**
         * The layout_constraint attributes run from 0x7f040128 to 0x7f04014e. Baseline, Bottom,
         * Circle, Dimension, End, Guide, Height, Horizontal, Left, Right, Start, Top, Vertical and
         * Width appear in that order because uppercase letters sort by character code.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f040128;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f040129;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f04012a;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f04012b;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f04012c;
        @AttrRes
        public static final int layout_constraintCircle = 0x7f04012d;
        @AttrRes
        public static final int layout_constraintCircleAngle = 0x7f04012e;
        @AttrRes
        public static final int layout_constraintCircleRadius = 0x7f04012f;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f040130;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f040131;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f040132;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f040133;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f040134;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f040135;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f040136;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f040137;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f040138;
        @AttrRes
        public static final int layout_constraintHeight_percent = 0x7f040139;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f04013a;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f04013b;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f04013c;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f04013d;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f04013e;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f04013f;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f040140;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f040141;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f040142;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f040143;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f040144;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f040145;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f040146;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f040147;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f040148;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f040149;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f04014a;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f04014b;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f04014c;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f04014d;
        @AttrRes
        public static final int layout_constraintWidth_percent = 0x7f04014e;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f04014f;
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f040150;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f040151;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f040152;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f040153;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f040154;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f040155;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f040156;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f040157;
        @AttrRes
        public static final int layout_insetEdge = 0x7f040158;
        @AttrRes
        public static final int layout_keyline = 0x7f040159;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f04015a;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f04015b;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f04015c;
        /**
         * layout_srlBackgroundColor (0x7f04015d) and layout_srlSpinnerStyle (0x7f04015e) sort
         * after layout_scrollInterpolator because 'r' > 'c' at the second letter after layout_s.
         */
        @AttrRes
        public static final int layout_srlBackgroundColor = 0x7f04015d;
        @AttrRes
        public static final int layout_srlSpinnerStyle = 0x7f04015e;
        @AttrRes
        public static final int liftOnScroll = 0x7f04015f;
        @AttrRes
        public static final int lineHeight = 0x7f040160;
        @AttrRes
        public static final int lineSpacing = 0x7f040161;
        /**
         * line_color (0x7f040162) and line_size (0x7f040163) come after lineSpacing because '_'
         * (0x5f) > 'S' (0x53). They come before listChoiceBackgroundIndicator because "lin" <
         * "lis".
         */
        @AttrRes
        public static final int line_color = 0x7f040162;
        @AttrRes
        public static final int line_size = 0x7f040163;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f040164;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f040165;
        @AttrRes
        public static final int listItemLayout = 0x7f040166;
        @AttrRes
        public static final int listLayout = 0x7f040167;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f040168;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f040169;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f04016a;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f04016b;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f04016c;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f04016d;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f04016e;
        @AttrRes
        public static final int logo = 0x7f04016f;
        @AttrRes
        public static final int logoDescription = 0x7f040170;
        @AttrRes
        public static final int materialButtonStyle = 0x7f040171;
        @AttrRes
        public static final int materialCardViewStyle = 0x7f040172;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f040173;
        @AttrRes
        public static final int maxButtonHeight = 0x7f040174;
        @AttrRes
        public static final int maxImageSize = 0x7f040175;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f040176;
        @AttrRes
        public static final int menu = 0x7f040177;
        @AttrRes
        public static final int metaButtonBarButtonStyle = 0x7f040178;
        @AttrRes
        public static final int metaButtonBarStyle = 0x7f040179;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f04017a;
        @AttrRes
        public static final int navigationContentDescription = 0x7f04017b;
        @AttrRes
        public static final int navigationIcon = 0x7f04017c;
        @AttrRes
        public static final int navigationMode = 0x7f04017d;
        @AttrRes
        public static final int navigationViewStyle = 0x7f04017e;
        /**
         * need_draw_line (0x7f04017f) is a prefix of need_draw_outer_line (0x7f040180), so it
         * takes the lower value. Each attribute has only the value a theme or style gives it.
         */
        @AttrRes
        public static final int need_draw_line = 0x7f04017f;
        @AttrRes
        public static final int need_draw_outer_line = 0x7f040180;
        @AttrRes
        public static final int numericModifiers = 0x7f040181;
        /**
         * This is the last attribute, 0x7f040182. 0x182 is 386, which matches the 386 constants
         * from 0x7f040001 onward.
         */
        @AttrRes
        public static final int overlapAnchor = 0x7f040182;
  }
}
