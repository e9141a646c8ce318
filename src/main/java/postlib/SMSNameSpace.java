package postlib;

/**
 * The values an SMS template may name. Each field fills the placeholder {#field name#} in the template,
 * e.g. "Dear parent, {#stud_name#} was absent on {#today_dt#}".
 */
public class SMSNameSpace {

    /**
     * Every field starts as "", so a placeholder the caller never sets is replaced by nothing
     * instead of failing on null.
     */
    public String stud_name = "";
    public String today_dt = "";
    public String stud_subject = "";
    public String class_dur_fromto = "";
    public String stud_instname = "";
    public String nameexam = "";
    public String resultlink = "";
}
