package unnamed;

/** Binds a value under its name. */
public class Binder {
    public final String name;

    public Binder(String name) {
        this.name = name;
    }

    public static void bind(Binder binder, BindTarget target, Object value) {
        target.values.put(binder.name, value);
    }
}
