/*
 * Holds only a menu item's id.
 */
package unnamed;

public class MenuItemModel {
    public final int itemId;

    public MenuItemModel(int itemId) {
        this.itemId = itemId;
    }
}
