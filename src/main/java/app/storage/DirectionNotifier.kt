package app.storage

import direction.DirectionClickListener

/** Holds a direction value and tells listeners what it is (TaskRunnable kind 3 posts one notice). */
class DirectionNotifier(@JvmField var direction: Int = 0) {
    companion object {
        @JvmStatic
        fun notifyListener(notifier: DirectionNotifier, listener: DirectionClickListener) {
            listener.onDirection(notifier.direction)
        }
    }
}
