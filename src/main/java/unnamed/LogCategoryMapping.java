package unnamed;

/**
 * The case of the logging switches for each LogCategory ordinal: 1, 5, 8 and 9 debug, 2, 6, 12
 * and 14 error, 3, 10, 11 and 13 warning, 4 and 7 info.
 */
public final class LogCategoryMapping {
    public static final int[] CASE_BY_ORDINAL = {3, 2, 6};
}
