/*
 * Callback that receives one value through invoke and returns nothing.
 */
package unnamed;

public interface ValueHandler {
    void invoke(Object value);
}
