package freemarker.template

/**
 * FreeMarker's stack-trace writer (private to TemplateException in the library, so the app's
 * minified copy names it here): where a template error's trace is printed, line by line. ByteReader
 * writes it to a PrintWriter.
 */
interface r0_2 {
    /** Prints the standard stack trace of [th]. */
    fun b(th: Throwable)

    /** Ends the current line. */
    fun c()

    /** Prints [str] without ending the line. */
    fun d(str: String?)

    /** Prints [str] and ends the line. */
    fun e(str: String?)
}
