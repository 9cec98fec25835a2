package com.jt.microbusiness.constant;

/**
 * Shared constants: numeric function ids (flid), key strings, and id lists joined by '&'. The same
 * int can mean different things in different groups (3 is both ZFB_BILL_PHONE_CHARGE and
 * USER_STORE), so an int only has meaning together with its group.
 */
public class FunctionCons
{
	public static final String SP_NAME = "fun_share_data";
	/**
	 * 几个分享的flid
	 */
	public static final int SHOT_WX = 1;
	public static final int SHOT_OTHER = 2;
	public static final int SHOT_ZFB = 42;
	public static final int SHOT_QQ = 43;
	public static final int SHOT_SET = 44;

	public static final int SHOT_WX_ALONE = 9;
	public static final int SHOT_WX_GROUP = 11;
	public static final int SHOT_WX_MAIN = 12;
	public static final int SHOT_WX_MOMENT = 13;
	public static final int SHOT_WX_VOICECALL = 14;
	public static final int SHOT_WX_GROUPCALL = 15;
	public static final int SHOT_WX_VEDIO = 16;
	public static final int SHOT_WX_NEWFRIEND = 17;
	public static final int SHOT_WX_REDBAG = 18;
	public static final int SHOT_WX_TRANSFER = 19;
	public static final int SHOT_WX_CHANGE = 20;
	public static final int SHOT_WX_CHANGELIST = 21;
	public static final int SHOT_WX_PAY = 23;
	public static final int SHOT_WX_PAYOK = 24;
	public static final int SHOT_WX_PAYLSIT = 25;
	public static final int SHOT_ZFB_REDBAG = 26;
	public static final int SHOT_ZFB_CHANGE = 27;
	public static final int SHOT_ZFB_YUEBAO = 28;
	public static final int SHOT_ZFB_ZHANGDAN = 29;
	public static final int SHOT_ZFB_GETCHANGE = 30;

	public static final int SHOT_QQ_REDBAG = 31;
	public static final int SHOT_QQ_COUNT = 32;
	public static final int SHOT_QQ_MAKECASH = 33;
	public static final int SHOT_QQ_TRANSFER = 34;

	/**
	 * Not final, so these key strings can be reassigned at runtime. A writer and a reader only
	 * match if both see the same value.
	 */
	public static  String BROWSER_TITLE = "browser_title";
	public static  String BROWSER_URL = "browser_url";
	public static final String FUN_ID = "fun_id";



	/**
	 * Ids 35-39 continue the numbering after SHOT_QQ_TRANSFER (34), and 40 and 41 go to ZFB. Pick
	 * a new id from numbers not used anywhere in this file.
	 */
	public static final int WX_PAY_MAKE_CASH = 35;
	public static final int WX_PAY_HAVE_CASH = 36;
	public static final int WX_PAY_QRCODE_CASH = 37;
	public static final int WX_PAY_PERSON_CASH = 38;

	public static final String WX_PAY_FLAG = "wx_pay_flag";
	public static final int WX_PAY_BUSINESS_CASH = 39;
	/**
	 * 22 sits inside the WX range 9-25, and FUN_WX_LIS and FUN_WX_CASHSHOT_LIS list it, even
	 * though it is declared here.
	 */
	public static final int SHOT_WX_MAKECASH = 22;
	public static final int SHOT_ZFB_MAKECASH = 40;
	public static final int SHOT_ZFB_TRANSACTION = 41;
	public static final int CACULATER = 6;

