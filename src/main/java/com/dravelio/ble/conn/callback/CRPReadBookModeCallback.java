/*
 * Delivers the current read-book mode as a CRPReadBookMode value.
 */
package com.dravelio.ble.conn.callback;

import com.dravelio.ble.conn.type.CRPReadBookMode;

public interface CRPReadBookModeCallback {

    void onReadBookMode(CRPReadBookMode readMode);

}
