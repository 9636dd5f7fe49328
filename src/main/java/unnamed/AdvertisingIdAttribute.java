/*
 * Single shared instance whose key field holds the attribute name for the advertising id.
 */
package unnamed;

public final class AdvertisingIdAttribute {
    public static final AdvertisingIdAttribute INSTANCE = new AdvertisingIdAttribute();
    public final String key = "advertisingId";
}
