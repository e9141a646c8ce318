package ralvelin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Test helper: runs stubs/StubServer.java (its README start command, zxing on the class path) on a free port with a temp data
 * folder, and points the settings at it through the system property tgerp.settings.
 */
public final class LocalStub {

    public static Path data;
    public static String url;
    private static Process proc;
    private static String previous;
    private static boolean used;

    private LocalStub() {
    }

    /** Starts the stand-in (once per JVM) and uses the default settings with its address plus extra key/value pairs. */
    public static synchronized void use(String... extra) throws Exception {
        if (proc == null) {
            int port;
            // Binding port 0 gets a free port. The socket is closed again so the child process can
            // bind that same port.
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
            data = Files.createTempDirectory("stubdata");
            // This is the folder or jar that holds zxing's classes. The child JVM gets it as its
            // class path so StubServer.java can compile against zxing.
            String zxing = Paths.get(com.google.zxing.BarcodeFormat.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
            proc = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                    "-cp", zxing, "stubs/StubServer.java", String.valueOf(port), data.toString()).redirectErrorStream(true).start();
            // stderr is merged into stdout, so a startup failure shows up as this first line in
            // the exception message.
            String line = new BufferedReader(new InputStreamReader(proc.getInputStream())).readLine();
            if (line == null || !line.startsWith("StubServer on")) {
                throw new IllegalStateException("stub server did not start: " + line);
            }
            url = "http://127.0.0.1:" + port;
            Runtime.getRuntime().addShutdownHook(new Thread(proc::destroy));
        }
        String here = url.substring(7);
        Properties p = new Properties();
        try (InputStream in = LocalStub.class.getResourceAsStream("/tgerp.properties")) {
            p.load(in);
        }
        p.setProperty("map.203.0.113.10:8080", here);
        p.setProperty("map.203.0.113.10:5000", here);
        p.setProperty("map.cdn.example", here);
        p.setProperty("stub.url", url);
        p.setProperty("sms.url", url + "/sms");
        // Extra values come in key/value pairs and override the defaults set above. A trailing key
        // with no value is ignored.
        for (int i = 0; i + 1 < extra.length; i += 2) {
            p.setProperty(extra[i], extra[i + 1]);
        }
        Path f = Files.createTempFile(data, "tgerp", ".properties");
        try (OutputStream out = Files.newOutputStream(f)) {
            p.store(out, null);
        }
        // The original value is saved only on the first use since the last release. Repeated use
        // calls then still restore it.
        if (!used) {
            previous = System.getProperty("tgerp.settings");
            used = true;
        }
        System.setProperty("tgerp.settings", f.toString());
    }

    /** The text of the first QR code a page shows: its image is fetched from the page's address and decoded. */
    public static String qr(String page) throws Exception {
        int at = page.indexOf("/v1/create-qr-code/");
        String src = page.substring(page.lastIndexOf('"', at) + 1, page.indexOf('"', at)).replace("&amp;", "&");
        java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.net.URL(src));
        int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(img.getWidth(), img.getHeight(), px)))).getText();
    }

    /** Gives the settings back to what they were before use. */
    public static synchronized void release() {
        // Without a prior use this does nothing. The server process keeps running in either case.
        if (!used) {
            return;
        }
        if (previous != null) {
            System.setProperty("tgerp.settings", previous);
        } else {
            System.clearProperty("tgerp.settings");
        }
        used = false;
    }
}
