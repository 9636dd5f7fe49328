package unnamed;

/** What the vision module needs from its container. */
public class VisionDependency {
}
