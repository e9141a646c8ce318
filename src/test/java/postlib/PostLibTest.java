/*
 * Fills a name-space object with a student, date and subject, formats an absence template through
 * it and sends the text with send_sms_get while LocalStub is in use. The '&' and the apostrophe
 * must pass through untouched. The @After hook releases the stub even when an assertion fails.
 */
package postlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import ralvelin.LocalStub;

/** An absence SMS as Faculty_View_Time_Table builds it reaches the gateway with its formatted text. */
public class PostLibTest {

    @After
    public void release() {
        LocalStub.release();
    }

    @Test
    public void gatewayRecordsFormattedMessage() throws Exception {
        LocalStub.use();
        SMSNameSpace ns = PostLib.get_name_space_obj();
        ns.stud_name = "Asha";
        ns.today_dt = "03-06-2024";
        ns.stud_subject = "Physics";
        String msg = PostLib.format_template("Dear Parent, {#stud_name#} was absent for {#stud_subject#} on {#today_dt#} & it's noted", ns);
        assertEquals("Dear Parent, Asha was absent for Physics on 03-06-2024 & it's noted", msg);
        assertTrue(PostLib.send_sms_get("", "KEY1", "SNDR", "9000000003", msg, "T1").startsWith("OK"));
        List<String> sent = Files.readAllLines(LocalStub.data.resolve("sms/sent.txt"));
        // Only the last line is compared because the sent file can keep lines from earlier sends;
        // each line is the number, a tab, then the exact text.
        assertEquals("9000000003\t" + msg, sent.get(sent.size() - 1));
    }
}
