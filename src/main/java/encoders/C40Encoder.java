package encoders;

import datamatrix.EncoderState;
import datamatrix.EncodingStep;
import helpers.EncodingRules;

/**
 * The ASCII encodation of the Data Matrix encoder (slot 0 of DeviceManager.encodeMatrix's steps): digit pairs
 * in one codeword, other characters as value + 1 (upper shift for 128-255), and the latch to the mode that the
 * look-ahead finds better. kind is the number the app's steps are built with; it does not change the encodation.
 */
public class C40Encoder implements EncodingStep {
    public final int kind;

    public C40Encoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encodeStep(EncoderState context) {
        String msg = context.message;
        if (EncodingRules.consecutiveDigitCount(msg, context.pos) >= 2) {
            char d1 = msg.charAt(context.pos);
            char d2 = msg.charAt(context.pos + 1);
            context.writeCodeword((char) ((d1 - 48) * 10 + (d2 - 48) + 130));
            context.pos += 2;
            return;
        }
        char c = context.getCurrentChar();
        int newMode = EncodingRules.lookAhead(context.pos, EncodingRules.ASCII, msg);
        if (newMode != EncodingRules.ASCII) {
            switch (newMode) {
                case EncodingRules.BASE256:
                    context.writeCodeword(EncodingRules.LATCH_TO_BASE256);
                    break;
                case EncodingRules.C40:
                    context.writeCodeword(EncodingRules.LATCH_TO_C40);
                    break;
                case EncodingRules.X12:
                    context.writeCodeword(EncodingRules.LATCH_TO_ANSIX12);
                    break;
                case EncodingRules.TEXT:
                    context.writeCodeword(EncodingRules.LATCH_TO_TEXT);
                    break;
                case EncodingRules.EDIFACT:
                    context.writeCodeword(EncodingRules.LATCH_TO_EDIFACT);
                    break;
                default:
                    throw new IllegalStateException("Illegal mode: " + newMode);
            }
            context.nextEncodation = newMode;
        } else if (EncodingRules.isExtendedASCII(c)) {
            context.writeCodeword(EncodingRules.UPPER_SHIFT);
            context.writeCodeword((char) (c - 128 + 1));
            context.pos++;
        } else {
            context.writeCodeword((char) (c + 1));
            context.pos++;
        }
    }
}
