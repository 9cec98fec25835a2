/*
 * Holds the shared string names and integer codes that the rest of the app compares against or
 * passes around. The strings cover confirmation flags, chat settings for one-to-one and group
 * chats, per-person fields and one-time initialisation flags. The bracketed labels mark chat
 * message kinds, and small integers encode the main chat type and friend state. Everything is
 * static, so callers read the values straight from the class, with no instance or setup order.
 */
package com.jt.photo.constant;

public class Constants {

    //是否已经同意免责声明
    public static final String IS_CONFIRM_DISCLAIMER = "is_confirm_disclaimer";

    //是否已经同意用户协议
    public static final String IS_CONFIRM_USER_AGREEMENT = "is_confirm_user_agreement";

    public static final String BANK_CARD_ID = "bank_card_id";
    public static final String CHAT_MSG_ID = "chat_msg_id";

    //----- 微信聊天所需常量 ------//
    public static final String CHAT_TYPE = "chat_type";             //聊天类型
    public static final String CHAT_WX_ALONE = "chat_wx_alone";   //单人聊天
    public static final String CHAT_WX_GROUP = "chat_wx_group";   //群聊
    /**
     * Has the same value as PERSON_GROUP, so a lookup made under either name reaches the same
     * entry.
     */
    public static final String GROUP_PERSON_ID = "person_group";

    //群聊聊天的设置
    public static final String GROUP_CHAT_USE_SOUND = "group_chat_use_sound";             //群聊使用提示音
    public static final String GROUP_CHAT_SHOW_NAME = "group_chat_show_name";             //群聊显示名字
    public static final String GROUP_CHAT_NO_TIP = "group_chat_no_tip";                   //群聊当前聊天免打扰
    public static final String GROUP_CHAT_BACKGROUND = "group_chat_background";           //群聊聊天背景
    public static final String GROUP_CHAT_NAME = "group_chat_name";                       //群聊聊天名字
    public static final String GROUP_CHAT_NUM = "group_chat_num";                         //群聊数目

    //单人聊天设置
    public static final String WX_CHAT_USE_SOUND = "wx_chat_use_sound";             //微信聊天使用提示音
    public static final String WX_CHAT_WITH_NO_TIP = "wx_chat_with_no_tip";         //微信聊天当前聊天免打扰
    /**
     * Unlike its neighbours this field is not final, so any code can reassign it at runtime and
     * every later reader sees the new value.
     */
    public static String CHAT_WX_ALONE_BG = "CHAT_WX_ALONE_BG";               //微信单人聊天背景

    //---- 微信主聊天的类型-----//
    public static final int WX_MAIN_ALONE = 0;       //单人聊天
    /**
     * The two main chat kinds are 0 for a one-to-one chat and 1 for a group, so a stored or
     * compared type holds one of these two values.
     */
    public static final int WX_MAIN_GROUP = 1;       //群聊

    //-----微信个人聊天设置的相关常量////
    public static final String PERSON_ID = "person_id";                   //聊天人的ID
    public static final String PERSON_CHAT_BACKGROUND = "person_chat_b";  //聊天背景
    /**
     * Shares the value "person_group" with GROUP_PERSON_ID, so the two names are interchangeable
     * wherever the string is used.
     */
    public static final String PERSON_GROUP = "person_group";
    public static final String PERSON_1_ID = "person_1_id";
    public static final String PERSON_1_IMAGE = "person_1_i";
    public static final String PERSON_1_NAME = "person_1_n";
    public static final String PERSON_2_ID = "person_2_id";
    public static final String PERSON_2_IMAGE = "person_2_i";
    public static final String PERSON_2_NAME = "person_2_n";

    //---- 聊天消息的类型-----//
    public static final String MSG_TIPS = "[系统提示]";    //系统提示
    /**
     * Each message-kind label is a distinct bracketed string, so a kind is identified by comparing
     * the whole label, including the brackets.
     */
    public static final String MSG_TEXT = "[文本]";       //文本
    public static final String MSG_TIME = "[时间]";       //时间
    public static final String MSG_EMOJ = "[表情]";       //表情
    public static final String MSG_IMAGE = "[图片]";      //图片
    public static final String MSG_VEDIO = "[视频]";      //视频
    public static final String MSG_SENDREDBAG = "[发红包]";//发红包
    public static final String MSG_SOUND = "[语音]";      //语音
    public static final String MSG_USERCARD = "[名片]";   //名片
    public static final String MSG_SENDMONEY = "[转账]";  //转账
    public static final String MSG_VIEDIOCHAT = "[视频聊天]";     //视频聊天
    public static final String MSG_SOUNDCHAT = "[语音聊天]";      //语音聊天
    public static final String MSG_INVIDE_GROUP = "[邀请入群]";   //邀请你入群
    public static final String MSG_GETMONEY = "[收钱]";           //收钱
    public static final String MSG_GETREDBAG = "[收红包]";        //收红包
    public static final String MSG_TRANSMIT = "[转发]";           //转发

