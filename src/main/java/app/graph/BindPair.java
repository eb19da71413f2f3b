/*
 * Holds an input and output id pair, with bind recording which constructor ran; only the
 * no-argument form, bind 5, gets the descriptive toString.
 */
package app.graph;

import binding.BindingIds;

public final class BindPair {
    public int bind;
    public long output;
    public long to;

    public BindPair() {
        this.bind = 5;
    }

    public BindPair(long to, long output) {
        // The three-argument call already sets bind to 4; mode is not used.
        this(to, output, 0);
        this.bind = 4;
    }

    public BindPair(long to, long output, int mode) {
        this.bind = 4;
        this.to = to;
        this.output = output;
    }

    public BindPair(BindingIds ids, int mode) {
        this(ids);
        this.bind = 3;
    }

    public BindPair(BindingIds ids) {
        this.bind = 3;
        this.to = ids.input;
        this.output = ids.output;
    }

    @Override
    public final String toString() {
        switch (this.bind) {
            case 5:
                // From the no-argument constructor this prints input 0 to output 0.
                return "BindPair binding input " + this.to + " to output " + this.output;
            default:
                return super.toString();
        }
    }
}
