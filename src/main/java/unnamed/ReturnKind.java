/*
 * Two constants: UNKNOWN has ordinal 0 and WRITEABLE_ARRAY has ordinal 1.
 */
package unnamed;

public enum ReturnKind {
    UNKNOWN,
    WRITEABLE_ARRAY
}
