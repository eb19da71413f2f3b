package app.format

/**
 * Message texts with "%s" placeholders, filled in order; extra arguments are appended in square
 * brackets, and placeholders without an argument stay as they are (it never throws).
 */
object StringFormatter {
    @JvmStatic
    fun format(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val sb = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            sb.append(text, start, at).append(args[i++].toString())
            start = at + 2
        }
        sb.append(text, start, text.length)
        if (i < args.size) {
            sb.append(" [").append(args[i++].toString())
            while (i < args.size) sb.append(", ").append(args[i++].toString())
            sb.append(']')
        }
        return sb.toString()
    }
}
