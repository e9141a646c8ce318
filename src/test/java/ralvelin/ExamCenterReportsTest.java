/*
 * Drives exam centre screens that write HTML reports, update and delete opcode schedules and
 * question bank rows, and refuse deletes given a wrong password. The tests check the report text,
 * the dialogs answered by DialogWatcher and the database rows. The class reuses ExamCenterTest's
 * static helpers and its class setup, so both share one connection, one dialog watcher and the
 * ECT-prefixed test data that dropData removes. Each test opens its screen through the exam centre
 * menu, clicks through it and asserts on the results.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ralvelin.ExamCenterTest.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Exam centre screens' reports, updates and deletes, opened from the exam centre menu. */
public class ExamCenterReportsTest {

    /**
     * Delegates to ExamCenterTest so this class gets the same stub, watcher and connection; this
     * class does not extend that one.
     */
    @BeforeClass
    public static void connect() throws Exception {
        ExamCenterTest.connect();
    }

    @AfterClass
    public static void disconnect() throws Exception {
        ExamCenterTest.disconnect();
    }

    @After
    public void closeFrames() throws Exception {
        // Students made by usr are found through their ECT-prefixed user names. Answers are
        // deleted first, while the attempt rows that the subquery reads still exist, then the
        // attempts, then the enrolments, before dropData clears the rest.
        String od = "select qpid from trueguide_examcenter.odqp_sch where usrid in (select usrid from trueguide_examcenter.tusertbl where usrname like 'ECT%')";
        exec("delete from trueguide_examcenter.odqps_sch where odqpid in (" + od + ")");
        exec("delete from trueguide_examcenter.odqp_sch where qpid in (" + od + ")");
        exec("delete from trueguide_examcenter.instcollection where instname like 'ECT%'");
        Gui.closeAll();
        dropData();
    }

    /** Clicks a report link of the screen and returns the report it wrote (then deletes the file). */
    static String report(Object s, String link) throws Exception {
        // Counts the dialogs seen so far, so a failure message shows only the dialogs raised by
        // this click.
        int n = DialogWatcher.messages().size();
        Gui.mouseClick(s, link);
        String path = New_Login_TGDashboard.admin.glbObj.htmlPath.replace('\\', '/');
        // An empty path would name the working directory, which exists, so the emptiness check
        // keeps a missing report from passing.
        assertTrue(link + " " + DialogWatcher.messages().subList(n, DialogWatcher.messages().size()) + " " + path, !path.isEmpty() && Files.exists(Paths.get(path)));
        String html = new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
        // Removed once read, so a later report on the same path cannot be mistaken for this one.
        Files.delete(Paths.get(path));
        return html;
    }

    static long usr(String name) throws Exception {
        // Every such student gets the same mobile number and institute; only the name differs, and
        // the generated usrid is returned.
        return OmrTest.id("insert into trueguide_examcenter.tusertbl (usrname,mobno,instname) values (?,'9811111111','ECT INST') returning usrid", name);
    }

