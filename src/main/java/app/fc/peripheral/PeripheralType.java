/*
 * Declares one peripheral kind, BLOOD_GLUCOSE_METER, whose typeCode is 1.
 */
package app.fc.peripheral;

public enum PeripheralType {
  BLOOD_GLUCOSE_METER;

  public final byte typeCode;

  PeripheralType() {
    this.typeCode = 1;
  }

}
