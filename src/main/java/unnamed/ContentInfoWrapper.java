/*
 * Holds one PlatformContentInfo, fixed at construction.
 */
package unnamed;

public class ContentInfoWrapper {
    public final PlatformContentInfo content;

    public ContentInfoWrapper(PlatformContentInfo content) {
        this.content = content;
    }
}
