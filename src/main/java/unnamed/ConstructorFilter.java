package unnamed;

import java.util.Set;

/** Accepts the type constructors with the given names. */
public final class ConstructorFilter {
    public final Set<String> names;

    public ConstructorFilter(Set<String> names) {
        this.names = names;
    }
}
