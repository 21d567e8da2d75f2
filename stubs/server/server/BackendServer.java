package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own server, which cannot be had: a small HTTP server on 127.0.0.1 that
 * serves the paths the app uses and does their work on the data it keeps (the users of its seed
 * folder, the catalogue the app ships, and what the app stores in memory). Start it with
 * "java server.BackendServer PORT" or from code; point the app at it with the system property
 * nggf.server=http://127.0.0.1:PORT.
 */
public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One request: its path and its query, form and multipart fields. */
    public static class Request {
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Request(String path) {
            this.path = path;
        }

        String get(String name) {
            return params.get(name);
        }

        String get(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }
    }

    /** A reply that is not JSON. */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        /** Answers 404 Not Found. */
        static final Raw NOT_FOUND = new Raw("text/plain", new byte[0]);

        static Raw html(String html) {
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler {
        /** A Map or List answers as JSON, a Raw as it is. */
        Object handle(Request request) throws Exception;
    }

    public final Store store;
    final String host;
    volatile Catalogue catalogue;
    volatile String appVersion = "1.1.0";
    volatile byte[] apk = new byte[0];
    volatile int damagedCatalogueDownloads;
    volatile boolean catalogueFileLost;
    private final HttpServer http;
    private final DcsystemPhp dcsystem;
    private final DcsearchPhp dcsearch;
    private final GzjNews news;
    private final GzjMarket market;

    public BackendServer(int port) throws IOException, SQLException {
        this(port, Paths.get(System.getProperty("nggf.seed", "stubs/server/seed")),
                Paths.get(System.getProperty("nggf.catalogue", "src/main/assets/yun_android_sg.zip")));
    }

    public BackendServer(int port, Path seed, Path catalogueZip) throws IOException, SQLException {
        store = new Store(seed);
        catalogue = Catalogue.load(catalogueZip);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        http.setExecutor(Executors.newCachedThreadPool());
        SystemPhp system = new SystemPhp(this);
        dcsystem = new DcsystemPhp(this);
        Pages pages = new Pages(this);
        route("/v1.5/system.php", system);
        route("/v1.5/download/", system::download);
        route("/v1.5/dcsystem.php", dcsystem);
        route("/v1.5/record/", dcsystem::recording);
        dcsearch = new DcsearchPhp(this);
        route("/v1.5/dcsearch.php", dcsearch);
        route("/v1.5/web/dcwebviewentry.php", pages::dataPage);
        route("/secret/", pages::privacy);
        news = new GzjNews(this, seed);
        market = new GzjMarket(seed);
        route("/v1.4/index.php", this::gzjIndex);
        route("/v1.4/news.php", news::handlePush);
        PsPhp platts = new PsPhp(this, seed);
        route("/v1.5/web/ps.php", platts);
        route("/v1.5/web/report/", platts::report);
    }

    private void route(String path, Handler handler) {
        http.createContext(path, exchange -> {
            try {
                reply(exchange, handler.handle(read(exchange)));
            } catch (Exception e) {
                e.printStackTrace();
                Map<String, Object> failure = new LinkedHashMap<>();
                failure.put("Success", 0);
                failure.put("Message", Codec.encode("服务器错误：" + e));
                reply(exchange, failure);
            }
        });
    }

    /** v1.4/index.php, selected by "mod" (news or hangqing) and "action". */
    private Object gzjIndex(Request request) {
        String user = store.sessionUser(request.get("GUID"));
        if (user == null) {
            return request.get("action", "").endsWith("Html") ? Raw.html(DcsearchPhp.page("登录已失效", "")) : fail(SystemPhp.NO_SESSION);
        }
        Object answer = "news".equals(request.get("mod")) ? news.handle(user, request)
                : "hangqing".equals(request.get("mod")) ? market.handle(request) : null;
        return answer != null ? answer : fail("未知操作：" + request.get("mod") + "/" + request.get("action"));
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** This server's address, as "http://127.0.0.1:PORT". */
    public String address() {
        return host;
    }

    /** Forgets everything the app stored, and serves the shipped catalogue and app version again. */
    public void reset() throws IOException, SQLException {
        store.reset();
        dcsystem.reset();
        dcsearch.reset();
        news.reset();
        catalogue = Catalogue.load(Paths.get(System.getProperty("nggf.catalogue", "src/main/assets/yun_android_sg.zip")));
        appVersion = "1.1.0";
        apk = new byte[0];
        damagedCatalogueDownloads = 0;
        catalogueFileLost = false;
    }

    /** Publishes the shipped catalogue again under a newer version. */
    public void publishCatalogue(String version) throws IOException, SQLException {
        catalogue = catalogue.withVersion(version);
    }

    /** The next catalogue download sends the zip with its last byte changed, as a broken transfer would. */
    public void damageNextCatalogueDownload() {
        damagedCatalogueDownloads++;
    }

    /** Catalogue downloads answer 404 from now on, as when the file is gone from the server. */
    public void loseCatalogueFile() {
        catalogueFileLost = true;
    }

    /** Publishes a newer app, whose package is the given bytes. */
    public void publishApp(String version, byte[] apkBytes) {
        appVersion = version;
        apk = apkBytes;
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestURI().getPath());
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        }
        return request;
    }

    static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                into.put(name, value);
            }
        }
    }

    /** Text parts become fields, parts with a file name become files. */
    private static void multipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                request.files.put(name, bytes);
            } else {
                request.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** All the bytes left in a stream. */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, Object answer) throws IOException {
        byte[] body;
        String type;
        if (answer instanceof Raw) {
            body = ((Raw) answer).body;
            type = ((Raw) answer).type;
        } else {
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(answer == Raw.NOT_FOUND ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** {"Success":1} with the given fields. */
    static Map<String, Object> ok(Object... fields) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Success", 1);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            answer.put((String) fields[i], fields[i + 1]);
        }
        return answer;
    }

    /** {"Success":0,"Message":...} with the message encoded as the app decodes it. */
    static Map<String, Object> fail(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Success", 0);
        answer.put("Message", Codec.encode(message));
        return answer;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(Integer.parseInt(args[0])).start();
        System.out.println("backend stand-in at " + server.address());
    }
}
