package unnamed;

/** Where a declaration is written. */
public record SourceInfo(String location) {
}
