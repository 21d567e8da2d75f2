/*
 * Builds the parameter maps sent with requests to a remote service, one public builder per request
 * kind. The constructor reads the device IMEI, system type string and system version from
 * App.mDevice once and keeps them for all later builders. Each builder clears a single shared
 * LinkedHashMap and fills it with base keys from one of two initializers, then adds its own keys
 * and returns that same map. _initParams adds SignCS, mc_type and GUID and serves the "action"
 * requests; _initParams2 adds SignCS, AppMode and GUID and serves the "view" requests and the news
 * and hangqing requests. Because the same map instance is returned every time, a caller must read
 * or copy it before calling any other builder on the same helper.
 */
package cn.bravidor.www.nggf.model;

import android.util.Log;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.util.DateUtil;
import cn.bravidor.www.nggf.util.SystemUtil;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

public class ParamsHelper {

    private static final String TAG = "ParamsHelper";
    /**
     * SystemType holds the device's system version, not a type name. It goes out under the
     * "SystemVersion" key in setSystemVersionGetParams and under "SystemType" in
     * setSoftInstallParams and setLoginOutParams.
     */
    private String SystemType, SystemTypeString;
    /**
     * Device IMEI, sent as SignCS in every map that either initializer builds.
     */
    private String signCS;
    /**
     * The one map that every builder clears, refills and returns. LinkedHashMap keeps keys in put
     * order, so base keys come first. It also accepts null values, so null arguments are stored as
     * null entries rather than skipped.
     */
    private Map<String, Object> params;

    /**
     * Requires App.mDevice to be set before construction. The three device values are read once
     * here, so later changes to the device object are not picked up by this helper.
     */
    public ParamsHelper() {
        signCS = App.mDevice.getImei();
        Log.e(TAG, "ParamsHelper: signCS=" + signCS);
        SystemTypeString = App.mDevice.getSystemTypeString();
        SystemType = App.mDevice.getSystemVersion();
        params = new LinkedHashMap<>();
    }

    //系统更新 版本更新接口
    public Map<String, Object> setSystemVersionUpdateParams() {
        // Returns the shared map emptied, with no SignCS, GUID or action key. The same holds for
        // the other builders that only call params.clear().
        params.clear();
        return params;
    }

    //当前版本信息接口
    public Map<String, Object> setSystemVersionGetParams() {
        // _initParams clears the map first, so keys from the previous request (for example
        // UserName from a login) cannot carry over.
        _initParams();
        params.put("action", "SystemVersionGet");
        // Sends whatever App.mDbVersion holds at call time. If it is null, the key is still
        // present with a null value.
        params.put("DbVersionDateLast", App.mDbVersion);
        params.put("LicenseSign", "");
        String DeviceType;
        if ("phone".equals("pad")) {
            DeviceType = "NewAndroidPad";
        } else {
            DeviceType = "NewAndroidPhone";
        }
        params.put("SystemType", DeviceType);
        params.put("SystemTypeString", SystemTypeString);
        // Uses the field that holds the system version, while the SystemType key above carries the
        // device type string.
        params.put("SystemVersion", SystemType);
        // Flags and counts are sent as strings here ("1"), whereas some later builders put Integer
        // values.
        params.put("IsNeedUpdateDB", "1");
        params.put("MaxLineNum", "1");
        return params;
    }

    //下载安装文件签名
    public Map<String, Object> setSoftInstallParams(String user_name, String password, String 安装密钥, String 或者用户自己输入的密钥) {
        // Credentials and both license keys are put as given. LoginDate is produced by DateUtil
        // from the pattern string at the moment of the call.
        _initParams();
        params.put("action", "SoftInstall");
        params.put("UserName", user_name);
        params.put("PassWord", password);
        params.put("LoginDate", DateUtil.getCurrentDateYMD("yyyy-MM-dd  HH:MM:ss"));
        params.put("LicenseKey", 安装密钥);
        params.put("LicenseKeyD", 或者用户自己输入的密钥);
        // Here the SystemType key gets the stored system version, unlike setSystemVersionGetParams
        // and setLoginParams, which put a device type string under this key.
        params.put("SystemType", SystemType);
        params.put("SystemTypeString", SystemTypeString);
        return params;
    }

