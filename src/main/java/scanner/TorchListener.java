package scanner;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * A QR scanner screen as the scanner view's torch listener. The screen switches the torch itself
 * and keeps its own on/off state, so the view's reports need no answer unless a screen overrides
 * them.
 */
public interface TorchListener extends DecoratedBarcodeView.TorchListener {
    @Override
    default void onTorchOn() {
    }

    @Override
    default void onTorchOff() {
    }
}
