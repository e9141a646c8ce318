package ralvelin;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows grouped under one key (a date in the question report of Exam_Center_Img_To_QP): the lists
 * run in step, entry x of each describing the same row (class, subject, topic, question count).
 */
public class StudObj {
    /**
     * Add to all four lists together for each row; if one is skipped, every later index describes
     * the wrong row.
     */
    public List cls_Lst = new ArrayList();
    public List sub_Lst = new ArrayList();
    public List Topic_Lst = new ArrayList();
    public List Count_Lst = new ArrayList();
}
