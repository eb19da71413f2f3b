package app.encoding.builtin;

import encoding.ObjectEncoder;
import encoding.RealmObjectContext;
import app.protobuf.ProtobufDataEncoder;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

/**
 * The encoders that the protobuf writer brings itself, picked by kind. Kind 1 writes a map entry
 * as a message: the key under KEY_DESCRIPTOR (tag 1), the value under VALUE_DESCRIPTOR (tag 2).
 */
public final class BuiltinEncoder implements ObjectEncoder {
    public final int kind;

    public BuiltinEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object ctx) throws IOException {
        if (kind == 1) {
            RealmObjectContext context = (RealmObjectContext) ctx;
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            context.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
            context.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
            return;
        }
        throw new EncodingException("No built-in encoder of kind " + kind + " for " + value.getClass().getName());
    }
}
