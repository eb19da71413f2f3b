package text;

import android.widget.TextView;

/** Shows a text made of four parts, such as the "- h - min" of a day without data. */
public final class EmptyTextSetter {
    private EmptyTextSetter() {
    }

    public static void setConcatText(String first, String second, String third, String fourth, TextView view) {
        view.setText(first + second + third + fourth);
    }
}
