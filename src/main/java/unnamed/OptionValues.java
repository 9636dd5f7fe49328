/*
 * Holds a mode, a width and a height, and two flags as final fields, all set once by the
 * constructor.
 */
package unnamed;

public class OptionValues {
    public final int mode;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final boolean required;

    public OptionValues(int mode, int width, int height, boolean enabled, boolean required) {
        this.mode = mode;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.required = required;
    }
}
