/*
 * Callback that receives a single int level through onTrim.
 */
package unnamed;

public interface TrimListener {
    void onTrim(int level);
}
