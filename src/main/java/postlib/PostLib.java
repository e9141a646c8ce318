package postlib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import trueguidelibrary.TrueGuideLibrary;

/** Builds SMS texts from templates and hands them to the SMS gateway (setting sms.url). */
public class PostLib {

    public static SMSNameSpace get_name_space_obj() {
        return new SMSNameSpace();
    }

    /** The template with each {#field#} placeholder replaced by that field of ns. */
    public static String format_template(String template, SMSNameSpace ns) {
        // String.replace changes every occurrence of a placeholder. A placeholder not listed here
        // stays in the text unchanged. Any field of ns set to null throws NullPointerException.
        return template
                .replace("{#stud_name#}", ns.stud_name)
                .replace("{#today_dt#}", ns.today_dt)
                .replace("{#stud_subject#}", ns.stud_subject)
                .replace("{#class_dur_fromto#}", ns.class_dur_fromto)
                .replace("{#stud_instname#}", ns.stud_instname)
                .replace("{#nameexam#}", ns.nameexam)
                .replace("{#resultlink#}", ns.resultlink);
    }

    /**
     * Sends one SMS by an HTTP GET to the gateway: url, or the setting sms.url when url is empty.
     * Returns the gateway's answer, or "Err" when it could not be reached or refused the message.
     */
    public static String send_sms_get(String url, String apikey, String senderid, String mobno, String msg, String templateid) {
        if (url == null || url.isEmpty()) {
            // An empty or null url falls back to the setting sms.url. When that setting is missing
            // too, the fallback is the stub.url setting with "/sms" appended.
            url = TrueGuideLibrary.setting("sms.url", TrueGuideLibrary.setting("stub.url", "http://127.0.0.1:8765") + "/sms");
        }
        // Each value is URL-encoded as UTF-8, so spaces, & or = in the message cannot split the
        // query. A null value is sent as an empty parameter.
        String q = "apikey=" + enc(apikey) + "&sender=" + enc(senderid) + "&number=" + enc(mobno)
                + "&message=" + enc(msg) + "&templateid=" + enc(templateid);
        try {
            // mapUrl is applied to the base url only. The separator is "&" when url already
            // carries a query and "?" otherwise.
            HttpURLConnection con = (HttpURLConnection) new URL(TrueGuideLibrary.mapUrl(url) + (url.contains("?") ? "&" : "?") + q).openConnection();
            // Only connecting is bounded, at 15 seconds.
            con.setConnectTimeout(15000);
            int code = con.getResponseCode();
            // Any status other than 200 gives "Err", other 2xx codes included. The number and
            // status are printed, not thrown.
            if (code != 200) {
                System.out.println("send_sms_get " + mobno + ": HTTP " + code);
                return "Err";
            }
            try (InputStream in = con.getInputStream()) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                in.transferTo(bo);
                // The gateway's body is decoded as UTF-8, whatever charset its headers name.
                return bo.toString(StandardCharsets.UTF_8);
            }
        } catch (IOException ex) {
            System.out.println("send_sms_get " + mobno + ": " + ex);
            return "Err";
        }
    }

    /**
     * null is sent as the empty string.
     */
    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }
}
