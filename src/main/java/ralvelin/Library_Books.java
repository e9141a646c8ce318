/*
 * Lists the books of one category in one of the libraries assigned to the logged-in clerk. It
 * hands a chosen book, or a blank new one, to library_new_book_add_update through the shared
 * admin.glbObj session. The constructor fills the library combo, and picking a library fills the
 * category combo. LOAD BOOKS fills the table and keeps the full rows in books. ADD and UPDATE
 * write the choice into glbObj, then open the form and hide this frame. Both combos hold a
 * placeholder at index 0, so each id list is read at combo index minus one.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import tgadminlibv2.TGAdminLib;

/**
 * The books of the clerk's library (trueguide.tuniquebooktbl) by category: opens library_new_book_add_update
 * to add a book to the chosen category or to update the chosen book, with the fields that form reads.
 */
public class Library_Books extends javax.swing.JFrame {

    /**
     * Session object shared with the login screen. The queries here and every value handed to the
     * book form go through its glbObj, log and genMap.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Library ids in the order of the library combo's entries after its placeholder: combo entry x
     * (x from 1) has id x-1 here. Stays null when the clerk has no library.
     */
    private List lib_id_lst = null;
    /**
     * Category ids of the chosen library, kept in step with the category combo the same way.
     * Replaced each time a library with categories is picked.
     */
    private List cat_id_lst = null;
    /**
     * Full rows of the last LOAD BOOKS, in table order: 0 book id, 1 accession no, 2 title, 3
     * author, 4 publisher, 5 price, 6 edition, 7 pages, 8 source, 9 bill no, 10 class no, 11 book
     * no, 12 subject remark, 13 accession date, 14 bill date. Null before a load and after a
     * failed one.
     */
    private List<String[]> books = null;
    /**
     * Set once the book form has been opened from this frame. Nothing here sets it back, so later
     * ADD or UPDATE clicks on this instance open no further form.
     */
    private boolean form_open = false;

