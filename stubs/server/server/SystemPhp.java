package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * v1.5/system.php: the AES key, login and logout, the catalogue and app versions, and licence
 * registration (selected by "action"); and the downloads of catalogue and app.
 */
class SystemPhp implements BackendServer.Handler {
    static final String NO_SESSION = "登录已失效，请重新登录";
    private final BackendServer server;
    /** The error reports users sent. */
    final List<String> reports = new CopyOnWriteArrayList<>();

    SystemPhp(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object handle(BackendServer.Request request) {
        if ("ErrorSubmit".equals(request.get("view"))) {
            return errorReport(request);
        }
        String action = request.get("action", "");
        switch (action) {
            case "GetLoginAesKey":
                return ok("AesKey", server.store.newAesKey(request.get("UserName")));
            case "Login":
                return login(request);
            case "SoftInstall":
                return fail("注册失败：注册码无效");
            default:
                break;
        }
        String user = server.store.sessionUser(request.get("GUID"));
        if (user == null) {
            return fail(NO_SESSION);
        }
        switch (action) {
            case "SystemVersionGet":
                return version(request);
            case "CheckLastVersion":
                return ok("VersionLast", server.appVersion,
                        "VersionUrl", server.host + "/v1.5/download/app-" + server.appVersion + ".apk");
            case "LoginOut":
                server.store.closeSession(request.get("GUID"));
                return ok("Message", Codec.encode("已退出登录"));
            default:
                return fail("未知操作：" + action);
        }
    }

    /** The error report page: a form with a description and a picture; a sent report is kept. */
    private Object errorReport(BackendServer.Request request) {
        String user = server.store.sessionUser(request.get("GUID"));
        if (user == null) {
            return BackendServer.Raw.html(DcsearchPhp.page("登录已失效", ""));
        }
        String content = request.get("content", "").trim();
        if (!content.isEmpty()) {
            reports.add(user + ": " + content + (request.files.containsKey("image") ? " (附图)" : ""));
            return BackendServer.Raw.html(DcsearchPhp.page("错误上报", "<p id=\"thanks\">已收到您的反馈，谢谢！</p>"));
        }
        return BackendServer.Raw.html(DcsearchPhp.page("错误上报", "<form method=\"post\" enctype=\"multipart/form-data\" action=\"system.php?view=ErrorSubmit&amp;GUID="
                + DcsearchPhp.escape(request.get("GUID")) + "\"><p>" + DcsearchPhp.escape(request.get("OS", "")) + " " + DcsearchPhp.escape(request.get("Version", ""))
                + "</p><textarea name=\"content\"></textarea><input type=\"file\" name=\"image\" accept=\"image/*\"><button type=\"submit\">提交</button></form>"));
    }

    private Object login(BackendServer.Request request) {
        String name = request.get("UserName");
        Map<String, String> user = server.store.user(name);
        String key = server.store.takeAesKey(name);
        String password = key == null ? null : Codec.decryptPassword(key, request.get("PassWord", ""));
        if (user == null || password == null || !password.equals(user.get("PassWord"))) {
            return fail("用户名或密码错误");
        }
        Store.Purchases bought = server.store.purchases(name);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("UserName", name);
        result.put("TrueName", Codec.encode(user.get("TrueName")));
        result.put("ComName", Codec.encode(user.get("ComName")));
        result.put("MobileNumber", user.get("MobileNumber"));
        result.put("ExpiredDate", user.get("ExpiredDate"));
        result.put("pinzhong", bought.pinzhong);
        result.put("dzquanxian", "1");
        result.put("xgquanxian", "0");
        result.put("orderlist", new ArrayList<>(bought.orderlist));
        return ok("GUID", server.store.openSession(name), "Result", result);
    }

    private Object version(BackendServer.Request request) {
        Catalogue catalogue = server.catalogue;
        Map<String, Object> answer = ok("VersionLast", catalogue.version, "IsNeedUpdateDB", "1", "MaxLineNum", 5);
        if (!catalogue.version.equals(request.get("DbVersionDateLast"))) {
            answer.put("AndroidSystemVersionUrl", server.host + "/v1.5/download/catalogue-" + catalogue.version + ".zip");
            answer.put("AndroidSystemVersionUrlMd5", catalogue.md5);
        }
        return answer;
    }

    /** The catalogue zip or the app package of the current version. */
    Object download(BackendServer.Request request) {
        String file = request.path.substring(request.path.lastIndexOf('/') + 1);
        if (file.equals("catalogue-" + server.catalogue.version + ".zip")) {
            if (server.catalogueFileLost) {
                return BackendServer.Raw.NOT_FOUND;
            }
            byte[] zip = server.catalogue.zip;
            if (server.damagedCatalogueDownloads > 0) {
                server.damagedCatalogueDownloads--;
                zip = zip.clone();
                zip[zip.length - 1] ^= 1;
            }
            return new BackendServer.Raw("application/zip", zip);
        }
        if (file.equals("app-" + server.appVersion + ".apk")) {
            return new BackendServer.Raw("application/vnd.android.package-archive", server.apk);
        }
        return fail("没有这个文件");
    }
}
