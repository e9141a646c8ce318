package ralvelin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import trueguidelibrary.TrueGuideLibrary;

/**
 * Posts a file to the file server (New_Login_TGDashboard.upload_url) as multipart/form-data, field "file".
 * The server answers the path the file is published under; visitPath is that path on
 * New_Login_TGDashboard.ext_upload_url, the address the stored file is fetched back from.
 */
public class UploadToServer {

    /** HTTP status of the last upload; 101 when the server could not be reached. */
    public int serverResponseCode = 0;
    /** Address of the last uploaded file; empty when the upload failed. */
    public String visitPath = "";

    public void uploadFile(String path) {
        // Start at 101 with an empty path, so an upload that fails before a response keeps neither
        // a status nor a path from an earlier call.
        serverResponseCode = 101;
        visitPath = "";
        File file = new File(path);
        // The boundary must not occur in the file bytes. It must be the same in the header, the
        // part opening and the closing delimiter.
        String boundary = "----TGUpload" + System.currentTimeMillis();
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(TrueGuideLibrary.mapUrl(New_Login_TGDashboard.upload_url)).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setConnectTimeout(15000);
            con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // This is null for an unknown extension, and then application/octet-stream is sent.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            String head = "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n"
                    + "Content-Type: " + (type == null ? "application/octet-stream" : type) + "\r\n\r\n";
            // The body has to be complete and the stream closed before getResponseCode, which
            // reads the reply.
            try (OutputStream out = con.getOutputStream()) {
                out.write(head.getBytes(StandardCharsets.UTF_8));
                Files.copy(file.toPath(), out);
                // The CRLF before the closing delimiter belongs to the delimiter, not to the file
                // content.
                out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            serverResponseCode = con.getResponseCode();
            if (serverResponseCode == 200) {
                String key = read(con.getInputStream()).trim().replaceFirst("^/+", "");
                // A 200 with an empty body leaves visitPath empty.
                if (!key.isEmpty()) {
                    String base = TrueGuideLibrary.mapUrl(New_Login_TGDashboard.ext_upload_url);
                    visitPath = base + (base.endsWith("/") ? "" : "/") + key;
                }
            }
            con.disconnect();
        } catch (IOException ex) {
            // Errors are logged, not thrown. A missing file also ends here, through Files.copy.
            System.out.println("uploadFile " + path + ": " + ex);
        }
    }

    /**
     * Reads the whole reply as UTF-8 and closes the stream.
     */
    private static String read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            is.transferTo(bo);
            return bo.toString(StandardCharsets.UTF_8);
        }
    }
}
