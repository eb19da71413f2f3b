package taskcallbacks

/**
 * A listener registered on a task and the lock its calls are made under; the task runner
 * (TaskRunnable kinds 5, 6 and 7) calls it, under the lock, with the completed task.
 */
class ListenerRegistration(@JvmField val lock: Any, @JvmField var listener: Any?)
