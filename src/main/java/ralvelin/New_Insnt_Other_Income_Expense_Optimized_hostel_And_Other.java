package ralvelin;

/**
 * Other income and expense of the modules other than FINANCE (prev_cur HOSTEL, LIBRARY, MESS,
 * SPORTS, ...): the same list as the FINANCE one, on that module's menu. An entry is edited in
 * Edit_Transaction_Details, whose back link and Save return here for every module but FINANCE.
 */
public class New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other extends New_Insnt_Other_Income_Expense_Optimized_finance {

    public New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other() {
        super();
    }

    /**
     * The module is matched by prev_cur without regard to case. Any value not listed here, FINANCE
     * included, opens Default_page.
     */
    @Override
    protected void open_menu() {
        String prev = admin.glbObj.prev_cur;
        javax.swing.JFrame obj;
        if (prev.equalsIgnoreCase("HOSTEL")) {
            obj = new hostel_feature_form();
        } else if (prev.equalsIgnoreCase("LIBRARY")) {
            obj = new library_feature_form();
        } else if (prev.equalsIgnoreCase("MESS")) {
            obj = new mess_feature_form();
        } else if (prev.equalsIgnoreCase("SPORTS")) {
            obj = new sports_feature_form();
        } else if (prev.equalsIgnoreCase("INVENTORY")) {
            obj = new inventory_feature_form();
        } else if (prev.equalsIgnoreCase("STORE")) {
            obj = new store_feature_form();
        } else {
            obj = new Default_page();
        }
        obj.setVisible(true);
    }

    /**
     * Always Edit_Transaction_Details, for every module this class serves.
     */
    @Override
    protected void open_edit_screen() {
        Edit_Transaction_Details obj = new Edit_Transaction_Details();
        obj.setVisible(true);
    }
}
