/*
 * Closes a possibly null resource without losing an earlier failure: when a cause is given, a
 * close error is attached to it as suppressed, and otherwise the close error propagates unchecked.
 */
package unnamed;

import java.io.Closeable;

public abstract class Closeables {
  public static final void closeSuppressed(Closeable closeable, Throwable cause) {
    try {
      if (closeable != null) {
        // With no prior cause, a close failure is not swallowed but reaches the outer catch and is
        // rethrown unchanged.
        if (cause == null) {
          closeable.close();
        } else {
          try {
            closeable.close();
          } catch (Throwable closeError) {
            ExceptionUtils.addSuppressed(cause, closeError);
          }
        }
      }
    } catch (Throwable error) {
      // A checked exception such as IOException is rethrown as is, without wrapping.
      throw sneakyThrow(error);
    }
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
