/*
 * Holds the app's fixed values: the server address, intent extra and SharedPreferences keys,
 * request codes, channel names and ids in index-aligned arrays, and lookup maps from codes to
 * icons, chart types, periods, indicators, units and line styles. The static blocks fill the maps
 * and lists once, when the class is first loaded, and run in textual order, so each block has to
 * stay below the fields it reads. Several arrays run in parallel, so one index into a channel
 * array picks the matching id and icon in its sibling arrays. Maps that need a stable display
 * order come with a list of the same keys, because iterating a HashMap does not follow insertion
 * order. Every collection here is a mutable public static that any caller can read or change.
 */
package cn.bravidor.www.nggf.app;

import cn.bravidor.www.nggf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常量定义
 */
public class Constants {

	public static final String BASEURL = ProjectConfig.server("http://iwww.app-host.example/data/v1.5/");

	public static final String BUGLY_KEY_API_ID = "YOUR_BUGLY_APP_ID";

	public static final int DEFAULT_KEY_SIZE = 1024;

	/**
	 * These strings match ProjectConfig.DEVICE_TYPE, which is set to "phone", so an equals check
	 * against that field tells phone builds from pad builds.
	 */
	public static final String DEVICETYPE_PAD = "pad";
	public static final String DEVICETYPE_PHONE = "phone";

	// 打开指纹
	public static final String OPEN_FINGER = "open_finger";
	public static final String SP_FINGER_USER = "fingerUser";
	public static final String ChANGE_FINGER = "change_finger";// 切换指纹

	public static final int GET_UNKNOWN_APP_SOURCES = 4659;

	public static final long DOUBLE_CLICK_TIME = 2000;

	//用于区分哪个模块的intent请求码
	public static final int COMMONDATA = 1;  //通用数据
	public static final int M_DATA = 2;      //月度数据
	public static final int SEARCHDATA = 3;  //搜索数据
	public static final int R_DATA = 4;      //日度数据
	/**
	 * The five module codes, 0 to 4, are distinct so that the module a request came from can be
	 * told apart. A new code must not reuse any of them or ProjectConfig.REQYUEST_CODE_CHOOSEDATA
	 * (10001).
	 */
	public static final int ORDDATA = 0;     //数据表格

	//数据详情网页
	public static final String INTENT_WEBVIEW = "webview";
	public static final String WEBVIEWDATA = "1";

	//跳转到主页里的新闻
	public static final int TYPE_ZX = 0x00010000;
	//跳转到主页里的行情
	public static final int TYPE_HQ = 0x00100001;

	public static final int LINE_COUNT = 5;

	//表格列表的上限
	public static final int RETURE_TOP = 20;

	public static final int RECODES = 30;

	/**
	 * 子菜单的上级菜单位置
	 */
	public static final String INTENT_FIRST_MENU_POSITION = "firstMenuPosition";
	/**
	 * 子菜单的子菜单位置
	 */
	public static final String INTENT_CHOOSE_CHILD_POSITION = "childPosition";

	//intent 参数 来自哪个页面
	public static final String INTENT_PARAM_FROM_WHERE = "fromWhere";

	public static final String INTENT_NODE = "node";
	public static final String INTENT_POSITION = "node_position";
	public static final String INTENT_CHOOSE_DATA = "choosedata";
	public static final String INTENT_COMMON_DATA = "commondata";
	public static final String INTENT_COMMONID = "commonId";
	public static final String INTENT_DATA_TYPE = "dataType";
	public static final String INTENT_DATA_NODE = "dataNode";
	public static final String INTENT_SEARCH_INFO = "search_info";

	//行情表格的分类
	public static final String[] HQ_CHANNEL = {"钢材","特钢","不锈","炉料","铁矿","煤焦","铁合金","有色","化工","水泥"};
	public static final String M_MENU = "m_menu";
	/**
	 * MARKET_ID and HQ_CHANNEL are aligned by index, and MARKET_PIC_ID below follows the same
	 * order, so index 4 gives id "5", name "铁矿" and ic_menu_tiekuang. Reordering one of these
	 * arrays means reordering all three and the CHANNELMAP block.
	 */
	public static final String[] MARKET_ID = {"1","2","3","4","5","6","7","8","9","10"};
	public static final Map<String, String> CHANNELMAP = new HashMap<>();
	/**
	 * These are the phone values for the market city, area and variety lengths (5, 5 and 4). Each
	 * has a larger pad counterpart below (7, 8 and 6).
	 */
	public static final int MARKET_CITY_LEN_PHONE = 5;
	public static final int MARKET_AREA_LEN_PHONE = 5;
	public static final int MARKET_VARIETY_LEN_PHONE = 4;

