package ralvelin;

/**
 * The chosen student's fee screen for the hostel, library, mess and sports modules
 * (prev_cur HOSTEL, LIBRARY, MESS or SPORTS): the student searches of those modules open it.
 * The same list as the FINANCE one, of the module's own transactions; a payment is edited in
 * Edit_Transaction_Details, whose back link and Save return here for every module but FINANCE.
 */
public class New_Student_All_Fee_Collection_Details_Optimized_latest_hostel extends New_Student_All_Fee_Collection_Details_Optimized_latest_finance {

    public New_Student_All_Fee_Collection_Details_Optimized_latest_hostel() {
        super();
    }

    /**
     * Opens the edit screen without hiding this one. Edit_Transaction_Details returns to this
     * screen for every module except FINANCE.
     */
    @Override
    protected void open_edit_screen() {
        Edit_Transaction_Details obj = new Edit_Transaction_Details();
        obj.setVisible(true);
    }
}
