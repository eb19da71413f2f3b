// Layout direction of a dial element under the name the dial pack encoder uses.
package dial

typealias DialLayout = watch.display.Orientation