    //登录
    public Map<String, Object> setLoginParams(String user_name, String password) {
        _initParams();
        params.put("action", "Login");
        params.put("UserName", user_name);
        params.put("LoginType", "1");
        // The password is put unchanged, so any encoding it needs has to happen in the caller.
        // IsEncrypt is sent as "1" on every login.
        params.put("PassWord", password);
        params.put("LoginDate", DateUtil.getCurrentDateYMD("yyyy-MM-dd  HH:MM:ss"));
        params.put("IsEncrypt", "1");
        String DeviceType;
        if ("phone".equals("pad")) {
            DeviceType = "NewAndroidPad";
        } else {
            DeviceType = "NewAndroidPhone";
        }
        params.put("SystemType", DeviceType);
        params.put("SystemTypeString", SystemTypeString);
        // Permission flags quanxian and dzquanxian are always requested with "1".
        params.put("quanxian", "1");
        params.put("dzquanxian", "1");
        return params;
    }

    //注销
    public Map<String, Object> setLoginOutParams() {
        params.clear();
        _initParams();
        params.put("action", "LoginOut");
        // The logout request carries only the base keys, the action and the stored system version.
        params.put("SystemType", SystemType);
        return params;
    }

    //获取验证码
    public Map<String, Object> setGetMobileCheckedCodeParmas() {
        params.clear();
        return params;
    }

    //第0级数据表
    public Map<String, Object> setClassListGetParmas(String checkCode, String lastCheckQiehuan) {
        // Only the action and the two fixed flags follow the base keys; neither argument is
        // written into the map.
        _initParams();
        params.put("action", "ClassListGet2");
        params.put("needCompress", "1");
        params.put("TargetFlag", "1");
        return params;
    }

    //子级数据表
    public Map<String, Object> setSearchListGetParmas(String isSubs, String parentid, String isSystemUser) {
        // isSubs, parentid and isSystemUser are passed through unchanged as strings; callers
        // choose their exact text.
        params.clear();
        _initParams();
        params.put("action", "SearchListGet2");
        params.put("needCompress", "1");
        params.put("isSubs", isSubs);
        params.put("parentid", parentid);
        params.put("isSystemUser", isSystemUser);
        return params;
    }

    //新目录 我的资料库
    public Map<String, Object> addCatalogue(String catalogueName) {
        params.clear();
        _initParams();
        params.put("action", "addCatalogue");
        // SystemType is the fixed string "NewAndroidPad" here, whatever device the app runs on.
        // updateMydata does the same.
        params.put("SystemType", "NewAndroidPad");
        params.put("CatalogueData", catalogueName);
        return params;
    }

    //删除我的资料
    public Map<String, Object> setDelMyDataParams(String iscatalogue, String idData) {
        params.clear();
        _initParams();
        // One action serves both folder and item deletion; isCatalogue tells the two apart and
        // IDData names the target.
        params.put("action", "delCatalogue");
        params.put("IDData", idData);
        params.put("isCatalogue", iscatalogue);
        return params;
    }

    //搜索我的资料
    public Map<String, Object> searchMyDataParams(String parentid, String keyContent, String orderby) {
        params.clear();
        _initParams();
        // Search keyword and sort order are sent raw. Unlike the chart title in the chart
        // builders, querykey gets no encoding or escaping.
        params.put("action", "SearchListGetByKey");
        params.put("parentid", parentid);
        params.put("querykey", keyContent);
        params.put("orderby", orderby);
        params.put("needCompress", "1");
        return params;
    }

