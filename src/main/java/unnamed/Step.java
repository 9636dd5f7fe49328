/*
 * A callback that continues its work once handed a resume value.
 */
package unnamed;

public interface Step {
    void resume(Object value);
}
