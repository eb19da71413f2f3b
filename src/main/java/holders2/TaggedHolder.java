/*
 * Pairs an arbitrary value with an int index in final fields, as an AbstractHolder subclass.
 */
package holders2;

import holderbase.AbstractHolder;

public final class TaggedHolder extends AbstractHolder {
    public final Object value;
    public final int index;

    public TaggedHolder(Object value, int index) {
        this.index = index;
        this.value = value;
    }
}
