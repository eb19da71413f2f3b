package com.dradanor.orunningplus.function.main.textRemind;

/**
 * Holds the text-reminder fragment for the list adapter's switch and delete rows, as
 * RemindFragmentHolder does for the reminder list.
 */
public final class TextRemindFragmentHolder {
    public final TextRemindFragment fragment;

    public TextRemindFragmentHolder(TextRemindFragment fragment) {
        this.fragment = fragment;
    }
}
