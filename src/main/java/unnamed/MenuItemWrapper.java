package unnamed;

import android.view.MenuItem;

/** Turns a framework menu item into the item that the wrapped listener expects. */
public interface MenuItemWrapper {
    MenuItem wrap(MenuItem item);
}
