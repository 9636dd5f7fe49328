package unnamed;

/** The text of a purchases log entry, built only when it is written. */
public class MessageLambda {
    public final LogCategory category;
    public final int kind;

    public MessageLambda(LogCategory category, int kind) {
        this.category = category;
        this.kind = kind;
    }

    public String invoke() {
        return kind == 21
            ? "The advertising id is all zeros, so it is not used."
            : "Google Play services lack the advertising id method, so no id is read.";
    }
}
