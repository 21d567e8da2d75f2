/*
 * Keeps each user's folders and charts only in memory, keyed by user, until reset clears them all.
 * Ids come from one counter shared by every user; it starts at 100, so the first id handed out is
 * 101. Each action runs under this object's lock, and an action it does not know gives null
 * instead of a failure.
 */
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * My Data of dcsystem.php: each user's folders, under the root folder "0", and the charts saved
 * in them, kept in memory. Trees go out as the app unpacks them: Base64 of gzip of a JSON array of
 * folders, each with its sub-folders (SubResults) and, when asked, its charts (leaves).
 */
class SavedCharts {
    static final String ROOT = "0";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The request fields a saved chart keeps, as the app sends them to SearchListSave. */
    private static final String[] SAVED = {"ImageType", "ImageTitle", "DTIDJson", "DateStart", "DateEnd",
            "isbg", "isjz", "color", "isfg", "ChartExtLineStyle", "DateFormat"};

    private static class Item {
        final String id;
        final boolean folder;
        String parent;
        String name;
        String time;
        final int order;
        final Map<String, String> fields = new LinkedHashMap<>();

        Item(String id, boolean folder, String parent, String name, int order) {
            this.id = id;
            this.folder = folder;
            this.parent = parent;
            this.name = name;
            this.order = order;
            this.time = LocalDateTime.now().format(TIME);
        }
    }

