package unnamed;

/** Names the vision model; there is one, so all keys are equal. */
public record ModelKey() {
}
