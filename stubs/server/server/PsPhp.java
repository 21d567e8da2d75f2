/*
 * Serves the Platts views from a fixed seed file, platts.json, read once at construction, so every
 * list, story and figure is canned data. Rights come from Store.platts for the session's user.
 * Without rights, the story and symbol pages show a notice and the figure lists come back empty.
 * Reports are not stored files: report builds a one-page Helvetica PDF from the story's headline
 * and body, and pdfText turns every character outside printable ASCII into "?".
 */
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * v1.5/web/ps.php, selected by "view": Platts news, reports (PDF) and price figures from the seed
 * file platts.json. Reading a story, a report or the figures needs Platts rights (Store.grantPlatts);
 * CanUsePs tells the app whether the user has them.
 */
class PsPhp implements BackendServer.Handler {
    static class Story {
        String Id;
        String Date;
        String SendDt;
        String CSource;
        String PageNumber;
        String Type;
        String HeadLine;
        String Body;
        String Report;
    }

    private static class Seed {
        List<Map<String, String>> types;
        Map<String, String> fields;
        Map<String, List<Map<String, Object>>> nums;
        List<Story> news;
    }

    private final BackendServer server;
    private final Seed seed;

    PsPhp(BackendServer server, Path seedFolder) throws IOException {
        this.server = server;
        seed = new Gson().fromJson(new String(Files.readAllBytes(seedFolder.resolve("platts.json")), StandardCharsets.UTF_8),
                new TypeToken<Seed>() {
                }.getType());
    }

