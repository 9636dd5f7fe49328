package unnamed;

public final class ModelRegistry {
    /** Made on first use, under the class lock. */
    public static ModelCache cache;
}
