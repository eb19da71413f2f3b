package tasks;

/**
 * The failure callback of a location or settings task (connection to the location service failed,
 * settings not satisfied ...): it listens to the Google Play services and the Huawei HMS task alike.
 */
public interface ConnectionListener extends com.google.android.gms.tasks.OnFailureListener,
        com.huawei.hmf.tasks.OnFailureListener {
    @Override
    void onFailure(Exception exception);
}