    //-----微信中的好友关系
    public static final String FRIEND_STATE = "friend_state"; //好友关系
    /**
     * Friend states are coded 1 for a friend, 2 for a deleted friend and 3 for a stranger, and
     * they are read under the FRIEND_STATE name.
     */
    public static final int FRIEND = 1;               //好友
    public static final int FRIEND_DELETE = 2;        //删除好友状态
    public static final int FRIEND_STRANGE = 3;       //陌生人

    public static final String APP_VIP = "app_vip";   //是否是会员
    public static final String APP_IS_REG = "app_is_reg";//是否是注册用户
    public static final String APP_UPDATA_INFO = "app_updata_info";//更新日志



    /** 初始化 */
    public static final String IS_INIT_DIALOG_SP = "is_init_dialog_sp_new";
    /**
     * Most initialisation names end in _new, but IS_INIT_GROUP_USER and IS_ZFB_PERSON_ID do not.
     * Editing one of these strings changes the name that checks use, so a flag recorded under the
     * old string is no longer matched.
     */
    public static final String IS_INIT_BANKCARD_DAO = "is_init_bankcard_dao_new";
    public static final String IS_INIT_PERSON_DAO = "is_init_person_dao_new";
    public static final String IS_INIT_GROUP_USER ="is_init_group_user";
    public static final String IS_ZFB_PERSON_ID = "is_zfb_person_id";
    public static final String IS_INIT_ZFB_PERSON_DAO = "is_init_zfb_person_dao_new";

    /**
     * Returns the same constant as reading IS_INIT_DIALOG_SP directly, so the two forms are
     * equivalent.
     */
    public static String getIsInitDialogSp() {
        return IS_INIT_DIALOG_SP;
    }


    public static final String WX_PAY_BG = "wx_pay_bg"; //微信红包的布局背景
    /**
     * A fixed display phrase rather than a snake_case name like the other strings.
     */
    public static final String NAME = "微信截图王";



    private String id = "vvGC5Qh46VCEQFNd";
    private String s = "xpX6jHYhYSCOboo2Kj21QPW2fc7VkVAFJdvrXVatWMLI1At3i5HGrG79Z6kPKCcWeksdNiLYaSippJX3HHZci5UIo4v4k8z8rHPuw6eggVaDJEaO2UFGOvtPPddhBL8Pq8qyUP4gOuEF3nRMvEepvplWrRbrYgl2hgnyIypT6mHVluKkmPqqsBk74w6L93U3xYTXOeS4eahmN7UNbMubNPmwVwCksJRSH3FXOI7vLJkkb2Ng2vtUDDAYCVb3kWRDSi9BgwwWdFzIdtwXYslcd24PJvyOtHM6d6n24CCJjaiDpu2akQV8t7LOJCz2xVkjUnEWl3KxM1qd5dK3kofqncDq3ZMoGQ8ydEm4Vp37qI5UbfoVtcpzTXQOQvWmwS6TRFelyOCsEyFypIAzF3zAKVZX8WxPSr5sRDFiiMCsjwvnqE6SBqXsQNeUOwd1hb2FN4rHGtOjKtPNXT9FSq9r6cvGnis4zVgLv4gXxqhuSqMGRn1SQSiYMyl67rawWdGI633FXVqsIeWdmP5aLBjEZ3qU51V3rUdFRu5v5qbocz1Oa5UKzt4pxUXWTz1dRupGeO4vCk3GDRL6lOX2wOvYT6yMEUGPhx9VuK2hEEeuYScxNMPpfCHDjR65Nz9ZvcTqxFArtchCz6JbughR2qkybSPlOy8g9QUrlQjwtfoPzXc5WgEhGpKfnTcBKCCXFRTbhsTiDINngsZFreOc8neTkGMTJvgI8zCBIBEdeVFZMHvUGXCtmzZQfw597MXJlTkqwKfTiMdJQtLqzoaykp5MbAFO8V5vpkVRxY2WUnj24jVGvRB63UU1qPjpMkPHhFoqWdp4LJLfXRSLZlam2cGzdSAudvVMWSAJtLdzaajyi7CCjk6HPoPimhDfS15hx9kzC4Uec7aOnUxf4F78p5f1PWcpcyS1odmhLSpEXLVQWqG8przwdaDr5Fg5DjtbxiObcy9uyl6hl3BXYYkfTKaJ8S6Ao4PDQg8SrAinOVtkfftIWqCR2mDOmlRUjPENr45b";


}
