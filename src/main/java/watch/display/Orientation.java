/*
 * Two layout directions, horizontal and vertical, with no data or behaviour.
 */
package watch.display;

public enum Orientation {

    Horizontal,
    Vertical;
}