    ///Json接口中的图文数据查看接口
    public Map<String, Object> getPicAndDescParams
    (String startDateTime, String endDateTime, String imageType, String chartTitle,
     String chartExtIsbg, String chartExtIsjz, String chartExtColor, String chartExtIsfg,
     String chartExtLeftMin, String chartExtLeftMax, String chartExtRightMin, String chartExtRightMax,
     String dtidSubsStr, String chartExtStr, String chartExtLineStyle, String dateFormat) {
        // Builds a chart query from loose arguments. setCommonSearchParmasByMyData builds the same
        // CommonSearch request from a saved MyData record.
        params.clear();
        _initParams();
        params.put("action", "CommonSearch");
        params.put("IsImages", "3");
        params.put("TableTypes", "3");
        //	获取批次后显示的页数
        params.put("TablePages", "1");
        //	获取批次后显示的行数
        params.put("TableRecords", "10");
        //	图片起始时间
        params.put("DateStart", startDateTime);
        //		结束时间
        params.put("DateEnd", endDateTime);
        //图片类型
        params.put("ImageType", imageType);
        try {
            // If SystemUtil.encode2String throws UnsupportedEncodingException, the trace is
            // printed and ImageTitle is simply missing from the map. The rest of the request is
            // still returned.
            params.put("ImageTitle", SystemUtil.encode2String(chartTitle));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("DTIDJson", dtidSubsStr);
        params.put("ChartExt", chartExtStr);

        params.put("isbg", chartExtIsbg);
        params.put("isjz", chartExtIsjz);
        params.put("color", "0");
        params.put("isfg", chartExtIsfg);
        params.put("leftmin", chartExtLeftMin);
        params.put("leftmax", chartExtLeftMax);
        params.put("rightmin", chartExtRightMin);
        params.put("rightmax", chartExtRightMax);
        // imageType must be non-null or equals throws. ChartExtLineStyle is always present: the
        // caller's style when imageType is "8" (e.g. "8" with style "1" gives "1"), otherwise "".
        if (imageType.equals("8")) {
            params.put("ChartExtLineStyle", chartExtLineStyle);
        } else {
            params.put("ChartExtLineStyle", "");
        }
        params.put("DateFormat", dateFormat);
        return params;
    }

    //按我的资料中保存的图表查询
    public Map<String, Object> setCommonSearchParmasByMyData
    (String myDataSearchDateStart, String myDataSearchDateEnd, MyData myData, String chartExtString) {
        // Reads every chart field from myData, so myData and its getDtname and getImageType
        // results must be non-null.
        params.clear();
        _initParams();
        String action = "CommonSearch";
        params.put("action", action);
        params.put("IsImages", "3");
        params.put("TablePages", "1");
        params.put("TableRecords", "10");
        params.put("DateStart", myDataSearchDateStart);
        params.put("DateEnd", myDataSearchDateEnd);
        params.put("ImageType", myData.getImageType());
        // Escapes only '/', '+' and '=' to lowercase percent codes; for example "a/b+c=d" becomes
        // "a%2fb%2bc%3dd". Other characters, including '%', pass unchanged.
        String ImageTitle = myData.getDtname().replace("/", "%2f").replace("+", "%2b").replace("=", "%3d");
        params.put("ImageTitle", ImageTitle);
        params.put("DTID1", myData.getDTID1());
        params.put("DTID1Sub", myData.getDTID1Sub());
        params.put("Data1Image", myData.getData1Image());
        params.put("Data1Type", myData.getData1Type());
        params.put("Data1Pre", myData.getData1Pre());
        params.put("Data1AddSub", myData.getData1AddSub());
        params.put("Data1AddSubHundCore", myData.getData1AddSubHundCore());
        params.put("zhou1", myData.getZhou1());
        // A null line title becomes "" so the key has a string value; the other series fields are
        // put even when null.
        params.put("LineTitle1", myData.getLineTitle1() == null ? "" : myData.getLineTitle1());
        params.put("GongshiID1", myData.getGongshiID1());

        // Series 2 to 4 carry DTID, Sub, Type, Image, axis, title and formula. The Pre, AddSub and
        // AddSubHundCore fields are sent for series 1 only.
        params.put("DTID2", myData.getDTID2());
        params.put("DTID2Sub", myData.getDTID2Sub());
        params.put("Data2Type", myData.getData2Type());
        params.put("Data2Image", myData.getData2Image());
        params.put("zhou2", myData.getZhou2());
        params.put("LineTitle2", myData.getLineTitle2() == null ? "" : myData.getLineTitle2());
        params.put("GongshiID2", myData.getGongshiID2());

        params.put("DTID3", myData.getDTID3());
        params.put("DTID3Sub", myData.getDTID3Sub());
        params.put("Data3Type", myData.getData3Type());
        params.put("Data3Image", myData.getData3Image());
        params.put("zhou3", myData.getZhou3());
        params.put("LineTitle3", myData.getLineTitle3() == null ? "" : myData.getLineTitle3());
        params.put("GongshiID3", myData.getGongshiID3());

        params.put("DTID4", myData.getDTID4());
        params.put("DTID4Sub", myData.getDTID4Sub());
        params.put("Data4Type", myData.getData4Type());
        params.put("Data4Image", myData.getData4Image());
        params.put("zhou4", myData.getZhou4());
        params.put("LineTitle4", myData.getLineTitle4() == null ? "" : myData.getLineTitle4());
        params.put("GongshiID4", myData.getGongshiID4());
        params.put("isbg", myData.getIsbg());
        params.put("isjz", myData.getIsjz());
        params.put("color", myData.getColor());
        params.put("isfg", myData.getIsjz());
        params.put("DTIDJson", myData.getDTIDJson());
        params.put("DateFormat", myData.getDateFormat());
        params.put("ChartExt", chartExtString);
        // Same line-style rule as getPicAndDescParams: style only for image type "8", otherwise an
        // empty string.
        if (myData.getImageType().equals("8")) {
            params.put("ChartExtLineStyle", myData.getChartExtLineStyle());
        } else {
            params.put("ChartExtLineStyle", "");
        }
        return params;
    }

    //数据表的get包路径
    public Map<String, Object> setCommonSearchTableParmas() {
        params.clear();
        return params;
    }

    //加入收藏
    public Map<String, Object> setSearchListSaveParmas
    (String sdid, String addToMyDataList, String newChartTitle, String startDate, String endDate, String imageType,
     String chartTitle, String chartExtIsbg, String chartExtIsjz, String chartExtColor, String chartExtIsfg,
     String catelogueID, String requestDtidSubsStr, String chartExtStyle, String dateFormat) {
        // Saves a chart to the user's collection under catalogueid; ID takes the addToMyDataList
        // argument.
        params.clear();
        _initParams();
        params.put("action", "SearchListSave");
        params.put("SDID", sdid);
        params.put("ID", addToMyDataList);
        // A title that is empty or only whitespace falls back to chartTitle, so "  " sends
        // chartTitle. The untrimmed newChartTitle is sent otherwise. A null newChartTitle throws.
        params.put("dtname", newChartTitle.trim().length() == 0 ? chartTitle : newChartTitle);
        params.put("DateStart", startDate);
        params.put("DateEnd", endDate);
        params.put("ImageType", imageType);
        params.put("ImageTitle", chartTitle);
        params.put("DTIDJson", requestDtidSubsStr);
        params.put("catalogueid", catelogueID);
        // Unlike the two search builders, the key is left out entirely for image types other than
        // "8", rather than sent as "".
        if (imageType.equals("8")) {
            params.put("ChartExtLineStyle", chartExtStyle);
        }
        params.put("isbg", chartExtIsbg);
        params.put("isjz", chartExtIsjz);
        // Only the exact text "彩色" maps to "0"; any other value, such as an empty string, maps to
        // "1". A null chartExtColor throws.
        params.put("color", chartExtColor.equals("彩色") ? "0" : "1");
        params.put("isfg", chartExtIsfg);
        return params;
    }

    //12月差分析//月差分析/年差分析
    public Map<String, Object> setCommonSearchImageParams(String dtid1, String startDate, String endDate) {
        // _initParams clears the map, so no explicit clear is needed here. The series id and both
        // dates are sent exactly as the caller formats them.
        _initParams();
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);//12月差
        calendar.add(Calendar.YEAR, -1);

        params.put("DTID1", dtid1);
        params.put("action", "CommonSearchImage");
        params.put("DateEnd", endDate);
        params.put("DateStart", startDate);
        return params;
    }

