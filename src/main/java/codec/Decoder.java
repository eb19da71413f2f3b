/*
 * Declares how an encoded string is turned back into bytes, with CodecException on failure, and
 * holds constants shared by all implementers, each built with the argument 28.
 */
package codec;

import com.obvelio.fundo.DeviceManager;
import com.huawei.wisesecurity.kfs.exception.CodecException;

import common.CodecPair;
import helper.HelperFactory;

public interface Decoder {
    static final DeviceManager decoderFactory = new DeviceManager(28);
    static final HelperFactory decoderHelper = new HelperFactory(28);
    static final CodecPair decoderPair = new CodecPair(28, 0);

    byte[] decode(String encoded) throws CodecException;
}
