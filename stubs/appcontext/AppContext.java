// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): the category of an image
// by its id. 254 marks the data images (voice prompt data 10148 and user data 65527 to 65534), which the
// ordered version checks skip; code images are category 0.
package appcontext;

public final class AppContext {

    public static final int CATEGORY_DATA = 254;

    private AppContext() {
    }

    public static int getImageCategory(int imageId) {
        if (imageId == 10148 || (imageId >= 65527 && imageId <= 65534)) {
            return CATEGORY_DATA;
        }
        return 0;
    }
}
