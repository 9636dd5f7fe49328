/*
 * Declares no fields or methods and is usable only as a node type.
 */
package unnamed;

public class TreeNode {
}
