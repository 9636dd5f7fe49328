package unnamed;

public final class LogConfig {
    /** Entries below this severity are dropped; errors are always written. */
    public static LogSeverity level = LogSeverity.DEBUG;

    public static LogSeverity currentLevel() {
        return level;
    }
}
