package cn.bravidor.www.nggf.app;

public class ProjectConfig {

	//参数设置区  环境切换

	public static final String AppMode = "5";//唯一区分码
	public static final String WEBVIEW_MODE = "2";  //呈现方式
	public static final String[] M_MENU = {"普氏", "资讯", "行情"};
	/**
	 * Parallel to M_MENU: index i gives the label and id of the same menu.
	 */
	public static final String[] M_MENU_ID = {"m_menu_ps", "m_menu_zx", "m_menu_hq"};
	public static final String INTENT_DATABEAN = "databean";
	public static final int REQYUEST_CODE_CHOOSEDATA = 10001;



	/**
	 * The server every address below is sent to instead, as "scheme://host:port", from the system
	 * property "nggf.server"; unset, the addresses stand as written.
	 */
	public static final String SERVER = System.getProperty("nggf.server");

	/**
	 * The address with its scheme, host and port replaced by SERVER's when SERVER is set.
	 */
	public static String server(String url) {
		if (SERVER == null || SERVER.isEmpty()) {
			return url;
		}
		int path = url.indexOf('/', url.indexOf("://") + 3);
		return SERVER + (path < 0 ? "" : url.substring(path));
	}

	/**
	 *  数据接口选择
	 */
	public static final String BASEURL = server("https://dc.app-host.example/v1.5/");  //数据接口

	public static final String BASEURL_WEB = server("https://dc.app-host.example/v1.5/web/");
	public static final String BASEURL2 = server("https://dc.app-host.example/v1.5/web/dcwebviewentry.php");

	//发布app会修改该处
	public static final String DEVICE_TYPE = "phone"; //  phone  pad
	/**
	 * Keep this in step with DEVICE_TYPE: "phone" goes with 1 and "pad" with 0.
	 */
	public static final int DEVICETYPE = 1; //  1- phone  0- pad
	public static final int MC_TYPE = 2; //  1- 期货版  2- 养殖

	public static final String LoadDatabaseName = "menu_db_sg.db";           //模块配置数据库的名称
	public static final String LoadeDatabaseZip = "yun_android_sg.zip";

	/**
	 * Unlike the other URLs this is not final, so any code can reassign it at run time.
	 */
	public static String GZJBASEURL = server("https://tmobileapp.app-host.example/v1.4/");  //移动端接口
	//养殖云
	public static final String XGBASEURL = server("http://203.0.113.53:14006/api/");

	public static final String PS_LINK_URL = server("https://news.app-host.example/2018/06/07/n3162664.html");

}
