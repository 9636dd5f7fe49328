/*
 * Callback told of a failure through the exception that caused it.
 */
package unnamed;

public interface FailureListener {
    void onFailure(Exception e);
}
