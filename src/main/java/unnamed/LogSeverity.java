package unnamed;

/** In rising order, so that a level compares at or below the severities it lets through. */
public enum LogSeverity {
    DEBUG,
    INFO,
    WARN
}
