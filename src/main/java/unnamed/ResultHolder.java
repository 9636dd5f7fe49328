/*
 * Holds the ErrorSink it is created with.
 */
package unnamed;

public class ResultHolder {
    public final ErrorSink sink;

    public ResultHolder(ErrorSink sink) {
        this.sink = sink;
    }
}