	public static final int MARKET_CITY_LEN_PAD = 7;
	public static final int MARKET_AREA_LEN_PAD = 8;
	public static final int MARKET_VARIETY_LEN_PAD = 6;

	// 资讯的分类
	public static final String[] INFORMATION_CHANNEL		 = {"钢材","特钢","不锈","炉料","煤焦", "铁合金","有色","化工", "水泥","财经"};
	/**
	 * The pad arrays repeat the phone ones and add one more entry at index 10: the name "热点", the
	 * id "1010" and ic_menu_hotnews. All three pad arrays must stay at 11 entries, just as the
	 * phone arrays stay at 10.
	 */
	public static final String[] INFORMATION_CHANNEL_PAD = {"钢材","特钢","不锈","炉料","煤焦", "铁合金","有色","化工", "水泥","财经", "热点"};

	/**
	 * This array is aligned with INFORMATION_CHANNEL and INFORMATION_PIC_ID by index, so index 9
	 * pairs "财经" with id "01" and ic_menu_caijing. Unlike the market arrays there is no 铁矿 entry,
	 * so these icons skip ic_menu_tiekuang.
	 */
	public static final String[] INFORMATION_ID = {"02","12","10","04","11","15","08","17","19","01"};
	public static final String[] INFORMATION_ID_PAD = {"02","12","10","04","11","15","08","17","19","01", "1010"};
	public static final int[] INFORMATION_PIC_ID = {R.drawable.ic_menu_gangcai,R.drawable.ic_menu_tegang,
			R.drawable.ic_menu_buxiu,R.drawable.ic_menu_luliao,R.drawable.ic_menu_meijiao,R.drawable.ic_menu_tiehejin,R.drawable.ic_menu_youse,
			R.drawable.ic_menu_huagong, R.drawable.ic_menu_shuini, R.drawable.ic_menu_caijing};
	public static final int[] INFORMATION_PIC_ID_PAD = {R.drawable.ic_menu_gangcai,R.drawable.ic_menu_tegang,
			R.drawable.ic_menu_buxiu,R.drawable.ic_menu_luliao,R.drawable.ic_menu_meijiao,R.drawable.ic_menu_tiehejin,R.drawable.ic_menu_youse,
			R.drawable.ic_menu_huagong, R.drawable.ic_menu_shuini, R.drawable.ic_menu_caijing, R.drawable.ic_menu_hotnews};
	// 行情分类图标
	public static final int[] MARKET_PIC_ID = {R.drawable.ic_menu_gangcai,R.drawable.ic_menu_tegang,R.drawable.ic_menu_buxiu,R.drawable.ic_menu_luliao,
			R.drawable.ic_menu_tiekuang,R.drawable.ic_menu_meijiao,R.drawable.ic_menu_tiehejin,R.drawable.ic_menu_youse,R.drawable.ic_menu_huagong,
			R.drawable.ic_menu_shuini};

	private static final String[] COLUMN_GC = {"聚焦","分析","调价","检修","库存","动态","参考"};
	private static final String[] COLUMN_TG = {"聚焦","分析","调价","检修","动态","资源"};
	private static final String[] COLUMN_BX = {"聚焦","分析","调价","库存","动态"};
	private static final String[] COLUMN_LL = {"聚焦","分析","调价","库存","外盘","装港","动态"};
	private static final String[] COLUMN_MJ = {"聚焦","分析","调价","库存","外盘","动态"};
	private static final String[] COLUMN_THJ = {"聚焦","分析","调价","库存","外盘","动态"};
	private static final String[] COLUMN_YS = {"聚焦","分析","调价","库存","外盘","动态"};
	private static final String[] COLUMN_HG = {"聚焦","分析","调价","拍卖","外盘","动态"};
	private static final String[] COLUMN_SN = {"聚焦","分析","动态"};
	private static final String[] COLUMN_CJ = {"聚焦","要闻","宏观","产经","访谈","本站动态"};


