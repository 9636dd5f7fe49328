package unnamed;

/** Spacing slots in the order of a padding array: ALL is the last fallback of every edge. */
public enum SpacingEdge {
    ALL, LEFT, RIGHT, TOP, BOTTOM, START, END, HORIZONTAL, VERTICAL, BLOCK_START, BLOCK_END, BLOCK
}
