/*
 * Manages enquiry leads for the units linked to the current central unit. The constructor loads
 * the center name, the linked units and the telecaller list. Selecting a telecaller in jComboBox2
 * rebuilds a per-unit status summary in jTable3 and then reloads the enquiry list in jTable1
 * through jButton9. Clicking an enquiry fills the follow-up panel and its history in jTable2, and
 * adding a follow-up writes it, updates the enquiry and reloads. Every query goes through the
 * shared admin object: SQL is placed in glbObj.tlvStr2, results come back in glbObj.genMap as one
 * list per selected column, and error codes are read from admin.log.
 */
package ralvelin;

import fileFormatUtil.fileFormatUtil_2;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import tgadminlibv2.TGAdminLib;

/**
 * A maximized frame driven mostly by its event handlers. The many List fields hold query results
 * as parallel columns, so index i in every list describes the same database row. Each new query
 * replaces those lists wholesale.
 */
public class Enquiry_Search extends javax.swing.JFrame {

    /**
     * Taken from the static field of the login screen when the frame is created, so this screen
     * reads and writes the same glbObj state as the rest of the program. That object must already
     * exist, because the constructor dereferences it at once.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Read only by add_into_table_2 to pick its row layout; with both left false that method
     * clears jTable1 and adds no rows.
     */
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    private HtmlEditorKitTest htmlPane;
    /**
     * Filled by jButton9ActionPerformed from one query, one list per selected column. Handlers
     * find an enquiry's position in enquiryid_lst and use that same index on the other lists, so
     * all of them must come from the same query run.
     */
    List enquirydate_list = null;
    List stud_name_list = null;
    List dob_list = null;
    List gender_list = null;
    List studqualification_lst = null;
    List father_name_list = null;
    List fcontact_list = null;
    List foccu_list = null;
    List mother_name_list = null;
    List mcontact_list = null;
    List moccu_list = null;
    List caste_lst = null;
    List enq_coarse_name = null;

    /**
     * Per-enquiry unit id from the enquiry load. The two lists below instead come from the grouped
     * count query in jComboBox2ActionPerformed and pair with enq_stat_lst by index.
     */
    List enq_instid_lst = null;
    List enq_stat_instid_lst = null;
    List enq_stat_count_lst = null;

    List enq_remark_lst = null;
    /**
     * Shared by two queries. The grouped count query stores one status per unit-and-status group
     * here, and add_into_table reads it; jButton9 then overwrites it with one status per enquiry.
     * The combo handler depends on that order, building the summary before it triggers the enquiry
     * load.
     */
    List enq_stat_lst = null;
    List nextenqdt_lst = null;
    List religion_lst = null;
    List category_lst = null;

    List address_lst = null;
    List pincode_lst = null;
    List prevsch_list = null;
    List prevclspassed_list;
    List percentage_lst = null;
    List howadmps_list = null;
    List ref_name_list = null;
    List enquiryid_lst = null;
    List adm_dt_lst = null;
    List studmobno_lst = null;
    List status_list = null;
    String centername = "";
    /**
     * Holds the table rows of the summary. add_into_table rebuilds it and jButton3ActionPerformed
     * pastes it into the HTML report, so the report shows whatever summary was last loaded.
     */
    String new_html_str = "";
    /**
     * Unit ids linked to the current non-academic unit, taken from the shared map in the
     * constructor; a null value stops construction with a message.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List mapped_head_lst = null;
    public List mapped_colum_lst = null;
    public List mapped_htype_lst = null;
    /**
     * Set to the moment the screen is constructed. The import uses it as the enquiry date of every
     * imported row, so a screen left open overnight keeps stamping the earlier day.
     */
    java.util.Date td_date = null;
    /**
     * Shared yyyy-MM-dd format; the import uses it to write date-of-birth and next follow-up dates
     * in the text form the queries compare against.
     */
    public DateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * While true, the date listener on dob5 returns at once. It starts true during construction
     * and is cleared once the listener is attached.
     */
    public boolean in_page = true;

