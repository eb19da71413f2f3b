package x12;

import datamatrix.EncoderState;
import datamatrix.EncodingStep;
import helpers.EncodingRules;

/**
 * The C40 encodation of the Data Matrix encoder (slot 1 of DeviceManager.encodeMatrix's steps): three
 * characters of the C40 set packed into two codewords; the Text and X12 modes (datamatrix.TextModeEncoder)
 * share its packing. kind is the number the app's steps are built with; it does not change the encodation.
 */
public class X12Encoder implements EncodingStep {
    public final int kind;

    public X12Encoder(int kind) {
        this.kind = kind;
    }

    /** The mode number of this encodation in EncodingRules. */
    protected int getEncodingMode() {
        return EncodingRules.C40;
    }

    @Override
    public void encodeStep(EncoderState context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos++;
            int lastCharSize = encodeChar(c, buffer);
            int unwritten = (buffer.length() / 3) * 2;
            int curCodewordCount = context.getCodewordCount() + unwritten;
            context.updateSymbolInfo(curCodewordCount);
            int available = context.symbolInfo.dataCapacity - curCodewordCount;
            if (!context.hasMoreCharacters()) {
                StringBuilder removed = new StringBuilder();
                if ((buffer.length() % 3) == 2 && available != 2) {
                    lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize);
                }
                while ((buffer.length() % 3) == 1 && (lastCharSize > 3 || available != 1)) {
                    lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize);
                }
                break;
            }
            if ((buffer.length() % 3) == 0) {
                int newMode = EncodingRules.lookAhead(context.pos, getEncodingMode(), context.message);
                if (newMode != getEncodingMode()) {
                    // back to ASCII, which latches to the new mode
                    context.nextEncodation = EncodingRules.ASCII;
                    break;
                }
            }
        }
        handleEOD(context, buffer);
    }

    private int backtrackOneCharacter(EncoderState context, StringBuilder buffer, StringBuilder removed, int lastCharSize) {
        int count = buffer.length();
        buffer.delete(count - lastCharSize, count);
        context.pos--;
        char c = context.getCurrentChar();
        int size = encodeChar(c, removed);
        context.symbolInfo = null;
        return size;
    }

    protected static void writeNextTriplet(EncoderState context, StringBuilder buffer) {
        int v = (1600 * buffer.charAt(0)) + (40 * buffer.charAt(1)) + buffer.charAt(2) + 1;
        context.writeCodeword((char) (v / 256));
        context.writeCodeword((char) (v % 256));
        buffer.delete(0, 3);
    }

    /** Writes what is left in buffer at the end of the mode, with the unlatch where the symbol needs it. */
    protected void handleEOD(EncoderState context, StringBuilder buffer) {
        int unwritten = (buffer.length() / 3) * 2;
        int rest = buffer.length() % 3;
        int curCodewordCount = context.getCodewordCount() + unwritten;
        context.updateSymbolInfo(curCodewordCount);
        int available = context.symbolInfo.dataCapacity - curCodewordCount;
        if (rest == 2) {
            buffer.append('\0'); // Shift 1
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword(EncodingRules.UNLATCH);
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword(EncodingRules.UNLATCH);
            }
            // the last character goes in ASCII
            context.pos--;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (available > 0 || context.hasMoreCharacters()) {
                context.writeCodeword(EncodingRules.UNLATCH);
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.nextEncodation = EncodingRules.ASCII;
    }

    /** Appends the C40 values of c; returns how many it appended. */
    protected int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\3');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 65 + 14));
            return 1;
        }
        return encodeShifted(c, sb);
    }

    /** Shift 1/2/3 sets and the upper shift, shared by C40 and Text. */
    protected int encodeShifted(char c, StringBuilder sb) {
        if (c < ' ') {
            sb.append('\0');
            sb.append(c);
            return 2;
        }
        if (c <= '/') {
            sb.append('\1');
            sb.append((char) (c - 33));
            return 2;
        }
        if (c <= '@') {
            sb.append('\1');
            sb.append((char) (c - 58 + 15));
            return 2;
        }
        if (c <= '_') {
            sb.append('\1');
            sb.append((char) (c - 91 + 22));
            return 2;
        }
        if (c <= 127) {
            sb.append('\2');
            sb.append((char) (c - 96));
            return 2;
        }
        sb.append("\1\u001e"); // Shift 2, upper shift
        return 2 + encodeChar((char) (c - 128), sb);
    }
}
