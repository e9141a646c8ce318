package ralvelin;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import tgadminlibv2.TGAdminLib;

/**
 * Parameterised SQL for the fee, loan and scholarship screens written for this project: the values
 * go in as parameters, the outcome goes to admin.log.error_code as the library sets it (0 done,
 * 2 no rows / 9 no row changed, 3 the SQL failed, 101 the server cannot be reached).
 */
final class FeesSql {

    private FeesSql() {
    }

    private static void bind(PreparedStatement ps, Object... params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            if (params[i] == null) {
                ps.setNull(i + 1, Types.OTHER);
            } else {
                ps.setObject(i + 1, params[i].toString(), Types.OTHER);
            }
        }
    }

    private static void fail(TGAdminLib admin, SQLException e, String sql) {
        String st = e.getSQLState();
        admin.log.error_code = st != null && st.startsWith("08") ? 101 : 3;
        admin.log.println("SQL error " + admin.log.error_code + ": " + e.getMessage() + "\n  in: " + sql);
    }

    /** The rows of a select, each column as a string (SQL NULL as "None"); null when it failed. */
    static List<String[]> rows(TGAdminLib admin, String sql, Object... params) {
        try (PreparedStatement ps = admin.log.getConnection().prepareStatement(sql)) {
            bind(ps, params);
            List<String[]> out = new ArrayList<>();
            try (ResultSet rs = ps.executeQuery()) {
                int n = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    String[] row = new String[n];
                    for (int i = 0; i < n; i++) {
                        String v = rs.getString(i + 1);
                        row[i] = v == null ? "None" : v;
                    }
                    out.add(row);
                }
            }
            admin.log.error_code = out.isEmpty() ? 2 : 0;
            return out;
        } catch (SQLException e) {
            fail(admin, e, sql);
            return null;
        }
    }

    /** Runs one insert, update or delete; the count of rows it changed, -1 when it failed. */
    static int update(TGAdminLib admin, String sql, Object... params) {
        try (PreparedStatement ps = admin.log.getConnection().prepareStatement(sql)) {
            bind(ps, params);
            int n = ps.executeUpdate();
            admin.log.error_code = n == 0 ? 9 : 0;
            return n;
        } catch (SQLException e) {
            fail(admin, e, sql);
            return -1;
        }
    }
}
