/*
 * Holds an immutable pair of a capture rate and an encode rate, with equality, hashing and text
 * form all derived from both fields.
 */
package unnamed;

public final class CaptureEncodeRates {
  public final int captureRate;
  public final int encodeRate;

  public CaptureEncodeRates(int captureRate, int encodeRate) {
    this.captureRate = captureRate;
    this.encodeRate = encodeRate;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof CaptureEncodeRates) {
      CaptureEncodeRates captureEncodeRates = (CaptureEncodeRates) obj;
      return this.captureRate == captureEncodeRates.captureRate &&
             this.encodeRate == captureEncodeRates.encodeRate;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the value itself, so the hash is captureRate * 31 + encodeRate; for
    // example (2, 3) hashes to 2 * 31 + 3 = 65.
    return Integer.hashCode(this.encodeRate) +
           (Integer.hashCode(this.captureRate) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("CaptureEncodeRates(captureRate=");
    sb.append(this.captureRate);
    sb.append(", encodeRate=");
    return StringBuilders.appendAndClose(sb, this.encodeRate, ')');
  }
}
