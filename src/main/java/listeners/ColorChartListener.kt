/*
 * Declares a color chart listener type extending DetailListener, with no members of its own.
 */
package listeners

interface ColorChartListener:DetailListener {

}
