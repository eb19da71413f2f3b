/*
 * Holds fixed integer resource ids in public static, non-final fields, one per named resource, for
 * code that looks resources up by id.
 */
package com.dradanor.orunningplus;

public abstract class AppResourceIds {
    public static int file_paths = 2132082688;
    public static int google_map_key = 2132082690;
    public static int network_security_config = 2132082691;
    public static int remote_config_default = 2132082693;
    public static int remote_config_default_hms = 2132082694;
    public static int update_cache_path = 2132082695;

}