	public static  String QRCODE_STRING = "qrcode_string";
	public static final int ZXING_CODE = 5;
	public static  String REDBAG_WISH = "redbag_wish";  //微信红包祝福语
	public static  String TIME = "time";
	public static  String REDBAG_CHARGE = "redbag_charge";   //微信红包金额
	public static  String REDBAG_ISSEND = "redbag_issend";   //微信红包是否发出去  是 true 否 false
	public static  String REDBAG_SENDER_ID = "redbag_sender_id";   //微信红包发送者id
	public static  String REDBAG_GETER_ID = "redbag_geter_id";   //微信红包领取者id
	public static  String REDBAG_HASGET = "redbag_hasget";   //微信红包是已领取  是 true 否 false
	public static  String REDBAG_TIME = "redbag_time";   //微信红包领取时间
	public static  String TRANSFER_CHARGE = "transfer_charge";   //微信转账金额
	public static  String TRANSFER_STATE = "transfer_state";   //微信转账状态
	public static  String TRANSFER_NAME = "transfer_name";   //微信付款的人
	public static  String CHARGE = "charge";   //微信转账金额
	public static  String TRANSFER_SEND_TIME = "transfer_send_time";   //微信转账发送时间
	public static  String TRANSFER_GET_TIME = "transfer_get_time";   //微信转账收款时间
	public static  String TRANSFER_ISGET = "transfer_isget";   //微信转账是否收到  是 true 否 false
	public static  String ZFBTX_BILLTYPE = "zfbtx_billtype";// 支付宝提现 账单类型
	public static  String ZFBTX_NAME = "zfbtx_name";//   支付宝提现 提现收款人名字
	public static  String ZFBTX_CHARGE = "zfbtx_charge";//   支付宝提现 花费
	public static  String ZFBTX_GETTIME = "zfbtx_gettime";//   支付宝提现 收到款的时间
	public static  String ZFBTX_MAKETIME = "zfbtx_maketime";//   支付宝提现 交易时间
	public static  String ZFBTX_CARDID = "zfbtx_cardid";//   支付宝提现 卡号
	public static  String ZFBTX_ISNEEDREDUCE = "zfbtx_isneedreduce";//   支付宝提现 是否需要账单递减
	public static  String ZFBZZ_BILLTYPE = "zfbzz_billtype";// 支付宝账转 账单类型 自己转账自己
	public static  String ZFBZZ_CHARGE = "zfbzz_charge";//   支付宝账转 金额
	public static  String ZFBZZ_PAYTYPE = "zfbzz_paytype";// 支付宝账转 类型 储蓄卡还是信用卡还是账户
	public static  String ZFBZZ_PERSONID = "zfbzz_personid";//支付宝账转 谁的头像
	public static  String ZFBZZ_REASON = "zfbzz_reason";// 支付宝账转 理由 默认的 不成功 余额不足 账户冻结
	public static  String ZFBZZ_DEALSTATE = "zfbzz_dealstate";//支付宝账转 交易状态 处理中 已到账  不成功
	public static  String ZFBZZ_ISGET = "zfbzz_isget";// 支付宝账转 是否已到账 还是点击了宝宝收钱
	public static  String ZFBZZ_ISSHOWRECORD = "zfbzz_isshowrecord";// 支付宝账转 是否显示记录
	public static  String ZFBZZ_TIME = "zfbzz_time";// 支付宝账转 时间
	public static  String YEB_BG = "yeb_bg";// 余额宝图片
	public static  String YEB_ALL_CHARGE= "yeb_all_charge";// 余额宝总价值
	public static  String YEB_7_DAYSGET= "yeb_7_daysget";// 余额宝7日收益
	public static  String YEB_WAN_GET= "yeb_wan_get";// 余额宝万元收益
	public static  String YEB_ALL_GETCHARGE= "yeb_all_getcharge";// 余额宝累计收益
	public static  String MOMENTSTRING= "momentstring";// 朋友圈文字
	public static  String MOMENTSTRING_POSITION= "momentstring_position";// 朋友圈文字编辑的位置

	public static  String PAY_PERSONID = "pay_personid";//支付 头像
	public static  String PAY_TYPE= "pay_type";//微信支付 类型 微信或者支付宝噢
	public static  String PAY_NAME = "pay_name";//微信支付 收款人
	public static  String PAY_CHARGE= "pay_charge";//微信支付 金额
	public static  String PAY_GONGZHOGNHAO = "pay_gongzhognhao";//微信支付 是否是公众号的

	/**
	 * Some lists end with '&' and some do not. String.split("&") treats both the same because it
	 * drops trailing empty entries. VIP covers WX 19-25, QQ 31-34 and ZFB 29, 30, 41.
	 */
	public static final String FUN_VIP_LIS = "19&20&21&22&23&24&25&31&32&33&34&29&30&41";
	public static final String FUN_QQ_LIS = "31&32&33&34&";
	/**
	 * Equals FUN_WX_CHATSHOT_LIS followed by FUN_WX_CASHSHOT_LIS (9-17 then 18-25, with no 10).
	 * Keep the three lists in step.
	 */
	public static final String FUN_WX_LIS = "9&11&12&13&14&15&16&17&18&19&20&21&22&23&24&25&";
	public static final String FUN_WX_CHATSHOT_LIS = "9&11&12&13&14&15&16&17&";
	public static final String FUN_WX_CASHSHOT_LIS = "18&19&20&21&22&23&24&25";
	public static final String FUN_ZFB_LIS = "26&27&28&29&30&40&41";


