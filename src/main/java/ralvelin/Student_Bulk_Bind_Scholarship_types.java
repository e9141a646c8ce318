package ralvelin;

import java.util.List;

/**
 * Binds one scholarship type, applied on one date, to the students chosen in the class section
 * that Student_Scholarship shows: the same screen as Student_Bulk_Bind_Loan_types, writing
 * tscholarshiptbl (not sanctioned, not dispersed). Opened on top of Student_Scholarship.
 */
public class Student_Bulk_Bind_Scholarship_types extends Student_Bulk_Bind_Loan_types {

    public Student_Bulk_Bind_Scholarship_types() {
        super();
    }

    @Override
    protected String kind() {
        // Also read by the superclass constructor before this class's own setup, so it returns a
        // constant.
        return "SCHOLARSHIP";
    }

    @Override
    protected boolean is_bound(String studid, String type) {
        // Same check as for loans: the applied date is not part of it.
        List<String[]> r = admin.select_rows("select schid from trueguide.tscholarshiptbl where studid=? and instid=? and batchid=? and schtype=?", studid, admin.glbObj.instid, admin.glbObj.batch_id, type);
        return r != null && !r.isEmpty();
    }

    @Override
    protected void bind(String studid, String usrid, String type, String app_dt) {
        // Status '0', 'NA' and zero amounts mark the scholarship as applied only.
        admin.non_select_p("insert into trueguide.tscholarshiptbl(instid,batchid,classid,secdesc,studid,usrid,schtype,appdate,sancstatus,sancdate,sancamount,chqno,chqdate,bankname,dispersestatus,dispamount,remamount) values (?,?,?,?,?,?,?,?,'0','NA','0','NA','NA','NA','0','0','0')",
                admin.glbObj.instid, admin.glbObj.batch_id, admin.glbObj.classid_ctrlpnl, admin.glbObj.secdesc_ctrlpnl, studid, usrid, type, app_dt);
    }
}
