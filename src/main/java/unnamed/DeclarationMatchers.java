package unnamed;

import kotlin.jvm.functions.Function2;

public final class DeclarationMatchers {
    /** Compares member-owned type parameters' owners when nothing better is known: by equality. */
    public static final Function2<Object, Object, Object> fallbackMatcher = (first, second) -> Equality.areEqual(first, second);
}
