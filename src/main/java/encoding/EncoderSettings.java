package encoding;

import java.nio.charset.StandardCharsets;

import codec.Encoder;

/**
 * The raw encoder of codec.Encoder (kind 29, no decoder counterpart): the bytes read as UTF-8
 * text. That the encoder without a decoder twin is the raw one is a judgement.
 */
public final class EncoderSettings implements Encoder {
    public final int kind;

    public EncoderSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public String encode(byte[] input) {
        return input == null ? "" : new String(input, StandardCharsets.UTF_8);
    }
}
