/*
 * A Declaration that can report its qualified name as a string.
 */
package unnamed;

public interface QualifiedDeclaration extends Declaration {
    String qualifiedName();
}
