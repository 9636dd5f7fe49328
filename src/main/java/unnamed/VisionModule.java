package unnamed;

public final class VisionModule {
    /** The name of the default app instance. */
    public static final String DEFAULT = "[DEFAULT]";
    public static final String PAIR_FORMAT = "%s:%s";
    /** The model cache the module loads through. */
    public final ModelCache cache = ModelRegistry.cache;
}
