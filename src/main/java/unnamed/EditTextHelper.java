/*
 * Holds the EditText it works on, fixed at construction.
 */
package unnamed;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText view;

    public EditTextHelper(EditText view) {
        this.view = view;
    }
}
