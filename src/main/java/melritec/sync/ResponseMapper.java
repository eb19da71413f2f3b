package melritec.sync;

import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import dial.LcdShape;

import io.reactivex.rxjava3.functions.Function;

import packet.FilterTask;

/**
 * Reads the FC watch's screen reply (the reply to the dial info request, type 2 command 126) into
 * an LcdShape: byte 0 the screen size code, byte 1 the shape kind, bytes 2-3 the width and 4-5
 * the height (high byte first), byte 6 the corner radius. A shorter body is a format error. (The
 * layout is this class's reading: the callers show only the fields; the stand-in watch answers
 * in it.)
 */
public final class ResponseMapper implements Function<Object, LcdShape> {
    public static final ResponseMapper instance = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override
    public LcdShape apply(Object input) throws FcFormatException {
        FilterTask packet = (FilterTask) input;
        byte[] data = packet.data;
        if (data == null || data.length < 7) {
            throw new FcFormatException(packet);
        }
        int width = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
        int height = ((data[4] & 0xFF) << 8) | (data[5] & 0xFF);
        FcShape shape = new FcShape(data[1] & 0xFF, width, height, data[6] & 0xFF);
        return new LcdShape(data[0] & 0xFF, shape);
    }
}
