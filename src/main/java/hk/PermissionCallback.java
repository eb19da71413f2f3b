package hk;

/** The permission-request answer (permission.PermissionCallback) under the name the settings screen uses. */
public interface PermissionCallback extends permission.PermissionCallback {
}
