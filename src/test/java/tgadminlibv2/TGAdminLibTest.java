/*
 * Runs TGAdminLib against a live PostgreSQL database and reads each result from the glbObj fields
 * and the status code admin.log.error_code. setUp builds the schema libtest once for the class and
 * tearDown drops it, so all tests share one admin object, and rows left by one test remain for the
 * next. The codes expected are 0 on success, 2 when get_generic_ex_2 finds no rows, 3 for an SQL
 * error, 9 when non_select changes nothing and 101 when the server cannot be reached.
 */
package tgadminlibv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The session library against the real PostgreSQL database tgerp (settings default), in its own schema libtest. */
public class TGAdminLibTest {

    static TGAdminLib admin;

    @BeforeClass
    public static void setUp() {
        admin = new TGAdminLib();
        admin.non_select("drop schema if exists libtest cascade");
        admin.non_select("create schema libtest");
        admin.non_select("create table libtest.p(id serial primary key, name text unique, note text)");
        admin.non_select("create table libtest.c(id serial primary key, pid int references libtest.p(id))");
        // The code is checked after all four statements, so an unreachable database stops the
        // class here with a readable message instead of failing in each test.
        assertEquals("the database tgerp must be reachable", 0, admin.log.error_code);
    }

    @AfterClass
    public static void tearDown() {
        admin.non_select("drop schema if exists libtest cascade");
    }

    /**
     * Writes the lines as one UTF-8 file with each line ending in CRLF and runs it through
     * upload_and_exec2. It requires the returned file to exist and returns the error code that run
     * left.
     */
    private static int run(String... lines) throws Exception {
        File f = File.createTempFile("upload", ".txt");
        f.deleteOnExit();
        Files.write(f.toPath(), (String.join("\r\n", lines) + "\r\n").getBytes(StandardCharsets.UTF_8));
        File out = admin.upload_and_exec2(f.getPath());
        out.deleteOnExit();
        assertTrue(out.isFile());
        return admin.log.error_code;
    }

    @Test
    public void selectsFillGenMapByColumnWithNullAsNone() {
        // Results land in genMap, keyed by column position as a string, and each entry lists that
        // column's values in row order, with SQL null read as None. Recs counts the rows, here 2.
        String id = admin.non_select("insert into libtest.p(name, note) values ('g1', null) returning id");
        admin.non_select("insert into libtest.p(name, note) values ('g2', 'x')");
        admin.glbObj.tlvStr2 = "select name, note, id from libtest.p where name like 'g%' order by id";
        admin.get_generic_ex("");
        assertEquals(0, admin.log.error_code);
        assertEquals(Arrays.asList("g1", "g2"), admin.glbObj.genMap.get("1"));
        assertEquals(Arrays.asList("None", "x"), admin.glbObj.genMap.get("2"));
        assertEquals(id, admin.glbObj.genMap.get("3").get(0));
        assertEquals(2, admin.glbObj.Recs);

        admin.glbObj.tlvStr2 = "select name from libtest.p where name = 'none such'";
        admin.get_generic_ex_2("");
        assertEquals(2, admin.log.error_code);
        assertEquals(null, admin.glbObj.genMap.get("1"));

        admin.glbObj.tlvStr2 = "select no_such_column from libtest.p";
        admin.get_generic_ex("");
        assertEquals(3, admin.log.error_code);
    }

    @Test
    public void nonSelectReturnsTheReturningValueAndNineWhenNothingChanged() {
        String id = admin.non_select("insert into libtest.p(name) values ('n1') returning id");
        assertEquals(0, admin.log.error_code);
        assertTrue(Integer.parseInt(id) > 0);
        assertEquals("n1", admin.non_select("update libtest.p set note='y' where id=" + id + " returning name"));
        assertEquals(0, admin.log.error_code);

        // A unique-key clash and an insert refused by on conflict are both expected as 9, the same
        // as an update that matches no row, while a missing table is an SQL error, 3.
        admin.non_select("insert into libtest.p(name) values ('n1')");
        assertEquals("duplicate", 9, admin.log.error_code);
        admin.non_select("insert into libtest.p(name) values ('n1') on conflict (name) do nothing");
        assertEquals("refused by on conflict", 9, admin.log.error_code);
        admin.non_select("update libtest.p set note='z' where id=-1");
        assertEquals("matches nothing", 9, admin.log.error_code);
        admin.non_select("insert into libtest.nowhere values (1)");
        assertEquals(3, admin.log.error_code);
    }

    @Test
    public void uploadAndExecChainsReturnedValuesAndUndoesAFileWithABadLine() throws Exception {
        // Each __X__ is expected to take the value returned by the line before, so c.pid gets the
        // id of u1 and the join yields u1.
        assertEquals(0, run("insert into libtest.p(name) values ('u1') returning id",
                "insert into libtest.c(pid) values ('__X__')"));
        assertEquals("u1", admin.get_sum("select p.name from libtest.c, libtest.p where c.pid=p.id", 1));

        assertEquals("a duplicate line is skipped, its __X__ line too", 8, run(
                "insert into libtest.p(name) values ('u2') returning id",
                "insert into libtest.p(name) values ('u1') returning id",
                "insert into libtest.c(pid) values ('__X__')"));
        assertEquals("1", admin.get_sum("select count(*) from libtest.p where name='u2'", 1));

        assertEquals("stops at line 2: 9*2", 18, run(
                "insert into libtest.p(name) values ('u3')",
                "insert into libtest.nowhere values (1)"));
        assertEquals("0", admin.get_sum("select count(*) from libtest.p where name='u3'", 1));
    }

    @Test
    public void unreachableServerGives101() throws Exception {
        // A settings file naming port 1 on the loopback address takes effect through the
        // tgerp.settings property after the connection is dropped. It is expected to make the
        // select, the update and an uploaded file each end in 101.
        File s = File.createTempFile("tgerp", ".properties");
        s.deleteOnExit();
        Files.write(s.toPath(), "db.url=jdbc:postgresql://127.0.0.1:1/tgerp\ndb.user=postgres\n".getBytes(StandardCharsets.UTF_8));
        String before = System.getProperty("tgerp.settings");
        System.setProperty("tgerp.settings", s.getPath());
        try {
            admin.log.disconnect_connection();
            admin.glbObj.tlvStr2 = "select 1";
            admin.get_generic_ex("");
            assertEquals(101, admin.log.error_code);
            admin.non_select("update libtest.p set note='q'");
            assertEquals(101, admin.log.error_code);
            assertEquals(101, run("insert into libtest.p(name) values ('x1')"));
        } finally {
            // The old property value is restored, or cleared if there was none, so the calls after
            // this block read the earlier settings again.
            if (before == null) {
                System.clearProperty("tgerp.settings");
            } else {
                System.setProperty("tgerp.settings", before);
            }
        }
        admin.glbObj.tlvStr2 = "select 1";
        admin.get_generic_ex("");
        assertEquals("reconnects once the server is back", 0, admin.log.error_code);
    }
}
