/*
 * Replaces the usual password dots with MaskedCharSequence, so a field shows the first and last
 * four characters of its text with stars in between.
 */
package com.dradanor.orunningplus.function.ai;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MaskedPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        Intrinsics.checkNotNullParameter(view, "view");
        return new MaskedCharSequence(charSequence);
    }
}