    //导出数据
    public Map<String, Object> setExportDataParams() {
        params.clear();
        return params;
    }

    /**
     * Base keys for "action" requests. mc_type is an Integer, not a string, so how it is written
     * depends on the code that serializes the map. GUID is added only once App.mGUID is set, so
     * requests made before that carry no GUID key.
     */
    private void _initParams() {
        params.clear();
        params.put("SignCS", signCS);
        params.put("mc_type", 2);
        if (App.mGUID != null) {
            params.put("GUID", App.mGUID);
        }
    }

    /**
     * Base keys for the Ps, news and hangqing requests. AppMode "5" replaces mc_type. GUID is sent
     * only when App.mGUID is non-null, and in both branches its value equals App.mGUID.
     */
    private void _initParams2() {
        params.clear();
        params.put("SignCS", signCS);
        params.put("AppMode", "5");
        if (App.mGUID != null) {
            if (App.mGUID.equals("testaccount")) {
                params.put("GUID", "testaccount");
            } else {
                params.put("GUID", App.mGUID);
            }
        }
    }


    public Map<String, Object> setCheckLastVersionParmas() {
        params.clear();
        _initParams();
        params.put("action", "CheckLastVersion");
        //0是安卓手机
        //1是安卓平板
        //2是ios手机
        //3是ios平板
        //4是windows手机
        //5是windows平板
        params.put("SystemType", 1);
        return params;
    }

