/*
 * Marker interface that adds no members to BaseInterface.
 */
package core

import base.BaseInterface

interface BaseMarkerInterface: BaseInterface {
}
