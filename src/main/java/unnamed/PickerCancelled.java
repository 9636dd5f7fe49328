/*
 * One shared instance, INSTANCE, with no state of its own.
 */
package unnamed;

public final class PickerCancelled {
    public static final PickerCancelled INSTANCE = new PickerCancelled();
}
