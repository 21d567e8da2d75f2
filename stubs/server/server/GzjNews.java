package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The news side of v1.4/index.php (mod=news) and v1.4/news.php: articles by channel and column,
 * the most read of a channel, single-article access, ratings and comments, and the hot pushed
 * messages, from the seed file news.json and what users post (kept in memory).
 */
class GzjNews {
    static class Article {
        String id;
        String channel;
        String column;
        String title;
        String date;
        int views;
        String body;
    }

    static class PushMessage {
        String id;
        String title;
        String desc;
        String time;
        String body;
    }

    private static class Seed {
        List<Article> news;
        List<PushMessage> messages;
    }

    private final BackendServer server;
    private final List<Article> articles;
    private final List<PushMessage> messages;
    /** Comments by "type/id", newest first. */
    private final Map<String, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();

    GzjNews(BackendServer server, Path seed) throws IOException {
        this.server = server;
        Seed data = new Gson().fromJson(new String(Files.readAllBytes(seed.resolve("news.json")), StandardCharsets.UTF_8),
                new TypeToken<Seed>() {
                }.getType());
        articles = data.news;
        messages = data.messages;
    }

    void reset() {
        comments.clear();
    }

    Object handle(String user, BackendServer.Request request) {
        switch (request.get("action", "")) {
            case "GetHotViewList":
                return mostRead(request);
            case "GetNewsList":
                return byColumn(request);
            case "IsNewsHasPurchased":
                return ok("Purchased", server.store.article(user, request.get("Type", ""), request.get("id", "")),
                        "Message", "");
            case "GetNewsOrMrhqHtml":
                return articlePage(user, request.get("id", ""));
            case "GetPingJiaNewsHangQingList":
                return commentPage(request, "");
            case "PingJiaNewsHangQing":
                return comment(user, request);
            default:
                return null;
        }
    }

    /** news.php: the hot pushed messages and their pages. */
    Object handlePush(BackendServer.Request request) {
        String user = server.store.sessionUser(request.get("GUID"));
        if (user == null) {
            return fail(SystemPhp.NO_SESSION);
        }
        switch (request.get("action", "")) {
            case "GetDcPushMessageList": {
                List<PushMessage> sorted = new ArrayList<>(messages);
                sorted.sort(Comparator.comparing((PushMessage message) -> message.time).reversed());
                List<Map<String, Object>> list = new ArrayList<>();
                List<Map<String, Object>> marquee = new ArrayList<>();
                for (PushMessage message : page(sorted, request)) {
                    list.add(listed(message.id, message.title, message.time));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", message.id);
                    item.put("sendtitle", message.title);
                    item.put("sendesc", message.desc);
                    item.put("optype", "1");
                    item.put("create_time", message.time);
                    item.put("jumpurl", "");
                    marquee.add(item);
                }
                return ok("TotalPage", totalPages(sorted.size(), request), "newsInfoList", list, "MessageList", marquee);
            }
            case "GetDcPushMessageHtml":
                for (PushMessage message : messages) {
                    if (message.id.equals(request.get("id"))) {
                        return BackendServer.Raw.html(DcsearchPhp.page(message.title,
                                "<p id=\"date\">" + message.time + "</p><p id=\"body\">" + DcsearchPhp.escape(message.body) + "</p>"));
                    }
                }
                return BackendServer.Raw.html(DcsearchPhp.page("没有这条消息", ""));
            default:
                return fail("未知操作：" + request.get("action"));
        }
    }

    private Object mostRead(BackendServer.Request request) {
        Set<String> channels = new HashSet<>();
        for (JsonElement channel : new JsonParser().parse(request.get("ChannelIds", "[]")).getAsJsonArray()) {
            channels.add(channel.getAsString());
        }
        List<Article> found = new ArrayList<>();
        for (Article article : articles) {
            if (channels.contains(article.channel)) {
                found.add(article);
            }
        }
        found.sort(Comparator.comparingInt((Article article) -> article.views).reversed());
        return articleList(found, request);
    }

    /** The articles of the asked channel and column pairs; a pair without a column asks for nothing. */
    private Object byColumn(BackendServer.Request request) {
        Set<String> pairs = new HashSet<>();
        for (JsonElement element : new JsonParser().parse(request.get("ChannelColumnVarietyIds", "[]")).getAsJsonArray()) {
            JsonObject pair = element.getAsJsonObject();
            if (pair.has("Columnid")) {
                pairs.add(DcsearchPhp.text(pair, "Channelid") + "/" + DcsearchPhp.text(pair, "Columnid"));
            }
        }
        String title = request.get("Title", "");
        List<Article> found = new ArrayList<>();
        for (Article article : articles) {
            if (pairs.contains(article.channel + "/" + article.column) && article.title.contains(title)) {
                found.add(article);
            }
        }
        found.sort(Comparator.comparing((Article article) -> article.date).reversed());
        return articleList(found, request);
    }

    private Object articleList(List<Article> found, BackendServer.Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Article article : page(found, request)) {
            list.add(listed(article.id, article.title, article.date));
        }
        return ok("TotalPage", totalPages(found.size(), request), "newsInfoList", list, "Message", "");
    }

    private static Map<String, Object> listed(String id, String title, String date) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("newsid", id);
        item.put("ntitle", title);
        item.put("ndate", date);
        item.put("type", "1");
        return item;
    }

    static int totalPages(int count, BackendServer.Request request) {
        int records = Math.max(1, Integer.parseInt(request.get("Records", "30")));
        return (count + records - 1) / records;
    }

    static <T> List<T> page(List<T> all, BackendServer.Request request) {
        int records = Math.max(1, Integer.parseInt(request.get("Records", "30")));
        int from = Math.max(0, (Integer.parseInt(request.get("Page", "1")) - 1) * records);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + records));
    }

    /** The article page, for a reader who may read it. */
    private Object articlePage(String user, String id) {
        int state = server.store.article(user, "1", id);
        for (Article article : articles) {
            if (article.id.equals(id)) {
                String body = state == 1 || state == 2 ? "<p id=\"body\">" + DcsearchPhp.escape(article.body) + "</p>" : "<p>您没有阅读这篇资讯的权限</p>";
                return BackendServer.Raw.html(DcsearchPhp.page(article.title, "<p id=\"date\">" + article.date + "</p>" + body));
            }
        }
        return BackendServer.Raw.html(DcsearchPhp.page("没有这篇资讯", ""));
    }

    private Object commentPage(BackendServer.Request request, String message) {
        List<Map<String, Object>> all = comments.getOrDefault(request.get("newstype", "") + "/" + request.get("newsid", ""), new ArrayList<>());
        return ok("PingJiaList", page(all, request), "TotalPage", totalPages(all.size(), request), "Message", message);
    }

    /** Posts a rating (1 to 5) with a remark, then answers with the first page of comments. */
    private synchronized Object comment(String user, BackendServer.Request request) {
        String remark = request.get("Remark", "").trim();
        int score = (int) Float.parseFloat(request.get("Score", "0"));
        if (remark.isEmpty() || score < 1 || score > 5) {
            return fail(remark.isEmpty() ? "请填写评价内容" : "请选择评分");
        }
        Map<String, String> who = server.store.user(user);
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("UserName", who.get("TrueName"));
        comment.put("CompanyName", who.get("ComName"));
        comment.put("PingJiaDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        comment.put("Score", score);
        comment.put("Remark", DcsearchPhp.escape(remark));
        comments.computeIfAbsent(request.get("newstype", "") + "/" + request.get("newsid", ""), key -> new ArrayList<>()).add(0, comment);
        request.params.put("Page", "1");
        return commentPage(request, "评价成功");
    }
}
