/*
 * Local stand-in for the outside servers the program talks to, so that no run contacts the addresses
 * written in the code (the settings' map.* entries, stub.url and sms.url point them here).
 * Start: java -cp <zxing core jar> stubs/StubServer.java [port, default 8765] [data dir, default stubs/data]
 *
 * It stands in for:
 *  - the file server behind New_Login_TGDashboard.upload_url / upload_url2 (UploadToServer):
 *    POST /upload or /upload_vend, multipart/form-data with one file; the file is stored under
 *    <data>/uploads/ and the answer is the path it is served from again (uploads/<n>_<name>),
 *    which UploadToServer appends to ext_upload_url;
 *  - the website upload endpoint of Website_Settings* (upload_simple_site, answer code 200 expected):
 *    POST /upload with a file named cmd_dir_<a#b> (make folder), cmd_site_<name> (make a site's folder)
 *    or cmd_file_<a#b#page.html> (store the page), '#' separating folders, all under <data>/site/;
 *  - the SMS gateway of PostLib.send_sms_get: GET (or form POST) /sms?apikey=&sender=&number=&message=&templateid=
 *    appends one line "<number><TAB><message>" (line breaks written as \n) to <data>/sms/sent.txt, answers "OK <n>";
 *    it also keeps the day's delivery report <data>/sms/rep_<yyyy-mm-dd>_sms.txt (one line
 *    "Mobile Number: <number><br>Sent Date: <date time>" a message) and names each report in <data>/sms/reports.txt;
 *  - the QR code image server of the QR pages and reports: GET /v1/create-qr-code/?data=<text>&size=<w>x<h>
 *    answers a PNG of the QR code of data, drawn with com.google.zxing:core (so zxing goes on the class path);
 *  - Google sheets / Google Drive and the version server: GET of any path serves <data>/<path> as a user
 *    or a test put it there, e.g. google/sheets/<sheet id>/<sheet name>.csv, google/drive/<file id>,
 *    version/version.txt (and every uploaded file and site page).
 */

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;

public class StubServer {

    static Path data;
    static final AtomicLong seq = new AtomicLong();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        data = Paths.get(args.length > 1 ? args[1] : "stubs/data").toAbsolutePath().normalize();
        Files.createDirectories(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("StubServer on http://127.0.0.1:" + port + " data " + data);
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("/sms")) {
                sms(ex, body);
            } else if (path.equals("/v1/create-qr-code/") || path.equals("/v1/create-qr-code")) {
                qr(ex);
            } else if (method.equals("POST") && (path.equals("/upload") || path.equals("/upload_vend"))) {
                upload(ex, body);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                serve(ex, path);
            } else {
                answer(ex, 405, "method not allowed");
            }
        } catch (RuntimeException e) {
            answer(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    static void sms(HttpExchange ex, byte[] body) throws IOException {
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        p.putAll(form(new String(body, StandardCharsets.UTF_8)));
        String number = p.getOrDefault("number", "");
        String message = p.getOrDefault("message", "");
        if (number.isEmpty() || message.isEmpty()) {
            answer(ex, 400, "number and message are required");
            return;
        }
        Path log = data.resolve("sms/sent.txt");
        long n;
        synchronized (StubServer.class) {
            Files.createDirectories(log.getParent());
            String line = number + "\t" + message.replace("\r\n", "\\n").replace("\n", "\\n") + "\n";
            Files.write(log, line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            Path rep = log.resolveSibling("rep_" + now.substring(0, 10) + "_sms.txt");
            if (!Files.exists(rep)) {
                Files.write(log.resolveSibling("reports.txt"), (rep.getFileName() + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            Files.write(rep, ("Mobile Number: " + number + "<br>Sent Date: " + now + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            n = seq.incrementAndGet();
        }
        answer(ex, 200, "OK " + n);
    }

    /** The QR code of the query's data as a PNG of the query's size (WxH, default 150x150). */
    static void qr(HttpExchange ex) throws IOException {
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        String text = p.getOrDefault("data", "");
        String[] size = p.getOrDefault("size", "150x150").split("x");
        if (text.isEmpty()) {
            answer(ex, 400, "data is required");
            return;
        }
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, Integer.parseInt(size[0].trim()),
                    Integer.parseInt(size[size.length - 1].trim()), Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException | NumberFormatException e) {
            answer(ex, 400, String.valueOf(e));
            return;
        }
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    /** One file part of a multipart/form-data body; lines may end in CRLF or LF (upload_simple_site uses println). */
    static void upload(HttpExchange ex, byte[] body) throws IOException {
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = ct.indexOf("boundary=");
        if (b < 0) {
            answer(ex, 400, "multipart/form-data expected");
            return;
        }
        byte[] delim = ("--" + ct.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delim, 0);
        int headEnd = start < 0 ? -1 : indexOf(body, "\n\n".getBytes(), start);
        int headEndCr = start < 0 ? -1 : indexOf(body, "\r\n\r\n".getBytes(), start);
        boolean crlf = headEndCr >= 0 && (headEnd < 0 || headEndCr < headEnd);
        if (crlf) {
            headEnd = headEndCr;
        }
        int from = headEnd + (crlf ? 4 : 2);
        int end = headEnd < 0 ? -1 : indexOf(body, delim, from);
        if (end < 0) {
            answer(ex, 400, "no file part");
            return;
        }
        String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
        int f = head.indexOf("filename=\"");
        String name = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
        end -= crlf ? 2 : 1;
        byte[] content = java.util.Arrays.copyOfRange(body, from, Math.max(from, end));
        if (name.startsWith("cmd_")) {
            site(ex, name, content);
            return;
        }
        String key = "uploads/" + System.currentTimeMillis() + "-" + seq.incrementAndGet() + "_"
                + Paths.get(name.replace('\\', '/')).getFileName().toString().replaceAll("[^A-Za-z0-9._-]", "_");
        Path to = data.resolve(key);
        Files.createDirectories(to.getParent());
        Files.write(to, content);
        answer(ex, 200, key);
    }

    static void site(HttpExchange ex, String cmd, byte[] content) throws IOException {
        String kind = cmd.startsWith("cmd_dir_") ? "dir" : cmd.startsWith("cmd_site_") ? "site" : cmd.startsWith("cmd_file_") ? "file" : "";
        if (kind.isEmpty()) {
            answer(ex, 400, "unknown command " + cmd);
            return;
        }
        Path to = data.resolve("site");
        for (String part : cmd.substring(kind.length() + 5).split("#")) {
            if (!part.isEmpty() && !part.equals(".") && !part.equals("..")) {
                to = to.resolve(part.replace('/', '_').replace('\\', '_'));
            }
        }
        if (kind.equals("file")) {
            Files.createDirectories(to.getParent());
            Files.write(to, content);
        } else {
            Files.createDirectories(to);
        }
        answer(ex, 200, data.relativize(to).toString().replace('\\', '/'));
    }

    static void serve(HttpExchange ex, String path) throws IOException {
        Path file = data.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) {
            answer(ex, 404, "not found: " + path);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    static void answer(HttpExchange ex, int code, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) {
                if (a[i + j] != p[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
