package cn.bravidor.www.nggf.testing;

import cn.bravidor.www.nggf.app.App;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

import server.BackendServer;

/**
 * The backend stand-in of the tests: one per test run, on the address the build hands the app
 * (system property nggf.server), emptied before each test.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer fresh() throws Exception {
        if (server == null) {
            server = new BackendServer(URI.create(System.getProperty("nggf.server")).getPort()).start();
        }
        server.reset();
        return server;
    }

    /** The signed-in user's My Data on the server, unpacked. */
    public static String myData() throws Exception {
        String reply = Http.get(server.address() + "/v1.5/dcsystem.php?action=SearchListGet2&isSubs=1&parentid=&GUID=" + App.mGUID);
        String packed = reply.replaceAll(".*\"Results\":\"([^\"]*)\".*", "$1");
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(packed)))) {
            return new String(BackendServer.readAll(in), StandardCharsets.UTF_8);
        }
    }

    /** A name as the server sends it. */
    public static String encoded(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
