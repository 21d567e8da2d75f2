package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * v1.5/dcsearch.php: legend titles of chart series and the chart and data pages (CommonSearch),
 * selected by "action".
 */
class DcsearchPhp implements BackendServer.Handler {
    /** The series colours a user has not chosen yet. */
    static final String DEFAULT_COLOURS = "#C23531,#2F4554,#61A0A8,#D48265,#91C7AE,#749F83,#CA8622,#BDA29A";

    private final BackendServer server;
    final Formulas formulas = new Formulas();
    private final Map<String, String> colours = new ConcurrentHashMap<>();

    DcsearchPhp(BackendServer server) {
        this.server = server;
    }

    void reset() {
        formulas.reset();
        colours.clear();
    }

    @Override
    public Object handle(BackendServer.Request request) {
        String user = server.store.sessionUser(request.get("GUID"));
        if (user == null) {
            return "CommonSearch".equals(request.get("action"))
                    ? BackendServer.Raw.html(page("登录已失效", "<p>" + SystemPhp.NO_SESSION + "</p>")) : fail(SystemPhp.NO_SESSION);
        }
        switch (request.get("action", "")) {
            case "GetLineTitle":
                return lineTitles(request);
            case "CommonSearch":
                return BackendServer.Raw.html(chart(user, request));
            case "GetCustomColor":
                return ok("CustomColor", colours.getOrDefault(user, DEFAULT_COLOURS));
            case "AddCustomColor":
                return saveColours(user, request.get("CustomColor", ""));
            case "FormulaAdd":
                return addFormula(user, request);
            case "FormulaGet":
                return listFormulas(user);
            case "FormulaEdit":
                return editFormula(user, request);
            case "FormulaDel":
                return formulas.of(user).removeIf(formula -> formula.id.equals(request.get("ID")))
                        ? ok("Message", Codec.encode("公式已删除")) : fail("没有这个公式");
            default:
                return fail("未知操作：" + request.get("action"));
        }
    }

    private Object saveColours(String user, String list) {
        if (!list.matches("#[0-9A-Fa-f]{6}(,#[0-9A-Fa-f]{6})*")) {
            return fail("颜色格式有误");
        }
        colours.put(user, list);
        return ok("Message", Codec.encode("颜色已保存"));
    }

    private Object addFormula(String user, BackendServer.Request request) {
        String name = base64Text(request.get("Name"));
        String expression = base64Text(request.get("Gongshi"));
        if (name.trim().isEmpty()) {
            return fail("公式名称不能为空");
        }
        if (!Formulas.valid(expression)) {
            return fail("公式有误：" + expression);
        }
        return ok("GongshiID", formulas.add(user, name.trim(), base64Text(request.get("Unit")), expression).id);
    }

    private Object listFormulas(String user) {
        List<Map<String, Object>> results = new ArrayList<>();
        for (Formulas.Formula formula : formulas.of(user)) {
            results.add(Formulas.listed(formula, server.catalogue));
        }
        return ok("Results", results);
    }

    /** Renames a formula and sets its unit; an empty Gongshi keeps its expression. */
    private Object editFormula(String user, BackendServer.Request request) {
        Formulas.Formula formula = formulas.find(user, request.get("GongshiID", ""));
        String name = base64Text(request.get("Name"));
        String expression = base64Text(request.get("Gongshi"));
        if (formula == null) {
            return fail("没有这个公式");
        }
        if (name.trim().isEmpty() || !expression.isEmpty() && !Formulas.valid(expression)) {
            return fail(name.trim().isEmpty() ? "公式名称不能为空" : "公式有误：" + expression);
        }
        formula.name = name.trim();
        formula.unit = base64Text(request.get("Unit"));
        formula.expression = expression.isEmpty() ? formula.expression : expression;
        return ok("Message", Codec.encode("公式已修改"));
    }

