package cn.bravidor.www.nggf.util;

import android.content.res.Resources;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The encodings the server uses: names and messages travel as Base64 of their UTF-8 bytes, packed
 * trees as Base64 of gzip. Also unzipping, MD5 and unit helpers.
 */
public class SystemUtil {
    private static final String CHARSET = "UTF-8";
    private static final Pattern BASE64 = Pattern.compile("^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$");

    /** Text of a Base64 field; null stays null. */
    public static String decode2String(String value) throws UnsupportedEncodingException {
        if (value == null) {
            return null;
        }
        return new String(Base64.decode(value, Base64.DEFAULT), CHARSET);
    }

    /** A field as the server reads it: Base64 of the text's UTF-8 bytes. */
    public static String encode2String(String value) throws UnsupportedEncodingException {
        if (value == null) {
            return null;
        }
        return Base64.encodeToString(value.getBytes(CHARSET), Base64.NO_WRAP);
    }

    /** The formula fields, encoded by the same rule as every other field. */
    public static String encode2String2(String value) throws UnsupportedEncodingException {
        return encode2String(value);
    }

    /** The bytes of a Base64 text. */
    public static byte[] decodeString(String value) {
        return Base64.decode(value, Base64.DEFAULT);
    }

    /** The UTF-8 text of gzip-packed bytes. */
    public static String unzipString(byte[] zipped) {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return out.toString(CHARSET);
        } catch (IOException e) {
            throw new IllegalArgumentException("not gzip data", e);
        }
    }

    /** Unpacks every file of the zip into the folder. */
    public static void upZipFile(File zipFile, String folderPath) throws IOException {
        File folder = new File(folderPath);
        folder.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[4096];
            String root = folder.getCanonicalPath();
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(folder, entry.getName());
                String path = target.getCanonicalPath();
                if (!path.equals(root) && !path.startsWith(root + File.separator)) {
                    throw new IOException("zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /** Lower-case hex MD5 of the stream's bytes. */
    public static String md5ForFile(InputStream in) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True for a non-empty text that is well-formed Base64. */
    public static boolean isBase64(String value) {
        return value != null && !value.isEmpty() && BASE64.matcher(value).matches();
    }

    /** The number in the text, or 0 when there is none. */
    public static int Str2Int(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Scaled pixels to pixels on this device. */
    public static float sp2px(float sp) {
        return sp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