	//资讯数据图表信息
	public static final Map<String, Integer> mappics = new HashMap<String, Integer>(); //资讯数据图标
	/**
	 * Both icon maps carry the same key set: A to L, N to Z, AA to AD, "m_menu1", "m_menu2" and
	 * "default", with no "M". A key added to one map belongs in the other as well. HashMap.get
	 * returns null for an absent key, so a caller needing an icon for an unknown code has to look
	 * up "default" itself.
	 */
	public static final Map<String, Integer> mapleftpics = new HashMap<String, Integer>(); //资讯数据图标 侧边栏

	//资讯
	public static final String[] PS_CHANNEL = {"News 普氏新闻","Data 普氏数据"};
	/**
	 * This array is aligned with PS_CHANNEL by index: "News 普氏新闻" pairs with "ps_news" and "Data
	 * 普氏数据" with "ps_data".
	 */
	public static final String[] PS_CHANNEL_ID = {"ps_news","ps_data"};

	static {
		// Each MARKET_ID is paired with the HQ_CHANNEL name at the same index, so
		// CHANNELMAP.get("5") returns "铁矿". This block must stay below both array declarations,
		// because Java rejects reading them by simple name above where they are declared.
		CHANNELMAP.put(MARKET_ID[0], HQ_CHANNEL[0]);
		CHANNELMAP.put(MARKET_ID[1], HQ_CHANNEL[1]);
		CHANNELMAP.put(MARKET_ID[2], HQ_CHANNEL[2]);
		CHANNELMAP.put(MARKET_ID[3], HQ_CHANNEL[3]);
		CHANNELMAP.put(MARKET_ID[4], HQ_CHANNEL[4]);
		CHANNELMAP.put(MARKET_ID[5], HQ_CHANNEL[5]);
		CHANNELMAP.put(MARKET_ID[6], HQ_CHANNEL[6]);
		CHANNELMAP.put(MARKET_ID[7], HQ_CHANNEL[7]);
		CHANNELMAP.put(MARKET_ID[8], HQ_CHANNEL[8]);
		CHANNELMAP.put(MARKET_ID[9], HQ_CHANNEL[9]);
	}

	// 菜单图标
	static {
		//图标
		mappics.put("B", R.drawable.ic_menu_2);
		mappics.put("C", R.drawable.ic_menu_3);
		mappics.put("D", R.drawable.ic_menu_4);
		mappics.put("E", R.drawable.ic_menu_5);
		mappics.put("F", R.drawable.ic_menu_6);
		mappics.put("G", R.drawable.ic_menu_7);
		mappics.put("H", R.drawable.ic_menu_8);
		mappics.put("I", R.drawable.ic_menu_9);
		mappics.put("J", R.drawable.ic_menu_10);
		mappics.put("K", R.drawable.ic_menu_11);
		mappics.put("L", R.drawable.ic_menu_12);

		mappics.put("N", R.drawable.ic_menu_cw);
		mappics.put("O", R.drawable.ic_menu_xpkb);
		mappics.put("P", R.drawable.ic_menu_ylkb);
		mappics.put("Q", R.drawable.ic_menu_dt);
		mappics.put("R", R.drawable.ic_menu_gxcj);
		mappics.put("S", R.drawable.ic_menu_xs);
		mappics.put("T", R.drawable.ic_menu_cg);
		mappics.put("U", R.drawable.ic_menu_wl);
		mappics.put("V", R.drawable.ic_menu_xppj);
		mappics.put("W", R.drawable.ic_menu_qxrz);

		mappics.put("X", R.drawable.ic_menu_20);
		mappics.put("Y", R.drawable.ic_menu_15);
		mappics.put("Z", R.drawable.ic_menu_16);
		mappics.put("AA", R.drawable.ic_menu_17);
		mappics.put("AB", R.drawable.ic_menu_18);
		mappics.put("AC", R.drawable.ic_menu_19);
		mappics.put("AD", R.drawable.ic_menu_21);


		// "A" is put in after the other letter keys, but a HashMap keeps no insertion order, so
		// its position here changes nothing.
		mappics.put("A", R.drawable.ic_menu_1);

		//父菜单
		mappics.put("m_menu2", R.drawable.ic_menu_13);
		mappics.put("m_menu1", R.drawable.ic_menu_14);

		mappics.put("default", R.drawable.ic_menu_default);
	}

