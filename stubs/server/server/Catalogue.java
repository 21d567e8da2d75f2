package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * A version of the data catalogue: the zip the app downloads (one entry, menu_db_sg.db), its MD5,
 * and the version it carries (CD of the first first-level menu). The server answers questions
 * about indicators from the same database.
 */
public class Catalogue {
    static final String ENTRY = "menu_db_sg.db";

    final String version;
    final byte[] zip;
    final String md5;
    private final Connection db;

    private Catalogue(byte[] zip) throws IOException, SQLException {
        this.zip = zip;
        this.md5 = md5(zip);
        Path file = Files.createTempFile("catalogue", ".db");
        file.toFile().deleteOnExit();
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            in.getNextEntry();
            Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
        }
        db = DriverManager.getConnection("jdbc:sqlite:" + file);
        this.version = first("SELECT CD FROM TREE_FIRST_BEAN ORDER BY rowid LIMIT 1");
    }

    /** The catalogue the app ships in its assets. */
    public static Catalogue load(Path zipFile) throws IOException, SQLException {
        return new Catalogue(Files.readAllBytes(zipFile));
    }

    /** This catalogue again, published as another version. */
    public Catalogue withVersion(String newVersion) throws IOException, SQLException {
        Path file = Files.createTempFile("catalogue", ".db");
        file.toFile().deleteOnExit();
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            in.getNextEntry();
            Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
        }
        try (Connection copy = DriverManager.getConnection("jdbc:sqlite:" + file);
             PreparedStatement update = copy.prepareStatement("UPDATE TREE_FIRST_BEAN SET CD = ?")) {
            update.setString(1, newVersion);
            update.executeUpdate();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(ENTRY));
            Files.copy(file, out);
            out.closeEntry();
        }
        return new Catalogue(bytes.toByteArray());
    }

    /** The name of the indicator with this ID, or null. */
    public String indicatorName(String id) {
        return first("SELECT DTNAME FROM TREE_FIFTH_BEAN WHERE ID = ?", id);
    }

    /** The name of a sub-data row (a city, a grade) with this ID, or null. */
    public String subDataName(String id) {
        return first("SELECT SNAME FROM TREE_SUB_DATA_BEAN WHERE ID = ?", id);
    }

    /** The name of an indicator's value 1 to 4 (value, change, change on the period before, its percentage), or null. */
    public String valueName(String id, int dataType) {
        String[] columns = {"NDATA1", "NPREDATA", "NADDSUBDATA", "NADDSUBHUNDCORE"};
        return dataType < 1 || dataType > columns.length ? null
                : first("SELECT " + columns[dataType - 1] + " FROM TREE_FIFTH_BEAN WHERE ID = ?", id);
    }

    /** How often the indicator has a value: 1 yearly, 3 monthly, 5 weekly, 6 daily. */
    public String frequency(String id) {
        return first("SELECT DTYMD FROM TREE_FIFTH_BEAN WHERE ID = ?", id);
    }

    private synchronized String first(String sql, String... args) {
        try (PreparedStatement query = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                query.setString(i + 1, args[i]);
            }
            try (ResultSet rows = query.executeQuery()) {
                return rows.next() ? rows.getString(1) : null;
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
