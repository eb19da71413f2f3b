/*
 * Holds one ColorTable in a public final field set by the constructor.
 */
package app.device;

public final class Holder {

    public final ColorTable state;

    public Holder(ColorTable state) {
        this.state = state;
    }
}