    @Override
    public Object handle(BackendServer.Request request) {
        String user = server.store.sessionUser(request.get("GUID"));
        boolean page = request.get("view", "").equals("GetPsRealtimeNewsDetail") || request.get("view", "").equals("SymbolECharts");
        if (user == null) {
            return page ? BackendServer.Raw.html(DcsearchPhp.page("登录已失效", "")) : fail(SystemPhp.NO_SESSION);
        }
        boolean allowed = server.store.platts(user);
        switch (request.get("view", "")) {
            case "CanUsePs":
                return ok("Status", allowed ? 1 : 0, "Message", Codec.encode(allowed ? "" : "您没有普氏数据权限"));
            case "GetPsNumType": {
                List<Map<String, String>> lists = new ArrayList<>();
                for (Map<String, String> type : seed.types) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("MDC", type.get("MDC"));
                    item.put("Name", Codec.encode(type.get("Name")));
                    lists.add(item);
                }
                return ok("Lists", lists);
            }
            case "GetPsRealtimeNewsList":
                return stories(request);
            case "GetPsRealtimeNewsDetail":
                return BackendServer.Raw.html(story(request.get("newsid", ""), allowed));
            case "GetPsRealtimeNumsList":
                return figures(request, allowed);
            case "SymbolECharts":
                return BackendServer.Raw.html(symbolPage(request.get("Symbol", ""), allowed));
            default:
                return fail("未知操作：" + request.get("view"));
        }
    }

    /** Stories between the dates (Y-M-D, either may be empty), from a source and with a headline containing the words. */
    private Object stories(BackendServer.Request request) {
        LocalDate from = Series.parse(request.get("StartCon"), LocalDate.MIN);
        LocalDate to = Series.parse(request.get("EndCon"), LocalDate.MAX);
        String source = request.get("FromCon", "").trim().toLowerCase();
        String words = request.get("Condition", "").trim().toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Story story : seed.news) {
            LocalDate date = LocalDate.parse(story.Date);
            if (!date.isBefore(from) && !date.isAfter(to) && story.CSource.toLowerCase().contains(source)
                    && story.HeadLine.toLowerCase().contains(words)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("Id", story.Id);
                item.put("Date", story.Date);
                item.put("SendDt", story.SendDt);
                item.put("CSource", story.CSource);
                item.put("PageNumber", story.PageNumber);
                item.put("Type", story.Type);
                item.put("HeadLine", Codec.encode(story.HeadLine));
                // The app downloads the link as it is, so the session goes into its path.
                item.put("UrlLink", story.Report == null ? "" : server.host + "/v1.5/web/report/" + request.get("GUID") + "/" + story.Report);
                found.add(item);
            }
        }
        return ok("News", GzjNews.page(found, request), "Message", Codec.encode("共" + found.size() + "条"));
    }

    private String story(String id, boolean allowed) {
        for (Story story : seed.news) {
            if (story.Id.equals(id)) {
                return DcsearchPhp.page(story.HeadLine, "<p id=\"source\">" + DcsearchPhp.escape(story.CSource) + " " + story.Date + "</p>"
                        + (allowed ? "<p id=\"body\">" + DcsearchPhp.escape(story.Body) + "</p>" : "<p>您没有普氏数据权限</p>"));
            }
        }
        return DcsearchPhp.page("没有这条资讯", "");
    }

    /**
     * The figures of an MDC for one frequency (Type 1 to 4), or for the symbols containing SymbolCon
     * (Type -1, as daily); none for a user without Platts rights.
     */
    private Object figures(BackendServer.Request request, boolean allowed) {
        String mdc = request.get("MDC", "");
        int type = Integer.parseInt(request.get("Type", "1"));
        String symbol = request.get("SymbolCon", "").trim().toUpperCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : allowed ? seed.nums.getOrDefault(mdc, new ArrayList<>()) : new ArrayList<Map<String, Object>>()) {
            int rowType = ((Number) row.get("Type")).intValue();
            if (type == -1 ? rowType == 1 && ((String) row.get("Symbol")).contains(symbol) : rowType == type) {
                Map<String, Object> item = new LinkedHashMap<>(row);
                item.remove("Type");
                item.put("ChnDesc", Codec.encode((String) row.get("ChnDesc")));
                item.put("CurrCN", Codec.encode((String) row.get("CurrCN")));
                item.put("UOMCN", Codec.encode((String) row.get("UOMCN")));
                found.add(item);
            }
        }
        List<Map<String, Object>> rows = GzjNews.page(found, request);
        List<Map<String, Object>> none = new ArrayList<>();
        return ok("IncludeFields", seed.fields.getOrDefault(mdc, ""), "DailyNums", type == 1 || type == -1 ? rows : none,
                "WeeklyNums", type == 2 ? rows : none, "MonthlyNums", type == 3 ? rows : none, "QRNums", type == 4 ? rows : none,
                "Message", Codec.encode(found.isEmpty() ? "没有找到数据" : "共" + found.size() + "条"));
    }

    private String symbolPage(String symbol, boolean allowed) {
        StringBuilder table = new StringBuilder("<table id=\"data\"><tr><th>频率</th><th>日期</th><th>Close</th></tr>");
        for (List<Map<String, Object>> rows : seed.nums.values()) {
            for (Map<String, Object> row : rows) {
                if (row.get("Symbol").equals(symbol)) {
                    table.append("<tr><td>").append(row.get("FreqAlain")).append("</td><td>").append(row.get("DateTime"))
                            .append("</td><td>").append(row.get("C")).append("</td></tr>");
                }
            }
        }
        return DcsearchPhp.page(symbol, allowed ? table.append("</table>").toString() : "<p>您没有普氏数据权限</p>");
    }

    /**
     * A report (report/GUID/NAME) as a one-page PDF with its headline and text, for a user with
     * Platts rights; the file is made from the story.
     */
    Object report(BackendServer.Request request) {
        String[] parts = request.path.substring(request.path.indexOf("/report/") + 8).split("/", 2);
        String user = server.store.sessionUser(parts[0]);
        if (user == null || !server.store.platts(user)) {
            return fail(user == null ? SystemPhp.NO_SESSION : "您没有普氏数据权限");
        }
        for (Story story : seed.news) {
            if (parts.length > 1 && parts[1].equals(story.Report)) {
                return new BackendServer.Raw("application/pdf", pdf(story.HeadLine, story.Body));
            }
        }
        return fail("没有这份报告");
    }

    static byte[] pdf(String title, String text) {
        String content = "BT /F1 18 Tf 50 780 Td (" + pdfText(title) + ") Tj 0 -30 Td /F1 11 Tf (" + pdfText(text) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        byte[] bytes = pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    private static String pdfText(String text) {
        return text.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
