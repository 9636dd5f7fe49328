package unnamed;

import java.util.ArrayDeque;

/** The context of a type check, with the queue and visited set that supertype walks share. */
public final class TypeCheckState {
    public final TypeSystemContext context;
    public final boolean strict;
    public ArrayDeque queue;
    public VisitedSet visited;

    public TypeCheckState(TypeSystemContext context, boolean strict) {
        this.context = context;
        this.strict = strict;
    }

    public void initialize() {
        if (queue == null) {
            queue = new ArrayDeque();
            visited = new VisitedSet();
        }
    }

    public void clear() {
        queue.clear();
        visited.clear();
    }
}