    @Test
    public void videoLinkScreenWritesVideoExamResultAndSummaryQrReports() throws Exception {
        long[] cs = subject("ECT VR CLASS", "ECT VR SUB");
        long t = topic(cs, "ECT VR TOPIC");
        long qr = OmrTest.id("insert into trueguide_examcenter.qrcodetbl (qrname,topicid) values ('ECT VR QR',?) returning qrid", t);
        exec("insert into trueguide_examcenter.vurltbl (qrid,title,language,status,url1) values (?,'ECT LESSON','ECT KANNADA','1','http://127.0.0.1:1/v')", qr);
        Exam_Center_QR_CODE_Vlink s = open(Exam_Center_QR_CODE_Vlink.class, "QR CODE / VIDEO LINK");
        select(s, "jComboBox2", "ECT VR CLASS");
        select(s, "jComboBox3", "ECT VR SUB");
        select(s, "jComboBox4", "ECT VR TOPIC");
        // After the class, subject and topic are chosen, jButton8 is clicked once; each report
        // link below is then followed and its file checked.
        Gui.click(s, "jButton8");
        String v = report(s, "jLabel61");
        assertTrue(v, v.contains("Video URL QR Codes") && v.contains("QR Name / Topic :  ECT VR QR") && v.contains("<img"));
        String e = report(s, "jLabel63");
        assertTrue(e, e.contains("Exam / Result QR Codes") && e.contains("Topic :  ECT VR TOPIC"));
        String m = report(s, "jLabel69");
        assertTrue(m, m.contains("Summary QR Codes") && m.contains("Subject : ECT VR SUB"));
        String u = report(s, "jLabel2");
        assertTrue(u, u.contains("VIDEO URL REPORT - ECT VR CLASS") && u.contains("<td>ECT VR SUB</td><td>1</td>") && u.contains("ECT LESSON"));
        select(s, "jComboBox7", "SUBJECT WISE");
        String x = report(s, "jLabel64");
        assertTrue(x, x.contains("OP_COde EXAM QR Codes") && x.contains("Subject : ECT VR SUB"));
        select(s, "jComboBox7", "CLASS WISE");
        // In CLASS WISE mode the report refuses to run until a row of the class table is picked.
        Gui.mouseClick(s, "jLabel66");
        assertEquals("Please Select Class From Side Table Box", DialogWatcher.last());
        int r = column(s, "jTable4", 2).indexOf("ECT VR CLASS");
        selectRows(s, "jTable4", r, r);
        String y = report(s, "jLabel66");
        assertTrue(y, y.contains("Class : ECT VR CLASS"));
        // A non-numeric QR height makes the report link stop at a validation dialog instead of
        // writing a file.
        type(s, "jTextField9", "x");
        Gui.mouseClick(s, "jLabel61");
        assertEquals("Please Enter Valid QR Height", DialogWatcher.last());
        // Removes any file still left at the program's report path after the refused click.
        Files.deleteIfExists(Paths.get(New_Login_TGDashboard.admin.glbObj.htmlPath));
    }

    @Test
    public void deleteButtonsRefuseAWrongPassword() throws Exception {
        Exam_Center_QR_CODE_Vlink s = open(Exam_Center_QR_CODE_Vlink.class, "QR CODE / VIDEO LINK");
        for (String b : new String[]{"jButton12", "jButton13"}) {
            // Input dialogs get the text set here, a wrong password, together with OK. Both
            // settings are repeated before each button.
            DialogWatcher.input("wrong");
            DialogWatcher.answer(javax.swing.JOptionPane.OK_OPTION);
            click(s, b, "Please Enter Correct Password!!!");
        }
    }

