package datamatrix;

import helpers.EncodingRules;
import x12.X12Encoder;

/**
 * The Text (kind 0) and ANSI X12 (kind 1) encodations of the Data Matrix encoder, slots 2 and 3 of
 * DeviceManager.encodeMatrix's steps. Both pack three values into two codewords as C40 does.
 */
public class TextModeEncoder extends X12Encoder {
    public TextModeEncoder(int kind) {
        super(kind);
    }

    @Override
    protected int getEncodingMode() {
        return kind == 1 ? EncodingRules.X12 : EncodingRules.TEXT;
    }

    @Override
    public void encodeStep(EncoderState context) {
        if (kind != 1) {
            super.encodeStep(context);
            return;
        }
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos++;
            encodeChar(c, buffer);
            if ((buffer.length() % 3) == 0) {
                writeNextTriplet(context, buffer);
                int newMode = EncodingRules.lookAhead(context.pos, EncodingRules.X12, context.message);
                if (newMode != EncodingRules.X12) {
                    context.nextEncodation = EncodingRules.ASCII;
                    break;
                }
            }
        }
        handleEOD(context, buffer);
    }

    @Override
    protected void handleEOD(EncoderState context, StringBuilder buffer) {
        if (kind != 1) {
            super.handleEOD(context, buffer);
            return;
        }
        context.updateSymbolInfo(context.getCodewordCount());
        int available = context.symbolInfo.dataCapacity - context.getCodewordCount();
        context.pos -= buffer.length();
        if (context.getRemainingCharacters() > 1 || available > 1 || context.getRemainingCharacters() != available) {
            context.writeCodeword(EncodingRules.UNLATCH);
        }
        if (context.nextEncodation < 0) {
            context.nextEncodation = EncodingRules.ASCII;
        }
    }

    @Override
    protected int encodeChar(char c, StringBuilder sb) {
        if (kind == 1) {
            switch (c) {
                case '\r':
                    sb.append('\0');
                    break;
                case '*':
                    sb.append('\1');
                    break;
                case '>':
                    sb.append('\2');
                    break;
                case ' ':
                    sb.append('\3');
                    break;
                default:
                    if (c >= '0' && c <= '9') {
                        sb.append((char) (c - 48 + 4));
                    } else if (c >= 'A' && c <= 'Z') {
                        sb.append((char) (c - 65 + 14));
                    } else {
                        EncodingRules.illegalCharacter(c);
                    }
                    break;
            }
            return 1;
        }
        if (c == ' ') {
            sb.append('\3');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'a' && c <= 'z') {
            sb.append((char) (c - 97 + 14));
            return 1;
        }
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
        if (c >= '[' && c <= '_') {
            sb.append('\1');
            sb.append((char) (c - 91 + 22));
            return 2;
        }
        if (c == '`') {
            sb.append('\2');
            sb.append((char) 0);
            return 2;
        }
        if (c <= 'Z') {
            sb.append('\2');
            sb.append((char) (c - 65 + 1));
            return 2;
        }
        if (c <= 127) {
            sb.append('\2');
            sb.append((char) (c - 123 + 27));
            return 2;
        }
        sb.append("\1\u001e"); // Shift 2, upper shift
        return 2 + encodeChar((char) (c - 128), sb);
    }
}
