package unnamed;

/** A shared value that must be closed; the leak reporter names it when it is not. */
public class ManagedReference {
    private final Object value;

    public ManagedReference(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
