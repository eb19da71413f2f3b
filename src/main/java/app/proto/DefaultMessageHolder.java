/*
 * Pairs a protobuf-lite message's default instance with the parser it reports, checking that the
 * instance is non-null before either field is stored.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import checks.NullChecks;

import marshal.MessageSource;

public final class DefaultMessageHolder implements MessageSource {
    public final MessageLite defaultInstance;
    public final Parser parser;

    static {
        new ThreadLocal<>();
    }

    public DefaultMessageHolder(GeneratedMessageLite generatedMessageLite) {
        NullChecks.requireNonNull(generatedMessageLite, "defaultInstance cannot be null");
        this.defaultInstance = generatedMessageLite;
        this.parser = generatedMessageLite.getParserForType();
    }
}
