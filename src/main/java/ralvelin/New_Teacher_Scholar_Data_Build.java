/*
 * Presents a Swing screen where a teacher picks one of their classes and subjects, browses the
 * subject's syllabus as a tree of indexes, subindexes and concepts, and manages the questions and
 * study materials attached to the selected node. Every select goes through admin.get_generic_ex
 * with the SQL placed in admin.glbObj.tlvStr2, and the results are read from genMap into this
 * object's public parallel lists. Writes go through admin.non_select, except Excel imports, which
 * write a text file of insert statements and pass it to admin.upload_and_exec2. The class combo
 * fills the subject combo, the subject combo builds the tree, and each tree selection sets one
 * level flag plus the selected index, subindex and concept ids before reloading both tables. Table
 * clicks then fill the bind and unbind combos from those lists, so after a write the handlers call
 * load_quesions, load_materials or load_indices_subindeices_concepts again to keep them current.
 */
package ralvelin;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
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
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import jxl.write.WriteException;

import tgadminlibv2.TGAdminLib;

/**
 * Keeps all selection state in public fields so a table row or combo position can be mapped back
 * to database ids by list position. The lists in each group below are parallel: element i of one
 * describes the same row as element i of the others.
 */
public class New_Teacher_Scholar_Data_Build extends JFrame {

    /**
     * Reuses the admin object held by the login screen, read once when this frame is constructed;
     * queries, uploads, error codes (admin.log.error_code) and values shared with other screens
     * (admin.glbObj) all go through it.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    /**
     * Class ids and names the teacher is linked to, filled in the constructor; jComboBox4 index i
     * maps to element i-1 because item 0 is the "Select" placeholder.
     */
    public List classid_lst = null;
    public List classname_lst = null;
    /**
     * Ids of the class and subject picked in the two combos; they stay empty until a pick is made,
     * which jButton1ActionPerformed checks before opening the question editor.
     */
    public String classid_cur = "", subid_cur = "", subname_cur = "";

    /**
     * Subject ids and names for the current class, offset by one against jComboBox1 for the same
     * placeholder reason.
     */
    public List subid_lst = null;
    public List subname_lst = null;

    /**
     * Indexes of the current subject in srno order, parallel with ind_srno_lst; the tree's level-1
     * nodes are built from them in the same order.
     */
    public List indexid_lst = null;
    public List indexname_lst = null;
    /**
     * Subindex lists are parallel; subind_indexid_lst gives each subindex's parent index, which
     * the tree builder and the subindex lookup in the selection listener compare with indexid_lst.
     */
    public List subind_indexid_lst = null;
    public List subindexid_lst = null;
    public List subindexname_lst = null;
    public List subindx_lst = null;

    /**
     * Concept lists are parallel, with con_indexid_lst and con_subindexid_lst carrying each
     * concept's parents; conid_lst and conceptname_lst also seed the bind combos for both
     * questions and materials.
     */
    public List con_indexid_lst = null;
    public List con_subindexid_lst = null;
    public List conid_lst = null;
    public List conceptname_lst = null;

    /**
     * Level flags set by the tree listener: after a selection exactly one of index_clicked,
     * subindex_clicke, concept_clicked and sub_clicked is true, and the load, template and import
     * methods branch on them. update_is_link records which way jButton5 will flip the selected
     * material's islink value.
     */
    public boolean index_clicked = false, subindex_clicke = false, concept_clicked = false, sub_clicked = false, update_is_link = false;
    /**
     * Ids of the selected node and its ancestors, with "-1" for levels below the selection, plus
     * NodeStr holding the selected node's text; these feed queries and inserts, so a subject-level
     * import stores questions with index and subindex -1.
     */
    public String selected_indexid_cur = "", selected_subindexid_cur = "", selected_conceptid_cur = "", NodeStr = "";

    /**
     * Question columns from load_quesions, parallel by result row and ordered by oeqid; row i of
     * jTable1 is built from element i, and q_qid_lst holds the oeqid used for binding.
     */
    public List qs_lst = null;
    public List op1_lst = null;
    public List op2_lst = null;
    public List op3_lst = null;
    public List op4_lst = null;
    public List q_ans_lst = null;
    public List q_teacherid_lst = null;
    public List q_qid_lst = null;
    public List teacher_name_lst = null;
    public List qspath_lst = null;
    public List op1path_lst = null;
    public List op2path_lst = null;
    public List op3path_lst = null;
    public List op4path_lst = null;
    public List q_indexid_lst = null;
    public List q_subindexid_lst = null;
    public List level_lst = null;
    public List qtype_lst = null;
    public List orient_lst = null;
    public List q_marks_lst = null;
    public List q_noop_lst = null;
    /**
     * Question-to-concept bindings for the whole subject, one entry per binding, so one oeqid can
     * appear several times.
     */
    public List oeqid_lst = null;
    public List conceptid_lst = null;
    public List concept_lst = null;
    /**
     * Serial numbers; the matching one is shown in jTextField2 when a node is selected and written
     * back by the UPDATE button.
     */
    public List q_srno_lst = null;
    public List ind_srno_lst = null;
    public List subind_srno_lst = null;
    public List con_srno_lst = null;

    public List islink_lst = null;

    /**
     * Material-to-concept bindings from load_materials: element j binds material sdtid_lst[j] to
     * concept bind_conceptid_lst[j].
     */
    public List sdtid_lst = null;
    public List bind_concept_lst = null;
    public List bind_conceptid_lst = null;

    /**
     * Materials for the current selection, parallel with islink_lst and subindx_lst; row i of
     * jTable2 corresponds to element i.
     */
    public List auto_id_lst = null;
    public List filenames_lst = null;

    // for bining in the question table
    public List q_concept_combo_lst = null;
    /**
     * The first pair holds the subject's concepts not yet bound to the clicked question and fills
     * jComboBox3; the binded pair fills jComboBox5. All four are rebuilt on each click in jTable1.
     */
    public List q_conceptid_combo_lst = null;
    public List q_binded_concept_combo_lst = null;
    public List q_binded_conceptid_combo_lst = null;

    /**
     * Same split for the clicked material, feeding jComboBox2 and jComboBox6; they start empty and
     * are replaced on each click in jTable2.
     */
    public List m_concept_combo_lst = new ArrayList();
    public List m_conceptid_combo_lst = new ArrayList();
    public List m_binded_concept_combo_lst = new ArrayList();
    public List m_binded_conceptid_combo_lst = new ArrayList();

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTree jTree1;

