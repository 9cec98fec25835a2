package com.jt.teamcamera;

import android.support.annotation.IdRes;

/**
 * Holder of view id constants grouped by resource type. Every field is a static final int set from
 * a literal, so the compiler copies each value into any class that reads it. Such a reader keeps
 * the old number until it is rebuilt, even after a value here changes. The same property lets
 * these ids appear where Java demands constants, such as annotation arguments and switch case
 * labels.
 */
public final class R2 {
  /**
   * View ids, listed in ascending value order, which here matches alphabetical order of the names.
   * Each value is one more than the one before. The run goes from 0x7f0c007c for hour to
   * 0x7f0c01ca for tv_team_help, which is 335 entries. Inserting a name in the middle would shift
   * every later value by one, so code that copied the old numbers would silently point at
   * different views.
   */
  public static final class id {
    @IdRes
    public static final int hour=0x7f0c007c;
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
    @IdRes
    public static final int progress=0x7f0c0108;
    /**
     * progress, progress1, progress2 and progressBar are four distinct ids. The digit suffixes
     * carry no ordering beyond their values, which follow the alphabetical rule above.
     */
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
     * Java names are case-sensitive, so recyclerView, recyclerview and recyclerview1 are three
     * separate constants with three different values. A lookup that uses the wrong spelling still
     * compiles but finds a different view or none, so the exact name must match the one used where
     * the view is declared.
     */
    @IdRes
    public static final int recyclerView=0x7f0c0113;
    @IdRes
    public static final int recyclerview=0x7f0c0114;
    @IdRes
    public static final int recyclerview1=0x7f0c0115;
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
    /**
     * largeLabel and smallLabel, together with labeled, are separate ids despite the shared word.
     * Each must match the spelling used where the view is declared, the same as every other entry.
     */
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
    @IdRes
    public static final int tag_transition_group=0x7f0c015b;
    @IdRes
    public static final int tag_unhandled_key_event_manager=0x7f0c015c;
    @IdRes
    public static final int tag_unhandled_key_listeners=0x7f0c015d;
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
     * The tv_ entries from here to the end continue the same single sequence with no gaps. Each is
     * exactly one above the previous, ending at 0x7f0c01ca. A check that an id falls in a range
     * must therefore cover the whole run, not only the tv_ part.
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
    @IdRes
    public static final int tv_id=0x7f0c019b;
    @IdRes
    public static final int tv_import_code=0x7f0c019c;
    @IdRes
    public static final int tv_join=0x7f0c019d;
    /**
     * tv_label and tv_level sit next to each other with values 0x7f0c019e and 0x7f0c019f. A
     * single-digit slip between them in hand-written code would still compile and point at the
     * neighbouring view, so copy these names rather than their numbers.
     */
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
    /**
     * tv_padding, tv_pass and tv_percent are adjacent. Code that stores a raw number from this
     * list instead of the named constant loses the link to the name, and would not follow a
     * renumbering even after a rebuild.
     */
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
    @IdRes
    public static final int tv_team_help=0x7f0c01ca;
  }
}
