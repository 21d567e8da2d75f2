package server;

import static server.DcsearchPhp.escape;
import static server.DcsearchPhp.page;

import java.time.LocalDate;

/**
 * The server's plain pages: the data pages of web-shown indicators (web/dcwebviewentry.php) and
 * the privacy policy.
 */
class Pages {
    /** A small chart image, as the chart page offers it for saving. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR42mMQTT3wHx9mGBkKAPsgjkGC95myAAAAAElFTkSuQmCC";

    private final BackendServer server;

    Pages(BackendServer server) {
        this.server = server;
    }

    /** The data page of an indicator shown as a web page: its report ("action") of the day. */
    Object dataPage(BackendServer.Request request) {
        if (server.store.sessionUser(request.get("GUID")) == null) {
            return BackendServer.Raw.html(page("登录已失效", "<p>" + SystemPhp.NO_SESSION + "</p>"));
        }
        String action = request.get("action", "");
        String type = request.get("Type", "");
        LocalDate today = LocalDate.now();
        StringBuilder body = new StringBuilder("<p id=\"type\">").append(escape(type)).append("</p><table id=\"data\"><tr><th>日期</th><th>")
                .append(escape(action)).append("</th></tr>");
        for (int i = 0; i < 7; i++) {
            body.append("<tr><td>").append(today.minusDays(i)).append("</td><td>")
                    .append(Series.value(action + "/" + type, today.minusDays(i))).append("</td></tr>");
        }
        return BackendServer.Raw.html(page(action + " " + today, body.append("</table>").toString()));
    }

    Object privacy(BackendServer.Request request) {
        return BackendServer.Raw.html(page("隐私政策", "<p>我们只收集提供数据服务所需的信息：账号、设备标识（Android ID）和使用记录。"
                + "这些信息仅用于登录、权限校验和服务改进，不会出售给第三方。</p>"));
    }
}
