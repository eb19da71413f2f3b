/*
 * Presents a protobuf-lite message as an InputStream and serializes it lazily. The stream is in
 * one of three states: message set and not yet serialized, buffer holding its bytes while they are
 * read, or both null once exhausted, when reads return -1. Whichever read comes first decides
 * whether the bytes go straight into the caller's array or through the buffer.
 */
package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MessageInputStream extends InputStream {
    public ByteArrayInputStream buffer;
    public MessageLite message;
    public final Parser parser;

    public MessageInputStream(MessageLite messageLite, Parser parser) {
        this.message = messageLite;
        this.parser = parser;
    }

    @Override // java.io.InputStream
    public final int available() {
        MessageLite message = this.message;
        if (message != null) {
            return message.getSerializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override // java.io.InputStream
    public final int read() {
        // The first single-byte read serializes the whole message into the buffer and drops the
        // message, so later reads continue from the buffer.
        if (this.message != null) {
            this.buffer = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3;
        MessageLite message = this.message;
        if (message != null) {
            int serializedSize = message.getSerializedSize();
            // An empty message ends the stream at once: -1 is returned and both fields are
            // cleared.
            if (serializedSize == 0) {
                this.message = null;
                this.buffer = null;
                return -1;
            }
            // When the caller's space holds the whole message, it is written straight into bArr
            // with no extra array. checkNoSpaceLeft confirms that exactly serializedSize bytes
            // were written, and the stream is then exhausted.
            if (i2 >= serializedSize) {
                CodedOutputStream newInstance = CodedOutputStream.newInstance(bArr, i, serializedSize);
                this.message.writeTo(newInstance);
                newInstance.flush();
                newInstance.checkNoSpaceLeft();
                this.message = null;
                this.buffer = null;
                return serializedSize;
            }
            // With too little room, the full bytes are buffered and this read and later ones copy
            // from them; for example, a 10-byte message read 4 at a time returns 4, 4, 2, then -1.
            this.buffer = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            i3 = byteArrayInputStream.read(bArr, i, i2);
        } else {
            i3 = -1;
        }
        return i3;
    }
}
