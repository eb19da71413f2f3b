/*
 * Keeps the old and new text of an HTextView animation, with one paint for each, and measures the
 * width of every character in both. measureCharWidths copies the view's current text size, color
 * and typeface into both paints, then measures each UTF-16 char on its own. textView, both paints
 * and both texts must be set before it is called.
 */
package app.htext.anim;

import android.text.TextPaint;

import com.hanks.htextview.base.HTextView;

import java.util.ArrayList;

public abstract class CharWidthCalculator {
    public CharSequence oldText;
    public CharSequence newText;
    public TextPaint oldPaint;
    public TextPaint newPaint;
    public float textSize;
    public HTextView textView;
    public final ArrayList oldCharWidths = new ArrayList();
    public final ArrayList newCharWidths = new ArrayList();
    public float progress = 0.0F;
    public float offset;

    public final void measureCharWidths() {
        this.textSize = this.textView.getTextSize();
        TextPaint paint = this.oldPaint;
        paint.setTextSize(this.textSize);
        paint.setColor(this.textView.getCurrentTextColor());
        paint.setTypeface(this.textView.getTypeface());
        // Clearing first makes repeated calls replace the widths instead of appending, so each
        // list ends with one Float per char of its text.
        this.oldCharWidths.clear();
        int length = this.oldText.length();

        for(int index = 0; index < length; ++index) {
            this.oldCharWidths.add(this.oldPaint.measureText(String.valueOf(this.oldText.charAt(index))));
        }

        paint = this.newPaint;
        paint.setTextSize(this.textSize);
        paint.setColor(this.textView.getCurrentTextColor());
        paint.setTypeface(this.textView.getTypeface());
        this.newCharWidths.clear();
        length = this.newText.length();

        for(int index = 0; index < length; ++index) {
            this.newCharWidths.add(this.newPaint.measureText(String.valueOf(this.newText.charAt(index))));
        }

    }
}
