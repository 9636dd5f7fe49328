package unnamed;

/** How a supertype is taken while walking supertypes; this one takes it as it is. */
public class SupertypePolicy {
    public SimpleTypeRef transform(TypeCheckState state, TypeRef type) {
        return (SimpleTypeRef) type;
    }
}
