/*
 * Wraps a character sequence so charAt hides its middle behind '*', for example "abcd12wxyz" reads
 * as "abcd**wxyz". A sequence of eight characters or fewer shows nothing masked.
 */
package com.dradanor.orunningplus.function.ai;

import kotlin.jvm.internal.Intrinsics;

public final class MaskedCharSequence implements CharSequence {
    public final CharSequence source;

    public MaskedCharSequence(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "mSource");
        this.source = charSequence;
    }

    // Everything except the first four and last four characters is shown as '*'
    @Override
    public final char charAt(int i) {
        return (4 > i || i >= length() - 4) ? this.source.charAt(i) : '*';
    }

    @Override
    public final int length() {
        return this.source.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        // Delegates straight to source, so a subsequence shows the characters unmasked.
        return this.source.subSequence(i, i2);
    }
}
