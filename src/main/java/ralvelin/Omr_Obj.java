/*
 * Mutable data holder with public fields and no methods; only the constructor does any work. It
 * sets every String field to an empty string and the four int counters to zero. It gives every
 * List a new empty ArrayList except the five Stud_ lists, which it leaves null. Callers can
 * therefore add to most lists and read the strings without null checks.
 */
package ralvelin;

import java.util.ArrayList;
import java.util.List;

public class Omr_Obj {
    public String fname;
    public String mname;
    public String lname;
    public String studid;
    public String course_id;
    public String roll_no;
    public String tst_frm_code;
    public String usrid;
    public String question_no;
    public String username;
    public String class_name;
    public String class_id;
    public String sec_desc;
    public String subid;
    public String examid;
    public String batchid;
    /**
     * Raw List type, so elements come back as Object and must be cast. Nothing here keeps the
     * answer, correct-answer and mark lists the same length.
     */
    public List answers_Lst;
    public List correct_answers_Lst;
    public List stud_right_ans_Lst;
    public List oeqid_lst;
    public List mark_lst;
    /**
     * The three counters are package-private, unlike the rest, so only classes in ralvelin
     * can read or set them.
     */
    int tot_correct ;
    int tot_wrong;
    int unattempted;
    public List crct_qno_lst;
    public List ngtv_qno_lst;
    public List atmpt_qno_lst;
    public List unatt_qno_lst;
    
    public String obt_perc;
    
    public List class_Lstt;
    public List subject_Lstt;
    public List topic_Lstt;
    public List subtopic_Lstt;
    public List sheet_count_Lstt;
    public int sheet_count;
    
    /**
     * Unlike every other list here, these five start null, so code must assign them before reading
     * or adding to them.
     */
    public List Stud_id_lst;
    public List Stud_Name_lst;
    public List Stud_usrid_lst;
    public List Stud_MobNo_lst;
    public List Stud_RollNo_lst;
    
    /**
     * Separate from class_name above: the two differ only in case, and the constructor sets both
     * to an empty string.
     */
    public String Class_Name;
    
    public Omr_Obj()
    {
        Stud_id_lst=null;
        Stud_Name_lst=null;
        Stud_usrid_lst=null;
        Stud_MobNo_lst=null;
        Stud_RollNo_lst=null;
    
        fname="";
        mname="";
        lname="";
        studid="";
        course_id="";
        roll_no="";
        tst_frm_code="";
        usrid="";
        question_no="";
        username="";
        class_name="";
        class_id="";
        sec_desc="";
        subid="";
        examid="";
        batchid="";
        answers_Lst=new ArrayList();
        correct_answers_Lst=new ArrayList();
        stud_right_ans_Lst=new ArrayList();
        oeqid_lst=new ArrayList();
        mark_lst=new ArrayList();
        tot_correct = 0;
        tot_wrong = 0;
        unattempted = 0;
        crct_qno_lst=new ArrayList();
        ngtv_qno_lst=new ArrayList();
        atmpt_qno_lst=new ArrayList();
        unatt_qno_lst=new ArrayList();
        
        obt_perc="";
        
        class_Lstt=new ArrayList();
        subject_Lstt=new ArrayList();
        topic_Lstt=new ArrayList();
        subtopic_Lstt=new ArrayList();
        sheet_count_Lstt=new ArrayList();
        sheet_count=0;
        
        Class_Name="";
    }    
}
