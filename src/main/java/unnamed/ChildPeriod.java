package unnamed;

/** A period merged into a MergingPeriod; its track groups are known once it is prepared. */
public class ChildPeriod implements Loadable {
    public TrackGroupList trackGroups;

    public void assertPrepared() {
        StateChecks.checkState("Child period is not prepared", trackGroups != null);
    }
}
