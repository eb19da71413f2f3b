package vx;

/**
 * The highlight guide's click callback (minified name): told when the dimmed overlay of a
 * multi-step guide (ux.e) is tapped; the screen decides whether to step on or close.
 */
public interface a_2 {
    void a();
}