    public Map<String, Object> setRecordInfo(String Type) {
        params.clear();
        _initParams();
        params.put("action", "getRecordInfo");
        params.put("Type", Type);
        //0 iphone   1 ipad   2 android
        params.put("mode", "2");
        return params;
    }

    public Map<String, Object> setDelRecordInfo(String recordid, String type) {
        params.clear();
        _initParams();
        params.put("action", "uploadRecord");
        params.put("Type", type);
        //0 iphone   1 ipad   2 android
        params.put("mode", "2");
        // operator is an Integer 2 while mode is the string "2"; the two value types differ by
        // key.
        params.put("operator", 2);
        params.put("recordid", recordid);
        return params;
    }

    public Map<String, Object> createLineTitle(String dtidstr) {
        params.clear();
        _initParams();
        params.put("action", "GetLineTitle");
        params.put("DTIDDTIDSubs", dtidstr);
        return params;
    }

    public Map<String, Object> GetPsRealtimeNewsList(String startCon, String endCon,
                                              String fromCon, String condition, int page) {
        // These Ps requests use a "view" key instead of "action". Page comes from the caller as an
        // int, and each page is fixed at 30 records.
        _initParams2();
        params.put("view", "GetPsRealtimeNewsList");
        params.put("StartCon", startCon);
        params.put("EndCon", endCon);
        params.put("FromCon", fromCon);
        params.put("Condition", condition);
        params.put("Page", page);
        params.put("Records", 30);
        return params;
    }

    public Map<String, Object> GetPsRealtimeNumsList(String MDC, int Type, String SymbolCon, int Page) {
        _initParams2();
        params.put("view", "GetPsRealtimeNumsList");
        params.put("MDC", MDC);
        // Type and Page are put as boxed Integers, not strings.
        params.put("Type", Type);
        params.put("SymbolCon", SymbolCon);
        params.put("Page", Page);
        params.put("Records", 30);
        return params;
    }

    public Map<String, Object> CanUsePs() {
        _initParams2();
        params.put("view", "CanUsePs");
        return params;
    }

    public Map<String, Object> GetPsNumType() {
        _initParams2();
        params.put("view", "GetPsNumType");
        return params;
    }

    //热门浏览列表，ChannelIds以json数组传递
    public Map<String, Object> createGetHotViewList(String[] catalogIds, int Page) {
        params.clear();
        _initParams2();
        params.put("action", "GetHotViewList");
        params.put("mod", "news");
        // Gson serializes the id array to a JSON array string, e.g. {"3","7"} becomes ["3","7"].
        // ChannelIds therefore reaches the map as text, not as an array object.
        params.put("ChannelIds", new Gson().toJson(catalogIds));
        params.put("Page", Page);
        params.put("Records", 30);
        return params;
    }

