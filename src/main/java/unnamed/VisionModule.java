package unnamed;

public final class VisionModule {
    public static final String PAIR_FORMAT = "%s:%s";
    /** The model cache the module loads through. */
    public final ModelCache cache = ModelRegistry.cache;
}