    /**
     * Builds and shows the frame, fills the class combo for the logged-in teacher and installs the
     * tree selection listener that drives the rest of the screen.
     */
    public New_Teacher_Scholar_Data_Build() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set inside initComponents, because this call runs later;
        // closing the window therefore does not end the application, and leaving is done through
        // the back arrow.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        // The islink toggle stays disabled until a material row is clicked, because that click
        // sets update_is_link and the button text.
        jButton5.setEnabled(false);
        // Selects the distinct classes assigned to this teacher in this institution, ordered by
        // class id, using instid and teacherid_ctrlpnl from admin.glbObj.
        admin.glbObj.tlvStr2 = "select distinct(tteacherdcsstbl.classid),pclasstbl.classname from trueguide.tteacherdcsstbl,trueguide.pclasstbl where instid='" + admin.glbObj.instid + "' and teacherid='" + admin.glbObj.teacherid_ctrlpnl + "' and visible='1' and pclasstbl.classid=tteacherdcsstbl.classid order by tteacherdcsstbl.classid";
        admin.get_generic_ex("");
        // Error code 2 is reported as the teacher having no classes; on any error the method
        // returns here, so the class combo stays empty and the tree listener is never installed.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Sorry U r not joined to any classes in this institution");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        } else {
            classid_lst = (List) admin.glbObj.genMap.get("1");
            classname_lst = (List) admin.glbObj.genMap.get("2");
        }
        // Item 0 is the "Select" placeholder, so class name i sits at combo index i+1;
        // jComboBox4ActionPerformed undoes this offset.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < classid_lst.size(); i++) {
            jComboBox4.addItem(classname_lst.get(i).toString());
        }

        // The listener maps the depth of the clicked node to a level: 0 is the subject root, 1 an
        // index, 2 a subindex and 3 a concept, matching how load_indices_subindeices_concepts
        // nests them.
        jTree1.getSelectionModel().addTreeSelectionListener(
                new TreeSelectionListener() {
                    public void valueChanged(TreeSelectionEvent e) {

                        System.out.println("in here value changed");
                        DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) jTree1
                                .getLastSelectedPathComponent();

                        // No node is selected when the selection is cleared, so nothing is
                        // reloaded then.
                        if (selectedNode == null) {
                            return;
                        }
                        int level = selectedNode.getLevel();
                        NodeStr = selectedNode.getUserObject().toString();
                        jLabel4.setText(NodeStr);
                        jLabel2.setText(NodeStr);
                        // Subject root: all ids become "-1" and sub_clicked makes the question and
                        // material loads use their subject-wide queries.
                        if (level == 0) {
                            index_clicked = false;
                            subindex_clicke = false;
                            concept_clicked = false;
                            sub_clicked = true;

                            selected_indexid_cur = "-1";
                            selected_subindexid_cur = "-1";
                            selected_conceptid_cur = "-1";

                            load_quesions();
                            load_materials();

                            // The link field is cleared while briefly enabled and then disabled,
                            // and the link and upload buttons are turned off, so materials can be
                            // added only once a subindex or concept is selected.
                            jTextField3.setEnabled(true);
                            jTextField3.setText("");
                            jTextField3.setEnabled(false);
                            jButton14.setEnabled(false);
                            jButton20.setEnabled(false);
                            jLabel9.setText("Import Indexes in " + NodeStr);
                            jButton2.setEnabled(true);
                            jButton3.setEnabled(true);

                            jLabel17.setText("Import Questions " + NodeStr);
                            jButton9.setEnabled(true);
                            jButton10.setEnabled(true);

                        } else if (level == 1) {
                            System.out.println("Index==" + NodeStr);

                            index_clicked = true;
                            subindex_clicke = false;
                            concept_clicked = false;
                            sub_clicked = false;

                            // The index is looked up by name, so the first index with that name
                            // supplies selected_indexid_cur for the loads below.
                            int ind = indexname_lst.indexOf(NodeStr);
                            selected_indexid_cur = indexid_lst.get(ind).toString();
                            selected_subindexid_cur = "-1";
                            selected_conceptid_cur = "-1";

                            load_quesions();
                            load_materials();

                            jTextField3.setEnabled(true);
                            jTextField3.setText("");
                            jTextField3.setEnabled(false);
                            jButton14.setEnabled(false);
                            jButton20.setEnabled(false);

                            jLabel9.setText("Import SubIndexes in " + NodeStr);
                            jButton2.setEnabled(true);
                            jButton3.setEnabled(true);

                            jLabel17.setText("Import Questions " + NodeStr);
                            jButton9.setEnabled(true);
                            jButton10.setEnabled(true);

                            // Fills the edit row with this index's srno and name so UPDATE and
                            // DELETE act on it.
                            int i_ind = indexname_lst.indexOf(NodeStr);
                            String srno = ind_srno_lst.get(i_ind).toString();
                            jTextField2.setText(srno);
                            jTextField1.setText(NodeStr);

                        } else if (level == 2) {
                            System.out.println("SubIndex==" + NodeStr);

                            index_clicked = false;
                            subindex_clicke = true;
                            concept_clicked = false;

                            // Mirrors the level flags into admin.glbObj, which the link and upload
                            // handlers read to decide whether a new material is also bound to a
                            // concept.
                            admin.glbObj.subindex_clicke = true;
                            admin.glbObj.concept_clicked = false;

                            sub_clicked = false;

                            // Subindex names can repeat under different indexes, so the loop looks
                            // for the entry whose name matches and whose parent id equals the id
                            // of the node's parent index. Example: two subindexes named Basics
                            // under indexes 4 and 9; selecting the one under index 9 picks the
                            // entry with subind_indexid 9. If the parent index name is not found,
                            // the first name match from indexOf is kept.
                            int ind = subindexname_lst.indexOf(NodeStr);
                            int p_ind = indexname_lst.indexOf(selectedNode.getParent().toString());
                            for (int z = 0; p_ind > -1 && z < subindexname_lst.size(); z++) {
                                if (subindexname_lst.get(z).toString().equals(NodeStr) && subind_indexid_lst.get(z).toString().equals(indexid_lst.get(p_ind).toString())) {
                                    ind = z;
                                    break;
                                }
                            }
                            // Both ids come from the chosen subindex entry, so the index id here
                            // is that subindex's own parent.
                            selected_indexid_cur = subind_indexid_lst.get(ind).toString();
                            selected_subindexid_cur = subindexid_lst.get(ind).toString();
                            selected_conceptid_cur = "-1";

                            load_quesions();
                            load_materials();

                            jTextField3.setEnabled(true);
                            jTextField3.setText("");
                            // Link and upload are enabled from this level down, and the selected
                            // ids and subindex name are copied to admin.glbObj for the handlers
                            // and screens that read them.
                            jButton14.setEnabled(true);
                            jButton20.setEnabled(true);

                            admin.glbObj.selected_indexid_cur = selected_indexid_cur;
                            admin.glbObj.selected_subindexid_cur = selected_subindexid_cur;
                            admin.glbObj.subindexname_cur = subindexname_lst.get(ind).toString();

                            jLabel9.setText("Import Concepts in " + NodeStr);
                            jButton2.setEnabled(true);
                            jButton3.setEnabled(true);

                            jLabel17.setText("Import Questions " + NodeStr);
                            jButton9.setEnabled(true);
                            jButton10.setEnabled(true);

                            String srno = subind_srno_lst.get(ind).toString();
                            jTextField2.setText(srno);
                            jTextField1.setText(NodeStr);

                        } else if (level == 3) {
                            System.out.println("concept==" + NodeStr);

                            index_clicked = false;
                            subindex_clicke = false;
                            concept_clicked = true;
                            sub_clicked = false;

                            admin.glbObj.concept_clicked = true;
                            admin.glbObj.subindex_clicke = false;

                            // Concepts are found by name alone; the concept's own parent ids
                            // become the selected index and subindex.
                            int ind = conceptname_lst.indexOf(NodeStr);
                            selected_indexid_cur = con_indexid_lst.get(ind).toString();
                            selected_subindexid_cur = con_subindexid_lst.get(ind).toString();
                            selected_conceptid_cur = conid_lst.get(ind).toString();

                            load_quesions();
                            load_materials();

                            jTextField3.setEnabled(true);
                            jTextField3.setText("");
                            jButton14.setEnabled(true);
                            jButton20.setEnabled(true);

                            admin.glbObj.selected_indexid_cur = selected_indexid_cur;
                            admin.glbObj.selected_subindexid_cur = selected_subindexid_cur;
                            admin.glbObj.selected_conceptid_cur = selected_conceptid_cur;
                            admin.glbObj.conceptname_cur = conceptname_lst.get(ind).toString();

                            // Nothing can be created beneath a concept, so the Excel create and
                            // import buttons for both structure and questions are turned off and
                            // their labels reset to "-".
                            jLabel9.setText("-");
                            jButton2.setEnabled(false);
                            jButton3.setEnabled(false);

                            jLabel17.setText("-");
                            jButton9.setEnabled(false);
                            jButton10.setEnabled(false);

                            // Shows this concept's srno and name in the edit row for UPDATE and
                            // DELETE.
                            int c_ind = conceptname_lst.indexOf(NodeStr);
                            String srno = con_srno_lst.get(c_ind).toString();
                            jTextField2.setText(srno);
                            jTextField1.setText(NodeStr);

                        }

                    }

                });

        // Clears the sample nodes added by initComponents so the tree stays empty until a subject
        // is chosen.
        DefaultTreeModel model = (DefaultTreeModel) jTree1.getModel();
        model.setRoot(null);
    }

    /**
     * Builds the designer layout: a scrolled absolute-layout panel holding the class and subject
     * combos, the syllabus tree, the Excel create and import panels, the question table with its
     * bind controls and edit row, and the material table with its bind, link and upload controls.
     */
    private void initComponents() {

        jScrollPane4 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jButton4 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton8 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox();
        jLabel4 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox();
        jButton6 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jPanel8 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jButton17 = new javax.swing.JButton();
        jButton18 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jComboBox2 = new javax.swing.JComboBox();
        jButton12 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox();
        jButton7 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();
        jPanel9 = new javax.swing.JPanel();
        jLabel34 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton14 = new javax.swing.JButton();
        jButton20 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox();
        jComboBox4 = new javax.swing.JComboBox();
        jPanel7 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTree1 = new javax.swing.JTree();
        jLabel8 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();

        // The constructor later replaces this close operation with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(800, 600));

        jScrollPane4.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollPane4.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane4.setMinimumSize(new java.awt.Dimension(800, 600));
        jScrollPane4.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1500, 820));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel17.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Excell Sheet For- Question");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 150, 30));

        jButton9.setText("CREATE");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 80, 30));

        jButton10.setText("IMPORT");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 10, 80, 30));

        jButton1.setText("ADD NEW QUESTION");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 160, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 0, 540, 50));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton2.setText("CREATE");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, 90, 30));

        jButton3.setText("IMPORT");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 10, 90, 30));

        jLabel9.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Excell Sheet For-");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 150, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 0, 380, 50));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton4.setText("STUDY QUESTION WISE");
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 190, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 0, 220, 50));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setFont(new java.awt.Font("Arial Unicode MS", 0, 13));
        // Question table: only the Sr.No column is editable; the other columns are display-only
        // and are rebuilt by add_into_question_table.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No", "QUESTION", "OP1", "OP2", "OP3", "OP4","CONCEPTS"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                true, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click on a question row fills the concept bind and unbind combos for that question.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(20);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(60);
        }

        jPanel5.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 1130, 280));

        jButton8.setText("BIND CONCEPT");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 10, 120, 30));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, 280, 30));

        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("-");
        jPanel5.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 200, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 11));
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("CONCEPTS");
        jPanel5.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 10, 70, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14));
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Binded Concepts:");
        jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, 110, 30));

        jPanel5.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 10, 190, 30));

        jButton6.setText("UNBIND");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 10, 80, 30));

        jButton15.setText("QUESTION PREFERENCES");
        jPanel5.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 340, 180, 30));

        jPanel8.setBackground(new java.awt.Color(51, 51, 51));
        jPanel8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel8.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField1.setToolTipText("Please use this to update the the text");
        jPanel8.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 390, 30));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Sr. No.");
        jPanel8.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 10, 50, 30));

        jButton17.setText("DELETE");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel8.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 10, 90, 30));

        jButton18.setText("UPDATE");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel8.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 10, 90, 30));
        jPanel8.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, 50, 30));

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("-");
        jPanel8.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 210, 30));

        jPanel5.add(jPanel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 330, 940, 50));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 50, 1150, 390));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        // Material table with the same rule: only Sr.No is editable, and rows are rebuilt by
        // add_into_material_table.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No", "FILE NAME", "IS LINK","CONCEPTS"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                true, false, false , false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click on a material row sets up the islink toggle and the material bind combos.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(20);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(60);
        }

        jPanel6.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 1130, 280));

        jPanel6.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 10, 300, 30));

        jButton12.setText("BIND CONCEPT");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 10, -1, 30));

        jButton13.setText("VIEW MATERIAL");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(990, 10, 150, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 11));
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("CONCEPTS");
        jPanel6.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, 70, 30));

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("-");
        jPanel6.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 300, 30));

        // Starts as "-" and is relabelled IsLink or NotLink when a material row is clicked.
        jButton5.setText("-");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 10, 120, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14));
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Binded Concepts:");
        jPanel6.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 340, 110, 30));

        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 340, 170, 30));

        jButton7.setText("UNBIND");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 340, 90, 30));

        jButton16.setText("DELETE MATERIAL");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 340, 140, 30));

        jPanel9.setBackground(new java.awt.Color(51, 51, 51));
        jPanel9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel9.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel34.setFont(new java.awt.Font("Times New Roman", 1, 14));
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("Material Url:");
        jPanel9.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));

        jTextField3.setToolTipText("Please use ctrl+V to paste the link in text box");
        jPanel9.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 290, 30));

        jButton14.setText("Submit Link");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel9.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, 100, 30));

        jButton20.setText("Upload File");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel9.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 100, 30));

        jPanel6.add(jPanel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 330, 610, 50));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 440, 1150, 380));

        // Subject combo; choosing a subject builds the tree.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 100, 210, 30));

        // Class combo; choosing a class fills the subject combo.
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 40, 210, 30));

        jPanel7.setBackground(new java.awt.Color(102, 102, 102));
        jPanel7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTree1.setBackground(new java.awt.Color(102, 102, 102));
        jTree1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jTree1.setFont(new java.awt.Font("Arial Unicode MS", 1, 10));
        jTree1.setForeground(new java.awt.Color(255, 255, 255));
        // Sample tree from the designer; the constructor clears it and the subject loader installs
        // the real model.
        javax.swing.tree.DefaultMutableTreeNode treeNode1 = new javax.swing.tree.DefaultMutableTreeNode("JTree");
        javax.swing.tree.DefaultMutableTreeNode treeNode2 = new javax.swing.tree.DefaultMutableTreeNode("colors");
        javax.swing.tree.DefaultMutableTreeNode treeNode3 = new javax.swing.tree.DefaultMutableTreeNode("blue");
        javax.swing.tree.DefaultMutableTreeNode treeNode4 = new javax.swing.tree.DefaultMutableTreeNode("violet");
        treeNode3.add(treeNode4);
        treeNode4 = new javax.swing.tree.DefaultMutableTreeNode("green");
        treeNode3.add(treeNode4);
        treeNode2.add(treeNode3);
        treeNode1.add(treeNode2);
        treeNode2 = new javax.swing.tree.DefaultMutableTreeNode("sports");
        treeNode3 = new javax.swing.tree.DefaultMutableTreeNode("basketball");
        treeNode4 = new javax.swing.tree.DefaultMutableTreeNode("football");
        treeNode3.add(treeNode4);
        treeNode4 = new javax.swing.tree.DefaultMutableTreeNode("hockey");
        treeNode3.add(treeNode4);
        treeNode2.add(treeNode3);
        treeNode1.add(treeNode2);
        jTree1.setModel(new javax.swing.tree.DefaultTreeModel(treeNode1));
        jScrollPane1.setViewportView(jTree1);

        jPanel7.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 260, 640));

        jPanel1.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 180, 210, 640));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 11));
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("SUBJECT :");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 70, 60, 30));

        jLabel1.setBackground(new java.awt.Color(0, 120, 120));
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png")));
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 11));
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("CLASSES :");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 10, 70, 30));

        jButton11.setFont(new java.awt.Font("Tahoma", 0, 12));
        jButton11.setText("<html>ADD CO,HRS,MARKS<br>To Indices</html> ");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 240, 40));

        jScrollPane4.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 843, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Writes an Excel template for the level below the selected node, prefilled with the names
     * already stored there, so the teacher can add rows and bring the sheet back through jButton3.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");

        // The suggested file name marks which level the sheet is for: indexes at subject level,
        // subindexes at index level, concepts at subindex level.
        if (sub_clicked) {
            fileChooser.setSelectedFile(new File(NodeStr + "_AddIndex.xls"));
        } else if (index_clicked) {
            fileChooser.setSelectedFile(new File(NodeStr + "_AddSubIndex.xls"));
        } else if (subindex_clicke) {
            fileChooser.setSelectedFile(new File(NodeStr + "AddConcept.xls"));
        }

        fileChooser.setFileFilter(filter);
        fileChooser.showSaveDialog(this);
        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave=====" + excelfile_tosave);

        admin.log.println("======== here==================");
        admin.log.println("admin.glbObj.secid_search====" + admin.glbObj.secid_search);

        String hdr[] = null;
        List cols[] = null;
        // Subject level: one column, 1_IndexName, holding every index name of the subject; this
        // header text is exactly what jButton3 looks up on import.
        if (sub_clicked) {
            cols = new List[1];
            hdr = new String[1];
            hdr[0] = "1_IndexName";
            cols[0] = null;
            cols[0] = new ArrayList();

            for (int z = 0; indexid_lst != null && z < indexid_lst.size(); z++) {
                cols[0].add(indexname_lst.get(z).toString());
            }
        } else if (index_clicked) {
            cols = new List[1];
            hdr = new String[1];
            hdr[0] = "1_SubIndexName";
            cols[0] = null;
            cols[0] = new ArrayList();

            int ind = indexname_lst.indexOf(NodeStr);

            if (ind > -1) {

                String indexid_cur = indexid_lst.get(ind).toString();

                for (int z = 0; subind_indexid_lst != null && z < subind_indexid_lst.size(); z++) {
                    String itr_indexid_cur = subind_indexid_lst.get(z).toString();

                    if (indexid_cur.equalsIgnoreCase(itr_indexid_cur) == true) {
                        cols[0].add(subindexname_lst.get(z).toString());
                    }
                }
            }

        } else if (subindex_clicke) {
            cols = new List[1];
            hdr = new String[1];
            hdr[0] = "1_ConceptName";

            cols[0] = null;
            cols[0] = new ArrayList();

            System.out.println("subindex clicked==" + NodeStr);
            int ind = subindexname_lst.indexOf(NodeStr);
            if (ind > -1) {

                String subindexid_cur = selected_subindexid_cur;

                for (int z = 0; con_subindexid_lst != null && z < con_subindexid_lst.size(); z++) {
                    String itr_subindexid_cur = con_subindexid_lst.get(z).toString();

                    if (subindexid_cur.equalsIgnoreCase(itr_subindexid_cur) == true) {
                        cols[0].add(conceptname_lst.get(z).toString());
                    }
                }
            }
        }

        //use created o/p file variable to write to file
        Map<String, List> createExcelHeader = admin.excel.createExcelHeader2(hdr, cols);

        try {
            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException ex) {
        } catch (WriteException ex) {
        }
        JOptionPane.showMessageDialog(null, "Excel Sheet Created Successfully");

    }

    /**
     * Imports the names from a filled template as new indexes, subindexes or concepts under the
     * selected node. Each new name becomes one insert line in upload.txt, the file is run by
     * admin.upload_and_exec2, and the tree is rebuilt.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        BufferedWriter b = null;
        // Cancelling the dialog ends the import without touching the database.
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path=======" + excelfile_path);
        Map<String, List> readExcelMap = admin.excel.readExcel(excelfile_path);

        List name_lst = null;
        List marks_lst = null;
        List co_title_lst = null;
        List co_lst = null;
        List hours_lst = null;

        // The header to read depends on the level and mirrors the headers jButton2 writes.
        String col = "";
        if (sub_clicked) {
            col = "1_IndexName";
            name_lst = admin.excel.getListByName(readExcelMap, col);
        } else if (index_clicked) {
            col = "1_SubIndexName";
        } else if (subindex_clicke) {
            col = "1_ConceptName";
        }

        name_lst = admin.excel.getListByName(readExcelMap, col);

        // A null list is reported as the header being missing, for example importing a 1_IndexName
        // sheet while an index is selected, which looks for 1_SubIndexName.
        if (name_lst == null) //validation check for excelsheet
        {
            JOptionPane.showMessageDialog(null, "Unable to import As Excel Doesnt Contain Head " + col);
            return;
        }
        String teacherid = admin.glbObj.teacherid_ctrlpnl;

        OutputStream os = null;

        String fileUpload = "upload.txt";

        // An old upload.txt in the working directory is deleted first so the file holds only this
        // import's statements.
        try {
            File f = new File(fileUpload);
            if (f.exists()) {
                f.delete();
            }
            FileWriter writer = new FileWriter(fileUpload);
            b = new BufferedWriter(writer);

            for (int i = 0; i < name_lst.size(); i++)
            {
                // Each name is trimmed, stripped of apostrophes, has record turned into recrd and
                // & into and before it is compared and inserted. Example: " Lab & record's "
                // becomes "Lab & records", then "Lab & recrds", then "Lab and recrds".
                String val = name_lst.get(i).toString().trim().replace("'", "").replace("record", "recrd").replace("&", "and");
                String q = "";

                // A name already in the loaded list is skipped: q stays empty and writing it adds
                // nothing, so reimporting the same sheet adds no duplicates. For subindexes and
                // concepts the check covers every entry of the subject, not only those under the
                // selected node.
                if (sub_clicked) {
                    int ind = -1;
                    if (indexname_lst != null) {
                        ind = indexname_lst.indexOf(val);
                    }

                    if (ind == -1) {
                        // New indexes take the current subject, class, institution and teacher;
                        // each statement ends with CRLF so upload.txt holds one statement per
                        // line.
                        q = "insert into trueguide.tindextbl (subid,classid,indexname,instid,teacherid) values('" + subid_cur + "','" + classid_cur + "','" + val + "','" + admin.glbObj.instid + "','" + admin.glbObj.teacherid_ctrlpnl + "')\r\n";

                    }
                } else if (index_clicked) {
                    int ind = -1;
                    if (subindexname_lst != null) {
                        ind = subindexname_lst.indexOf(val);
                    }

                    if (ind == -1) {
                        // New subindexes are tied to selected_indexid_cur, the index whose node
                        // was clicked.
                        q = "insert into trueguide.tsubindextbl (classid,subindexname,indexid,instid,subid,teacherid) values('" + classid_cur + "','" + val + "','" + selected_indexid_cur + "','" + admin.glbObj.instid + "','" + subid_cur + "','" + admin.glbObj.teacherid_ctrlpnl + "')\r\n";
                    }
                } else if (subindex_clicke) {
                    int ind = -1;
                    if (conceptname_lst != null) {
                        ind = conceptname_lst.indexOf(val);
                    }

                    if (ind == -1) {
                        // New concepts carry both selected_indexid_cur and
                        // selected_subindexid_cur, taken from the clicked subindex entry.
                        q = "insert into trueguide.tconcepttbl (classid,concept,indexid,subindexid,instid,subid,teacherid) values('" + classid_cur + "','" + val + "','" + selected_indexid_cur + "','" + selected_subindexid_cur + "','" + admin.glbObj.instid + "','" + subid_cur + "','" + admin.glbObj.teacherid_ctrlpnl + "')\r\n";
                    }
                }

                b.write(q);

            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                b.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Runs the statement file; the outcome is read afterwards from admin.log.error_code.
        admin.upload_and_exec2(fileUpload);

        // Code 101 is shown as a lost connection; any code other than 0 or 8 is shown as a sheet
        // format error. In both cases the method returns without reloading the tree.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0 && admin.log.error_code != 8) {
            int line = 0;
            String msg = "Excel Sheet format Error ";
            JOptionPane.showMessageDialog(null, msg);
            return;
        }
        JOptionPane.showMessageDialog(null, "Excel Sheet Imported Successfully");
        // Rebuilds the tree so the imported names appear.
        load_indices_subindeices_concepts();
    }

    /**
     * Exports the questions currently loaded for the selected node in the same seven-column layout
     * that jButton10 imports, so a sheet can be saved, edited and read back.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");

        fileChooser.setSelectedFile(new File(NodeStr + "_AddQuestions.xls"));

        fileChooser.setFileFilter(filter);
        fileChooser.showSaveDialog(this);
        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave=====" + excelfile_tosave);

        admin.log.println("======== here==================");

        String hdr[] = null;
        List cols[] = null;
        // Seven parallel columns, one per header; the numbered header names are the exact strings
        // jButton10 looks up.
        cols = new List[7];
        hdr = new String[7];
        hdr[0] = "1_Question";
        hdr[1] = "2_IS_MCQ";
        hdr[2] = "3_Opt1";
        hdr[3] = "4_Opt2";
        hdr[4] = "5_Opt3";
        hdr[5] = "6_Opt4";
        hdr[6] = "7_Ans";

        cols[6] = null;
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
        cols[6] = new ArrayList();

        for (int i = 0; qs_lst != null && i < qs_lst.size(); i++) {
            System.out.println(i + ":" + qs_lst.get(i).toString() + "==noop:" + q_noop_lst.get(i).toString() + "==op1:" + op1_lst.get(i).toString() + "==op2:" + op2_lst.get(i).toString() + "==op3:" + op3_lst.get(i).toString());
            cols[0].add(qs_lst.get(i).toString());
            // The sheet's IS_MCQ flag is the inverse of stored noop: noop "0" is written as 1 and
            // any other noop as 0. Example: a theory question stored with noop 1 exports IS_MCQ 0.
            String is_mcq = "0";
            if (q_noop_lst.get(i).toString().equalsIgnoreCase("0")) {
                is_mcq = "1";
            }
            cols[1].add(is_mcq);
            cols[2].add(op1_lst.get(i).toString());
            cols[3].add(op2_lst.get(i).toString());
            cols[4].add(op3_lst.get(i).toString());
            cols[5].add(op4_lst.get(i).toString());

            // The answer is copied as stored, so theory questions export the -1 answer and NA
            // options that the importer writes for them.
            cols[6].add(q_ans_lst.get(i).toString());
        }

        //use created o/p file variable to write to file
        Map<String, List> createExcelHeader = admin.excel.createExcelHeader2(hdr, cols);

        try {
            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException ex) {
        } catch (WriteException ex) {
        }
        JOptionPane.showMessageDialog(null, "Excel Sheet Created Successfully");

    }

    /**
     * Imports questions from a sheet with the seven headers, validates each row, writes one insert
     * per new question to upload.txt and runs it with admin.upload_and_exec2, attaching the
     * questions at the level of the selected node.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }

        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();

        admin.log.println("excelfile_path=======" + excelfile_path);
        Map<String, List> readExcelMap = admin.excel.readExcel(excelfile_path);
        String col = "";

        List Question = admin.excel.getListByName(readExcelMap, "1_Question");
        List IS_MCQ = admin.excel.getListByName(readExcelMap, "2_IS_MCQ");
        List Opt1 = admin.excel.getListByName(readExcelMap, "3_Opt1");
        List Opt2 = admin.excel.getListByName(readExcelMap, "4_Opt2");
        List Opt3 = admin.excel.getListByName(readExcelMap, "5_Opt3");
        List Opt4 = admin.excel.getListByName(readExcelMap, "6_Opt4");
        List Ans = admin.excel.getListByName(readExcelMap, "7_Ans");

        // Without a 1_Question column the import stops before reading any rows.
        if (Question == null) //validation check for excelsheet
        {
            JOptionPane.showMessageDialog(null, "Unable to import As Excel Doesnt Contain Head " + col);
            return;
        }
        // Every other column must exist and hold exactly as many entries as the question column,
        // so element i of each list describes the same question.
        if (IS_MCQ == null || Opt1 == null || Opt2 == null || Opt3 == null || Opt4 == null || Ans == null
                || Question.size() != IS_MCQ.size() || Question.size() != Opt1.size() || Question.size() != Opt2.size() || Question.size() != Opt3.size() || Question.size() != Opt4.size() || Question.size() != Ans.size()) {
            JOptionPane.showMessageDialog(null, "All the Fields in Excel Are Compulsary Looks like Some Fields are not Filled So Cant Continue");
            return;
        }
        String teacherid = admin.glbObj.teacherid_ctrlpnl;

        OutputStream os = null;
        BufferedWriter b = null;
        String fileUpload = "upload.txt";
        // u is raised for each row reached in the loop, before that row's validation and duplicate
        // check, and is reported as the upload count at the end.
        int u = 0;

        try {
            File f = new File(fileUpload);
            if (f.exists()) {
                f.delete();
            }
            FileWriter writer = new FileWriter(fileUpload);
            b = new BufferedWriter(writer);

            for (int i = 0; i < Question.size(); i++)
            {

                // All seven cells get the same cleanup as structure names: trimmed, apostrophes
                // dropped, record turned into recrd and & into and.
                String qsn = Question.get(i).toString().trim().replace("'", "").replace("record", "recrd").replace("&", "and");
                String is_mcq = IS_MCQ.get(i).toString().trim().replace("'", "").replace("record", "recrd").replace("&", "and");
                String op1 = Opt1.get(i).toString().trim().replace("'", "").replace("record", "recrd").replace("&", "and");
                String op2 = Opt2.get(i).toString().trim().replace("'", "").replace("record", "recrd").replace("&", "and");
                String op3 = Opt3.get(i).toString().trim().replace("'", "").replace("record", "recrd").replace("&", "and");
                String op4 = Opt4.get(i).toString().trim().replace("'", "").replace("record", "recrd").replace("&", "and");
                String ans = Ans.get(i).toString().trim().replace("'", "").replace("record", "recrd").replace("&", "and");

                // IS_MCQ 1 maps to noop 0 and IS_MCQ 0 to noop 1; any other value, such as 2 or an
                // empty cell, stops the import at that row, with rows numbered from 1.
                String noop = "-1";
                u++;
                if (is_mcq.equalsIgnoreCase("0")) {
                    noop = "1";
                } else if (is_mcq.equalsIgnoreCase("1")) {
                    noop = "0";
                } else {
                    // Returning inside the try still runs the finally block that closes the
                    // writer, but the upload is never reached, so one bad row cancels the whole
                    // import.
                    JOptionPane.showMessageDialog(null, "Error at Line @" + (i + 1) + " if Question is of MCQ Type then IS_MCQ Filed should be 1 in case of theory it should be 0 ");
                    return;
                }

                if (Question.size() != IS_MCQ.size() || Question.size() != Opt1.size() || Question.size() != Opt2.size() || Question.size() != Opt3.size() || Question.size() != Opt4.size() || Question.size() != Ans.size()) {
                    JOptionPane.showMessageDialog(null, "All the Fields in Excel Are Compulsary Looks like Some Fields are not Filled So Cant Continue @ Line " + (i + 1));
                    return;
                }

                if (noop.isEmpty()) {
                    JOptionPane.showMessageDialog(null, "ISMCQ field should be numeric 0 or 1 @Line " + (i + 1));
                    return;
                }

                // Theory questions ignore the sheet's options and answer: options become NA and
                // the answer -1, which is exempt from the 1 to 4 range check below.
                if (noop.equalsIgnoreCase("1")) {
                    op4 = "NA";
                    op3 = "NA";
                    op2 = "NA";
                    op1 = "NA";
                    ans = "-1";
                }

                // The answer must pass BuildData.isNumeric, and for an MCQ must then lie from 1 to
                // 4. Example: 5 is rejected because a >= 5, 0 because a <= 0, and 3 is kept.
                if (!BuildData.isNumeric(ans)) {
                    JOptionPane.showMessageDialog(null, "Error Line @" + (i + 1) + " Answer should be numeric value");
                    return;
                } else {
                    int a = Integer.parseInt(ans);
                    if (noop.equalsIgnoreCase("0") && (a <= 0 || a >= 5)) {
                        JOptionPane.showMessageDialog(null, "Error Line @" + (i + 1) + " Answer Values should Range betn 1 to 4");
                        return;
                    }
                }

                // An MCQ needs all four options non-empty after cleanup.
                if (noop.equalsIgnoreCase("0") && (op1.length() == 0 || op2.length() == 0 || op3.length() == 0 || op4.length() == 0)) {
                    JOptionPane.showMessageDialog(null, "Error Line @" + (i + 1) + " IS MCQ But Options can not be empty");
                    return;
                }

                if (noop.equalsIgnoreCase("0") && ans.equalsIgnoreCase("-1")) {
                    JOptionPane.showMessageDialog(null, "Error Line @" + (i + 1) + " IS MCQ But Answer Cant be -1");
                    return;
                }

                if (!BuildData.isNumeric(ans)) {
                    JOptionPane.showMessageDialog(null, "Answer Field cant be Non-Numeric/Empty Field @ Line" + (i + 1));
                    return;
                }

                // Questions whose cleaned text is already in qs_lst, the questions loaded for the
                // current node, are skipped by leaving q empty.
                String q = "";
                int ind = -1;
                if (qs_lst != null) {
                    ind = qs_lst.indexOf(qsn);
                }

                if (ind == -1) {
                    // The node level decides which ids are stored: subject level stores index and
                    // subindex -1, index level stores subindex -1, and subindex level stores both.
                    // At concept level, or before any selection, the import stops with Invalid
                    // Operation.
                    if (sub_clicked) {
                        q = "insert into trueguide.tonlnexmqtbl (subid,classid,indexid,subindexid,instid,qs,noop,op1,op2,op3,op4,ans,teacherid,usrid) values('" + subid_cur + "','" + classid_cur + "','-1','-1','" + admin.glbObj.instid + "','" + qsn + "','" + noop + "','" + op1 + "','" + op2 + "','" + op3 + "','" + op4 + "','" + ans + "','" + admin.glbObj.teacherid_ctrlpnl + "','" + admin.glbObj.login_usrid + "')\r\n";
                    } else if (index_clicked) {
                        q = "insert into trueguide.tonlnexmqtbl (subid,classid,indexid,subindexid,instid,qs,noop,op1,op2,op3,op4,ans,teacherid,usrid) values('" + subid_cur + "','" + classid_cur + "','" + selected_indexid_cur + "','-1','" + admin.glbObj.instid + "','" + qsn + "','" + noop + "','" + op1 + "','" + op2 + "','" + op3 + "','" + op4 + "','" + ans + "','" + admin.glbObj.teacherid_ctrlpnl + "','" + admin.glbObj.login_usrid + "')\r\n";
                    } else if (subindex_clicke) {
                        q = "insert into trueguide.tonlnexmqtbl (subid,classid,indexid,subindexid,instid,qs,noop,op1,op2,op3,op4,ans,teacherid,usrid) values('" + subid_cur + "','" + classid_cur + "','" + selected_indexid_cur + "','" + selected_subindexid_cur + "','" + admin.glbObj.instid + "','" + qsn + "','" + noop + "','" + op1 + "','" + op2 + "','" + op3 + "','" + op4 + "','" + ans + "','" + admin.glbObj.teacherid_ctrlpnl + "','" + admin.glbObj.login_usrid + "')\r\n";
                    } else {
                        JOptionPane.showMessageDialog(null, "Invalid Operation");
                        return;
                    }
                }

                b.write(q);

            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                b.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        admin.upload_and_exec2(fileUpload);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0 && admin.log.error_code != 8) {
            int line = 0;
            String msg = "Excel Sheet format Error ";
            JOptionPane.showMessageDialog(null, msg);
            return;
        }
        // Reloads the question table only when at least one row was counted.
        if (u > 0) {
            JOptionPane.showMessageDialog(null, "Uploaded Sucessfully. " + u + " Questions");
            load_quesions();
        } else {

            JOptionPane.showMessageDialog(null, "No Questions Uploaded ");

        }

    }

    /**
     * Loads the questions for the selected node and the subject's question-to-concept bindings,
     * then rebuilds jTable1 through add_into_question_table.
     */
    public void load_quesions() {
        String tlvStr = "";

        // Concept level joins the binding table so only questions bound to the selected concept
        // are listed; the other levels filter by subindex, index, or class and subject. All four
        // queries keep visible rows, join the user table for usrname and order by oeqid.
        if (concept_clicked) {
            tlvStr = "select qs,op1,op2,op3,op4,ans,teacherid,tonlnexmqtbl.oeqid,usrname,qspath,op1path,op2path,op3path,op4path,tonlnexmqtbl.indexid,tonlnexmqtbl.subindexid,tonlnexmqtbl.level,qtype,orient,marks,noop,srno from trueguide.tonlnexmqtbl,trueguide.tusertbl,trueguide.tquestiontoconceptbindtbl where  tquestiontoconceptbindtbl.conceptid='" + selected_conceptid_cur + "' and tonlnexmqtbl.usrid=tusertbl.usrid and tquestiontoconceptbindtbl.oeqid=tonlnexmqtbl.oeqid and tonlnexmqtbl.visible='1' order by oeqid";
        } else if (subindex_clicke) {
            tlvStr = "select qs,op1,op2,op3,op4,ans,teacherid,oeqid,usrname,qspath,op1path,op2path,op3path,op4path,indexid,subindexid,tonlnexmqtbl.level,qtype,orient,marks,noop,srno from trueguide.tonlnexmqtbl,trueguide.tusertbl where  subindexid='" + selected_subindexid_cur + "' and tonlnexmqtbl.usrid=tusertbl.usrid and tonlnexmqtbl.visible='1' order by oeqid";
        } else if (index_clicked) {
            tlvStr = "select qs,op1,op2,op3,op4,ans,teacherid,oeqid,usrname,qspath,op1path,op2path,op3path,op4path,indexid,subindexid,tonlnexmqtbl.level,qtype,orient,marks,noop,srno from trueguide.tonlnexmqtbl,trueguide.tusertbl where indexid='" + selected_indexid_cur + "' and tonlnexmqtbl.usrid=tusertbl.usrid and tonlnexmqtbl.visible='1' order by oeqid";
        } else if (sub_clicked) {
            tlvStr = "select qs,op1,op2,op3,op4,ans,teacherid,oeqid,usrname,qspath,op1path,op2path,op3path,op4path,indexid,subindexid,tonlnexmqtbl.level,qtype,orient,marks,noop,srno from trueguide.tonlnexmqtbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + classid_cur + "' and subid='" + subid_cur + "' and tonlnexmqtbl.usrid=tusertbl.usrid  and tonlnexmqtbl.visible='1' order by oeqid";
        }

        admin.glbObj.tlvStr2 = tlvStr;
        admin.get_generic_ex("");
        // Code 2 empties the table and returns without touching the question list fields; 101 and
        // other codes are shown and leave the table as it was.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // Results are read under genMap keys "1" to "22" in the order of the select list, so
        // adding or moving a selected column means renumbering these reads.
        qs_lst = (List) admin.glbObj.genMap.get("1");
        op1_lst = (List) admin.glbObj.genMap.get("2");
        op2_lst = (List) admin.glbObj.genMap.get("3");
        op3_lst = (List) admin.glbObj.genMap.get("4");
        op4_lst = (List) admin.glbObj.genMap.get("5");
        q_ans_lst = (List) admin.glbObj.genMap.get("6");
        q_teacherid_lst = (List) admin.glbObj.genMap.get("7");
        q_qid_lst = (List) admin.glbObj.genMap.get("8");
        teacher_name_lst = (List) admin.glbObj.genMap.get("9");
        qspath_lst = (List) admin.glbObj.genMap.get("10");
        op1path_lst = (List) admin.glbObj.genMap.get("11");
        op2path_lst = (List) admin.glbObj.genMap.get("12");
        op3path_lst = (List) admin.glbObj.genMap.get("13");
        op4path_lst = (List) admin.glbObj.genMap.get("14");
        q_indexid_lst = (List) admin.glbObj.genMap.get("15");
        q_subindexid_lst = (List) admin.glbObj.genMap.get("16");
        level_lst = (List) admin.glbObj.genMap.get("17");
        qtype_lst = (List) admin.glbObj.genMap.get("18");
        orient_lst = (List) admin.glbObj.genMap.get("19");
        q_marks_lst = (List) admin.glbObj.genMap.get("20");
        q_noop_lst = (List) admin.glbObj.genMap.get("21");
        q_srno_lst = (List) admin.glbObj.genMap.get("22");

        // Binding lists are reset first so that, if the binding query fails, they are left null
        // rather than holding an earlier node's bindings.
        oeqid_lst = null;
        conceptid_lst = null;
        concept_lst = null;

        // All four branches run the same subject-wide binding query; add_into_question_table
        // matches bindings to questions by oeqid.
        if (concept_clicked) {
            tlvStr = "select oeqid,conceptid,concept from trueguide.tquestiontoconceptbindtbl where subid='" + subid_cur + "' and instid='" + admin.glbObj.instid + "'";
        } else if (subindex_clicke) {
            tlvStr = "select oeqid,conceptid,concept from trueguide.tquestiontoconceptbindtbl where subid='" + subid_cur + "' and instid='" + admin.glbObj.instid + "'";
        } else if (index_clicked) {
            tlvStr = "select oeqid,conceptid,concept from trueguide.tquestiontoconceptbindtbl where subid='" + subid_cur + "' and instid='" + admin.glbObj.instid + "'";
        } else if (sub_clicked) {
            tlvStr = "select oeqid,conceptid,concept from trueguide.tquestiontoconceptbindtbl where subid='" + subid_cur + "' and instid='" + admin.glbObj.instid + "'";
        }

        admin.glbObj.tlvStr2 = tlvStr;
        admin.get_generic_ex("");
        // Having no bindings is not an error: code 2 is reset to 0 so later checks of
        // admin.log.error_code do not see it.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        oeqid_lst = (List) admin.glbObj.genMap.get("1");
        conceptid_lst = (List) admin.glbObj.genMap.get("2");
        concept_lst = (List) admin.glbObj.genMap.get("3");

        add_into_question_table();
    }

    public void load_concepts() {
    }

    /**
     * Loads the materials for the selected node and the subject's material-to-concept bindings,
     * decodes stored file names and rebuilds jTable2.
     */
    public void load_materials() {
        // Subject level lists every material of the class and subject, index level filters on the
        // indx column, subindex level on subindexid, and concept level joins tconceptbindtbl so
        // only materials bound to the selected concept appear.
        if (sub_clicked) {
            admin.glbObj.tlvStr2 = "select sdtid,fname,islink,subindexid from trueguide.syldatatbl   where instid='" + admin.glbObj.instid + "' and classid='" + classid_cur + "' and subid='" + subid_cur + "'";
        } else if (index_clicked) {
            admin.glbObj.tlvStr2 = "select sdtid,fname,islink,subindexid from trueguide.syldatatbl   where instid='" + admin.glbObj.instid + "' and classid='" + classid_cur + "' and indx='" + selected_indexid_cur + "'";
        } else if (subindex_clicke) {
            admin.glbObj.tlvStr2 = "select sdtid,fname,islink,subindexid from trueguide.syldatatbl   where instid='" + admin.glbObj.instid + "' and classid='" + classid_cur + "' and subid='" + subid_cur + "' and subindexid='" + selected_subindexid_cur + "'";
        } else if (concept_clicked) {
            admin.glbObj.tlvStr2 = "select syldatatbl.sdtid,fname,islink,tconceptbindtbl.subindexid from trueguide.syldatatbl,trueguide.tconceptbindtbl where tconceptbindtbl.instid='" + admin.glbObj.instid + "' and tconceptbindtbl.classid='" + classid_cur + "' and tconceptbindtbl.subid='" + subid_cur + "' and tconceptbindtbl.subindexid='" + selected_subindexid_cur + "' and tconceptbindtbl.conceptid='" + selected_conceptid_cur + "' and tconceptbindtbl.sdtid=syldatatbl.sdtid";
        }

        admin.get_generic_ex("");
        // With no materials the table is emptied and the binding query is not run.
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            return;
        }

        auto_id_lst = (List) admin.glbObj.genMap.get("1");
        filenames_lst = (List) admin.glbObj.genMap.get("2");
        islink_lst = (List) admin.glbObj.genMap.get("3");
        subindx_lst = (List) admin.glbObj.genMap.get("4");

        // The binding query is chosen per level; index, subindex and concept levels filter by
        // selected_indexid_cur, so the bindings of the whole index are loaded and matched to
        // materials by sdtid afterwards.
        if (sub_clicked) {
            admin.glbObj.tlvStr2 = "select conceptid,concept,sdtid from trueguide.tconceptbindtbl where instid='" + admin.glbObj.instid + "' and classid='" + classid_cur + "' and subid='" + subid_cur + "' order by oder";
        }
        if (index_clicked) {
            admin.glbObj.tlvStr2 = "select conceptid,concept,sdtid from trueguide.tconceptbindtbl where instid='" + admin.glbObj.instid + "' and classid='" + classid_cur + "' and subid='" + subid_cur + "' and indexid='" + selected_indexid_cur + "' order by oder";
        }
        if (subindex_clicke) {
            admin.glbObj.tlvStr2 = "select conceptid,concept,sdtid from trueguide.tconceptbindtbl where instid='" + admin.glbObj.instid + "' and classid='" + classid_cur + "' and subid='" + subid_cur + "' and indexid='" + selected_indexid_cur + "' order by oder";
        }
        if (concept_clicked) {
            admin.glbObj.tlvStr2 = "select conceptid,concept,sdtid from trueguide.tconceptbindtbl where instid='" + admin.glbObj.instid + "' and classid='" + classid_cur + "' and subid='" + subid_cur + "' and indexid='" + selected_indexid_cur + "' order by oder";
        }
        admin.get_generic_ex("");
        bind_conceptid_lst = (List) admin.glbObj.genMap.get("1");
        bind_concept_lst = (List) admin.glbObj.genMap.get("2");
        sdtid_lst = (List) admin.glbObj.genMap.get("3");

        // An empty binding result is cleared so it does not count as a failure for later checks.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }

        List fname = new ArrayList();

        if (filenames_lst != null) {
            for (int z = 0; z < filenames_lst.size(); z++) {
                // Stored names carry placeholders that are turned back into characters for
                // display: --hash-- to #, --cap-- to ^ and --and-- to &. Example:
                // notes--hash--1.pdf shows as notes#1.pdf. The decoded list replaces
                // filenames_lst, so jButton13 also works with the decoded name.
                String fname_cur = filenames_lst.get(z).toString().replace("--hash--", "#").replace("--cap--", "^").replace("--and--", "&");
                fname.add(fname_cur);
            }
            filenames_lst = fname;
        }

        add_into_material_table();

    }

    /**
     * Rebuilds jTable2 from the material lists, one row per material numbered from 1, with its
     * islink value and the names of its bound concepts.
     */
    public void add_into_material_table() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        if (filenames_lst == null) {
            return;
        }

        for (int i = 0; i < filenames_lst.size(); i++) {
            String filetype = filenames_lst.get(i).toString();

            String autoid_cur = auto_id_lst.get(i).toString();
            List all_concept_indicess = new ArrayList();
            String text = "";

            // Collects every binding position whose sdtid equals this material's id, since a
            // material can be bound to several concepts.
            if (sdtid_lst != null) {
                for (int j = 0; j < sdtid_lst.size(); j++) {
                    String sdtid_cur = sdtid_lst.get(j).toString();

                    if (autoid_cur.equalsIgnoreCase(sdtid_cur) == true) {
                        all_concept_indicess.add(j);
                    }
                }
            }

            // Unbound materials show "-"; bound ones show concept names joined by commas in
            // binding order. Example: material 12 bound to Force and then Motion shows
            // Force,Motion.
            if (all_concept_indicess.size() == 0) {
                model.addRow(new Object[]{i + 1, filetype, islink_lst.get(i).toString(), "-"});
            } else {
                String cncp_cat = "";
                for (int k = 0; k < all_concept_indicess.size(); k++) {
                    int ind = Integer.parseInt(all_concept_indicess.get(k).toString());

                    if (k == 0) {
                        cncp_cat += bind_concept_lst.get(ind).toString();
                    } else {
                        cncp_cat += "," + bind_concept_lst.get(ind).toString();
                    }
                }

                model.addRow(new Object[]{i + 1, filetype, islink_lst.get(i).toString(), cncp_cat});
            }

        }
    }

    /**
     * Rebuilds jTable1 from the question lists, adding bound concept names, option text for MCQs
     * and a [Contains Pic] tag wherever an image path is not NA.
     */
    public void add_into_question_table() {

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        System.out.println("q_qid_lst=========" + q_qid_lst);
        System.out.println("q_noop_lst======" + q_noop_lst);
        // q_qid_lst is read without a null check, so this method expects load_quesions to have
        // filled the question lists first.
        for (int i = 0; i < q_qid_lst.size(); i++) {
            String itr_qid = "";
            itr_qid = q_qid_lst.get(i).toString();

            String coverd_concept = "";
            if (oeqid_lst != null) {

                // Concept names bound to this question are joined with commas; "-" marks a
                // question with none.
                for (int m = 0; m < oeqid_lst.size(); m++) {
                    String itr_concpt_qid = oeqid_lst.get(m).toString();

                    if (itr_concpt_qid.equalsIgnoreCase(itr_qid) == true) {
                        if (coverd_concept.length() == 0) {
                            coverd_concept += concept_lst.get(m).toString();
                        } else {
                            coverd_concept += "," + concept_lst.get(m).toString();
                        }
                    }
                }
            }

            if (coverd_concept.length() == 0) {
                coverd_concept = "-";
            }

            String nop = q_noop_lst.get(i).toString();
            String op1 = "";
            String op2 = "";
            String op3 = "";
            String op4 = "";

            String op1_pic = "";
            String op2_pic = "";
            String op3_pic = "";
            String op4_pic = "";
            // Options are shown only when noop is "0", the MCQ case; each option gets a picture
            // tag if its path is anything other than NA.
            if (nop.equalsIgnoreCase("0")) {
                op1 = op1_lst.get(i).toString();
                op2 = op2_lst.get(i).toString();
                op3 = op3_lst.get(i).toString();
                op4 = op4_lst.get(i).toString();

                if (op1path_lst.get(i).toString().equalsIgnoreCase("NA") == false) {
                    op1_pic = "[Contains Pic]";
                }

                if (op2path_lst.get(i).toString().equalsIgnoreCase("NA") == false) {
                    op2_pic = "[Contains Pic]";
                }

                if (op3path_lst.get(i).toString().equalsIgnoreCase("NA") == false) {
                    op3_pic = "[Contains Pic]";
                }

                if (op4path_lst.get(i).toString().equalsIgnoreCase("NA") == false) {
                    op4_pic = "[Contains Pic]";
                }
            }

            String q_pic = "";

            if (qspath_lst.get(i).toString().equalsIgnoreCase("NA") == false) {
                q_pic = "[Contains Pic]";
            }
            System.out.println("nop===" + nop);

            // The question cell turns --apos-- back into an apostrophe and recrd back into record,
            // then appends a double quote, the marks in parentheses followed by M, a line break
            // and any picture tag. Example: stored text Define recrd with 2 marks and no picture
            // shows as Define record"(2M) and a line break.
            if (nop.equalsIgnoreCase("0")) {
                model.addRow(new Object[]{i + 1,
                    qs_lst.get(i).toString().replace("--apos--", "'").replace("recrd", "record") + "\"(" + q_marks_lst.get(i).toString() + "M)\n" + q_pic,
                    op1 + op1_pic, op2 + op2_pic, op3 + op3_pic, op4 + op4_pic, coverd_concept});
            }
            // Theory questions (noop "1") show "-" in all four option columns; a noop value other
            // than 0 or 1 adds no row.
            if (nop.equalsIgnoreCase("1")) {
                model.addRow(new Object[]{i + 1,
                    qs_lst.get(i).toString().replace("--apos--", "'").replace("recrd", "record") + "\"(" + q_marks_lst.get(i).toString() + "M)\n" + q_pic,
                    "-", "-", "-", "-", coverd_concept});
            }

        }

    }

    /**
     * Maps the picked class back to its id (combo index minus one for the placeholder) and loads
     * its subjects; the placeholder, or -1 when nothing is selected, clears the subject combo
     * instead. The CO button is disabled in every case until a subject is picked.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {

        int class_ind = jComboBox4.getSelectedIndex();

        if (class_ind == 0 || class_ind == -1) {

            jComboBox1.removeAllItems();

        } else {
            classid_cur = classid_lst.get(class_ind - 1).toString();
            get_subjects_for_classid();
        }
        jButton11.setEnabled(false);
    }

    /**
     * Maps the subject pick to subid_cur and subname_cur, relabels both concept headers with the
     * subject name and builds the tree; the placeholder or no selection only disables the CO
     * button. Example: picking combo index 2 reads element 1 of subid_lst.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {

        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jButton11.setEnabled(false);
        } else {
            subid_cur = subid_lst.get(ind - 1).toString();
            subname_cur = subname_lst.get(ind - 1).toString();

            jLabel3.setText(subname_cur + " CONCEPTS");
            jLabel7.setText(subname_cur + " CONCEPTS");

            load_indices_subindeices_concepts();
            jButton11.setEnabled(true);
        }
    }

    /**
     * Prepares actions for the clicked material: sets the direction of the islink toggle and
     * splits the subject's concepts into those not bound to the material (jComboBox2) and those
     * bound (jComboBox6).
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable2.getSelectedRow();
        String islink_cur = islink_lst.get(row).toString();

        jButton5.setEnabled(true);
        // A material stored with islink 0 offers IsLink, which will set it to 1; one stored with 1
        // offers NotLink, which will set it to 0.
        if (islink_cur.equalsIgnoreCase("0")) {
            update_is_link = true;
            jButton5.setText("IsLink");
        }

        if (islink_cur.equalsIgnoreCase("1")) {
            update_is_link = false;
            jButton5.setText("NotLink");
        }

        // Starts from every concept of the subject, in conid_lst order.
        m_concept_combo_lst = new ArrayList();
        m_conceptid_combo_lst = new ArrayList();
        m_binded_concept_combo_lst = new ArrayList();
        m_binded_conceptid_combo_lst = new ArrayList();
        for (int z = 0; conid_lst != null && z < conid_lst.size(); z++) {
            m_concept_combo_lst.add(conceptname_lst.get(z).toString());
            m_conceptid_combo_lst.add(conid_lst.get(z).toString());
        }

        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please the material from table");
            return;
        }

        String selected_qid = auto_id_lst.get(row).toString();

        // For each binding of this material, its concept moves from the unbound pair to the bound
        // pair; a binding whose concept is not in the unbound list is ignored. Example: concepts
        // A, B and C with a binding to B leave A and C unbound and B bound.
        if (sdtid_lst != null) {
            for (int i = 0; sdtid_lst != null && i < sdtid_lst.size(); i++) {
                String oeqid_cur = sdtid_lst.get(i).toString();
                if (selected_qid.equalsIgnoreCase(oeqid_cur) == true) {
                    String conid_cur = bind_conceptid_lst.get(i).toString();
                    String concept_cur = bind_concept_lst.get(i).toString();

                    int con_ind = m_conceptid_combo_lst.indexOf(conid_cur);

                    if (con_ind != -1) {
                        m_conceptid_combo_lst.remove(con_ind);
                        m_concept_combo_lst.remove(con_ind);

                        m_binded_concept_combo_lst.add(concept_cur);
                        m_binded_conceptid_combo_lst.add(conid_cur);

                    }
                }
            }
        }

        //add to the combo box
        jComboBox2.removeAllItems();
        // Item 0 is the placeholder, so jButton12ActionPerformed reads m_conceptid_combo_lst at
        // the combo index minus one.
        jComboBox2.addItem("Select");

        if (m_conceptid_combo_lst != null) {
            for (int i = 0; m_conceptid_combo_lst != null && i < m_conceptid_combo_lst.size(); i++) {
                jComboBox2.addItem(m_concept_combo_lst.get(i).toString());
            }
        }

        //add to the binded combo 
        jComboBox6.removeAllItems();
        // Same offset for the bound combo used by jButton7ActionPerformed.
        jComboBox6.addItem("Select");
        for (int i = 0; m_binded_conceptid_combo_lst != null && i < m_binded_conceptid_combo_lst.size(); i++) {
            jComboBox6.addItem(m_binded_concept_combo_lst.get(i).toString());
        }

    }

    /**
     * Flips the islink flag of the selected material in the direction chosen on the last row
     * click, then disables the toggle and reloads the materials.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {

        int row = jTable2.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the material");
            return;
        }
        // The material id is taken by table row, which matches auto_id_lst because
        // add_into_material_table adds rows in that list's order.
        String autoid_cur = auto_id_lst.get(row).toString();

        String query = "";
        if (update_is_link == true) {
            query = "update trueguide.syldatatbl set islink='1' where sdtid='" + autoid_cur + "'";
        } else {
            query = "update trueguide.syldatatbl set islink='0' where sdtid='" + autoid_cur + "'";
        }

        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // The toggle is reset so it cannot be applied again until another row click decides its
        // direction.
        jButton5.setEnabled(false);
        jButton5.setText("-");
        load_materials();

    }

    /**
     * Opens the selected material: links go to the desktop browser, while files are downloaded
     * from the server folder of their subindex into a local folder and opened with the associated
     * application.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Material");
            return;
        }

        // The selection is copied into admin.glbObj so the download step and other screens can see
        // which material is being opened.
        admin.glbObj.auto_id_cur = auto_id_lst.get(row).toString();
        admin.glbObj.islink_cur = islink_lst.get(row).toString();
        admin.glbObj.mat_fname_cur = filenames_lst.get(row).toString();
        // subindx_lst names the subindex folder the file is stored under, both on the server and
        // locally.
        String subind = subindx_lst.get(row).toString();

        System.out.println("file name: " + admin.glbObj.mat_fname_cur);
        String local = "/TRUGUIDE/SYLSUBIND/" + subind + "/";

        if (admin.glbObj.islink_cur.equalsIgnoreCase("1") || admin.glbObj.mat_fname_cur.contains("http://") || admin.glbObj.mat_fname_cur.contains("https://")) {
            String url = admin.glbObj.mat_fname_cur;

            try {
                Desktop.getDesktop().browse(URI.create(url));
            } catch (IOException e) {
                System.out.println(e.getMessage());
            }

        } else {
            // view_material is set only for materials stored as files and is cleared again after
            // the download attempt, including when no file comes back.
            if (admin.glbObj.islink_cur.equalsIgnoreCase("0")) {
                admin.glbObj.view_material = true;
            }
            File f = null, downL = null;
            if (admin.glbObj.mat_fname_cur.isEmpty()) {
                return;
            }

            // The server path is built from the institution id, the SYLSUBIND folder, the
            // material's subindex id and the stored name; the local copy goes into a matching
            // subindex folder with spaces in the file name turned into underscores. Example: unit
            // 1.pdf is saved locally as unit_1.pdf.
            String server_path = "/var/trueguide/" + admin.glbObj.instid + "/SYLSUBIND/" + subind + "/" + admin.glbObj.mat_fname_cur;
            f = new File(admin.glbObj.mat_fname_cur);

            local = local + f.getName().replace(" ", "_");

            System.out.println("File name is===" + local);
            try {
                downL = admin.Download_File(server_path, local);
                // A null result from Download_File is reported as the file not matching the chosen
                // index or subindex.
                if (downL == null) {
                    admin.glbObj.view_material = false;
                    JOptionPane.showMessageDialog(null, "Please select the proper index or subindex of file");
                    return;
                }

                String filepath = downL.getAbsolutePath();
                System.out.println("opening file===================" + filepath);
                try {
                    // open with the associated application without passing the name through a shell
                    Desktop.getDesktop().open(downL);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    System.out.println("unable to open Report");
                }

            } catch (IOException ex) {
                Logger.getLogger(Teachers_Detailed_Monitoring_Report.class.getName()).log(Level.SEVERE, null, ex);
            }

            admin.glbObj.view_material = false;
        }
    }

    /**
     * Splits the subject's concepts into those not yet bound to the clicked question, shown in
     * jComboBox3, and those bound, shown in jComboBox5, using the subject-wide bindings loaded by
     * load_quesions.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {

        //bining in the question table
        q_concept_combo_lst = new ArrayList();
        q_conceptid_combo_lst = new ArrayList();
        q_binded_concept_combo_lst = new ArrayList();
        q_binded_conceptid_combo_lst = new ArrayList();
        for (int z = 0; conid_lst != null && z < conid_lst.size(); z++) {
            q_concept_combo_lst.add(conceptname_lst.get(z).toString());
            q_conceptid_combo_lst.add(conid_lst.get(z).toString());
        }

        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please the question from table");
            return;
        }

        // The question id is taken by table row, which matches q_qid_lst as long as each question
        // produced one row in add_into_question_table.
        String selected_qid = q_qid_lst.get(row).toString();

        // Each binding of the selected oeqid moves its concept from the unbound pair to the bound
        // pair at the same position, keeping the id and name lists aligned.
        if (oeqid_lst != null) {
            for (int i = 0; i < oeqid_lst.size(); i++) {
                String oeqid_cur = oeqid_lst.get(i).toString();
                if (selected_qid.equalsIgnoreCase(oeqid_cur) == true) {
                    String conid_cur = conceptid_lst.get(i).toString();
                    String concept_cur = concept_lst.get(i).toString();

                    int con_ind = q_conceptid_combo_lst.indexOf(conid_cur);

                    if (con_ind != -1) {
                        q_conceptid_combo_lst.remove(con_ind);
                        q_concept_combo_lst.remove(con_ind);

                        q_binded_concept_combo_lst.add(concept_cur);
                        q_binded_conceptid_combo_lst.add(conid_cur);

                    }
                }
            }
        }

        //add to the combo box
        jComboBox3.removeAllItems();
        // Placeholder at index 0: jButton8ActionPerformed reads q_conceptid_combo_lst at the combo
        // index minus one.
        jComboBox3.addItem("Select");

        if (q_conceptid_combo_lst != null) {
            for (int i = 0; i < q_conceptid_combo_lst.size(); i++) {
                jComboBox3.addItem(q_concept_combo_lst.get(i).toString());
            }
        }

        //add to the binded combo 
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < q_binded_conceptid_combo_lst.size(); i++) {
            jComboBox5.addItem(q_binded_concept_combo_lst.get(i).toString());
        }

    }

    /**
     * Deletes the binding between the selected question and the concept chosen in the bound combo,
     * then clears both combos and reloads questions so the table's concept column updates.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {

        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the question");
            return;
        }
        String qid_cur = q_qid_lst.get(row).toString();

        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the concept to unbind");
            return;
        }

        // Combo index minus one gives the bound concept's id, since item 0 is the placeholder.
        String conceptid_cur = q_binded_conceptid_combo_lst.get(ind - 1).toString();

        String query = "delete from trueguide.tquestiontoconceptbindtbl where oeqid='" + qid_cur + "' and conceptid='" + conceptid_cur + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Both combos are emptied because their lists no longer match the stored bindings; they
        // refill on the next row click.
        jComboBox3.removeAllItems();
        jComboBox5.removeAllItems();

        load_quesions();

    }

    /**
     * Binds the concept chosen in jComboBox3 to the selected question, storing the concept's own
     * index and subindex from the con_ lists rather than the tree selection.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the quetion");
            return;
        }
        String qid_cur = q_qid_lst.get(row).toString();

        int ind = jComboBox3.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the concept to bind to quetion");
            return;
        }

        String concepid_cur = q_conceptid_combo_lst.get(ind - 1).toString();
        String concept_cur = q_concept_combo_lst.get(ind - 1).toString();

        // The chosen concept must be found in conid_lst to get its parents; otherwise the bind
        // stops with FATAL.
        int cind = conid_lst.indexOf(concepid_cur);

        if (cind == -1) {
            JOptionPane.showMessageDialog(null, "FATAL");
            return;
        }

        String indexid = con_indexid_lst.get(cind).toString();
        String subindxid = con_subindexid_lst.get(cind).toString();
        // key joins the question and concept ids with a hyphen, so question 310 and concept 27
        // give 310-27. The concept name doubles its apostrophes so it stays inside the quoted SQL
        // value.
        String key = qid_cur + "-" + concepid_cur;
        String query = "insert into trueguide.tquestiontoconceptbindtbl(indexid,subindexid,instid,classid,subid,usrid,oeqid,conceptid,concept,key) values "
                + "('" + indexid + "','" + subindxid + "','" + admin.glbObj.instid + "','" + classid_cur + "','" + subid_cur + "','" + admin.glbObj.login_usrid + "','" + qid_cur + "','" + concepid_cur + "','" + concept_cur.replace("'", "''") + "','" + key + "')";
        System.out.println("query====" + query);
        admin.non_select(query);

        if (admin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        jComboBox3.removeAllItems();
        jComboBox5.removeAllItems();

        load_quesions();

    }

    /**
     * Back arrow: opens Default_page_teacher and hides this frame.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {

        // The label is disabled on the first click and the handler ignores clicks while it is
        // disabled, so repeated clicks open only one teacher page.
        if (jLabel1.isEnabled() == false) {
            return;
        }

        jLabel1.setEnabled(false);
        admin.glbObj.view_material = false;
        Default_page_teacher obj = new Default_page_teacher();
        obj.setVisible(true);
        this.setVisible(false);

    }

    /**
     * Binds the concept chosen in jComboBox2 to the selected material, recording the tree's
     * selected index and subindex ids with the binding, then reloads materials.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the material to bind the concept");
            return;
        }
        String sdtid_cur = auto_id_lst.get(row).toString();

        int ind = jComboBox2.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Concept to bind");
            return;
        }

        String concepid_cur = m_conceptid_combo_lst.get(ind - 1).toString();
        String concept_cur = m_concept_combo_lst.get(ind - 1).toString();
        // key joins material id and concept id with a hyphen, such as 45-27 for material 45 and
        // concept 27.
        String key = sdtid_cur + "-" + concepid_cur;

        String query = "insert into trueguide.tconceptbindtbl(concept,indexid,subindexid,sdtid,instid,classid,usrid,conceptid,subid,key) values "
                + "('" + concept_cur.replace("'", "''") + "','" + selected_indexid_cur + "','" + selected_subindexid_cur + "','" + sdtid_cur + "','" + admin.glbObj.instid + "','" + classid_cur + "','" + admin.glbObj.login_usrid + "','" + concepid_cur + "','" + subid_cur + "','" + key + "')";

        admin.non_select(query);

        if (admin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        jComboBox2.removeAllItems();
        jComboBox6.removeAllItems();

        load_materials();

    }

    /**
     * Removes the binding between the selected material and the concept chosen in jComboBox6,
     * matched by sdtid and conceptid, then clears the combos and reloads materials.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the material");
            return;
        }
        String sdtid_cur = auto_id_lst.get(row).toString();

        int ind = jComboBox6.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the concept to unbind");
            return;
        }

        String conceptid_cur = m_binded_conceptid_combo_lst.get(ind - 1).toString();

        String query = "delete from trueguide.tconceptbindtbl where sdtid='" + sdtid_cur + "' and conceptid='" + conceptid_cur + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        jComboBox2.removeAllItems();
        jComboBox6.removeAllItems();
        load_materials();

    }

    /**
     * Saves the serial number and name typed in the edit row onto the selected index, subindex or
     * concept, then rebuilds the tree so the new name and srno order show.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {

        String srno = "";
        String text = "";
        String query = "";

        // Apostrophes in both fields are doubled so the text stays inside the quoted SQL values;
        // an empty srno stops the update at any level.
        srno = jTextField2.getText().toString().trim().replace("'", "''");
        if (srno.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the sr no");
            return;
        }

        text = jTextField1.getText().toString().trim().replace("'", "''");

        if (index_clicked) {
            if (text.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please Enter the index");
                return;
            }

            // The index is found by the node's name, so NodeStr must still match a name loaded
            // into indexname_lst.
            int ind = indexname_lst.indexOf(NodeStr);
            String indexid = indexid_lst.get(ind).toString();

            query = "update trueguide.tindextbl set srno='" + srno + "',indexname='" + text + "' where indexid='" + indexid + "'";

        }

        if (subindex_clicke) {
            if (text.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please Enter the subindex");
                return;
            }

            // The subindex id comes from the selection listener, which already resolved same-named
            // subindexes by their parent.
            String subindexid = selected_subindexid_cur;

            query = "update trueguide.tsubindextbl set srno='" + srno + "',subindexname='" + text + "' where subindexid='" + subindexid + "'";
        }

        if (concept_clicked) {
            if (text.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please Enter the Concept");
                return;
            }
            // The concept is found by name in conceptname_lst and updated by its conceptid.
            int ind = conceptname_lst.indexOf(NodeStr);
            String conid_cur = conid_lst.get(ind).toString();
            query = "update trueguide.tconcepttbl set srno='" + srno + "',concept='" + text + "' where conceptid='" + conid_cur + "'";

        }

        admin.non_select(query);

        if (admin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        load_indices_subindeices_concepts();

    }

    /**
     * Deletes the selected index, subindex or concept only when nothing depends on it, running
     * count queries on child rows, questions and materials before the delete; the subject root
     * cannot be deleted.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {

        // An index is kept if it has any subindex, any question with its indexid or any material
        // whose indx equals it. Example: counts 0, 0 and 3 stop at the material check with its
        // message.
        if (index_clicked == true) {
            int i_ind = indexname_lst.indexOf(NodeStr);
            String indexid = indexid_lst.get(i_ind).toString();

            //check whether any subindices 4 it
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tsubindextbl where indexid='" + indexid + "'";
            admin.get_generic_ex("");
            // The count is read as the first element under genMap key "1" and compared with the
            // string "0".
            String cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (cnt.equalsIgnoreCase("0") == false) {
                JOptionPane.showMessageDialog(null, "Sorry  subindex for this index exist");
                return;
            }

            //check whether any question for it
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tonlnexmqtbl where indexid='" + indexid + "'";
            admin.get_generic_ex("");
            cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (cnt.equalsIgnoreCase("0") == false) {
                JOptionPane.showMessageDialog(null, "Sorry questions for this index exist");
                return;
            }

            //check any material 4 it
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.syldatatbl where indx='" + indexid + "'";
            admin.get_generic_ex("");
            cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (cnt.equalsIgnoreCase("0") == false) {
                JOptionPane.showMessageDialog(null, "Sorry material for this index exists");
                return;
            }

            //if all validations pass then delete the index
            String query = "delete from trueguide.tindextbl where indexid='" + indexid + "'";
            admin.non_select(query);

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "Index Deleted Successfully");

            load_indices_subindeices_concepts();

        }

        // A subindex is kept if any concept, question or material refers to its subindexid.
        if (subindex_clicke == true) {
            String subindexid = selected_subindexid_cur;

            //check whether any concepts 4 it
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tconcepttbl where subindexid='" + subindexid + "'";
            admin.get_generic_ex("");
            String cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (cnt.equalsIgnoreCase("0") == false) {
                JOptionPane.showMessageDialog(null, "Sorry concept for this subindex exist");
                return;
            }

            //check whether any question for it
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tonlnexmqtbl where subindexid='" + subindexid + "'";
            admin.get_generic_ex("");
            cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (cnt.equalsIgnoreCase("0") == false) {
                JOptionPane.showMessageDialog(null, "Sorry questions for this subindex exist");
                return;
            }

            //check any material 4 it
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.syldatatbl where subindexid='" + subindexid + "'";
            admin.get_generic_ex("");
            cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (cnt.equalsIgnoreCase("0") == false) {
                JOptionPane.showMessageDialog(null, "Sorry material for this subindex exists");
                return;
            }

            //if all validations pass then delete the subindices
            String query = "delete from trueguide.tsubindextbl where subindexid='" + subindexid + "'";
            admin.non_select(query);

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "Subindex Deleted Successfully");

            load_indices_subindeices_concepts();

        }

        // A concept is kept while any question binding or material binding names it.
        if (concept_clicked == true) {
            int ind = conceptname_lst.indexOf(NodeStr);
            String conid = conid_lst.get(ind).toString();

            //check whether any question for it
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tquestiontoconceptbindtbl where conceptid='" + conid + "'";
            admin.get_generic_ex("");
            String cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (cnt.equalsIgnoreCase("0") == false) {
                JOptionPane.showMessageDialog(null, "Sorry questions for this concept exist");
                return;
            }

            //check any material 4 it
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tconceptbindtbl where conceptid='" + conid + "'";
            admin.get_generic_ex("");
            cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (cnt.equalsIgnoreCase("0") == false) {
                JOptionPane.showMessageDialog(null, "Sorry material for this concept exists");
                return;
            }

            //if all validations pass then delete the concept
            String query = "delete from trueguide.tconcepttbl where conceptid='" + conid + "'";
            admin.non_select(query);

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "Concept Deleted Successfully");

            load_indices_subindeices_concepts();
        }

        if (sub_clicked == true) {
            JOptionPane.showMessageDialog(null, "Invalid Operation");
        }

        // The edit row is cleared after any path that did not return early.
        jTextField1.setText("");
        jTextField2.setText("");

    }

    /**
     * Deletes the selected material's row by its sdtid and reloads the table.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {

        int row = jTable2.getSelectedRow();

        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the material to delete");
            return;
        }

        String sdtid_cur = auto_id_lst.get(row).toString();

        String query = "delete from trueguide.syldatatbl where sdtid='" + sdtid_cur + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        load_materials();

    }

    /**
     * Adds the URL typed in jTextField3 as a link material (islink 1) under the selected subindex
     * and index, and at concept level also binds it to that concept.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {

        String fname = jTextField3.getText().trim();

        // Input that is blank after trimming is refused.
        if (fname.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Empty Material Cant Add");
            return;
        }

        Date dtStr = new Date();
        long epoch = System.currentTimeMillis() / 1000;

        // upltime is formatted as hh:mm:ss on a 12-hour clock, while upldate receives the text of
        // Date.toString.
        SimpleDateFormat ft = new SimpleDateFormat("hh:mm:ss");

        String tm = ft.format(dtStr);

        admin.log.error_code = 0;

        admin.glbObj.tlvStr2 = "insert into trueguide.syldatatbl(fname,instid,classid,subid,teacherid,ctype,subindexid,indx,upldate,upltime,visible,islink) values ('" + fname.replace("'", "''") + "','" + admin.glbObj.instid + "','" + classid_cur + "','" + subid_cur + "','" + admin.glbObj.teacherid_ctrlpnl + "','0','" + selected_subindexid_cur + "','" + selected_indexid_cur + "','" + dtStr + "','" + tm + "','1','1') returning sdtid";

        // The insert ends with returning sdtid, and the value returned by non_select is used as
        // the new material's id for the binding below.
        String sdtid_cur = admin.non_select(admin.glbObj.tlvStr2);

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // Reads the shared flag set by the tree listener; the new material is bound to the
        // selected concept with NodeStr as the concept name and key sdtid-conceptid.
        if (admin.glbObj.concept_clicked) {
            String key = sdtid_cur + "-" + selected_conceptid_cur;

            String query = "insert into trueguide.tconceptbindtbl(concept,indexid,subindexid,sdtid,instid,classid,usrid,conceptid,subid,key) values "
                    + "('" + NodeStr.replace("'", "''") + "','" + selected_indexid_cur + "','" + selected_subindexid_cur + "','" + sdtid_cur + "','" + admin.glbObj.instid + "','" + classid_cur + "','" + admin.glbObj.login_usrid + "','" + selected_conceptid_cur + "','" + subid_cur + "','" + key + "')";

            admin.non_select(query);

            if (admin.log.error_code != 0) {

                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }

        JOptionPane.showMessageDialog(null, "Material Link Added Successfully");
        load_materials();

    }

    /**
     * Uploads a chosen file as a material of the selected subindex: copies it into a local
     * subindex folder under the working directory, sends it to the matching server folder, inserts
     * the material row with islink 0 and, at concept level, binds it to the concept.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser fc = new JFileChooser();
        // The filter offers jpg, jpeg and pdf files.
        fc.setFileFilter(new FileNameExtensionFilter("png File", "jpg", "jpeg", "pdf"));
        String server_path = "";
        File file = null;
        String uid = "";
        String fname = "";

        String teacherid = admin.glbObj.teacherid_ctrlpnl;

        int returnVal = fc.showOpenDialog(this);
        String instid = admin.glbObj.instid;
        if (returnVal == fc.APPROVE_OPTION) {
            file = fc.getSelectedFile();

            server_path = "/var/trueguide/" + instid + "/SYLSUBIND/" + selected_subindexid_cur + "/" + file.getName();

            // mkdirs also creates missing parent folders and leaves an existing folder as it is;
            // the local path uses backslash separators.
            File f = new File(getCwd() + "\\SYLSUBIND\\" + selected_subindexid_cur + "\\");
            f.mkdirs();
            String lfile = getCwd() + "\\SYLSUBIND\\" + selected_subindexid_cur + "\\" + file.getName();

            File destFile = new File(f, file.getName());

            System.out.println("Local Path =" + lfile);
            System.out.println("file.getAbsolutePath()=====" + file.getAbsolutePath());
            admin.log.copyFile(file.getAbsolutePath(), lfile);
            File fs = new File(lfile);

            // A local copy of length 0, which File.length also reports for a file that does not
            // exist, stops before any upload or insert.
            if (fs.length() == 0) {
                JOptionPane.showMessageDialog(null, "Cant upload due to zero size");
                return;
            }

            admin.upload_file(server_path, lfile);
            fname = file.getName();
            Date d = new Date();
            String dt = d.toString();
            SimpleDateFormat ft = new SimpleDateFormat("hh:mm:ss");
            String tm = ft.format(d);

            // Stores the bare file name with apostrophes doubled, together with the selected
            // subindex and index ids; jButton13 rebuilds the server path from this name and the
            // subindexid.
            String q = "insert into trueguide.syldatatbl(subindexid,subid,classid,ctype,teacherid,indx,fname,instid,upldate,upltime,visible,islink) values('" + selected_subindexid_cur + "','" + subid_cur + "','" + classid_cur + "','0','" + teacherid + "','" + selected_indexid_cur + "','" + fname.replace("'", "''") + "','" + admin.glbObj.instid + "','" + dt + "','" + tm + "','1','0') returning sdtid";

            System.out.println("Insert query :   " + q);

            String sdtid_cur = admin.non_select(q);

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

            // Same concept binding as for links, keyed by the returned sdtid and the selected
            // concept id.
            if (admin.glbObj.concept_clicked) {
                String key = sdtid_cur + "-" + selected_conceptid_cur;
                String query = "insert into trueguide.tconceptbindtbl(concept,indexid,subindexid,sdtid,instid,classid,usrid,conceptid,subid,key) values "
                        + "('" + NodeStr.replace("'", "''") + "','" + selected_indexid_cur + "','" + selected_subindexid_cur + "','" + sdtid_cur + "','" + admin.glbObj.instid + "','" + classid_cur + "','" + admin.glbObj.login_usrid + "','" + selected_conceptid_cur + "','" + subid_cur + "','" + key + "')";

                admin.non_select(query);

                if (admin.log.error_code != 0) {

                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
            }

            JOptionPane.showMessageDialog(null, "uploaded sucess ");

            load_materials();
        }
    }

    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
        // add index based co details

    }

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Opens the question editor for the current class, subject and node after checking that class,
     * subject and index ids are set, passing those ids through admin.glbObj.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        //add the new question
        if (classid_cur.isEmpty() == true) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        }

        if (subid_cur.isEmpty() == true) {
            JOptionPane.showMessageDialog(null, "Please Select Subject");
            return;
        }
        // At subject level the index id is "-1", not empty, so this check stops only when no tree
        // node has been selected yet.
        if (selected_indexid_cur.isEmpty() == true) {
            JOptionPane.showMessageDialog(null, "Please Select Index");
            return;
        }
        // An empty subindex id becomes -1, the value the other handlers use for no subindex.
        if (selected_subindexid_cur.isEmpty() == true) // Subindex opiotional
        {
            selected_subindexid_cur = "-1";
        }

        admin.glbObj.subid_cur = subid_cur;
        admin.glbObj.classid_cur = classid_cur;
        admin.glbObj.indexid = selected_indexid_cur;
        admin.glbObj.subindexid = selected_subindexid_cur;
        Teacher_Question_Add c = new Teacher_Question_Add();
        c.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Working directory of the running program, used as the root for local copies of uploaded
     * files.
     */
    String getCwd() {
        return System.getProperty("user.dir");
    }

    /**
     * Loads the current subject's visible indexes, subindexes and concepts, each ordered by srno,
     * and builds the tree: subject root, its indexes, each index's subindexes and each subindex's
     * concepts.
     */
    public void load_indices_subindeices_concepts() {

        // Filters on visible=1 with the class, subject and institution ids; the srno order sets
        // the order of index nodes in the tree.
        admin.glbObj.tlvStr2 = "select indexid,indexname,srno From trueguide.tindextbl where  visible=1 and  classid=" + classid_cur + " and subid=" + subid_cur + " and instid=" + admin.glbObj.instid + " order by srno";
        admin.get_generic_ex("");

        // With no indexes the tree shows only the subject node, the structure lists are cleared so
        // later name lookups see no earlier subject's entries, and the method returns without
        // querying subindexes or concepts.
        if (admin.log.error_code == 2) {
            DefaultMutableTreeNode subject = new DefaultMutableTreeNode(subname_cur);
            DefaultTreeModel model = new DefaultTreeModel(subject);
            indexid_lst = null;
            indexname_lst = null;
            ind_srno_lst = null;
            subindexid_lst = null;
            subindexname_lst = null;
            conceptname_lst = null;
            con_indexid_lst = null;

            jTree1.setModel(model);
            JOptionPane.showMessageDialog(null, "NO data");
            return;
        }
        indexid_lst = (List) admin.glbObj.genMap.get("1");
        indexname_lst = (List) admin.glbObj.genMap.get("2");
        ind_srno_lst = (List) admin.glbObj.genMap.get("3");

        admin.glbObj.tlvStr2 = "select indexid,subindexid,subindexname,srno From trueguide.tsubindextbl where   visible=1  and  classid=" + classid_cur + " and subid=" + subid_cur + " and instid=" + admin.glbObj.instid + " order by srno";
        admin.get_generic_ex("");

        // Missing subindexes or concepts are not errors: code 2 is reset and the lists are read
        // from genMap as they come back.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        subind_indexid_lst = (List) admin.glbObj.genMap.get("1");
        subindexid_lst = (List) admin.glbObj.genMap.get("2");
        subindexname_lst = (List) admin.glbObj.genMap.get("3");
        subind_srno_lst = (List) admin.glbObj.genMap.get("4");

        admin.glbObj.tlvStr2 = "select indexid,subindexid,conceptid,concept,srno from trueguide.tconcepttbl where  visible=1 and classid=" + classid_cur + " and subid=" + subid_cur + " and instid=" + admin.glbObj.instid + " order by srno";
        admin.get_generic_ex("");

        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        con_indexid_lst = (List) admin.glbObj.genMap.get("1");
        con_subindexid_lst = (List) admin.glbObj.genMap.get("2");
        conid_lst = (List) admin.glbObj.genMap.get("3");
        conceptname_lst = (List) admin.glbObj.genMap.get("4");
        con_srno_lst = (List) admin.glbObj.genMap.get("5");

        DefaultMutableTreeNode subject = new DefaultMutableTreeNode(subname_cur);
        DefaultMutableTreeNode index = null;
        DefaultMutableTreeNode subindex = null;

        //display index 
        for (int i = 0; i < indexid_lst.size(); i++) {
            String indexname_cur = indexname_lst.get(i).toString();
            String index_id_cur = indexid_lst.get(i).toString();
            index = new DefaultMutableTreeNode(indexname_cur);

            //display subindex for specific index
            if (subindexid_lst != null) {
                for (int j = 0; j < subindexid_lst.size(); j++) {
                    String subindexid_cur = subindexid_lst.get(j).toString();
                    String subind_indexid_cur = subind_indexid_lst.get(j).toString();
                    String subindexname_cur = subindexname_lst.get(j).toString();

                    if (subind_indexid_cur.equalsIgnoreCase(index_id_cur) == true) {
                        subindex = new DefaultMutableTreeNode(subindexname_cur);
                        index.add(subindex);

                        //display concept for specific subindex
                        if (conid_lst != null) {
                            for (int k = 0; k < conid_lst.size(); k++) {
                                String con_subindexid_cur = con_subindexid_lst.get(k).toString();
                                String conid_cur = conid_lst.get(k).toString();
                                String concept = conceptname_lst.get(k).toString();

                                if (con_subindexid_cur.equalsIgnoreCase(subindexid_cur) == true) {
                                    DefaultMutableTreeNode con = new DefaultMutableTreeNode(concept);
                                    if (subindex != null) {
                                        subindex.add(con);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            subject.add(index);
        }

        // Installing a new model replaces the whole tree, so the previous selection and expanded
        // nodes are gone.
        DefaultTreeModel model = new DefaultTreeModel(subject);
        jTree1.setModel(model);
    }

    /**
     * Fills the subject combo with the distinct subjects this teacher teaches in classid_cur; an
     * empty result shows FATAL and leaves the combo as it was.
     */
    public void get_subjects_for_classid() {
        admin.glbObj.tlvStr2 = "select distinct(tteacherdcsstbl.subid),psubtbl.subname from trueguide.tteacherdcsstbl,trueguide.psubtbl where instid='" + admin.glbObj.instid + "' and teacherid='" + admin.glbObj.teacherid_ctrlpnl + "' and tteacherdcsstbl.classid='" + classid_cur + "' and tteacherdcsstbl.subid=psubtbl.subid";
        admin.get_generic_ex("");

        if (admin.log.error_code == 2) {

            JOptionPane.showMessageDialog(null, "FATAL");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERRORCODE:" + admin.log.error_code);
            return;
        }

        subid_lst = (List) admin.glbObj.genMap.get("1");
        subname_lst = (List) admin.glbObj.genMap.get("2");

        jComboBox1.removeAllItems();
        // Placeholder first, so jComboBox1ActionPerformed subtracts one from the combo index.
        jComboBox1.addItem("Select");
        for (int i = 0; i < subid_lst.size(); i++) {
            jComboBox1.addItem(subname_lst.get(i).toString());
        }

    }

    /**
     * Standalone entry point: applies the Nimbus look and feel when it is installed, logs any
     * setup exception and carries on, then creates the frame on the event dispatch thread.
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
            Logger.getLogger(New_Teacher_Scholar_Data_Build.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(New_Teacher_Scholar_Data_Build.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(New_Teacher_Scholar_Data_Build.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(New_Teacher_Scholar_Data_Build.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor already shows the frame, so this setVisible call repeats that
                // step.
                new New_Teacher_Scholar_Data_Build().setVisible(true);
            }
        });
    }

    private void fireOnSelection() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
