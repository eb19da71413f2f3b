/*
 * Serves two separate jobs over one set of fields. The ObjectIdentifier constructor derives size
 * parameters from a tree digest and looks up their registry entry. The other constructors set up a
 * distinguished-name reader where s is the character array, n its length, off the cursor and sb
 * the text quoted in errors. parseAttributeType reads a type and leaves off on its value, and
 * getChar decodes one backslash escape through getHex.
 */
package app.crypto.merkle;

import digest.ClockFacePresenter;
import digest.HeaderValue;

import hash.HashFunction;

import oid.ObjectIdentifier;

import java.util.Map;

import javax.security.auth.x500.X500Principal;

public final class MerkleParams {
    public int e;
    public int h;
    public int mp;
    public final int n;
    public int off;
    public Object s;
    public final Object sb;

    /**
     * off starts at 0, while offIn is stored in e, eIn in h and hIn in mp.
     */
    public MerkleParams(int size, int offIn, int[] numbers, String[] labels, int eIn, int hIn) {
        this.n = size;
        this.off = 0;
        this.e = offIn;
        this.sb = numbers;
        this.s = labels;
        this.h = eIn;
        this.mp = hIn;
    }

    /**
     * n is the length of the RFC 2253 form of the name, which sb keeps for error messages.
     */
    public MerkleParams(X500Principal x500Principal) {
        this.sb = x500Principal.getName("RFC2253");
        this.n = ((String) this.sb).length();
    }

    public MerkleParams(ObjectIdentifier objectIdentifier) {
        if (objectIdentifier == null) {
            throw new NullPointerException("treeDigest == null");
        }
        this.s = objectIdentifier;
        HashFunction digest = ClockFacePresenter.getDigest(objectIdentifier);
        String name = digest.getAlgorithmName();
        // SHAKE variants use fixed output sizes
        int size = 32;
        if (!name.equals("SHAKE128")) {
            size = name.equals("SHAKE256") ? 64 : digest.getDigestSize();
        }
        this.n = size;
        // off starts at 16 and keeps that value here; w is a scratch copy that the log loop
        // consumes.
        int w = 16;
        this.off = 16;
        double bits = this.n * 8;
        int logOff = 0;
        int logW = 0;
        // integer log2 of the initial value of off
        while (true) {
            w >>= 1;
            if (w == 0) {
                break;
            }
            logW++;
        }
        // h is the number of base-off digits needed for the digest, ceil(8n / log2 off); for n =
        // 32 that is ceil(256 / 4) = 64.
        this.h = (int) Math.ceil(bits / logW);
        // checksum is the largest sum of h digits each at most off - 1; for n = 32 it is 15 * 64 =
        // 960, whose floor log2 is 9.
        int checksum = (this.off - 1) * this.h;
        int logChecksum = 0;
        while (true) {
            checksum >>= 1;
            if (checksum == 0) {
                break;
            }
            logChecksum++;
        }
        int remaining = this.off;
        while (true) {
            remaining >>= 1;
            if (remaining == 0) {
                break;
            }
            logOff++;
        }
        // mp is the digit count the checksum needs, floor(9 / 4) + 1 = 3 for n = 32, so e = 64 + 3
        // = 67.
        this.mp = ((int) Math.floor(logChecksum / logOff)) + 1;
        this.e = this.h + this.mp;
        String algorithmName = digest.getAlgorithmName();
        int digestSize = this.n;
        int offValue = this.off;
        int total = this.e;
        if (algorithmName == null) {
            Map map = HeaderValue.registry;
            throw new NullPointerException("algorithmName == null");
        }
        // The key combines digest size, off and e with the algorithm name; a combination without
        // an entry fails with IllegalArgumentException.
        this.sb = (HeaderValue) HeaderValue.registry.get(HeaderValue.createKey(digestSize, offValue, total, algorithmName));
        if (this.sb == null) {
            throw new IllegalArgumentException("cannot find OID for digest algorithm: " + digest.getAlgorithmName());
        }
    }

