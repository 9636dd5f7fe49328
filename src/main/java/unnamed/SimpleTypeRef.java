package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A type with its nullability, its match flags and its constructor's supertypes. */
public class SimpleTypeRef extends TypeRef {
    public final String name;
    public final boolean nullable;
    public final boolean definitelyNotNull;
    public boolean special;
    public boolean trivial;
    public boolean error;
    public final List<TypeRef> supertypes = new ArrayList<>();

    public SimpleTypeRef(String name, boolean nullable, boolean definitelyNotNull) {
        this.name = name;
        this.nullable = nullable;
        this.definitelyNotNull = definitelyNotNull;
    }
}
