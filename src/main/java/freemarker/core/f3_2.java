package freemarker.core;

/**
 * The parse position that CommonUtils.createParseException reports a template error at (FreeMarker's
 * parser state under its minified name): i0 records the line the error is on.
 */
public class f3_2 {
    private int line;

    public void i0(int line) {
        this.line = line;
    }

    public int getLine() {
        return line;
    }
}
