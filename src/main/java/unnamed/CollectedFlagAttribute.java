/*
 * Single shared instance whose key names the device-identifiers-collected flag attribute.
 */
package unnamed;

public final class CollectedFlagAttribute {
    public static final CollectedFlagAttribute INSTANCE = new CollectedFlagAttribute();
    public final String key = "deviceIdentifiersCollected";
}
