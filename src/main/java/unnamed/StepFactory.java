/*
 * Turns a LinkedStep into a Step that can be resumed with a value.
 */
package unnamed;

public interface StepFactory {
    Step wrap(LinkedStep step);
}
