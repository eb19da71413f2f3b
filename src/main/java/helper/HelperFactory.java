package helper;

import com.huawei.wisesecurity.kfs.exception.CodecException;

import codec.Decoder;
import codec.Encoder;

/**
 * The hex codec shared by codec.Encoder (kind 29) and codec.Decoder (kind 28): lower-case hex
 * digits, two per byte. Which of the interfaces' shared codecs is the hex one is a judgement
 * (Base64 is DeviceManager's).
 */
public final class HelperFactory implements Encoder, Decoder {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public final int kind;

    public HelperFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public String encode(byte[] input) {
        if (input == null) {
            return "";
        }
        char[] out = new char[input.length * 2];
        for (int i = 0; i < input.length; i++) {
            out[i * 2] = DIGITS[(input[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[input[i] & 0x0F];
        }
        return new String(out);
    }

    @Override
    public byte[] decode(String encoded) throws CodecException {
        if (encoded == null || encoded.length() % 2 != 0) {
            throw new CodecException("Hex decode fail : odd length");
        }
        byte[] out = new byte[encoded.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(encoded.charAt(i * 2), 16);
            int lo = Character.digit(encoded.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new CodecException("Hex decode fail : not a hex digit at " + (i * 2));
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
