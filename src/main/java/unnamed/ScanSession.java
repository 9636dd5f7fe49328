package unnamed;

/** A document scan request and the callback that waits for it. */
public class ScanSession {
    public Object pendingRequest;
    public ResultCallback resultCallback;

    public ScanSession(Object pendingRequest, ResultCallback resultCallback) {
        this.pendingRequest = pendingRequest;
        this.resultCallback = resultCallback;
    }
}
