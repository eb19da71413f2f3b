// Layout direction of a dial element under the name the dial designer's time view uses.
package dialdesign

typealias DialLayout = watch.display.Orientation
