package unnamed;

import java.net.HttpURLConnection;

/** An HTTP connection not yet connected (kind 15). */
public final class ConnectionHandle {
    public final HttpURLConnection connection;

    public ConnectionHandle(int kind, HttpURLConnection connection) {
        this.connection = connection;
    }
}
