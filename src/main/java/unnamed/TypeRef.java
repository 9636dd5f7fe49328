package unnamed;

/** A type as written in a supertype list; a SupertypePolicy turns it into a SimpleTypeRef. */
public abstract class TypeRef {
}
