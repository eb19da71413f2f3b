package com.dradanor.orunningplus.function.ai;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

/**
 * Replaces the usual all-dots password display with MaskedCharSequence, so the first and last four
 * characters stay visible.
 */
public final class MaskedPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        v4_2.o(charSequence, "source");
        v4_2.o(view, "view");
        return new MaskedCharSequence(charSequence);
    }
}
