/*
 * Checks URLToFile.check_if_upgradable using a local version file named through LocalStub and a
 * published version written under LocalStub.data.
 */
package urltofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Test;
import ralvelin.LocalStub;

/** Default_page_student's upgrade check against the version the version server publishes. */
public class URLToFileTest {

    @After
    public void release() {
        LocalStub.release();
    }

    @Test
    public void upgradableOnlyWhenPublishedVersionIsNewer() throws Exception {
        File local = File.createTempFile("version", ".txt");
        local.deleteOnExit();
        Files.writeString(local.toPath(), "1.9\n");
        LocalStub.use("version.file", local.getPath());
        Path remote = LocalStub.data.resolve("version/version.txt");
        Files.createDirectories(remote.getParent());
        Files.writeString(remote, "1.10");
        // 1.10 counts as newer than 1.9 even though it sorts lower as text, so the parts are
        // expected to be compared as numbers.
        assertTrue(URLToFile.check_if_upgradable());
        // The trailing newline of the local file is not part of the version read.
        assertEquals("1.9", URLToFile.version_local);
        assertEquals("1.10", URLToFile.version_remote);
        // 1.9.0 is not newer than 1.9, so the extra zero part adds nothing.
        Files.writeString(remote, "1.9.0");
        assertFalse(URLToFile.check_if_upgradable());
    }
}
