package app.binding;

/**
 * A unique marker object (the coroutine internals' symbol): compared by identity, named for
 * debugging. The two ints are the flags of the generated constructor the callers use; they carry
 * nothing.
 */
public final class ContextSymbol {
    public final String symbol;

    public ContextSymbol(String symbol) {
        this.symbol = symbol;
    }

    public ContextSymbol(String symbol, int flags, int marker) {
        this(symbol);
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
