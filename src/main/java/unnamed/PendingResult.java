/*
 * A CompletableFuture of Object with nothing added; ImmediateFuture completes one at construction.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class PendingResult extends CompletableFuture<Object> {
}