    //dc接口
    public Map<String, Object> GetDcPushMessageList(int page) {
        params.clear();
        _initParams2();
        params.put("action", "GetDcPushMessageList");
        params.put("Page", page);
        params.put("Records", 30);
        // Adds mc_type 2 on top of the AppMode base, so this request is the only _initParams2
        // request that carries both keys.
        params.put("mc_type", 2);
        return params;
    }

    public Map<String, Object> createHangQing(JSONArray ChannelColumnVarietyIds, String title, int page)
    {
        params.clear();
        _initParams2();
        params.put("action", "GetNewsList");
        params.put("mod", "news");
        // The JSONArray object itself is stored, not its string form; how it is sent depends on
        // the code that serializes the map.
        params.put("ChannelColumnVarietyIds", ChannelColumnVarietyIds);
        params.put("Title", title);
        params.put("Page", page);
        params.put("Records", 30);
        return params;
    }

    /**
     * The caller supplies the action name, so one builder serves several rating and comment calls
     * that share the same keys.
     */
    public Map<String, Object> createPingJia(String action, String id, String score, int page, String remark, String type)
    {
        params.clear();
        _initParams2();
        params.put("action", action);
        params.put("mod", "news");
        // Concatenating with "" turns a null id or type into the text "null" instead of a null
        // entry.
        params.put("newsid", id + "");
        params.put("Score", score);
        params.put("Page", page);
        params.put("Remark", remark);
        params.put("newstype", type + "");
        params.put("Records", 30);
        return params;
    }

    public Map<String, Object> GetDcPushMessageHtml(String id) {
        params.clear();
        _initParams2();
        params.put("action", "GetDcPushMessageHtml");
        params.put("id", id);
        params.put("mode", "2");
        return params;
    }

    public Map<String, Object> createIsNewsHasPurchased(String type, String id, int minusPreMoney) {
        params.clear();
        _initParams2();
        params.put("action", "IsNewsHasPurchased");
        params.put("mod", "news");
        params.put("Type", type);
        params.put("id", id);
        // MinusPreMoney is stored as an Integer.
        params.put("MinusPreMoney", minusPreMoney);
        return params;
    }

    public Map<String, Object> createGetPinZhongs(String channelId,String Type) {
        params.clear();
        _initParams2();
        params.put("action", "GetPinZhongs");
        params.put("mod", "hangqing");
        params.put("ChannelId", channelId);
        params.put("Type", Type);
        return params;
    }

    public Map<String, Object> createGetCity(String ChannelId, String Type) {
        params.clear();
        _initParams2();
        params.put("action", "GetCitys");
        params.put("mod", "hangqing");
        params.put("ChannelId", ChannelId);
        params.put("Type", Type);
        return params;
    }

    public Map<String, Object> createGetCity2(String ChannelId, String PinZhongId, String type) {
        params.clear();
        _initParams2();
        params.put("action", "GetCitys2");
        params.put("mod", "hangqing");
        params.put("ChannelId", ChannelId);
        params.put("PinZhongId", PinZhongId);
        params.put("Type",type);
        return params;
    }

    //根据地区名称获取子地区
    public Map<String, Object> createGetSubCitys(String channelId, String pinZhongId, String cityName) {
        params.clear();
        _initParams2();
        params.put("action", "GetSubCitys");
        params.put("mod", "hangqing");
        params.put("PinZhongId", pinZhongId);
        params.put("ChannelId", channelId);
        // The area is sent by name under AreaName, not by id.
        params.put("AreaName", cityName);
        return params;
    }

    //行情列表
    public Map<String, Object> createGetHangQingList(String channelId, String pinZhongId, String cityName, String isimport, int Page) {
        params.clear();
        _initParams2();
        params.put("action", "GetHangQingList");
        params.put("mod", "hangqing");
        params.put("ChannelId", channelId);
        // Type is fixed to "2" for every list request; cityname and isimport are sent as given.
        params.put("Type", "2");
        params.put("cityname", cityName);
        params.put("PinZhongid", pinZhongId);
        params.put("Page", Page);
        params.put("Records", 30);
        params.put("isimport", isimport);
        return params;
    }

