/*
 * Final PropertyTag subtype that passes its integer tag straight to the parent.
 */
package unnamed;

public final class FieldTag extends PropertyTag {
    public FieldTag(int tag) {
        super(tag);
    }
}
