/*
 * Resolves a Configurable from the given ResolveContext.
 */
package unnamed;

public interface ConfigurableResolver {
    Configurable resolve(ResolveContext context);
}