	public static  String QQCOUNT_CHARGE= "qqcount_charge";//qq史诗红包 金额
	public static  String QQCOUNT_QQCOIN = "qqcount_qqcoin";//qq史诗红包 qq币
	public static  String QQCOUNT_BGPATH = "qqcount_bgpath";//qq史诗红包 背景路径

	public static  String SCREEN_OTHER = "screen_other";//其他人的聊天屏幕幕map
	public static  String SCREEN_MY = "screen_my";//自己的聊天屏幕幕map

	public static final String QQ_COUNT_IMG_PATH = "qq_count_img_path";

	/**
	 * Ids 1-8 of the main list. MAIN_OFTEN_FUN_LIS is the default order of the frequently used
	 * ids.
	 */
	public static final String MAIN_FUN_LIS = "1&2&3&4&5&6&7&8&";
	public static final String MAIN_OFTEN_FUN_LIS= "9&11&18&19&20&12&22&13&";
	/**
	 * The key string is "main_fun_lis". It shares its name with MAIN_FUN_LIS but not its value.
	 */
	public static final String MAIN_OFTEN_FUN= "main_fun_lis";  //常用功能
	public static  String MAKECASH_CHARGE = "makecash_charge"; //立即制作  金额
	public static  String MAKECASH_CARDINFO = "makecash_cardinfo"; //立即制作  卡号
	public static  String MAKECASH_TIME = "makecash_time"; //立即制作  时间 12:30格式
	public static  String MAKECASH_ISNEEDCHARGE = "makecash_isneedcharge"; //立即制作  是否需要手续费 true/false
	public static final String FUN_VIP_NAME= "fun_vip_name";//&vip使用

	/**
	 * Alipay bill types run 0-5 and are compared as ints, not as function ids.
	 */
	public static final int ZFB_BILL_TRANSA_INCOME= 0; //支付宝账单 交易收入
	public static final int ZFB_BILL_MAKECASH= 1; //支付宝账单 提现
	public static final int ZFB_BILL_INTERNET_SHOP= 2; //支付宝账单  网购
	public static final int ZFB_BILL_PHONE_CHARGE= 3; //支付宝账单  手机充值
	public static final int ZFB_BILL_HUABEI_RETURN= 4; //支付宝账单  花呗还款
	public static final int ZFB_BILL_TRANSA_EXPANDI= 5; //支付宝账单  交易支出
	/**
	 * A separate set of codes whose values 3, 4, 7, 8 overlap the bill types above and the main
	 * ids.
	 */
	public static final int USER_STORE= 3; // 用户留存率
	public static final int CARD_STORE= 4; // 每天制作卡
	public static final int VIP_USE = 8; // vip使用情况
	public static final int EXCHANGE_NUM = 7; // 交换个数

	/**
	 * Call-screen states 0-2. Each value selects which status texts the screen shows.
	 */
	public static final int WX_GROUP_CALL_NORMAL = 0; // 微信通话界面 本人通话相关 通话已取消 通话已结束 通话时长
	public static final int WX_GROUP_CALL_CHATTING = 1; // 微信通话界面 本人语音电话相关 显示： 对方已接听 本人通话已结束
	public static final int WX_GROUP_CALL_CONECTING = 2; // 微信通话界面 语音电话对方接电话相关 显示： 已接听 对方已结束通话

	public static final String WM_MY_UID = "wm_my_uid"; //水印 自己的uid
	public static final String WM_BG_PATH = "wm_bg_path"; //水印 背景图
	public static final String WM_NOTREAD_IMG= "wm_notread_img"; //水印 创建敬请期待到手机相册

	public static final String WM_NOTREAD_NUM= "wm_notread_num"; //水印 消息未读个数

	/**
	 * Use as a pair around text. The opening order is font then b, so the closing order is b then
	 * font.
	 */
	public static String FONTSTART = "<font color='#576b95'><b>";
	public static String FONTEND = "</b></font>";
}