    /**
     * Reads the characters at position and position + 1 as one hex byte, high digit first, in
     * either case. Letters map to 10 through 15 because 'a' - 'W' and 'A' - '7' both equal 10. For
     * "3F" it returns (3 << 4) + 15 = 63.
     */
    public final int getHex(int position) {
        int next = position + 1;
        if (next >= this.n) {
            throw new IllegalStateException("Malformed DN: " + ((String) this.sb));
        }
        int high;
        char highChar = ((char[]) this.s)[position];
        if (highChar >= '0' && highChar <= '9') {
            high = highChar - '0';
        } else if (highChar >= 'a' && highChar <= 'f') {
            high = highChar - 'W';
        } else if (highChar < 'A' || highChar > 'F') {
            throw new IllegalStateException("Malformed DN: " + ((String) this.sb));
        } else {
            high = highChar - '7';
        }
        int low;
        char lowChar = ((char[]) this.s)[next];
        if (lowChar >= '0' && lowChar <= '9') {
            low = lowChar - '0';
        } else if (lowChar >= 'a' && lowChar <= 'f') {
            low = lowChar - 'W';
        } else if (lowChar < 'A' || lowChar > 'F') {
            throw new IllegalStateException("Malformed DN: " + ((String) this.sb));
        } else {
            low = lowChar - '7';
        }
        return low + (high << 4);
    }

    /**
     * Expects off on a backslash and leaves off on the last character the escape used. A listed
     * special character is returned as is; otherwise the escape is a hex byte, and bytes 192 to
     * 247 start a UTF-8 sequence whose continuation bytes must each be another backslash and hex
     * pair. A malformed sequence yields '?'.
     */
    public final char getChar() {
        this.off++;
        if (this.off == this.n) {
            throw new IllegalStateException("Unexpected end of DN: " + ((String) this.sb));
        }
        char c = ((char[]) this.s)[this.off];
        int value;
        switch (c) {
            case ' ':
            case '\"':
            case '#':
            case '%':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
            case '\\':
            case '_':
                return c;
            default:
                int count;
                value = getHex(this.off);
                this.off++;
                if (value < 128) {
                    return (char) value;
                }
                if (value < 192 || value > 247) {
                    return '?';
                }
                // Leads up to 223 expect one continuation byte, up to 239 two, up to 247 three;
                // the mask keeps the lead byte's payload bits.
                if (value <= 223) {
                    count = 1;
                    value &= 31;
                } else if (value <= 239) {
                    count = 2;
                    value &= 15;
                } else {
                    count = 3;
                    value &= 7;
                }
                for (int i = 0; i < count; i++) {
                    this.off++;
                    if (this.off == this.n || ((char[]) this.s)[this.off] != '\\') {
                        return '?';
                    }
                    this.off++;
                    int hex = getHex(this.off);
                    this.off++;
                    if ((hex & 192) != 128) {
                        return '?';
                    }
                    // Each continuation adds six bits: for \C3\A9, lead 195 leaves 3 and 169 adds
                    // 41, giving (3 << 6) + 41 = 233.
                    value = (value << 6) + (hex & 63);
                }
                return (char) value;
        }
    }

    /**
     * Skips leading spaces and returns null at the end. Otherwise e and h mark the type's start
     * and end, spaces may precede a required '=', and off ends past the '=' and any following
     * spaces, on the value's first character.
     */
    public final String parseAttributeType() {
        while (this.off < this.n && ((char[]) this.s)[this.off] == ' ') {
            this.off++;
        }
        if (this.off == this.n) {
            return null;
        }
        this.e = this.off;
        this.off++;
        while (this.off < this.n && ((char[]) this.s)[this.off] != '=' && ((char[]) this.s)[this.off] != ' ') {
            this.off++;
        }
        if (this.off >= this.n) {
            throw new IllegalStateException("Unexpected end of DN: " + ((String) this.sb));
        }
        this.h = this.off;
        if (((char[]) this.s)[this.off] == ' ') {
            while (this.off < this.n && ((char[]) this.s)[this.off] != '=' && ((char[]) this.s)[this.off] == ' ') {
                this.off++;
            }
            if (this.off == this.n || ((char[]) this.s)[this.off] != '=') {
                throw new IllegalStateException("Unexpected end of DN: " + ((String) this.sb));
            }
        }
        this.off++;
        while (this.off < this.n && ((char[]) this.s)[this.off] == ' ') {
            this.off++;
        }
        // drop an "OID." prefix from the attribute type
        if (this.h - this.e > 4 && ((char[]) this.s)[this.e + 3] == '.' && ((((char[]) this.s)[this.e] == 'O' || ((char[]) this.s)[this.e] == 'o') && (((((char[]) this.s)[this.e + 1] == 'I' || ((char[]) this.s)[this.e + 1] == 'i') && (((char[]) this.s)[this.e + 2] == 'D' || ((char[]) this.s)[this.e + 2] == 'd'))))) {
            // For "OID.1.2" the result is "1.2"; the prefix matches in any case and only when more
            // follows it.
            this.e += 4;
        }
        return new String((char[]) this.s, this.e, this.h - this.e);
    }
}
