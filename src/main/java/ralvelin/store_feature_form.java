package ralvelin;

/**
 * Menu of the STORE module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to STORE and the main unit.
 */
public class store_feature_form extends module_feature_form
{
    public store_feature_form()
    {
        super("STORE", Default_page::new);
        // Constructor references create a new screen object whenever they are called; this menu
        // keeps no screen alive.
        add_screen("STORE ITEM PURCHASE", Store_Item_Purchase::new);
        add_screen("STOCK REPORTS", Inventory_Item_Stock_Non_Report::new);
    }
}
