package grant;

import java.util.List;

/**
 * The answer of a permission request: whether every permission asked for was granted, and which
 * were granted and which denied (the shape of PermissionX's RequestCallback, which the screens'
 * permission handlers also implement).
 */
public interface GrantCallback {
    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
