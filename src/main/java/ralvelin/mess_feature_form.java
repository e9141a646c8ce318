package ralvelin;

/**
 * Menu of the MESS module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to MESS and the main unit.
 */
public class mess_feature_form extends module_feature_form
{
    public mess_feature_form()
    {
        // Back opens a new Default_page.
        super("MESS", Default_page::new);
        add_screen("OTHER INCOME / EXPENSE", New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other::new);
        add_screen("Income / Expense Heads", Map_Expense_Income_heads::new);
        // These three screens are also on the INVENTORY menu.
        add_screen("MESS ITEM STOCK", Mess_Item_Stock_new::new);
        add_screen("ITEM QR CODES", Inventory_Item_QR_COde_Generation::new);
        add_screen("STOCK REPORTS", Inventory_Item_Stock_Non_Report::new);
        add_screen("MESS STUDENT SEARCH", Search_Student_Mess1::new);
    }
}
