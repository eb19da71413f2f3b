package tasks;

/**
 * A success callback of a location or settings task, raw over the result type: it listens to the
 * Google Play services and the Huawei HMS task alike (both stand-ins in stubs/).
 */
public interface OnSuccessListener extends com.google.android.gms.tasks.OnSuccessListener<Object>,
        com.huawei.hmf.tasks.OnSuccessListener<Object> {
    @Override
    void onSuccess(Object result);
}