	// 侧边栏图标——高亮图标
	static {
		mapleftpics.put("B", R.drawable.ic_menu_2_1);
		mapleftpics.put("C", R.drawable.ic_menu_3_1);
		mapleftpics.put("D", R.drawable.ic_menu_4_1);
		mapleftpics.put("E", R.drawable.ic_menu_5_1);
		mapleftpics.put("F", R.drawable.ic_menu_6_1);
		mapleftpics.put("G", R.drawable.ic_menu_7_1);
		mapleftpics.put("H", R.drawable.ic_menu_8_1);
		mapleftpics.put("I", R.drawable.ic_menu_9_1);
		mapleftpics.put("J", R.drawable.ic_menu_10_1);
		mapleftpics.put("K", R.drawable.ic_menu_11_1);
		mapleftpics.put("L", R.drawable.ic_menu_cg_1);
		mapleftpics.put("N", R.drawable.ic_menu_wl_1);
		mapleftpics.put("O", R.drawable.ic_menu_xpkb_1);
		mapleftpics.put("P", R.drawable.ic_menu_ylkb_1);
		mapleftpics.put("Q", R.drawable.ic_menu_dt_1);
		mapleftpics.put("R", R.drawable.ic_menu_gxcj_1);
		mapleftpics.put("S", R.drawable.ic_menu_xs_1);
		mapleftpics.put("T", R.drawable.ic_menu_cg_1);
		mapleftpics.put("U", R.drawable.ic_menu_wl_1);
		mapleftpics.put("V", R.drawable.ic_menu_xppj_1);
		mapleftpics.put("W", R.drawable.ic_menu_qxrz_1);
		mapleftpics.put("X", R.drawable.ic_menu_20_1);
		mapleftpics.put("Y", R.drawable.ic_menu_15_1);
		mapleftpics.put("Z", R.drawable.ic_menu_16_1);
		mapleftpics.put("AA", R.drawable.ic_menu_17_1);
		mapleftpics.put("AB", R.drawable.ic_menu_18_1);
		mapleftpics.put("AC", R.drawable.ic_menu_19_1);
		mapleftpics.put("AD", R.drawable.ic_menu_21_1);

		mapleftpics.put("A", R.drawable.ic_menu_1_1);

		//父菜单
		mapleftpics.put("m_menu2", R.drawable.ic_menu_13_1);
		mapleftpics.put("m_menu1", R.drawable.ic_menu_14_1);

		mapleftpics.put("default", R.drawable.ic_menu_default_1);
	}

	// 图表类型
	public static final Map<String, String> DATA_TYPE=new HashMap<String, String>();
	static {
		// 后写入的同名项覆盖先写入的
		DATA_TYPE.put("柱状图", "1");
		DATA_TYPE.put("线图", "2");
		DATA_TYPE.put("柱线图", "3");
		DATA_TYPE.put("基差图", "4");
		DATA_TYPE.put("面积图", "5");
		DATA_TYPE.put("堆积图", "6");
		DATA_TYPE.put("饼图", "7");
		DATA_TYPE.put("年折叠图", "8");
		DATA_TYPE.put("柱状图", "1");
		DATA_TYPE.put("线型图", "2");
		DATA_TYPE.put("柱线图", "3");
		DATA_TYPE.put("两轴线图", "4");
		DATA_TYPE.put("堆积柱图", "5");
		// Traced through both passes, the 16 puts leave 11 keys. 面积图 is first written as "5" and
		// ends as "6", which it shares with 堆积图, so "5" remains only under 堆积柱图. 基差图 and 两轴线图 both
		// give "4", and 线图 and 线型图 both give "2".
		DATA_TYPE.put("面积图", "6");
		DATA_TYPE.put("饼图", "7");
		DATA_TYPE.put("年折叠图", "8");
	}

