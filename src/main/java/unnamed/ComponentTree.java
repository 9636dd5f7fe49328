package unnamed;

import java.util.List;
import java.util.Map;

/** The nodes of a component tree, by the key they sit at. */
public class ComponentTree {
    public final Map<ResolveKey, List<TreeNode>> nodes;

    public ComponentTree(Map<ResolveKey, List<TreeNode>> nodes) {
        this.nodes = nodes;
    }

    public void collectAt(ResolveKey key, List destination) {
        List<TreeNode> found = nodes.get(key);
        if (found != null) {
            destination.addAll(found);
        }
    }
}
