package tgadminlibv2;

import java.util.ArrayList;
import java.util.List;

/** The receipt books of one unit (glbObj.RecieptBookMapMainUnit / RecieptBookMapSubUnit), one index per book. */
public class RecieptBookObj {

    /**
     * Add to all three lists together, or an index stops naming one book.
     */
    public List Reciept_auto = new ArrayList();
    public List Reciept_enttype = new ArrayList();
    public List Reciept_book_tag = new ArrayList();
}
