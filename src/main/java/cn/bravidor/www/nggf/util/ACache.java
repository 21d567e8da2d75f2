package cn.bravidor.www.nggf.util;

import android.content.Context;

import java.io.File;

/**
 * A small disk cache in the app's cache folder ("ACache"), one per process.
 */
public class ACache {
    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getCacheDir(), "ACache"));
        }
        return instance;
    }
}
