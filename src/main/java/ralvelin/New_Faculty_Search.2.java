package ralvelin;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Swing frame that lays out the faculty search screen: unit selectors, a name search bar, action
 * and operation panels, a twelve-column faculty table and a row for a profile document link. Every
 * event is passed on to a jXxxActionPerformed, MouseClicked or KeyPressed method of this class.
 */
public class New_Faculty_Search extends JFrame {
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
     * Builds and places every component. All widgets are created first because the configuration
     * steps below refer to each other, for example panels added into panels. This must run on the
     * Swing event thread before the frame is shown.
     */
    private void initComponents() {
        this.jScrollPane1 = new JScrollPane();this.jPanel1 = new JPanel();this.jLabel1 = new JLabel();this.jScrollPane2 = new JScrollPane();
        this.jTable1 = new JTable();this.jPanel9 = new JPanel();this.jPanel7 = new JPanel();this.jLabel9 = new JLabel();
        this.jButton25 = new JButton();this.jButton29 = new JButton();
        this.jLabel24 = new JLabel();this.jLabel28 = new JLabel();this.jPanel5 = new JPanel();this.jLabel7 = new JLabel();this.jButton24 = new JButton();
        this.jButton26 = new JButton();this.jLabel23 = new JLabel();this.jLabel27 = new JLabel();this.jPanel6 = new JPanel();
        this.jLabel29 = new JLabel();this.jLabel30 = new JLabel();this.jButton27 = new JButton();this.jButton28 = new JButton();
        this.jLabel31 = new JLabel();this.jLabel32 = new JLabel();this.jLabel33 = new JLabel();this.jLabel34 = new JLabel();
        this.jLabel35 = new JLabel();this.jPanel2 = new JPanel();this.jLabel36 = new JLabel();
        this.jLabel37 = new JLabel();
        this.jLabel38 = new JLabel();this.jButton3 = new JButton();this.jButton4 = new JButton();this.jTextField2 = new JTextField();
        this.jPanel10 = new JPanel();this.jButton1 = new JButton();this.jTextField1 = new JTextField();this.jLabel49 = new JLabel();
        this.jPanel11 = new JPanel();this.jButton10 = new JButton();this.jButton11 = new JButton();this.jCheckBox1 = new JCheckBox();
        this.jButton16 = new JButton();this.jButton13 = new JButton();this.jButton12 = new JButton();this.jPanel4 = new JPanel();
        this.jButton2 = new JButton();this.jComboBox1 = new JComboBox<>();this.jButton6 = new JButton();this.jButton14 = new JButton();
        this.jButton15 = new JButton();this.jLabel3 = new JLabel();this.jLabel51 = new JLabel();this.jLabel58 = new JLabel();
        this.jComboBox10 = new JComboBox<>();this.jLabel60 = new JLabel();this.jComboBox9 = new JComboBox<>();this.jLabel2 = new JLabel();
        this.jTextField3 = new JTextField();this.jButton5 = new JButton();this.jLabel50 = new JLabel();this.jLabel4 = new JLabel();

        // EXIT_ON_CLOSE ends the whole JVM when this window is closed, not only this frame.
        this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        // The scroll pane asks for 1360x720 while the panel inside asks for 1360x800. The 80-pixel
        // difference is what makes the view scroll vertically.
        jScrollPane1.setPreferredSize(new Dimension(1360, 720));
        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        // AbsoluteLayout does not resize children, so this preferred size must cover the lowest
        // component. The table ends at y 320 + 450 = 770, which is within 800.
        jPanel1.setPreferredSize(new Dimension(1360, 800));
        jPanel1.setLayout(new AbsoluteLayout());
        // The leading slash resolves the path from the classpath root. If the image is not on the
        // classpath, getResource returns null and building the ImageIcon fails, so the frame
        // cannot be built.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // A JLabel has no action events, so a mouse listener makes the arrow icon clickable.
        jLabel1.addMouseListener(new MouseAdapter() {public void mouseClicked(MouseEvent evt) {jLabel1MouseClicked(evt);}});
        jPanel1.add(jLabel1, new AbsoluteConstraints(0, 0, 50, 50));
        jTable1.setBackground(new java.awt.Color(204, 204, 255));
        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Starts with zero rows. Only the headers are fixed here, and rows are added through this
        // DefaultTableModel later.
        jTable1.setModel(new DefaultTableModel(new Object[][]{}, new String[] {
            "Sr No", "Faculty Name", "Faculty Type", "Post", "Qualification", "Contact", "DOB", "UAN no", "ESI no",
            "Gender", "Status", "Class Teacher?"
        }) {
            // One flag per column, looked up by column index. It must stay the same length as the
            // twelve headers above. If a column is added without a flag, isCellEditable throws
            // ArrayIndexOutOfBoundsException when the table asks about that column.
            boolean[] canEdit = new boolean[] {false, false, false, false, false, false, false, false, false, false, false, false
            };
            // All flags are false, so no cell can be edited in place, even by double-click. Any
            // change to the data has to go through the table model in code.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        jTable1.addMouseListener(new MouseAdapter() {public void mouseClicked(MouseEvent evt) {jTable1MouseClicked(evt);}});
        // Key presses are handled only while the table has keyboard focus.
        jTable1.addKeyListener(new KeyAdapter() {public void keyPressed(KeyEvent evt) {jTable1KeyPressed(evt);}});
        jScrollPane2.setViewportView(jTable1);
        // With twelve headers this is always true. The check still protects the getColumn(0) and
        // getColumn(1) calls, which need at least two columns to exist.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(30);
            // Keeps the "Sr No" column between 30 and 60 pixels wide, so extra width goes to the
            // other columns.
            jTable1.getColumnModel().getColumn(0).setMaxWidth(60);
            // "Faculty Name" never shrinks below 300 pixels, so the other eleven columns share the
            // rest of the 1310-pixel scroll area.
            jTable1.getColumnModel().getColumn(1).setMinWidth(300);
        }
        // Placed below the link row, which ends at y 280 + 30 = 310, leaving a 10-pixel gap.
        jPanel1.add(jScrollPane2, new AbsoluteConstraints(20, 320, 1310, 450));
        jPanel9.setBackground(new java.awt.Color(102, 102, 102));
        jPanel9.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), BorderFactory.createBevelBorder(BevelBorder.RAISED)));
        jPanel9.setLayout(new AbsoluteLayout());
        jPanel7.setBackground(new java.awt.Color(102, 102, 102));
        jPanel7.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel7.setLayout(new AbsoluteLayout());
        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Import Excel Sheet:");
        // A width or height of -1 in AbsoluteConstraints means the component's preferred size is
        // used.
        jPanel7.add(jLabel9, new AbsoluteConstraints(20, 60, -1, -1));
        jButton25.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton25.setText("Import");
        jButton25.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton25ActionPerformed(evt);}});
        jPanel7.add(jButton25, new AbsoluteConstraints(180, 60, 120, -1));
        jButton29.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton29.setText("Create");
        jButton29.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {    jButton29ActionPerformed(evt);}});
        jPanel7.add(jButton29, new AbsoluteConstraints(180, 30, 120, -1));
        jLabel24.setBackground(new java.awt.Color(35, 153, 163));
        jLabel24.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("Create Excel Sheet:");
        jPanel7.add(jLabel24, new AbsoluteConstraints(20, 30, 140, -1));
        jLabel28.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Create faculty through Excel Sheet:");
        jPanel7.add(jLabel28, new AbsoluteConstraints(10, 0, -1, 30));
        // Fills the top 100 pixels of jPanel9, leaving room for jPanel5 below it.
        jPanel9.add(jPanel7, new AbsoluteConstraints(10, 10, 310, 100));
        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel5.setLayout(new AbsoluteLayout());
        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Import Excel Sheet:");
        jPanel5.add(jLabel7, new AbsoluteConstraints(20, 60, -1, 25));
        jButton24.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton24.setText("Import");
        jButton24.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton24ActionPerformed(evt);}});
        jPanel5.add(jButton24, new AbsoluteConstraints(180, 60, 120, -1));
        jButton26.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton26.setText("Create");
        jButton26.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton26ActionPerformed(evt);}});
        jPanel5.add(jButton26, new AbsoluteConstraints(180, 30, 120, -1));
        jLabel23.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Create Excel Sheet:");
        jPanel5.add(jLabel23, new AbsoluteConstraints(20, 30, 140, 25));
        jLabel27.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Update faculty through Excel Sheet:");
        jPanel5.add(jLabel27, new AbsoluteConstraints(10, 0, -1, 30));
        jPanel6.setBackground(new java.awt.Color(0, 153, 153));
        jPanel6.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel6.setLayout(new AbsoluteLayout());
        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Import Excel Sheet:");
        jPanel6.add(jLabel29, new AbsoluteConstraints(10, 150, -1, -1));
        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("-Section-");
        jPanel6.add(jLabel30, new AbsoluteConstraints(110, 80, -1, -1));
        jButton27.setText("Import");
        jButton27.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton27ActionPerformed(evt);}});
        jPanel6.add(jButton27, new AbsoluteConstraints(170, 150, 120, -1));
        jButton28.setText("Create");
        jButton28.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton28ActionPerformed(evt);}});
        jPanel6.add(jButton28, new AbsoluteConstraints(170, 120, 120, -1));
        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("Create Excel Sheet:");
        jPanel6.add(jLabel31, new AbsoluteConstraints(10, 120, -1, -1));
        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("Select Class:");
        jPanel6.add(jLabel32, new AbsoluteConstraints(10, 40, -1, -1));
        jLabel33.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("-Class-");
        jPanel6.add(jLabel33, new AbsoluteConstraints(110, 40, -1, -1));
        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("Select Section:");
        jPanel6.add(jLabel34, new AbsoluteConstraints(10, 80, -1, -1));
        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("Create Students through Excel Sheet:");
        jPanel6.add(jLabel35, new AbsoluteConstraints(10, 10, -1, -1));
        // Positions in AbsoluteLayout are relative to the parent. This 440-wide panel starts at x
        // 900 inside jPanel5, which is only 310 wide, so it falls outside jPanel5's bounds and is
        // clipped from view. Widen jPanel5 or change x to bring it into view.
        jPanel5.add(jPanel6, new AbsoluteConstraints(900, 10, 440, 190));
        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jLabel36.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Update Student Details through Excel Sheet:");
        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("Create Excel Sheet:");
        jLabel38.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("Import Excel Sheet:");
        jButton3.setText("Create");
        jButton3.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton3ActionPerformed(evt);}});
        jButton4.setText("Import");
        jButton4.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton4ActionPerformed(evt);}});
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel36, GroupLayout.PREFERRED_SIZE, 276, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel37)
                        .addGap(42, 42, 42)
                        .addComponent(jButton3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel38)
                        .addGap(42, 42, 42)
                        .addComponent(jButton4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextField2, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
                .addContainerGap())
        );
        // The rows line up on text baselines, so the labels and buttons of different fonts share
        // one text line.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel36)
                    .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel37)
                    .addComponent(jButton3))
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jLabel38))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton4)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The same applies here: x 900 lies beyond jPanel5's 310-pixel width, so this panel is
        // clipped as well.
        jPanel5.add(jPanel2, new AbsoluteConstraints(900, 210, 440, 110));
        // Sits directly under jPanel7, which is at y 10 with height 100. Two 100-pixel panels plus
        // the 10-pixel offsets fill jPanel9's 220-pixel height.
        jPanel9.add(jPanel5, new AbsoluteConstraints(10, 110, 310, 100));
        // x 1000 plus width 330 ends at 1330, which lines up with the right edge of the table at
        // 20 + 1310.
        jPanel1.add(jPanel9, new AbsoluteConstraints(1000, 70, 330, 220));
        jPanel10.setBackground(new java.awt.Color(102, 102, 102));
        jPanel10.setBorder(new SoftBevelBorder(BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel10.setLayout(new AbsoluteLayout());
        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Search");
        jButton1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton1ActionPerformed(evt);}});
        jPanel10.add(jButton1, new AbsoluteConstraints(790, 10, 120, 30));
        jTextField1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // JTextField fires an ActionEvent when Enter is pressed, so pressing Enter in the name
        // field triggers its own handler, separate from the Search button.
        jTextField1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jTextField1ActionPerformed(evt);}});
        jPanel10.add(jTextField1, new AbsoluteConstraints(160, 10, 610, 30));
        jLabel49.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel49.setForeground(new java.awt.Color(255, 255, 255));
        jLabel49.setText("Enter Faculty Name:");
        jPanel10.add(jLabel49, new AbsoluteConstraints(10, 9, 140, 30));
        // The three middle panels are stacked at y 70, 120 and 180 with heights 50, 60 and 90.
        // They end at 270, just above the link row at 280.
        jPanel1.add(jPanel10, new AbsoluteConstraints(70, 70, 920, 50));
        jPanel11.setBackground(new java.awt.Color(102, 102, 102));
        jPanel11.setBorder(new SoftBevelBorder(BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel11.setLayout(new AbsoluteLayout());
        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton10.setText("Load All Faculty");
        jButton10.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton10ActionPerformed(evt);}});
        jPanel11.add(jButton10, new AbsoluteConstraints(160, 10, 160, 29));
        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton11.setText("Faculty Details Reports");
        jButton11.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton11ActionPerformed(evt);}});
        jPanel11.add(jButton11, new AbsoluteConstraints(470, 10, 180, 30));
        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("INACTIVE");
        jCheckBox1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jCheckBox1ActionPerformed(evt);}});
        jPanel11.add(jCheckBox1, new AbsoluteConstraints(30, 10, 100, 30));
        jButton16.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton16.setText("Login Report");
        jButton16.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton16ActionPerformed(evt);}});
        jPanel11.add(jButton16, new AbsoluteConstraints(330, 10, 130, 30));
        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton13.setText("Edit Details");
        jButton13.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton13ActionPerformed(evt);}});
        jPanel11.add(jButton13, new AbsoluteConstraints(800, 10, 110, 30));
        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton12.setText("Create Faculty");
        // AbsoluteConstraints below gives an explicit 130x30 size, which takes precedence over
        // this preferred size.
        jButton12.setPreferredSize(new Dimension(110, 25));
        jButton12.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton12ActionPerformed(evt);}});
        jPanel11.add(jButton12, new AbsoluteConstraints(660, 10, 130, 30));
        jPanel1.add(jPanel11, new AbsoluteConstraints(70, 120, 920, 60));
        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new AbsoluteLayout());
        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton2.setText("SUBMIT");
        jButton2.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton2ActionPerformed(evt);}});
        jPanel4.add(jButton2, new AbsoluteConstraints(240, 50, 130, 30));
        jComboBox1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // "Select" at index 0 acts as a placeholder, so the box is never empty and starts on a
        // non-operation entry. The other entries keep this order in the model.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Add Time Table", "Add As Class Teacher", "Allot Subjects",
            "Upload Study Material", "App Access Control", "Time Table Auto"
        }));
        // JComboBox fires an ActionEvent both when the user picks an entry and when the selection
        // is changed in code.
        jComboBox1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jComboBox1ActionPerformed(evt);}});
        jPanel4.add(jComboBox1, new AbsoluteConstraints(20, 50, 210, 30));
        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton6.setText("Delete");
        jButton6.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton6ActionPerformed(evt);}});
        jPanel4.add(jButton6, new AbsoluteConstraints(380, 50, 120, 30));
        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton14.setText("Enable");
        jButton14.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton14ActionPerformed(evt);}});
        jPanel4.add(jButton14, new AbsoluteConstraints(630, 50, 110, 30));
        jButton15.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton15.setText("Disable");
        jButton15.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton15ActionPerformed(evt);}});
        jPanel4.add(jButton15, new AbsoluteConstraints(510, 50, 110, 30));
        jLabel3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        // "-" is only the initial text shown before anything else is written to this label.
        jLabel3.setText("-");
        jPanel4.add(jLabel3, new AbsoluteConstraints(660, 10, 80, 30));
        jLabel51.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel51.setForeground(new java.awt.Color(255, 255, 255));
        jLabel51.setText("OPERATIONS:");
        jPanel4.add(jLabel51, new AbsoluteConstraints(10, 10, 240, 30));
        jPanel1.add(jPanel4, new AbsoluteConstraints(70, 180, 920, 90));
        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new AbsoluteConstraints(70, 30, 80, 30));
        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Starts with only the "Select" placeholder. Any other entries must be added to this model
        // after construction.
        jComboBox10.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jComboBox10ActionPerformed(evt);}});
        jPanel1.add(jComboBox10, new AbsoluteConstraints(150, 30, 420, 30));
        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new AbsoluteConstraints(580, 30, 70, 30));
        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Same single-placeholder start as the main unit box. Calling setSelectedItem on it fires
        // this listener.
        jComboBox9.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jComboBox9ActionPerformed(evt);}});
        jPanel1.add(jComboBox9, new AbsoluteConstraints(650, 30, 620, 30));
        // This icon loads the same way as the back arrow, so a missing resource also stops the
        // frame from being built.
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/img/Help_40px.png"))); // NOI18N
        jPanel1.add(jLabel2, new AbsoluteConstraints(1290, 20, 40, -1));
        jPanel1.add(jTextField3, new AbsoluteConstraints(120, 280, 570, 30));
        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton5.setText("update profile doc url");
        jButton5.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton5ActionPerformed(evt);}});
        jPanel1.add(jButton5, new AbsoluteConstraints(700, 280, 180, 30));
        jLabel50.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel50.setForeground(new java.awt.Color(255, 255, 255));
        jLabel50.setText("G-Drive Link:");
        jPanel1.add(jLabel50, new AbsoluteConstraints(30, 280, 90, 30));
        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        // The icon and the text are shown side by side in one label. The whole label, icon and
        // text, receives the click below.
        jLabel4.setIcon(new ImageIcon( getClass().getResource("/img/qr_code_30px.png"))); // NOI18N
        jLabel4.setText(" Generat QR Codes");
        jLabel4.addMouseListener(new MouseAdapter() {public void mouseClicked(MouseEvent evt) {jLabel4MouseClicked(evt);}});
        jPanel1.add(jLabel4, new AbsoluteConstraints(890, 280, 170, 30));
        // All content lives in jPanel1 inside the scroll pane. Only the scroll pane is added to
        // the frame.
        jScrollPane1.setViewportView(jPanel1);
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Zero gaps and an unbounded maximum let the scroll pane fill the content pane in both
        // directions.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        // Must come after both layout groups are set. pack sizes the frame from the scroll pane's
        // 1360x720 preferred size, not from jPanel1's 800-pixel height.
        pack();
    }

}
