package encoding;

import java.io.IOException;

/**
 * Where an ObjectEncoder writes the fields of the object it encodes (firebase-encoders'
 * ObjectEncoderContext). Each add returns the context, so calls chain.
 */
public interface RealmObjectContext {
    RealmObjectContext add(FieldDescriptor field, Object value) throws IOException;

    RealmObjectContext add(FieldDescriptor field, double value) throws IOException;

    RealmObjectContext add(FieldDescriptor field, int value) throws IOException;

    RealmObjectContext add(FieldDescriptor field, long value) throws IOException;

    RealmObjectContext add(FieldDescriptor field, boolean value) throws IOException;
}
