package unnamed;

/** The work left for when a screen flash has been applied: tells the flash's listener. */
public final class PendingAction {
    public final Runnable onApplied;

    public PendingAction(Runnable onApplied) {
        this.onApplied = onApplied;
    }

    public void run() {
        onApplied.run();
    }
}
