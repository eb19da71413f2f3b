package binding;

/**
 * The two ends of one binding: the id of its input and the id of its output (app/graph/BindPair
 * copies them into its to/output pair).
 */
public final class BindingIds {
    public final long input;
    public final long output;

    public BindingIds(long input, long output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public String toString() {
        return "BindingIds{input=" + input + ", output=" + output + "}";
    }
}
