package handlers

/** A unit of work a timer or scheduler runs (the Drive backup timer's task, for one). */
interface Handler {
    fun run()
}