    /** Each asked series with its legend title: the indicator's name, and its sub-data's name. */
    private Object lineTitles(BackendServer.Request request) {
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonElement element : new JsonParser().parse(request.get("DTIDDTIDSubs", "[]")).getAsJsonArray()) {
            JsonObject series = element.getAsJsonObject();
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("DTID", text(series, "DTID"));
            result.put("DTIDSub", text(series, "DTIDSub"));
            result.put("DataType", text(series, "DataType"));
            result.put("GongshiID", text(series, "GongshiID").isEmpty() ? "0" : text(series, "GongshiID"));
            result.put("LineTitle", Codec.encode(seriesName(text(series, "DTID"), text(series, "DTIDSub"))));
            results.add(result);
        }
        return ok("Results", results);
    }

    private String seriesName(String dtid, String sub) {
        String name = server.catalogue.indicatorName(dtid);
        String subName = sub.isEmpty() ? null : server.catalogue.subDataName(sub);
        return (name == null ? dtid : name) + (subName == null ? "" : "-" + subName);
    }

    /**
     * The chart page: title, legend and the latest values of the selected series over the asked
     * dates; with ShowDetails=1 the data page, all values, DetailRecords to a page.
     */
    private String chart(String user, BackendServer.Request request) {
        LocalDate end = Series.parse(request.get("DateEnd"), LocalDate.now());
        LocalDate start = Series.parse(request.get("DateStart"), end.minusYears(1));
        List<String[]> columns = new ArrayList<>();
        String frequency = null;
        for (JsonElement element : parseArray(request.get("DTIDJson"))) {
            JsonObject series = element.getAsJsonObject();
            if ("0".equals(text(series, "Selected"))) {
                continue;
            }
            String dtid = text(series, "DTID");
            String title = base64Text(text(series, "LineTitle"));
            String formulaId = text(series, "GongshiID");
            boolean isFormula = !formulaId.isEmpty() && !"0".equals(formulaId);
            Formulas.Formula formula = formulas.find(user, formulaId);
            if (formula != null) {
                String legend = (title.isEmpty() ? formula.name : title) + " = " + Formulas.readable(formula.expression, server.catalogue);
                columns.add(new String[]{"=" + formula.expression, legend, formula.unit});
                dtid = Formulas.references(formula.expression).get(0)[0];
            } else if (isFormula) {
                // A formula the user has deleted: named, without values.
                columns.add(new String[]{null, title.isEmpty() ? "公式" + formulaId : title, ""});
            } else if (!"0".equals(dtid)) {
                // DTID "0" is a row the app keeps empty; an indicator the catalogue lacks has no values.
                String legend = title.isEmpty() ? seriesName(dtid, text(series, "DTIDSub")) : title;
                String unit = base64Text(text(series, "unitstring"));
                String key = server.catalogue.indicatorName(dtid) == null ? null : dtid + "/" + text(series, "DTIDSub") + "/" + text(series, "DataType");
                columns.add(new String[]{key, legend, unit});
            }
            if (frequency == null) {
                frequency = server.catalogue.frequency(dtid);
            }
        }
        String title = base64Text(request.get("ImageTitle", ""));
        if (title.isEmpty()) {
            StringBuilder names = new StringBuilder();
            for (String[] column : columns) {
                names.append(names.length() == 0 ? "" : "、").append(column[1]);
            }
            title = names.toString();
        }
        boolean details = "1".equals(request.get("ShowDetails"));
        List<LocalDate> dates = Series.dates(start, end, frequency);
        int records = Integer.parseInt(request.get(details ? "DetailRecords" : "TableRecords", details ? "20" : "10"));
        int page = Integer.parseInt(request.get("TablePages", "1"));
        StringBuilder body = new StringBuilder("<ul id=\"legend\">");
        for (String[] column : columns) {
            body.append("<li>").append(escape(column[1])).append(column[2].isEmpty() ? "" : "（" + escape(column[2]) + "）").append("</li>");
        }
        body.append("</ul><p id=\"range\">").append(start).append(" — ").append(end).append("</p><table id=\"data\"><tr><th>日期</th>");
        for (String[] column : columns) {
            body.append("<th>").append(escape(column[1])).append("</th>");
        }
        body.append("</tr>");
        int last = details ? Math.max(0, dates.size() - (page - 1) * records) : dates.size();
        for (int i = last - 1; i >= Math.max(0, last - records); i--) {
            body.append("<tr><td>").append(dates.get(i)).append("</td>");
            for (String[] column : columns) {
                body.append("<td>").append(cell(column[0], dates.get(i))).append("</td>");
            }
            body.append("</tr>");
        }
        body.append("</table>");
        if (!details) {
            body.append("<button onclick=\"window.jsobj.saveimg(document.getElementById('png').src)\">保存图片</button>")
                    .append("<img id=\"png\" alt=\"\" src=\"data:image/png;base64,").append(Pages.PNG).append("\">");
        }
        return page(title, body.toString());
    }

    /** A series' value on a date; a formula's key is "=" and its expression, a series without values has none. */
    private static String cell(String key, LocalDate date) {
        double value = key == null ? Double.NaN : key.startsWith("=") ? Formulas.value(key.substring(1), date) : Series.value(key, date);
        return Double.isNaN(value) ? "—" : String.valueOf(Math.round(value * 100) / 100.0);
    }

    private static JsonArray parseArray(String json) {
        try {
            return new JsonParser().parse(json == null ? "[]" : json).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** A Base64 field of a URL the app did not escape: "+" arrives as a blank. */
    private static String base64Text(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            return Codec.decode(value.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h3 id=\"title\">"
                + escape(title) + "</h3>" + body + "</body></html>";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