	public  static final String XG_TOOKEN="xgtooken";
	public  static final String XG_QUAN_XIAN="xgquanxian";
	//SharedPreferences的key定义
	public static final String SP_LOGIN_USER="loginUser";
	public static final String SP_MARKET_DETAIL_PRICE = "marketPrice";
	public static final String SP_TREE_MEUN="treemeun";
	public static final String SP_UPDATE="update";
	public static final String SP_WEBFONTSIZE="webfontsize";
	public static  final  String SP_LASTUPDATA_DATE = "lastUpdate";  //数据库最后更新
	public static final String SP_LOGIN_INFO = "loginInfo";   //记住密码，自动登录
	public static final String SP_LICENSEKEY="licensekey";
	public static final String SP_APP_VERSION = "app_version";
	public static final String SP_DB_VERSION = "dbversion";
	/**
	 * -1 is below any valid list or array index, so it can never be mistaken for a real position.
	 */
	public static final int DEFUALT_CHILDDATA_POSITION = -1;
	public static final int DEFUALT_INT_0 = 0;
	public static final String DEFUALT = "";
	public static final String DEFUALT_0 = "0";

	//数据更新弹框
	public static final String SP_IS_UPDATE = "isupdate";
	public static final String  UPDATEURL = "downurl";


	//SharedPreferences 标识是否为首次登录
	public static final String SP_FIRST_RUN = "firstRun";
	public static final String SP_PRIVACY = "sp_privacy";
	public static final String BUY = "1";
	public static final String UNBUY = "0";
	public static final String ERROR_1 = "1009";
	public static final String ERROR_2 = "1010";
	public static final String ERROR_3 = "1011";


	public static final Map<String, String> DATA_YMD=new HashMap<String, String>();
	//时间范围
	static {
		// Keys "1" to "6" run from the longest period, 年度, to the shortest, 日. Any other key, such
		// as "7", returns null from get.
		DATA_YMD.put("1", "年度");
		DATA_YMD.put("2", "季度");
		DATA_YMD.put("3", "月度");
		DATA_YMD.put("4", "旬");
		DATA_YMD.put("5", "周");
		DATA_YMD.put("6", "日");
	}

	public static final Map<String, String> ZHIBIAO=new HashMap<String, String>();
	public static final List<String> ZHIBIAO_NAME = new ArrayList<String>();
	static {
		// The keys are not contiguous: "1" to "4", then "12" to "30", with nothing for "5" to
		// "11". "12" maps to "ndata2" and "30" to "ndata20", so from "12" on the suffix is the key
		// minus 10.
		ZHIBIAO.put("1","ndata1");
		ZHIBIAO.put("2","npredata");
		ZHIBIAO.put("3","naddsubdata");
		ZHIBIAO.put("4","naddsubhundcore");
		ZHIBIAO.put("12","ndata2");
		ZHIBIAO.put("13","ndata3");
		ZHIBIAO.put("14","ndata4");
		ZHIBIAO.put("15","ndata5");
		ZHIBIAO.put("16","ndata6");
		ZHIBIAO.put("17","ndata7");
		ZHIBIAO.put("18","ndata8");
		ZHIBIAO.put("19","ndata9");
		ZHIBIAO.put("20","ndata10");
		ZHIBIAO.put("21","ndata11");
		ZHIBIAO.put("22","ndata12");
		ZHIBIAO.put("23","ndata13");
		ZHIBIAO.put("24","ndata14");
		ZHIBIAO.put("25","ndata15");
		ZHIBIAO.put("26","ndata16");
		ZHIBIAO.put("27","ndata17");
		ZHIBIAO.put("28","ndata18");
		ZHIBIAO.put("29","ndata19");
		ZHIBIAO.put("30","ndata20");

		// ZHIBIAO_NAME lists the same 23 keys as ZHIBIAO in a fixed order, since iterating a
		// HashMap does not follow insertion order. A key added to the map also belongs in this
		// list.
		ZHIBIAO_NAME.add("1");
		ZHIBIAO_NAME.add("2");
		ZHIBIAO_NAME.add("3");
		ZHIBIAO_NAME.add("4");
		ZHIBIAO_NAME.add("12");
		ZHIBIAO_NAME.add("13");
		ZHIBIAO_NAME.add("14");
		ZHIBIAO_NAME.add("15");
		ZHIBIAO_NAME.add("16");
		ZHIBIAO_NAME.add("17");
		ZHIBIAO_NAME.add("18");
		ZHIBIAO_NAME.add("19");
		ZHIBIAO_NAME.add("20");
		ZHIBIAO_NAME.add("21");
		ZHIBIAO_NAME.add("22");
		ZHIBIAO_NAME.add("23");
		ZHIBIAO_NAME.add("24");
		ZHIBIAO_NAME.add("25");
		ZHIBIAO_NAME.add("26");
		ZHIBIAO_NAME.add("27");
		ZHIBIAO_NAME.add("28");
		ZHIBIAO_NAME.add("29");
		ZHIBIAO_NAME.add("30");

	}

