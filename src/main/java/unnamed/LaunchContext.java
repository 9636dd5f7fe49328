package unnamed;

/** Where a camera intent is launched from. */
public class LaunchContext {
}
