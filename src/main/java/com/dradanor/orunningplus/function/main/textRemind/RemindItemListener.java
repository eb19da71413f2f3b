package com.dradanor.orunningplus.function.main.textRemind;

/**
 * Holds the text-reminder fragment for the list adapter's switch and delete rows, as
 * RemindFragmentHolder does for the reminder list.
 */
public final class RemindItemListener {
    public final TextRemindFragment fragment;

    public RemindItemListener(TextRemindFragment fragment) {
        this.fragment = fragment;
    }
}
