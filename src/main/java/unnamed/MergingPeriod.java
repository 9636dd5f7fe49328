package unnamed;

/** Periods played as one: prepared when each child is, with the children's track groups in order. */
public class MergingPeriod implements Loadable {
    public final Callback callback;
    public final ChildPeriod[] children;
    public int pendingChildCount;
    public TrackGroupList trackGroups;

    public MergingPeriod(Callback callback, ChildPeriod... children) {
        this.callback = callback;
        this.children = children;
        this.pendingChildCount = children.length;
    }

    public interface Callback extends LoaderCallback {
        void onPrepared(MergingPeriod period);
    }
}
