package common;

import android.util.Base64;

import com.huawei.wisesecurity.kfs.exception.CodecException;

import codec.Decoder;
import codec.Encoder;

/**
 * The URL-safe Base64 codec shared by codec.Encoder (kind 29) and codec.Decoder (kind 28): no
 * padding, no line breaks. That this pair is the URL-safe variant is a judgement (plain Base64
 * is DeviceManager's, hex is HelperFactory's).
 */
public final class CodecPair implements Encoder, Decoder {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public final int kind;
    public final int extra;

    public CodecPair(int kind, int extra) {
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public String encode(byte[] input) {
        return Base64.encodeToString(input, FLAGS);
    }

    @Override
    public byte[] decode(String encoded) throws CodecException {
        try {
            return Base64.decode(encoded, FLAGS);
        } catch (Exception e) {
            throw new CodecException("Base64Url decode fail : " + e.getMessage(), e);
        }
    }
}
