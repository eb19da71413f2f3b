package kernel;

/**
 * The refresh layout's side of a header or footer: handed to a component when it is initialised.
 */
public interface RefreshKernel {
}
