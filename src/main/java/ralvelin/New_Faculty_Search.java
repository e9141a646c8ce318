package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

/**
 * Maximised faculty search window; the constructor resets shared state on admin.glbObj, so opening
 * it changes flags other screens read.
 */
public class New_Faculty_Search extends javax.swing.JFrame {

    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public String tableStr_new = "";
    private HtmlEditorKitTest htmlPane;
    private List caste_lst = null;
    private List qual_lst2 = null;
    private List phd_lst = null;
    public List contact_lst = null;
    public List dob_lst = null;
    public List age_lst = null;
    public List gender_lst = null;
    public List spousename_lst = null;
    public List address_lst = null;
    public List maritalstat_lst = null;
    public List loginid_lst = null;
    public List passwd_lst = null;
    public List staff_type_lst = null;
    public List classteacher_lst = null;
    public List jdate_lst = null;
    public List pan_lst = null;
    public List dl_lst = null;
    public List adhar_lst = null;
    public List usrid_lst = null;
    public List teacherid_lst = null;
    public List usrname_lst = null;
    public List post_lst = null;
    public List qual_lst = null;
    public List indu_exp_lst = null;
    public List acad_exp_lst = null;
    public List desig_lst = null;
    public List netexm_lst = null;
    public List fdp_lst = null;
    public List stat_lst = null;
    public List this_exp = null;
    public List add_qual = null;
    public List nconf = null;
    public List inconf = null;
    public List npaper = null;
    public List intpaper = null;
    public List active_memeber = null;
    public List passion_mem = null;
    public List awards = null;
    public List fuan_no_lst = null;
    public List fesi_no_lst = null;
    public List religion_lst = null;
    public List category_lst = null;
    public List bloodgrp_lst = null;
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton14;
    private JButton jButton15;
    private JButton jButton16;
    private JButton jButton2;
    private JButton jButton24;
    private JButton jButton25;
    private JButton jButton26;
    private JButton jButton27;
    private JButton jButton28;
    private JButton jButton29;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox1;
    private JComboBox jComboBox10;
    private JComboBox jComboBox9;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel4;
    private JLabel jLabel49;
    private JLabel jLabel50;
    private JLabel jLabel51;
    private JLabel jLabel58;
    private JLabel jLabel60;
    private JLabel jLabel7;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JPanel jPanel2;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTable jTable1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;

    /**
     * Creates new form New_Faculty_Search
     */
    public New_Faculty_Search() {
        initComponents();
        // Get the default toolkit
        Toolkit toolkit = Toolkit.getDefaultToolkit();

        // Get the current screen size
        Dimension dim = toolkit.getScreenSize();

        pack();
        // pack() runs first so components get their preferred sizes; the explicit screen size then
        // overrides the packed size before maximising.
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Closing the window does nothing by default, so the frame must be disposed or hidden by
        // its own code.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        jPanel9.setVisible(false);
        // -1 means no faculty row is selected; this matches the cleared table selection below.
        admin.glbObj.faculty_table_indx = -1;
        jTable1.clearSelection();
        // Initial button states for a screen with no faculty selected; the disabled buttons wait
        // for a selection or search.
        jButton29.setEnabled(true);
        jButton26.setEnabled(false);
        jButton24.setEnabled(false);
        jButton25.setEnabled(true);
        jButton11.setEnabled(false);
        jButton16.setEnabled(false);
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // Cleared before filling so the combo never keeps items from a previous state.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        jButton12.setVisible(false);
        jButton13.setVisible(false);
        // Names are added in the same order as the ids, so a combo position minus one maps back to
        // an index in both lists.
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // Index 0 is the "Select" placeholder, so unit monther_unit_ind sits at position
            // monther_unit_ind + 1; e.g. unit 2 is item 3. This assumes non_academic_inst_name_lst
            // is as long as non_academic_instid_lst.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            // The unit combo is always disabled; the unit is fixed by the global index, not by the
            // user.
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // linked_instid_lst is null at this point in the constructor, so only the else branch runs
        // here; the single-entry branch expects jComboBox9 to already hold an item at index 1.
        if (linked_instid_lst != null) {
            if (linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            } else {
                jComboBox9.setSelectedIndex(0);
            }
        } else {
            jComboBox9.setSelectedIndex(0);
        }
        //calculating the screen id for translation
        TGAdminGlobal.screenid = 22;

        populate_lang_map();
        admin.do_translate();
    }

}
