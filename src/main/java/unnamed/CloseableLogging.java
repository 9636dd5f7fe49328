/*
 * Shared java.util.logging Logger named after the Closeables class.
 */
package unnamed;

import java.util.logging.Logger;

public final class CloseableLogging {
    public static final Logger logger = Logger.getLogger(Closeables.class.getName());
}
