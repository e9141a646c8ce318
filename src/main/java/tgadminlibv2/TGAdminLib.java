/*
 * Connects the desktop screens to a PostgreSQL database, to a file server reached over HTTP, and
 * to local files. Screens either leave SQL text in glbObj.tlvStr2 or pass SQL with ? parameters;
 * results come back in glbObj.genMap and glbObj.Recs or as lists of row arrays, and each call
 * leaves its outcome in log.error_code for the caller to read afterwards. Batch files run as one
 * transaction with a savepoint for each line and leave a result file beside them. The same session
 * state also drives HTML reports and charts, translation of registered components, attendance
 * requests, syncing form responses from a CSV sheet into enquiry tables, and .xls sheets through
 * the nested Excel class.
 */
package tgadminlibv2;

import com.opencsv.CSVReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import trueguidelibrary.TrueGuideLibrary;

/**
 * The session library: runs the screens' SQL against the PostgreSQL server the settings name, keeps
 * the session state in {@link #glbObj} and the outcome of the last call in {@link #log}.error_code
 * (0 done, 2 no rows, 3 the SQL failed, 8 a batch ran with some lines skipped, 9 no row changed,
 * 9*n a batch stopped at line n, 101 the server cannot be reached).
 */
public class TGAdminLib {

    /**
     * The shared session state: many methods take their inputs from it (tlvStr2, tlvStr, req_type,
     * instid, filepath) and write their results into it.
     */
    public TGAdminGlobal glbObj = new TGAdminGlobal();
    /**
     * Holds the database connection and error_code; each method asks it for the connection at call
     * time rather than keeping its own.
     */
    public TrueGuideLibrary log = new TrueGuideLibrary();
    public Excel excel = new Excel();

    /**
     * Filled by load_counsellor and read by get_couname; teacherid maps to the user's name.
     */
    private final Map<String, String> counsellors = new HashMap<>();

    public TGAdminLib() {
        // Any value other than "true", in any case, gives false.
        glbObj.macid_detect = Boolean.parseBoolean(TrueGuideLibrary.setting("macid_detect", "false").trim());
    }

    // ================================================================= SQL

    private static String val(String s) {
        // SQL NULL reaches the screens as the text "None", so callers compare against "None"
        // rather than null.
        return s == null ? "None" : s;
    }

    private static boolean unreachable(SQLException e) {
        String st = e.getSQLState();
        // SQLSTATE class 08 is a connection exception, 57P01 an administrator shutdown and 57P03 a
        // server that cannot accept connections yet; each means the connection is unusable, not
        // that the SQL was wrong.
        return st != null && (st.startsWith("08") || st.equals("57P01") || st.equals("57P03"));
    }

    /** Sets error_code from a failure: 101 unreachable, 9 duplicate key, 3 otherwise. */
    private void fail(SQLException e, String sql) {
        // An unusable connection is also dropped, so the failure does not stay on a dead
        // connection.
        if (unreachable(e)) {
            log.error_code = 101;
            log.disconnect_connection();
        } else if ("23505".equals(e.getSQLState())) {
            // SQLSTATE 23505 is a unique-key violation; it gets 9, the same code non_select sets
            // when no row changed.
            log.error_code = 9;
        } else {
            log.error_code = 3;
        }
        // The log line holds both the SQL state and the full SQL text.
        log.println("SQL error " + log.error_code + " (" + e.getSQLState() + "): " + e.getMessage() + "\n  in: " + sql);
    }

