/*
 * Callers get a constructor from typeConstructor and pass it to supertypes or matches. Because
 * that constructor is the type itself, both methods cast it back to SimpleTypeRef, and any other
 * object throws ClassCastException.
 */
package unnamed;

import java.util.Collection;

/** Answers questions about types from what each SimpleTypeRef holds; a type is its own constructor. */
public class TypeSystemContext {
    public boolean isNullable(SimpleTypeRef type) {
        return type.nullable;
    }

    public boolean isDefinitelyNotNull(SimpleTypeRef type) {
        return type.definitelyNotNull;
    }

    public boolean isSpecialMatch(SimpleTypeRef type) {
        return type.special;
    }

    public boolean isTrivialMatch(SimpleTypeRef type) {
        return type.trivial;
    }

    public Object typeConstructor(SimpleTypeRef type) {
        return type;
    }

    public Collection<TypeRef> supertypes(Object constructor) {
        return ((SimpleTypeRef) constructor).supertypes;
    }

    /**
     * Throws IllegalStateException naming the type when its error flag is set, and otherwise
     * returns without effect.
     */
    public void verify(SimpleTypeRef type) {
        if (type.error) {
            throw new IllegalStateException("Error type in a strict check: " + type.name);
        }
    }

    /**
     * True only when the filter's names collection contains this type's name.
     */
    public boolean matches(Object constructor, ConstructorFilter filter) {
        return filter.names.contains(((SimpleTypeRef) constructor).name);
    }
}
