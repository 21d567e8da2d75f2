package cn.bravidor.www.nggf.testing;

import java.net.URI;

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
}