    @Test
    public void dynamicOpcodeReportsUpdatesAndDeletesASchedule() throws Exception {
        exec("insert into trueguide_examcenter.ecinsttbl (instname,whatsappno) values ('ECT OR INST','9876543214')");
        long c = subject("ECT OR CLASS", "ECT OR SUB")[0];
        Exam_Center_QR_CODE_Dynamic_OpCode s = open(Exam_Center_QR_CODE_Dynamic_OpCode.class, "DYNAMIC OPCODE QR CODE");
        // Loads the institutes and picks the ECT one. It then ticks the box and picks the class
        // row, which opcode needs before it can add the schedule.
        steps(s, "jButton8", "jComboBox9", "ECT OR INST");
        check(s, "jCheckBox1", true);
        int r = column(s, "jTable4", 2).indexOf("ECT OR CLASS");
        selectRows(s, "jTable4", r, r);
        opcode(s, "ECT81");
        long sc = OmrTest.id("select scid from trueguide_examcenter.sch_insttbl where opcode='ECT81'");
        // the students' registrations and answers come from the student app (outside the program)
        long u1 = usr("ECT OR STUD1"), u2 = usr("ECT OR STUD2");
        long q = OmrTest.id("insert into trueguide_examcenter.quebanktbl (rans,tag) values ('A','ECT OR') returning qbid");
        // k gives each student a different creation day. The qpid of 990000 plus the usrid keeps
        // each attempt's paper id distinct.
        int k = 0;
        for (long u : new long[]{u1, u2}) {
            // each student's enrolment and attempt, as the student app and the online exam server write them
            exec("insert into trueguide_examcenter.instcollection (dc,name,scid,instname,address) values (?,?,?,'ECT OR INST','ECT TOWN')", "" + u, "ECT NAME" + u, sc);
            // Each attempt runs from 1700000000 to 1700003600, so edepoch minus stepoch is 3600
            // seconds.
            long od = OmrTest.id("insert into trueguide_examcenter.odqp_sch (dt_created,edepoch,ful,qpid,scid,stepoch,usrid) values ('2026-01-0" + (++k)
                    + "',1700003600,'-1',?,?,1700000000,?) returning qpid", 990000 + u, sc, u);
            // Only the first student answers A, which matches the question's rans, so the two
            // answers differ. The marks report is expected to show both 4.0 and -1.0.
            exec("insert into trueguide_examcenter.odqps_sch (ans,odqpid,qid) values (?,?,?)", u == u1 ? "A" : "B", od, q);
        }
        Gui.click(s, "jButton1");
        selectRows(s, "jTable1", 0, 0);
        String reg = report(s, "jLabel4");
        assertTrue(reg, reg.contains("ECT NAME" + u1) && reg.contains("ECT NAME" + u2) && reg.contains("ECT TOWN"));
        String marks = report(s, "jLabel2");
        assertTrue(marks, marks.contains("ECT NAME" + u1) && marks.contains("<td>4.0</td>") && marks.contains("<td>-1.0</td>"));
        pick(s, "jTable1", 3, "ECT OR CLASS");
        for (String[] v : new String[][]{{"jTextField1", "75"}, {"jTextField3", "9.00"}, {"jTextField4", "11.00"}, {"jTextField2", "ECT82"}}) {
            type(s, v[0], v[1]);
        }
        select(s, "jComboBox8", "AM");
        click(s, "jButton4", "updated Sucessfully");
        // With AM chosen, 9.00 to 11.00 spans two hours, so edepoch minus stepoch is 7200 seconds.
        // The row keeps its class id and takes the new duration 75 and code ECT82.
        assertEquals(Arrays.asList(c + "|ECT OR CLASS|75|ECT82|7200"), rows("select classid,clsnames,dur,opcode,edepoch-stepoch from trueguide_examcenter.sch_insttbl where scid=?", sc));
        selectRows(s, "jTable1", 0, 0);
        Gui.click(s, "jButton5");
        assertTrue(DialogWatcher.messages().contains("Deleted Sucessfully"));
        assertEquals(0, rows("select scid from trueguide_examcenter.sch_insttbl where scid=?", sc).size());
    }

    @Test
    public void neetSearchExportsTheFoundCollegesAsHtml() throws Exception {
        Exam_Center_NEET_Search s = open(Exam_Center_NEET_Search.class, "NEET SEARCH");
        select(s, "jComboBox5", "NEET");
        steps(s, "jButton3", "jComboBox3", "2024");
        Gui.click(s, "jButton4");
        selectRows(s, "jTable4", 0, 0);
        type(s, "jTextField2", "1000");
        check(s, "jCheckBox1", true);
        Gui.click(s, "jButton2");
        Gui.mouseClick(s, "jLabel2");
        // This report goes to a fixed file under COReports in the working directory, not to the
        // report path the other screens use.
        java.nio.file.Path p = Paths.get("COReports", "Inst_List.html");
        assertTrue(DialogWatcher.messages() + " " + p, Files.exists(p));
        String html = new String(Files.readAllBytes(p), "UTF-8");
        Files.delete(p);
        assertTrue(html, html.contains("GOVT MEDICAL COLLEGE A") && html.contains("MBBS"));
    }

