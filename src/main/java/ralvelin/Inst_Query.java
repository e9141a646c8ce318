package ralvelin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tgadminlibv2.TGAdminLib;

/**
 * Parameterised SQL for the screens added to the institute set-up part (their values go in as
 * parameters). The outcome is given as get_generic_ex and non_select give it: glbObj.genMap maps
 * "1", "2", ... to the column's values as text (NULL as "None"), and log.error_code is 0 done,
 * 2 no rows, 3 the SQL failed, 9 no row changed, 101 server unreachable.
 */
final class Inst_Query {

    private Inst_Query() {
    }

    /** Runs a select; its rows go to glbObj.genMap. */
    static void select(TGAdminLib admin, String sql, Object... vals) {
        admin.glbObj.genMap = new HashMap<>();
        Connection c = connection(admin);
        if (c == null) {
            return;
        }
        try (PreparedStatement ps = prepare(c, sql, vals); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            List<ArrayList<String>> cols = new ArrayList<>();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                ArrayList<String> col = new ArrayList<>();
                cols.add(col);
                admin.glbObj.genMap.put(String.valueOf(i), col);
            }
            int rows = 0;
            while (rs.next()) {
                rows++;
                for (int i = 1; i <= cols.size(); i++) {
                    String v = rs.getString(i);
                    cols.get(i - 1).add(v == null ? "None" : v);
                }
            }
            admin.log.error_code = rows == 0 ? 2 : 0;
        } catch (SQLException e) {
            fail(admin, e);
        }
    }

    /** Runs an insert, update or delete; returns the "returning" value where the SQL has one. */
    static String update(TGAdminLib admin, String sql, Object... vals) {
        Connection c = connection(admin);
        if (c == null) {
            return "-1";
        }
        try (PreparedStatement ps = prepare(c, sql, vals)) {
            String ret = "";
            int changed;
            if (ps.execute()) {
                changed = 0;
                try (ResultSet rs = ps.getResultSet()) {
                    if (rs.next()) {
                        changed = 1;
                        ret = rs.getString(1);
                    }
                }
            } else {
                changed = ps.getUpdateCount();
            }
            admin.log.error_code = changed > 0 ? 0 : 9;
            return ret;
        } catch (SQLException e) {
            fail(admin, e);
            return "-1";
        }
    }

    /** 101 server unreachable, 9 refused as a duplicate, 3 otherwise. */
    private static void fail(TGAdminLib admin, SQLException e) {
        String st = e.getSQLState() == null ? "" : e.getSQLState();
        admin.log.error_code = st.startsWith("08") ? 101 : st.equals("23505") ? 9 : 3;
        admin.log.println("Inst_Query: " + admin.log.error_code + " " + e.getMessage());
    }

    private static Connection connection(TGAdminLib admin) {
        try {
            return admin.log.getConnection();
        } catch (SQLException e) {
            admin.log.println("Inst_Query: " + e.getMessage());
            admin.log.error_code = 101;
            return null;
        }
    }

    private static PreparedStatement prepare(Connection c, String sql, Object... vals) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql);
        for (int i = 0; i < vals.length; i++) {
            // untyped, as a quoted literal is: the server reads it as the column's type
            ps.setObject(i + 1, vals[i] == null ? null : vals[i].toString(), Types.OTHER);
        }
        return ps;
    }
}
