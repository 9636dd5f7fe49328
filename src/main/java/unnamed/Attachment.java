/*
 * Marker interface with no methods, accepted by ChainableBuilder.withAttachment.
 */
package unnamed;

public interface Attachment {
}
