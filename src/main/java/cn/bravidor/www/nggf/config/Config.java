/*
 * Holds app-wide constants: request and handler message codes, list sizes, a platform error code,
 * timing values, the Glide disk-cache size, cache folder paths, and a map from channel code to
 * channel name. Every member is static and read directly by other classes. Only the map is
 * non-final and mutable, and its contents are filled once in the static block when the class
 * loads.
 */
package cn.bravidor.www.nggf.config;

import java.util.HashMap;
import java.util.Map;

/**
 * 基本设置
 */
public class Config {
    /**
     * 设置请求码
     */
    public static final int FRAGMENT_REQUESTCODE_1 = 2000;
    /**
     * 0x1001 is 4097, so it stays clear of the 1000–1012 handler codes and of REQUESTCODE_HANGQING
     * at 4098.
     */
    public static final int REQUESTCODE_NEWS = 0x1001;

    /**
     * 首页默认新闻显示数量
     */
    public static final int NEWSCOUNT = 1000;

    /**
     * 默认行情页显示数量
     */
    public static final int CUSTOMHANGQINGCOUNT = 10;

    /**
     * 平台返回码 ： 登录记录错误信息码
     */
    public static final String LOGIN_ERRORCOdE = "1021";

    /**
     * Handler 处理区
     */
    public static final int REQUESTCODE_0 = 1000,
            REQUESTCODE_1 = 1001,
            REQUESTCODE_2 = 1002,
            REQUESTCODE_3 = 1003,
            REQUESTCODE_4 = 1004,
            REQUESTCODE_5 = 1005,
            REQUESTCODE_6 = 1006,
            REQUESTCODE_7 = 1007,
            REQUESTCODE_8 = 1008,
            REQUESTCODE_9 = 1009,
            REQUESTCODE_10 = 1010,
            REQUESTCODE_11 = 1011,
            REQUESTCODE_12 = 1012,

    REQUESTCODE_HANGQING=4098,

    PHONE_RETURE_TOP=15,
    PAD_RETURE_TOP=25,

    SUCCESS = 1,
            FAILURE = 0,
            RECORDE = 100,
            RECHARGECODE=4584

            ;

    /**
     * 登录成功广播码
     */
    public static final int BUSINESS_LOGIN_SECCES = 6001;


    /**
     * 循环延迟启动时间,初次启动加载延迟
     */
    public static final long RUNTIME = 5000,SOCKETTIME=30L;

    /**
     * 图片限定最小尺寸
     */
    public static final int IMAGER_MIN_HEIGHT=6;


    /**
     * Glide 的 磁盘缓存
     */
    public static final int DISKCACHESIZE=200*1024*1024;

    /**
     * 设置项 文件缓存地址
     */
    public static final String CACHEPATH="customCache";
    /**
     * The subfolders are built by string concatenation, so INFOCACHEPATH is "customCache/info".
     * All of these are relative paths that each caller resolves against its own base directory.
     */
    public static final String INFOCACHEPATH=CACHEPATH+"/info";
    public static final String HTMLCACHEPATH=CACHEPATH+"/html";
    public static final String ADSCACHEPATH=CACHEPATH+"/ads";


    /**
     * 品种代码对品种名称映射表
     */
    public static Map<String, String> PINDAPMAP = new HashMap<>();

    static {
        // Codes are stored both zero-padded and unpadded so that "3" and "03" both resolve. Codes
        // 03 and 04 map to the same channel name.
        PINDAPMAP.put("01", "财经频道");
        PINDAPMAP.put("02", "钢材频道");
        PINDAPMAP.put("04", "炉料频道");
        PINDAPMAP.put("03", "炉料频道");
        PINDAPMAP.put("08", "有色频道");
        PINDAPMAP.put("10", "不锈频道");
        PINDAPMAP.put("11", "煤焦频道");
        PINDAPMAP.put("12", "特钢频道");
        PINDAPMAP.put("15", "铁合金频道");
        PINDAPMAP.put("17", "化工频道");
        PINDAPMAP.put("19", "水泥频道");

        // Keys 10 through 19 already exist from the block above, so those puts overwrite them with
        // identical values. After the block the map holds 16 entries: 11 from the first group plus
        // the five new unpadded keys.
        PINDAPMAP.put("1", "财经频道");
        PINDAPMAP.put("2", "钢材频道");
        PINDAPMAP.put("4", "炉料频道");
        PINDAPMAP.put("3", "炉料频道");
        PINDAPMAP.put("8", "有色频道");
        PINDAPMAP.put("10", "不锈频道");
        PINDAPMAP.put("11", "煤焦频道");
        PINDAPMAP.put("12", "特钢频道");
        PINDAPMAP.put("15", "铁合金频道");
        PINDAPMAP.put("17", "化工频道");
        PINDAPMAP.put("19", "水泥频道");
    }
}
