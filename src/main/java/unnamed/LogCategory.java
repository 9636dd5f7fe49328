package unnamed;

/** What a purchases log entry is about; LogCategoryMapping gives the level it is written at. */
public enum LogCategory {
    WARNING,
    GOOGLE_ERROR,
    AMAZON_ERROR
}
