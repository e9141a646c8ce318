/*
 * A Swing window that collects one library book's details and either inserts them as a new row or
 * updates an existing row in trueguide.tuniquebooktbl. All of its outside state comes from the
 * shared admin object. When glbObj.add_new_book is false, the constructor fills the fields from
 * glbObj's current-book values. Each of the two buttons reads and checks the same fields in the
 * same order, fills blank optional fields with "NA", builds one SQL string, runs it with
 * admin.non_select and then reports admin.log.error_code to the user. The back arrow passes
 * control to library_feature_form.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.SoftBevelBorder;

import tgadminlibv2.TGAdminLib;

/**
 * The frame holds only its widgets. The category, library and institution ids, and for updates the
 * book id, are read from admin.glbObj when a button is pressed, so the screen that opens this
 * frame must set them first.
 */
public class library_new_book_add_update extends javax.swing.JFrame {

    /**
     * Read once, when the frame is built, from the static field on the login screen, so that field
     * must already be set. If it is null, the constructor fails with a NullPointerException on its
     * first glbObj access.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    /**
     * Creates new form library_new_book_add_update
     */
    public library_new_book_add_update() {
        // Must run before the setText calls below, because it is what creates the text fields and
        // date choosers.
        initComponents();
       Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // The frame is packed first and then resized to the full screen size. setExtendedState
        // then asks the window manager to maximize it as well.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set inside initComponents. The title-bar close button
        // therefore does nothing, and the back arrow is the way to leave this screen.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);   
        // The window is shown before the fields are filled, so the prefilled values go into
        // components that are already visible.
        this.setVisible(true);
        // Edit mode only. In add mode every field starts blank and both date choosers start empty.
        if (!admin.glbObj.add_new_book){
            jTextField11.setText(admin.glbObj.book_name);
            jTextField8.setText(admin.glbObj.bk_author);
            jTextField9.setText(admin.glbObj.publisher_cur);
            jTextField7.setText(admin.glbObj.price_cur);
            jTextField2.setText(admin.glbObj.edition);
            jTextField3.setText(admin.glbObj.book_no_of_pages);
            jTextField4.setText(admin.glbObj.book_source);
            jTextField5.setText(admin.glbObj.book_bill_no);
            jTextField12.setText(admin.glbObj.book_class_no);
            jTextField13.setText(admin.glbObj.book_no);
            jTextField6.setText(admin.glbObj.book_subj_remark);
            jTextField10.setText(admin.glbObj.book_acc_no_cur);
            // "NA", matched in any letter case, marks a book with no accession date. A null value
            // here throws a NullPointerException, so glbObj must hold a string.
            if(admin.glbObj.book_acc_date.equalsIgnoreCase("NA")){
                jDateChooser3.setDate(null);
            }else{
                 Date date = null;
                 try {
                         // The stored date is read in year-month-day form.
                         // SimpleDateFormat.parse(String) reads from the start of the text, so
                         // text that does not fit the pattern there throws ParseException.
                         date = new SimpleDateFormat("yyyy-MM-dd").parse(admin.glbObj.book_acc_date);
                 } catch (ParseException ex) {
                         // On a parse failure the error is logged and date stays null, so the
                         // chooser ends up empty, just as it does for "NA".
                         Logger.getLogger(library_new_book_add_update.class.getName()).log(Level.SEVERE, null, ex);
                 }
                 jDateChooser3.setDate(date);
            }
             // Same handling as the accession date: "NA" or text that cannot be parsed both leave
             // the bill-date chooser empty.
             if(admin.glbObj.book_bill_date.equalsIgnoreCase("NA")){
                jDateChooser5.setDate(null);
            }else{
                 Date date = null;
                 try {
                         date = new SimpleDateFormat("yyyy-MM-dd").parse(admin.glbObj.book_bill_date);
                 } catch (ParseException ex) {
                         Logger.getLogger(library_new_book_add_update.class.getName()).log(Level.SEVERE, null, ex);
                 }
                 jDateChooser5.setDate(date);
            }

        }
    }    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");

