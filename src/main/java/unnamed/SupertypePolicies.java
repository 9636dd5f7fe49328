package unnamed;

public final class SupertypePolicies {
    /** Walks no supertypes. */
    public static final SupertypePolicy NONE = new SupertypePolicy();
}
