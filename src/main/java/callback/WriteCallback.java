package callback;

/** Told when a GATT write of a FunDo-style link (a frame or a descriptor) has completed. */
public interface WriteCallback {
    void onComplete();
}
