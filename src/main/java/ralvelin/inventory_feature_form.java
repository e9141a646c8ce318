package ralvelin;

/**
 * Menu of the INVENTORY module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to INVENTORY and the main unit.
 */
public class inventory_feature_form extends module_feature_form
{
    public inventory_feature_form()
    {
        super("INVENTORY", Default_page::new);
        add_screen("ITEM MANAGEMENT", Item_Management::new);
        add_screen("PURCHASE MANAGEMENT", purchase::new);
        // panel1 is cleared before the report is built, so its constructor sees an empty value.
        add_screen("STOCK ITEM REPORTS", () -> { admin.glbObj.panel1 = ""; return new Item_stock_ReportsV2(); });
        add_screen("MESS ITEM STOCK", Mess_Item_Stock_new::new);
        add_screen("ITEM QR CODES", Inventory_Item_QR_COde_Generation::new);
        add_screen("STOCK REPORTS", Inventory_Item_Stock_Non_Report::new);
        add_screen("MENU CREATION", MenuCreation::new);
        add_screen("ORDERS", Orders::new);
        add_screen("TAG ASSIGN", Tag_Assign::new);
        // kbstat is reset to 0 at each click, before Customer_payments is built.
        add_screen("CUSTOMER PAYMENTS", () -> { admin.glbObj.kbstat = 0; return new Customer_payments(); });
    }
}
