package datamatrix;

import java.nio.charset.StandardCharsets;

/**
 * The running state of the Data Matrix high-level encoder: the message (as ISO-8859-1 characters), the read
 * position, the codewords written so far, the mode the next step switches to and the symbol chosen so far.
 */
public final class EncoderState {
    public final String message;
    public final StringBuilder codewords;
    public SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    public SymbolInfo symbolInfo;
    public int pos;
    public int skipAtEnd;
    /** The encodation mode to switch to, or -1 to stay in the current one. */
    public int nextEncodation = -1;

    public EncoderState(String msg) {
        byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            char ch = (char) (bytes[i] & 0xFF);
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.message = sb.toString();
        this.codewords = new StringBuilder(msg.length());
    }

    public char getCurrentChar() {
        return message.charAt(pos);
    }

    public void writeCodewords(String cws) {
        codewords.append(cws);
    }

    public void writeCodeword(char cw) {
        codewords.append(cw);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public boolean hasMoreCharacters() {
        return pos < getTotalMessageCharCount();
    }

    public int getTotalMessageCharCount() {
        return message.length() - skipAtEnd;
    }

    public int getRemainingCharacters() {
        return getTotalMessageCharCount() - pos;
    }

    /** Chooses a (larger) symbol when len codewords no longer fit the current one. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(len, shape);
        }
    }
}
