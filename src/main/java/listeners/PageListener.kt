/*
 * Declares a page listener type extending BaseListener, with no members of its own.
 */
package listeners

interface PageListener:BaseListener {



}
