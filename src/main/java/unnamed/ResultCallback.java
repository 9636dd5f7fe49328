package unnamed;

/** Receives the failure of a pending request; fail hands it to handleError. */
public interface ResultCallback {
    void handleError(Throwable error);

    default void fail(Exception error) {
        handleError(error);
    }
}
