package dispatch

/** The screens' posted work under the package some of them import it from. */
typealias DispatchTask = app.task.DispatchTask
