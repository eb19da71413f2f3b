/*
 * Declares a chart listener type that extends DetailListener and adds no members.
 */
package listeners

interface ChartListener:DetailListener {

}
