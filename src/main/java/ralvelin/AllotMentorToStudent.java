/*
 * A full-screen Swing window for assigning students to a mentor and removing them again, working
 * on student lists held in the shared admin.glbObj. Load Staff queries teacher ids and names into
 * two parallel lists behind the mentor combo box, and the constructor clicks it once on start.
 * Picking a mentor calls add_into_table_2, which puts students with no mentor in jTable3 and
 * students bound to that mentor in jTable2, rebuilding the row-to-student id lists in the same
 * pass. Bind writes update statements to a file and uploads it, while Unbind runs one update per
 * student. After a successful server update, both patch mentorusrid_lst in memory and rebuild the
 * tables, so table rows and id lists stay aligned.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibv2.TGAdminLib;

public class AllotMentorToStudent extends JFrame 
{

    /**
     * Taken from New_Login_TGDashboard.admin when the frame is built, so it must already be
     * non-null then: the constructor reads admin.glbObj at once, and every query and student list
     * goes through it.
     */
    public 	TGAdminLib admin = New_Login_TGDashboard.admin; 
    private HtmlEditorKitTest htmlPane;

	
    List stud_subid =null;
    List binded_studid  = null;
    List prof_profname_lst = null;
    List profids = null;
    List profiles = null;
   
	/**
	 * Row i of jTable3 maps to entry i of unbinded_stud_ids, unbinded_usrids and
	 * unbinded_stud_rollno_lst, and row i of jTable2 to entry i of binded_stud_ids, because
	 * add_into_table_2 fills each table and its lists in the same loop.
	 */
	List unbinded_stud_ids 	    = new ArrayList();
	List unbinded_usrids     	= new ArrayList();
    List binded_stud_ids        = new ArrayList();
    
    List unbinded_stud_rollno_lst = new ArrayList();
    /**
     * usrid_lst and usrname_lst are parallel. Combo index k maps to entry k-1, because index 0
     * holds the "Select Mentor" placeholder.
     */
    public  List usrid_lst          =  new ArrayList();
    public  List usrname_lst          =  new ArrayList();

    public AllotMentorToStudent() 
    {
        initComponents();
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
       	Dimension dim = toolkit.getScreenSize();
     	this.pack();          	     
        this.setSize(dim.width,dim.height);//Always Set The Size of The Screen After Doing(Creating Components)
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        jLabel30.setText(admin.glbObj.inst_name + "["+admin.glbObj.secid_search +"] Allot Mentor"); 
        // Loads the mentor combo as soon as the window opens, so the user can pick a mentor
        // without pressing Load Staff first.
        jButton1.doClick();
    }

    // Fills jTable3 with students without a mentor and jTable2 with students bound to the selected mentor
    public void add_into_table_2(String selected_montoreid,String selected_montorname)
    {
    		// With no student list loaded it returns at once, before clearing, so both tables keep
    		// their previous rows.
    		if(admin.glbObj.studids_lst==null){return;}
    		// Sets total_students on the shared object as a side effect.
    		admin.glbObj.total_students = admin.glbObj.studids_lst.size();
			DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
			// Both tables and their id lists are emptied before refilling, so a row index never
			// points at an entry from an earlier fill.
			while(model.getRowCount() > 0)
				{ model.removeRow(0);}
			
			DefaultTableModel model_2 = (DefaultTableModel) jTable2.getModel();
			while(model_2.getRowCount() > 0)
				{ model_2.removeRow(0);}

    		String status = "";
    		this.unbinded_stud_ids.clear();
    		this.unbinded_usrids.clear();
    		this.unbinded_stud_rollno_lst.clear();
    		
    		
    		this.binded_stud_ids.clear();
    		
    		// Reads index i from stud_userids_lst, stud_rollno_lst, studids_lst, mentorusrid_lst
    		// and username_lst. These must be parallel and at least as long as stud_userids_lst,
    		// or get throws IndexOutOfBoundsException.
    		for(int i=0;i<admin.glbObj.stud_userids_lst.size();i++)
    			{
					String usrid_cur 	= admin.glbObj.stud_userids_lst.get(i).toString();
					String rollno 	= admin.glbObj.stud_rollno_lst.get(i).toString();
					String studid = admin.glbObj.studids_lst.get(i).toString();
					String mentorusrid = admin.glbObj.mentorusrid_lst.get(i).toString();
					
		    		
					// Mentor ids are compared ignoring case. With mentorusrid_lst ["7","-1","9"]
					// and selected "7", student 0 goes to jTable2, student 1 goes to jTable3
					// because "-1" means no mentor, and student 2, bound to another mentor,
					// appears in neither.
					if(mentorusrid.equalsIgnoreCase(selected_montoreid))
		 					{
								binded_stud_ids.add(studid);
		 						// The Class and Section columns show the current search values,
		 						// the same on every row.
		 						model_2.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(),
		 									admin.glbObj.stud_rollno_lst.get(i).toString(),
		 									admin.glbObj.classname_search,
		 									admin.glbObj.secid_search,
		 									selected_montorname
		 									});	 							
		 					}	
		 		    else if(mentorusrid.equalsIgnoreCase("-1"))		
		 					{										

		 						unbinded_stud_ids.add(studid);
		 						unbinded_usrids.add(usrid_cur);
		 						unbinded_stud_rollno_lst.add(rollno);
		 					
		 						model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(),
		 									admin.glbObj.stud_rollno_lst.get(i).toString(),
		 									admin.glbObj.classname_search,
		 									admin.glbObj.secid_search
		 									});	 							
		 					}    			
    			}


    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() 
    {

        jButton4 = new JButton();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jComboBox1 = new JComboBox<>();
        jScrollPane3 = new JScrollPane();
        jTable3 = new JTable();
        jButton6 = new JButton();
        jButton1 = new JButton();
        jPanel4 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTable2 = new JTable();
        jButton2 = new JButton();
        jPanel18 = new JPanel();
        jLabel8 = new JLabel();
        jLabel30 = new JLabel();

        jButton4.setText("jButton4");

        // Closing this window ends the whole application, while the back arrow only hides it.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new Dimension(1360, 720));

        jPanel1.setBackground(new Color(102, 102, 102));
        jPanel1.setLayout(new AbsoluteLayout());

        jPanel3.setBackground(new Color(102, 102, 102));
        jPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel3.setLayout(new AbsoluteLayout());

        jComboBox1.setFont(new Font("Lato", 0, 13)); // NOI18N
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new AbsoluteConstraints(160, 10, 320, 30));

        jTable3.setFont(new Font("Lato", 0, 14)); // NOI18N
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "RollNo", "Class", "Section"
            }
        ) {
            // No cell is editable, so the table is used for row selection only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.setRowHeight(22);
        jTable3.setRowMargin(2);
        jScrollPane3.setViewportView(jTable3);

        jPanel3.add(jScrollPane3, new AbsoluteConstraints(20, 60, 600, 660));

        jButton6.setFont(new Font("Lato", 0, 14)); // NOI18N
        jButton6.setText("Bind Mentor");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new AbsoluteConstraints(500, 10, 120, 30));

        jButton1.setFont(new Font("Lato", 0, 14)); // NOI18N
        jButton1.setText("Load Staff");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new AbsoluteConstraints(20, 10, 130, 30));

        jPanel1.add(jPanel3, new AbsoluteConstraints(60, 70, 640, 730));

        jPanel4.setBackground(new Color(102, 102, 102));
        jPanel4.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel4.setLayout(new AbsoluteLayout());

        jTable2.setFont(new Font("Lato", 0, 14)); // NOI18N
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "RollNo", "Class", "Section", "Mentor Name"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.setRowHeight(22);
        jTable2.setRowMargin(2);
        jScrollPane2.setViewportView(jTable2);

        jPanel4.add(jScrollPane2, new AbsoluteConstraints(20, 60, 580, 660));

        jButton2.setFont(new Font("Lato", 0, 14)); // NOI18N
        jButton2.setText("Unbind Mentor");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new AbsoluteConstraints(400, 20, 190, 30));

        jPanel1.add(jPanel4, new AbsoluteConstraints(700, 70, 620, 730));

        jPanel18.setBackground(new Color(102, 102, 102));
        jPanel18.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel18.setMinimumSize(new Dimension(1140, 100));
        jPanel18.setPreferredSize(new Dimension(1140, 100));
        jPanel18.setLayout(new AbsoluteLayout());

        // The icon is loaded from the classpath, so the image must be packaged under /img.
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel8, new AbsoluteConstraints(0, 0, 60, 60));

        jLabel30.setFont(new Font("Lato", 0, 16)); // NOI18N
        jLabel30.setForeground(new Color(255, 255, 255));
        jLabel30.setText("-");
        jPanel18.add(jLabel30, new AbsoluteConstraints(190, 10, 1060, 30));

        jPanel1.add(jPanel18, new AbsoluteConstraints(0, 0, 1360, 60));

        jScrollPane1.setViewportView(jPanel1);

        // jScrollPane1 stretches to fill the window. Its panel lays out children at fixed
        // coordinates, so a window smaller than that layout scrolls instead of shrinking.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    private void jLabel8MouseClicked(MouseEvent evt) {                                     
    // The label is disabled on the first click, so repeated clicks do nothing. It stays disabled
    // even when form_open is false and the frame is not hidden.
    if(jLabel8.isEnabled()==false){return;}
	jLabel8.setEnabled(false);
    if(admin.glbObj.form_open)
    	{
	    	admin.glbObj.form_open = false;
        	setVisible(false);
   		}
    }                                    

    /**
     * Binds the selected jTable3 students to the mentor chosen in the combo box.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {                                         
		int ind = jComboBox1.getSelectedIndex();
		// Index 0 is the placeholder and -1 means the combo is empty, so neither names a mentor.
		if(ind==0 || ind==-1){JOptionPane.showMessageDialog(null,"Please select the Mentor to bind");return;}

		String musrid_cur = this.usrid_lst.get(ind-1).toString();
		String musrname_cur = this.usrname_lst.get(ind-1).toString();
	


		// These row numbers index unbinded_stud_ids directly, which holds only while jTable3 is
		// unchanged since the last add_into_table_2.
		int rows[] = jTable3.getSelectedRows();
		if(rows.length==0){JOptionPane.showMessageDialog(null,"Please select the students to bind the Mentor");return;}

		// upload.txt is a relative path, so it sits in the working directory. Any old copy is
		// deleted, and each selected student gets one statement ending in CRLF.
		String fileUpload = "upload.txt";

		OutputStream os = null;
		try 
		{
			File f = new File(fileUpload);
			if(f.exists()){f.delete();}

			os = new FileOutputStream(f);
				 for(int m=0;m< rows.length;m++)
					{
						String unbinded_studid = this.unbinded_stud_ids.get(rows[m]).toString();
						String unbinded_stud_rollno = unbinded_stud_rollno_lst.get(rows[m]).toString();
						// Mentor "7" and student "42" give: update trueguide.tstudenttbl set
						// mentorusrid='7' where studid='42'.
						String query = "update trueguide.tstudenttbl set mentorusrid='" + musrid_cur + "' where studid='" + unbinded_studid + "'\r\n";
					
						os.write(query.getBytes(), 0,query.length());
					}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}	


		 // upload_and_exec2 sends the file, and the outcome is read from admin.log.error_code
		 // rather than from the returned File.
		 File upload_and_exec =  admin.upload_and_exec2(fileUpload);
		// Every branch except 0 and 8 returns before the local lists change, so memory only
		// changes after the server accepted the batch.
		if(admin.log.error_code==101)
		{
			JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
			return;
		}
		else if(admin.log.error_code==0 || admin.log.error_code==8)
		{
			// For codes 0 and 8 the returned file is opened in Windows Notepad, and a launch
			// failure is only logged, so the local update still runs.
			try { Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());} catch (IOException ex) {Logger.getLogger(AllotMentorToStudent.class.getName()).log(Level.SEVERE, null, ex);}
		}			
		else
		{
				int line = 0;
				String msg = "Excel Sheet format Error ";
				JOptionPane.showMessageDialog(null, msg );
				return;
		}


		// Each student's mentor id is swapped in place by remove then add at the same index,
		// keeping mentorusrid_lst the same length and aligned with studids_lst.
		for(int m=0;m< rows.length;m++)
			{
				String unbinded_studid = this.unbinded_stud_ids.get(rows[m]).toString();
					
				int sind = admin.glbObj.studids_lst.indexOf(unbinded_studid);
				// Stops on a student id not found in studids_lst. Students earlier in the loop are
				// already updated, and the tables are not rebuilt.
				if(sind==-1){JOptionPane.showMessageDialog(null,"FATAL");return;}
				admin.glbObj.mentorusrid_lst.remove(sind);
				admin.glbObj.mentorusrid_lst.add(sind,musrid_cur);
			}

		// Rebuilding for the same mentor moves the newly bound students from jTable3 to jTable2.
		add_into_table_2(musrid_cur,musrname_cur);			

    }                                        

    /**
     * Removes the mentor from the selected jTable2 students, one server update per student, before
     * changing anything in memory.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {                                         
		int ind = jComboBox1.getSelectedIndex();
		if(ind==0 || ind==-1){JOptionPane.showMessageDialog(null,"Please select the Mentor to unbind");return;}
	
		String mentor_usrid = this.usrid_lst.get(ind-1).toString();
		String mentor_usrname = this.usrname_lst.get(ind-1).toString();

		int rows[] = jTable2.getSelectedRows();
		if(rows.length==0){JOptionPane.showMessageDialog(null,"Please Select the students Unbind");return;}

		for(int m=0;m< rows.length;m++)
		{
			String binded_studid = this.binded_stud_ids.get(rows[m]).toString();
			// "-1" is the value add_into_table_2 treats as having no mentor.
			String query = "update trueguide.tstudenttbl set  mentorusrid='-1' where studid='" + binded_studid + "'";
			admin.non_select(query);
			// On the first failure it shows the error and cuts rows to the m rows already sent.
			// With three rows selected and a failure at m=1, only the first student is reset
			// locally.
			if(admin.log.error_code!=0)
			{
				JOptionPane.showMessageDialog(null, admin.log.error_code==101 ? "No Internet Connection... Please Check the Internet Connection!!!" : "Error Code: " + admin.log.error_code);
				rows = java.util.Arrays.copyOf(rows, m);
				break;
			}
		}

		// Mirrors the bind path, resetting each updated student's entry in mentorusrid_lst to "-1"
		// in place.
		for(int m=0;m< rows.length;m++)
		{
			String binded_studid = this.binded_stud_ids.get(rows[m]).toString();
			int sind = admin.glbObj.studids_lst.indexOf(binded_studid);
			if(sind==-1){JOptionPane.showMessageDialog(null,"FATAL");return;}
			admin.glbObj.mentorusrid_lst.remove(sind);
			admin.glbObj.mentorusrid_lst.add(sind,"-1");
		}


		// Refilling for the same mentor moves the unbound students back to jTable3.
		add_into_table_2(mentor_usrid,mentor_usrname);				



    }                                        

    /**
     * A real mentor (index above 0) rebuilds both tables. The placeholder or an empty combo (-1)
     * clears them, with the id lists left as they were.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {                                           
	    int ind = jComboBox1.getSelectedIndex();
	    
	    if(ind>0)
	    {
	    	String sel_mentorid = this.usrid_lst.get(ind-1).toString();
	    	String sel_mentor_name = this.usrname_lst.get(ind-1).toString();
	    	add_into_table_2(sel_mentorid,sel_mentor_name);

        }	    	
	    
	    if(ind<=0)
	    {
	            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
	            while(model.getRowCount() > 0)
	               { model.removeRow(0);}

	            DefaultTableModel model_2 = (DefaultTableModel) jTable2.getModel();
	            while(model_2.getRowCount() > 0)
	                { model_2.removeRow(0);}	    	
        }

    }                                          

    private void jButton1ActionPerformed(ActionEvent evt) {                                         
		// The group condition has its "tstudenttbl." prefixes removed so it filters the teacher
		// table instead. The query is handed over in tlvStr2, and the rows come back under genMap
		// key "1".
		admin.glbObj.tlvStr2 = "select distinct(tteachertbl.usrid,usrname) from trueguide.tteachertbl,trueguide.tusertbl where tteachertbl.usrid=tusertbl.usrid and " + admin.glbObj.gr_con.replace("tstudenttbl.","");
		 admin.get_generic_ex("");
		List tuserid_usrname_lst = (List)admin.glbObj.genMap.get("1");
		
		// Code 101 means no connection and 2 means no rows. Any other nonzero code shows the
		// number, and every error returns before the lists or the combo change.
		if(admin.log.error_code==101)
			{
				JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
				return;
			}
		else if(admin.log.error_code==2)
			{
				JOptionPane.showMessageDialog(null, "No Data Found...");
				return;
			}
		else if(admin.log.error_code!=0)
			{
				JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
				return;
			}
		
		// The lists are replaced with new ones rather than cleared, so any outside reference to
		// the old public lists keeps the previous staff.
		this.usrid_lst = new ArrayList();
		this.usrname_lst = new ArrayList();
		
		 for(int i=0;tuserid_usrname_lst!=null && i<tuserid_usrname_lst.size();i++)
			{
				String itr_str = tuserid_usrname_lst.get(i).toString();
				// Each row arrives as tuple text such as (15,"Asha"). Splitting on commas and
				// stripping "(" from the first part and ")" and quotes from the second gives id
				// "15" and name Asha. A name containing a comma keeps only the text before it.
				String tpl[] =  itr_str.split(",");
				this.usrid_lst.add(tpl[0].toString().replace("(",""));
				this.usrname_lst.add(tpl[1].toString().replace(")","").replace("\"",""));
			}
		 
		   jComboBox1.removeAllItems();
	       // The placeholder takes index 0, which is why every handler subtracts 1 from the
	       // selected index.
	       jComboBox1.addItem("Select Mentor");		    		
		for(int i=0;i<this.usrid_lst.size();i++){jComboBox1.addItem(this.usrname_lst.get(i).toString());}
		
    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) 
    {
        try 
        {
            // Uses Nimbus if it is installed and otherwise keeps the default look. Any failure is
            // only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) 
            {
                if ("Nimbus".equals(info.getName())) 
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException ex) {  Logger.getLogger(AllotMentorToStudent.class.getName()).log(Level.SEVERE, null, ex); }
        catch (InstantiationException ex) {  Logger.getLogger(AllotMentorToStudent.class.getName()).log(Level.SEVERE, null, ex); }
        catch (IllegalAccessException ex) {  Logger.getLogger(AllotMentorToStudent.class.getName()).log(Level.SEVERE, null, ex); }
        catch (UnsupportedLookAndFeelException ex) { Logger.getLogger(AllotMentorToStudent.class.getName()).log(Level.SEVERE, null, ex); }

   	 	// The frame is built and shown on the event dispatch thread.
   	 	java.awt.EventQueue.invokeLater(new Runnable() 
    	{
        		public void run() 
        		{
		            new AllotMentorToStudent().setVisible(true);
        		}
    	});
   	 	


	}
    
    /**
     * jButton1 is Load Staff, jButton6 is Bind Mentor, jButton2 is Unbind Mentor, jComboBox1 picks
     * the mentor, jTable3 lists students without a mentor, jTable2 lists the chosen mentor's
     * students, and jLabel8 is the back arrow.
     */
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton4;
    private JButton jButton6;
    private JComboBox jComboBox1;
    private JLabel jLabel30;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JPanel jPanel18;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JTable jTable2;
    private JTable jTable3;
}
