package urltofile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import trueguidelibrary.TrueGuideLibrary;

/**
 * Upgrade check: the installed version (file named by setting version.file, default version.txt in the
 * working directory, laid down with the program) against the one the version server publishes
 * (stub.url + /version/version.txt), fetched to a file beside it.
 */
public class URLToFile {

    /**
     * "NA" until check_if_upgradable runs, and whenever a version file is missing or empty.
     */
    public static String version_local = "NA";
    public static String version_remote = "NA";

    /** True when the version server publishes a version newer than the installed one. */
    public static boolean check_if_upgradable() {
        File local = new File(TrueGuideLibrary.setting("version.file", "version.txt"));
        version_local = read(local);
        // The fetched copy sits beside the local file and is overwritten on each check.
        File remote = new File(local.getAbsoluteFile().getParentFile(), "version_remote.txt");
        String url = TrueGuideLibrary.setting("stub.url", "http://127.0.0.1:8765") + "/version/version.txt";
        // A failed download leaves "NA", which newer never reports as an upgrade.
        version_remote = download(TrueGuideLibrary.mapUrl(url), remote) ? read(remote) : "NA";
        return newer(version_remote, version_local);
    }

    private static boolean download(String url, File to) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            // Only connecting is bounded, at 15 s; no read timeout is set.
            con.setConnectTimeout(15000);
            // Any final status other than 200 counts as a failed fetch.
            if (con.getResponseCode() != 200) {
                return false;
            }
            try (InputStream in = con.getInputStream()) {
                Files.copy(in, to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            return true;
        } catch (IOException ex) {
            System.out.println("version check " + url + ": " + ex);
            return false;
        }
    }

    private static String read(File f) {
        try {
            String v = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim();
            // An empty file counts as unknown, like a missing one.
            return v.isEmpty() ? "NA" : v;
        } catch (IOException ex) {
            return "NA";
        }
    }

    /** Dotted numeric versions compared part by part ("1.10" is newer than "1.9"); an unknown one is never newer. */
    static boolean newer(String a, String b) {
        // Both sides must be digits joined by dots, so "NA" or "1.2-beta" is never newer.
        if (!a.matches("\\d+(\\.\\d+)*") || !b.matches("\\d+(\\.\\d+)*")) {
            return false;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing part counts as 0, so "1.2" equals "1.2.0". A part too long for a long
            // throws NumberFormatException.
            long p = i < x.length ? Long.parseLong(x[i]) : 0, q = i < y.length ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }
}
