/*
 * Declares how bytes are turned into a string and holds constants shared by all implementers, each
 * built with the argument 29; unlike decode, encode declares no checked exception.
 */
package codec;

import com.obvelio.fundo.DeviceManager;

import common.CodecPair;
import encoding.EncoderSettings;
import helper.HelperFactory;

public interface Encoder {
    static final DeviceManager encoderFactory = new DeviceManager(29);
    static final HelperFactory encoderHelper = new HelperFactory(29);
    static final CodecPair encoderPair = new CodecPair(29, 0);
    static final EncoderSettings encoderSettings = new EncoderSettings(29);

    String encode(byte[] input);
}
