/*
 * Builds the FINANCE menu the same way as the other module menus: module_feature_form gets the
 * title and Default_page as the back target. Each add_screen call appends one button, in this
 * order, to its three-column grid. Screens are Suppliers, built only when their button is clicked.
 */
package ralvelin;

/**
 * Menu of the FINANCE module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to FINANCE and the main unit.
 */
public class finance_feature_form extends module_feature_form
{
    public finance_feature_form()
    {
        super("FINANCE", Default_page::new);
        add_screen("STUDENT SEARCH", Search_Student_finance::new);
        add_screen("OTHER INCOME / EXPENSE", New_Insnt_Other_Income_Expense_Optimized_finance::new);
        add_screen("FEE PROFILE TYPES", New_Fees_Profile_Types::new);
        add_screen("OTHER INCOME REPORT", New_Other_Income_Fee_Collection_Report::new);
        add_screen("PAYMENT GATEWAY REPORTS", PaymentGatewayReports::new);
        // The receipt and payment entries build the same RecieptBookSettings class. The only thing
        // their lambdas do differently is which flag they set in admin.glbObj, reciept_book or
        // payment_book, just before construction.
        add_screen("RECEIPT BOOK SETTINGS", () -> { admin.glbObj.reciept_book = true; return new RecieptBookSettings(); });
        add_screen("PAYMENT BOOK SETTINGS", () -> { admin.glbObj.payment_book = true; return new RecieptBookSettings(); });
        add_screen("RECEIPT BOOK SETTINGS VERSATILE", () -> { admin.glbObj.reciept_book = true; return new RecieptBookSettingsVersatile(); });
        add_screen("Finance / HRMS Years", Manage_Finance_Hrms_years::new);
        add_screen("Opening Balances", Add_Opening_Balance_And_Periods::new);
        add_screen("Income / Expense Heads", Map_Expense_Income_heads::new);
        add_screen("Cash Book", NewCashbook2::new);
        add_screen("Ledger Report", LedgerPostingReport::new);
        add_screen("Profit And Loss", ProfitAndLossReport::new);
        add_screen("Receipts And Payments", RecieptsAndPaymentsReport::new);
        add_screen("Balance Sheet", RPBalsheetNew::new);
        add_screen("Tagwise Headwise Register", TagwiseHeadwiseTransReport::new);
    }
}
