/*
 * Declares a detail listener type extending BaseListener, with no members of its own.
 */
package listeners

interface DetailListener:BaseListener {

}
