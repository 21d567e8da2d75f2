/*
 * Copies a file's bytes through a 4 KB buffer and replaces what the target held, and both streams
 * are closed even when a read or write fails.
 */
package cn.bravidor.www.nggf.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class FileUtil {

    /** Copies the file's bytes over the target. */
    public static void copy(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[4096];
            int read;
            // The loop stops at end of file, where read returns -1.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }
}
