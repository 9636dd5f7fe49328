package unnamed;

/** Owns a root menu; its submenus open and close through the callback. */
public class ActionMenuHost {
    public final MenuModel menu;
    public MenuCallback callback;
    public int openSubMenuId;

    public ActionMenuHost(MenuModel menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
