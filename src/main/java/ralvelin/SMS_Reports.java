/*
 * Lists the SMS report files an SMS gateway publishes for the current institute, downloads the one
 * the user picks, and turns its lines into rows of a read-only table that can then be exported as
 * an Excel sheet. All state lives in the shared admin.glbObj: sms_filenames backs the left table
 * by row index, a click records the chosen file and sms_rep_table_indx, and the stats loader fills
 * six parallel lists that the Excel export reads back. The intended order is load the report list,
 * click a row, load stats, then export; any key press in the report table clears the selection and
 * forces a new click.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import tgadminlibv2.TGAdminLib;
import trueguidelibrary.TrueGuideLibrary;

public class SMS_Reports extends javax.swing.JFrame {

    /**
     * Shared instance taken from the login screen; every handler reads and writes admin.glbObj, so
     * the selection and parsed lists left here stay in that shared object after this frame is
     * hidden.
     */
    public TGAdminLib admin=New_Login_TGDashboard.admin;

    private HtmlEditorKitTest htmlPane;
    
    /**
     * Builds the components, stretches the frame to the screen and maximizes it, then resets the
     * selection and registers the translatable components.
     */
    public SMS_Reports() {
        initComponents();
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dim = tk.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Closing the window does nothing; the back-arrow label is the way out, and it hides this
        // frame and opens New_Student_Reports.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        // -1 means no report row is selected; jButton2ActionPerformed refuses to download until a
        // click sets a real index.
        admin.glbObj.sms_rep_table_indx=-1;
        admin.glbObj.screenid=147;
        // Fills the label/button registry before admin.do_translate runs on the next line.
        populate_lang_map();
        admin.do_translate();
        
    }
    

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane3 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel13 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jSeparator2 = new javax.swing.JSeparator();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();

        // The constructor runs after this method and replaces this with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // One column; row i shows entry i of admin.glbObj.sms_filenames, which jTable1MouseClicked
        // relies on when it turns a clicked row back into a file name.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Reports"
            }
        ));
        // A click records which report is selected.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // Any key press clears that selection again.
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(45, 149, 430, 493));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Load Available SMS Reports");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 110, 194, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("LOAD SMS STATS");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 110, 179, 30));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel1MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 54));

        // Two read-only columns that process_file_new fills with the Number and Date fields of
        // each report line.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Number", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(509, 149, 702, 493));

        jLabel13.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 1020, 30));

        jLabel8.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("SMS REPORTS");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 60, 110, -1));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 90, 1370, 10));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 890, 1410, 10));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton3.setText("Generate Printable Report");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 110, 210, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton4.setText("Create Excel Sheet");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 110, 179, 30));

        jScrollPane3.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1357, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Rebuilds the report list: fetches reports.txt from the gateway, turns each listed name into
     * a local path, and shows them in jTable1.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        // The old selection and file list are dropped first, so a row index kept from a previous
        // list cannot point into the new one.
        admin.glbObj.sms_rep_table_indx=-1;
        admin.glbObj.sms_filenames.clear();
        // The SMS gateway keeps a report of the messages sent each day and names them in reports.txt.
        try {
            // The index file is fetched from the gateway base URL and saved under
            // sms_reports/<instid>/, with one report file name per line.
            File sms_list=admin.Download_File(sms_gateway_url()+"/reports.txt", "/sms_reports/"+admin.glbObj.instid+"/reports.txt");
            // A null result is treated like an empty file, so it ends in the "no reports" branch
            // rather than failing.
            for(String rep: sms_list==null ? new ArrayList<String>() : Files.readAllLines(sms_list.toPath())){
                // Blank lines are skipped and names are trimmed; each stored entry is the full
                // local path under the working directory, and the file name part is split back out
                // on click.
                if(!rep.trim().isEmpty())
                admin.glbObj.sms_filenames.add(getCwd()+"/sms_reports/"+admin.glbObj.instid+"/"+rep.trim());
            }
        } catch (IOException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Error code 2 marks an empty list; this also happens after a caught IOException, because
        // the list was cleared before the download and stays empty.
        admin.log.error_code=admin.glbObj.sms_filenames.isEmpty()?2:0;
        if(admin.log.error_code==2){
            DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
            // The stale rows are removed so that no row from an earlier list can be clicked
            // against the now-empty sms_filenames.
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null,"Sorry No reports found!!");
            return;
        }
        add_into_sms_report_table();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Back navigation: resets the two flags the student reports screen reads, opens it, and hides
     * this frame without disposing it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        admin.glbObj.stud_control_panel=false;
        admin.glbObj.from_feature="";
        New_Student_Reports obj=new New_Student_Reports();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        // jTable1 has no sorter, so the view row from rowAtPoint matches the list index used on
        // the next line.
        admin.glbObj.sms_rep_table_indx = jTable1.rowAtPoint(evt.getPoint());
        String sms_file_name=admin.glbObj.sms_filenames.get(admin.glbObj.sms_rep_table_indx).toString();
        admin.glbObj.sms_file_to_pull=sms_file_name;
        File file = new File(sms_file_name);
        admin.glbObj.sms_file_name=file.getName().trim();
        String fnme=admin.glbObj.sms_file_name;
        // The date part is the second underscore-separated token of the file name, e.g.
        // "sms_X_list.txt" gives "X"; the name needs at least one underscore for parts[1] to
        // exist.
        String[] parts=fnme.split("_");
        admin.glbObj.sms_file_date=parts[1];
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Downloads the selected report from the gateway and parses it into jTable2 and the parallel
     * export lists.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        if (admin.glbObj.sms_rep_table_indx== -1) {
            JOptionPane.showMessageDialog(null, "Please select the report date type");
            return ;
        }
        try {
            // The file is saved under the same sms_reports/<instid>/ name that process_file_new
            // later opens below getCwd().
            admin.Download_File(sms_gateway_url()+"/"+admin.glbObj.sms_file_name, "/sms_reports/"+admin.glbObj.instid+"/"+admin.glbObj.sms_file_name);
        } catch (IOException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!");
            return;
        }
        // The code goes on to parse only when admin.log.error_code is 0 after the download.
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!");
            return;
        }
        JOptionPane.showMessageDialog(null, ""+admin.glbObj.sms_file_name+" downloaded successfully @ ./sms_reports/"+admin.glbObj.instid+
                "/"+admin.glbObj.sms_file_name);
        try {
            // Parsing replaces the table rows and the six lists that jButton4ActionPerformed
            // exports.
            process_file_new();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        // Every key press wipes the selection and the derived file name and date, so a mouse click
        // is needed again before loading stats.
        admin.glbObj.sms_rep_table_indx= -1;
        admin.glbObj.sms_file_to_pull="";
        admin.glbObj.sms_file_name="";
        admin.glbObj.sms_file_date="";
        jTable1.setSelectionBackground(Color.lightGray);
    }//GEN-LAST:event_jTable1KeyPressed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
            
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jLabel1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseEntered
    }//GEN-LAST:event_jLabel1MouseEntered

    /**
     * Exports the six parallel lists filled by the last stats load to an .xls file chosen in a
     * save dialog.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        // The export goes ahead only when the dialog is approved and a file is selected.
        if(fileChooser.showSaveDialog(this)!=JFileChooser.APPROVE_OPTION || fileChooser.getSelectedFile()==null){
            return;
        }
        // The absolute path is used exactly as typed or picked.
        String excelfile_tosave=fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave====="+excelfile_tosave);
        admin.log.println("======== here==================");
        String[] hdr = null;
        // One list per output column, in the same order as hdr, so cols[k] holds the values under
        // hdr[k].
        List[] cols = new List[6];
        cols[5] = null;
        cols[4] = null;
        cols[3] = null;
        cols[2] = null;
        cols[1] = null;
        cols[0] = null;
        cols[0] = new ArrayList();
        cols[1] = new ArrayList();
        cols[2] = new ArrayList();
        cols[3] = new ArrayList();
        cols[4] = new ArrayList();
        cols[5] = new ArrayList();

        hdr = new String[6];
        hdr[0] = "1_Mobile_No";
        hdr[1] = "2_SenderID";
        hdr[2] = "3_SubmittedTime";
        hdr[3] = "4_DeliveredTime";
        hdr[4] = "5_Status";
        hdr[5] = "6_Msg";
        String mobno="";
        String senderid="";
        String sendertime="";
        String delivtime="";
        String smsstatus="";
        String msg="";
        // The row count comes from mob_no_lst and the other five lists are read at the same index,
        // so they must be at least as long; both fillers in this class append to all six together
        // to keep them equal.
        for(int i=0;i<admin.glbObj.mob_no_lst.size();i++){
            mobno=admin.glbObj.mob_no_lst.get(i).toString();
            senderid=admin.glbObj.senderid_lst.get(i).toString();
            sendertime=admin.glbObj.sendtime_lst.get(i).toString();
            delivtime=admin.glbObj.deltime_lst.get(i).toString();
            smsstatus=admin.glbObj.sms_status_lst.get(i).toString();
            msg=admin.glbObj.msg_lst.get(i).toString();
            
            cols[0].add(mobno);
            cols[1].add(senderid);
            cols[2].add(sendertime);
            cols[3].add(delivtime);
            cols[4].add(smsstatus);
            cols[5].add(msg);
        }    
        // The header names and column lists are combined into one map, which exportToExcel then
        // writes to the chosen path.
        Map<String, List> createExcelHeader = admin.excel.createExcelHeader2(hdr, cols);
        try {
            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Excel Sheet could not be created!!!");
            return;
        } catch (WriteException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Excel Sheet could not be created!!!");
            return;
        }
        JOptionPane.showMessageDialog(null, "Excel Sheet Created Successfully!!!");    
    }//GEN-LAST:event_jButton4ActionPerformed

    // Each line holds <br>-separated fields; the ones containing "Number" and "Date" fill a table row.
    public void process_file_new() throws FileNotFoundException, IOException{
        // Reads the downloaded report line by line, adding one table row and one entry to each of
        // the six lists per non-empty line.
        DefaultTableModel model = null;
        model=(DefaultTableModel) jTable2.getModel();
        // Opens the file that jButton2ActionPerformed downloaded, below the working directory and
        // named by the current selection.
        BufferedReader br = new BufferedReader(new FileReader(getCwd()+"/sms_reports/"+admin.glbObj.instid+"/"+admin.glbObj.sms_file_name));
        String line=br.readLine();
        String number="";
        String Dates="";
        // The date field is stored in senderid_lst; the other export lists are kept in step, empty.
        admin.glbObj.mob_no_lst.clear();
        admin.glbObj.senderid_lst.clear();
        admin.glbObj.sendtime_lst.clear(); admin.glbObj.deltime_lst.clear(); admin.glbObj.sms_status_lst.clear(); admin.glbObj.msg_lst.clear();
        // The table and lists are all emptied before reading, so they start with the same length
        // and grow in step.
        model.setRowCount(0);
        int j=0;
        while (line!=null) {
            // Empty lines are skipped and produce no row.
            if(line.isEmpty()){
                line=br.readLine();
                continue;
            }
            System.out.println("line-->"+line);
            // For example "Number: A<br>Date: B<br>Status: C" gives number "Number: A" and Dates
            // "Date: B"; each whole field is kept, label included.
            String[] split=line.split("<br>");
            int i = 0,sz=split.length;
            for (i=0;i<sz;i++) {
                // number and Dates are not reset between lines, so a line with no such field
                // repeats the value from the last line that had one; a field containing both words
                // sets both.
                if(split[i].contains("Number")){
                   number=split[i];
                }
                if(split[i].contains("Date")){
                  Dates=split[i];
                }
            }
            // Every non-empty line appends exactly one entry to each of the six lists, which keeps
            // them in step for the Excel export.
            admin.glbObj.mob_no_lst.add(number);
            admin.glbObj.senderid_lst.add(Dates);
            admin.glbObj.sendtime_lst.add(""); admin.glbObj.deltime_lst.add(""); admin.glbObj.sms_status_lst.add(""); admin.glbObj.msg_lst.add("");
            j++;
            System.out.println("number="+number+" Dates="+Dates);
            line=br.readLine();
            model.addRow(new Object[]{number,Dates});
        }
        
    }
    
    
    /**
     * Reads the whole report into one string, splits it into '#'-separated chunks, and hands the
     * maps made from them to add_into_table.
     */
    public void process_file() throws FileNotFoundException, IOException{
        try (BufferedReader br = new BufferedReader(
                                    new FileReader(getCwd()+"/sms_reports/"+admin.glbObj.instid+"/"+admin.glbObj.sms_file_name))) {
                StringBuilder sb = new StringBuilder();
                String line = br.readLine();
            while (line != null) {
                sb.append(line);
                // Each line is joined with the platform line separator, so the chunks keep their
                // line breaks.
                sb.append(System.lineSeparator());
                line = br.readLine();
            }
            String everything = sb.toString();
            admin.log.println("REad ========="+everything);
            String[] json=everything.split("#");
            List<HashMap<String,String>>hm_list=new ArrayList<HashMap<String,String>>();
            hm_list.clear();
            for(int i=0;i<json.length;i++){
                // All square brackets are removed from each chunk, not just the outer ones.
                String json_str=json[i].toString().replace("[", "").replace("]", "");
                admin.log.println("json_str======="+json_str);
                admin.log.println("json_str lenghth======="+json_str.length());
                // Empty chunks, such as one after a trailing '#', are skipped.
                if(json_str.length()>0)
                {
                    if(covert_json_to_map(json_str)!=null)
                        hm_list.add(covert_json_to_map(json_str));
                }
            }
            admin.log.println("hashmaps======="+hm_list);
            add_into_table(hm_list);
        }        
    }
    
    /**
     * Rebuilds jTable2 and the six export lists from a list of key/value maps, one row per
     * non-null map.
     */
    public void add_into_table(List<HashMap<String,String>>hm_list){
        DefaultTableModel model=null;
        model=(DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) 
        {
           model.removeRow(0);
        }
        List keys=new ArrayList();
        keys.add("MobileNo");
        keys.add("Msg");
        keys.add("SenderID");
        keys.add("SubmittedTime");
        keys.add("DeliveredTime");
        keys.add("Status");
        String mobno="";
        String msg="";
        String senderid="";
        String sendtime="";
        String deltime="";
        String status="";

        // The lists and table are cleared before the null check, so a null argument still leaves
        // both empty.
        admin.glbObj.mob_no_lst.clear();
        admin.glbObj.senderid_lst.clear();
        admin.glbObj.sendtime_lst.clear();
        admin.glbObj.deltime_lst.clear();
        admin.glbObj.sms_status_lst.clear();
        admin.glbObj.msg_lst.clear();

        Map mMap=new HashMap();
        if(hm_list==null){
            return;
        }
        // Null maps in the list are skipped and add no row.
        for(int i=0;i<hm_list.size();i++){
            mMap=hm_list.get(i);
            if(mMap!=null){
                     Iterator it = mMap.entrySet().iterator();
                     while (it.hasNext()) {
                            Map.Entry pair = (Map.Entry) it.next();
                            // Only the six known keys are read; other keys are ignored. Values are
                            // not reset between maps, so a map without a key reuses the previous
                            // map's value.
                            if(pair.getKey().toString().equals("MobileNo")){
                                mobno=pair.getValue().toString();
                            }
                            if(pair.getKey().toString().equals("Msg")){
                                msg=pair.getValue().toString();
                            }
                            if(pair.getKey().toString().equals("SenderID")){
                                senderid=pair.getValue().toString();
                            }
                            if(pair.getKey().toString().equals("SubmittedTime")){
                                sendtime=pair.getValue().toString();
                            }
                            if(pair.getKey().toString().equals("DeliveredTime")){
                                deltime=pair.getValue().toString();
                            }
                            // Status is reduced to two values: exactly "Failed" stays "Failed",
                            // and any other value, e.g. "Pending", becomes "Delivered".
                            if(pair.getKey().toString().equals("Status")){
                                if(pair.getValue().toString().equals("Failed")){
                                    status="Failed";
                                }
                                else{
                                    status="Delivered";
                                }
                            }
                            // Each entry is removed after it is read, so every map passed in is
                            // left empty.
                            it.remove(); 
                    }
                    // The row and the six list entries are added together, so list index i matches
                    // table row i.
                    model.addRow(new Object[]{mobno,senderid,sendtime,deltime,status,msg});
                    admin.glbObj.mob_no_lst.add(mobno);
                    admin.glbObj.senderid_lst.add(senderid);
                    admin.glbObj.sendtime_lst.add(sendtime);
                    admin.glbObj.deltime_lst.add(deltime);
                    admin.glbObj.sms_status_lst.add(status);
                    admin.glbObj.msg_lst.add(msg);
                    admin.log.println("admin.glbObj.mob_no_lst==="+admin.glbObj.mob_no_lst);
                    admin.log.println("admin.glbObj.senderid_lst==="+admin.glbObj.senderid_lst);
                    admin.log.println("admin.glbObj.sendtime_lst==="+admin.glbObj.sendtime_lst);
                    admin.log.println("admin.glbObj.deltime_lst==="+admin.glbObj.deltime_lst);
                    admin.log.println("admin.glbObj.sms_status_lst==="+admin.glbObj.sms_status_lst);
                    admin.log.println("admin.glbObj.msg_lst==="+admin.glbObj.msg_lst);


            }
            
        }
}
    public HashMap covert_json_to_map(String json_str) {
        return null;
    }
    /**
     * Absolute, normalized working directory; every local report path in this class is built under
     * it.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    // The gateway that PostLib.send_sms_get sends to (setting sms.url) also serves its reports.
    private String sms_gateway_url() {
        // sms.url is looked up, with the stub.url setting (given its own local default) plus
        // "/sms" passed as the second argument; both download handlers add the file name to this
        // base.
        return TrueGuideLibrary.setting("sms.url", TrueGuideLibrary.setting("stub.url", "http://127.0.0.1:8765") + "/sms");
    }

    /**
     * Refills jTable1 from admin.glbObj.sms_filenames, clearing the old rows first.
     */
    public void add_into_sms_report_table() {
    DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
    while (model.getRowCount() > 0) {
        model.removeRow(0);
    }
    System.out.println("admin.glbObj.sms_filenames==="+admin.glbObj.sms_filenames);
    for (int i = 0; i <admin.glbObj.sms_filenames.size(); i++) {
        // Row i gets entry i, which is the index match that jTable1MouseClicked depends on.
        model.addRow(new Object[]{admin.glbObj.sms_filenames.get(i).toString()});
    }
    }
    
    /**
     * Clears the shared translation registry and registers this screen's two labels and four
     * buttons under ids 1 to 6.
     */
    private void populate_lang_map(){
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel13);//Institute name
        admin.add_lable(2, jLabel8);//SMS REPORTS
        
        admin.add_button(3, jButton1);
        admin.add_button(4, jButton2);
        admin.add_button(5, jButton3);
        admin.add_button(6, jButton4);
    }
    
    /**
     * Stand-alone launch: uses Nimbus when it is installed, keeps the default look otherwise, and
     * logs any failure to switch.
     */
    public static void main(String args[]) {

        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The frame is built on the event dispatch thread; the constructor already makes it
        // visible.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new SMS_Reports().setVisible(true);
            }
        });
    }
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * The report list; its rows follow admin.glbObj.sms_filenames by index.
     */
    private javax.swing.JTable jTable1;
    /**
     * The parsed stats of the selected report.
     */
    private javax.swing.JTable jTable2;
    // End of variables declaration//GEN-END:variables
}
