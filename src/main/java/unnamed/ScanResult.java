/*
 * A Serializable class with no fields.
 */
package unnamed;

import java.io.Serializable;

public class ScanResult implements Serializable {
}
