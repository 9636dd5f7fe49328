package unnamed;

import android.content.Context;

/** A service bound to a context, with its own task factory and registry. */
public class ContextBoundService {
    public final Context context;
    public final TaskFactory factory;
    public final TaskRegistry registry;
    public final int kind;

    public ContextBoundService(Context context, TaskFactory factory, TaskRegistry registry, int kind) {
        this.context = context;
        this.factory = factory;
        this.registry = registry;
        this.kind = kind;
    }
}
