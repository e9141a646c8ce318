package ralvelin;

/**
 * EditItemPurchaseIssue for the store's non-consumable items (opened over Store Item Purchase with
 * glbObj.itmid): the item's name and unit and its purchases. Each purchased unit of such an item
 * has its own row in trueguide.tmessitemdetailstbl under the purchase's id, so a purchase's
 * quantity stays as bought; a new rate or vendor goes to its unit rows too, and deleting a purchase
 * deletes them.
 */
public class EditItemPurchaseIssue_Non_Consume extends EditItemPurchaseIssue {

    /**
     * All behaviour lives in EditItemPurchaseIssue; this class only fixes its flag to false, the
     * non-consumable case.
     */
    public EditItemPurchaseIssue_Non_Consume() {
        super(false);
    }
}
