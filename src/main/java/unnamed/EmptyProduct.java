/*
 * A Product with no fields or methods of its own.
 */
package unnamed;

public class EmptyProduct implements Product {
}
