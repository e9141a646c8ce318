package trueguidelibrary;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The session log of TGAdminLib: the outcome of the last call ({@link #error_code}), the database
 * server addresses ({@link #Hostnames}) and the connection to the one in use, and a few small helpers.
 *
 * Settings ("tgerp.properties") are read once at start: the file named by the system property
 * {@code tgerp.settings} if set, else ./tgerp.properties if it exists, else the classpath default.
 * (If the property is later pointed at another file, that file is read in its place.)
 */
public class TrueGuideLibrary {

    /** 0 done, 2 no rows, 3 the SQL failed, 8 some lines of a batch failed, 9 no row changed, 101 server unreachable. */
    public int error_code = 0;

    /** Database server addresses; [0] is the one in use. Each resolves through the settings (db.&lt;address&gt;, else db.url). */
    public static String[] Hostnames = new String[]{defaultHost()};

    public boolean async_on = true;
    public boolean dont_disconnect = true;
    public boolean redirection = false;
    public boolean skip_comp = false;
    public boolean toastBox = false;
    /**
     * The constructor fills this with every setting whose key does not end in "password".
     */
    public Map<String, String> configMap = new HashMap<>();

    private Connection conn;
    private String connUrl;

    private static Properties settings;
    private static String settingsSource;

    public TrueGuideLibrary() {
        Properties p = settings();
        // Copies the settings, leaving out any key ending in "password" (db.password among them).
        for (String k : p.stringPropertyNames()) {
            if (!k.endsWith("password")) {
                configMap.put(k, p.getProperty(k));
            }
        }
    }

    // ---------------------------------------------------------------- settings

    private static synchronized Properties settings() {
        // The source is re-resolved on every call. Changing tgerp.settings, or creating
        // ./tgerp.properties, makes the next call reload.
        String src = System.getProperty("tgerp.settings");
        if (src == null && new File("tgerp.properties").isFile()) {
            src = "tgerp.properties";
        }
        // This is the cache key; "classpath" stands for the bundled resource.
        String key = src == null ? "classpath" : src;
        if (settings != null && key.equals(settingsSource)) {
            return settings;
        }
        Properties p = new Properties();
        try (InputStream in = src != null ? new FileInputStream(src)
                : TrueGuideLibrary.class.getResourceAsStream("/tgerp.properties")) {
            // A missing classpath resource gives a null stream. The set then stays empty, so every
            // lookup returns its default.
            if (in != null) {
                p.load(in);
            }
        } catch (IOException e) {
            // A read failure is only logged. The empty or partly loaded set is still cached under
            // this key and is not retried until the source changes.
            System.err.println("tgerp settings: cannot read " + key + ": " + e);
        }
        settings = p;
        settingsSource = key;
        return p;
    }

    /** The value of a settings key, or def when the key is absent. */
    public static String setting(String key, String def) {
        return settings().getProperty(key, def);
    }

    /**
     * Rewrites scheme://host[:port] of a URL through the map.* settings (https becomes http when mapped);
     * an unmapped URL comes back unchanged.
     */
    public static String mapUrl(String url) {
        if (url == null) {
            return null;
        }
        int sep = url.indexOf("://");
        // With no "://" there is no authority to map, so the URL passes through.
        if (sep < 0) {
            return url;
        }
        String scheme = url.substring(0, sep);
        int start = sep + 3;
        int end = start;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        String authority = url.substring(start, end);
        String target = setting("map." + authority, null);
        // A host:port with no exact entry falls back to map.<host>. A leading ':' never does,
        // because indexOf must be greater than 0.
        if (target == null && authority.indexOf(':') > 0) {
            target = setting("map." + authority.substring(0, authority.indexOf(':')), null);
        }
        if (target == null) {
            return url;
        }
        // The scheme changes only when a mapping applies.
        if (scheme.equalsIgnoreCase("https")) {
            scheme = "http";
        }
        return scheme + "://" + target.trim() + url.substring(end);
    }

    /**
     * Runs while the class initialises Hostnames, so the settings are first read at class load.
     */
    private static String defaultHost() {
        String url = setting("db.url", "jdbc:postgresql://127.0.0.1:5432/tgerp");
        int s = url.indexOf("//");
        // With no "//", the whole URL serves as the address.
        if (s < 0) {
            return url;
        }
        int e = url.indexOf('/', s + 2);
        return e < 0 ? url.substring(s + 2) : url.substring(s + 2, e);
    }

    // ---------------------------------------------------------------- connection

    /** The JDBC URL that Hostnames[0] resolves to. */
    public static String dbUrl() {
        // A null or empty Hostnames falls back to db.url.
        String host = Hostnames != null && Hostnames.length > 0 ? Hostnames[0] : null;
        String url = host == null ? null : setting("db." + host, null);
        return url != null ? url : setting("db.url", "jdbc:postgresql://127.0.0.1:5432/tgerp");
    }

    /** The open connection to the server Hostnames[0] names, opened (or re-opened for a new address) as needed. */
    public synchronized Connection getConnection() throws SQLException {
        String url = dbUrl();
        // The connection is reused only while Hostnames[0] still resolves to the same URL and the
        // connection is open.
        if (conn != null && url.equals(connUrl) && !conn.isClosed()) {
            return conn;
        }
        // Closes any stale connection first, so at most one is held.
        disconnect_connection();
        Properties p = new Properties();
        p.setProperty("user", setting("db.user", "postgres"));
        p.setProperty("password", setting("db.password", ""));
        p.setProperty("connectTimeout", setting("db.connect_timeout", "10"));
        // If this throws, conn and connUrl stay null from the disconnect above.
        conn = DriverManager.getConnection(url, p);
        connUrl = url;
        return conn;
    }

    /** Opens the connection to the server in use; error_code 101 when it cannot be reached. */
    public void connect() {
        try {
            getConnection();
            // Reset on success, so error_code reflects only this call.
            error_code = 0;
        } catch (SQLException e) {
            println("connect: " + e.getMessage());
            error_code = 101;
        }
    }

    /**
     * Close failures are only logged. The fields are cleared either way, so the next getConnection
     * opens afresh.
     */
    public synchronized void disconnect_connection() {
        if (conn != null) {
            try {
                conn.close();
            } catch (SQLException e) {
                println("disconnect: " + e.getMessage());
            }
        }
        conn = null;
        connUrl = null;
    }

    // ---------------------------------------------------------------- helpers

    public void println(Object o) {
        System.out.println(o);
    }

    /** Encodes the characters that cannot sit inside a quoted SQL value or a one-line statement. */
    public String replaceSpecial(String s) {
        if (s == null) {
            return null;
        }
        // For example, "it's" becomes "it&#39;s". restoreValues undoes the three replacements.
        return s.replace("'", "&#39;").replace("\r", "&#13;").replace("\n", "&#10;");
    }

    /** Restores text encoded by replaceSpecial. */
    public String restoreValues(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("&#39;", "'").replace("&#13;", "\r").replace("&#10;", "\n");
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random number of the given count of digits (no leading zero). */
    public static String getRandomNum(int digits) {
        StringBuilder sb = new StringBuilder();
        // The first digit is 1-9, so 4 digits gives 1000-9999. A count of 0 or less still yields
        // one digit.
        sb.append(1 + RANDOM.nextInt(9));
        for (int i = 1; i < digits; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    public boolean copyImgFile(String src, String dst) {
        return copyFile(src, dst);
    }

    public boolean copyFile(String src, String dst) {
        try {
            File d = new File(dst);
            // A bare file name has no parent, so no directory is made.
            if (d.getParentFile() != null) {
                d.getParentFile().mkdirs();
            }
            // An existing dst is overwritten.
            Files.copy(new File(src).toPath(), d.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            println("copyFile " + src + " -> " + dst + ": " + e);
            return false;
        }
    }
}
