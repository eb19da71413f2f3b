package com.huawei.agconnect.apms;

/**
 * Stand-in for the Huawei AGConnect APMS SDK's minified string helper (the SDK is not served):
 * abc(builder, text) appends the text to the builder and returns the whole built string.
 */
public final class abc {
    private abc() {
    }

    public static String abc(StringBuilder builder, String text) {
        return builder.append(text).toString();
    }
}
