package permissions;

/** The permission-request answer (permission.PermissionCallback) under the name the dial screens use. */
public interface PermissionCallback extends permission.PermissionCallback {
}
