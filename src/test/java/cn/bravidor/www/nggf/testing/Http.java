/*
 * Fetches a URL's whole response body over HttpURLConnection, as raw bytes or decoded as UTF-8
 * text.
 */
package cn.bravidor.www.nggf.testing;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.BackendServer;

/** Fetches a page the app would show, as its web view would. */
public final class Http {
    private Http() {
    }

    public static String get(String url) throws Exception {
        return new String(bytes(url), StandardCharsets.UTF_8);
    }

    public static byte[] bytes(String url) throws Exception {
        // Characters the app puts in query strings are percent-encoded by hand; for example,
        // {"a":1} becomes %7B%22a%22:1%7D.
        HttpURLConnection connection = (HttpURLConnection) new URL(url.replace("\"", "%22").replace("{", "%7B")
                .replace("}", "%7D").replace(" ", "%20").replace("\\", "%5C")).openConnection();
        // getInputStream throws on an error status, so a failing request surfaces as an exception
        // to the caller.
        try (InputStream in = connection.getInputStream()) {
            return BackendServer.readAll(in);
        }
    }
}
