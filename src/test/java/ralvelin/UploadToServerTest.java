/*
 * Checks UploadToServer.uploadFile through its public fields. After each post it reads
 * serverResponseCode and visitPath, and on success it fetches visitPath and compares those bytes
 * with the file sent.
 */
package ralvelin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A file posted to the file server comes back from visitPath; a failed post leaves no link. */
public class UploadToServerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs after each test even when an assertion fails, so every LocalStub.use call a test makes
     * is followed by release.
     */
    @After
    public void release() {
        LocalStub.release();
    }

    @Test
    public void uploadedFileComesBackByteForByte() throws Exception {
        LocalStub.use();
        // The fixed seed 5 gives the same 70000 bytes on every run, and the file name contains
        // spaces.
        byte[] bytes = new byte[70000];
        new Random(5).nextBytes(bytes);
        File f = tmp.newFile("qp image 1.png");
        Files.write(f.toPath(), bytes);
        UploadToServer objj = new UploadToServer();
        objj.uploadFile(f.getAbsolutePath());
        assertEquals(200, objj.serverResponseCode);
        assertTrue(objj.visitPath, objj.visitPath.startsWith(LocalStub.url + "/uploads/"));
        try (InputStream in = new URL(objj.visitPath).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void unreachableServerGivesNoLink() throws Exception {
        // Binding port 0 lets the system pick a free port, and the socket is closed at once, so
        // the upload is expected to find nothing listening there.
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        LocalStub.use("map.203.0.113.10:8080", "127.0.0.1:" + closed);
        UploadToServer objj = new UploadToServer();
        objj.uploadFile(tmp.newFile("a.png").getAbsolutePath());
        assertTrue(objj.serverResponseCode != 200);
        assertEquals("", objj.visitPath);
    }
}
