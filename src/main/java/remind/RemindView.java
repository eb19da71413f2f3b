/*
 * Type of the screen that RemindPresenter holds; it declares no members of its own.
 */
package remind;

import core.BaseMarkerInterface;

public interface RemindView extends BaseMarkerInterface {

}
