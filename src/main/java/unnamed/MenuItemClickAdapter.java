/*
 * Adapts menu item clicks to one of two targets, chosen by kind. Kind 0 reflectively calls the
 * Method in target on listener. Kind 1 wraps the item with the MenuItemWrapper in target and
 * forwards it to another click listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    public static final Class[] REFLECTION_ARGS = {MenuItem.class};
    public final int kind;
    public Object target;
    public Object  listener;

    /**
     * Kind 0 starts with target and listener null, so both must be assigned before a click
     * arrives.
     */
    public MenuItemClickAdapter() {
        this.kind = 0;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                Method method = (Method) this.target;
                try {
                    // A boolean-returning method decides whether the click is consumed, and any
                    // other return type counts as true. Any thrown exception, including invocation
                    // failures, is reported and yields false.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean) method.invoke(this.listener, menuItem)).booleanValue();
                    }
                    method.invoke(this.listener, menuItem);
                    return true;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return false;
                }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuItemWrapper) this.target).wrap(menuItem));
        }
    }

    public MenuItemClickAdapter(MenuItemWrapper wrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.kind = 1;
        this.target = wrapper;
        this.listener = onMenuItemClickListener;
    }
}