    /**
     * Every parameter is sent as its toString with Types.OTHER, so PostgreSQL types it from where
     * the ? stands: an Integer 7 goes as "7" and compares with an integer column. Parameters are
     * numbered from 1 in the order given; null becomes an untyped NULL.
     */
    private static void bind(PreparedStatement ps, Object... params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            if (params[i] == null) {
                ps.setNull(i + 1, Types.OTHER);
            } else {
                ps.setObject(i + 1, params[i].toString(), Types.OTHER);
            }
        }
    }

    /**
     * Each row becomes an array of the columns' getString values; SQL NULL stays null here and
     * callers decide how to show it.
     */
    private static List<String[]> read(ResultSet rs) throws SQLException {
        int n = rs.getMetaData().getColumnCount();
        List<String[]> out = new ArrayList<>();
        while (rs.next()) {
            String[] row = new String[n];
            for (int i = 0; i < n; i++) {
                row[i] = rs.getString(i + 1);
            }
            out.add(row);
        }
        return out;
    }

    private static List<String[]> query(Connection c, String sql, Object... params) throws SQLException {
        // try-with-resources closes the statement and result set whether the query returns or
        // throws.
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            bind(ps, params);
            try (ResultSet rs = ps.executeQuery()) {
                return read(rs);
            }
        }
    }

    private static int update(Connection c, String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            bind(ps, params);
            // Returns the number of rows changed.
            return ps.executeUpdate();
        }
    }

    /** A parameterised select of the library's own; null on failure. Leaves genMap alone. error_code 0 or 2. */
    private List<String[]> rows(String sql, Object... params) {
        // Unlike get_generic_ex, an empty result still comes back as an empty list with error_code
        // 2; null is returned only when the SQL failed.
        try {
            List<String[]> r = query(log.getConnection(), sql, params);
            log.error_code = r.isEmpty() ? 2 : 0;
            return r;
        } catch (SQLException e) {
            fail(e, sql);
            return null;
        }
    }

    /** Runs glbObj.tlvStr2; glbObj.genMap maps "1","2",... to the columns' values (SQL NULL as "None"). */
    public void get_generic_ex(String s) {
        // The map and count are reset first, so an empty or failed query leaves no rows from an
        // earlier call behind.
        glbObj.genMap = new HashMap<>();
        glbObj.Recs = 0;
        String sql = glbObj.tlvStr2;
        try (Statement st = log.getConnection().createStatement()) {
            // A statement with no result set, such as an update, is treated as returning no rows.
            if (!st.execute(sql)) {
                log.error_code = 2;
                return;
            }
            try (ResultSet rs = st.getResultSet()) {
                int n = rs.getMetaData().getColumnCount();
                // Values are gathered column by column, so genMap "1" is the first column's list
                // and row k sits at index k of every list. Example: rows (1, 'a') and (2, NULL)
                // give "1" → ["1", "2"], "2" → ["a", "None"], Recs 2.
                List<ArrayList<String>> cols = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    cols.add(new ArrayList<>());
                }
                int count = 0;
                while (rs.next()) {
                    for (int i = 0; i < n; i++) {
                        cols.get(i).add(val(rs.getString(i + 1)));
                    }
                    count++;
                }
                // With no rows the map stays empty and Recs stays 0.
                if (count == 0) {
                    log.error_code = 2;
                    return;
                }
                for (int i = 0; i < n; i++) {
                    glbObj.genMap.put(String.valueOf(i + 1), cols.get(i));
                }
                glbObj.Recs = count;
                log.error_code = 0;
            }
        } catch (SQLException e) {
            fail(e, sql);
        }
    }

    /** The same contract as get_generic_ex. */
    public void get_generic_ex_2(String s) {
        get_generic_ex(s);
    }

    /**
     * For new SQL, whose values go in as parameters (the SQL's ? marks): the rows of a select, each
     * column as a string (SQL NULL as "None"); null when it failed. error_code 0, 2 no rows, 3 or 101.
     */
    public List<String[]> select_rows(String sql, Object... params) {
        // NULLs are replaced in place in the returned arrays.
        List<String[]> r = rows(sql, params);
        for (int k = 0; r != null && k < r.size(); k++) {
            String[] row = r.get(k);
            for (int i = 0; i < row.length; i++) {
                row[i] = val(row[i]);
            }
        }
        return r;
    }

    /** get_generic_ex for new SQL with its values as parameters: the same genMap and error codes. */
    public void get_generic_ex_p(String sql, Object... params) {
        // Reset as in get_generic_ex, so a failure leaves an empty map and Recs 0.
        glbObj.genMap = new HashMap<>();
        glbObj.Recs = 0;
        List<String[]> r = select_rows(sql, params);
        // The column count comes from the first row; with no rows the map stays empty.
        for (int i = 0; r != null && !r.isEmpty() && i < r.get(0).length; i++) {
            ArrayList<String> col = new ArrayList<>();
            for (String[] row : r) {
                col.add(row[i]);
            }
            glbObj.genMap.put(String.valueOf(i + 1), col);
        }
        glbObj.Recs = r == null ? 0 : r.size();
    }

    /** non_select for new SQL with its values as parameters: the same returning value and error codes. */
    public String non_select_p(String sql, Object... params) {
        try (PreparedStatement ps = log.getConnection().prepareStatement(sql)) {
            bind(ps, params);
            String ret = "";
            int count = 0;
            // With a returning clause the statement yields a result set: the first row's first
            // column is the value returned, and the rows are counted.
            if (ps.execute()) {
                try (ResultSet rs = ps.getResultSet()) {
                    while (rs.next()) {
                        if (count++ == 0) {
                            ret = val(rs.getString(1));
                        }
                    }
                }
            } else {
                // Without one, the count is the number of rows changed.
                count = ps.getUpdateCount();
            }
            // No row returned or changed gives 9.
            log.error_code = count == 0 ? 9 : 0;
            return ret;
        } catch (SQLException e) {
            fail(e, sql);
            return "";
        }
    }

    private static boolean isDml(String sql) {
        // Judged by the leading keyword only; "with" covers statements that start with a common
        // table expression.
        String h = sql.trim().toLowerCase(Locale.ROOT);
        return h.startsWith("insert") || h.startsWith("update") || h.startsWith("delete") || h.startsWith("with");
    }

    /**
     * Runs one insert, update or delete (or DDL). Returns the first value of its returning clause, else "".
     * error_code 0 done, 9 no row changed (no match, or refused as a duplicate), 3 failed, 101 unreachable.
     */
    public String non_select(String sql) {
        // A null or blank string is refused with 3 without reaching the server.
        if (sql == null || sql.trim().isEmpty()) {
            log.error_code = 3;
            log.println("non_select: empty SQL");
            return "";
        }
        try (Statement st = log.getConnection().createStatement()) {
            String ret = "";
            int count;
            if (st.execute(sql)) {
                try (ResultSet rs = st.getResultSet()) {
                    count = 0;
                    while (rs.next()) {
                        if (count++ == 0) {
                            ret = val(rs.getString(1));
                        }
                    }
                }
            } else {
                count = st.getUpdateCount();
            }
            // A string holding several statements yields several results: each further result set
            // adds 1 and each further update count adds its rows, until JDBC reports no more
            // results and an update count of -1. Example: two updates changing 0 and 2 rows give 0
            // + 2 = 2, so error_code 0.
            for (boolean more = st.getMoreResults(); more || st.getUpdateCount() != -1; more = st.getMoreResults()) {
                count += more ? 1 : st.getUpdateCount();
            }
            // 9 needs both no row at all and a DML keyword at the start; a create table, whose
            // count is 0, gives 0.
            log.error_code = count == 0 && isDml(sql) ? 9 : 0;
            return ret;
        } catch (SQLException e) {
            fail(e, sql);
            return "";
        }
    }

    public String non_select_incm_all(String sql) {
        // Same behaviour, results and error codes as non_select.
        return non_select(sql);
    }

    /** Column col (1-based) of the first row of sql; "0" when no row or NULL, "-1" when the query failed. */
    public String get_sum(String sql, int col) {
        try (Statement st = log.getConnection().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            // col is 1-based; only the first row is read.
            String v = rs.next() ? rs.getString(col) : null;
            // error_code is 0 even when there was no row, so "0" alone does not show whether a row
            // existed; only "-1" marks a failed query.
            log.error_code = 0;
            return v == null ? "0" : v;
        } catch (SQLException e) {
            fail(e, sql);
            return "-1";
        }
    }

    // ================================================================= batches

    /** Runs a file of statements, one a line (CRLF); see runBatch. */
    public File upload_and_exec2(String path) {
        return runBatch(path);
    }

    public File upload_and_exec(String path) {
        return runBatch(path);
    }

    /**
     * Runs the lines of a file in one transaction, each line in its own savepoint, and writes the outcome
     * of every line to &lt;name&gt;_result.txt beside it (returned). A line that changes no row, is refused
     * as a duplicate, or names __X__ when the line before returned nothing is skipped (error_code 8 at the
     * end); any other failure at line n undoes the whole file (error_code 9*n); 101 unreachable.
     * Plain files hold SQL, __X__ standing for the value the previous line returned. Files named
     * __staff__leave_allot* hold "instid#yearid#usrid#TYPE~count#..." leave allotments; files named
     * __reflect__demand__stud* hold "instid,maininstid,batchid,usrid,studid,classid,secdesc,profid,date"
     * and reflect each student's bound fee profile as demand entries.
     */
    private File runBatch(String path) {
        File in = new File(path).getAbsoluteFile();
        String name = in.getName();
        // "load.sql" gives "load_result.txt"; a name with no dot is kept whole.
        String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        File out = new File(in.getParentFile(), base + "_result.txt");
        StringBuilder rep = new StringBuilder("Result of " + in + "\r\n");
        List<String> lines = new ArrayList<>();
        try {
            for (String l : new String(Files.readAllBytes(in.toPath()), StandardCharsets.UTF_8).split("\r?\n")) {
                if (!l.trim().isEmpty()) {
                    lines.add(l);
                }
            }
        } catch (IOException e) {
            // An unreadable file still gets a report, with error_code 3 and no database work.
            log.error_code = 3;
            rep.append("cannot read the file: ").append(e).append("\r\n");
            return writeReport(out, rep);
        }
        boolean tolerated = false;
        int failedLine = 0;
        Connection c = null;
        try {
            c = log.getConnection();
            // Autocommit is off so the whole file is one transaction; the finally block turns it
            // back on.
            c.setAutoCommit(false);
            // Carries the value the previous line returned, for __X__ in the next line.
            String prev = null;
            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i);
                int no = i + 1;
                // PostgreSQL refuses further statements in a transaction after an error until it
                // is rolled back; rolling back to this savepoint undoes only the failing line and
                // keeps the earlier ones.
                Savepoint sp = c.setSavepoint();
                try {
                    String[] r;
                    // The file name's prefix decides how every line is read.
                    if (name.startsWith("__staff__leave_allot")) {
                        r = leaveLine(c, line);
                    } else if (name.startsWith("__reflect__demand__stud")) {
                        r = demandLine(c, line);
                    } else {
                        r = sqlLine(c, line, prev);
                    }
                    c.releaseSavepoint(sp);
                    // A skipped line returns no value, so a following line that uses __X__ is
                    // skipped as well.
                    prev = r[1];
                    if (r[0] != null) {
                        tolerated = true;
                        rep.append("line ").append(no).append(": skipped, ").append(r[0]).append("\r\n");
                    } else {
                        rep.append("line ").append(no).append(": done").append(r[1] == null ? "" : ", returned " + r[1]).append("\r\n");
                    }
                } catch (SQLException e) {
                    if (unreachable(e)) {
                        // A lost connection is rethrown to the outer catch, which undoes the whole
                        // file and reports 101.
                        throw e;
                    }
                    c.rollback(sp);
                    prev = null;
                    // A duplicate is undone alone and the batch goes on with the next line.
                    if ("23505".equals(e.getSQLState())) {
                        tolerated = true;
                        rep.append("line ").append(no).append(": skipped, already present\r\n");
                        continue;
                    }
                    // Any other failure stops the loop at this line.
                    failedLine = no;
                    rep.append("line ").append(no).append(": ERROR ").append(e.getMessage()).append("\r\n   ").append(line).append("\r\n");
                    break;
                }
            }
            if (failedLine > 0) {
                c.rollback();
                log.error_code = 9 * failedLine;
                rep.append("nothing saved: the file stopped at line ").append(failedLine).append("\r\n");
            } else {
                c.commit();
                // 8 when at least one line was skipped, else 0.
                log.error_code = tolerated ? 8 : 0;
                rep.append(lines.size()).append(" lines processed\r\n");
            }
        } catch (SQLException e) {
            if (c != null) {
                // The rollback may itself fail if the connection has gone; fail then records the
                // cause.
                try {
                    c.rollback();
                } catch (SQLException ignore) {
                    // the connection is gone
                }
            }
            fail(e, "batch " + in);
            rep.append("nothing saved: ").append(e.getMessage()).append("\r\n");
        } finally {
            // Autocommit is always restored, so later single statements commit on their own; if
            // that is impossible the connection is dropped.
            if (c != null) {
                try {
                    c.setAutoCommit(true);
                } catch (SQLException ignore) {
                    log.disconnect_connection();
                }
            }
        }
        // The report is written on every path, including a failure before any line ran.
        return writeReport(out, rep);
    }

    private File writeReport(File out, StringBuilder rep) {
        // A failed write is only logged; the file is returned even if it was not written.
        try {
            Files.write(out.toPath(), rep.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            log.println("cannot write " + out + ": " + e);
        }
        return out;
    }

    /** {skip reason or null, returned value or null} */
    private static String[] sqlLine(Connection c, String line, String prev) throws SQLException {
        // Every __X__ in the line is replaced by the previous line's value. Example: prev "42"
        // turns "values (__X__)" into "values (42)".
        if (line.contains("__X__")) {
            if (prev == null) {
                return new String[]{"the line before returned no value for __X__", null};
            }
            line = line.replace("__X__", prev);
        }
        try (Statement st = c.createStatement()) {
            String ret = null;
            int count;
            // Only the first result is read here, unlike non_select; with no rows ret stays null,
            // which makes a following __X__ line skip.
            if (st.execute(line)) {
                try (ResultSet rs = st.getResultSet()) {
                    count = 0;
                    while (rs.next()) {
                        if (count++ == 0) {
                            ret = rs.getString(1);
                        }
                    }
                }
            } else {
                count = st.getUpdateCount();
            }
            // A DML line that changed nothing is a skip (tolerated), not a failure.
            if (count == 0 && isDml(line)) {
                return new String[]{"no row changed", null};
            }
            return new String[]{null, ret};
        }
    }

    private static String[] leaveLine(Connection c, String line) throws SQLException {
        // Example: "5#2#77#CL~12#SL~6" sets totalleaves 12 for type CL and 6 for SL for usrid 77,
        // instid 5 and batchid 2, the yearid field being stored as batchid.
        String[] f = line.trim().split("#");
        if (f.length < 4) {
            // A malformed line is thrown as an SQLException with no 23505 state, so runBatch
            // treats it as a failure and undoes the file.
            throw new SQLException("expected instid#yearid#usrid#TYPE~count...");
        }
        for (int i = 3; i < f.length; i++) {
            String[] tc = f[i].split("~");
            if (tc.length != 2) {
                throw new SQLException("expected TYPE~count, found " + f[i]);
            }
            int n = update(c, "update trueguide.tteacherleavetbl set totalleaves=? where instid::text=? and batchid::text=? and usrid::text=? and leavetype=?",
                    tc[1], f[0], f[1], f[2], tc[0]);
            // No row was updated, so this user has no row for this leave type yet and one is
            // inserted.
            if (n == 0) {
                update(c, "insert into trueguide.tteacherleavetbl(instid,batchid,usrid,leavetype,totalleaves) values (?,?,?,?,?)",
                        f[0], f[1], f[2], tc[0], tc[1]);
            }
        }
        return new String[]{null, null};
    }

    private static String[] demandLine(Connection c, String line) throws SQLException {
        // The -1 limit keeps trailing empty fields, so an empty date still gives nine fields.
        String[] f = line.trim().split(",", -1);
        if (f.length < 9) {
            throw new SQLException("expected instid,maininstid,batchid,usrid,studid,classid,secdesc,profid,date");
        }
        String instid = f[0], main = f[1], batch = f[2], usrid = f[3], studid = f[4], classid = f[5], sec = f[6], profid = f[7], dt = f[8];
        // A demand entry (enttype 3 with a pfeesid other than -1) already recorded for this
        // student and profile means the line is skipped.
        if (!query(c, "select 1 from trueguide.tstudfeestranstbl where studid::text=? and profid::text=? and instid::text=? and enttype::text='3' and pfeesid::text!='-1' limit 1",
                studid, profid, instid).isEmpty()) {
            return new String[]{"demand already reflected for student " + studid, null};
        }
        List<String[]> fees = query(c, "select pfeesid, particulars, amount, tag from trueguide.tstudfeestructuretbl where studid::text=? and profid::text=? and instid::text=?",
                studid, profid, instid);
        // A student with no bound fee structure is skipped, not failed.
        if (fees.isEmpty()) {
            return new String[]{"no fee structure bound for student " + studid, null};
        }
        // One demand row is inserted for each fee head: a NULL amount becomes "0" and a NULL tag
        // "NA", while enttype, head, prev and lentry are fixed.
        for (String[] p : fees) {
            update(c, "insert into trueguide.tstudfeestranstbl(instid,studid,usrid,batchid,classid,secdesc,transdate,feespaid,enttype,head,remark,headtag,pfeesid,profid,nonacademicinstid,prev,lentry)"
                    + " values (?,?,?,?,?,?,?,?,'3','PROFILE',?,?,?,?,?,'FINANCE','1')",
                    instid, studid, usrid, batch, classid, sec, dt, p[2] == null ? "0" : p[2], p[1], p[3] == null ? "NA" : p[3], p[0], profid, main);
        }
        return new String[]{null, null};
    }

    /** Publishes the CSV on the file server as stud_perf/&lt;name&gt;; returns a file holding the address (or the failure). */
    public File upload_and_exec4_stud_perf(String csvPath, String name) {
        File csv = new File(csvPath).getAbsoluteFile();
        // The report sits beside the CSV as "<csv name>_upload.txt".
        File out = new File(csv.getParentFile(), csv.getName() + "_upload.txt");
        StringBuilder rep = new StringBuilder();
        try {
            String where = upload_file("/stud_perf/" + name, csv.getPath());
            // upload_file returns "" on failure and has already set error_code.
            if (where.isEmpty()) {
                rep.append("upload refused (error ").append(log.error_code).append(")\r\n");
            } else {
                // The report holds the address fileUrl gives for that path, not the server's
                // answer.
                rep.append(fileUrl("/stud_perf/" + name)).append("\r\n");
            }
        } catch (RuntimeException e) {
            // Runtime failures such as a bad path become error_code 3.
            log.error_code = 3;
            rep.append(e).append("\r\n");
        }
        return writeReport(out, rep);
    }

    // ================================================================= server clock

    private Long serverMillis() {
        // The time comes from the database server in milliseconds since the epoch; null when the
        // query fails.
        List<String[]> r = rows("select (extract(epoch from clock_timestamp())*1000)::bigint");
        return r == null || r.isEmpty() ? null : Long.valueOf(r.get(0)[0]);
    }

    /** glbObj.server_epoch = the database server's clock in seconds. */
    public void get_epoch_from_server() throws IOException {
        Long ms = serverMillis();
        if (ms == null) {
            throw new IOException("database server clock unavailable, error " + log.error_code);
        }
        // Integer division truncates to whole seconds.
        glbObj.server_epoch = String.valueOf(ms / 1000L);
    }

    /** glbObj.sysDate (yyyy-MM-dd) and sysTime (HH:mm:ss) from the database server's clock, else this machine's. */
    public void set_system_date_and_time() {
        Long ms = serverMillis();
        // Falls back to this machine's clock when the database cannot answer; both formats use
        // this machine's default time zone.
        Date d = new Date(ms == null ? System.currentTimeMillis() : ms);
        glbObj.sysDate = new SimpleDateFormat("yyyy-MM-dd").format(d);
        glbObj.sysTime = new SimpleDateFormat("HH:mm:ss").format(d);
    }

    // ================================================================= reports

    public String getCwd() {
        // Several paths in this class are built under this normalised working directory.
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    private void writeHtml(String path, String html) {
        try {
            // Backslashes become slashes, and missing parent folders are created before writing.
            File f = new File(path.replace('\\', '/'));
            if (f.getAbsoluteFile().getParentFile() != null) {
                f.getAbsoluteFile().getParentFile().mkdirs();
            }
            // A null report writes an empty file.
            try (FileWriter w = new FileWriter(f, StandardCharsets.UTF_8)) {
                w.write(html == null ? "" : html);
            }
            log.error_code = 0;
        } catch (IOException e) {
            log.error_code = 3;
            log.println("cannot write report " + path + ": " + e);
        }
    }

    /** Writes the report to glbObj.htmlPath (the callers show that file). */
    public void create_report_new(String html) {
        String path = glbObj.htmlPath;
        // Without a path the report goes to report.html in the working directory, and that path is
        // kept in glbObj.htmlPath for the caller.
        if (path == null || path.trim().isEmpty()) {
            path = new File(getCwd(), "report.html").getPath();
            glbObj.htmlPath = path;
        }
        writeHtml(path, html);
    }

    /** Writes the report to glbObj.filepath + "/" + fileName (where the callers open it), or to fileName when absolute. */
    public void createReport(String html, String fileName) {
        // A relative name is joined to glbObj.filepath.
        writeHtml(new File(fileName).isAbsolute() ? fileName : glbObj.filepath + "/" + fileName, html);
    }

    public String get_bage_break() {
        return "<p style=\"page-break-after: always;\"></p>\n";
    }

    /**
     * The order must match the assignments in header: index 0 goes to socity_name, index 9 to
     * inst_Place.
     */
    private static final String[] HDR_COLS = {"societyname", "address", "email", "contact", "stream", "dise", "regno", "website", "affiliatedto", "area"};

    private void header(String instid) {
        List<String[]> r = rows("select " + String.join(",", HDR_COLS) + " from trueguide.pinsttbl where instid::text=?", instid);
        // With no row or a failed query, the glbObj fields keep whatever an earlier call put
        // there.
        if (r == null || r.isEmpty()) {
            return;
        }
        String[] v = r.get(0);
        // Each NULL column becomes "None".
        glbObj.socity_name = val(v[0]);
        glbObj.inst_address = val(v[1]);
        glbObj.inst_email_and_website = val(v[2]);
        glbObj.inst_contact = val(v[3]);
        glbObj.inst_stream = val(v[4]);
        glbObj.inst_dise = val(v[5]);
        glbObj.inst_regno = val(v[6]);
        glbObj.inst_website = val(v[7]);
        glbObj.inst_affiliationTo = val(v[8]);
        glbObj.inst_Place = val(v[9]);
    }

    /** Society and address details of glbObj.instid into glbObj.socity_name, inst_address, ... */
    public void get_socity_header_details() {
        header(String.valueOf(glbObj.instid));
    }

    public void get_socity_header_details_3(String instid) {
        header(instid);
    }

    /** glbObj.left_logo_link / right_logo_link: the society and institute logos of instid on the file server. */
    public void get_logo_links(String instid) {
        // Both links are server paths turned into fetch addresses by fileUrl.
        glbObj.left_logo_link = fileUrl("/var/trueguide/" + instid + "/soclogo/logo.png");
        glbObj.right_logo_link = fileUrl("/var/trueguide/" + instid + "/logo/logo.png");
    }

    /** A report header: society logo, society and unit names, unit logo. */
    public String get_header_and_logo() {
        // The current unit is used when set; empty, "null" or "-1" falls back to glbObj.instid.
        String inst = String.valueOf(glbObj.non_academic_instid_cur);
        if (inst.isEmpty() || inst.equals("null") || inst.equals("-1")) {
            inst = String.valueOf(glbObj.instid);
        }
        get_logo_links(inst);
        header(inst);
        String name = "";
        List<String[]> r = rows("select instname from trueguide.pinsttbl where instid::text=?", inst);
        if (r != null && !r.isEmpty()) {
            name = val(r.get(0)[0]);
        }
        // A local copy under the working directory wins over the server link.
        String soc = new File(getCwd() + "/images/soclogo/" + inst + "/logo.png").isFile() ? getCwd() + "/images/soclogo/" + inst + "/logo.png" : glbObj.left_logo_link;
        String ins = new File(getCwd() + "/images/logo/" + inst + "/logo.png").isFile() ? getCwd() + "/images/logo/" + inst + "/logo.png" : glbObj.right_logo_link;
        // Names and address are escaped; the image paths are not.
        return "<table border=\"0\" align=\"center\" style=\"width: 1000px;\"><tr>"
                + "<td align=\"left\"><img src=\"" + soc + "\" alt=\"Society Logo\" style=\"width:100px; height:100px;\"></td>"
                + "<td align=\"center\"><p><span style=\"font-size:22px;\"><b>" + esc(glbObj.socity_name) + "</b></span></p>"
                + "<p><span style=\"font-size:26px;\"><b>" + esc(name) + "</b></span></p>"
                + "<p>" + esc(glbObj.inst_address) + "</p></td>"
                + "<td align=\"right\"><img src=\"" + ins + "\" alt=\"Institute Logo\" style=\"width:100px; height:100px;\"></td>"
                + "</tr></table>\n";
    }

    private static String esc(Object o) {
        String s = String.valueOf(o);
        // "&" is replaced first so the entities added after it are not escaped again. Example:
        // "a<b" gives "a&lt;b"; null gives "null".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ----------------------------------------------------------------- charts (plain HTML, no script)

    private static final String[] COLORS = {"#3366cc", "#dc3912", "#ff9900", "#109618", "#990099", "#0099c6", "#dd4477", "#66aa00"};

    private static double num(Object o) {
        try {
            // Anything that is not a number, null included, counts as 0.
            return Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private static String bar(double v, double max, int px, String color) {
        // The width scales v against max. Example: v 30, max 120, px 400 gives 100 pixels; a
        // negative v or a max of 0 draws no bar but still prints the value.
        int w = max <= 0 ? 0 : (int) Math.round(px * Math.max(v, 0) / max);
        return "<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\"><tr>"
                + (w > 0 ? "<td bgcolor=\"" + color + "\" width=\"" + w + "\" height=\"14\"></td>" : "")
                + "<td>&nbsp;" + fmt(v) + "</td></tr></table>";
    }

    private static String fmt(double v) {
        // Whole numbers lose their decimals: 12.0 gives "12" and 12.345 gives "12.35".
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    /** A bar (or, with type "Pie", share) chart of y over x as an HTML block named div (fn names it for scripts). */
    public String get_2d_bar(List x, List y, String title, String xlabel, String ylabel, String fn, String div,
            int width, int height, String opt1, String type, String opt2) {
        // max scales the plain bars; negatives count as 0 in the total used for shares.
        double max = 0, total = 0;
        for (Object o : y) {
            max = Math.max(max, num(o));
            total += Math.max(num(o), 0);
        }
        // With type "Pie" each row shows its percentage share on a 300 pixel scale. Example: y [1,
        // 3] gives 25 and 75, bars of 75 and 225 pixels.
        boolean pie = "Pie".equalsIgnoreCase(type);
        StringBuilder sb = new StringBuilder("<div class=\"chart\" data-fn=\"" + esc(fn) + "\" data-for=\"" + esc(div) + "\">");
        sb.append("<table border=\"0\" align=\"center\"><tr><th colspan=\"2\">").append(esc(title)).append("</th></tr>");
        sb.append("<tr><td><b>").append(esc(xlabel)).append("</b></td><td><b>").append(esc(pie ? ylabel + " (share)" : ylabel)).append("</b></td></tr>");
        // Pairs are drawn only up to the shorter list.
        for (int i = 0; i < x.size() && i < y.size(); i++) {
            double v = num(y.get(i));
            // Share bars take colours in turn from the eight, while plain bars all use the first.
            String c = COLORS[i % COLORS.length];
            sb.append("<tr><td>").append(esc(x.get(i))).append("</td><td>")
                    .append(pie ? bar(total <= 0 ? 0 : 100.0 * Math.max(v, 0) / total, 100, 300, c) : bar(v, max, 400, COLORS[0]))
                    .append("</td></tr>");
        }
        return sb.append("</table></div>\n").toString();
    }

    public String get_2d_bar1(List x, List y, String title, String ylabel, String xlabel, String fn, String div, int height) {
        // Takes ylabel before xlabel but passes them in get_2d_bar's order, with the plain bar
        // type.
        return get_2d_bar(x, y, title, xlabel, ylabel, fn, div, 800, height, "", "", "");
    }

    /** Grouped bars: for each x key, the values of series[key] (graph_YKey_Vals: yKeyList names, yValueList values). */
    public String get_2d_multi_chart(List x, HashMap<String, graph_YKey_Vals> series, String title, String xlabel, String ylabel,
            String fn, String div, int width, int height, String type, String legend) {
        // A first pass collects the series names in first-seen order and one max over all groups,
        // so every bar shares a scale.
        List<String> names = new ArrayList<>();
        double max = 0;
        for (Object k : x) {
            // Groups are looked up by String.valueOf of each x key; a key with no group draws an
            // empty row.
            graph_YKey_Vals g = series == null ? null : series.get(String.valueOf(k));
            if (g == null) {
                continue;
            }
            for (int i = 0; g.yKeyList != null && i < g.yKeyList.size(); i++) {
                String n = String.valueOf(g.yKeyList.get(i));
                if (!names.contains(n)) {
                    names.add(n);
                }
            }
            for (int i = 0; g.yValueList != null && i < g.yValueList.size(); i++) {
                max = Math.max(max, num(g.yValueList.get(i)));
            }
        }
        StringBuilder sb = new StringBuilder("<div class=\"chart\" data-fn=\"" + esc(fn) + "\" data-for=\"" + esc(div) + "\">");
        sb.append("<table border=\"0\" align=\"center\"><tr><th colspan=\"2\">").append(esc(title)).append("</th></tr><tr><td colspan=\"2\">");
        // The legend gives each name the colour of its index.
        for (int i = 0; i < names.size(); i++) {
            sb.append("<font color=\"").append(COLORS[i % COLORS.length]).append("\">&#9632;</font> ").append(esc(names.get(i))).append("&nbsp;&nbsp;");
        }
        sb.append("</td></tr><tr><td><b>").append(esc(xlabel)).append("</b></td><td><b>").append(esc(ylabel)).append("</b></td></tr>");
        for (Object k : x) {
            graph_YKey_Vals g = series == null ? null : series.get(String.valueOf(k));
            sb.append("<tr><td>").append(esc(k)).append("</td><td>");
            for (int i = 0; g != null && g.yKeyList != null && i < g.yKeyList.size(); i++) {
                // A name without a matching value draws as 0.
                double v = g.yValueList != null && i < g.yValueList.size() ? num(g.yValueList.get(i)) : 0;
                // The colour comes from the name's legend index, so a series keeps its colour in
                // every group.
                sb.append(bar(v, max, 400, COLORS[names.indexOf(String.valueOf(g.yKeyList.get(i))) % COLORS.length]));
            }
            sb.append("</td></tr>");
        }
        return sb.append("</table></div>\n").toString();
    }

    // ================================================================= translation

    /** Registers a component (label, button, check box) of the current screen under its key (glbObj.langObj / langObjType). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void register(int key, Object comp, String type) {
        ((Map) TGAdminGlobal.langObj).put(key, comp);
        ((Map) TGAdminGlobal.langObjType).put(key, type);
    }

    /**
     * The three add_ methods register a component under its int key with its kind; do_translate
     * later reads them back.
     */
    public void add_lable(int key, JComponent l) {
        register(key, l, "LABEL");
    }

    public void add_button(int key, JComponent b) {
        register(key, b, "BUTTON");
    }

    public void add_checkbox(int key, JComponent b) {
        register(key, b, "CHECKBOX");
    }

    /**
     * When a language is chosen (setting language), gives each registered component its text in that
     * language: from the file lang/&lt;language&gt;.properties (./lang/ or the classpath), by
     * "&lt;screenid&gt;.&lt;key&gt;" or by the English text, or from String-to-String entries the screen
     * put in glbObj.langObj. Otherwise the texts stay as they are.
     */
    @SuppressWarnings("rawtypes")
    public void do_translate() {
        // With no language setting the texts stay as they are.
        String lang = TrueGuideLibrary.setting("language", "").trim();
        if (lang.isEmpty()) {
            return;
        }
        Properties words = new Properties();
        // A file in ./lang wins over one on the classpath; if neither exists, only the screen's
        // own word pairs are used.
        File f = new File("lang/" + lang + ".properties");
        try (InputStream in = f.isFile() ? Files.newInputStream(f.toPath()) : TGAdminLib.class.getResourceAsStream("/lang/" + lang + ".properties")) {
            if (in != null) {
                words.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            log.println("translation file " + lang + ": " + e);
        }
        // langObj holds both int keys mapped to components and String pairs of words; the String
        // pairs are added over the file's entries, so they win.
        Map reg = TGAdminGlobal.langObj;
        for (Object k : reg.keySet()) {
            Object v = reg.get(k);
            if (k instanceof String && v instanceof String) {
                words.setProperty((String) k, (String) v);
            }
        }
        String screen = String.valueOf(TGAdminGlobal.screenid);
        // Iterates over a copy of the keys.
        for (Object k : new ArrayList<Object>(reg.keySet())) {
            Object c = reg.get(k);
            // Only labels and buttons carry a text to change; other entries, String pairs
            // included, are passed over.
            String text = c instanceof JLabel ? ((JLabel) c).getText() : c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
            if (text == null) {
                continue;
            }
            // The screen-specific key wins over the plain English text. Example: screen 12, key 3,
            // label "Name" looks up "12.3" and then "Name".
            String t = words.getProperty(screen + "." + k, words.getProperty(text.trim()));
            if (t == null) {
                continue;
            }
            if (c instanceof JLabel) {
                ((JLabel) c).setText(t);
            } else {
                ((AbstractButton) c).setText(t);
            }
        }
    }

    // ================================================================= files (the file server stand-in)

    private static String stubUrl() {
        String u = TrueGuideLibrary.setting("stub.url", "http://127.0.0.1:8765").trim();
        // A trailing slash is removed so paths appended later begin with one.
        return u.endsWith("/") ? u.substring(0, u.length() - 1) : u;
    }

    private static String encPath(String p) {
        StringBuilder sb = new StringBuilder();
        // Each segment is encoded separately, and "+" becomes "%20" because URLEncoder uses form
        // encoding. Example: "\var\a b.png" gives "/var/a%20b.png"; empty segments are dropped.
        for (String part : p.replace('\\', '/').split("/")) {
            if (!part.isEmpty()) {
                sb.append('/').append(URLEncoder.encode(part, StandardCharsets.UTF_8).replace("+", "%20"));
            }
        }
        return sb.toString();
    }

    /** The address a server path is fetched from: files stored by upload_file live under /site on the file server. */
    private static String fileUrl(String serverPath) {
        // Full addresses go through TrueGuideLibrary.mapUrl; server paths are fetched under /site.
        if (serverPath.startsWith("http://") || serverPath.startsWith("https://")) {
            return TrueGuideLibrary.mapUrl(serverPath);
        }
        return stubUrl() + "/site" + encPath(serverPath);
    }

    /** GET; null when the server answers 404; IOException when it cannot be reached. */
    private static byte[] httpGet(String url) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        // 10 seconds to connect and 30 to read.
        con.setConnectTimeout(10000);
        con.setReadTimeout(30000);
        try {
            int code = con.getResponseCode();
            // Only 404 means the file is absent; any other status other than 200 throws.
            if (code == 404) {
                return null;
            }
            if (code != 200) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = con.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            // The connection is released on every path.
            con.disconnect();
        }
    }

    private File saveTo(byte[] data, File f) throws IOException {
        if (f.getParentFile() != null) {
            f.getParentFile().mkdirs();
        }
        Files.write(f.toPath(), data);
        return f;
    }

    private File localFile(String local) {
        String l = local.replace('\\', '/');
        // A path already under the working directory is kept; any other, even one starting with
        // "/", is placed under the working directory.
        return l.startsWith(getCwd() + "/") ? new File(l) : new File(getCwd(), l);
    }

    /** Fetches serverPath (a path on the file server, or an address) into local (under the working directory); null when absent. */
    public File Download_File(String serverPath, String local) throws IOException {
        byte[] data;
        try {
            // For server paths the /site address is tried first, then the same path at the
            // server's root.
            data = httpGet(fileUrl(serverPath));
            if (data == null && !serverPath.startsWith("http")) {
                data = httpGet(stubUrl() + encPath(serverPath));
            }
        } catch (IOException e) {
            // Any network failure is reported as 101 and rethrown to the caller.
            log.error_code = 101;
            throw e;
        }
        if (data == null) {
            log.error_code = 2;
            return null;
        }
        log.error_code = 0;
        return saveTo(data, localFile(local));
    }

    /** Stores the local file on the file server under serverPath; returns where it was stored, "" on failure. */
    public String upload_file(String serverPath, String localPath) {
        // The server path becomes the part's file name, its segments joined by "#". Example:
        // "/stud_perf/x.csv" gives "cmd_file_stud_perf#x.csv".
        String cmd = "cmd_file_" + String.join("#", Arrays.stream(serverPath.replace('\\', '/').split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new));
        String boundary = "----TGLib" + System.nanoTime();
        try {
            byte[] body = Files.readAllBytes(new File(localPath).toPath());
            HttpURLConnection con = (HttpURLConnection) new URL(stubUrl() + "/upload").openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setConnectTimeout(10000);
            con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            String type = URLConnection.guessContentTypeFromName(localPath);
            try (OutputStream out = con.getOutputStream()) {
                // One multipart part named "file" carries the whole file, with a type guessed from
                // its name.
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + cmd + "\"\r\nContent-Type: "
                        + (type == null ? "application/octet-stream" : type) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            int code = con.getResponseCode();
            String answer;
            // On an error status the body comes from the error stream, which may be null.
            try (InputStream in = code == 200 ? con.getInputStream() : con.getErrorStream()) {
                answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            con.disconnect();
            log.error_code = code == 200 ? 0 : 3;
            // On success the server's trimmed answer is returned.
            return code == 200 ? answer : "";
        } catch (IOException e) {
            // 101 when the local file exists, so the failure was in the transfer; 3 when it is
            // missing.
            log.error_code = new File(localPath).isFile() ? 101 : 3;
            log.println("upload_file " + localPath + ": " + e);
            return "";
        }
    }

    private String photoKey() {
        // Batch, class, section and roll number joined by "_" name the student's photo.
        return glbObj.selected_batchid + "_" + glbObj.classname_search + "_" + glbObj.secname_search + "_" + glbObj.roll_num_id;
    }

    /** glbObj.tmpPath = where this student's photo is kept (images/student_photos/&lt;instid&gt;/...). */
    public String getStudentphotoPath() {
        // Characters that Windows refuses in file names become "_". Example: class "X/A" gives
        // "X_A". The folder is created.
        File f = new File(getCwd() + "/images/student_photos/" + glbObj.instid + "/" + photoKey().replaceAll("[\\\\/:*?\"<>|]", "_") + ".png");
        f.getParentFile().mkdirs();
        glbObj.tmpPath = f.getPath();
        return glbObj.tmpPath;
    }

    /** glbObj.tmpPath = this student's ID-card photo (images/id_photos/...), taken from the student photo when it has none. */
    public String getIdPhotoPath() {
        File photo = new File(getStudentphotoPath());
        File f = new File(getCwd() + "/images/id_photos/" + glbObj.instid + "/" + photo.getName());
        f.getParentFile().mkdirs();
        // The student photo is copied only when there is no ID photo yet and the student photo
        // exists.
        if (!f.isFile() && photo.isFile()) {
            log.copyImgFile(photo.getPath(), f.getPath());
        }
        glbObj.tmpPath = f.getPath();
        return glbObj.tmpPath;
    }

    /** glbObj.hdrPath = the library's report header image; returns it as a file: address. */
    public String getHdrPath() {
        // The folder is created, and the path is returned as a file: address for use in HTML.
        File dir = new File(getCwd() + "/images/hdr/" + glbObj.libid);
        dir.mkdirs();
        glbObj.hdrPath = new File(dir, "hdr.png").getPath();
        return new File(glbObj.hdrPath).toURI().toString();
    }

    /** Fetches the user's photo (tusertbl.userphotolink) into images/student_photos/&lt;instid&gt;/; returns its path, "" when none. */
    public String download_usrdp(String usrid) {
        List<String[]> r = rows("select userphotolink from trueguide.tusertbl where usrid::text=?", usrid);
        // A NULL, blank or "NA" link means no photo and returns "".
        if (r == null || r.isEmpty() || r.get(0)[0] == null || r.get(0)[0].trim().isEmpty() || r.get(0)[0].equalsIgnoreCase("NA")) {
            return "";
        }
        String link = r.get(0)[0].trim();
        // The link's last segment names the local file; usrid + ".png" when it has none.
        String name = link.replace('\\', '/').substring(link.replace('\\', '/').lastIndexOf('/') + 1);
        try {
            // Download_File places this path under the working directory.
            File f = Download_File(link, "/images/student_photos/" + glbObj.instid + "/" + (name.isEmpty() ? usrid + ".png" : name));
            return f == null ? "" : f.getPath();
        } catch (IOException e) {
            log.println("download_usrdp " + usrid + ": " + e);
            return "";
        }
    }

    /** The address a Google Drive link is read from: the stand-in's google/drive/&lt;file id&gt;. */
    public String google_drv(String link) {
        // The file id follows "?id=", "&id=" or "/d/". Example: ".../file/d/ABC_1/view" gives the
        // base address + "/google/drive/ABC_1"; other links go through mapUrl.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:[?&]id=|/d/)([A-Za-z0-9_-]+)").matcher(String.valueOf(link));
        if (m.find()) {
            return stubUrl() + "/google/drive/" + m.group(1);
        }
        return TrueGuideLibrary.mapUrl(link);
    }

    // ================================================================= session look-ups

    /** Caches the counsellors (teachers, by teacherid) of instid for get_couname. */
    public void load_counsellor(String instid) {
        List<String[]> r = rows("select tteachertbl.teacherid, tusertbl.usrname from trueguide.tteachertbl, trueguide.tusertbl"
                + " where tteachertbl.usrid=tusertbl.usrid and tteachertbl.instid::text=?", instid);
        // Cleared even when the query fails, so get_couname then answers "NA" for every id.
        counsellors.clear();
        if (r != null) {
            for (String[] row : r) {
                counsellors.put(row[0], val(row[1]));
            }
            log.error_code = 0;
        }
    }

    public String get_couname(String couid) {
        return counsellors.getOrDefault(couid, "NA");
    }

    /** The password of the main unit's super user clerk who holds privilege prev; "" and error 2 when none. */
    public String get_admin_authentication(String prev) {
        // Of several matching super users, the one with the lowest clerkrid is used.
        List<String[]> r = rows("select tusertbl.password from trueguide.tclerktbl, trueguide.tusertbl, trueguide.tprivlgtbl"
                + " where tclerktbl.usrid=tusertbl.usrid and tprivlgtbl.clerkid=tclerktbl.clerkrid and tprivlgtbl.privilege=?"
                + " and tclerktbl.instid::text=? and tclerktbl.superusr::text='1' order by tclerktbl.clerkrid limit 1",
                prev, String.valueOf(glbObj.non_academic_instid_cur));
        return r == null || r.isEmpty() ? "" : val(r.get(0)[0]);
    }

    /**
     * Loads the SMS template of this type (glbObj.template_id_lst / template_lst), the gateway key and
     * sender (settings sms.apikey, sms.sender) and the unit's name (glbObj.sms_instname). Returns the
     * type, or "Err" (error_code 2 no template, 3 or 101).
     */
    public String set_sms_template(String type, String instid) {
        List<String[]> t = rows("select templateid, template from trueguide_examcenter.tsmsteplatetbl where type=? order by templateid", type);
        if (t == null || t.isEmpty()) {
            return "Err";
        }
        List<String> ids = new ArrayList<>(), texts = new ArrayList<>();
        for (String[] row : t) {
            ids.add(val(row[0]));
            texts.add(val(row[1]));
        }
        glbObj.template_id_lst = ids;
        glbObj.template_lst = texts;
        // Missing settings give empty strings.
        glbObj.smsapikey = TrueGuideLibrary.setting("sms.apikey", "");
        glbObj.sms_sender_id_1 = TrueGuideLibrary.setting("sms.sender", "");
        List<String[]> n = rows("select instname from trueguide.pinsttbl where instid::text=?", instid);
        // A missing unit gives an empty name; error_code is set to 0 either way.
        glbObj.sms_instname = n == null || n.isEmpty() ? "" : val(n.get(0)[0]);
        log.error_code = 0;
        return type;
    }

    /** "STUDCERT#&lt;ltaid&gt;": takes the next number of that certificate serial book; returns tag + number, "" on failure. */
    public String generate_certificate_sr_no(String what) {
        // Example: "STUDCERT#12" raises the count of serial book 12 from 4 to 5 and returns its
        // tag followed by 5; a NULL or empty count counts as 0, so the first number is 1.
        String[] f = String.valueOf(what).split("#");
        if (f.length != 2 || !f[0].equals("STUDCERT")) {
            log.error_code = 3;
            return "";
        }
        List<String[]> r = rows("update trueguide.tlctcadmserialtbl set count=coalesce(nullif(count::text,''),'0')::bigint+1"
                + " where ltaid::text=? returning tag, count::text", f[1]);
        // No book with that id returns "" with error_code 2.
        if (r == null || r.isEmpty()) {
            return "";
        }
        String tag = r.get(0)[0];
        // A NULL or "NA" tag gives the bare number.
        return (tag == null || tag.equalsIgnoreCase("NA") ? "" : tag) + r.get(0)[1];
    }

    // ================================================================= attendance requests

    /**
     * Runs the request glbObj.req_type with its '#'-separated fields in glbObj.tlvStr: 225 subject class
     * attendance by section, 251 by practical division, 229 consolidated day attendance. The absent
     * students are the comma-separated studids ("0" for none); every other student of the class is
     * marked present (status 1).
     */
    public void do_all_network() throws IOException {
        // The -1 limit keeps empty trailing fields, so the length checks below count them.
        String[] f = String.valueOf(glbObj.tlvStr).split("#", -1);
        int type;
        try {
            // A non-numeric request type becomes -1 and falls to the unknown case.
            type = Integer.parseInt(String.valueOf(glbObj.req_type).trim());
        } catch (NumberFormatException e) {
            type = -1;
        }
        Connection c = null;
        try {
            c = log.getConnection();
            // One transaction: the header row and every student row are saved together or not at
            // all.
            c.setAutoCommit(false);
            // Fields: 0 timetblid, 1 absent ids, 2 date, 5 instid, 6 classid, 7 section or
            // division, 8 teacherid, 9 batchid, 10 ctype.
            if ((type == 225 || type == 251) && f.length >= 11) {
                // For 251 the division is stored in column div and students are matched by their
                // subdiv.
                String grp = type == 251 ? "div" : "secdesc";
                String studGrp = type == 251 ? "subdiv" : "secdesc";
                // Example: "101,105" marks those two students 0; "0" matches no student, so all
                // are present.
                Set<String> absent = new LinkedHashSet<>(Arrays.asList(f[1].split(",")));
                update(c, "insert into trueguide.tattendstat(instid,classid," + grp + ",attdate,teacherid,timetblid,batchid,ctype) values (?,?,?,?,?,?,?,?)",
                        f[5], f[6], f[7], f[2], f[8], f[0], f[9], f[10]);
                // Only students with status 1 get a row.
                for (String[] s : query(c, "select studid, rollno from trueguide.tstudenttbl where instid::text=? and classid::text=? and " + studGrp + "::text=?"
                        + " and batchid::text=? and ctype::text=? and status::text='1'", f[5], f[6], f[7], f[9], f[10])) {
                    update(c, "insert into trueguide.tattendencetbl(timetblid,studid,rollno,attdate,instid,classid," + grp + ",batchid,ctype,status) values (?,?,?,?,?,?,?,?,?,?)",
                            f[0], s[0], s[1], f[2], f[5], f[6], f[7], f[9], f[10], absent.contains(s[0]) ? "0" : "1");
                }
            } else if (type == 229 && f.length >= 9) {
                // Fields: 0 absent ids, 1 date, 3 instid, 4 classid, 5 secdesc, 7 batchid, 8
                // ctype.
                Set<String> absent = new LinkedHashSet<>(Arrays.asList(f[0].split(",")));
                update(c, "insert into trueguide.tconsoleattendstattbl(instid,classid,secdesc,attdate,batchid,ctype) values (?,?,?,?,?,?)",
                        f[3], f[4], f[5], f[1], f[7], f[8]);
                for (String[] s : query(c, "select studid, rollno from trueguide.tstudenttbl where instid::text=? and classid::text=? and secdesc::text=?"
                        + " and batchid::text=? and ctype::text=? and status::text='1'", f[3], f[4], f[5], f[7], f[8])) {
                    update(c, "insert into trueguide.tconsoleattendencetbl(studid,rollno,instid,classid,secdesc,attdate,batchid,ctype,status) values (?,?,?,?,?,?,?,?,?)",
                            s[0], s[1], f[3], f[4], f[5], f[1], f[7], f[8], absent.contains(s[0]) ? "0" : "1");
                }
            } else {
                // An unknown type or too few fields changes nothing and sets 3.
                log.error_code = 3;
                log.println("do_all_network: unknown request " + type + " / " + glbObj.tlvStr);
                c.rollback();
                return;
            }
            c.commit();
            log.error_code = 0;
        } catch (SQLException e) {
            if (c != null) {
                try {
                    c.rollback();
                } catch (SQLException ignore) {
                    // the connection is gone
                }
            }
            // A failure anywhere undoes the whole request before the code is set.
            fail(e, "request " + type);
        } finally {
            if (c != null) {
                try {
                    // Autocommit is restored for later calls; if that fails the connection is
                    // dropped.
                    c.setAutoCommit(true);
                } catch (SQLException ignore) {
                    log.disconnect_connection();
                }
            }
        }
    }

    // ================================================================= Google form enquiries

    private static final String[] TS_FORMATS = {"M/d/yyyy H:mm:ss", "yyyy/MM/dd h:mm:ss a", "yyyy-MM-dd HH:mm:ss", "d/M/yyyy H:mm:ss", "yyyy/MM/dd HH:mm:ss"};

    private static String isoTimestamp(String s) {
        // A trailing zone such as " GMT+5:30" is removed first; the patterns are then tried
        // strictly in order and the first that parses wins, giving null (stored as NULL) when none
        // do. Non-lenient parsing makes a day-first value with a day above 12 fail M/d/yyyy and be
        // read by d/M/yyyy.
        String t = s.replaceAll("\\s*(GMT|UTC)[+-]?[0-9:]*$", "").trim();
        for (String p : TS_FORMATS) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ENGLISH);
                f.setLenient(false);
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(f.parse(t));
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    private static String norm(String s) {
        // Lower-cases and turns each run of other characters into one "_", trimming it at the
        // ends. Example: "Father's Name " gives "father_s_name".
        return s.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_").replaceAll("^_|_$", "");
    }

    /**
     * Fetches the form's response sheet (stand-in: google/sheets/&lt;sheet_id&gt;/&lt;sheet_name&gt;.csv) and adds
     * its new rows to the form's table (google_enquiry_tbl.tblname), columns matched through
     * google_anth_schema (descr = the question) or by name; the table gets the columns of
     * trueguide.enquiry it lacks. A row is keyed by a digest of its cells (key), so a sync adds each
     * response once. error_code 0 done, 2 form or sheet not found, 3 failed, 101 unreachable.
     */
    public void sync_google_form_admission_enquiries(String enqid) {
        List<String[]> form = rows("select sheet_id, sheet_name, tblname, cid from trueguide.google_enquiry_tbl where enqid::text=?", enqid);
        if (form == null || form.isEmpty()) {
            return;
        }
        String tbl = String.valueOf(form.get(0)[2]);
        // The name is placed directly in DDL and inserts, so only schema.table made of plain
        // identifiers is accepted.
        if (!tbl.matches("[A-Za-z_][A-Za-z0-9_]*\\.[A-Za-z_][A-Za-z0-9_]*")) {
            log.error_code = 3;
            log.println("sync: bad table name " + tbl);
            return;
        }
        List<String[]> sheet = new ArrayList<>();
        try {
            // The sheet is read as CSV from google/sheets/<sheet_id>/<sheet_name>.csv on the file
            // server.
            byte[] csv = httpGet(stubUrl() + "/google/sheets" + encPath(String.valueOf(form.get(0)[0])) + encPath(form.get(0)[1] + ".csv"));
            if (csv == null) {
                log.error_code = 2;
                log.println("sync: no sheet for form " + enqid);
                return;
            }
            try (CSVReader r = new CSVReader(new StringReader(new String(csv, StandardCharsets.UTF_8)))) {
                for (String[] row : r) {
                    sheet.add(row);
                }
            }
        } catch (IOException e) {
            log.error_code = 101;
            log.println("sync: " + e);
            return;
        } catch (RuntimeException e) {
            log.error_code = 3;
            log.println("sync: " + e);
            return;
        }
        // An empty sheet is nothing to add, so 0.
        if (sheet.isEmpty()) {
            log.error_code = 0;
            return;
        }
        String schemaName = tbl.substring(0, tbl.indexOf('.')), tableName = tbl.substring(tbl.indexOf('.') + 1);
        try {
            Connection c = log.getConnection();
            Map<String, String> names = new HashMap<>();
            List<String> wanted = new ArrayList<>();
            // Both the column name and its question text, normalised, map to the column; wanted
            // keeps the columns in colid order.
            for (String[] s : query(c, "select colname, descr from trueguide.google_anth_schema where tblname='trueguide.enquiry' order by colid")) {
                if (s[0] != null) {
                    names.put(norm(s[0]), s[0]);
                    wanted.add(s[0]);
                    if (s[1] != null) {
                        names.put(norm(s[1]), s[0]);
                    }
                }
            }
            Set<String> have = new LinkedHashSet<>();
            for (String[] s : query(c, "select column_name from information_schema.columns where table_schema=? and table_name=?", schemaName, tableName)) {
                have.add(s[0]);
            }
            // No columns found means the form's table does not exist.
            if (have.isEmpty()) {
                log.error_code = 2;
                log.println("sync: table " + tbl + " does not exist");
                return;
            }
            try (Statement st = c.createStatement()) {
                for (String[] s : query(c, "select column_name, data_type, column_default from information_schema.columns"
                        + " where table_schema='trueguide' and table_name='enquiry' order by ordinal_position")) {
                    // Columns of trueguide.enquiry that the table lacks are added; types other
                    // than plain lower-case words, and "user defined", become text, and defaults
                    // are copied unless they draw from a sequence.
                    if (!have.contains(s[0]) && s[0].matches("[a-z_][a-z0-9_]*")) {
                        String type = s[1].matches("[a-z ]+") && !s[1].equals("user defined") ? s[1] : "text";
                        String def = s[2] != null && !s[2].contains("nextval") ? " default " + s[2] : "";
                        st.execute("alter table " + tbl + " add column if not exists " + s[0] + " " + type + def);
                        have.add(s[0]);
                    }
                }
                List<String> needed = new ArrayList<>(wanted);
                // These columns are added as text defaulting to 'NA', del to '-1'.
                needed.addAll(Arrays.asList("name", "gender", "dob", "fthrname", "fmobno", "coarse", "optingforhostel", "del"));
                for (String col : needed) {
                    if (!have.contains(col) && col.matches("[a-z_][a-z0-9_]*")) {
                        st.execute("alter table " + tbl + " add column if not exists " + col + " text default '" + (col.equals("del") ? "-1" : "NA") + "'");
                        have.add(col);
                    }
                }
            }
            // Lower-cased formfilter text maps to the unit's instid, matched below against the
            // row's coarse answer.
            Map<String, String> filters = new HashMap<>();
            for (String[] s : query(c, "select p.formfilter, s.instid from trueguide.tsheetidtoinsttbl s, trueguide.pinsttbl p where p.instid=s.instid and s.enqid::text=?", enqid)) {
                if (s[0] != null) {
                    filters.put(s[0].trim().toLowerCase(Locale.ROOT), s[1]);
                }
            }
            String[] head = sheet.get(0);
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            int failed = 0;
            for (int i = 1; i < sheet.size(); i++) {
                String[] row = sheet.get(i);
                Map<String, String> v = new LinkedHashMap<>();
                // A header named timestamp is parsed to ISO form; any other header maps through
                // the question names or, failing that, as a column name; the first cell wins when
                // two headers map to one column.
                for (int j = 0; j < head.length && j < row.length; j++) {
                    String h = norm(head[j]);
                    if (h.equals("timestamp")) {
                        v.put("timestamp", isoTimestamp(row[j]));
                        continue;
                    }
                    String col = names.getOrDefault(h, have.contains(h) ? h : null);
                    if (col != null && have.contains(col) && !v.containsKey(col)) {
                        v.put(col, row[j].trim());
                    }
                }
                // The key is enqid plus the SHA-1 hex of all the row's cells joined by the 0x1F
                // separator, so cells "a","bc" and "ab","c" differ; digest resets the digest
                // object for the next row.
                byte[] d = md.digest(String.join("\u001f", row).getBytes(StandardCharsets.UTF_8));
                StringBuilder key = new StringBuilder(enqid + "-");
                for (byte b : d) {
                    key.append(String.format("%02x", b));
                }
                v.put("key", key.toString());
                v.put("enqid", enqid);
                v.put("cid", form.get(0)[3]);
                // The coarse answer picks the unit case-insensitively; without a match instid is
                // left out.
                String inst = v.get("coarse") == null ? null : filters.get(v.get("coarse").toLowerCase(Locale.ROOT));
                if (inst != null) {
                    v.put("instid", inst);
                }
                // Only columns the table has are inserted, so key, enqid, cid or timestamp are
                // dropped if absent.
                v.keySet().retainAll(have);
                // on conflict (key) needs a unique index or constraint on key; PostgreSQL refuses
                // the insert otherwise.
                String sql = "insert into " + tbl + "(" + String.join(",", v.keySet()) + ",curtime,curepoch) values ("
                        + String.join(",", java.util.Collections.nCopies(v.size(), "?")) + ",now(),extract(epoch from now())::bigint) on conflict (key) do nothing";
                try {
                    update(c, sql, v.values().toArray());
                } catch (SQLException e) {
                    // A lost connection stops the sync through the outer catch; any other failure
                    // skips only that row and is counted.
                    if (unreachable(e)) {
                        throw e;
                    }
                    failed++;
                    log.println("sync: row " + i + " not added: " + e.getMessage());
                }
            }
            // Any skipped row gives 3; the rows that went in stay in.
            log.error_code = failed == 0 ? 0 : 3;
        } catch (SQLException e) {
            fail(e, "sync " + tbl);
        } catch (java.security.NoSuchAlgorithmException e) {
            log.error_code = 3;
        }
    }

    // ================================================================= receipt slips

    public String repeat(String s, int n) {
        // A negative count gives "".
        return String.valueOf(s).repeat(Math.max(n, 0));
    }

    public String centerString(int width, String s) {
        String t = String.valueOf(s);
        // The extra space of an odd pad goes to the right. Example: width 10 and "ABC" give pad 7,
        // 3 spaces left and 4 right; a longer string is returned as it is.
        int pad = Math.max(width - t.length(), 0);
        return " ".repeat(pad / 2) + t + " ".repeat(pad - pad / 2);
    }

    /** Ends a text slip with a form feed so the printer ejects the paper. */
    public void appendPaperEject(String path) throws IOException {
        // The form feed is appended, creating the file if it does not exist.
        Files.write(Paths.get(path), "\f".getBytes(StandardCharsets.US_ASCII), java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
    }

    // ================================================================= Excel sheets (jxl)

    /** Sheets of named columns: a map from each header (e.g. "1_Roll_No") to its column's values. */
    public static class Excel {

        public Map<String, List> createExcelHeader(String[] hdr) {
            // Insertion order is kept, and exportToExcel writes the columns in that order.
            Map<String, List> m = new LinkedHashMap<>();
            for (String h : hdr) {
                m.put(h, new ArrayList());
            }
            return m;
        }

        public Map<String, List> createExcelHeader2(String[] hdr, List[] cols) {
            Map<String, List> m = new LinkedHashMap<>();
            for (int i = 0; i < hdr.length; i++) {
                // A missing or null column gets an empty list.
                m.put(hdr[i], cols != null && i < cols.length && cols[i] != null ? cols[i] : new ArrayList());
            }
            return m;
        }

        /** Writes the headers in the first row and each column's values below them (.xls). */
        public void exportToExcel(String path, Map<String, List> columns) throws IOException, WriteException {
            // The file is created anew with one sheet, "Sheet1".
            WritableWorkbook wb = Workbook.createWorkbook(new File(path));
            WritableSheet sh = wb.createSheet("Sheet1", 0);
            int c = 0;
            for (Map.Entry<String, List> e : columns.entrySet()) {
                sh.addCell(new Label(c, 0, e.getKey()));
                List vals = e.getValue();
                for (int r = 0; vals != null && r < vals.size(); r++) {
                    // Every value is written as a text cell; null becomes an empty cell.
                    sh.addCell(new Label(c, r + 1, vals.get(r) == null ? "" : vals.get(r).toString()));
                }
                c++;
            }
            wb.write();
            wb.close();
        }

        /** Reads the first sheet: the first row's cells name the columns; an empty map when the file cannot be read. */
        public Map<String, List> readExcel(String path) {
            Map<String, List> m = new LinkedHashMap<>();
            try {
                Workbook wb = Workbook.getWorkbook(new File(path));
                try {
                    Sheet sh = wb.getSheet(0);
                    for (int c = 0; c < sh.getColumns(); c++) {
                        Cell[] col = sh.getColumn(c);
                        // Columns with an empty header are skipped; a repeated header replaces the
                        // earlier column.
                        if (col.length == 0 || col[0].getContents().trim().isEmpty()) {
                            continue;
                        }
                        List<String> vals = new ArrayList<>();
                        for (int r = 1; r < sh.getRows(); r++) {
                            // Short columns are padded with "" up to the sheet's row count, so
                            // every list has the same length.
                            vals.add(r < col.length ? col[r].getContents() : "");
                        }
                        m.put(col[0].getContents().trim(), vals);
                    }
                } finally {
                    wb.close();
                }
            } catch (IOException | jxl.read.biff.BiffException e) {
                // The failure is only printed; the map is returned empty, or with the columns read
                // so far.
                System.out.println("readExcel " + path + ": " + e);
            }
            return m;
        }

        public List getListByName(Map<String, List> m, String name) {
            List l = m.get(name);
            // An exact match wins; otherwise the first header equal ignoring case; null when none.
            if (l == null) {
                for (Map.Entry<String, List> e : m.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name)) {
                        return e.getValue();
                    }
                }
            }
            return l;
        }
    }
}
