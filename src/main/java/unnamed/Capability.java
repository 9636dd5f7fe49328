/*
 * Exposes the ExecutionScope that is current for the implementer.
 */
package unnamed;

public interface Capability {
    ExecutionScope currentScope();
}
