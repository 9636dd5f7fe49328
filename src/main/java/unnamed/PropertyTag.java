package unnamed;

/** The field number a value is encoded under. */
public class PropertyTag {
    public final int tag;

    public PropertyTag(int tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "tag=" + tag;
    }
}
