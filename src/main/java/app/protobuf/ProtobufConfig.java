/*
 * Runtime value of the Protobuf annotation, pairing a field tag with an IntEncoding;
 * ProtobufDataEncoder reads it from a FieldDescriptor's properties to build each field key and
 * choose the integer layout.
 */
package app.protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufConfig implements Protobuf {

  public final int tag;
  public final IntEncoding encoding;

  public ProtobufConfig(int tag, IntEncoding encoding) {
    this.tag = tag;
    this.encoding = encoding;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return Protobuf.class;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Protobuf)) {
      return false;
    }
    ProtobufConfig otherConfig = (ProtobufConfig) other;
    return tag == otherConfig.tag && encoding.equals(otherConfig.encoding);
  }

  @Override
  public int hashCode() {
    // Mixes both fields with fixed constants, so configs that equals accepts share a hash code.
    return (0xde0d66 ^ tag) + (encoding.hashCode() ^ 0x79ad669e);
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag="
        + tag
        + "intEncoding="
        + encoding
        + ")";
  }
}
