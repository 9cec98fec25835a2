package com.jt.teamcamera;

import android.support.annotation.StringRes;

/**
 * Holds string resource IDs as compile-time int constants. Each field is static final with a
 * literal initializer, so its value can appear where Java requires a constant expression, such as
 * an annotation argument or a switch case label. javac copies each value into every class that
 * reads it, so a changed value reaches those callers only after they are recompiled as well.
 */
public final class R2 {
  /**
   * The lowercase nested class name gives references the form R2.string.name. Every field in it
   * shares the same high 16 bits, 0x7f15, and differs only in the low 16 bits.
   */
  public static final class string {
    @StringRes
    public static final int abc_action_bar_home_description=0x7f150001;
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
    @StringRes
    public static final int about=0x7f15002a;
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
     * An Android resource ID packs three parts into one int. For example, 0x7f150045 splits into
     * package 0x7f, type 0x15 and entry 0x0045, so this is entry 69 within the type.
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
     * comit and commit are separate constants with different values, 0x7f15008d and 0x7f15008f.
     * Using one in place of the other resolves a different resource, and the compiler cannot catch
     * it because both are ints.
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
    @StringRes
    public static final int current_date=0x7f150094;
    /**
     * current_time and current_timee are also distinct entries, 0x7f150095 and 0x7f150096. Pick
     * between them by exact name, not by similarity.
     */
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
    @StringRes
    public static final int empty=0x7f1500a6;
    @StringRes
    public static final int empty_text=0x7f1500a7;
    @StringRes
    public static final int encode_qrcode=0x7f1500a8;
    @StringRes
    public static final int error=0x7f1500a9;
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
     * Last entry, at 0x0148, which is 328. Numbering starts at 0x0001 and not 0x0000, so this
     * number is also the count of fields in the class.
     */
    @StringRes
    public static final int rebbag_charge=0x7f150148;
  }
}
