package unnamed;

public final class LogFormat {
    /** The prefix followed by the severity's name, as the log tag. */
    public static String withSeverity(LogSeverity severity, StringBuilder prefix) {
        return prefix.append(severity.name()).toString();
    }
}
