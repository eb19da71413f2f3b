package melritec.sync;

/**
 * The FC connector's config feature, as the other features hold it: what the watch reported
 * (DeviceSession is the implementation, and the holders cast to it).
 */
public interface ConfigFeature {
}
