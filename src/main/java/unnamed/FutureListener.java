/*
 * Receives a value through consume and an activity result through deliverActivityResult.
 */
package unnamed;

public interface FutureListener {
    void consume(Object value);

    void deliverActivityResult(Object result);
}