    @Test
    public void imageToQpUpdatesDumpsAndRevokesQuestions() throws Exception {
        long[] cs = subject("ECT IU CLASS", "ECT IU SUB");
        long t = topic(cs, "ECT IU TOPIC", "ECT IU ST");
        String st = rows("select subtopicid from trueguide_examcenter.tsubtopictbl where topicid=?", t).get(0);
        long y = OmrTest.id("insert into trueguide_examcenter.sytbl (syl_year) values ('ECT 2031') returning syid");
        for (String qn : new String[]{"http://127.0.0.1:1/q1.png", "http://127.0.0.1:1/q2.png"}) {
            exec("insert into trueguide_examcenter.quebanktbl (subtopicid,classid,subid,topicid,syid,question,solution,rans,marks,level,type,tag)"
                    + " values (?,?,?,?,?,?,'NA','1','4','EASY','NEET','ECT IU')", Long.parseLong(st), cs[0], cs[1], t, y, qn);
        }
        // qbid is static on the screen class, so a value left by an earlier test would carry into
        // this screen; it is cleared before opening.
        Exam_Center_Img_To_QP.qbid = "";
        Exam_Center_Img_To_QP s = open(Exam_Center_Img_To_QP.class, "IMAGE TO QUESTION PAPER");
        steps(s, "jButton11", "jComboBox2", "ECT IU CLASS", "jButton6", "jComboBox5", "ECT 2031");
        Gui.click(s, "jButton4");
        // Both inserted questions match the chosen class and year, so the table lists two rows.
        assertEquals(2, column(s, "jTable1", 0).size());
        click(s, "jButton9", "Please Select Question From Below Table");
        selectRows(s, "jTable1", 0, 0);
        // Dumping the selected question sets its reassign flag. The default view then drops to one
        // row, and the jCheckBox2 view shows the dumped question.
        click(s, "jButton9", "Question Dumped To Reassign Sucessfully");
        assertEquals(1, column(s, "jTable1", 0).size());
        check(s, "jCheckBox2", true);
        Gui.click(s, "jButton4");
        List<String> dumped = rows("select qbid from trueguide_examcenter.quebanktbl where tag='ECT IU' and reassign='1'");
        assertEquals(1, dumped.size());
        selectRows(s, "jTable1", 0, 0);
        // Revoking clears the flag again, leaving no ECT IU row with reassign 1.
        click(s, "jButton14", "RevokeSucessfully");
        assertEquals(0, rows("select qbid from trueguide_examcenter.quebanktbl where tag='ECT IU' and reassign='1'").size());
        copyImage();
        type(s, "jTextField1", "4");
        selectRows(s, "jTable1", 1, 1);
        // jButton1 saves the clipboard picture and puts its local path in que_path. After the
        // update the question column is expected to hold an http URL of a Question_Q png, with
        // rans 2.
        Gui.click(s, "jButton1");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Image Copied Path"));
        String img = Gui.field(s, "que_path");
        select(s, "jComboBox1", "2");
        click(s, "jButton16", "Question Updated Sucessfully");
        // The local copy is removed once the update has used it.
        Files.deleteIfExists(Paths.get(img));
        assertEquals(1, rows("select qbid from trueguide_examcenter.quebanktbl where tag='ECT IU' and rans='2' and question like 'http%Question_Q%.png'").size());
    }

    /** Puts a small picture on the system clipboard, as a user copying a snip does. */
    static void copyImage() {
        // A 20 by 10 blank picture is enough. Only the image flavor is listed, yet every flavor
        // request is accepted and returns the same picture.
        java.awt.image.BufferedImage pic = new java.awt.image.BufferedImage(20, 10, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Clipboard access runs on the event thread through Gui.edt, with no owner to be told when
        // the contents are replaced.
        Gui.edt(() -> java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.Transferable() {
            public java.awt.datatransfer.DataFlavor[] getTransferDataFlavors() {
                return new java.awt.datatransfer.DataFlavor[]{java.awt.datatransfer.DataFlavor.imageFlavor};
            }

            public boolean isDataFlavorSupported(java.awt.datatransfer.DataFlavor fl) {
                return true;
            }

            public Object getTransferData(java.awt.datatransfer.DataFlavor fl) {
                return pic;
            }
        }, null));
    }