    /**
     * Creates new form Enquiry_Search
     */
    public Enquiry_Search() {
        // Builds every component first; the rest of the constructor configures those components
        // and would fail if it ran before this call.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        // Sizing to the screen and then maximizing makes the frame fill the display, whatever
        // preferred size pack computed.
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the exit-on-close setting made in initComponents, so the window's close button
        // does nothing; the back-arrow label is the way out of this screen.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);

        // Edit and Add FollowUp stay disabled until jButton9 finishes a load that returned rows,
        // because both read the enquiry lists that load fills.
        jButton5.setEnabled(false);
        jButton7.setEnabled(false);

        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;

        // Checked means all units. While it is checked, jTable3MouseClicked clears any row
        // selection, so jButton9 loads without a unit filter.
        jCheckBox1.setSelected(true);//by all coarses
        
        // Telecaller add and name entry start disabled; only the super-user branch below turns
        // them back on.
        jButton1.setEnabled(false);
        
        jTextField3.setEnabled(false);

        JScrollBar vertical = jScrollPane2.getVerticalScrollBar();
        vertical.setValue(vertical.getMaximum());
        vertical.setUnitIncrement(50);

        td_date = new Date();
        // The follow-up date is today and cannot be changed, so every follow-up added from this
        // screen is dated the day the screen was opened.
        jDateChooser3.setDate(td_date);//fdt
        jDateChooser3.setEnabled(false);

        // dob5 is the follow-up date filter used by the summary and the enquiry load. It defaults
        // to today, so the first load shows enquiries due today unless SHOW BY ALL DATES is
        // checked.
        dob5.setDate(td_date);
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
 
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;

        // When the filter date changes after construction, the follow-up history is cleared and
        // jComboBox2 is reselected at its current index. JComboBox fires its action event even
        // when the selection is unchanged, so this reruns jComboBox2ActionPerformed. That handler
        // rebuilds the summary and reloads the enquiries for the new date.
        dob5.getDateEditor().addPropertyChangeListener("date",
                new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent e) {
                        System.out.println("In property change");
                        if (in_page == true) {
                            return;
                        } else {
                            System.out.println("in property change");

                        }
                        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
                        while (model.getRowCount() > 0) {
                            model.removeRow(0);
                        }

                          int ind = jComboBox2.getSelectedIndex();                       
                        jComboBox2.setSelectedIndex(ind);

                    }
                });
 
        // From here on, a date picked in dob5 triggers a reload.
        in_page = false;

        // A cid of -1 means no central unit. The constructor returns early, leaving the combo
        // boxes empty and the rest of the setup undone.
        if (admin.glbObj.cid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "No Central unit attached,please attach central unit");
            return;
        }

        admin.glbObj.tlvStr2 = "select cetername from trueguide.tcentertbl where cid='" + admin.glbObj.cid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // genMap key 1 is the first selected column, and get(0) takes its first row as the center
        // name.
        centername = admin.glbObj.genMap.get("1").get(0).toString();
        jLabel59.setText(centername);

        String cond = "";
        // The map key joins the current unit id and prev_cur with a hyphen. A missing entry leaves
        // linked_instid_lst null and stops construction below.
        LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(admin.glbObj.non_academic_instid_cur + "-" + admin.glbObj.prev_cur);
        if (obj != null) {
            linked_instid_lst = obj.LinkedInstid;
        }
        if (linked_instid_lst == null) {
            JOptionPane.showMessageDialog(null, "No linked units found");
            return;
        }
        // Builds a comma-separated id list for the SQL IN clause; for example, ids 4, 7 and 9 give
        // 4,7,9.
        for (int i = 0; i < linked_instid_lst.size(); i++) {
            if (i == 0) {
                cond = cond + linked_instid_lst.get(i).toString();
            } else {
                cond = cond + "," + linked_instid_lst.get(i).toString();
            }
        }

        // Loads the linked units as three parallel lists in glbObj, and their order matters.
        // jTable3 rows and the jComboBox3 entries after Select follow it. jButton9,
        // jTable1MouseClicked, jButton7 and the import all translate between screen positions and
        // unit ids through these lists.
        admin.glbObj.tlvStr2 = "select instid,stream,instname from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "' and unittype='0' and instid in(" + cond + ")";
        admin.get_generic_ex("");
        admin.glbObj.enq_instid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.enq_stream_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.enq_instname_lst = (List) admin.glbObj.genMap.get("3");

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        if (admin.glbObj.enq_instid_lst != null) {
            // Super users get every telecaller of the central unit and may add new ones. Anyone
            // else gets a one-entry list holding their own id, name and passcode, with the combo
            // locked and delete disabled.
            if (admin.glbObj.enq_su == true) {
            	jTextField3.setEnabled(true);
            	jTextField2.setEnabled(true);
            	jButton1.setEnabled(true);
                admin.glbObj.tlvStr2 = "select telecallerid,tcname,passcode from trueguide.ttelecallers where cid='" + admin.glbObj.cid + "'";
                admin.get_generic_ex("");
                admin.glbObj.telecallerid_lst = (List) admin.glbObj.genMap.get("1");
                admin.glbObj.tcname_lst = (List) admin.glbObj.genMap.get("2");
                admin.glbObj.telepasscode_lst = (List) admin.glbObj.genMap.get("3");
                // Error code 2 is treated as no rows found, so a central unit without telecallers
                // still gets a combo holding only Select and All.
                if (admin.log.error_code == 2) {
                    admin.log.error_code = 0;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                // Entries are laid out as Select at 0, All at 1 and telecallers from 2, so combo
                // index k maps to list index k-2. For example, the first telecaller sits at index
                // 2 and is telecallerid_lst.get(0).
                jComboBox2.removeAllItems();
                // Adding the first item to the emptied combo selects it and fires the handler with
                // index 0, which only clears the tables.
                jComboBox2.addItem("Select");
                jComboBox2.addItem("All");
                for (int x = 0; (admin.glbObj.telecallerid_lst != null) && (x < admin.glbObj.telecallerid_lst.size()); x++) {
                    jComboBox2.addItem(admin.glbObj.tcname_lst.get(x).toString());
                }
                // Selecting All fires jComboBox2ActionPerformed, which builds the summary and
                // loads the enquiries, so the screen is populated before the constructor ends.
                jComboBox2.setSelectedItem("All");
            } else {
                admin.glbObj.telecallerid_lst = new ArrayList<>();
                admin.glbObj.tcname_lst = new ArrayList<>();
                admin.glbObj.telepasscode_lst = new ArrayList<>();
                admin.glbObj.telecallerid_lst.add(admin.glbObj.support_usrid);
                admin.glbObj.tcname_lst.add(admin.glbObj.support_usrname);
                admin.glbObj.telepasscode_lst.add(admin.glbObj.support_passcode);
                jComboBox2.removeAllItems();
                jComboBox2.addItem("Select");
                jComboBox2.addItem("All");
                jComboBox2.addItem(admin.glbObj.support_usrname);
                // Selecting the user's own entry at index 2 fires the handler, which filters by
                // support_usrid. The combo is disabled afterwards, so this user cannot switch to
                // All.
                jComboBox2.setSelectedItem(admin.glbObj.support_usrname);
                jComboBox2.setEnabled(false);
                jButton16.setEnabled(false);
                
            }
        }
        // Follow-up rows are made taller to fit the two-line HTML cells that get_followup_details
        // adds.
        jTable2.setRowHeight(jTable2.getRowHeight() + 100);
        // The screen id is set and the components are registered in the language map before
        // do_translate runs, since translation works from that map.
        admin.glbObj.screenid = 23;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Creates every component and places it with absolute coordinates on jPanel1, inside the
     * scroll pane jScrollPane2. Each listener is wired to its handler method below. Table models
     * are defined inline, including which columns accept edits.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton5 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel59 = new javax.swing.JLabel();
        jButton16 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel36 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel34 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel2 = new javax.swing.JLabel();
        jDateChooser4 = new com.toedter.calendar.JDateChooser();
        jButton7 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel37 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jLabel43 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel42 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton9 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel39 = new javax.swing.JLabel();
        jLabel40 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        jButton15 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton3 = new javax.swing.JButton();
        dob5 = new com.toedter.calendar.JDateChooser();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(0, 0));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 800));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Column 9 (uenqid) holds the enquiry id. Rows are displayed grouped by status rather than
        // in query order, so handlers read this column and look the id up in enquiryid_lst instead
        // of using the row number as a list index.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.", "Name","Contact No","Enquiry Date", "Gender","DOB","Next Follup Date", "State","Coarse","uenqid"
            }
        ) {
            // Only the id column is editable; every other column is display-only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(50);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(80);
            // A fixed 5-pixel width keeps the id column practically out of sight, while code can
            // still read its value.
            jTable1.getColumnModel().getColumn(9).setMinWidth(5);
            jTable1.getColumnModel().getColumn(9).setPreferredWidth(5);
            jTable1.getColumnModel().getColumn(9).setMaxWidth(5);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 330, 830, 440));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton5.setText("Edit ");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 290, 70, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton2.setText("Add Enquiry");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 290, 120, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("-");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 320, 30));

        jButton16.setText("Delete Enquiry");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 780, 120, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "FollowUp Date","Description"
            }
        ));
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(40);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(80);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 400, 520, 370));

        jLabel36.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("-");
        jPanel1.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 370, 350, 30));

        jPanel3.setBackground(new java.awt.Color(153, 153, 255));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel34.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("-");
        jPanel3.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 10, 270, 30));

        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jDateChooser3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 140, 30));

        jLabel2.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("New Follow up Date:");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 50, 120, 30));

        jDateChooser4.setDateFormatString("dd-MM-yyyy");
        jDateChooser4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDateChooser4, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 50, 140, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jButton7.setText("<html>Add FollowUp Details</html>");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 200, 160, 30));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane4.setViewportView(jTextArea1);

        jPanel3.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 90, 410, 60));

        jLabel37.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("Add new Follow Up details:");
        jPanel3.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 200, 30));

        jLabel41.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("Follow Up Details:");
        jPanel3.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 90, 100, 30));

        jLabel35.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("Remark:");
        jPanel3.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 60, 30));
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 200, 270, 30));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Follow Up Date ");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 90, 30));

        jPanel5.setBackground(new java.awt.Color(204, 204, 255));
        jPanel5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel43.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel43.setText("State:");
        jPanel5.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 30));

        // Index 0 is Select, which jButton7 rejects as no status. NA has no entry, so
        // jTable1MouseClicked shows an NA enquiry at index 0.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "HOT", "WARM", "COLD", "CLOSED", "REJECTED", "NOT RESPONDING", "ENROLLED" }));
        jPanel5.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 170, 30));

        jLabel42.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel42.setText("Coarse:");
        jPanel5.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 10, 60, 30));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, 180, 30));

        jPanel3.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 150, 520, 50));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 130, 520, 240));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton9.setText("Load Enquiries");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 290, 150, 30));

        // Column order here must match the values passed to addRow in add_into_table, where each
        // count is placed by position.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Coarse", "Total", "COLD", "WARM", "HOT", "CLOSED", "REJECTED", "NOT RESPONDING", "ENROLLED", "NA"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable3);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 830, 220));

        jLabel39.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(255, 255, 255));
        jLabel39.setText("Follow-up details ");
        jPanel1.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 370, 130, 30));

        jLabel40.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(255, 255, 255));
        jLabel40.setText("TeleCaller:");
        jPanel1.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 90, 30));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 10, 210, 30));

        jPanel2.setBackground(new java.awt.Color(153, 153, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton15.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton15.setText("Create Excel");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 140, 30));

        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton14.setText("Import  Excel");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 20, 160, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 270, 340, 60));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("PassCode:");
        jPanel4.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 60, 30));
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 50, 160, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Telecaller:");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 30));
        jPanel4.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 160, 30));

        jButton1.setText("Add TeleCaller");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 90, 160, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 0, 270, 130));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("SHOW BY ALL DATES");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 10, 180, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("By All Coarses");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, 100, 30));

        jButton3.setText("Get Report");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 50, 180, 30));

        dob5.setDateFormatString("dd-MM-yyyy");
        dob5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        dob5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                dob5MouseClicked(evt);
            }
        });
        jPanel1.add(dob5, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 10, 160, 30));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1402, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 826, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>

    /**
     * Leaves the screen. The label is disabled first so a second click during the switch is
     * ignored. Shared navigation flags are then cleared and the feature form is shown, and this
     * frame is only hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if (jLabel1.isEnabled() == false) {
            return;
        }
        jLabel1.setEnabled(false);
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        acadmic_feature_form obj = new acadmic_feature_form();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * Loads enquiries into jTable1 with up to three filters appended to one query. The unit comes
     * from the jTable3 selection and the telecaller from jComboBox2. The next follow-up date comes
     * from dob5 unless SHOW BY ALL DATES is checked.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        
        String inst_cond="";
        // jTable3 rows are added in the order of glbObj.enq_instid_lst, so the selected row number
        // is used directly as the index; row 2 selects the third unit. Enquiries with instid -1
        // are kept together with any chosen unit.
        int r = jTable3.getSelectedRow();
        
        if(r==-1) {
        	inst_cond="";
        }        
        if(r>-1) {
        	String instid=admin.glbObj.enq_instid_lst.get(r).toString();
        	inst_cond=" and (instid='"+instid+"' or instid='-1')";        
        } 
        
        int tele_ind=jComboBox2.getSelectedIndex();
        // Index 0 is Select and is refused; index 1 is All, which adds no telecaller filter.
        if(tele_ind<=0) {
            JOptionPane.showMessageDialog(null, "Please select the telecaller");  
            return; 
        }
        
        String teleid_con="";
        if(jComboBox2.getSelectedItem().toString().equalsIgnoreCase("All")) {
        	teleid_con="";
        }
        else {
            // An offset of two skips Select and All, so combo index 3 is the second telecaller.
            // Rows with telecallerid -1 are included as well.
            String id=admin.glbObj.telecallerid_lst.get(tele_ind-2).toString();
            teleid_con=" and (telecallerid='"+id+"' or telecallerid='-1')";
        }       
        
        
        String dt_cond="";        
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");        
        
             // in_page is raised around reading the date, so the dob5 listener returns without
             // acting if an event arrives in between.
             in_page=true;
        Date new_d=dob5.getDate();
            in_page=false;
        // Dates are stored and compared as yyyy-MM-dd text. dob5 must hold a date here, because
        // formatting the null from a cleared chooser throws.
        String fdt_cur=tdf.format(new_d);
        if(jCheckBox2.isSelected()==false) {
        	dt_cond=" and nextfollowdt='"+fdt_cur+"'";
        }
        // genMap keys 1 to 11 follow the column order of this select, which is why the lists below
        // are read in that sequence. Rows come back with the latest next follow-up date first.
        admin.glbObj.tlvStr2 = "select enquirydate, studname, studmobno, gender,  enquiryid,nextfollowdt,enqstat,dob,remark,instid,coarsename from trueguide.tenquirytbl where cid='" + admin.glbObj.cid + "'" + inst_cond+teleid_con+dt_cond+"  order by nextfollowdt desc";
        admin.get_generic_ex("");
        enquirydate_list = (List) admin.glbObj.genMap.get("1");
        stud_name_list = (List) admin.glbObj.genMap.get("2");
        studmobno_lst = (List) admin.glbObj.genMap.get("3");
        gender_list = (List) admin.glbObj.genMap.get("4");
        enquiryid_lst = (List) admin.glbObj.genMap.get("5");
        nextenqdt_lst = (List) admin.glbObj.genMap.get("6");
        enq_stat_lst = (List) admin.glbObj.genMap.get("7");
        dob_list = (List) admin.glbObj.genMap.get("8");
        enq_remark_lst = (List) admin.glbObj.genMap.get("9");
        enq_instid_lst = (List) admin.glbObj.genMap.get("10");
        enq_coarse_name = (List) admin.glbObj.genMap.get("11");

        // Code 101 means the connection failed. Code 2 means no matching rows, so the old rows are
        // cleared and the date is named in the message.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "NO FOLLOW UP CALLS FOUND FOR "+fdt_cur);
            return;
        }
        jButton5.setEnabled(true);  
        jButton7.setEnabled(true);  
        add_into_table_3();
         
    }

    /**
     * Rebuilds jTable1 grouped by status. The outer loop walks the eight statuses in fixed order
     * and the inner loop adds every enquiry with that status, so each enquiry is examined eight
     * times. For example, statuses HOT, NA, HOT at indexes 0 to 2 display as index 1, then 0, then
     * 2, numbered 1 to 3. An enquiry whose status is none of the eight is not shown.
     */
    public void add_into_table_3() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        List stats = new ArrayList();
        stats.add("NA");
        stats.add("HOT");
        stats.add("WARM");
        stats.add("COLD");
        stats.add("CLOSED");
        stats.add("REJECTED");
        stats.add("NOT RESPONDING");
        stats.add("ENROLLED");
        int srno = 0;

        //FIRST MAKE NA
        for (int j = 0; j < stats.size(); j++) {
            String stat_itr = stats.get(j).toString();
            for (int i = 0; ((enquiryid_lst != null) && (i < enquiryid_lst.size())); i++) {
   
                String cur_instid = enq_instid_lst.get(i).toString();
                // Builds the course label. If the enquiry's unit is one of the linked units, its
                // stream is shown, or its instname when the stream is NA. Otherwise the stored
                // course name is shown with a leading star, so unit -1 with course ARTS shows
                // *ARTS.
                String disp_instname="*"+enq_coarse_name.get(i).toString();
                String enqid = enquiryid_lst.get(i).toString();
                	if(admin.glbObj.enq_instid_lst!=null) {
                	int inst_ind = admin.glbObj.enq_instid_lst.indexOf(cur_instid);
                	if (inst_ind > -1) {
                		disp_instname = admin.glbObj.enq_stream_lst.get(inst_ind).toString();
                		if (disp_instname.equalsIgnoreCase("NA")) {
                			disp_instname = admin.glbObj.enq_instname_lst.get(inst_ind).toString();
                		}
                	}
                	}
                
                // Status matching is case-insensitive, so a stored hot still lands in the HOT
                // group.
                String stat = enq_stat_lst.get(i).toString();

                if (stat_itr.equalsIgnoreCase(stat)) {

                    // Names are wrapped in HTML font tags, which the default JTable renderer, a
                    // JLabel, draws in colour; NA names stay plain text.
                    String name = "";
                    //NA
                    if (stat_itr.equalsIgnoreCase("NA")) {
                        name = name + stud_name_list.get(i).toString();
                    }
                    //RED
                    if (stat_itr.equalsIgnoreCase("HOT")) {
                        name = name + "<html><font color=\"Red\"><b>";
                        name = name + stud_name_list.get(i).toString();
                        name = name + "</b></font></html>";
                    }

                    //ORANGE
                    if (stat_itr.equalsIgnoreCase("WARM")) {
                        name = name + "<html><font color=\"Orange\"><b>";
                        name = name + stud_name_list.get(i).toString();
                        name = name + "</b></font></html>";
                    }

                    //GREEN
                    if (stat_itr.equalsIgnoreCase("COLD")) {
                        name = name + "<html><font color=\"Green\"><b>";
                        name = name + stud_name_list.get(i).toString();
                        name = name + "</b></font></html>";
                    }
                    //GREY
                    if (stat_itr.equalsIgnoreCase("CLOSED")) {
                        name = name + "<html><font color=\"Grey\"><b>";
                        name = name + stud_name_list.get(i).toString();
                        name = name + "<b></font></html>";
                    }

                    //VIOLET
                    if (stat_itr.equalsIgnoreCase("NOT RESPONDING")) {
                        name = name + "<html><font color=\"Violet\"><b>";
                        name = name + stud_name_list.get(i).toString();
                        name = name + "</b></font></html>";
                    }

                    //GRAY
                    if (stat_itr.equalsIgnoreCase("REJECTED")) {
                        name = name + "<html><font color=\"Gray\"><b>";
                        name = name + stud_name_list.get(i).toString();
                        name = name + "</b></font></html>";
                    }

                    //BLUE
                    if (stat_itr.equalsIgnoreCase("ENROLLED")) {
                        name = name + "<html><font color=\"Blue\"><b>";
                        name = name + stud_name_list.get(i).toString();
                        name = name + "<b></font></html>";
                    }
                    srno++;
                    // Values follow the jTable1 header order and end with the enquiry id in the
                    // narrow column 9 that the click handlers read back.
                    model.addRow(new Object[]{
                        srno,
                        name,
                        studmobno_lst.get(i).toString(),
                        enquirydate_list.get(i).toString(),
                        gender_list.get(i).toString(),
                        dob_list.get(i).toString(),
                        nextenqdt_lst.get(i).toString(),
                        stat,
                        disp_instname,enqid});
                }
            }
        }
    }

    /**
     * Fills the follow-up panel for the clicked enquiry. The id in column 9 is looked up in
     * enquiryid_lst. The course combo, status combo and next follow-up date are then set from that
     * index, and the history is loaded into jTable2.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        int ind = jTable1.getSelectedRow();
        String enquid=jTable1.getValueAt(ind, 9).toString();
        int uidind=enquiryid_lst.indexOf(enquid);
        if(uidind==-1){JOptionPane.showMessageDialog(null, "FATAL!!!"); return;}
        admin.glbObj.enquiry_id_cur = enquiryid_lst.get(uidind).toString();
        admin.glbObj.firstname = stud_name_list.get(uidind).toString();
        String stat = enq_stat_lst.get(uidind).toString();
        String instid = enq_instid_lst.get(uidind).toString();
        // The unit's position in glbObj.enq_instid_lst plus one gives the combo index, because
        // entry 0 is Select; the second unit is index 2. An enquiry whose unit is not listed shows
        // Select.
        int iind = admin.glbObj.enq_instid_lst.indexOf(instid);
        if (iind == -1) {
            jComboBox3.setSelectedIndex(0);
        } else {
            jComboBox3.setSelectedIndex(iind + 1);
        }
        if (stat.equalsIgnoreCase("NA")) {
            jComboBox1.setSelectedIndex(0);
        } else {
            jComboBox1.setSelectedItem(stat);
        }
        String next_dt = nextenqdt_lst.get(uidind).toString();
        Date date1 = null;
        try {
            // A value that does not parse as yyyy-MM-dd, such as NA, clears the chooser instead of
            // failing, so jButton7 will then ask for a next date.
            date1 = new SimpleDateFormat("yyyy-MM-dd").parse(next_dt);
            jDateChooser4.setDate(date1);
        } catch (ParseException ex) {
            jDateChooser4.setDate(null);
        }

        // The student's name labels both the follow-up panel and the history heading.
        jLabel34.setText(admin.glbObj.firstname);
        jLabel36.setText(admin.glbObj.firstname);

        get_followup_details(admin.glbObj.enquiry_id_cur);

    }

    /**
     * Clears jTable2 and refills it with the follow-up rows stored for one enquiry, one row per
     * follow-up in the order the query returns them. It uses get_generic_ex_2 rather than
     * get_generic_ex.
     */
    public void get_followup_details(String enquiry_id_cur) {
        DefaultTableModel model2 = (DefaultTableModel) jTable2.getModel();
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }
        admin.glbObj.tlvStr2 = "select followupdt,details,nextfollowdt from trueguide.tenqfollowuptbl where enquiryid='" + enquiry_id_cur + "'";
        admin.get_generic_ex_2("");
        List followupdt_lst = (List) admin.glbObj.genMap.get("1");
        List details_lst = (List) admin.glbObj.genMap.get("2");
        List next_follow_dt_lst = (List) admin.glbObj.genMap.get("3");

        // Code 2 means no rows: a message is shown and the history stays empty instead of an error
        // being reported.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Followups recorded");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        for (int i = 0; ((details_lst != null) && (i < details_lst.size())); i++) {
            String dertails_cur = details_lst.get(i).toString();

            String effdt_cur = followupdt_lst.get(i).toString();
            String next_dt_cur = next_follow_dt_lst.get(i).toString();

            // The details and the next follow-up date share one cell as two HTML lines, which is
            // why the constructor enlarged the row height.
            model2.addRow(new Object[]{
                effdt_cur,
                "<html>" + dertails_cur + "<br>Next Followup Date:" + next_dt_cur+"</html>"});
        }
    }
    /**
     * Opens Enquiry_Form in edit mode. Every field of the selected enquiry, found by the id in
     * column 9, is copied into glbObj before the form is created.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {

        admin.glbObj.enquiry="edit";
        
         int ind = jTable1.getSelectedRow();
         if(ind==-1) {
      	 JOptionPane.showMessageDialog(null, "Please select an enquiry from the table");
      	 return;
         }
        String enquid=jTable1.getValueAt(ind, 9).toString();
        int uidind=enquiryid_lst.indexOf(enquid);
        if(uidind==-1){JOptionPane.showMessageDialog(null, "FATAL!!!"); return;}
         admin.glbObj.enquiry_id_cur=enquiryid_lst.get(uidind).toString();
         admin.glbObj.firstname=stud_name_list.get(uidind).toString();
         admin.glbObj.studmonno=studmobno_lst.get(uidind).toString();
         admin.glbObj.gender=gender_list.get(uidind).toString();         
         admin.glbObj.date_cur=enquirydate_list.get(uidind).toString();
         admin.glbObj.status=enq_stat_lst.get(uidind).toString();
         admin.glbObj.birth_date=dob_list.get(uidind).toString();
         admin.glbObj.stud_remark=enq_remark_lst.get(uidind).toString();
         admin.glbObj.next_folloup_dt=nextenqdt_lst.get(uidind).toString();
         admin.glbObj.enq_instid_cur=enq_instid_lst.get(uidind).toString();

         Enquiry_Form obj = new Enquiry_Form();
         obj.setVisible(true);
    
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {

           // Opens Enquiry_Form with glbObj.enquiry cleared, unlike the edit mode that jButton5
           // sets.
           admin.glbObj.enquiry="";
           Enquiry_Form obj = new Enquiry_Form();
           obj.setVisible(true); 
    }

    /**
     * Records one follow-up for the selected enquiry. Checks run in this order: selected row,
     * telecaller, both dates, status and course. The first failing check shows a message and
     * nothing is written.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int r = jTable1.getSelectedRow();
        if(r==-1){JOptionPane.showMessageDialog(null, "Please select an enquiry"); return;}
        
        String enquid=jTable1.getValueAt(r, 9).toString();
        int uidind=enquiryid_lst.indexOf(enquid);
        if(uidind==-1){JOptionPane.showMessageDialog(null, "FATAL"); return;}
        String enqid_cur=enquiryid_lst.get(uidind).toString();
        
        
        int tele_ind=jComboBox2.getSelectedIndex();
        if(tele_ind<=0) {
            JOptionPane.showMessageDialog(null, "Please select the telecaller");  
            return; 
        }
        
        String teleid="";
        if(jComboBox2.getSelectedItem().toString().equalsIgnoreCase("All")) {
        	teleid="-1";
        }
        else {
            teleid=admin.glbObj.telecallerid_lst.get(tele_ind-2).toString();
        }
        Date fdt = jDateChooser3.getDate();
        if (fdt == null) {
            JOptionPane.showMessageDialog(null, "Please select the follow up date");
            return;
        }
        Date new_f_dt = jDateChooser4.getDate();
        if (new_f_dt == null) {
            JOptionPane.showMessageDialog(null, "Please select the next follow up date");
            return;
        }
        String details_cur = jTextArea1.getText().toString().trim();
        if (details_cur.length() == 0) {
            // Empty details are stored as NA; the remark below follows the same rule.
            details_cur = "NA";
        }
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        String fdt_cur = tdf.format(fdt);
        String new_f_dt_cur = tdf.format(new_f_dt);
        
        int stat_ind=jComboBox1.getSelectedIndex();
        if(stat_ind<=0){JOptionPane.showMessageDialog(null, "Please Select enquiry status");return;}
        
        
        int cind=jComboBox3.getSelectedIndex();
        if(cind<=0){JOptionPane.showMessageDialog(null, "Please select the coarse"); return;}
        // The combo index minus one skips Select and gives the unit's position in
        // glbObj.enq_instid_lst.
        String instid=admin.glbObj.enq_instid_lst.get(cind-1).toString();  
               
        String enq_stat=jComboBox1.getSelectedItem().toString();
        String remark=jTextField1.getText().trim().toString();
        if(remark.length()==0){
        	remark="NA";
        }

        // The follow-up row is inserted first and the enquiry is updated second, as separate
        // statements. If the update reports an error, the new follow-up row is already stored.
        // Free text goes through sql_literal so quotes stay inside the string literal.
        String query = "insert into trueguide.tenqfollowuptbl(enquiryid,instid,details,followupdt,nextfollowdt,telecallerid) values ('" + enqid_cur + "','"+instid+"','" + sql_literal(details_cur) + "','" + fdt_cur + "','" + new_f_dt_cur + "','" + admin.glbObj.support_usrid + "')";      
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // For super users the enquiry keeps its telecaller; for others the enquiry is also
        // assigned to the current support user.
        if(admin.glbObj.enq_su==true) {
           query = "update trueguide.tenquirytbl set nextfollowdt='"+new_f_dt_cur+"',enqstat='"+enq_stat+"',remark='"+sql_literal(remark)+"',instid='"+instid+"' where enquiryid='" + enqid_cur + "'";
        }
        else {
        query = "update trueguide.tenquirytbl set nextfollowdt='"+new_f_dt_cur+"',enqstat='"+enq_stat+"',remark='"+sql_literal(remark)+"',instid='"+instid+"',telecallerid='"+admin.glbObj.support_usrid+"' where enquiryid='" + enqid_cur + "'";        	
        }
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Follow up added successfully");
        // After success, the next date and the details are cleared. jButton9 is then clicked to
        // reload with the same filters, so the table shows the new status and date.
        jDateChooser4.setDate(null);
        jTextArea1.setText("");
        jButton9.doClick();

    }

    /**
     * Writes an empty .xls template whose header row holds eight column names. The import reads
     * columns by these exact names, so a header renamed here must be renamed there too.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter(
            "Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        fileChooser.setSelectedFile(new File("add_enquiry_details.xls"));
        int result = fileChooser.showSaveDialog(this);
        // Only Cancel stops the export; any other dialog result continues with the selected file.
        if (result == JFileChooser.CANCEL_OPTION) {
            return;
        }
        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();       
        
        String[] hdr = null;
        
        hdr = new String[8];
        hdr[0] = "1_studentname";
        hdr[1] = "2_dob";
        hdr[2] = "3_gender";
        hdr[3] = "4_studentcontact";
        hdr[4] = "5_nextfollowdt";
        hdr[5] = "6_enqstat";
        hdr[6] = "7_remark";
        hdr[7] = "8_course";

        Map<String, List> createExcelHeader = fileFormatUtil_2.createExcelHeader(hdr);

        try {
            fileFormatUtil_2.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (WriteException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }
        hdr = null;

        JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");    
    }

    /**
     * Imports enquiries from a spreadsheet in two passes. First every row is validated, and any
     * bad row stops the import with a message before anything is written. Then one insert
     * statement per row is written to upload.txt, which is sent through upload_and_exec2. Row
     * numbers in messages are x+2, because x starts at 0 and the header occupies the first row.
     */
    @SuppressWarnings("empty-statement")
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter(
            "Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        // A save dialog picks the file to read; only Cancel ends the import here.
        int result = fileChooser.showSaveDialog(this);
        if (result == JFileChooser.CANCEL_OPTION) {
            return;
        }
        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path======="+excelfile_path);      
        
        List sname_lst = null;
    
        List contact_lst = null;
        List gender_lst = null;
        List next_f_dt_lst = new ArrayList();
        List enqstat_lst = null;
        List remark_lst = null;
        List coarse_lst = null;
        List dob_lst = new ArrayList();
        List enquiry_date_lst = new ArrayList();
        Map<String, List> readExcelMap = fileFormatUtil_2.readExcel(excelfile_path);
        
        sname_lst = fileFormatUtil_2.getListByName(readExcelMap, "1_studentname");
        dob_lst = fileFormatUtil_2.getListByName(readExcelMap, "2_dob");
        gender_lst = fileFormatUtil_2.getListByName(readExcelMap, "3_gender");
        contact_lst = fileFormatUtil_2.getListByName(readExcelMap, "4_studentcontact");
        
        next_f_dt_lst = fileFormatUtil_2.getListByName(readExcelMap, "5_nextfollowdt");
        enqstat_lst = fileFormatUtil_2.getListByName(readExcelMap, "6_enqstat");
        remark_lst = fileFormatUtil_2.getListByName(readExcelMap, "7_remark");
        coarse_lst = fileFormatUtil_2.getListByName(readExcelMap, "8_course");
        
        // A null list means that column was not found in the sheet, and any one missing column
        // aborts the import.
        if (sname_lst == null || dob_lst == null || gender_lst == null || contact_lst == null || next_f_dt_lst == null || enqstat_lst == null || remark_lst == null || coarse_lst == null ) {
            JOptionPane.showMessageDialog(null, "Complete Empty column detected, make sure no empty column and row present during excel import");
            return;
        }
        // Each list must be as long as the next one in the chain, so all eight columns hold the
        // same number of rows.
        if((sname_lst.size() != contact_lst.size() || contact_lst.size() != gender_lst.size() || gender_lst.size() != dob_lst.size() || dob_lst.size() != next_f_dt_lst.size() || next_f_dt_lst.size() != enqstat_lst.size() || enqstat_lst.size() != remark_lst.size() || remark_lst.size() != coarse_lst.size())) {
        	JOptionPane.showMessageDialog(null, "Sorry Inequal Columns");		
        	return;
        }                
        String sname="";
        String dob_cur="";
        String gender_cur="";
        String contactno="";
        String enqdt="";
        String enq_stat_cur="";
        String coarse_cur="";
        String remark_cur = "";
        
        for (int x = 0; x < sname_lst.size(); x++) {
           // Names are trimmed, uppercased and passed through clean_string before the empty check,
           // so a cell of only spaces counts as empty.
           sname = sname_lst.get(x).toString().trim().toUpperCase();
           sname = clean_string(sname);           
             
            if(sname.length()==0){
  
                JOptionPane.showMessageDialog(null, "Empty student name not allowed, check row===" +(x + 2) + " and column === 1 ");
                return;
            }  
            dob_cur=dob_lst.get(x).toString().trim(); 
            if(dob_cur.length() == 0){
                JOptionPane.showMessageDialog(null, "Empty DOB not allowed, enter default 'NA' or in format 'yyyy-MM-dd' check row===" +(x + 2) + " and column === 2 ");
                return;
            }
            if(dob_cur.contains("_") || dob_cur.contains("&") || dob_cur.contains(".") ||dob_cur.contains("@") ||dob_cur.contains("#") ||dob_cur.contains("\\?") ||dob_cur.contains("'") ||dob_cur.contains("\\$") ||dob_cur.contains("\\+") ||dob_cur.contains("=") ||dob_cur.contains(",") ||dob_cur.contains("\\.")){
                 JOptionPane.showMessageDialog(null, "Sorry no special characters (&@#$?,'._+=) allowed in DOB, check row no: "+(x+2)+" and column === 2 ");
            return;
            }
             
            // Gender must be NA, MALE, FEMALE or OTHER after uppercasing, so female is accepted.
            gender_cur=gender_lst.get(x).toString().toUpperCase().trim();     
            gender_cur=clean_string(gender_cur);
            if(gender_cur.equalsIgnoreCase("NA")  || gender_cur.equalsIgnoreCase("MALE") || gender_cur.equalsIgnoreCase("FEMALE") || gender_cur.equalsIgnoreCase("OTHER")){
                 
            }
            else{
              JOptionPane.showMessageDialog(null, "Invalid gender at row "+(x+2)+" Please mention gender as MALE/FEMALE/OTHER");
              return;
            }
             
            // Single quotes are removed from the course rather than escaped; the same removal is
            // repeated when the insert is built.
            coarse_cur=coarse_lst.get(x).toString().replace("'","");
            if(coarse_cur.length()==0) {
            	JOptionPane.showMessageDialog(null, "Empty coarse not Allowed. check row no: "+(x+2)+" and column === 6");
                return;
            }
            
            
            contactno=contact_lst.get(x).toString().trim();        
            contactno=clean_string(contactno);
            if(contactno.length()==0) {
            	JOptionPane.showMessageDialog(null, "Empty student contact not Allowed. check row no: "+(x+2)+" and column === 6");
                return;
            }
              
              if(contactno.contains("_") || contactno.contains("&") || contactno.contains(".") ||contactno.contains("@") ||contactno.contains("#") ||contactno.contains("\\?") ||contactno.contains("'") ||contactno.contains("\\$") ||contactno.contains("\\+") ||contactno.contains("=") ||contactno.contains("\\.")){
                 JOptionPane.showMessageDialog(null, "Sorry no special characters (&@#$?'.,+=_) allowed in Contact No, check row no: "+(x+2)+" and column === 6");
            return;
            }
               
              // After cleaning, fewer than 10 characters is rejected, so a 9-digit number fails.
              if(contactno.length()<10){
               JOptionPane.showMessageDialog(null, "Student Contact no. cannot be less than 10 digits, check row no: "+(x+2)+" and column === 6");
            return;
              }         
              
            // enqdt holds the 5_nextfollowdt column, which must not be empty.
            enqdt=next_f_dt_lst.get(x).toString().trim();      
              if(enqdt.length()==0) {
            	  JOptionPane.showMessageDialog(null, "Empty Enquiry date not allowed, enter default 'NA' or in format 'yyyy-MM-dd' check row===" +(x + 2) + " and column === 2 ");
                return;
            }
              
              if(enqdt.contains("_") || enqdt.contains("&") || enqdt.contains(".") ||enqdt.contains("@") ||enqdt.contains("\\?") ||enqdt.contains("'") ||enqdt.contains("\\$") ||enqdt.contains("\\+") ||enqdt.contains("=") ||enqdt.contains(",") ||enqdt.contains("\\.")){
                 JOptionPane.showMessageDialog(null, "Sorry no special characters (&@#$?,'._+=) allowed in ENquiry date, check row no: "+(x+2)+" and column === 2 ");
            return;
              }
              
              enq_stat_cur=enqstat_lst.get(x).toString().toUpperCase().trim();  
              enq_stat_cur=clean_string(enq_stat_cur);
              // Accepted statuses are HOT, COLD, WARM, CLOSED, REJECTED and NOT RESPONDING.
              // ENROLLED and NA are refused here, even though the screen can display them.
              if(enq_stat_cur.equalsIgnoreCase("HOT")  || enq_stat_cur.equalsIgnoreCase("COLD") || enq_stat_cur.equalsIgnoreCase("WARM") || enq_stat_cur.equalsIgnoreCase("CLOSED") 
            	  || enq_stat_cur.equalsIgnoreCase("REJECTED") || enq_stat_cur.equalsIgnoreCase("NOT RESPONDING")){
                 
            }
            else{
              JOptionPane.showMessageDialog(null, "Invalid status at row "+(x+2)+" Please mention status as HOT/COLD/WARM/CLOSED/REJECTED/NOT REPONDING");
              return;
            }
              
              
              // An empty remark also stops the import.
              remark_cur=remark_lst.get(x).toString().trim().toUpperCase();        
              remark_cur=clean_string(remark_cur);
              if(remark_cur.length()==0){
  
                JOptionPane.showMessageDialog(null, "Empty student name not allowed, check row===" +(x + 2) + " and column === 1 ");
                return;
            } 
                
        }
        
        // The statement file sits in the working directory and is deleted, if present, and
        // rewritten on every import.
        String fileUpload = "upload.txt";
        OutputStream os = null;
        File f = null;
        try {
            f = new File(fileUpload);
            if (f.exists()) {
                f.delete();
            }
            os = new FileOutputStream(f);
            DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
            // Every imported row gets the date the screen was opened as its enquiry date.
            String td_dt_cur = tdf.format(td_date);
            for (int i = 0; i < sname_lst.size(); i++) {
            	 // -1 is the unit id used when the course does not match a linked unit.
            	 String instid_cur = "-1";

                String stud_name = replaceSpecial(sname_lst.get(i).toString().toUpperCase());
                String stud_dob = "NA";
                try {
                    // Date cells are expected as Date objects. A text cell such as NA fails the
                    // cast, the exception is swallowed and the value stays NA. The next follow-up
                    // date below works the same way.
                    java.util.Date stud_dob_dt = (Date) dob_lst.get(i);
                    stud_dob = myformat.format(stud_dob_dt);
                } catch (Exception ex) {
                }

                String gender = gender_lst.get(i).toString().toUpperCase();
                // Spaces are removed and replaceSpecial strips the listed symbols, so 12 345_67890
                // becomes 1234567890.
                String contact_no = replaceSpecial(contact_lst.get(i).toString().trim().replace(" ", ""));
                String stud_next_fdt="NA";
                 try {
                    java.util.Date stud_next_fdt_dt = (Date) next_f_dt_lst.get(i);
                    stud_next_fdt = myformat.format(stud_next_fdt_dt);
                } catch (Exception ex) {
                    stud_next_fdt = "NA";
                }
                    
                 String enq_stat = enqstat_lst.get(i).toString().trim().toUpperCase();
                 String remark = remark_lst.get(i).toString().trim().toUpperCase();
                 coarse_cur=coarse_lst.get(i).toString().replace("'","");
                 // Maps the course to a unit. NA maps to -1. Otherwise the uppercased course is
                 // searched in enq_stream_lst; science becomes SCIENCE, and if that is the second
                 // stream, the second unit id is used. No match also gives -1, and the course text
                 // is stored either way.
                 if(coarse_cur.equalsIgnoreCase("NA")) {
                 	instid_cur="-1";
                 }else {
                 int c_ind=admin.glbObj.enq_stream_lst.indexOf(coarse_cur.toUpperCase());
                 if(c_ind==-1) {
                 	instid_cur="-1";
                 }
                else {
                 	instid_cur=admin.glbObj.enq_instid_lst.get(c_ind).toString();
                 }
                 }

                // Each statement ends with CRLF, giving one insert per line in the file.
                String q = "insert into trueguide.tenquirytbl (instid, studname,studmobno, dob, gender, enquirydate,enqstat,telecallerid,remark,nextfollowdt,cid,coarsename) values('"+instid_cur+"','" + stud_name + "', '" + contact_no + "', '" + stud_dob + "', '" + gender + "', '" + td_dt_cur + "', '" +enq_stat + "', '" +admin.glbObj.support_usrid+"', '" +sql_literal(remark)+ "','" +stud_next_fdt+ "','" +admin.glbObj.cid+"','"+ coarse_cur + "')\r\n";
                
                os.write(q.getBytes());
            }
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A zero-length file means no rows were written, so nothing is uploaded.
        if (f.length() == 0) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }

        // The file returned here is opened in notepad.exe further down for the user to read.
        File upload_and_exec = admin.upload_and_exec2(fileUpload);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check the Internet Connection...");
            return;
        }
        
        // Any error code other than 0 or 8 is reported as a sheet format error. Code 8 is
        // accepted, and the import is then reported as successful.
        if (admin.log.error_code != 0 && admin.log.error_code != 8) {
            int line = 0;
            String msg = "Excel Sheet format Error ";
            JOptionPane.showMessageDialog(null, msg);
            return;
        }
        try {
            Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        JOptionPane.showMessageDialog(null, " Excel Sheet Imported Successfully... ");  
         
    }

    /**
     * Deletes the selected enquiry by the id in column 9, then reloads the list through jButton9
     * with the current filters.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {
      
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select the row");
            return;
        }
        
        String enquid=jTable1.getValueAt(row, 9).toString();
        int uidind=enquiryid_lst.indexOf(enquid);
        if(uidind==-1){JOptionPane.showMessageDialog(null, "FATAL"); return;}
        String enqid_cur=enquiryid_lst.get(uidind).toString();
        
        String query = "delete from trueguide.tenquirytbl where  enquiryid='" + enqid_cur + "'";
        admin.non_select(query);       
        
        if (admin.log.error_code != 0) {
        JOptionPane.showMessageDialog(null, "ErrorCode"+admin.log.error_code);
        return;
        }
         JOptionPane.showMessageDialog(null, "Enquiry deleted successfully");
         jButton9.doClick();
         
    }

    /**
     * Runs whenever jComboBox2 fires, including when it is filled or reselected. It always clears
     * all three tables and the name and passcode fields, and at index 0 it stops there. Otherwise
     * it shows the chosen entry's name and passcode and counts enquiries per unit and status. It
     * then rebuilds jTable3 and the course combo, and clicks jButton9 to reload the enquiry list.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            jTextField3.setText(""); 
            jTextField2.setText("");
            // jButton1 reads Add Staff while Select is chosen and Update PassCode for any other
            // entry, matching the branches of jButton1ActionPerformed.
            jButton1.setText("Add Staff");
            jTextField3.setEnabled(admin.glbObj.enq_su);
            
            int ind=jComboBox2.getSelectedIndex();
            if(ind>0) {
            	jButton1.setText("Update PassCode");
            	String telecallerid_con = "";
                String itm=jComboBox2.getSelectedItem().toString();
                if(itm.equalsIgnoreCase("All")) {
                	telecallerid_con = "";
                	if(admin.glbObj.enq_su==true) {
                       	// For a super user on All, the name field shows SUPER USER and is locked.
                       	// jButton1ActionPerformed recognises that text and updates the ENQUIRY
                       	// role password instead of a telecaller passcode.
                       	jTextField3.setText("SUPER USER"); 
                    	jTextField3.setEnabled(false);
                    	jTextField2.setText(admin.glbObj.support_passcode);                		
                	}
                }
                else {
                    String tid="";
                    String tpasscode="";
                    String tcname="";
                	if(admin.glbObj.enq_su==true) {
                    	jTextField3.setEnabled(true);
                        // The index minus two gives the telecaller's position in the parallel
                        // lists, as in the constructor's combo layout.
                        tid=admin.glbObj.telecallerid_lst.get(ind-2).toString();
                        tpasscode=admin.glbObj.telepasscode_lst.get(ind-2).toString();
                        tcname=admin.glbObj.tcname_lst.get(ind-2).toString();
                    	jTextField3.setText(tcname); 
                    	jTextField2.setText(tpasscode);
                    	
                	}
                	else {
                        tid=admin.glbObj.support_usrid;
                      	jTextField3.setText(admin.glbObj.support_usrname); 
                    	jTextField3.setEnabled(false);
                    	jTextField2.setText(admin.glbObj.support_passcode);
                	}
                	// The count query matches this telecaller id only, while the enquiry load in
                	// jButton9 also includes rows with telecallerid -1.
                	telecallerid_con=" and telecallerid='"+tid+"'";                	
                }
                
                
            String fdate_cond="";
            if(jCheckBox2.isSelected()==false){
	                DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
	                Date new_dt=dob5.getDate();
	                String fdt_cur=tdf.format(new_dt);
	                fdate_cond=fdate_cond+" and nextfollowdt='"+fdt_cur+"'";       
                }
                // Grouping by unit and status yields one count per pair; unit 5 with 3 HOT and 2
                // COLD gives two rows. genMap keys 1 to 3 are status, unit and count.
                admin.glbObj.tlvStr2 =  "select enqstat,instid,count(*) from trueguide.tenquirytbl where cid='" + admin.glbObj.cid + "'" +fdate_cond+telecallerid_con+" group by instid,enqstat";
                admin.get_generic_ex("");
                enq_stat_lst=(List) admin.glbObj.genMap.get("1");
                enq_stat_instid_lst=(List) admin.glbObj.genMap.get("2");
                enq_stat_count_lst=(List) admin.glbObj.genMap.get("3");
                // No rows is treated as success, so the summary still lists every unit with
                // dashes.
                if(admin.log.error_code==2){admin.log.error_code=0;}
                if(admin.log.error_code !=0){
                    JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                    return;
                }
                add_into_table();
                // setSelected does not fire the check box's action listener. add_into_table has
                // already replaced jTable3's rows, so the following jButton9 click runs with no
                // unit row selected and loads all units.
                jCheckBox1.setSelected(true);//by all coarses
                jButton9.doClick();
            }
    }

    /**
     * Follows one of three paths. A super user with Select chosen adds a telecaller. A super user
     * with an entry chosen updates that entry's passcode, or the SUPER USER password. Any other
     * user updates their own passcode. Telecaller passcodes must be unused within the central
     * unit, which a count query checks first.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        if(admin.glbObj.enq_su) {
        int ind=jComboBox2.getSelectedIndex();
        if(ind==0) {
        String telecallername=jTextField3.getText().trim().toString().toUpperCase();
        if(telecallername.length()==0) {
            JOptionPane.showMessageDialog(null, "Please Enter telecaller name");
            return;
        }
        String passcode=jTextField2.getText().toString();
        if(passcode.length()==0) {
           JOptionPane.showMessageDialog(null, "Please Enter Passcode");
           return;
        }
        admin.glbObj.tlvStr2 =  "select count(*) from trueguide.ttelecallers where passcode='"+sql_literal(passcode)+"' and cid='"+admin.glbObj.cid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code !=0) {
        	JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
        	return;
        }
        // The count comes back as text, so any value other than 0 means the passcode is taken.
        String count=admin.glbObj.genMap.get("1").get(0).toString();
        if(!count.equalsIgnoreCase("0")) {
        	JOptionPane.showMessageDialog(null, "Sorry this passcode already exist");
        	return;
        }
	    // The insert returns the generated telecallerid, which non_select hands back as a string.
	    String query = "insert into trueguide.ttelecallers(tcname,passcode,cid) values('"+sql_literal(telecallername)+"','"+sql_literal(passcode)+"','"+admin.glbObj.cid+"')returning telecallerid";
	    String uid=admin.non_select(query);
	    if(admin.log.error_code !=0) {
	    	JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
	    	return;
	    }
	    if(admin.glbObj.telecallerid_lst==null) {
	    	admin.glbObj.telecallerid_lst=new ArrayList();
	    	admin.glbObj.tcname_lst=new ArrayList();
	    	admin.glbObj.telepasscode_lst=new ArrayList();
	    }
	    // Appending to all three lists keeps them parallel, so after the rebuild below the new
	    // telecaller's combo index is its list index plus two.
	    admin.glbObj.telecallerid_lst.add(uid);
	    admin.glbObj.tcname_lst.add(telecallername);
	    admin.glbObj.telepasscode_lst.add(passcode);
	    
	    // Rebuilding the combo fires its handler, and selecting All at the end reloads the summary
	    // and the enquiries.
	    jComboBox2.removeAllItems();
	    jComboBox2.addItem("Select");
	    jComboBox2.addItem("All");
	    for (int x = 0; ((admin.glbObj.telecallerid_lst != null) && (x < admin.glbObj.telecallerid_lst.size())); x++) {
	    jComboBox2.addItem(admin.glbObj.tcname_lst.get(x).toString());
	    }
	    jComboBox2.setSelectedItem("All");
	    jTextField3.setText(""); 
        jTextField2.setText("");
        JOptionPane.showMessageDialog(null, "Staff added siccessfully");
	    	
        }
        else{
	    String new_password="";
	    String query = "";
	    String name=jTextField3.getText().trim().toString();
	    new_password=jTextField2.getText().toString();
	    // SUPER USER is the text placed in the field when All is chosen. This path changes the
	    // ENQUIRY role password for the central unit without the uniqueness check and keeps the
	    // new value in glbObj.support_passcode.
	    if(name.equalsIgnoreCase("SUPER USER")) {
              query = "update trueguide.tauthentication set  password='"+sql_literal(new_password)+"' where role='ENQUIRY' and cid='"+admin.glbObj.cid+"'";
              admin.non_select(query);

              if (admin.log.error_code != 0) {
                 JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                 return;
              }
              admin.glbObj.support_passcode=new_password;
        }
        else {
        	int tind=jComboBox2.getSelectedIndex();
        	String tid=admin.glbObj.telecallerid_lst.get(tind-2).toString();
        	//passcode check
	        admin.glbObj.tlvStr2 =  "select count(*) from trueguide.ttelecallers where passcode='"+sql_literal(new_password)+"' and cid='"+admin.glbObj.cid+"'";
	        admin.get_generic_ex("");
	        if(admin.log.error_code !=0) {
	        	JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
	        	return;
	        }
	        String count=admin.glbObj.genMap.get("1").get(0).toString();
	        if(!count.equalsIgnoreCase("0")) {
	        	JOptionPane.showMessageDialog(null, "Sorry this passcode already exist");
	        	return;
	        }
        	
        	query = "update trueguide.ttelecallers set passcode='"+sql_literal(new_password)+"' where telecallerid='"+tid+"'";
            admin.non_select(query);

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            // The passcode is replaced at the same index rather than appended, so the three lists
            // stay aligned.
            int tid_ind=admin.glbObj.telecallerid_lst.indexOf(tid);
            if(tid_ind>-1) {
               admin.glbObj.telepasscode_lst.remove(tid_ind);
               admin.glbObj.telepasscode_lst.add(tid_ind, new_password);
            }
        }
	    
	   
	    JOptionPane.showMessageDialog(null, "PassCode updated successfully");
        }
        }
        else {
        	// Non-super users can only change their own passcode, identified by support_usrid. An
        	// empty passcode is refused before the uniqueness check.
        	String new_password="";
    	    String query = "";
            
        	new_password=jTextField2.getText().toString();
        	if(new_password.length()==0) {
                JOptionPane.showMessageDialog(null, "Please Enter Passcode");
                return;
	        }
        	//passcode check
	        admin.glbObj.tlvStr2 =  "select count(*) from trueguide.ttelecallers where passcode='"+sql_literal(new_password)+"' and cid='"+admin.glbObj.cid+"'";
	        admin.get_generic_ex("");
	        if(admin.log.error_code !=0) {
	        	JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
	        	return;
	        }
	        String count=admin.glbObj.genMap.get("1").get(0).toString();
	        if(!count.equalsIgnoreCase("0")) {
	        	JOptionPane.showMessageDialog(null, "Sorry this passcode already exist");
	        	return;
	        }	        	
        	query = "update trueguide.ttelecallers set passcode='"+sql_literal(new_password)+"' where telecallerid='"+admin.glbObj.support_usrid+"'";
            admin.non_select(query);

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            admin.glbObj.support_passcode=new_password;
            JOptionPane.showMessageDialog(null, "PassCode updated successfully");        	
        }
    }

    /**
     * With all units checked, a click only clears the selection; otherwise it reloads the enquiry
     * list filtered to the clicked unit.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {
        if(jCheckBox1.isSelected()==true) {jTable3.clearSelection(); return;}
        
        
        jButton9.doClick();
    }

    /**
     * Reselecting the current index fires jComboBox2's handler again. The summary and the
     * enquiries are rebuilt with or without the date filter, according to the new check state.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind=jComboBox2.getSelectedIndex();
        jComboBox2.setSelectedIndex(ind);
    }

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Checking clears the unit selection and reloads with no unit filter; unchecking lets
        // jTable3 clicks choose a unit.
        if(jCheckBox1.isSelected()) {//by all instid
        	jTable3.clearSelection();
        	jButton9.doClick();
        }
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    /**
     * Builds the consolidated HTML report: a title naming the telecaller and the date or All
     * Dates, a header row, and the rows saved in new_html_str by the last add_into_table call.
     * Nothing is queried here. The file is written to .\ENQUIRY\consolidated_enquiry_report.html
     * and then opened in HtmlEditorKitTest.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int ind=jComboBox2.getSelectedIndex();
        if(ind<=0) {
            JOptionPane.showMessageDialog(null, "Please select telecaller");            
            return;
        }
        String itm = jComboBox2.getSelectedItem().toString();
        String by = "";
        if (itm.equalsIgnoreCase("All")) {
            by = " By All TeleCallers";
        } else {
            by = " By " + itm;
        }
        if (jCheckBox2.isSelected() == true) {
            by = by + " (All Dates)";
        } else {
            Date fdt = dob5.getDate();
            DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
            String fdt_cur = tdf.format(fdt);
            by = by + " (" + fdt_cur + ")";
        }

        String html_str = "";
        html_str = html_str + "<html><body>";
        html_str = html_str
                + "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\"><tbody><tr>";
        html_str = html_str + "<td align=\"center\">";
        
        // The society name line is added only when a central unit is set.
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html_str = html_str + "<center><p><span style=\"font-size:14px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }
        html_str = html_str + "<center><p><span style=\"font-size:16px;\"><b>CONSOLIDATED ENQUIRY REPORT: " + by
                + "</b></span></p></center>";
        html_str = html_str + "</td>";
        html_str = html_str + "</tr></tbody></table>";
        html_str = html_str + "<br>";

        html_str = html_str
                + "<table border=\"1\" align=\"center\" style=\"width: 100%; font-family: lato; font-size:16px; border-collapse:collapse;\">";
        html_str = html_str + "<tbody>";
        html_str = html_str + "<tr>";
        html_str = html_str + "<th >COURSE</th>";
        html_str = html_str + "<th >TOTAL</th>";        
        html_str = html_str + "<th >COLD</th>";
        html_str = html_str + "<th >WARM</th>";
        html_str = html_str + "<th >HOT</th>";
        html_str = html_str + "<th >CLOSED</th>";
        html_str = html_str + "<th >REJECTED</th>";       
        html_str = html_str + "<th >NOT REPONDING</th>";
        html_str = html_str + "<th >ENROLLED</th>";
        html_str = html_str + "<th >NA</th></TR>";

        html_str = html_str + new_html_str;
        html_str = html_str + "</tbody></table>";
        html_str = html_str + "</body>";
        html_str = html_str + "</html>";
        admin.glbObj.filepath = ".\\ENQUIRY\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath + "consolidated_enquiry_report.html";	
        admin.create_report_new(html_str);

        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void dob5MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Rebuilds jTable3 and the course combo from the grouped counts. For each linked unit in
     * glbObj order, every status-unit-count row is scanned, and counts for that unit are placed by
     * status. For unit 5 with HOT 3 and COLD 2, the row shows total 5, HOT 3, COLD 2 and dashes
     * elsewhere. Counts for units outside the list, such as -1, do not appear.
     */
    public void add_into_table() {
        
        new_html_str = "";
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");

        for (int i = 0; ((admin.glbObj.enq_instid_lst != null) && (i < admin.glbObj.enq_instid_lst.size())); i++) {
            String itr_instid = admin.glbObj.enq_instid_lst.get(i).toString();
            String itr_stream = admin.glbObj.enq_stream_lst.get(i).toString();
            String instname_cur = admin.glbObj.enq_instname_lst.get(i).toString();
            String itr_instname = "";
            // A unit whose stream is NA is labelled by its instname, the same rule
            // add_into_table_3 uses.
            if (itr_stream.equalsIgnoreCase("NA")) {
                itr_instname = instname_cur;
            } else {
                itr_instname = itr_stream;
            }
            //status counts for this unit
            String cold_cur = "0";
            String warm_cur = "0";
            String hot_cur = "0";
            String closed_cur = "0";
            String reject_cur = "0";
            String not_rep_cur = "0";
            String not_alloted_cur = "0";
            String enrolled_cur = "0";
            String total = "0";

            //chk instid
            if (enq_stat_lst != null) {
                for (int j = 0; j < enq_stat_instid_lst.size(); j++) {
                    String itr_enq_instid_cur = enq_stat_instid_lst.get(j).toString();
                    String itr_enq_stat_cur = enq_stat_lst.get(j).toString();
                    String itr_stat_count_cur = enq_stat_count_lst.get(j).toString();
                    //cold
                    if (itr_instid.equalsIgnoreCase(itr_enq_instid_cur)) {
                        if (itr_enq_stat_cur.equalsIgnoreCase("COLD")) {
                            cold_cur = itr_stat_count_cur;
                        }
                    }
                    //warm
                    if (itr_instid.equalsIgnoreCase(itr_enq_instid_cur)) {
                        if (itr_enq_stat_cur.equalsIgnoreCase("WARM")) {
                            warm_cur = itr_stat_count_cur;
                        }
                    }
                    //hot
                    if (itr_instid.equalsIgnoreCase(itr_enq_instid_cur)) {
                        if (itr_enq_stat_cur.equalsIgnoreCase("HOT")) {
                            hot_cur = itr_stat_count_cur;
                        }
                    }

                    //closed
                    if (itr_instid.equalsIgnoreCase(itr_enq_instid_cur)) {
                        if (itr_enq_stat_cur.equalsIgnoreCase("CLOSED")) {
                            closed_cur = itr_stat_count_cur;
                        }
                    }

                    //rejected
                    if (itr_instid.equalsIgnoreCase(itr_enq_instid_cur)) {
                        if (itr_enq_stat_cur.equalsIgnoreCase("REJECTED")) {
                            reject_cur = itr_stat_count_cur;
                        }
                    }

                    //not responding
                    if (itr_instid.equalsIgnoreCase(itr_enq_instid_cur)) {
                        if (itr_enq_stat_cur.equalsIgnoreCase("NOT RESPONDING")) {
                            not_rep_cur = itr_stat_count_cur;
                        }
                    }
                    //not ALLOTED
                    if (itr_instid.equalsIgnoreCase(itr_enq_instid_cur)) {
                        if (itr_enq_stat_cur.equalsIgnoreCase("NA")) {
                            not_alloted_cur = itr_stat_count_cur;
                          }
                   }

                    //enrolled
                    if (itr_instid.equalsIgnoreCase(itr_enq_instid_cur)) {
                        if (itr_enq_stat_cur.equalsIgnoreCase("ENROLLED")) {
                            enrolled_cur = itr_stat_count_cur;
                        }
                    }
                }
                // The total is the sum of the eight status counts, which arrive as strings and are
                // parsed here.
                total = (Integer.parseInt(cold_cur) + Integer.parseInt(warm_cur) + Integer.parseInt(hot_cur) + Integer.parseInt(closed_cur) + Integer.parseInt(reject_cur) + Integer.parseInt(not_rep_cur)+Integer.parseInt(not_alloted_cur)+Integer.parseInt(enrolled_cur)) + "";
            }

            // Zero counts are shown as a dash in both the table and the report.
            if (cold_cur.equalsIgnoreCase("0")) {
                cold_cur = "-";
            }
            if (warm_cur.equalsIgnoreCase("0")) {
                warm_cur = "-";
            }
            if (hot_cur.equalsIgnoreCase("0")) {
                hot_cur = "-";
            }
            if (closed_cur.equalsIgnoreCase("0")) {
                closed_cur = "-";
            }
            if (reject_cur.equalsIgnoreCase("0")) {
                reject_cur = "-";
            }
            if (not_rep_cur.equalsIgnoreCase("0")) {
                not_rep_cur = "-";
            }            
            if (total.equalsIgnoreCase("0")) {
                total = "-";
            }
            if (not_alloted_cur.equalsIgnoreCase("0")) {
                not_alloted_cur = "-";
            }
            if (enrolled_cur.equalsIgnoreCase("0")) {
                enrolled_cur = "-";
            }  
            
            
            model.addRow(new Object[]{
                itr_instname,
                total,
                "<html><font color=\"Green\"><b>" + cold_cur + "</b></font></html>",
                "<html><font color=\"Orange\"><b>" + warm_cur + "</b></font></html>",
                "<html><font color=\"Red\"><b>" + hot_cur + "</b></font></html>",
                 "<html><font color=\"Gray\"><b>" + closed_cur + "</b></font></html>",
                "<html><font color=\"Gray\"><b>" + reject_cur + "</b></font></html>",               
                "<html><font color=\"Violet\"><b>" + not_rep_cur + "</b></font></html>",
                "<html><font color=\"Blue\"><b>" + enrolled_cur+ "</b></font></html>",
                not_alloted_cur});
         
            // The same values, without colour markup, are appended as an HTML table row for the
            // report.
            new_html_str = new_html_str + "<tr>" + 
                "<td>"+itr_instname+"</td>" + 
                "<td>"+total+"</td>" + 
                "<td>"+cold_cur+"</td>" + 
                "<td>"+warm_cur+"</td>" + 
                "<td>"+hot_cur+"</td>" + 
                "<td>"+closed_cur+"</td>" + 
                "<td>"+reject_cur+"</td>" +
                "<td>"+not_rep_cur+"</td>" + 
                "<td>"+enrolled_cur+"</td>" + 
                "<td>"+not_alloted_cur+"</td>" +
                "</tr>";
            // Units are added to jComboBox3 after Select, in the same order as the table rows,
            // which lets the index minus one map back to glbObj.enq_instid_lst.
            jComboBox3.addItem(itr_instname);
        }
    }

    /**
     * Fills jTable1 from the shared student lists in glbObj rather than from enquiries. Status
     * codes 1 to 7, 0 and -1 become words, and admission code 1 becomes Confirmed. Nothing happens
     * when studids_lst is null.
     */
    public void add_into_table_2() {
        if (admin.glbObj.studids_lst == null) {
            return;
        }
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        String status = "";
        for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {
            if (admin.glbObj.stud_status_lst.get(i).toString().equals("1")) {
                status = "Active";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("0")) {
                status = "InActive";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("-1")) {
                status = "Blocked";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("2")) {
                status = "Demoted";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("3")) {
                status = "Promoted";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("4")) {
                status = "Readmission";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("5")) {
                status = "Passed";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("6")) {
                status = "Failed";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("7")) {
                status = "Enrolled";
            }

            String admission_status = admin.glbObj.adm_status.get(i).toString();
            if (admission_status.equals("1")) {
                admission_status = "Confirmed";
            } else {
                admission_status = "Not Confirmed";
            }

            // Class-wise rows show each student's own section description; section-wise rows show
            // secid_search for every student.
            if (class_wise_search == true) {
                String reason = "";

                if (admin.glbObj.reason_lst.get(i).toString().equals("None") || admin.glbObj.reason_lst.get(i).toString().equals("null")) {
                    reason = "";
                } else {
                    reason = "(" + admin.glbObj.reason_lst.get(i).toString() + ")";
                }

                model.addRow(new Object[]{
                    admin.glbObj.username_lst.get(i).toString(),
                    admin.glbObj.dob_lst.get(i).toString(),
                    admin.glbObj.contact_no_lst.get(i).toString(),
                    admin.glbObj.father_name_lst.get(i).toString(),
                    admin.glbObj.mother_name_lst.get(i).toString(),
                    admin.glbObj.father_contact.get(i).toString(),
                    admin.glbObj.mother_contact.get(i).toString(),
                    admin.glbObj.stud_rollno_lst.get(i).toString(),
                    admin.glbObj.stud_usn_no_lst.get(i).toString(),
                    admin.glbObj.classname_search,
                    admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(),
                    admin.glbObj.remarks_lst.get(i).toString(),
                    admission_status,
                    status});
            } else if (sec_wise_search == true) {
                String reason = "";

                if (admin.glbObj.reason_lst.get(i).toString().equals("None") || admin.glbObj.reason_lst.get(i).toString().equals("null")) {
                    reason = "";
                } else {
                    reason = "(" + admin.glbObj.reason_lst.get(i).toString() + ")";
                }

                model.addRow(new Object[]{
                    admin.glbObj.username_lst.get(i).toString(),
                    admin.glbObj.dob_lst.get(i).toString(),
                    admin.glbObj.contact_no_lst.get(i).toString(),
                    admin.glbObj.father_name_lst.get(i).toString(),
                    admin.glbObj.mother_name_lst.get(i).toString(),
                    admin.glbObj.father_contact.get(i).toString(),
                    admin.glbObj.mother_contact.get(i).toString(),
                    admin.glbObj.stud_rollno_lst.get(i).toString(),
                    admin.glbObj.stud_usn_no_lst.get(i).toString(),
                    admin.glbObj.classname_search,
                    admin.glbObj.secid_search,
                    admin.glbObj.remarks_lst.get(i).toString(),
                    admission_status,
                    status});
            }
        }
    }

    /**
     * Fills jTable1 from the search_stud lists in glbObj, one row per student. Status 0 and 1
     * become Not Confirmed and Confirmed, and any other code is shown as is. A reason other than
     * None or null is appended in brackets.
     */
    public void add_into_search_table() {
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        String ctype = "";
        String reason = "";
        if (admin.glbObj.search_stud_usrid_lst == null) {
            // With no search results loaded, it shows a dialog and leaves the table empty.
            JOptionPane.showConfirmDialog(null, "Please load student first..");
            return;
        }

        for (int i = 0; i < admin.glbObj.search_stud_usrid_lst.size(); i++) {
            status = admin.glbObj.search_stud_status_lst.get(i).toString();
            if (status.equals("0")) {
                status = "Not Confirmed";
            }
            if (status.equals("1")) {
                status = "Confirmed";
            }

            if (admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None") || admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null")) {
                reason = "";
            } else {
                reason = "(" + admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            }
            model.addRow(new Object[]{
                admin.glbObj.search_stud_usrname_lst.get(i).toString(),
                admin.glbObj.search_stud_dob_lst.get(i).toString(),
                admin.glbObj.search_stud_admno_lst.get(i).toString(),
                admin.glbObj.search_stud_stsno_lst.get(i).toString(),
                admin.glbObj.search_stud_mothername_lst.get(i).toString(),
                admin.glbObj.search_stud_adhar_lst.get(i).toString(),
                admin.glbObj.search_stud_contact_lst.get(i).toString(),
                admin.glbObj.classname_ctrlpnl,
                admin.glbObj.search_stud_secdesc_lst.get(i).toString(),
                admin.glbObj.search_stud_rollno_lst.get(i).toString(),
                status + reason,
                admin.glbObj.search_stud_batch_lst.get(i).toString(),
                admin.glbObj.search_stud_psngyear_lst.get(i).toString(),
                admin.glbObj.search_stud_remark_lst.get(i).toString()
            });
        }
    }

    /**
     * Clears the shared language maps and registers this screen's labels and buttons under numeric
     * keys. It must run before admin.do_translate, which the constructor calls next.
     */
    private void populate_lang_map() {

        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel59);
        admin.add_button(6, jButton1);
        admin.add_button(8, jButton9);       
        admin.add_button(9, jButton5);
        admin.add_button(10, jButton2);
        admin.add_button(13, jButton15);
        admin.add_button(14, jButton14);
        admin.add_button(15, jButton16);
        admin.add_lable(16, jLabel34);
        admin.add_lable(17, jLabel2);
        admin.add_lable(18, jLabel35);
        admin.add_button(19, jButton7);
    } 

    /**
     * Standalone launcher. It uses the Nimbus look and feel when installed, logs and ignores
     * failures to set it, and builds the frame on the event dispatch thread. The frame still needs
     * the login screen's admin object.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Enquiry_Search().setVisible(true);
            }
        });
    }

    /**
     * Removes each listed character with literal String.replace; O'NEIL_A&B becomes ONEILAB.
     */
    public String replaceSpecial(String input) {
        input = input.replace("_", "");
        input = input.replace("&", "");
        input = input.replace("^", "");
        input = input.replace("'", "");
        input = input.replace("=", "");
        input = input.replace("@", "");
        input = input.replace("\\?", "");
        input = input.replace("\\$", "");
        input = input.replace("\\+", "");
        return input;
    }

    // keeps only characters from ' ' to '{'
    private String clean_string(String sname) {
       
        // Drops every character outside that range. Tabs and line breaks (below 32), |, }, ~ and
        // non-ASCII letters are removed, so a name with a tab in the middle comes back joined.
        int ln=sname.length();
        StringBuilder builder = new StringBuilder();
        for(int i=0;i<ln;i++){
            char charAt = sname.charAt(i);
            if(((int)charAt)>=32 && ((int)charAt)<=123){
               builder.append(charAt);
            }
        }
        return (builder.toString());        
    }

    // doubles single quotes so the value stays inside a quoted SQL string literal
    private String sql_literal(String value) {
        // O'NEIL becomes O''NEIL, which the database reads back as O'NEIL.
        return value.replace("'", "''");
    }
 
    // Variables declaration - do not modify                     
    private com.toedter.calendar.JDateChooser dob5;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Select at 0, All at 1, then one entry per telecaller in telecallerid_lst order.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Select at 0, then one entry per linked unit in glbObj.enq_instid_lst order, filled by
     * add_into_table.
     */
    private javax.swing.JComboBox<String> jComboBox3;
    /**
     * Holds today's date and is disabled; jDateChooser4 below holds the next follow-up date chosen
     * for a new follow-up.
     */
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private com.toedter.calendar.JDateChooser jDateChooser4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    /**
     * One row per linked unit, in glbObj.enq_instid_lst order, so a selected row number doubles as
     * a unit index.
     */
    private javax.swing.JTable jTable3;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration                   
}
