// Part of the uCrop stand-in (uCrop is not served here), under the tree's name: the failure half of
// uCrop's bitmap-load callback.
package callback;

public interface ImageCallback {
    void onFailure(Exception e);
}
