package app.click

/**
 * A step run on an open database or on a query's cursor (the event store's function type):
 * apply gets the database or cursor and gives the step's result.
 */
interface DatabaseFunction {
    fun apply(o: Any?): Any?
}