	//价格单位转换
	public static final Map<String, String> UNITCONVER1=new HashMap<String, String>();
	static {
		UNITCONVER1.put("1", "");
		UNITCONVER1.put("4", "千");
		UNITCONVER1.put("5", "万");
		UNITCONVER1.put("7", "百万");
		UNITCONVER1.put("8", "千万");
		UNITCONVER1.put("9", "亿");
		UNITCONVER1.put("10", "十亿");
		UNITCONVER1.put("11", "百亿");
		UNITCONVER1.put("13", "万亿");
	}

	//重量单位转换
	public static final Map<String, String> UNITCONVER2=new HashMap<String, String>();
	static {
		UNITCONVER2.put("1", "千克");
		UNITCONVER2.put("4", "吨");
		UNITCONVER2.put("7", "千吨");
	}

	/**
	 * UNITList1 holds the nine keys of UNITCONVER1 in ascending numeric order, and UNITList2 holds
	 * the three keys of UNITCONVER2, giving the maps an order to show them in. Keys absent from
	 * the maps, such as "2", return null from get.
	 */
	public static final List<String> UNITList1 = new ArrayList<String>();
	static {
		UNITList1.add("1");
		UNITList1.add("4");
		UNITList1.add("5");
		UNITList1.add("7");
		UNITList1.add("8");
		UNITList1.add("9");
		UNITList1.add("10");
		UNITList1.add("11");
		UNITList1.add("13");
	}
	public static final List<String> UNITList2 = new ArrayList<String>();
	static {
		UNITList2.add("1");
		UNITList2.add("4");
		UNITList2.add("7");
	}

	public static final Map<String, String> LineStyleType=new HashMap<String, String>();
	public static final Map<String, String> LineStyleWidth = new HashMap<String, String>();
	public static final List<String> LineStyleTypeList = new ArrayList<String>();
	public static final List<String> LineStyleWidthList = new ArrayList<String>();
	static {
		// Both lists hold the maps' values in display order, with the placeholder entry first, the
		// one stored under key "0". For widths every other value equals its key. Type values are
		// Chinese names, though, so getting back a key such as "dashed" from a chosen name means
		// searching the map's entries.
		LineStyleType.put("0","线型");
		LineStyleType.put("solid","实线");
		LineStyleType.put("dashed","虚线");
		LineStyleType.put("dotted","点");

		LineStyleTypeList.add("线型");
		LineStyleTypeList.add("实线");
		LineStyleTypeList.add("虚线");
		LineStyleTypeList.add("点");

		LineStyleWidthList.add("粗细");
		LineStyleWidthList.add("0.5");
		LineStyleWidthList.add("1");
		LineStyleWidthList.add("2");
		LineStyleWidthList.add("3");
		LineStyleWidthList.add("4");
		LineStyleWidthList.add("5");

		LineStyleWidth.put("0","粗细");
		LineStyleWidth.put("0.5","0.5");
		LineStyleWidth.put("1","1");
		LineStyleWidth.put("2","2");
		LineStyleWidth.put("3","3");
		LineStyleWidth.put("4","4");
		LineStyleWidth.put("5","5");
	}

	/**
	 * These fields are neither final nor set here, so both arrays stay null until some code
	 * assigns them, and any caller can replace them.
	 */
	public static int[] pics;
	public static int[] left_pics;

	//login_activity:
	public static final String Bundle_DATA_AUTONLOGIN="autonLogin";     //自动登录
	public static final String Bundle_DATA_USERNAME="username";//自动登录
	public static final String Bundle_DATA_PSD="password";     //存储密码,自动登录

	/**
	 * All three constants equal 1, so a value compared against them cannot show which one it came
	 * from. They only make sense inside separate checks.
	 */
	public static final int PS_AUTHSUCCESS = 1;
	public static final int DATA_CONNECT_SUCCESS = 1;
	public static final int AUTONLOGIN = 1;

}