    // Doubles single quotes so entered text stays inside its SQL string literal
    private static String sqlText(String value) {
        // For example, O'Brien becomes O''Brien. A null value comes back as null, and string
        // concatenation then writes it into the query as the four letters null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Builds every widget and places it on jPanel3 at fixed pixel positions. The constructor then
     * resizes the frame and fills the fields.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel3 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jDateChooser5 = new com.toedter.calendar.JDateChooser();
        jLabel28 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jTextField12 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jTextField7 = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel14 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel27 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel24 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JButton();
        jLabel13 = new javax.swing.JLabel();
        jTextField11 = new javax.swing.JTextField();
        jLabel30 = new javax.swing.JLabel();
        jTextField13 = new javax.swing.JTextField();
        jTextField9 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jLabel29 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();

        // This close action does not last, because the constructor replaces it with
        // DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(new SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel3.setName("MBA"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(1000, 720));
        // AbsoluteConstraints take x, y, width and height, and -1 means the preferred size.
        // Reading the positions against the labels: jTextField11 is Title, jDateChooser3 is Acc
        // Date, jTextField10 is Acc No, jTextField8 is Author, jTextField5 is Bill No,
        // jDateChooser5 is Bill Date, jTextField4 is Source, jTextField9 is Publisher,
        // jTextField12 is Class No, jTextField6 is Sub/Rem, jTextField2 is Edition, jTextField7 is
        // Price, jTextField13 is Book No and jTextField3 is Pages.
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel7.setToolTipText("Back");
        // The icon label works as the back button. A single mouse click runs jLabel7MouseClicked.
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jButton9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // This button runs the update handler, which rewrites the row whose ubookid matches
        // glbObj.ubookid_cur.
        jButton9.setText("Update Book Deatils");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 520, 210, 30));

        // The chooser shows and accepts dates in year-month-day form. The button handlers format
        // the chosen Date separately with their own pattern.
        jDateChooser5.setDateFormatString("yyyy-MM-dd");
        jPanel3.add(jDateChooser5, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 220, 170, 30));

        jLabel28.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Publisher:");
        jPanel3.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 280, 90, 30));

        jLabel25.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Bill No:");
        jPanel3.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 220, 110, 30));

        jLabel18.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Title:");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 100, 70, 30));

        jTextField12.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel3.add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 280, 170, 30));

        jTextField3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 390, 130, 30));

        jTextField10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel3.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 160, 170, 30));

        // Source, Author, Title and Publisher use Arial Unicode MS. The other fields use Segoe UI.
        jTextField4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 220, 130, 30));

        jTextField7.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel3.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 340, 130, 30));

        jLabel15.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Acc .No:");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 160, 70, 30));

        jTextField8.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jPanel3.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 160, 130, 30));

        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jPanel3.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 160, 170, 30));

        jLabel14.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Acc Date From:");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 160, 130, 30));

        jLabel21.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("No of Pages :");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 390, 100, 30));

        jLabel23.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Price :");
        jPanel3.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 340, 80, 30));

        jTextField5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 220, 170, 30));

        jLabel27.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Class No :");
        jPanel3.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 280, 100, 30));

        jTextField2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 340, 130, 30));

        jLabel24.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("Source :");
        jPanel3.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 220, 70, 30));

        jLabel22.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Author:");
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 160, 80, 30));

        jButton10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton10.setText("Add New Book");
        // The tooltip asks for a category to be chosen first, because the insert writes
        // glbObj.bookcat_id_cur into tbookcatid.
        jButton10.setToolTipText("<html>Please Select Above Category to Add the New Book</html>");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 520, 140, 30));

        jLabel13.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Edition:");
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 340, 80, 30));

        jTextField11.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jPanel3.add(jTextField11, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 100, 630, 30));

        jLabel30.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("Sub/Rem :");
        jPanel3.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 280, 70, 30));

        jTextField13.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel3.add(jTextField13, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 390, 130, 30));

        jTextField9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jPanel3.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 280, 130, 30));

        jTextField6.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel3.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 280, 130, 30));

        jLabel29.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Book No :");
        jPanel3.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 390, 80, 30));

        jLabel26.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jLabel26.setText("Bill Date :");
        jPanel3.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 220, 80, 30));

        // The 1000 by 720 panel sits inside a scroll pane, so on a smaller window it scrolls
        // instead of being cut off.
        jScrollPane1.setViewportView(jPanel3);

        // The GroupLayout stretches the scroll pane to fill the content pane in both directions,
        // starting from a preferred size of 1000 by 720.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1000, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {                                     
        // A new library_feature_form is created on every click. This frame is only hidden, not
        // disposed, so it stays in memory.
        new library_feature_form().setVisible(true);
        this.setVisible(false);
    }                                    

    /**
     * Checks the fields, then sends an UPDATE for the row whose key is admin.glbObj.ubookid_cur.
     * Nothing is sent if any required field fails its check.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String ubookid ="";
        String ACCDATE = "";
        String ACCNO = "";
        String AUTHOR = "";
        String TITLE = "";
        String PUBLISHER = "";
        String EDITION = "";
        String PAGES = "";
        String SOURCE = "";
        String BILLNO = "";
        String BILLDATE = "";
        String PRICE = "";
        String CLASSNO = "";
        String BOOKNO = "";
        String SUBREMARK = "";
        String key = "";
        // Both dates are written in day-month-year order, for example in the dd-MM-yyyy pattern,
        // before they go into billdt and accdt.
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        // This id alone picks the row that the WHERE clause changes. It must be set by whichever
        // screen chose the book to edit.
        ubookid = admin.glbObj.ubookid_cur;
        Date d1 = jDateChooser3.getDate();
        // The checks run in screen order, and the first one that fails shows its message and
        // returns. The fields are Acc Date, Acc No, Author, Title, Publisher and then Bill Date.
        if(d1 == null){JOptionPane.showMessageDialog(null, "Please Enter ACCN Date!!!!!!!!"); return;}
        ACCDATE = formatter.format(d1);
        // Trimming first means a field holding only spaces counts as empty.
        ACCNO = jTextField10.getText().toString().trim();
        if(ACCNO.isEmpty()){JOptionPane.showMessageDialog(null, "Please Enter Accn Number!!!!!!!!");return;}
        AUTHOR = jTextField8.getText().toString().trim();
        if(AUTHOR.isEmpty()){JOptionPane.showMessageDialog(null, "Please Enter Author Namer!!!!!!!!");return;}
        TITLE = jTextField11.getText().toString().trim();
        if(TITLE.isEmpty()){JOptionPane.showMessageDialog(null, "Please Enter Book Title!!!!!!!!");return;}
        PUBLISHER = jTextField9.getText().toString().trim();
        if(PUBLISHER.isEmpty()){JOptionPane.showMessageDialog(null, "Please Enter Publisher Name!!!!!!!!");return;}
        EDITION = jTextField2.getText().toString().trim();
        // Optional fields left blank are stored as "NA", the same word the constructor treats as
        // "no value" for the two dates.
        if(EDITION.isEmpty()){EDITION = "NA";}
        PAGES = jTextField3.getText().toString().trim();
        if(PAGES.isEmpty()){PAGES = "NA";}
        SOURCE = jTextField4.getText().toString().trim();
        if(SOURCE.isEmpty()){SOURCE = "NA";}
        BILLNO = jTextField5.getText().toString().trim();
        if(BILLNO.isEmpty()){BILLNO = "NA";}
        Date d2 = jDateChooser5.getDate();
        if(d2 == null){JOptionPane.showMessageDialog(null, "Please Enter Bill Date!!!!!!!!"); return;}
        BILLDATE = formatter.format(d2);
        PRICE = jTextField7.getText().toString().trim();
        if(PRICE.isEmpty()){PRICE = "NA";}
        CLASSNO = jTextField12.getText().toString().trim();
        if(CLASSNO.isEmpty()){CLASSNO = "NA";}
        BOOKNO = jTextField13.getText().toString().trim();
        if(BOOKNO.isEmpty()){BOOKNO = "NA";}
        SUBREMARK = jTextField6.getText().toString().trim();
        if(SUBREMARK.isEmpty()){SUBREMARK = "NA";}
        // The key joins the accession number and the institution id. For example, accession number
        // 512 in institution 3 gives the key 512-3.
        key = ACCNO + "-" + admin.glbObj.instid;
        
        // Every column is rewritten, including tbookcatid, libid and instid. They take whatever
        // glbObj holds now, not the values the book was loaded with. The free-text fields pass
        // through sqlText before being placed between quotes.
        String q = "update trueguide.tuniquebooktbl set tbookcatid='"+
                                    admin.glbObj.bookcat_id_cur+"',libid='"+admin.glbObj.libid+"',bname='"+
                                    sqlText(TITLE) + "',author='"+sqlText(AUTHOR)+"',publisher='"+sqlText(PUBLISHER)+"',price='"+
                                    sqlText(PRICE)+"',instid='"+admin.glbObj.instid+"',edition='"+
                                    sqlText(EDITION)+"',nopage='"+sqlText(PAGES)+ "',source='"+sqlText(SOURCE)+"',billno='"+
                                    sqlText(BILLNO)+ "',billdt='"+BILLDATE+ "',classno='"+
                                    sqlText(CLASSNO)+ "',bookno='"+sqlText(BOOKNO)+ "',subjrem='"+
                                    sqlText(SUBREMARK)+ "',accno='"+sqlText(ACCNO)+   "',accdt='"+
                                    ACCDATE+ "',key='"+sqlText(key)+ 
                                    "' where ubookid='"+ubookid+"'";
        // The outcome is not returned. It is read afterwards from admin.log.error_code, which is
        // why that field is checked right after this call.
        admin.non_select(q);

        // Order matters: 101 must be tested before the general non-zero test, or the connection
        // message would never appear. The success message shows only when the code is 0.
        if(admin.log.error_code == 101){JOptionPane.showMessageDialog(null,"No internet Connection"); return;}
        if(admin.log.error_code != 0){JOptionPane.showMessageDialog(null, "Something wentwrong with db"); return;}
        if(admin.log.error_code == 0){JOptionPane.showMessageDialog(null, "Book Details Updated Sucessfully... "); }
    }                                        

    /**
     * Inserts a new row using the same field checks and "NA" defaults as the update handler. It
     * reads no ubookid, and it handles one extra error code for an existing book.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
         String ACCDATE = "";
        String ACCNO = "";
        String AUTHOR = "";
        String TITLE = "";
        String PUBLISHER = "";
        String EDITION = "";
        String PAGES = "";
        String SOURCE = "";
        String BILLNO = "";
        String BILLDATE = "";
        String PRICE = "";
        String CLASSNO = "";
        String BOOKNO = "";
        String SUBREMARK = "";
        String key = "";
        // Uses the same day-first date pattern as the update, so rows written by either button
        // store their dates the same way.
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
         Date d1 = jDateChooser3.getDate();
        if(d1 == null){JOptionPane.showMessageDialog(null, "Please Enter ACCN Date!!!!!!!!"); return;}
        ACCDATE = formatter.format(d1);
        ACCNO = jTextField10.getText().toString().trim();
        if(ACCNO.isEmpty()){JOptionPane.showMessageDialog(null, "Please Enter Accn Number!!!!!!!!");return;}
        AUTHOR = jTextField8.getText().toString().trim();
        if(AUTHOR.isEmpty()){JOptionPane.showMessageDialog(null, "Please Enter Author Namer!!!!!!!!");return;}
        TITLE = jTextField11.getText().toString().trim();
        if(TITLE.isEmpty()){JOptionPane.showMessageDialog(null, "Please Enter Book Title!!!!!!!!");return;}
        PUBLISHER = jTextField9.getText().toString().trim();
        if(PUBLISHER.isEmpty()){JOptionPane.showMessageDialog(null, "Please Enter Publisher Name!!!!!!!!");return;}
        EDITION = jTextField2.getText().toString().trim();
        if(EDITION.isEmpty()){EDITION = "NA";}
        PAGES = jTextField3.getText().toString().trim();
        if(PAGES.isEmpty()){PAGES = "NA";}
        SOURCE = jTextField4.getText().toString().trim();
        if(SOURCE.isEmpty()){SOURCE = "NA";}
        BILLNO = jTextField5.getText().toString().trim();
        if(BILLNO.isEmpty()){BILLNO = "NA";}
        Date d2 = jDateChooser5.getDate();
        if(d2 == null){JOptionPane.showMessageDialog(null, "Please Enter Bill Date!!!!!!!!"); return;}
        BILLDATE = formatter.format(d2);
        PRICE = jTextField7.getText().toString().trim();
        if(PRICE.isEmpty()){PRICE = "NA";}
        CLASSNO = jTextField12.getText().toString().trim();
        if(CLASSNO.isEmpty()){CLASSNO = "NA";}
        BOOKNO = jTextField13.getText().toString().trim();
        if(BOOKNO.isEmpty()){BOOKNO = "NA";}
        SUBREMARK = jTextField6.getText().toString().trim();
        if(SUBREMARK.isEmpty()){SUBREMARK = "NA";}
        // Built the same way as in the update, for example 512-3. The same accession number in a
        // different institution gives a different key.
        key = ACCNO + "-" + admin.glbObj.instid;
           // There are 18 columns and 18 values, matched by position. Adding or moving a column
           // means changing both lists at the same place.
           String q ="insert into trueguide.tuniquebooktbl("
                    + "tbookcatid"+
                    ",libid"+
                    ",bname"+
                    ",author"+
                    ",publisher"+
                    ",price"+
                    ",instid"+
                    ",edition"+
                    ",nopage"+
                    ",source"+
                    ",billno"+
                    ",billdt"+
                    ",classno"+
                    ",bookno"+
                    ",subjrem"+
                    ",accno"+
                    ",accdt"+
                    ",key) "+
        "values('"+
                    admin.glbObj.bookcat_id_cur+"','"+
                    admin.glbObj.libid+"','"+
                    sqlText(TITLE) +"','"+
                    sqlText(AUTHOR) +"','"+
                    sqlText(PUBLISHER) +"','"+
                    sqlText(PRICE)+"','"+
                    admin.glbObj.instid+"','"+
                    sqlText(EDITION) +"','"+
                    sqlText(PAGES) +"','"+
                    sqlText(SOURCE)+"','"+
                    sqlText(BILLNO)+"','"+
                    BILLDATE+"','"+
                    sqlText(CLASSNO)+"','"+
                    sqlText(BOOKNO)+"','"+
                    sqlText(SUBREMARK)+"','"+
                    sqlText(ACCNO)+"','"+
                    ACCDATE+"','"+
                    sqlText(key)+
                    "');";
        // The fields are not cleared after a successful insert. Pressing the button again sends
        // the same row, which the code then expects to come back as code 9.
        admin.non_select(q);
        
        if(admin.log.error_code == 101){JOptionPane.showMessageDialog(null,"No internet Connection"); return;}
        // Code 9 is shown as "Book Already Exist". It must be tested before the general non-zero
        // test that follows it.
        if(admin.log.error_code == 9){JOptionPane.showMessageDialog(null,"Book Already Exist "); return;}
        if(admin.log.error_code != 0){JOptionPane.showMessageDialog(null, "Something wentwrong with db"); return;}
        // Only reached when the code is 0, since every non-zero code returned above.
        if(admin.log.error_code == 0){JOptionPane.showMessageDialog(null, "New Added Sucessfully... ");}

    }                                         

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus if it is installed. Otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A look-and-feel failure is only logged, and the form still opens.
            java.util.logging.Logger.getLogger(library_new_book_add_update.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(library_new_book_add_update.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(library_new_book_add_update.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(library_new_book_add_update.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor already makes the frame visible, so this call has no further
                // effect. Run this way, the form still needs New_Login_TGDashboard.admin to be
                // set.
                new library_new_book_add_update().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton9;
    /**
     * The accession-date chooser. Leaving it empty stops both buttons before any query is built.
     */
    private com.toedter.calendar.JDateChooser jDateChooser3;
    /**
     * The bill-date chooser. Both buttons also require it.
     */
    private com.toedter.calendar.JDateChooser jDateChooser5;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * The accession-number field. Its trimmed text fills the accno column and is also the first
     * part of the key.
     */
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField13;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    /**
     * The bill-number field. When left blank it is saved as "NA", unlike the required bill date.
     */
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration                   
}