    public Library_Books() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE that initComponents sets, because the constructor runs after
        // it. Closing the window therefore does not end the application.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        admin.glbObj.instid = admin.glbObj.non_academic_instid_cur;
        // Libraries linked to this clerk in this institution. The results come back in genMap as
        // one list per selected column, read below as "1" for ids and "2" for names. A non-zero
        // log.error_code is taken to mean no library.
        admin.get_generic_ex_p("select tclerklibrarytbl.libid,library from trueguide.tclerklibrarytbl,trueguide.plibrarytbl where tclerklibrarytbl.maininstid=? and tclerklibrarytbl.clerkid=? and plibrarytbl.libid=tclerklibrarytbl.libid",
                admin.glbObj.non_academic_instid_cur, admin.glbObj.login_clerkid);
        // On a non-zero error code the frame still opens, but the library combo keeps only its
        // placeholder. Every later LOAD, ADD or UPDATE click then stops at its prompt.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Sorry, you have not assigned to any library");
            return;
        }
        lib_id_lst = (List) admin.glbObj.genMap.get("1");
        List lib_lst = (List) admin.glbObj.genMap.get("2");
        // Any action event the rebuild fires finds index -1 or 0, for which the library handler
        // only resets the category combo.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Library");
        for (int i = 0; i < lib_lst.size(); i++) {
            jComboBox1.addItem(lib_lst.get(i).toString());
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox();
        jComboBox2 = new javax.swing.JComboBox();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(0, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel7.setText("BACK");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 120, 40));

        jLabel1.setFont(new java.awt.Font("Lato", 1, 24)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("LIBRARY BOOKS");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 20, 300, 40));

        jComboBox1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select Library" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 300, 35));

        jComboBox2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select Category" }));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 90, 300, 35));

        jButton1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton1.setText("LOAD BOOKS");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 90, 160, 35));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Acc No", "Title", "Author", "Publisher"
            }
        ) {
            // No column is editable; the table only displays rows and lets one be selected.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 1000, 420));

        jButton2.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton2.setText("ADD NEW BOOK");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 580, 200, 40));

        jButton3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton3.setText("UPDATE BOOK");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 580, 200, 40));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1050, 650));

        pack();
    }

    /**
     * Opens library_feature_form and hides this frame rather than disposing it.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        new library_feature_form().setVisible(true);
        this.setVisible(false);
    }

    /**
     * Runs on each library pick. It always empties the category combo first, so a category of an
     * earlier library cannot stay selected. For example, picking the second library (index 2)
     * stores lib_id_lst entry 1 in glbObj.libid before the category query.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox1.getSelectedIndex();
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Category");
        if (ind <= 0) {
            return;
        }
        admin.glbObj.libid = lib_id_lst.get(ind - 1).toString();
        admin.get_generic_ex_p("select tbookcatid,bookcategoryname from trueguide.tbookcategorytbl where libid=? order by bookcategoryname", admin.glbObj.libid);
        // With no categories or a failed query, the combo keeps only its placeholder. cat_id_lst
        // keeps the previous library's list, but the index check in category() stops any read of
        // it.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "No Book Categories Found");
            return;
        }
        cat_id_lst = (List) admin.glbObj.genMap.get("1");
        List cat_lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < cat_lst.size(); i++) {
            jComboBox2.addItem(cat_lst.get(i).toString());
        }
    }

    /**
     * Shared check for LOAD and ADD. The category placeholder is index 0, or -1 when the combo is
     * empty, so ind <= 0 also covers no library chosen. Otherwise index 3, say, stores cat_id_lst
     * entry 2 in glbObj.bookcat_id_cur.
     */
    private boolean category() {
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Library and Category");
            return false;
        }
        admin.glbObj.bookcat_id_cur = cat_id_lst.get(ind - 1).toString();
        return true;
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Table and books are cleared before any check. After a refused or failed load the table
        // is empty, and UPDATE refuses because books is null.
        model.setRowCount(0);
        books = null;
        if (!category()) {
            return;
        }
        // the dates as the form reads them (yyyy-MM-dd; it stores dd-MM-yyyy)
        books = admin.select_rows("select ubookid,accno,bname,author,publisher,price,edition,nopage,source,billno,classno,bookno,subjrem,"
                + "coalesce(to_char(to_date(accdt,'DD-MM-YYYY'),'YYYY-MM-DD'),'NA'),coalesce(to_char(to_date(billdt,'DD-MM-YYYY'),'YYYY-MM-DD'),'NA')"
                + " from trueguide.tuniquebooktbl where libid=? and tbookcatid=? order by bname", admin.glbObj.libid, admin.glbObj.bookcat_id_cur);
        // Null signals a failed query; an empty list only leaves the table empty.
        if (books == null) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        for (String[] b : books) {
            // Only columns 1 to 4 are shown; the book id and the other fields stay in books for
            // UPDATE.
            model.addRow(new Object[]{b[1], b[2], b[3], b[4]});
        }
    }

    /**
     * Callers fill glbObj before calling this, because the form is created here.
     */
    private void open_form() {
        if (form_open) {
            return;
        }
        form_open = true;
        new library_new_book_add_update().setVisible(true);
        this.setVisible(false);
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        if (!category()) {
            return;
        }
        // Marks add mode and empties ubookid_cur, so the id of a book chosen for an earlier update
        // is not carried into the new one.
        admin.glbObj.add_new_book = true;
        admin.glbObj.ubookid_cur = "";
        open_form();
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        // The table has no row sorter, so the selected view row is the same index in books.
        int row = jTable1.getSelectedRow();
        if (row < 0 || books == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Book from the table");
            return;
        }
        // Each field of the row goes to its glbObj member, with dates as yyyy-MM-dd or "NA". No
        // category check runs here, so the form gets the libid and bookcat_id_cur that glbObj
        // holds at the time of the click.
        String[] b = books.get(row);
        admin.glbObj.add_new_book = false;
        admin.glbObj.ubookid_cur = b[0];
        admin.glbObj.book_acc_no_cur = b[1];
        admin.glbObj.book_name = b[2];
        admin.glbObj.bk_author = b[3];
        admin.glbObj.publisher_cur = b[4];
        admin.glbObj.price_cur = b[5];
        admin.glbObj.edition = b[6];
        admin.glbObj.book_no_of_pages = b[7];
        admin.glbObj.book_source = b[8];
        admin.glbObj.book_bill_no = b[9];
        admin.glbObj.book_class_no = b[10];
        admin.glbObj.book_no = b[11];
        admin.glbObj.book_subj_remark = b[12];
        admin.glbObj.book_acc_date = b[13];
        admin.glbObj.book_bill_date = b[14];
        open_form();
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    // End of variables declaration
}