    @Test
    public void imageToQpUpdatesASolutionFromTheClipboard() throws Exception {
        long[] cs = subject("ECT IS CLASS", "ECT IS SUB");
        long t = topic(cs, "ECT IS TOPIC", "ECT IS ST");
        long st = Long.parseLong(rows("select subtopicid from trueguide_examcenter.tsubtopictbl where topicid=?", t).get(0));
        long y = OmrTest.id("insert into trueguide_examcenter.sytbl (syl_year) values ('ECT 2032') returning syid");
        exec("insert into trueguide_examcenter.quebanktbl (subtopicid,classid,subid,topicid,syid,question,solution,rans,marks,level,type,tag)"
                + " values (?,?,?,?,?,'http://127.0.0.1:1/q.png','NA','1','4','EASY','NEET','ECT IS')", st, cs[0], cs[1], t, y);
        Exam_Center_Img_To_QP.qbid = "";
        Exam_Center_Img_To_QP s = open(Exam_Center_Img_To_QP.class, "IMAGE TO QUESTION PAPER");
        steps(s, "jButton11", "jComboBox2", "ECT IS CLASS", "jButton6", "jComboBox5", "ECT 2032");
        Gui.click(s, "jButton4");
        selectRows(s, "jTable1", 0, 0);
        select(s, "jComboBox1", "2");
        // Before any solution image is copied, the update refuses and asks for one.
        click(s, "jButton17", "Add Solution Image");
        copyImage();
        Gui.click(s, "jButton2");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Image Copied Path"));
        String img = Gui.field(s, "sol_path");
        // The finally block removes the local picture even when the expected message does not
        // arrive.
        try {
            click(s, "jButton17", "Solution Updated Sucessfully");
        } finally {
            Files.deleteIfExists(Paths.get(img));
        }
        assertEquals("", Gui.field(s, "sol_path"));
        List<String> q = rows("select solution,rans from trueguide_examcenter.quebanktbl where tag='ECT IS'");
        // The stored solution must be an uploads URL on the local stub ending in Solution_sol,
        // digits and .png, followed by rans 2.
        assertTrue(q.toString(), q.size() == 1 && q.get(0).matches(LocalStub.url + "/uploads/\\S+Solution_sol\\d+\\.png\\|2"));
    }

    @Test
    public void dynamicOpcodeUpdatesTheGifOfASchedule() throws Exception {
        exec("insert into trueguide_examcenter.ecinsttbl (instname,whatsappno) values ('ECT GIF INST','9876543215')");
        subject("ECT GIF CLASS", "ECT GIF SUB");
        Exam_Center_QR_CODE_Dynamic_OpCode s = open(Exam_Center_QR_CODE_Dynamic_OpCode.class, "DYNAMIC OPCODE QR CODE");
        steps(s, "jButton8", "jComboBox9", "ECT GIF INST");
        check(s, "jCheckBox1", true);
        int r = column(s, "jTable4", 2).indexOf("ECT GIF CLASS");
        selectRows(s, "jTable4", r, r);
        opcode(s, "ECT91");
        long sc = OmrTest.id("select scid from trueguide_examcenter.sch_insttbl where opcode='ECT91'");
        // A temp file whose bytes are a marker string, not a real picture; the later read checks
        // that the same bytes come back.
        java.io.File gif = java.io.File.createTempFile("ECT", ".gif");
        Files.write(gif.toPath(), "GIF89a-ECT".getBytes("UTF-8"));
        // With no exam row selected, the GIF update is refused.
        click(s, "jButton3", "Please Select Exam From Below Table");
        Gui.click(s, "jButton1");
        selectRows(s, "jTable1", 0, 0);
        AdmissionsTest.chooseFile(gif);
        try {
            click(s, "jButton3", "updated Sucessfully");
        } finally {
            gif.delete();
        }
        String url = rows("select url from trueguide_examcenter.sch_insttbl where scid=?", sc).get(0);
        assertTrue(url, url.startsWith(LocalStub.url + "/uploads/") && url.endsWith(gif.getName()));
        // The stored URL, minus the stub's base and the slash after it, is the path under the
        // stub's data folder. For example, base/uploads/ECT1.gif resolves to uploads/ECT1.gif
        // there.
        assertEquals("GIF89a-ECT", new String(Files.readAllBytes(LocalStub.data.resolve(url.substring(LocalStub.url.length() + 1))), "UTF-8"));
        // Column 11 of the reloaded exam table shows the same URL.
        assertEquals(url, Gui.<javax.swing.JTable>field(s, "jTable1").getValueAt(0, 11));
    }
}
