package unnamed;

/** A fragment's request for an activity result, by the fragment's who. */
public class LaunchedFragment {
    public final String who;
    public final int requestCode;

    public LaunchedFragment(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
