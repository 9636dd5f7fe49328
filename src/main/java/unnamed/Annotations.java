/*
 * Delegates to Descriptors.annotate, so String.class with descriptor d gives "String(d)".
 */
package unnamed;

public final class Annotations {
    public static String attach(Class type, Object descriptor) {
        return Descriptors.annotate(type, descriptor);
    }
}
