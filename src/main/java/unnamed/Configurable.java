/*
 * Empty class that ConfigurableResolver returns from a ResolveContext.
 */
package unnamed;

public class Configurable {
}
