package unnamed;

/** A tree node that can answer a configuration. */
public class ResolverNode extends TreeNode {
    public final ConfigurableResolver resolver;

    public ResolverNode(ConfigurableResolver resolver) {
        this.resolver = resolver;
    }
}
