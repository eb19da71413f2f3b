package bleconfig

/**
 * The scan settings the application keeps for the Bluetooth stack (OSportApplication holds one,
 * null until a family sets it). No caller reads a setting from it yet.
 */
class ScanConfiguration
