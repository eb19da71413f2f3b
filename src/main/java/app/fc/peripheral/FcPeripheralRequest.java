/*
 * A value object that pairs a request type code with a peripheral kind, which the constructor
 * fixes to BLOOD_GLUCOSE_METER. equals, hashCode and toString all use both fields.
 */
package app.fc.peripheral;

import util.ActivityStateChecker;

public final class FcPeripheralRequest {
  public final PeripheralType type;
  public final int requestType;

  public FcPeripheralRequest(int requestType) {
    this.requestType = requestType;
    this.type = PeripheralType.BLOOD_GLUCOSE_METER;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof FcPeripheralRequest)) {
      return false;
    } else {
      FcPeripheralRequest other = (FcPeripheralRequest) o;
      PeripheralType otherType = other.type;
      // Enum constants are compared by identity, and since type is fixed, two requests are equal
      // exactly when their requestType matches.
      return this.type != otherType ? false : this.requestType == other.requestType;
    }
  }

  /**
   *  hashcode = this.type.hashcode() * 31 + Integer.hashcode(requestType)
   */
  @Override
  public int hashCode() {
    // Example: requestType 5 gives 31 * h + 5, where h is the enum's identity hash code; h can
    // differ between processes, so hashes are not stable across runs.
    int i = this.type.hashCode();
    return Integer.hashCode(this.requestType) + i * 31;
  }

  /**
   * @return {@code FcPeripheralRequest(peripheral=$type, requestType=$requestType)}
   */
  @Override
  public String toString() {
    return ActivityStateChecker.appendAndBuild(
            new StringBuilder("FcPeripheralRequest(peripheral=").append(this.type).append(", requestType="),
            this.requestType,
            ')'
    );
  }

}
