package app.dynamite

/**
 * The "GmsDynamite" holder thread: it only waits on its own monitor for ever, so that its
 * context class loader can serve as the shared loader of dynamically loaded modules.
 */
class LoaderThread(group: ThreadGroup) : Thread(group, "GmsDynamite") {
    override fun run() {
        synchronized(this) {
            while (true) {
                try {
                    (this as Object).wait()
                } catch (e: InterruptedException) {
                    return
                }
            }
        }
    }
}