    private final Map<String, Map<String, Item>> byUser = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100);

    void reset() {
        byUser.clear();
    }

    private synchronized Map<String, Item> of(String user) {
        return byUser.computeIfAbsent(user, u -> {
            Map<String, Item> items = new LinkedHashMap<>();
            items.put(ROOT, new Item(ROOT, true, "-1", "我的数据", 0));
            return items;
        });
    }

    synchronized Object handle(String user, BackendServer.Request request) {
        Map<String, Item> items = of(user);
        switch (request.get("action", "")) {
            case "SearchListGet2": {
                Item top = items.get(request.get("parentid", "").isEmpty() ? ROOT : request.get("parentid"));
                if (top == null || !top.folder) {
                    return fail("没有这个目录");
                }
                JsonArray tree = new JsonArray();
                tree.add(folder(items, top, !"0".equals(request.get("isSubs"))));
                return ok("Results", Codec.gzip(tree.toString()));
            }
            case "SearchListGetByKey":
                return search(items, request);
            case "addCatalogue":
                return addFolder(items, new JsonParser().parse(request.get("CatalogueData", "{}")).getAsJsonObject());
            case "UpdateCustomData":
                return update(items, "1".equals(request.get("isCatalogue")), new JsonParser().parse(request.get("CustomData", "[]")).getAsJsonArray());
            case "delCatalogue":
                return delete(items, request.get("IDData", ""));
            case "SearchListSave":
                return save(items, request);
            default:
                return null;
        }
    }

    private Object addFolder(Map<String, Item> items, JsonObject data) {
        String name = DcsearchPhp.text(data, "cataloguename").trim();
        Item parent = items.get(DcsearchPhp.text(data, "parentid"));
        if (name.isEmpty()) {
            return fail("目录名称不能为空");
        }
        if (parent == null || !parent.folder) {
            return fail("上级目录不存在");
        }
        Item folder = new Item(String.valueOf(ids.incrementAndGet()), true, parent.id, name, items.size());
        items.put(folder.id, folder);
        return ok("Message", Codec.encode("目录已建立"), "Results", list(item(folder)));
    }

    /** Renames or moves folders (isCatalogue 1) or charts (2); a folder never goes into its own subtree. */
    private Object update(Map<String, Item> items, boolean folders, JsonArray changes) {
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonElement element : changes) {
            JsonObject change = element.getAsJsonObject();
            Item item = items.get(DcsearchPhp.text(change, "ID"));
            String name = DcsearchPhp.text(change, folders ? "cataloguename" : "dtname").trim();
            Item target = items.get(DcsearchPhp.text(change, folders ? "parentid" : "catalogueid"));
            if (item == null || item.folder != folders || item.id.equals(ROOT)) {
                return fail(folders ? "没有这个目录" : "没有这个数据");
            }
            if (target == null || !target.folder || folders && within(items, target, item)) {
                return fail("不能移到这个目录");
            }
            if (name.isEmpty()) {
                return fail("名称不能为空");
            }
            item.name = name;
            item.parent = target.id;
            item.time = LocalDateTime.now().format(TIME);
            results.add(folders ? item(item) : chart(item));
        }
        return ok("Message", Codec.encode("修改成功"), "Results", results);
    }

    private static boolean within(Map<String, Item> items, Item folder, Item ancestor) {
        for (Item at = folder; at != null; at = items.get(at.parent)) {
            if (at == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Deletes the items of IDData ([{"ID":…}] or a bare id), a folder with all it holds. */
    private Object delete(Map<String, Item> items, String idData) {
        List<String> asked = new ArrayList<>();
        JsonElement parsed = idData.trim().startsWith("[") ? new JsonParser().parse(idData) : new JsonPrimitive(idData);
        if (parsed.isJsonArray()) {
            for (JsonElement element : parsed.getAsJsonArray()) {
                asked.add(DcsearchPhp.text(element.getAsJsonObject(), "ID"));
            }
        } else {
            asked.add(parsed.getAsString());
        }
        for (String id : asked) {
            if (!items.containsKey(id) || id.equals(ROOT)) {
                return fail("没有这一项");
            }
        }
        for (String id : asked) {
            Item item = items.get(id);
            items.values().removeIf(other -> within(items, other, item));
        }
        return ok("Message", Codec.encode("删除成功"));
    }

    private Object save(Map<String, Item> items, BackendServer.Request request) {
        String name = request.get("dtname", "").trim();
        Item folder = items.get(request.get("catalogueid", ROOT));
        if (name.isEmpty()) {
            return fail("名称不能为空");
        }
        if (folder == null || !folder.folder) {
            return fail("目录不存在");
        }
        Item chart = new Item(String.valueOf(ids.incrementAndGet()), false, folder.id, name, items.size());
        for (String field : SAVED) {
            chart.fields.put(field, request.get(field, ""));
        }
        items.put(chart.id, chart);
        return ok("Message", Codec.encode("已保存到我的数据"));
    }

    /** Folders and charts under parentid whose name has querykey, the root first, sorted as orderby asks. */
    private Object search(Map<String, Item> items, BackendServer.Request request) {
        Item top = items.get(request.get("parentid", "").isEmpty() ? ROOT : request.get("parentid"));
        if (top == null) {
            return fail("没有这个目录");
        }
        String key = request.get("querykey", "").trim();
        List<Item> folders = new ArrayList<>();
        List<Item> charts = new ArrayList<>();
        for (Item item : items.values()) {
            if (item != top && within(items, item, top) && item.name.contains(key)) {
                (item.folder ? folders : charts).add(item);
            }
        }
        JsonObject order = new JsonParser().parse(request.get("orderby", "{}")).getAsJsonObject();
        Comparator<Item> sort = null;
        if (order.has("name")) {
            sort = Comparator.comparing(item -> item.name);
        } else if (order.has("time")) {
            sort = Comparator.comparing(item -> item.time);
        }
        if (sort != null) {
            sort = sort.thenComparing(item -> item.order);
            if ("desc".equals(DcsearchPhp.text(order, order.has("name") ? "name" : "time"))) {
                sort = sort.reversed();
            }
            folders.sort(sort);
            charts.sort(sort);
        }
        JsonObject root = shallow(top, !folders.isEmpty(), !charts.isEmpty());
        for (Item folder : folders) {
            root.getAsJsonArray("SubResults").add(shallow(folder, false, false));
        }
        for (Item chart : charts) {
            root.getAsJsonArray("leaves").add(new Gson().toJsonTree(chart(chart)));
        }
        JsonArray tree = new JsonArray();
        tree.add(root);
        return ok("Results", Codec.gzip(tree.toString()));
    }

    private JsonObject folder(Map<String, Item> items, Item folder, boolean withCharts) {
        List<Item> subfolders = new ArrayList<>();
        List<Item> charts = new ArrayList<>();
        for (Item item : items.values()) {
            if (folder.id.equals(item.parent)) {
                (item.folder ? subfolders : charts).add(item);
            }
        }
        JsonObject json = shallow(folder, !subfolders.isEmpty(), !charts.isEmpty());
        for (Item subfolder : subfolders) {
            json.getAsJsonArray("SubResults").add(folder(items, subfolder, withCharts));
        }
        if (withCharts) {
            for (Item chart : charts) {
                json.getAsJsonArray("leaves").add(new Gson().toJsonTree(chart(chart)));
            }
        }
        return json;
    }

    private static JsonObject shallow(Item folder, boolean hasFolders, boolean hasCharts) {
        JsonObject json = new Gson().toJsonTree(item(folder)).getAsJsonObject();
        json.addProperty("hasnode", hasFolders ? "1" : "0");
        json.addProperty("hasleaves", hasCharts ? "1" : "0");
        json.addProperty("path", "");
        json.add("SubResults", new JsonArray());
        json.add("leaves", new JsonArray());
        return json;
    }

    private static Map<String, Object> item(Item folder) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("ID", folder.id);
        json.put("parentid", folder.parent);
        json.put("cataloguename", Codec.encode(folder.name));
        json.put("aod", String.valueOf(folder.order));
        json.put("updatetime", folder.time);
        return json;
    }

    /** Each flag of the first series with the app's DataType value that it names. */
    private static final String[][] FIRST_SERIES_FLAGS = {{"Data1Type1", "1"}, {"Data1Type2", "12"}, {"Data1Type3", "13"},
            {"Data1Type4", "14"}, {"Data1Type5", "15"}, {"Data1Pre", "2"}, {"Data1AddSub", "3"}, {"Data1AddSubHundCore", "4"}};

    /**
     * A saved chart as MyData: its saved fields, its first four series as DTIDn and the rest, and
     * the first series' DataType also as the flag that names it.
     */
    private static Map<String, Object> chart(Item chart) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("ID", chart.id);
        json.put("catalogueid", chart.parent);
        json.put("dtname", Codec.encode(chart.name));
        json.put("aod", String.valueOf(chart.order));
        json.put("updatetime", chart.time);
        json.putAll(chart.fields);
        JsonArray series;
        try {
            series = new JsonParser().parse(chart.fields.getOrDefault("DTIDJson", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            series = new JsonArray();
        }
        for (int i = 1; i <= 4; i++) {
            JsonObject one = i <= series.size() ? series.get(i - 1).getAsJsonObject() : new JsonObject();
            json.put("DTID" + i, one.has("DTID") ? DcsearchPhp.text(one, "DTID") : "0");
            json.put("DTID" + i + "Sub", DcsearchPhp.text(one, "DTIDSub"));
            json.put("Data" + i + "Type", DcsearchPhp.text(one, "DataType"));
            json.put("Data" + i + "Image", DcsearchPhp.text(one, "DataImage"));
            json.put("zhou" + i, DcsearchPhp.text(one, "zhou"));
            json.put("LineTitle" + i, DcsearchPhp.text(one, "LineTitle"));
            json.put("GongshiID" + i, one.has("GongshiID") ? DcsearchPhp.text(one, "GongshiID") : "0");
        }
        for (String[] flag : FIRST_SERIES_FLAGS) {
            json.put(flag[0], flag[1].equals(json.get("Data1Type")) ? "1" : "0");
        }
        return json;
    }

    private static List<Object> list(Object one) {
        List<Object> list = new ArrayList<>();
        list.add(one);
        return list;
    }
}
