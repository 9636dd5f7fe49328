/*
 * Receives integer levels, and float events tagged with an integer kind.
 */
package unnamed;

public interface LevelListener {
    void onLevel(int level);

    void onFloatEvent(int kind, float value);
}
