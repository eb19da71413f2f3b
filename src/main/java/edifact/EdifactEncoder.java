package edifact;

import datamatrix.EncoderState;
import datamatrix.EncodingStep;
import helpers.EncodingRules;

/**
 * The Base 256 encodation of the Data Matrix encoder (slot 5 of DeviceManager.encodeMatrix's steps; the EDIFACT
 * step itself is DeviceManager.encodeStep): a length field, then the bytes, each randomized by the 255-state
 * algorithm. kind and variant are the numbers the app's steps are built with; they do not change the encodation.
 */
public class EdifactEncoder implements EncodingStep {
    public final int kind;
    public final int variant;

    public EdifactEncoder(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public void encodeStep(EncoderState context) {
        StringBuilder buffer = new StringBuilder();
        buffer.append('\0'); // length field, set below
        while (context.hasMoreCharacters()) {
            buffer.append(context.getCurrentChar());
            context.pos++;
            int newMode = EncodingRules.lookAhead(context.pos, EncodingRules.BASE256, context.message);
            if (newMode != EncodingRules.BASE256) {
                context.nextEncodation = EncodingRules.ASCII;
                break;
            }
        }
        int dataCount = buffer.length() - 1;
        int currentSize = context.getCodewordCount() + dataCount + 1;
        context.updateSymbolInfo(currentSize);
        boolean mustPad = (context.symbolInfo.dataCapacity - currentSize) > 0;
        if (context.hasMoreCharacters() || mustPad) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char) dataCount);
            } else if (dataCount <= 1555) {
                buffer.setCharAt(0, (char) ((dataCount / 250) + 249));
                buffer.insert(1, (char) (dataCount % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + dataCount);
            }
        }
        for (int i = 0, n = buffer.length(); i < n; i++) {
            context.writeCodeword(randomize255State(buffer.charAt(i), context.getCodewordCount() + 1));
        }
    }

    private static char randomize255State(char ch, int codewordPosition) {
        int pseudoRandom = ((149 * codewordPosition) % 255) + 1;
        int temp = ch + pseudoRandom;
        return (char) (temp <= 255 ? temp : temp - 256);
    }
}
