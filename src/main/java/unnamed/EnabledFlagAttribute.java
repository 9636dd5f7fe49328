/*
 * Single shared instance whose key names the device-identifiers-enabled flag attribute.
 */
package unnamed;

public final class EnabledFlagAttribute {
    public static final EnabledFlagAttribute INSTANCE = new EnabledFlagAttribute();
    public final String key = "deviceIdentifiersEnabled";
}