    //行情详情
    public Map<String, Object> createGetMaketDetails(String title, String date, String pinZhongId) {
        params.clear();
        _initParams2();
        params.put("action", "GetHangQingDetail");
        params.put("mod", "hangqing");
        params.put("Title", title);
        params.put("Date", date);
        params.put("PinZhongid", pinZhongId);
        // MobileCheckCode is always sent, as an empty string.
        params.put("MobileCheckCode", "");
        return params;
    }

    public Map<String, Object> setCustomColor(String jsonStr) {
        params.clear();
        _initParams();
        params.put("action", "AddCustomColor");
        // jsonStr is sent as given; this builder does not validate it as JSON.
        params.put("CustomColor", jsonStr);
        return params;
    }

    public Map<String, Object> getCustomColor() {
        params.clear();
        _initParams();
        params.put("action", "GetCustomColor");
        return params;
    }


    //公式接口
    public Map<String, Object> addGongShi(String name, String unit, String gongshi, Map<String, Object> idMultiple) {
        params.clear();
        _initParams();
        // Each key of idMultiple is replaced literally in the formula by its value, which must be
        // a String or the cast throws. For example, "A+B" with A→"101" and B→"202" becomes
        // "101+202". Keys that overlap depend on iteration order: replacing "A" before "A1" turns
        // "A1" into "1011".
        for (String key : idMultiple.keySet()) {
            gongshi = gongshi.replace(key, (String) idMultiple.get(key));
        }
        params.put("action", "FormulaAdd");
        try {
            // Name, unit and formula are encoded with SystemUtil.encode2String2. If encoding
            // throws, the trace is printed and the keys not yet written are missing from the
            // returned map.
            params.put("Name", SystemUtil.encode2String2(name));
            params.put("Unit", SystemUtil.encode2String2(unit));
            params.put("Gongshi", SystemUtil.encode2String2(gongshi));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }

    public Map<String, Object> getGongShiDw(String gongshi,  Map<String, Object> idMultiple) {
        params.clear();
        _initParams();
        // Same id substitution as addGongShi; the result is sent so the unit for the formula can
        // be looked up.
        for (String key : idMultiple.keySet()) {
            gongshi = gongshi.replace(key, (String) idMultiple.get(key));
        }
        params.put("action", "FormulaUnitGet");
        try {
            params.put("Gongshi", SystemUtil.encode2String2(gongshi));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }

    public Map<String, Object> getGongShiList() {
        params.clear();
        _initParams();
        params.put("action", "FormulaGet");
        return params;
    }

    public Map<String, Object> updateGongShi(String id, String name, String unit, String gongshi) {
        params.clear();
        _initParams();
        params.put("action", "FormulaEdit");
        try {
            params.put("Name", SystemUtil.encode2String2(name));
            // GongshiID is sent raw, while name and unit go through encode2String2.
            params.put("GongshiID", id);
            params.put("Unit", SystemUtil.encode2String2(unit));
            if ("phone".equals("pad")) {
                params.put("Gongshi", SystemUtil.encode2String2(gongshi));
            } else {
                params.put("Gongshi", "");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }

    public Map<String, Object> deleteGongShi(String id) {
        params.clear();
        _initParams();
        params.put("action", "FormulaDel");
        // The formula id goes under the plain key "ID", not "GongshiID" as in updateGongShi.
        params.put("ID", id);
        return params;
    }

    public Map<String, Object> updateMydata(String iscatalogue, String customData) {
        params.clear();
        _initParams();
        params.put("action", "UpdateCustomData");
        // isCatalogue tells the server whether customData describes a folder or a saved item. It
        // is sent as given, like setDelMyDataParams.
        params.put("SystemType", "NewAndroidPad");
        params.put("isCatalogue", iscatalogue);
        params.put("CustomData", customData);
        return params;
    }

    /**
     * Builds the GetLoginAesKey request: the base keys plus the user name only, with no password
     * or date.
     */
    public Map<String, Object>  GetLoginAesKey(String userName){
        params.clear();
        _initParams();
        params.put("action", "GetLoginAesKey");
        params.put("UserName", userName);

        return params;
    }
}
