/*
 * Four UUID constants parsed once at class load; they differ only in the last two digits of the
 * first group, 01 through 04.
 */
package app.service;

import java.util.UUID;

public abstract class ServiceUuids {
    public static final UUID SERVICE_UUID_A = UUID.fromString("a6ed0401-d344-460a-8075-b9e8ec90d71b");
    public static final UUID SERVICE_UUID_B = UUID.fromString("a6ed0402-d344-460a-8075-b9e8ec90d71b");
    public static final UUID SERVICE_UUID_C = UUID.fromString("a6ed0403-d344-460a-8075-b9e8ec90d71b");
    public static final UUID SERVICE_UUID_D = UUID.fromString("a6ed0404-d344-460a-8075-b9e8ec90d71b");
}
