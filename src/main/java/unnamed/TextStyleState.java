package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** The typeface of a text view's style; refresh applies it to the view. */
public class TextStyleState {
    public final TextView view;
    public Typeface typeface;

    public TextStyleState(TextView view) {
        this.view = view;
    }

    /** True when the font was taken, that is when it differs from the current one. */
    public boolean setTypeface(Typeface font) {
        if (font == typeface) {
            return false;
        }
        typeface = font;
        return true;
    }

    public void refresh(boolean relayout) {
        view.setTypeface(typeface);
        if (relayout) {
            view.requestLayout();
        }
    }
}
